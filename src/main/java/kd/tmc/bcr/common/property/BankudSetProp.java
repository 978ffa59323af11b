/*
 * String keys for the fields of a UD parameter setting record: its number, name, status, login and
 * ukey passwords, UD version, ukey end date, retry count, storeman, USB hub and port, bank
 * account, org and bank. Lookups match these strings exactly, so any changed value must still
 * equal the stored field key.
 */
package kd.tmc.bcr.common.property;

/**
 * 
 * @描述: 银企互联UD参数设置清单 <br/>
 * 
 */
public class BankudSetProp {

	public final static String NUMBER = "number";

	public final static String NAME = "name";

	public final static String CREATOR = "creator";

	public final static String CREATETIME = "createtime";

	public final static String ENABLE = "enable";

	public final static String STATUS = "status";

	public final static String USER_CODE = "usercode";

	public final static String USERPW = "userpasswd";

	public final static String UKEYPW = "ukeypasswd";

	public final static String UD_VERSION = "udversion";

	public final static String ENTER_PRISENO = "enterpriseno";

	public final static String UKEY_ENDDATE = "ukeyenddate";

	public final static String RETRY_LOGINS = "retrylogins";

	public final static String STORE_MAN = "storeman";

	public final static String USB_HUB = "usbhub";

	public final static String USB_PORT = "usbport";

	public final static String ACCT_BANK = "acctbank";

	public final static String ORG = "org";

	public final static String BANK = "bank";

}
