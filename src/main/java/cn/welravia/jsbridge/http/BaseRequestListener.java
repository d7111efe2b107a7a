/*
 * Adapts request-manager callbacks into two abstract hooks, onSuccess and onError, while managing
 * a loading dialog. When showTip is set, onRequest shows the dialog. onSuccess parses the body as
 * a BaseResponse and routes it by its status string: "1" shows a failure alert and "2" a
 * login-timeout alert, both ending in onError with the raw body, while any other status goes to
 * onSuccess. Transport errors are logged and passed straight to onError. If the context is a
 * finishing Activity, responses are dropped and neither hook is called.
 */
package cn.welravia.jsbridge.http;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import cn.welravia.common_base.data.response.BaseResponse;
import cn.welravia.common_config.xlog.XLogLevel;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;

import com.android.volley.manager.RequestManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

public abstract  class BaseRequestListener implements RequestManager.RequestListener {

    private Context mContext;
    /**
     * Refreshed from the Activity on each response. For a non-Activity context it stays false, so
     * those responses are always handled.
     */
    private boolean isFinishing = false;
    private String keyWord = "努力加载中，请稍候...";
    private boolean showTip = true;

    /***
     *
     * @param context
     */
    public BaseRequestListener(Context context) {
        this.mContext = context;
    }

    /***
     *
     * @param context
     * @param keyWord
     */
    public BaseRequestListener(Context context, String keyWord) {
        this.mContext = context;
        this.keyWord = keyWord;
    }

    /***
     *
     * @param context
     */
    public BaseRequestListener(Context context, boolean showTip) {
        this.mContext = context;
        this.showTip = showTip;
    }
    /***
     *
     * @param context
     */
    public BaseRequestListener(Context context, boolean showTip, String keyWord) {
        this.mContext = context;
        this.showTip = showTip;
        this.keyWord = keyWord;
    }

    protected abstract void onSuccess(String response);
    protected abstract void onError(String message);

    @Override
    public void onSuccess(String response, Map<String, String> response_headers,
                          String parsed, int statusCode) {
        XLogUtils.print("XVolleyInterceptorLog", response);
        if (mContext instanceof Activity) {
            isFinishing = ((Activity) mContext).isFinishing();
        }
        if (!isFinishing) {
            try {
                Type type = new TypeToken<BaseResponse>() {
                }.getType();
                BaseResponse baseResponse = new Gson()
                        .fromJson(response,
                                type);
                // A missing status makes both equals tests false, so such a response is treated as
                // success. A body that Gson parses to null throws at getStatus and lands in the
                // catch.
                if (String.valueOf(1).equals(baseResponse.getStatus())) {// 请求失败
                    AlertDialogUtils.dismissAlert(this.mContext);
                    AlertDialogUtils.showAlertDialog(mContext, "客户端请求失败,原因:"+baseResponse.getDesc());
                    onError(response);
                } else if (String.valueOf(2).equals(baseResponse.getStatus())) {// 登录超时
                    AlertDialogUtils.dismissAlert(this.mContext);
                    AlertDialogUtils.showAlertDialog(this.mContext,
                            "提示",
                            "登录超时,请退出重新登录",
                            new AlertDialogUtils.AlertDialogListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    onError(response);
                } else {
                    // The failure branches dismiss the dialog unconditionally, but here and in the
                    // catch it is dismissed only when showTip is set, since only then did
                    // onRequest show one.
                    if (showTip) {
                        AlertDialogUtils.dismissAlert(this.mContext);
                    }
                    onSuccess(response);
                }
            } catch (Exception e) {
                // This also catches anything thrown by the subclass onSuccess, so onError can
                // follow a partly run onSuccess for the same response.
                XLogUtils.print("XVolleyInterceptorLog", XLogLevel.LEVEL_ERROR, String.valueOf(e));
                if (showTip) {
                    AlertDialogUtils.dismissAlert(this.mContext);
                }
                onError(response);

            }
        }
    }

    @Override
    public void onRequest() {
        if (showTip) {
            AlertDialogUtils.showLoadingDialog(mContext, keyWord);
        }
    }

    @Override
    public void onError(String error, String error_code, int statusCode) {
        XLogUtils.print("XVolleyInterceptorLog",XLogLevel.LEVEL_ERROR,error);
        onError(error);
    }
}
