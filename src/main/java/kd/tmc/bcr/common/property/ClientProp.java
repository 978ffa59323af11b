/*
 * Field keys for client records: ids, alias, type, IP, operating system, description, online
 * status, data status and licence status. Code reads these fields by the exact strings held here.
 */
package kd.tmc.bcr.common.property;

public class ClientProp {

	//正式环境的客户端的唯一id
	public final static String KEY_CLIENT_ID = "clientid";
	
	//客户端的唯一id
	public final static String KEY_AGENTNO = "agentno";
	
	//客户端的别名
	public final static String KEY_AGENTALIAS = "agentalias";
	
	//客户端的类型
	public final static String KEY_AGENTTYPE = "agenttype";
	
	//客户端IP地址
	public final static String KEY_AGENTIP = "agentip";
	
	//客户端所在操作系统
	public final static String KEY_AGENTOS = "agentos";
	
	//客户端其它的说明字段
	public final static String KEY_DESCRIPTION = "description";
	
	//客户端在线状态（离线，在线）
	public final static String KEY_STATUS = "status";
	
	//数据状态
	public final static String KEY_DATASTATUS = "datastatus";
	
	//客户端授权信息
	public final static String KEY_LICSTATUS = "licstatus";
}
