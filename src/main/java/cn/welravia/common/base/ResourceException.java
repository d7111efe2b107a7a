/*
 * Unchecked exception that carries only a detail message, so callers need not declare it.
 */
package cn.welravia.common.base;

/**
 * 在应用中使用的异常类
 * 
 */
public class ResourceException extends RuntimeException {
	private static final long serialVersionUID = 3428437581093085528L;

	public ResourceException(String detailMessage) {
		super(detailMessage);
	}
}
