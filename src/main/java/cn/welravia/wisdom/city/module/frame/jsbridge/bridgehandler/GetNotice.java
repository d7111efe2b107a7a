/*
 * Bridges the page's JSHandler.getNotice call to a native browser screen. When the page calls it,
 * the handler shows a loading dialog and requests notice data from a server whose base URL comes
 * from the cityservice.server system property. It then opens BrowserActivity on the returned
 * listUrl joined to that same base. Control runs from the registered BridgeHandler into
 * BaseVolleyBo's request listener, whose success path or error path closes the dialog. The
 * BaseVolleyBo is created on the first call and reused by later calls.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import com.android.volley.manager.RequestManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取通知公告
 * 
 *
 */
public class GetNotice implements IBridgeHanlder {

    /**
     * Created lazily on the first bridge call with that call's activity, then reused by every
     * later call on this handler instance.
     */
    private BaseVolleyBo baseVolleyBo;

    @Override
    public void registerHandler(final BridgeWebView active, final Fragment fragment,
            final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        active.registerHandler(JSHandler.getNotice, new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {
                final Activity activity = fragment.getActivity();
                // Work happens only while the fragment is attached to a live activity; otherwise
                // the call is dropped and no dialog or request is made.
                if (null != activity && !activity.isFinishing()) {

                    // The dispatch callback is told about the call before any network work starts,
                    // whatever the request's later outcome.
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(JSHandler.getNotice, function, data,
                                jsBridgeManager);
                    }
                    // Shown here and closed in onSuccess or onError; onRequest does not touch it.
                    AlertDialogUtils.showLoadingDialog(activity);

                    // The base is used both for the request path and as the prefix of the returned
                    // listUrl, and both joins are plain concatenation, so the base is expected to
                    // end with a slash.
                    final String host = System.getProperty("cityservice.server", "http://notice.example/");
                    String path = host + "wxIndex/getTZGGInfo/%7BorgCode%7D.jhtml?cLocation=CHANNEL_15";
                    // Sent empty; the only parameters travel in the path's query string.
                    RequestParamsMap paramsMap = new RequestParamsMap();
                    if (baseVolleyBo == null) {
                        baseVolleyBo = new BaseVolleyBo(activity);
                    }

                    baseVolleyBo.sendRequest1(path, paramsMap, new RequestManager.RequestListener() {
                        @Override
                        public void onSuccess(String data, Map<String, String> headers, String key,
                                int taskId) {
                            // Closed before parsing, so the dialog goes away even when the body is
                            // not valid JSON.
                            AlertDialogUtils.dismissAlert(activity);
                            JSONObject jsonObject = null;
                            try {
                                jsonObject = new JSONObject(data);
                                // optString yields an empty string when listUrl is absent, so the
                                // browser then opens the bare base; for example a body of
                                // {"listUrl":"n/list.html"} opens base + n/list.html.
                                String notice = host
                                        + jsonObject.optString("listUrl");
                                Intent intent = new Intent();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setComponent(new ComponentName(activity, BrowserActivity.class
                                        .getName()));
                                intent.putExtra("url", notice);
                                // Skipped when the fragment was detached while the request was in
                                // flight, since a detached support Fragment cannot start
                                // activities.
                                if (fragment.isAdded()) {
                                    fragment.startActivity(intent);
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                TipsToast.makeErrorTips(activity, "数据解析异常!");
                            }
                        }

                        @Override
                        public void onRequest() {

                        }

                        @Override
                        public void onError(String failureCause, String key, int taskId) {
                            // Same dialog cleanup as the success path, then the failure cause is
                            // shown as-is.
                            AlertDialogUtils.dismissAlert(activity);
                            TipsToast.makeErrorTips(activity, failureCause);
                        }
                    });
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

    /**
     * Nothing is released here, so the cached BaseVolleyBo stays held by this object.
     */
    @Override
    public void onRecycle() {

    }
}
