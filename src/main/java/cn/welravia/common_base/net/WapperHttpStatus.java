/*
 * Turns the numeric code of an HttpException into a fixed Chinese message and, through showError,
 * hands that message to TipUtils.showToast with the given Context.
 */
package cn.welravia.common_base.net;

import android.content.Context;

import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.wisdom.base.tools.TipUtils;

public class WapperHttpStatus {
	
	/**
	 * 将 HttpException 的错误码转换为提示文字
	 * 
	 * @param httpException
	 * @param context
	 * @return 提示文字，未知错误码返回 "0"
	 */
	public static String paraseHttpException(HttpException httpException,
			Context context) {
		String str = "0";
		int status = httpException.getCode();
		// Only codes 1 to 9 and 17 are matched; any other code, such as 10, leaves the default,
		// which showError then displays as is.
		switch (status) {
		case 3:
			str = "链接非正常关闭";
			break;
		case 2:
			str = "网络连接异常,当前主机不存在";
			break;
		case 1:
			str = "连接丢失，网络连接的另一端非正常关闭连接（可能是主机断电、网线出现故障等导致）";
			break;
		case 6:
			str = "不支持的编码";
			break;
		case 8:
			str = "客户端协议异常";
			break;
		case 5:
			str = "网络连接超时";
			break;
		case 7:
			str = "链接超时";
			break;
		case 9:
			str = "数据读取异常";
			break;
		case 4:
			str = "端口已被占用";
			break;
		case 17:
			str = "无法解析域名，请检查网络连接是否正常";
			break;
		}
		return str;
	}

	/**
	 * 通用的提示显示
	 * 
	 * @param httpException
	 * @param context
	 */
	public static void showError(HttpException httpException, Context context) {
		String msg = paraseHttpException(httpException, context);
		TipUtils.showToast(context, msg);
	}
}
