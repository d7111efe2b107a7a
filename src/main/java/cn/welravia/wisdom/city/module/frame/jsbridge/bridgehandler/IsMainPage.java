/*
 * Decides whether the page should show its work reminder, at most once per user per calendar day.
 * When the bridge payload has isMainPage true, the handler compares today's date with the date
 * last stored under a per-user key through AppContextUtil. It replies with showWorkRemind true on
 * the first call of a day and false afterwards, and stores today's date either way.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.common_base.util.DateUtils;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 判断是否打开工作提示
 * 
 *
 */
public class IsMainPage implements IBridgeHanlder {

    @Override
    public void registerHandler(final BridgeWebView active, final Fragment fragment,
            final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {

        active.registerHandler(JSHandler.isMainPage, new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {
                final FragmentActivity activity = fragment.getActivity();
                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(JSHandler.isMainPage, function, data,
                                jsBridgeManager);
                    }
                    JSONObject obj = new JSONObject(data);
                    // optBoolean gives false when the field is absent, and in that case no reply
                    // is sent at all.
                    if (obj.optBoolean("isMainPage")) {
                        String userId = obj.optString("userId");
                        // The key is per user, so with userId 17 the date lives under
                        // WorkRemind17; a missing userId gives the shared key WorkRemind.
                        String key = "WorkRemind" + userId;
                        String nowDate = DateUtils.getToday("yyyy-MM-dd");
                        String logDate = AppContextUtil.getValue(activity, key);
                        // Dates compare as yyyy-MM-dd strings, so any stored date different from
                        // today, earlier or later, shows the reminder again.
                        if (TextUtils.isEmpty(logDate) || !nowDate.equals(logDate)) {
                            AppContextUtil.setValue(activity, key, nowDate);
                            JSONObject answer = new JSONObject();
                            answer.put("showWorkRemind", true);
                            function.onCallBack(answer.toString());
                        } else {
                            AppContextUtil.setValue(activity, key, nowDate);
                            JSONObject answer = new JSONObject();
                            answer.put("showWorkRemind", false);
                            function.onCallBack(answer.toString());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    public void bridgeBindData(String data) {

    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... view) {

    }

    @Override
    public void onRecycle() {

    }
}
