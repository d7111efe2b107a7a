/*
 * Registers a JS bridge handler that, when the web page calls the version-check action, compares
 * the installed app version with the server's and drives the upgrade dialogs. The handler first
 * reports completion to the dispatch callback. Then versionCheck reads versionCode and
 * versionName, stores them with a derived version type, picks a request URL by app flavor, and
 * sends the request through a BaseVolleyBo that is created lazily. On success the response is
 * parsed twice: once by Gson into the entity handed to VersionUpdateActivity, and once as a
 * JSONObject to read status, resultCode and the upgrade flag. A non-zero status and each exception
 * caught in versionCheck show an error dialog whose button finishes the Activity.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_base.data.resp.VersionCheckResp;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_business.ui.version_util.VersionUpdateActivity;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.base.tools.TipUtils;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * @description：版本检测的调用类
 * @file: VersionCheck
 */

public class VersionCheck implements IBridgeHanlder {

    /**
     * Created on the first check from that call's Activity and reused by every later check from
     * this handler instance.
     */
    private BaseVolleyBo baseVolleyBo;

    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // The page's data is not read here; it is only forwarded to dispatchComplete.
        webView.registerHandler(JSHandler.versionCheck, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Activity mContext = fragment.getActivity();
                // A detached fragment yields a null Activity. In that case, and when the Activity
                // is finishing, nothing is dispatched or requested.
                if (mContext != null && !mContext.isFinishing()) {
                    // 分发方法处理完毕回调
                    if (dispatchCallBack != null) {
                        // Completion is reported before the request is sent, so it does not wait
                        // for the server's answer.
                        dispatchCallBack.dispatchComplete(JSHandler.versionCheck, function, data, jsBridgeManager);
                    }
                    versionCheck(mContext, fragment);
                }
            }
        });
    }


    /**
     * Description 版本检测方法
     * Param mContext Activity
     */
    private void versionCheck(final Activity mContext, final Fragment fragment) {
        if (baseVolleyBo == null) {
            baseVolleyBo = new BaseVolleyBo(mContext);
        }
        final RequestParamsMap map = new RequestParamsMap();
        try {
            // Only versionCode and versionName are read from the package info. If the app's own
            // package cannot be found, NameNotFoundException goes to the outer catch.
            String versionCode = String.valueOf(mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS)
                    .versionCode);
            String versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS)
                    .versionName;
            // Drops everything from the last underscore on, so a name like 2.1.0_prod_3 gives
            // 2.1.0_prod. A name without an underscore makes lastIndexOf return -1, substring
            // throws, and the outer catch shows the error dialog.
            String versionType = versionName.substring(0, versionName.lastIndexOf("_"));
            // The three values are saved through AppContextUtil before the request, so they are
            // updated even when the request itself later fails.
            AppContextUtil.setValue(mContext, "version_code", versionCode);
            AppContextUtil.setValue(mContext, "version_name", versionName);
            AppContextUtil.setValue(mContext, "version_type", versionType);
            // 参数为升级版本号
            map.put("appVer", versionCode);
            map.put("versionType", versionType);
            String url = ServiceUrlConfig.URL_REQUEST_CHECK_VERSION;
            // Only the party-building and CunCunXiang flavors rewrite the URL; any other flavor
            // uses URL_REQUEST_CHECK_VERSION as configured.
            if (Constant.IS_APP == Constant.APP.PARTY) {
                // 党建地址根据model及包名切换
                if ("0".equals(AppContextUtil.getValue(mContext, "model"))) {
                    // When the model flag is "0", the request goes to the dynamically configured
                    // server root. The other two branches use fixed hosts.
                    url = ServiceUrlConfig.GET_SERVER_URL() + "/v4/index/getVersion.json";
                } else if ("cn.welravia.wisdom.zhdj.xj".equals(mContext.getPackageName())) {
                    url = "http://203.0.113.10:10018/zhsq/v4/index/getVersion.json";
                } else {
                    // The server root comes from the cityservice.server system property when it is
                    // set, else from the built-in default. It must end with a slash, because the
                    // path is appended without one.
                    url = System.getProperty("cityservice.server", "http://app.party-host.example:10000/") + "zhsq/v4/index/getVersion.json";
                }
            } else if (Constant.IS_APP == Constant.APP.CunCunXiang && !url.startsWith("http://app")) {
                url = url.replace(url.substring(0, url.indexOf(".", 0)), "http://app");
            }
            baseVolleyBo.sendRequest(url, map, new BaseRequestListener(mContext, "版本检测中...") {
                @Override
                protected void onSuccess(String jsonData) {
                    try {
                        // 对版本进行解析
                        Type resultEntityType = new TypeToken<VersionCheckResp>() {
                        }.getType();
                        // The full response is kept as a Serializable entity that
                        // VersionUpdateActivity receives under the key entity. The JSONObject
                        // below is used only for the branching.
                        final VersionCheckResp versionCheckResp = new Gson().fromJson(jsonData, resultEntityType);
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // 获取版本返回的验证
                        if ("0".equals(JsonUtil.getValue(jsonObject, "status"))) {
                            JSONObject info = jsonObject.getJSONObject("data");
                            // 版本升级验证码，1或2时无需升级
                            String resultCode = JsonUtil.getValue(info, "resultCode");
                            if ("1".endsWith(resultCode) || "2".equals(resultCode)) {
                                // 获取的是最新版本，提示无需更新
                                TipUtils.showToast(mContext, "当前的版本是最新版本，无需更新");
                            } else {
                                // 获取版本信息
                                String title = mContext.getResources().getString(R.string.upgrade_tips);
                                final JSONObject appInfo = info.getJSONObject("appInfo");
                                // 根据版本信息判断是否需要强制更新
                                if ("0".equals(JsonUtil.getValue(appInfo, "upgrade"))) {
                                    String content = mContext.getResources().getString(R.string.find_new_version_forced_upgrade);
                                    AlertDialogUtils.showAlertDialog(mContext, title, content, "确定", "退出",
                                            new AlertDialogUtils.AlertDialogListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    Intent intent = new Intent(mContext, VersionUpdateActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("entity", versionCheckResp);
                                                    intent.putExtras(bundle);
                                                    // The update screen is started through the fragment
                                                    // before the hosting Activity is finished.
                                                    fragment.startActivity(intent);
                                                    mContext.finish();
                                                }
                                            }, new AlertDialogUtils.AlertDialogListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    mContext.finish();
                                                }
                                            }, 8, false);
                                } else {
                                    String content = mContext.getResources().getString(R.string.find_new_version);
                                    if (Constant.IS_APP == Constant.APP.PARTY) {
                                        // optString does not throw when appName is absent, unlike
                                        // getJSONObject above.
                                        content = "当前最新版本为：" + appInfo.optString("appName") + "，是否执行更新？";
                                    }
                                    // For an optional update, confirm opens the update screen and
                                    // finishes the Activity, while cancel only closes the dialog
                                    // and leaves the page running.
                                    AlertDialogUtils.showAlertDialog(mContext, title, content, "确定", "取消",
                                            new AlertDialogUtils.AlertDialogListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    Intent intent = new Intent(mContext, VersionUpdateActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("entity", versionCheckResp);
                                                    intent.putExtras(bundle);
                                                    fragment.startActivity(intent);
                                                    mContext.finish();
                                                }
                                            }, new AlertDialogUtils.AlertDialogListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            }, 8, false);
                                }
                            }
                        } else {
                            // Any status other than 0 is treated like a parse failure, and the
                            // dialog's button finishes the Activity.
                            AlertDialogUtils.showAlertDialog(mContext, "版本验证数据解析异常", new AlertDialogUtils.AlertDialogListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    mContext.finish();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Malformed JSON, or a missing data or appInfo object, throws here and
                        // ends the Activity the same way.
                        AlertDialogUtils.showAlertDialog(mContext, "版本验证数据解析异常", new AlertDialogUtils.AlertDialogListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                mContext.finish();
                            }
                        });
                    }
                }

                @Override
                protected void onError(String errorMsg) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Catches setup failures before or during sending: an unknown package, a version name
            // without an underscore, or a URL rewrite on a URL with no dot.
            AlertDialogUtils.showAlertDialog(mContext, "版本验证数据解析异常", new AlertDialogUtils.AlertDialogListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    mContext.finish();
                }
            });
        }
    }

    /**
     * This handler holds no views or bound data, so the binding hooks and onRecycle have nothing
     * to do.
     */
    @Override
    public void bridgeBindView(View bindView) {

    }

    @Override
    public void bridgeBindViews(View... bindView) {

    }

    @Override
    public void bridgeBindData(String data) {

    }

    @Override
    public void onRecycle() {

    }
}
