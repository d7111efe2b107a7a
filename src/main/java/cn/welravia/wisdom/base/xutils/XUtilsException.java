/*
 * Integer type codes for network and I/O failures, kept as plain constants: codes 1 through 9 name
 * socket, connection, encoding, timeout, protocol and I/O failures, 16 marks a general exception
 * and 17 an unknown host.
 */
package cn.welravia.wisdom.base.xutils;

public class XUtilsException {

	private static final long serialVersionUID = 1L;

	/** 服务器关闭连接 */
	public final static int SERVER_CLOSED_EXCEPTION = 1;
	/** 连接服务器异常 */
	public final static int CONNECT_EXCEPTION = 2;
	/** 无效的IP地址 */
	public final static int SOCKET_EXCEPTION = 3;
	/** 绑定解绑异常 */
	public final static int BIND_EXCEPTION = 4;
	/** 连接超时 */
	public final static int CONNECT_TIMEOUT_EXCEPTION = 5;
	/** 编码不支持 */
	public final static int UNSUPPORTED_ENCODEING_EXCEPTION = 6;
	/** Socket读超时 */
	public final static int SOCKET_TIMEOUT_EXCEPTION = 7;
	/** 客户协议异常 */
	public final static int CLIENT_PROTOL_EXCEPTION = 8;
	/** IO 异常 */
	public final static int IO_EXCEPTION = 9;

	/** exception 普通异常 */
	public final static int EXCEPTION = 16;
	// 17为UnknownHostException抛出的异常类型码 //未知主机地址
	public static final int UNKNOWN_HOST_EXCEPTION = 17;
}
