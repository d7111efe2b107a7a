/*
 * Turns network failures into user-facing Chinese messages and drives the token timeout dialog.
 * handleResponseError classifies a Throwable by its type and hands HTTP errors to
 * convertStatusCode, which maps a fixed set of status codes to text. Both end in a generic
 * unknown-error message for anything they do not match. The callback and observer classes call
 * these methods on their non-success paths.
 */
package cn.welravia.common_business.net.retrofit.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ParseException;

import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.AlertDialogUtil_New;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 接口返回错误工具类
 *
 */

public class ResponseErrorUtils {

    /** 网关错误 **/
    private static final int BAD_GATEWAY = 502;

    /** 客户端请求参数错误 **/
    private static final int PARAMS_ERROR = 400;

    /** 客户端未授权 **/
    private static final int UNAUTHORIZED = 401;

    /** 客户端禁止访问  **/
    private static final int FORBIDDEN = 403;

    /** 资源不存在 **/
    private static final int NOT_FOUND = 404;

    /** 请求超时  **/
    private static final int REQUEST_TIMEOUT = 408;

    /** 服务器内部错误 **/
    private static final int INTERNAL_SERVER_ERROR = 500;

    /** 服务器异常  **/
    private static final int SERVICE_UNAVAILABLE = 503;

    /** 网关超时  **/
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * Branch order matters because UnknownHostException, SocketTimeoutException,
     * ConnectTimeoutException and UnsupportedEncodingException are all IOException subclasses.
     * They must be tested before the IOException catch-all; for example, a read timeout gives the
     * connection-timeout message rather than the server-read one.
     */
    public static String handleResponseError(Throwable e) {
        String error;
        if (e instanceof UnknownHostException) {
            error = "无法解析域名，请检查网络连接是否正常";
        } else if (e instanceof SocketTimeoutException) {
            error = "连接超时";
        } else if (e instanceof ConnectTimeoutException) {
            error = "网络连接超时";
        } else if (e instanceof HttpException) {             //   例如50x错误
            // Retrofit raises HttpException for non-2xx responses when a call returns the body
            // directly. Its status code, for example 503, is mapped the same way the callbacks map
            // response codes.
            error = convertStatusCode((HttpException) e);
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException
                || e instanceof JsonIOException) {
            error = "数据解析错误";
        } else if (e instanceof UnsupportedEncodingException) {
            error = "不支持的编码";
        } else if (e instanceof IllegalArgumentException) {
            error = "非法参数异常";
        } else if (e instanceof IOException) {
            error = "服务器读取异常";
        } else {
            error = "未知错误";
        }

        // Every classified error is logged before it is returned.
        XLogUtils.print("OkhttpInterceptorLog", "handleResponseError:" + error);

        return error;
    }

    /**
     * Private overload that pulls the status code out of the exception.
     */
    private static String convertStatusCode(HttpException e){
        return convertStatusCode(e.code());
    }

    /**
     * 显示token过期对话框
     *
     * @param context
     */
    public static void showTokenTimeoutDialog(Context context) {
        // A null context skips the dialog entirely. The caller's error path still runs.
        if (context != null) {
            AlertDialogUtil_New.showAlertDialog(context, "提示", "登录超时,请退出重新登录",
                    new AlertDialogUtil_New.AlertDialogListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming closes the dialog and routes to /first/FirstActivity through
                    // ARouter. This method clears no stored state itself.
                    dialog.dismiss();
                    ARouter.getInstance()
                            .build("/first/FirstActivity")
                            .navigation();
                }
            });
        }
    }

    /**
     * 错误状态码对应的报错信息
     *
     * @param code
     * @return
     */
    public static String convertStatusCode(int code) {
        String error;
        // Only the nine listed codes get specific text. Every other code, including 2xx values,
        // falls to the default, so the result is never empty.
        switch (code) {
            case BAD_GATEWAY:
                error = "网关验证错误";
                break;

            case PARAMS_ERROR :
                error = "请求参数有误";
                break;

            case UNAUTHORIZED:
                error = "请求需要验证用户";
                break;

            case FORBIDDEN:
                error = "请求被服务器拒绝";
                break;

            case NOT_FOUND:
                error = "请求地址不存在";
                break;

            case REQUEST_TIMEOUT:
                error = "请求超时";
                break;

            case INTERNAL_SERVER_ERROR:
                error = "服务器发生错误";
                break;

            case SERVICE_UNAVAILABLE:
                error = "链接人数过多";
                break;

            case GATEWAY_TIMEOUT:
                error = "网关验证超时";
                break;
            default:
                error = "未知错误";
                break;
        }

        return error;
    }
}
