/*
 * Registers a bridge handler that reports the page's call to the dispatch callback, asks for
 * camera and write permission, then opens TwoDimensionActivity with a "toQRForResult" flag. When
 * the scanner returns RESULT_OK with a non-empty "result" string, that raw text goes straight back
 * to the page through the bridge callback function. Cancelled scans, empty results and errors send
 * nothing back. Nothing happens when the fragment has no live activity.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.common.activity.TwoDimensionActivity;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.wisdom.base.tools.StringUtil;

public class ToQRForResult implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView bridgeWebView, Fragment fragment, DispatchCallBack dispatchCallBack, JSBridgeManager jsBridgeManager) {
        bridgeWebView.registerHandler(JSHandler.toQRForResult, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                final Activity activity = fragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    // The call is dispatched before permission is asked, so it is reported even if
                    // permission is refused or the scan is cancelled.
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(JSHandler.toQRForResult, function, data, jsBridgeManager);
                    }
                    PermissionManagerUtil.requestCameraAndWrite(activity, new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The activity read when the page called serves as the Intent's
                            // context.
                            Intent intent = new Intent(activity, TwoDimensionActivity.class);
                            // This boolean extra is what sets this launch apart from ToQRAddress,
                            // which sends "fromDF" to the same activity.
                            intent.putExtra("toQRForResult", true);

                            StartActivityForResultHelper.startActivityForResult(fragment, intent, new ActivityResultCallback() {
                                @Override
                                public void onResult(int resultCode, Intent data) {
                                    /** 扫码二维码回调 */
                                    if (resultCode == Activity.RESULT_OK) {
                                        String barcode = data.getStringExtra("result");
                                        if (!StringUtil.isEmptyOrNull(barcode)) {
                                            // The function is checked before use so a page call
                                            // without a callback cannot fail here.
                                            if (function != null) {
                                                function.onCallBack(barcode);
                                            }
                                        }
                                    }
                                }

                                // Errors are ignored, and the page receives no reply for them.
                                @Override
                                public void onError(String s) {

                                }
                            });
                        }
                    });
                }
            }
        });
    }

    /**
     * The binding and recycle hooks are empty because the handler keeps no state between calls.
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
