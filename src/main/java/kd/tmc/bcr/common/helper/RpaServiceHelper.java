/*
 * Wraps calls to the remote RPA service. Each public method passes its arguments to
 * invokeBizService under a method name and casts the result without checking its type.
 * invokeBizService logs each call and its result and picks the target cloud and app, switching to
 * tmc/bcr when the unit_test system property equals tmc.
 */
package kd.tmc.bcr.common.helper;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.DispatchServiceHelper;

public class RpaServiceHelper {
    private static final Log logger = LogFactory.getLog(RpaServiceHelper.class);
    private static final String SERVICE = "RpaService";

    public static List<Map<String, Object>> getRobotList(String procId) {
        return (List<Map<String, Object>>) invokeBizService("getRobotList", procId);
    }

    public static List<Map<String, Object>> getProcessList(String userId, String procLabel) {
        return (List<Map<String, Object>>) invokeBizService("getProcessList", userId, procLabel);
    }

    public static List<Map<String, String>> getProcessParms(String procCode, String procVer) {
        List<Map<String, String>> paramMap = (List<Map<String, String>>) invokeBizService("getProcessParms", procCode, procVer);
        logger.info("paramMap = " + JSON.toJSONString(paramMap));
        return paramMap;
    }

    /**
     * The returned task id ends up on the log row, where a null id marks the run FAILED.
     */
    public static String addTask(String procCode, String robotId, String procVer, List<Map<String, String>> params) {
        // task parameters carry passwords and keys, so they are not logged
        logger.info("addTask procCode = " + procCode + "; robotId = " + robotId);
        return (String) invokeBizService("addTask", procCode, robotId, procVer, params);
    }

    public static Map<String, Object> getTaskInfo(String taskId) {
        return (Map<String, Object>) invokeBizService("getTaskInfo", taskId);
    }

    public static String getTaskLogUrl(String taskId) {
        return (String) invokeBizService("getTaskLogUrl", taskId);
    }

    private static Object invokeBizService(String method, Object... param) {
        logger.info("method = " + method + "; param = "
                + ("addTask".equals(method) ? "[hidden]" : JSON.toJSONString(param)));
        // These defaults are replaced by cloud tmc and app bcr when isUnitTest returns true.
        String cloudId = "rpac";
        String appId = "rpacp";
        if (isUnitTest()) {
            cloudId = "tmc";
            appId = "bcr";
        }
        Object result = DispatchServiceHelper.invokeBizService(cloudId, appId, SERVICE, method, param);
        // The result is logged in full for every method, addTask included.
        logger.info(JSON.toJSONString(result));
        return result;
    }

    private static boolean isUnitTest() {
        String property = System.getProperty("unit_test");
        if (property != null && "tmc".equals(property)) {
            logger.info("获取到单元测试系统参数");
            return true;
        }
        return false;
    }
}
