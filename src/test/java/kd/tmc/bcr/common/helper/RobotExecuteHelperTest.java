/*
 * Runs RobotExecuteHelper.execute against RobotExample's host and checks three things: the
 * parameters the task received, the log row it returns, and a refusal. A last test covers date
 * formatting. Each execute test calls host() first. That registers a new RpaService and saves the
 * records again over the same ids, so tasks or registrations left by other tests do not leak in.
 */
package kd.tmc.bcr.common.helper;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.tmc.bcr.example.RobotExample;

import org.joda.time.DateTime;
import org.junit.jupiter.api.Test;

import rpa.RpaService;

class RobotExecuteHelperTest {

    private static final String ACCOUNT1 = "6222000011112222";
    private static final String ACCOUNT2 = "6222000033334444";

    @Test
    void executeSubmitsSchemeAndBankSettingValuesAndFillsPendingRow() {
        RpaService rpa = RobotExample.host();
        DynamicObject row = RobotExecuteHelper.execute(RobotExample.scheme("R001"), RobotExample.START,
                RobotExample.END, RobotExample.USHIELD_ID);

        Map<String, String> params = new HashMap<>();
        // The service keeps parameters as a list of Name/Value maps; this turns them into one map
        // by name.
        rpa.getTaskParams(row.getString("taskid")).forEach(param -> params.put(param.get("Name"), param.get("Value")));
        assertEquals("operator01", params.get("loginuser"));
        // The scheme's querytype " ,,1,7, " arrives with its blank and empty items removed.
        assertEquals("1,7", params.get("querytype"));
        assertEquals("20261201", params.get("startDate"));
        // The order of the accounts is not checked, so they are sorted first. The three entry
        // rows, which name one account twice, must give exactly two account numbers.
        String[] accounts = params.get("acctbanks").split(",");
        Arrays.sort(accounts);
        assertArrayEquals(new String[] { ACCOUNT1, ACCOUNT2 }, accounts);
        // acctBank2InfoMap is a JSON object keyed by account number.
        assertEquals(Set.of(ACCOUNT1, ACCOUNT2), JSON.parseObject(params.get("acctBank2InfoMap")).keySet());
        // No source sets timeout, so it keeps the declared default.
        assertEquals("600", params.get("timeout"));

        assertEquals("pending", row.get("exestatus"));
        // START is 15:30 on 2026-12-01, and the row stores that day at midnight.
        assertEquals(new DateTime(2026, 12, 1, 0, 0).toDate(), row.get("querystartdate"));
    }

    @Test
    void executeRefusedByServiceThrowsItsMessage() {
        RobotExample.host();
        KDBizException e = assertThrows(KDBizException.class, () -> RobotExecuteHelper.execute(
                RobotExample.scheme("R404"), RobotExample.START, RobotExample.END, RobotExample.USHIELD_ID));
        // The service's "unknown robot R404 for process ..." message has to survive into the
        // KDBizException.
        assertTrue(e.getMessage().contains("unknown robot R404"), e.getMessage());
    }

    @Test
    void formatGivesYearMonthDay() {
        assertEquals("20261207", RobotExecuteHelper.format(RobotExample.END, RobotExecuteHelper.FORMAT_YMD));
    }
}
