// Stand-in for the host platform's request context: the current account and user.
package kd.bos.context;

public class RequestContext {

    /**
     * Shared by all threads here, unlike the host's per-request context.
     */
    private static final RequestContext CURRENT = new RequestContext();

    private String accountId;
    private long currUserId;

    public static RequestContext get() {
        return CURRENT;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public long getCurrUserId() {
        return currUserId;
    }

    public void setCurrUserId(long currUserId) {
        this.currUserId = currUserId;
    }
}
