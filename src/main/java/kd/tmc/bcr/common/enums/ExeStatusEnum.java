/*
 * Lists the execution states of a robot task, each with the lowercase code stored in a log row's
 * exestatus field. getName turns a stored code back into its localized label.
 */
package kd.tmc.bcr.common.enums;

import kd.bos.dataentity.resource.ResManager;

public enum ExeStatusEnum {
    /**
     * 待执行
     */
    PENDING("pending"), 
    /**
     * 执行中
     */
    RUNNING("running"), 
    /**
     * 成功
     */
    SUCCESS("success"), 
    /**
     * 准备停止
     */
    STOPPING("stopping"), 
    /**
     * 已停止
     */
    STOPPED("stopped"), 
    /**
     * 已取消
     */
    CANCELLED("cancelled"), 
    /**
     * 失败
     */
    FAILED("failed");

    private String value;

    private ExeStatusEnum(String value) {
        this.value = value;
    }

    /**
     * This is the code written to exestatus; for example, PENDING gives "pending" and FAILED gives
     * "failed".
     */
    public String getValue() {
        return value;
    }

    /**
     * Matches on the stored code string, not on the constant. An unknown code returns an empty
     * string, and a null code throws NullPointerException from the string switch. Resource keys
     * are numbered apart from declaration order, so FAILED uses ExeStatusEnum_3.
     */
    public static String getName(String value) {
        switch (value) {
            case "pending":
                return ResManager.loadKDString("待执行", "ExeStatusEnum_0", "tmc-bcr-common");
            case "running":
                return ResManager.loadKDString("执行中", "ExeStatusEnum_1", "tmc-bcr-common");
            case "success":
                return ResManager.loadKDString("成功", "ExeStatusEnum_2", "tmc-bcr-common");
            case "failed":
                return ResManager.loadKDString("失败", "ExeStatusEnum_3", "tmc-bcr-common");
            case "stopping":
                return ResManager.loadKDString("准备停止", "ExeStatusEnum_4", "tmc-bcr-common");
            case "stopped":
                return ResManager.loadKDString("已停止", "ExeStatusEnum_5", "tmc-bcr-common");
            case "cancelled":
                return ResManager.loadKDString("已取消", "ExeStatusEnum_6", "tmc-bcr-common");
            default:
                return "";
        }
    }
}
