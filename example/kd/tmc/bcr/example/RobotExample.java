/*
 * Builds an in-memory host and runs the library's robot flow from start to end, printing what
 * comes back. host() sets the request's account and user, registers an RpaService under
 * rpac/rpacp/RpaService with one process and one robot, and saves an org, a bank, two accounts and
 * a U-shield setting in the record store. main then runs a scheme for robot R001, prints the log
 * row and the parameters the task received, reads the task info and log URL, lists the processes,
 * and fills a form entry with their robots. Last, it runs a scheme for R404, which has no robot,
 * and prints the refusal. host() has to run before scheme(), because scheme() loads the org that
 * host() saves.
 */
package kd.tmc.bcr.example;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.AbstractFormDataModel;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.tmc.bcr.common.constant.BcrEntityConstant;
import kd.tmc.bcr.common.enums.ExeStatusEnum;
import kd.tmc.bcr.common.helper.RobotExecuteHelper;
import kd.tmc.bcr.common.helper.RpaServiceHelper;
import kd.tmc.bcr.common.helper.ViewInputHelper;

import org.joda.time.DateTime;

import rpa.RpaService;

/**
 * Does the host's part (request, RPA service, stored records) and runs each job of the library.
 */
public class RobotExample {

    /**
     * Id under which host() saves the U-shield setting, and the id handed to execute; the test
     * sees that record's usercode come back as the task's loginuser.
     */
    public static final Long USHIELD_ID = 40L;
    /**
     * 2026-12-01 15:30; the test expects the startDate parameter "20261201" and a log row
     * querystartdate cut to midnight of that day.
     */
    public static final Date START = new DateTime(2026, 12, 1, 15, 30).toDate();
    /**
     * 2026-12-07 09:00; the test expects format with FORMAT_YMD to give "20261207".
     */
    public static final Date END = new DateTime(2026, 12, 7, 9, 0).toDate();

    public static void main(String[] args) {
        RpaService rpa = host();

        // With robot R001 the service accepts the task, so the returned log row holds a taskid
        // and, as the test checks, exestatus "pending".
        DynamicObject log = RobotExecuteHelper.execute(scheme("R001"), START, END, USHIELD_ID);
        System.out.println("1. log row: " + log);
        System.out.println("   exestatus: " + ExeStatusEnum.getName(log.getString("exestatus")));
        String taskId = log.getString("taskid");
        // Reads straight from the service the Name/Value list the task was given, which shows what
        // execute sent.
        System.out.println("   task parameters: " + rpa.getTaskParams(taskId));

        System.out.println("2. task info: " + RpaServiceHelper.getTaskInfo(taskId));
        System.out.println("   task log: " + RpaServiceHelper.getTaskLogUrl(taskId));

        // The empty label filters nothing, so get(0) is P01, the one process host() registered.
        List<Map<String, Object>> processes = RpaServiceHelper.getProcessList("1001", "");
        System.out.println("3. processes: " + processes);
        AbstractFormDataModel model = new AbstractFormDataModel();
        // One entry row per robot map of P01; as the helper's test shows, a record value goes into
        // the row as its primary key.
        ViewInputHelper.batchFillEntity("entryentity", model,
                RpaServiceHelper.getRobotList((String) processes.get(0).get("procid")));
        model.getEntryEntity("entryentity").forEach(row -> System.out.println("   robot row: " + row));

        try {
            // R404 is not a robot of BANK_STATEMENT, so the service refuses the task, and execute
            // throws KDBizException carrying the service's message.
            RobotExecuteHelper.execute(scheme("R404"), START, END, USHIELD_ID);
        } catch (KDBizException e) {
            System.out.println("4. refused: " + e.getMessage());
        }
    }

