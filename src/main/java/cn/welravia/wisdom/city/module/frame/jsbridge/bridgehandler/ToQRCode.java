/*
 * Registers a bridge handler that, once camera and write permission is granted, looks up a scanner
 * screen through ARouter by path and starts it for a result. A successful scan is reported to the
 * dispatch callback as JSON built from ToQRCodeResult. Unlike the other scan handlers, the page's
 * call is not dispatched up front. Dispatch happens only when RESULT_OK arrives, and it carries
 * the scanned text instead of the page's data. The bridge function is handed to the dispatcher and
 * is never called here directly. Nothing happens when the fragment has no live activity.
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
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.wisdom.city.module.frame.jsbridge.bean.ToQRCodeResult;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.GsonUtils;

/**
 * desc : 扫码二维码，使用ARouter
 */
public class ToQRCode implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView bridgeWebView, Fragment fragment, DispatchCallBack dispatchCallBack, JSBridgeManager jsBridgeManager) {
        bridgeWebView.registerHandler(JSHandler.ToQRCode, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                final Activity activity = fragment.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    PermissionManagerUtil.requestCameraAndWrite(activity, new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The path picks the destination, and the "ToQRCode" boolean is stored
                            // in the postcard's extras bundle.
                            Postcard postcard = ARouter.getInstance().build("/ZBarTwoDimensionActivity/cn.welravia.community.grid.module_zbar_scanner.activity.ZBarTwoDimensionActivity").withBoolean("ToQRCode", true);
                            // Completing the postcard resolves its path to a destination class,
                            // which getDestination reads on the next line to target the Intent.
                            LogisticsCenter.completion(postcard);
                            Intent intent = new Intent(activity, postcard.getDestination());
                            // Copying the postcard's extras moves the "ToQRCode" flag onto the
                            // plain Intent. This is needed because the screen is started through
                            // the result helper, not through ARouter's own navigation.
                            intent.putExtras(postcard.getExtras());
                            StartActivityForResultHelper.startActivityForResult(fragment, intent, new ActivityResultCallback() {
                                @Override
                                public void onResult(int resultCode, Intent data) {
                                    /** 扫码二维码回调 */
                                    if (resultCode == Activity.RESULT_OK) {
                                        // The barcode is not checked for empty or null here. It is
                                        // wrapped in ToQRCodeResult as it is.
                                        String barcode = data.getStringExtra("result");

                                        // When dispatchCallBack is null the scan result goes
                                        // nowhere, because dispatch is the only path back to the
                                        // page.
                                        if (dispatchCallBack != null) {
                                            ToQRCodeResult toQRCodeResult = new ToQRCodeResult(barcode);
                                            dispatchCallBack.dispatchComplete(JSHandler.ToQRCode, function, GsonUtils.toJson(toQRCodeResult), jsBridgeManager);
                                        }
                                    }
                                }

                                // Errors are ignored, so a failed launch sends nothing back.
                                @Override
                                public void onError(String msg) {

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
