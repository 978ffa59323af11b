/*
 * Holds the entity keys used by the robot code. RobotExecuteHelper passes BCR_BANKUDSET and
 * BCR_ROBOTSCHEME_LOG to BusinessDataServiceHelper to load bank settings and to create log rows.
 */
package kd.tmc.bcr.common.constant;

public class BcrEntityConstant {
   
    public static final String BCR_BANKUDSET = "bcr_bankudset";

    public static final String BCR_ROBOTSCHEME = "bcr_robotscheme";

    public static final String BCR_PROCESS_PARAMS = "bcr_process_params";

    public static final String BCR_ROBOTSCHEME_LOG = "bcr_robotscheme_log";

    public static final String BCR_PROCESS = "bcr_process";

    public static final String BCR_CLIENT = "bcr_client";

    public static final String BCR_HOMESET = "bcr_homeset";

}
