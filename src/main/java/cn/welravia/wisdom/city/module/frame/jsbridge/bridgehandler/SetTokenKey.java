/*
 * Receives the login token from the page through JSHandler.setTokenKey and stores it where the
 * current app build expects it. Constant.IS_APP decides the branch. NanChang saves the whole
 * payload, records the login with FFcsStat and closes the activity with RESULT_OK. YanPingGZ saves
 * the token under its own key. Every other build saves "tokenKey" and answers the page. PARTY
 * builds then also upload the push registration id once per handler instance and, given an
 * orgCode, fetch and cache a loading page URL; both network calls share one lazily created
 * BaseVolleyBo.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.Log;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.xm.stat.utils.FFcsStat;
import cn.jpush.android.api.JPushInterface;

import com.android.volley.manager.RequestManager;
import com.blankj.utilcode.util.AppUtils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SetTokenKey implements IBridgeHanlder {
    /**
     * Created on first use by setChannelId or getLoadingUrl with the context passed in, then
     * reused by both.
     */
    private BaseVolleyBo baseVolleyBo;
    /**
     * Cleared after the first PARTY upload, so later token calls on this instance skip
     * setChannelId.
     */
    private boolean isFirstUpdateChannelId = true;

    @Override
    public void registerHandler(final BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // Taken once at registration, not per call; the handler does nothing while it is null or
        // finishing.
        final Activity activity = fragment.getActivity();

        webView.registerHandler(JSHandler.setTokenKey, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                if (null != activity && !activity.isFinishing()) {
                    if (dispatchCallBack != null) {
                        // The raw data is dispatched before parsing, so it goes out even when the
                        // JSON is invalid.
                        dispatchCallBack.dispatchComplete(JSHandler.setTokenKey, function, data, jsBridgeManager);
                    }
                    if (Constant.IS_APP == Constant.APP.LuoFangGL || Constant.IS_APP == Constant.APP.ZHNJ || Constant.IS_APP == Constant.APP.ZHXC) {

                        JPushInterface.getRegistrationID(activity.getApplicationContext());
                    }
                    try {
                        JSONObject jsonObject = new JSONObject(data);


                        if (Constant.IS_APP == Constant.APP.NanChang) {//南昌的直接在这里关闭loginactivity

                            // Stores the full payload, then marks the activity's own intent with
                            // loginSuccess=true and returns it as the result before finishing.
                            AppContextUtil.setValue(activity, "nc_user_info", data);
                            Intent intent = activity.getIntent();
                            intent.putExtra("loginSuccess", true);

                            String successJson = jsonObject.optString("successJson");         //登录成功后的数据集合
                            // successJson is a JSON string nested in the payload, and its "user"
                            // field is another nested string. A missing or malformed level throws
                            // JSONException, which skips the finish and clears tokenKey in the
                            // catch, while nc_user_info stays saved.
                            JSONObject successJsonObject = new JSONObject(successJson);
                            String user = successJsonObject.optString("user");
                            JSONObject jsonObjectUser = new JSONObject(user);
                            FFcsStat.uploadUserTime(activity);
                            FFcsStat.onUserLogin(activity, jsonObjectUser.optString("userName"));

                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } else if (Constant.IS_APP == Constant.APP.YanPingGZ) {
                            // getString throws when "token" is absent, which makes the catch below
                            // store an empty zhyp_token.
                            AppContextUtil.setValue(activity, "zhyp_token", jsonObject.getString("token"));
                        } else {    //其他地市
                            // A missing token stores an empty string here, and the page is
                            // answered right after the save.
                            AppContextUtil.setValue(activity, "tokenKey", jsonObject.optString("token"));
                            function.onCallBack(null);
                            if (Constant.IS_APP == Constant.APP.PARTY) {
                                // setChannelId reads tokenKey back from storage, so it has to run
                                // after the save above.
                                if (isFirstUpdateChannelId) {
                                    setChannelId(activity);
                                    isFirstUpdateChannelId = false;
                                }
                                jsonObject.optBoolean("isGetUserInfo", true);

                                String orgCode = jsonObject.optString("orgCode", "");
                                // An empty or missing orgCode skips both the save and the
                                // loading-page request.
                                if (!TextUtils.isEmpty(orgCode)) {
                                    AppContextUtil.setValue(activity, "userOrgCode", orgCode);
                                    getLoadingUrl(activity);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Any parse failure sets the token for the current build to an empty
                        // string, replacing any earlier stored value.
                        if (Constant.IS_APP == Constant.APP.YanPingGZ) {
                            AppContextUtil.setValue(activity, "zhyp_token", "");
                        } else {
                            AppContextUtil.setValue(activity, "tokenKey", "");
                        }
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * 发送推送注册id
     *
     * @param context
     */
    public void setChannelId(Context context) {

        // Sends the JPush registration id, the stored tokenKey and the common request parameters
        // to URL_UPDATE_CHANNEL_ID; with a null listener the response is not inspected.
        if (baseVolleyBo == null) {
            baseVolleyBo = new BaseVolleyBo(context);
        }
        RequestParamsMap paramsMap = RequestParamsUtil.getRequestParamsWithPubParams(context);
        paramsMap.put("phoneid", JPushInterface.getRegistrationID(context));
        paramsMap.put("token", AppContextUtil.getValue(context, "tokenKey"));

        baseVolleyBo.sendRequest1(ServiceUrlConfig.URL_UPDATE_CHANNEL_ID, paramsMap, null);

    }

    /**
     * 获取加载页加载的Url地址
     *
     * @param context
     */
    public void getLoadingUrl(final Context context) {
        // No loading page is fetched when the running app's package name equals the fixed one
        // checked here.
        String packageName = AppUtils.getAppPackageName();
        if ("cn.welravia.wisdom.zhdj.kssc".equals(packageName)) {
            return;
        }
        // Reads orgCode back from storage instead of taking it as a parameter, so a caller must
        // save userOrgCode first.
        final String orgCode = AppContextUtil.getValue(context, "userOrgCode");
        if (!TextUtils.isEmpty(orgCode)) {
            if (baseVolleyBo == null) {
                baseVolleyBo = new BaseVolleyBo(context);
            }
            RequestParamsMap paramsMap = new RequestParamsMap();
            paramsMap.put("platformCode", "dj");
            paramsMap.put("orgCode", orgCode);
            paramsMap.put("userName", cn.welravia.common.utils.AppContextUtil.getValue(context, "userName"));
            paramsMap.put("userOrgCode", cn.welravia.common.utils.AppContextUtil.getValue(context, "userOrgCode"));
            paramsMap.put("tokenKey", cn.welravia.common.utils.AppContextUtil.getValue(context, "tokenKey"));
            // The server base comes from the system property cityservice.server, with a built-in
            // default, and the fixed path is appended to it.
            String url = System.getProperty("cityservice.server", "http://loading-service.example:10000/") + "gbp/gbp/startPage/noFilter/getPath.jhtml";
            baseVolleyBo.sendRequest1(url, paramsMap, new RequestManager.RequestListener() {
                @Override
                public void onRequest() {

                }

                @Override
                public void onSuccess(String response, Map<String, String> headers, String url, int statusCode) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Status 0 means success. A missing status also reads as 0 through optInt,
                        // and a missing data field then stores an empty string.
                        if (jsonObject.optInt("status") == 0) {//成功
                            String loadingUrl = jsonObject.optString("data");
                            // The URL is cached per organisation under "loadingUrl" followed by
                            // the orgCode, so orgCode A1 gives the key loadingUrlA1.
                            AppContextUtil.setValue(context, "loadingUrl" + orgCode, loadingUrl);

                        } else {
                            String desc = jsonObject.optString("desc");
                            // Falls back to a fixed log message when the server sends no desc.
                            if (TextUtils.isEmpty(desc)) {
                                Log.e("获取加载页失败");
                            } else {
                                Log.e(desc);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String msg, String url, int statusCode) {
                    // Network errors are only logged; nothing is stored and no retry is made.
                    cn.welravia.wisdom.base.tools.Log.d(msg);
                }
            });
        }
    }

    @Override
    public void bridgeBindView(View mView) {

    }

    @Override
    public void bridgeBindViews(View... mViews) {

    }

    @Override
    public void bridgeBindData(String mData) {

    }

    @Override
    public void onRecycle() {

    }
}
