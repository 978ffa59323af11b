/*
 * Field and button keys for robot scheme run logs: bill number, run start and end time, status,
 * task id, the scheme, ushield, bank, org, query dates, executing user, error text, process code
 * and name, and client.
 */
package kd.tmc.bcr.common.property;

public class RobotSchemeLogProp {

	public final static String BILLNO = "billno";

	public final static String VIEW_LOG_INFO = "viewloginfo";

	/**
	 * Button key; the status field it goes with is the separate syncstatus key below, and
	 * btnreexecute pairs with reexecute the same way.
	 */
	public final static String BTN_SYNC_STATUS = "btnsyncstatus";

	public final static String SYNCSTATUS = "syncstatus";

	public final static String BTN_REEXECUTE = "btnreexecute";

	public final static String REEXECUTE = "reexecute";

	public final static String EXECUTE_STARTTIME = "executestarttime";

	public final static String EXECUTE_ENDTIME = "executeendtime";

	public final static String EXESTATUS = "exestatus";

	public final static String TASK_ID = "taskid";

	/**
	 * Points at the id key itself rather than a named field.
	 */
	public final static String HEAD_ID = "id";
	
	public final static String ROBOT_SCHEME = "robotscheme";

	public final static String USHIELD = "ushield"; //加密锁

	public final static String BANK = "bank"; //开户银行

	public final static String ORG = "org"; //公司

	public final static String QUERY_STARTDATE = "querystartdate"; //查询开始日期

	public final static String QUERY_ENDDATE = "queryenddate"; //查询结束日期

	public final static String EXECUTE_USER = "executeuser"; //执行人

	public final static String ERRORINFO = "errorinfo"; //执行异常描述

	public final static String PROCCODE = "proccode";

	public final static String PROCNAME = "procname";

	public final static String CLIENT_ID = "clientid";

	public final static String CLIENT = "client";
	
	public final static String CREATETIME = "createtime";
}
