/*
 * Registers a bridge handler that takes a JSON user profile from the page and stores each field
 * under its own key through AppContextUtil. The call is reported to the dispatch callback first
 * and then parsed with Gson into ParamUserInfo. Only fields that are neither null nor empty are
 * written, so a partial update leaves other stored values as they were. Nothing happens when the
 * fragment has no live activity.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.data.bean.param.ParamUserInfo;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.wisdom.base.tools.StringUtil;

import com.google.gson.Gson;

/**
 * 更新用户信息
 */
public class UpdateUserInfo implements IBridgeHanlder {

    @Override
    public void registerHandler(BridgeWebView bridgeWebView, Fragment fragment, DispatchCallBack dispatchCallBack, JSBridgeManager jsBridgeManager) {
        bridgeWebView.registerHandler(JSHandler.updateUserInfo, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Activity activity = fragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    // Dispatch comes before parsing, so the call is reported even when the data
                    // holds no usable profile.
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(JSHandler.updateUserInfo, function, data, jsBridgeManager);
                    }

                    // An empty or null data string makes Gson return null, in which case nothing
                    // is stored.
                    ParamUserInfo paramUserInfo = new Gson().fromJson(data, ParamUserInfo.class);
                    if (paramUserInfo == null) {
                        return;
                    }

                    // Each key matches its field name. For example, {"gender":"","photo":"p.png"}
                    // writes only "photo", and the stored gender keeps its earlier value.
                    if (!StringUtil.isEmptyOrNull(paramUserInfo.idcard)) {
                        // The activity is the context for the store. It is known to be live
                        // because of the check above.
                        AppContextUtil.setValue(activity, "idcard", paramUserInfo.idcard);
                    }

                    // The same rule applies to every field: an empty string cannot clear a stored
                    // value.
                    if (!StringUtil.isEmptyOrNull(paramUserInfo.mobilePhone)) {
                        AppContextUtil.setValue(activity, "mobilePhone", paramUserInfo.mobilePhone);
                    }

                    if (!StringUtil.isEmptyOrNull(paramUserInfo.gender)) {
                        AppContextUtil.setValue(activity, "gender", paramUserInfo.gender);
                    }

                    if (!StringUtil.isEmptyOrNull(paramUserInfo.partyName)) {
                        AppContextUtil.setValue(activity, "partyName", paramUserInfo.partyName);
                    }

                    // The photo value is stored as the string it arrived as.
                    if (!StringUtil.isEmptyOrNull(paramUserInfo.photo)) {
                        AppContextUtil.setValue(activity, "photo", paramUserInfo.photo);
                    }
                }
            }
        });
    }

    /**
     * The binding and recycle hooks are empty because the handler keeps no state between calls.
     */
    @Override
    public void bridgeBindData(String data) {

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
