// Stand-in for the RPA server that commands robots on other machines: it holds processes, their
// robots and the tasks that it was given, in memory, and runs nothing.
package rpa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

public class RpaService {

    /** Where task logs are served; the setting rpa.logbase changes it. */
    public static final String LOG_BASE = System.getProperty("rpa.logbase", "http://localhost:8080/rpa/tasklog/");

    private final Map<String, Map<String, Object>> processes = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> declaredParams = new HashMap<>();
    private final Map<String, List<Map<String, Object>>> robots = new HashMap<>();
    private final Map<String, Map<String, Object>> tasks = new HashMap<>();
    private final Map<String, List<Map<String, String>>> taskParams = new HashMap<>();

    /** The host's part: a process, keyed procid, proccode, ..., and its parameters' defaults by name. */
    public void addProcess(Map<String, Object> process, Map<String, String> params) {
        processes.put((String) process.get("procid"), process);
        declaredParams.put((String) process.get("proccode"), params);
    }

    /** The host's part: a robot, keyed clientid, agentno, ..., that can run the process. */
    public void addRobot(String procId, Map<String, Object> robot) {
        robots.computeIfAbsent(procId, key -> new ArrayList<>()).add(robot);
    }

    /** The host's part: the parameters that a task received. */
    public List<Map<String, String>> getTaskParams(String taskId) {
        return taskParams.get(taskId);
    }

    public List<Map<String, Object>> getProcessList(String userId, String procLabel) {
        return processes.values().stream()
                .filter(process -> procLabel == null || procLabel.isEmpty() || procLabel.equals(process.get("proclabel")))
                .collect(Collectors.toList());
    }

    public List<Map<String, Object>> getRobotList(String procId) {
        return robots.getOrDefault(procId, new ArrayList<>());
    }

    public List<Map<String, String>> getProcessParms(String procCode, String procVer) {
        Map<String, String> params = declaredParams.get(procCode);
        if (params == null) {
            throw new IllegalArgumentException("unknown process " + procCode);
        }
        List<Map<String, String>> list = new ArrayList<>();
        params.forEach((name, value) -> {
            Map<String, String> param = new HashMap<>();
            param.put("Name", name);
            param.put("Value", value);
            list.add(param);
        });
        return list;
    }

    public String addTask(String procCode, String robotId, String procVer, List<Map<String, String>> params) {
        Map<String, Object> process = processes.values().stream()
                .filter(candidate -> procCode.equals(candidate.get("proccode"))).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("unknown process " + procCode));
        if (getRobotList((String) process.get("procid")).stream().noneMatch(robot -> robotId.equals(robot.get("clientid")))) {
            throw new IllegalArgumentException("unknown robot " + robotId + " for process " + procCode);
        }
        String taskId = UUID.randomUUID().toString();
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("taskid", taskId);
        task.put("proccode", procCode);
        task.put("clientid", robotId);
        task.put("state", "pending");
        tasks.put(taskId, task);
        taskParams.put(taskId, params);
        return taskId;
    }

    public Map<String, Object> getTaskInfo(String taskId) {
        Map<String, Object> task = tasks.get(taskId);
        if (task == null) {
            throw new IllegalArgumentException("unknown task " + taskId);
        }
        return new LinkedHashMap<>(task);
    }

    public String getTaskLogUrl(String taskId) {
        return LOG_BASE + taskId;
    }
}
