/*
 * Maps Volley error text to a user-facing message by substring checks for fully qualified
 * exception names and server-error markers. The first matching branch wins. Null, empty or
 * unmatched text yields "请求失败！".
 */
package cn.welravia.wisdom.city.common.http;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 从volley的异常信息中解析异常类型
 * 
 */
public class ExceptionUtil {

	public static String parasException(String errorMsg) {
		if (errorMsg != null && !"".equals(errorMsg)) {
			// Matching uses the full class name, so text containing
			// "java.net.SocketTimeoutException" reaches the timeout branch rather than this one.
			if (errorMsg.contains(IOException.class.getName())) {
				return "服务器读取异常";
			} else if (errorMsg.contains(IllegalArgumentException.class.getName())) {
				return "非法参数异常";
			} else if (errorMsg.contains(ConnectTimeoutException.class.getName())) {
				return "网络连接超时";
			} else if (errorMsg.contains(SocketTimeoutException.class.getName())) {
				return "连接超时";
			} else if (errorMsg.contains(UnsupportedEncodingException.class.getName())) {
				return "不支持的编码";
			} else if (errorMsg.contains(UnknownHostException.class.getName())) {
				// 域名无法解析时使用通用的失败提示
			} else if (errorMsg.contains(UnknownHostException.class.getName())) {
				return "无法解析域名，请检查网络连接是否正常";
			} else if (errorMsg.contains("Server Response Error (404)")) {
				return "服务器对应接口未找到";
			} else if (errorMsg.contains("Server Response Error")) {
				return "服务器返回异常";
			}
		}
		return "请求失败！";
	}
}
