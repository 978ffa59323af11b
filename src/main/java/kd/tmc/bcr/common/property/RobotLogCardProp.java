/*
 * Control and field keys for the robot log card view: the run date range, custom and start/end
 * dates, a refresh button and the failed, succeeded, running and pending counts.
 */
package kd.tmc.bcr.common.property;

public class RobotLogCardProp {

	//执行日期范围
	public final static String DATE_RANGE = "execdaterange";
	
	//自定义
	public final static String CUSTOM_DATE = "customdate";
	
	//执行日期开始
	public final static String EXECUTE_START_DATE = "execstartdate";
	
	//执行日期结束
	public final static String EXECUTE_END_DATE = "execenddate";
	
	//查询
	public final static String BUTTON_REFRESH = "btn_refresh";
	
	//执行失败
	public final static String FAILED_COUNT = "failedcount";

	//执行成功
	public final static String SUCCESS_COUNT = "successcount";

	//执行进行中
	public final static String RUNNING_COUNT = "runningcount";

	//待执行
	public final static String PENDING_COUNT = "pendingcount";
	
	/**
	 * The enable string also appears in RobotSchemeProp and BankudSetProp.
	 */
	public final static String ENABLE = "enable";
	
	public final static String BANK = "bank";
}
