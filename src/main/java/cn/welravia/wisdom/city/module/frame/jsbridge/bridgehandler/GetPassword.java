/*
 * Answers a web page's getPassword bridge call with a JSON object holding a stored user name and
 * password. The handler registered on the web view first checks that the fragment's activity is
 * alive and notifies the dispatch callback. It then compares the page's current host with the
 * stored host, so the real credentials go only to that host. The bind and recycle hooks do
 * nothing.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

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

public class GetPassword implements IBridgeHanlder {

    @Override
    public void registerHandler(final BridgeWebView active, final Fragment fragment,
            final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        active.registerHandler(JSHandler.getPassword, new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {
                final Activity activity = fragment.getActivity();
                // With no live activity nothing is sent back, so the page's callback is never
                // called.
                if (null != activity && !activity.isFinishing()) {

                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(JSHandler.getPassword, function, data,
                                jsBridgeManager);
                    }
                    JSONObject obj = new JSONObject();
                    // 只交给保存密码的页面所在主机的页面，其他页面得到空值
                    String host = Uri.parse(String.valueOf(active.getUrl())).getHost();
                    // A null URL becomes the text "null", which parses with no host, so saver is
                    // false and both fields go back as empty strings.
                    boolean saver = host != null && host.equals(AppContextUtil.getValue(activity, "nc_password_host"));
                    try {
                        obj.put("userName", saver ? AppContextUtil.getValue(activity, "nc_userName") : "");
                        obj.put("password", saver ? AppContextUtil.getValue(activity, "nc_password") : "");
                        function.onCallBack(obj.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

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
