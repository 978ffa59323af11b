/*
 * Holds the parameters for one execution run in a single serializable object. These include login
 * and password-security credentials, the ukey password and device details, the app id and secret,
 * the account and date range to query, and maps that link bank accounts to organisations and to
 * stored bank info. Values go in and out through plain getters and setters with no checks. Format
 * rules such as date layout or separators are therefore left to the code that fills the object.
 */
package kd.tmc.bcr.common.model;

import java.io.Serializable;
import java.util.Map;

public class ExecParam implements Serializable {

	private String loginuser; // 用户名
	private String loginpasswd; // 登录密码
	private String ccuser; // 密码安全用户名
	private String ccpassword; // 密码安全密码
	private String ukeypasswd; // ukey密码
	private String appid; // 应用id
	private String appSecuret; // appSecuret
	private String accountId; // 账户id
	/**
	 * Dates stay as text: nothing here parses them or checks that the start comes before the end.
	 */
	private String startDate; // 开始日期
	private String endDate; // 结束日期
	private String acctbanks; // 银行id,多个以";"隔开
	/**
	 * Raw Map with no key or value types, so entry types are whatever the caller puts in; the
	 * setter keeps the caller's map itself, not a copy, so later changes to that map show through
	 * the getter.
	 */
	private Map acctBank2OrgMap; // 银行账户bidMap
	/**
	 * Also a raw Map held by reference, like acctBank2OrgMap.
	 */
	private Map acctBank2InfoMap; // 银行账户与和银信息存储关系
	private String enterpriseno;
	private String udversion;
	private String ukeyenddate;
	/**
	 * A primitive int, so it reads 0 until set; no bound is enforced.
	 */
	private int retrylogins;
	private String storeman;
	private String usbhub;
	private String usbport;
	private String url; // ukey登录地址
	/**
	 * Public like dirpath and querytype, so code can assign it directly and bypass the setter.
	 * Entries line up with dirpath by position: splitting both on ^, the first bank name goes with
	 * the first ukey directory id, and so on.
	 */
	public String bankpath; // ^分割的银行名称
	public String dirpath; // ^分割的银行对应的ukey存放地址地址id
	public String querytype; // 查询间隔

	// 查询间隔
	public String getQuerytype() {
		return querytype;
	}

	public void setQuerytype(String querytype) {
		this.querytype = querytype;
	}

	// 用户名
	public String getLoginuser() {
		return loginuser;
	}

	public void setLoginuser(String loginuser) {
		this.loginuser = loginuser;
	}

	// 登录密码
	public String getLoginpasswd() {
		return loginpasswd;
	}

	public void setLoginpasswd(String loginpasswd) {
		this.loginpasswd = loginpasswd;
	}

	// 密码安全用户名
	public String getCcuser() {
		return ccuser;
	}

	public void setCcuser(String ccuser) {
		this.ccuser = ccuser;
	}

	// 密码安全密码
	public String getCcpassword() {
		return ccpassword;
	}

	public void setCcpassword(String ccpassword) {
		this.ccpassword = ccpassword;
	}

	// ukey密码
	public String getUkeypasswd() {
		return ukeypasswd;
	}

	public void setUkeypasswd(String ukeypasswd) {
		this.ukeypasswd = ukeypasswd;
	}

	// 应用id
	public String getAppid() {
		return appid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	// appSecuret
	public String getAppSecuret() {
		return appSecuret;
	}

	public void setAppSecuret(String appSecuret) {
		this.appSecuret = appSecuret;
	}

	// 账户id
	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	// 开始日期
	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	// 结束日期
	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	// 银行id
	public String getAcctbanks() {
		return acctbanks;
	}

	public void setAcctbanks(String acctbanks) {
		this.acctbanks = acctbanks;
	}

	// 银行账户bidMap
	public Map getAcctBank2OrgMap() {
		return acctBank2OrgMap;
	}

	public void setAcctBank2OrgMap(Map acctBank2OrgMap) {
		this.acctBank2OrgMap = acctBank2OrgMap;
	}

	public String getEnterpriseno() {
		return enterpriseno;
	}

	public void setEnterpriseno(String enterpriseno) {
		this.enterpriseno = enterpriseno;
	}

	public String getUdversion() {
		return udversion;
	}

	public void setUdversion(String udversion) {
		this.udversion = udversion;
	}

	public String getUkeyenddate() {
		return ukeyenddate;
	}

	public void setUkeyenddate(String ukeyenddate) {
		this.ukeyenddate = ukeyenddate;
	}

	public int getRetrylogins() {
		return retrylogins;
	}

	public void setRetrylogins(int retrylogins) {
		this.retrylogins = retrylogins;
	}

	public String getStoreman() {
		return storeman;
	}

	public void setStoreman(String storeman) {
		this.storeman = storeman;
	}

	public String getUsbhub() {
		return usbhub;
	}

	public void setUsbhub(String usbhub) {
		this.usbhub = usbhub;
	}

	public String getUsbport() {
		return usbport;
	}

	public void setUsbport(String usbport) {
		this.usbport = usbport;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getBankpath() {
		return bankpath;
	}

	public void setBankpath(String bankpath) {
		this.bankpath = bankpath;
	}

	public String getDirpath() {
		return dirpath;
	}

	public void setDirpath(String dirpath) {
		this.dirpath = dirpath;
	}

	// 银行账户与和银信息存储关系
	public Map getAcctBank2InfoMap() {
		return acctBank2InfoMap;
	}

	public void setAcctBank2InfoMap(Map acctBank2InfoMap) {
		this.acctBank2InfoMap = acctBank2InfoMap;
	}

}
