/*
 * Registers "chooseImageUpload" for the V6 build. Unlike the other variants, it requests camera
 * and write permission first. Only in LoopPermissionCallback.onGranted does it notify the dispatch
 * callback and open a selector chosen by the device's API level.
 */
package cn.welravia.jsbridge.bridgehandler.factory;

import android.os.Build;
import android.support.v4.app.Fragment;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.utils.ImageAndFileUploadUtils;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

public class V6Project implements IRegisterHandler {

    @Override
    public void chooseImageUpload(final BridgeWebView view, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        view.registerHandler("chooseImageUpload", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {

                PermissionManagerUtil.requestCameraAndWrite(fragment.getActivity(), new LoopPermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Here the dispatch notification waits for the permission result, whereas
                        // V3, V4 and V6-plus notify before anything else.
                        if (dispatchCallBack != null) {
                            dispatchCallBack.dispatchComplete("chooseImageUpload",
                                    function, data, jsBridgeManager);
                        }

                        // API level 23 and above use the single picture selector, and older
                        // devices get the multi-image selector. For example, SDK 22 goes to
                        // multiImageSelector, while SDK 28 goes to pictureSelector.
                        if (Build.VERSION.SDK_INT >= 23) {
                            ImageAndFileUploadUtils.pictureSelector(fragment, function, data, true);
                        } else {
                            ImageAndFileUploadUtils.multiImageSelector(fragment, function, data, true);
                        }
                    }
                });

            }
        });
    }
}
