/*
 * Checks that RpaServiceHelper sends calls to the rpac/rpacp service by default and to tmc/bcr
 * only when the system property unit_test is "tmc".
 */
package kd.tmc.bcr.common.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import kd.bos.servicehelper.DispatchServiceHelper;

import org.junit.jupiter.api.Test;

import rpa.RpaService;

class RpaServiceHelperTest {

    @Test
    void routesToTmcBcrOnlyWhenUnitTestIsTmc() {
        RpaService rpac = new RpaService();
        rpac.addProcess(Map.of("procid", "P1", "proccode", "RPAC"), Map.of());
        RpaService tmc = new RpaService();
        tmc.addProcess(Map.of("procid", "P2", "proccode", "TMC"), Map.of());
        // Each registered service knows one process with its own proccode, so the proccode that
        // comes back shows which service answered. This registration replaces the one from
        // RobotExample.host(), which is why other tests call host() again.
        DispatchServiceHelper.register("rpac", "rpacp", "RpaService", rpac);
        DispatchServiceHelper.register("tmc", "bcr", "RpaService", tmc);
        try {
            assertEquals("RPAC", RpaServiceHelper.getProcessList("1001", "").get(0).get("proccode"));
            System.setProperty("unit_test", "tmc");
            assertEquals("TMC", RpaServiceHelper.getProcessList("1001", "").get(0).get("proccode"));
        } finally {
            // Cleared in finally so that later tests in the same JVM take the default route even
            // if an assertion fails.
            System.clearProperty("unit_test");
        }
    }
}
