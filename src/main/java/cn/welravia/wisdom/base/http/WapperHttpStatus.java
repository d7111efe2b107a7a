/*
 * Maps an HttpException's numeric code to a Chinese message and can show that message as a toast.
 */
package cn.welravia.wisdom.base.http;

import android.content.Context;

import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.wisdom.base.tools.TipUtils;

/**
 * 异常信息捕捉类
 * 
 */
public class WapperHttpStatus {
    public static String paraseHttpException(HttpException e, Context context) {
        // Codes 1 to 9 and 17 have messages; 0 and every other code return the string "0", and
        // context plays no part in the mapping.
        switch (e.getCode()) {
        
        // 0--未知异常；
        // 1--连接非正常关闭连接（可能是主机断电、网线出现故障等导致）;
        // 2--网络连接异常,当前主机不存在;
        // 3--链接被非正常关闭；
        // 4--端口已被占用;
        // 5--网络连接超时;
        // 6--不支持的编码；
        // 7--链接超时；
        // 8--客户端协议异常；
        // 9--数据读取异常;
        // 17 -- 无法解析域名，请检查网络连接是否正常
        case 1:
            return "连接丢失，网络连接的另一端非正常关闭连接（可能是主机断电、网线出现故障等导致）";
        case 2:
            return "网络连接异常,当前主机不存在";
        case 3:
            return "链接非正常关闭";
        case 4:
            return "端口已被占用";
        case 5:
            return "网络连接超时";
        case 6:
            return "不支持的编码";
        case 7:
            return "链接超时";
        case 8:
        	return "客户端协议异常";
        case 9:
        	return "数据读取异常";
        case 17:
            return "无法解析域名，请检查网络连接是否正常";
        default:
            return "0";
        }
    }
    /**
     * Builds the text through paraseHttpException, so an unmapped code shows "0" in the toast.
     */
    public static void showError(HttpException e, Context context) {
        TipUtils.showToast(context, paraseHttpException(e, context));
    }
}
