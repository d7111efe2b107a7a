/*
 * Answers the getVersionType bridge call with the part of the app's version name before its last
 * underscore. The dispatch callback is notified, the version name is read from the package manager
 * and trimmed, and the result is returned to the page as JSON under versionType.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import org.json.JSONObject;

public class GetVersionType implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(BaseJSHandler.getVersionType,
                new BridgeHandler() {

                    @Override
                    public void handler(String data, CallBackFunction function) {
                        try {
                            if (dispatchCallBack != null) {
                                dispatchCallBack.dispatchComplete(BaseJSHandler.getVersionType, function, data, jsBridgeManager);
                            }
                            JSONObject obj = new JSONObject();
                            String versionName = fragment.getActivity().getPackageManager().getPackageInfo(
                                    fragment.getActivity().getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
                            // Worked example: "2.1_beta_3" has its last underscore at index 8, so
                            // versionType becomes "2.1_beta". With no underscore, lastIndexOf
                            // returns -1 and substring throws; the catch below absorbs this and no
                            // reply is sent.
                            int indexLastVer = versionName.lastIndexOf("_");
                            obj.put("versionType", versionName.substring(0, indexLastVer));
                            function.onCallBack(obj.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void bridgeBindData(String tag) {

    }

    @Override
    public void onRecycle() {

    }
}
