/*
 * Maps an exception's text to a short Chinese message by looking for known exception class names
 * or server error markers in it. The checks run in a fixed order and the first match wins. Null,
 * empty or unmatched text gets the generic failure message.
 */
package cn.welravia.common_base.util;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public class ExceptionUtil {
	
	/**
	 * 网络异常判断
	 * @param e
	 * @return
	 */
	public static String parasException(String e){
		if(e == null || "".equals(e)){
			return "请求失败！";
		}else{
			// Matching is by substring of the fully qualified class name; e.g. any text containing
			// "java.net.UnknownHostException" gets the domain-resolution message.
			if (e.contains(IOException.class.getName())) {
				return "服务器读取异常";
			} else if(e.contains(IllegalArgumentException.class.getName())){
				return "非法参数异常";
			} else if(e.contains(ConnectTimeoutException.class.getName())){
				return "网络连接超时";
			} else if(e.contains(SocketTimeoutException.class.getName())){
				return "连接超时";
			} else if(e.contains(UnsupportedEncodingException.class.getName())){
				return "不支持的编码";
			} else if(e.contains(UnknownHostException.class.getName())){
				return "无法解析域名，请检查网络连接是否正常";
			} else if(e.contains("Server Response Error (404)")){
				return "服务器对应接口未找到";
			} else if(e.contains("Server Response Error")){
				return "服务器返回异常";
			} else{
				return "请求失败！";
			}
		}
	}

}
