package cn.welravia.common_base.net.exception;

/**
 * 带错误码的异常
 */
public class BaseException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int code;

	public BaseException(int code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	public BaseException(int code, Throwable cause) {
		super(cause);
		this.code = code;
	}

	public BaseException(int code, String message) {
		super(message);
		this.code = code;
	}

	public BaseException(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
