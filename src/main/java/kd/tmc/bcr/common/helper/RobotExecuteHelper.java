/*
 * Starts one RPA robot task for a robot scheme and returns a log row that describes it. execute
 * builds an ExecParam from the scheme, the date range and the bank settings row loaded by
 * ushieldId (setExecParam). It merges that ExecParam into the process's parameter list fetched
 * through RpaServiceHelper (trans2RpaParams) and submits the result with addTask. The log row is
 * filled through assembleRow in a finally block, whether or not submission succeeds. The dates are
 * formatted as yyyyMMdd text for the robot and parsed back for the log, so the log keeps only the
 * day.
 */
package kd.tmc.bcr.common.helper;

import com.alibaba.fastjson.JSON;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DBServiceHelper;
import kd.tmc.bcr.common.constant.BcrEntityConstant;
import kd.tmc.bcr.common.enums.ExeStatusEnum;
import kd.tmc.bcr.common.model.ExecParam;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class RobotExecuteHelper {

    public static final String FORMAT_YMD = "yyyyMMdd";

    /**
     * Returns a log row with status PENDING and the task id when addTask succeeds. If addTask
     * throws, errorInfo is set first so that the finally block records it with status FAILED. A
     * KDBizException carrying the cause's message then propagates, so the caller never receives
     * that row.
     */
    public static DynamicObject execute(DynamicObject robotScheme, Date startDate, Date endDate, Long ushieldId) {
        String procCode = (String) robotScheme.get("proccode");
        String robotId = (String) robotScheme.get("clientid");
        ExecParam execParam = new ExecParam();
        execParam.setAppid("bei");
        execParam.setAccountId(RequestContext.get().getAccountId());
        execParam.setStartDate(format(startDate, FORMAT_YMD));
        execParam.setEndDate(format(endDate, FORMAT_YMD));
	       //本地通讯加密秘钥
        execParam.setAppSecuret(robotScheme.getString("appSecuret"));
        //集团通讯用户名
        execParam.setCcuser(robotScheme.getString("ccuser"));
        //集团通讯密码
        execParam.setCcpassword(robotScheme.getString("ccpassword"));
        //集团通讯地址
        execParam.setUrl(robotScheme.getString("url"));
        //银企直联程序所在目录
        execParam.setBankpath(robotScheme.getString("bankpath"));
        //银企直联端口所在目录
        execParam.setDirpath(robotScheme.getString("dirpath"));
        String queryType = robotScheme.getString("querytype");
        //移除首尾逗号
        execParam.setQuerytype(queryType.trim().replaceFirst("^,+","").replaceFirst(",+$",""));

        String taskId = null;
        String errorInfo = null;
        // Names the fields that setExecParam and assembleRow read, including the entry rows, their
        // account bank and the bank.
        DynamicObject bankUd = BusinessDataServiceHelper.loadSingle(ushieldId, BcrEntityConstant.BCR_BANKUDSET,
                "usercode,userpasswd,ukeypasswd,ccuser,ccpassword,udversion,usbhub,usbport,ukeyenddate,"
                        + "retrylogins,enterpriseno,storeman,bank,entry,entry.sender,entry.receiver,entry.verifycode,entry.serveraddr,acctbank.bankaccountnumber,acctbank");

        setExecParam(execParam, bankUd);

        // Runs after setExecParam, so the bank login and account fields are already on execParam
        // when they are matched against the robot parameters.
        List<Map<String, String>> rpaParams = trans2RpaParams(execParam, procCode, robotId);

        // Created before the call, so the finally block has a row to fill even when addTask
        // throws.
        DynamicObject execLog = BusinessDataServiceHelper.newDynamicObject(BcrEntityConstant.BCR_ROBOTSCHEME_LOG);
        try {
            taskId = RpaServiceHelper.addTask(procCode, robotId, "", rpaParams);
        } catch (Exception e) {
            errorInfo = "procCode "+procCode+" robotId "+robotId+" "+e.getMessage();
            throw new KDBizException(
                    ResManager.loadKDString("执行任务失败，错误信息：%s。", "RobotExecuteHelper_0", "tmc-bcr-common", e.getMessage()));
        }finally{
            assembleRow(execParam, robotScheme, bankUd, taskId, errorInfo, execLog);
        }

        return execLog;
    }

    /**
     * 转换为RPA参数结构
     * 
     * @param execParam
     * @param procCode
     * @param procVer
     * @return
     */
    private static List<Map<String, String>> trans2RpaParams(ExecParam execParam, String procCode, String procVer) {
        // Fetches the process's declared parameters with an empty version. It then turns execParam
        // into a Map through a JSON round trip, so its property names can be matched against each
        // entry's Name. A matching entry gets its Value replaced by the property's string form.
        // Entries with no matching property keep what the service returned. The list is changed in
        // place and returned.
        List<Map<String, String>> rpaParams = RpaServiceHelper.getProcessParms(procCode, "");
        Map execParamMap = SerializationUtils.fromJsonString(SerializationUtils.toJsonString(execParam),
                Map.class);

        for (Map<String, String> map : rpaParams) {
            if (execParamMap.containsKey(map.get("Name"))) {
                map.put("Value", execParamMap.get(map.get("Name")).toString());
            }
        }
        return rpaParams;
    }

    /**
     * Copies the login and device fields from the bank settings row. It then derives three account
     * views from the entry rows: a comma-joined set of account numbers, a map from account number
     * to company number, and a map from account number to a JSON object holding the row's sender,
     * receiver, verifycode and serveraddr.
     */
    private static void setExecParam(ExecParam execParam, DynamicObject bankud) {
        execParam.setLoginuser(bankud.getString("usercode"));
        execParam.setLoginpasswd(bankud.getString("userpasswd"));
        execParam.setUkeypasswd(bankud.getString("ukeypasswd"));
        execParam.setUdversion(bankud.getString("udversion"));
        execParam.setUsbhub(bankud.getString("usbhub"));
        execParam.setUsbport(bankud.getString("usbport"));
        execParam.setUkeyenddate(bankud.getString("ukeyenddate"));
        execParam.setRetrylogins(bankud.getInt("retrylogins"));
        execParam.setEnterpriseno(bankud.getString("enterpriseno"));
        execParam.setStoreman(bankud.getString("storeman"));

        Set<String> acctNumber = new HashSet<>(16);
        Map<String,String> acctBank2OrgMap = new HashMap<>(16);
        Map<String, String> accBank2InfoMap = new HashMap<>(16);
        DynamicObjectCollection bankAccts = bankud.getDynamicObjectCollection("entry");
        // Collects the account ids of all entry rows, so that the accounts and their company
        // numbers are read in one load.
        List<Object> ids = bankAccts.stream().map(row -> row.getDynamicObject("acctbank").getPkValue())
                .collect(Collectors.toList());
        QFilter filter = new QFilter("id", "in", ids);
		DynamicObject[] accountBanks = BusinessDataServiceHelper.load("bd_accountbanks",
                "bankaccountnumber,company.number", filter.toArray());
		//获取银行账号对应组织编码
		for(int i= 0; i<accountBanks.length; i++) {
			String bankAccountNumber = accountBanks[i].getString("bankaccountnumber");
			String orgNumber = accountBanks[i].getDynamicObject("company").getString("number");
			// The number set and the company map come from the loaded accounts, not from the entry
			// rows, so an id that loads no account adds nothing here.
			acctNumber.add(bankAccountNumber);
			acctBank2OrgMap.put(bankAccountNumber, orgNumber);
		}
        execParam.setAcctBank2OrgMap(acctBank2OrgMap);

        for (DynamicObject bankAcct:bankAccts) {
            String bankAccountNumber = bankAcct.getDynamicObject("acctbank").getString("bankaccountnumber");
            Map<String,String> infoMap = new HashMap<>(4);
            infoMap.put("sender", bankAcct.getString("sender"));
            infoMap.put("receiver", bankAcct.getString("receiver"));
            infoMap.put("verifycode", bankAcct.getString("verifycode"));
            infoMap.put("serveraddr", bankAcct.getString("serveraddr"));
            // When two rows share an account number, only the later row's JSON stays in the map.
            accBank2InfoMap.put(bankAccountNumber, JSON.toJSONString(infoMap));
        }
        execParam.setAcctBank2InfoMap(accBank2InfoMap);
        // The HashSet drops duplicate numbers, and its iteration order decides the order of the
        // joined string, which is not fixed.
        execParam.setAcctbanks(StringUtils.join(acctNumber, ","));
    }
    
    /**
     * Fills the log row from the scheme, the bank settings row and the task outcome: a non-null
     * taskId means PENDING, and null means FAILED. The query dates are parsed back from the
     * yyyyMMdd strings that execute set through format, so they carry no time of day.
     */
    private static void assembleRow(ExecParam execParam, DynamicObject robotScheme, DynamicObject bankUd, String taskId,
            String errorInfo, DynamicObject execLog) {
        execLog.set("id", DBServiceHelper.genGlobalLongId());
        execLog.set("robotscheme", robotScheme.getPkValue());
        execLog.set("ushield", bankUd.getPkValue());
        execLog.set("bank", bankUd.getDynamicObject("bank").getPkValue());
        execLog.set("org", ((DynamicObject) robotScheme.get("org")).getPkValue());
        execLog.set("procname", robotScheme.get("procname"));
        execLog.set("proccode", robotScheme.get("proccode"));
        execLog.set("client", robotScheme.get("client"));
        execLog.set("clientid", robotScheme.get("clientid"));

        if (taskId != null) {
            execLog.set("exestatus", ExeStatusEnum.PENDING.getValue());
        } else {
            execLog.set("exestatus", ExeStatusEnum.FAILED.getValue());
        }

        execLog.set("executeuser", RequestContext.get().getCurrUserId());
    	
        Date startDate = null;
        Date endDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_YMD);
		try {
		    startDate = sdf.parse(execParam.getStartDate());
		} catch (ParseException e) {
            throw new KDBizException(e.getMessage());
		}
		try {
		    endDate = sdf.parse(execParam.getEndDate());
		} catch (ParseException e) {
            throw new KDBizException(e.getMessage());
		}
        execLog.set("querystartdate", startDate);
        execLog.set("queryenddate", endDate);
        execLog.set("taskid", taskId);
        // errorInfo holds procCode, robotId and the exception message when addTask failed, and it
        // is null after a successful call.
        execLog.set("errorinfo", new LocaleString(errorInfo));
    }

    /**
     * Formats with Joda-Time in the default time zone. A null date formats the current time,
     * because Joda's DateTime treats a null instant as now.
     */
    public static String format(Date date, String forPattern) {
        return new DateTime(date).toString(DateTimeFormat.forPattern(forPattern));
    }
}
