/*
 * Network failure that carries an integer code naming the kind of error; the constants list the
 * codes, and every constructor hands its code, message and cause straight to BaseException.
 */
package cn.welravia.common_base.net.exception;

/**
 * The code constants are hexadecimal, so UNKNOWN_HOST_EXCEPTION is 17 and comes after EXCEPTION at
 * 16; compare against the constants, not their digits read as decimals.
 */
public class HttpException extends BaseException
{
	private static final long serialVersionUID = 1L;

	/**
	 * 服务器关闭异常
	 */
	public static final int SERVER_CLOSED_EXCEPTION = 0x00000001;
	/**
	 * 客户端连接异常
	 */
	public static final int CONNECT_EXCEPTION = 0x00000002;
	/**
	 * Socket异常
	 */
	public static final int SOCKET_EXCEPTION = 0x00000003;
	/**
	 * 绑定异常
	 */
	public static final int BIND_EXCEPTION = 0x00000004;
	/**
	 * 连接超时异常
	 */
	public static final int CONNECT_TIMEOUT_EXCEPTION = 0x00000005;
	/**
	 * 不支持编码异常
	 */
	public static final int UNSUPPORTED_ENCODEING_EXCEPTION = 0x00000006;

	/**
	 * Socket超时异常
	 */
	public static final int SOCKET_TIMEOUT_EXCEPTION = 0x00000007;

	/**
	 * HTTP客户端协议异常
	 */
	public static final int CLIENT_PROTOL_EXCEPTION = 0x00000008;

	/**
	 * IO异常
	 */
	public static final int IO_EXCEPTION = 0x00000009;

	/**
	 * 未知HOST异常
	 */
	public static final int UNKNOWN_HOST_EXCEPTION = 0x00000011;

	/**
	 * 异常异常（RuntimeException或Exception）
	 */
	public static final int EXCEPTION = 0x00000010;

	// 构造方法
	public HttpException(int ecode, String emsg, Throwable ethr) {
		super(ecode, emsg, ethr);
	}

	public HttpException(int ecode, Throwable ethr) {
		super(ecode, ethr);
	}

	public HttpException(int ecode, String emsg) {
		super(ecode, emsg);
	}

	public HttpException(int ecode) {
		super(ecode);
	}
}
