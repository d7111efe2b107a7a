/*
 * Lets a web page start a QR-code sign-in. The registered handler returns early if there is no
 * live activity, then asks for camera and write permission, launches a scanner activity resolved
 * through ARouter, and waits for its result. On RESULT_OK it shows a confirmation dialog, and
 * confirming passes the scanned "result" extra to qRCodeSign, which posts it with the stored token
 * to the sign-in URL. The server's JSON reply decides between a success tip and an error tip, and
 * dispatchCallBack is told the call completed only on success. The baseVolleyBo field is shared
 * across calls and built lazily.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.common.http.ExceptionUtil;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.volley.manager.RequestManager;

import java.util.Map;

import org.json.JSONObject;

public class QRCodeSignIn implements IBridgeHanlder {

    /**
     * Created on the first qRCodeSign call with that call's Context and reused for every later
     * request.
     */
    private BaseVolleyBo baseVolleyBo;

    @Override
    public void registerHandler(BridgeWebView bridgeWebView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        bridgeWebView.registerHandler(JSHandler.QRCodeSignIn, new BridgeHandler() {
            @Override
            public void handler(final String jsParams, CallBackFunction callBackFunction) {
                // Looked up on each call because the fragment may have lost its activity since
                // registration; a finishing activity also ends the call silently, with no reply to
                // the page.
                final Activity activity = fragment.getActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // Scanning and everything after it run only from onGranted, so a refused
                // permission ends the flow here.
                PermissionManagerUtil.requestCameraAndWrite(activity, new LoopPermissionCallback() {
                    @Override
                    public void onGranted() {

                        // The "QRCodeSignIn" boolean travels to the scanner as an intent extra.
                        Postcard postcard = ARouter.getInstance().build("/ZBarTwoDimensionActivity/cn.welravia.community.grid.module_zbar_scanner.activity.ZBarTwoDimensionActivity")
                                .withBoolean("QRCodeSignIn", true);
                        // completion resolves the route to a destination class and its extras, so
                        // a plain Intent can be built and started for a result through the
                        // fragment rather than through ARouter navigation.
                        LogisticsCenter.completion(postcard);
                        Intent intent = new Intent(activity, postcard.getDestination());
                        intent.putExtras(postcard.getExtras());
                        StartActivityForResultHelper.startActivityForResult(fragment, intent, new ActivityResultCallback() {
                            @Override
                            public void onResult(int requestCode, Intent data) {
                                // The first int given to onResult is compared with RESULT_OK; any
                                // other value, for example a cancelled scan, ends the flow with no
                                // message.
                                if (requestCode == Activity.RESULT_OK) {
                                    // Only the listener passed here triggers the sign-in; the slot
                                    // after it is null, so the cancel button does nothing further.
                                    AlertDialogUtils.showAlertDialog(activity, "提示", "是否加入会议？", "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // The dialog is dismissed before the request starts,
                                            // so it is gone while the network call runs.
                                            AlertDialogUtils.dismissAlert(activity);
                                            qRCodeSign(data.getStringExtra("result"), activity, dispatchCallBack, jsParams, callBackFunction, jsBridgeManager);
                                        }
                                    }, null);

                                }
                            }

                            @Override
                            public void onError(String errorMsg) {
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Adds the stored token and the scanned code to the common request parameters and sends them.
     * The listener turns the reply into a tip and, on success, into a dispatchComplete call that
     * carries the original jsParams and callBackFunction.
     */
    public void qRCodeSign(String qRCode, final Context context, final DispatchCallBack dispatchCallBack, final String jsParams, final CallBackFunction callBackFunction, final JSBridgeManager jsBridgeManager) {
        if (baseVolleyBo == null) {
            baseVolleyBo = new BaseVolleyBo(context);
        }
        // Starts from the shared public parameters, and the token and code are added on top of
        // them.
        RequestParamsMap rpm = RequestParamsUtil.getRequestParamsWithPubParams(context);

        try {
            rpm.put("token", AppContextUtil.getValue(context, "tokenKey"));
            rpm.put("qrCode", qRCode);
            baseVolleyBo.sendRequest1(ServiceUrlConfig.URL_QR_CODE_SIGN,
                    rpm, new RequestManager.RequestListener() {

                        @Override
                        public void onError(String errorResponse, String errorTag, int errorCode) {
                            // The raw error body is converted to readable text before it is shown.
                            String errorDesc = ExceptionUtil.parasException(errorResponse);
                            TipsToast.makeErrorTips(context, errorDesc);
                        }

                        @Override
                        public void onRequest() {
                        }

                        @Override
                        public void onSuccess(String response, Map<String, String> headers, String tag, int loadMode) {
                            try {
                                // An empty body counts as a failed sign-in.
                                if (!TextUtils.isEmpty(response)) {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // Success requires result to equal "success". For example,
                                    // {"result":"success","resultDesc":""} shows the default
                                    // success tip, while {"result":"fail","resultDesc":"x"} shows
                                    // "x" as an error.
                                    if (!TextUtils.isEmpty(jsonObject.optString("result", "")) && "success".equals(jsonObject.optString("result"))) {
                                        if (!TextUtils.isEmpty(jsonObject.optString("resultDesc", ""))) {
                                            TipsToast.makeSuccessTips(context, jsonObject.optString("resultDesc", ""));
                                        } else {
                                            TipsToast.makeSuccessTips(context, "签到成功");
                                        }
                                        // This is reached only on success, so a failed sign-in
                                        // never reports completion back to the page.
                                        if (dispatchCallBack != null) {
                                            dispatchCallBack.dispatchComplete(JSHandler.QRCodeSignIn, callBackFunction, jsParams, jsBridgeManager);
                                        }
                                    } else {
                                        if (!TextUtils.isEmpty(jsonObject.optString("resultDesc", ""))) {
                                            TipsToast.makeErrorTips(context, jsonObject.optString("resultDesc", ""));
                                        } else {
                                            TipsToast.makeErrorTips(context, "签到失败!");
                                        }
                                    }
                                } else {
                                    TipsToast.makeErrorTips(context, "签到失败!");
                                }
                            } catch (Exception e) {
                                // 服务端异常，原因详见json格式化错误
                                TipsToast.makeErrorTips(context, "签到失败!");
                            }
                            // Runs whether or not parsing succeeded, and prints the raw body.
                            System.out.println(response);
                        }

                    });
        } catch (Exception e) {
            // Catches failures while filling in the parameters or sending the request.
            TipsToast.makeErrorTips(context, "签到失败!");
        }
    }

    /**
     * The bind and recycle callbacks are no-ops.
     */
    @Override
    public void bridgeBindData(String s) {

    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void onRecycle() {

    }

}
