/*
 * Field keys for process records, naming id, code, name, version, label, description and publish
 * time; each string must match the stored field key.
 */
package kd.tmc.bcr.common.property;

public class ProcessProp {

    //流程ID
	public final static String KEY_PROCID = "procid";
	
	//流程编码
	public final static String KEY_PROCCODE = "proccode";
	
	//流程名称
	public final static String KEY_PROCNAME = "procname";
	
	//流程版本号
	public final static String KEY_PROCVER = "procver";
	
	//流程标签
	public final static String KEY_PROCLABEL = "proclabel";
	
	//流程描述
	public final static String KEY_PROCDESC = "procdesc";
	
	//流程发布时间
	public final static String KEY_PUBLISHTIME = "publishtime";
}