    /** The request, the RPA service with one process and its robot, and the stored records. */
    public static RpaService host() {
        RequestContext.get().setAccountId("acct-01");
        RequestContext.get().setCurrUserId(1001L);

        RpaService rpa = new RpaService();
        DispatchServiceHelper.register("rpac", "rpacp", "RpaService", rpa);
        // Each declared parameter starts empty, and timeout starts at 600. The test expects
        // execute to fill in the named ones and leave timeout at 600. The LinkedHashMap keeps this
        // order in the list getProcessParms returns.
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : new String[] { "loginuser", "ukeypasswd", "acctbanks", "acctBank2InfoMap",
                "acctBank2OrgMap", "startDate", "endDate", "querytype", "appSecuret", "retrylogins" }) {
            params.put(name, "");
        }
        params.put("timeout", "600");
        // The proccode has to equal the scheme's, because addTask looks the process up by code.
        // The procid P01 is where the robot below is attached.
        rpa.addProcess(Map.of("procid", "P01", "proccode", "BANK_STATEMENT", "procname", "bank statement download",
                "procver", "1.0", "proclabel", "bank", "procdesc", "downloads statements through the bank U-shield"), params);
        // The clientid R001 is what addTask compares with the scheme's robot id; any other id is
        // refused.
        rpa.addRobot("P01", Map.of("clientid", "R001", "agentno", "A-01", "agentalias", "finance robot",
                "agenttype", "attended", "agentip", "127.0.0.1", "agentos", "Windows 10", "status", "online"));

        // Id 100 is the key scheme() uses to load this org.
        DynamicObject org = record("bos_org", 100L, "number", "ORG01");
        DynamicObject bank = record("bd_finorginfo", 200L, "name", "Example Bank");
        DynamicObject acct1 = record("bd_accountbanks", 301L, "bankaccountnumber", "6222000011112222");
        acct1.set("company", org);
        DynamicObject acct2 = record("bd_accountbanks", 302L, "bankaccountnumber", "6222000033334444");
        acct2.set("company", org);
        // The record is saved before its fields are set. That still works, because the store keeps
        // this same object, so later set calls show on load.
        DynamicObject ud = record(BcrEntityConstant.BCR_BANKUDSET, USHIELD_ID, "usercode", "operator01");
        ud.set("userpasswd", "user-secret");
        ud.set("ukeypasswd", "ukey-secret");
        ud.set("udversion", "3.2");
        ud.set("usbhub", "hub1");
        ud.set("usbport", "2");
        ud.set("ukeyenddate", "20271231");
        ud.set("retrylogins", 3);
        ud.set("enterpriseno", "E0001");
        ud.set("storeman", "Li Lei");
        ud.set("bank", bank);
        int row = 0;
        // The second account appears twice, so three entry rows name two accounts; the test
        // expects acctbanks to hold each account number once.
        for (DynamicObject acct : new DynamicObject[] { acct1, acct2, acct2 }) {
            DynamicObject entry = new DynamicObject("entry");
            entry.set("acctbank", acct);
            // The row counter runs 1 to 3, giving sender1..sender3 and serveraddr
            // localhost:7001..localhost:7003.
            row++;
            entry.set("sender", "sender" + row);
            entry.set("receiver", "receiver" + row);
            entry.set("verifycode", "code" + row);
            entry.set("serveraddr", "localhost:700" + row);
            // Getting the collection creates the entry list the first time it is asked for.
            ud.getDynamicObjectCollection("entry").add(entry);
        }
        return rpa;
    }

    /** A robot scheme for the process, run by the robot with that id. */
    public static DynamicObject scheme(String clientId) {
        // Every scheme gets id 500 and the same proccode as host()'s process, so only the robot id
        // changes between runs.
        DynamicObject scheme = record(BcrEntityConstant.BCR_ROBOTSCHEME, 500L, "proccode", "BANK_STATEMENT");
        scheme.set("procname", "bank statement download");
        scheme.set("clientid", clientId);
        scheme.set("client", "finance robot");
        // Gives null unless host() has already saved org 100.
        scheme.set("org", BusinessDataServiceHelper.loadSingle(100L, "bos_org", "number"));
        scheme.set("appSecuret", "app-secret");
        scheme.set("ccuser", "cc-user");
        scheme.set("ccpassword", "cc-secret");
        scheme.set("url", "http://localhost:7070/ukey");
        scheme.set("bankpath", "Example Bank");
        scheme.set("dirpath", "ukey01");
        // The test expects this to reach the task as "1,7", with the blank and empty items
        // dropped.
        scheme.set("querytype", " ,,1,7, ");
        return scheme;
    }

    /**
     * Makes a record with an id and one field, and saves it straight away; callers go on setting
     * fields on the same object afterwards.
     */
    private static DynamicObject record(String entityName, Object id, String field, Object value) {
        DynamicObject record = BusinessDataServiceHelper.newDynamicObject(entityName);
        record.set("id", id);
        record.set(field, value);
        BusinessDataServiceHelper.save(record);
        return record;
    }
}
