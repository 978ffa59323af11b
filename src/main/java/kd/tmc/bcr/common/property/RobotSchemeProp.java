/*
 * Keys for the robot scheme form: its number, name, enable flag, process and client, org, ushield
 * and bank account, the execution parameter tab and entry, a popup callback id, the executing
 * user, login and path parameters, query interval and dates, an OK button and the run time.
 * Several strings match ExecParam field names, such as bankpath, dirpath, url, ccuser, ccpassword
 * and querytype.
 */
package kd.tmc.bcr.common.property;

/**
 * The appSecuret key is the only mixed-case string here, and Java string matching is
 * case-sensitive, so a key spelled appsecuret would not match it.
 */
public class RobotSchemeProp
{

	//方案编号
	public final static String NUMBER = "number";

	//方案名称
	public final static String NAME = "name";

	//是否启用
	public final static String ENABLE = "enable";

	//流程名称
	public final static String KEY_PROCNAME = "procname";

	//流程编码
	public final static String KEY_PROCCODE = "proccode";

	//流程ID
	public final static String KEY_PROCID = "procid";

	//正式环境客户端
	public final static String KEY_CLIENT = "client";

	//正式环境的客户端的唯一id
	public final static String KEY_CLIENT_ID = "clientid";

	//方案所属公司
	public final static String KEY_ORG = "org";
	
	//加密锁
	public final static String KEY_USHIELD = "ushield";

	//银行帐号
	public final static String KEY_ACCTBANK = "acctbank";

	//执行参数值页签
	public final static String KEY_TBL_EXECUTE = "tblexecute";

	//弹出框动态加载参数值
	public final static String CALLBACK_ID_SELECT_PARAMS = "selectprocessparams";

	//执行参数ENTREY分录
	public final static String KEY_ENTRY = "entry";

	//执行人
	public final static String EXECUTE_USER = "executeuser";

	// appSecuret
	public final static String APPSECURET = "appSecuret";

	// 银行名称
	public final static String BANKPATH = "bankpath";

	// ukey文件存放地址
	public final static String DIRPATH = "dirpath";

	// ukey登录地址
	public final static String URL = "url";

	// 密码安全用户名
	public final static String CCUSER = "ccuser";

	// 密码安全密码
	public final static String CCPW = "ccpassword";

	// 查询间隔
	public final static String INTERVAL = "interval";

	// 查询日期区间
	public final static String QUERY_TYPE = "querytype";

	// 开始日期
	public final static String START_DATE = "startdate";

	// 结束日期
	public final static String END_DATE = "enddate";

	// 保存后更新
	public final static String KEY_BTNCONFIRM = "btnok";
	
	// 周期任务
	public final static String KEY_TIME = "exectime";
}
