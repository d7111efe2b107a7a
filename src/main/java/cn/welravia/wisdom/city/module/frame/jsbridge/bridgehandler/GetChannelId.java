/*
 * Answers the page's getChannelId request with push identifiers as a JSON string. In the PARTY app
 * build it polls the JPush registration ID, retrying on a Handler every 500 ms until one is
 * available. Other builds read four stored values through AppContextUtil and answer at once. The
 * retry counter is an instance field shared by getJPushId and its delayed runnables. It is reset
 * at each request, on success and when retries run out.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_config.v4.Constant;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.base.tools.Log;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonObject;

/**
 * 此类功能：获取推送channelId
 *
 * @handerName getChannelId
 * @response parma 定义：
 * {
 * bpushId:pushId,
 * bpushChannelId:pushChannelId,
 * bpushRequestId:pushRequestId,
 * bpushUserId:pushUserId
 * }
 * PARTY 版本只返回 bpushChannelId（极光推送注册id）
 */

public class GetChannelId implements IBridgeHanlder {

    /**
     * Counts retries of the registration ID lookup; it runs from 0 to 20, and reaching 20 ends the
     * polling.
     */
    int getJPushRegistraIdNum = 0;

    @Override
    public void registerHandler(final BridgeWebView bridgeWebView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // The activity is captured once, when the handler is registered, and reused for every
        // later request.
        final Activity activity = fragment.getActivity();
        bridgeWebView.registerHandler(JSHandler.getChannelId, new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {

                // When no live activity exists, the request is dropped without a reply.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(JSHandler.getChannelId, callBackFunction, s, jsBridgeManager);
                }
                if (Constant.IS_APP == Constant.APP.PARTY) {
                    // Resetting here gives each new request a full set of 20 retries.
                    getJPushRegistraIdNum = 0;
                    getJPushId(callBackFunction, activity);
                } else {
                    // Non-PARTY builds answer immediately, passing the four stored values under
                    // the same key names.
                    String bpushId = AppContextUtil.getValue(activity, "bpushId");
                    String bpushChannelId = AppContextUtil.getValue(activity, "bpushChannelId");
                    String bpushRequestId = AppContextUtil.getValue(activity, "bpushRequestId");
                    String bpushUserId = AppContextUtil.getValue(activity, "bpushUserId");

                    JsonObject resultJson = new JsonObject();
                    resultJson.addProperty("bpushId", bpushId);
                    resultJson.addProperty("bpushChannelId", bpushChannelId);
                    resultJson.addProperty("bpushRequestId", bpushRequestId);
                    resultJson.addProperty("bpushUserId", bpushUserId);
                    callBackFunction.onCallBack(resultJson.toString());
                }
            }
        });
    }


    public void getJPushId(final CallBackFunction function, final Context context) {
        // The ID is read through the application context; the passed context is used only for the
        // error tip.
        String RegistrationID = JPushInterface.getRegistrationID(Utils.getApp());
        if (!RegistrationID.isEmpty()) {
            getJPushRegistraIdNum = 0;
            //返回
            JsonObject resultJson = new JsonObject();
            resultJson.addProperty("bpushChannelId", RegistrationID);
            function.onCallBack(resultJson.toString());
            Log.d("riddddddd:" + RegistrationID);
        } else {
            // Trace: the first call runs with count 0, and each empty result posts a retry that
            // increments the count first. Retries therefore run with counts 1 to 20, and the one
            // at 20 shows the tip instead, giving 21 lookups over about 10 seconds.
            if (getJPushRegistraIdNum < 20) {
                // new Handler() binds to the looper of the calling thread, so retries run on that
                // same thread.
                Handler mHandler = new Handler();
                //注册id尚未获取到，500ms 后重试
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getJPushRegistraIdNum = getJPushRegistraIdNum + 1;
                        getJPushId(function, context);
                    }
                }, 500);
            } else {
                // After the error tip the page receives no reply.
                getJPushRegistraIdNum = 0;
                TipsToast.makeErrorTips(context, "获取推送id失败，请重新打开app");
            }
        }

    }

    /**
     * The remaining interface hooks are no-ops; nothing is bound or released.
     */
    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void bridgeBindData(String data) {

    }

    @Override
    public void onRecycle() {

    }
}
