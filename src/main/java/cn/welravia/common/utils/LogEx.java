package cn.welravia.common.utils;

import android.util.Log;

/**
 * 基本的消息输出帮助类 可以通过对isPrintMsg属性控制消息输出开关
 * 
 * 
 */
public class LogEx {

	/**
	 * Turning this off silences every Msg call, including stack traces written by MsgException.
	 */
	public static boolean isPrintMsg = true;// 消息输出对象开关

	/**
	 * 输出log错误对象消息
	 * 
	 * @param logKey
	 *            显示的key
	 * @param value
	 *            值的内容
	 */
	public static void Msg(String logKey, long value) {
		Msg(logKey, String.valueOf(value));
	}

	/**
	 * 输出log错误对象消息
	 * 
	 * @param logKey
	 *            显示的key
	 * @param value
	 *            值的内容
	 */
	public static void Msg(String logKey, Boolean value) {
		// A null Boolean throws NullPointerException here, unlike the String overload, which skips
		// null.
		Msg(logKey, value.toString());
	}

	/**
	 * 输出log错误对象消息
	 * 
	 * @param logKey
	 *            显示的key
	 * @param value
	 *            值的内容
	 */
	public static void Msg(String logKey, int value) {
		Msg(logKey, String.valueOf(value));
	}

	/**
	 * 输出log错误对象消息
	 * 
	 * @param logKey
	 *            显示的key
	 * @param value
	 *            值的内容
	 * 
	 */
	public static void Msg(String logKey, String value) {
		// Null values are dropped silently; all output goes to the error log level.
		if (isPrintMsg && value != null) {
			Log.e(logKey, value);
		}
	}

	public static void MsgException(Object obj, Exception e) {
		MsgException(obj, e, e.toString());
	}

	public static void MsgException(Object obj, Exception e, String str) {
		MsgException(obj.getClass(), e, str);
	}

	/**
	 * Writes the exception, then each stack frame on its own line, then the extra text, all tagged
	 * with the class name.
	 */
	public static void MsgException(Class<?> cls, Exception e, String str) {
		StackTraceElement[] stackElements = e.getStackTrace();
		Msg(cls.getName(), e.toString());
		for (StackTraceElement stackElement : stackElements) {
			Msg(cls.getName(), stackElement.toString());
		}
		Msg(cls.getName(), str);
	}
}
