/*
 * Registers the "systemAppShare" bridge call, which shares text through the system share flow.
 * After dispatching the raw data, it reads shareContent and the target app type and asks for write
 * permission. Once permission is granted, it calls SystemShare.systemAppShare with the fragment's
 * activity. Success does nothing and the page's CallBackFunction is never called here; a failure
 * message is shown as a toast only while the activity is still usable. Any exception along the way
 * is printed and dropped.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.systemShare.SystemShare;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONObject;

/**
 * 系统分享
 */
public class SystemAppShare implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("systemAppShare", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete("systemAppShare", function, data, jsBridgeManager);
                    }
                    JSONObject jsonObject = new JSONObject(data);

                    // Both fields use optString, so missing keys become empty strings and are
                    // still passed to SystemShare rather than rejected.
                    String shareContent = jsonObject.optString("shareContent");
                    String type = jsonObject.optString("type");//分享使用的APP类型

                    // The activity is read once so that the permission callback and the share
                    // callback use the same instance.
                    Activity activity = fragment.getActivity();

                    PermissionManagerUtil.requestWrite(activity, new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            SystemShare.systemAppShare(activity, type, shareContent, new SystemShare.CallBack() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onFail(String message) {
                                    // These checks skip the toast when the activity is null or
                                    // finishing by the time the failure is reported.
                                    if (activity != null && !activity.isFinishing()) {
                                        ToastUtils.showShort(message);
                                    }
                                }

                            });
                        }
                    });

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
    public void bridgeBindData(String json) {

    }

    @Override
    public void onRecycle() {

    }
}
