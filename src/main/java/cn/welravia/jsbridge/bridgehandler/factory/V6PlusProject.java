/*
 * Registers "chooseImageUpload" for the V6-plus build. Each call notifies the optional dispatch
 * callback, then opens a selector chosen by the build's Constant.IS_APP setting. No permission
 * request is made here.
 */
package cn.welravia.jsbridge.bridgehandler.factory;

import android.support.v4.app.Fragment;

import cn.welravia.common_config.v6_plus_new.Constant;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.utils.ImageAndFileUploadUtils;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

public class V6PlusProject implements IRegisterHandler {

    @Override
    public void chooseImageUpload(final BridgeWebView view, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        view.registerHandler("chooseImageUpload", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("chooseImageUpload",
                            function, data, jsBridgeManager);
                }
                // == compares the configured app with YANCHENG. Only that app uses the single
                // picture selector, and every other app gets the multi-image selector. Both calls
                // pass true as the last argument.
                if (Constant.IS_APP == Constant.APP.YANCHENG) {
                    ImageAndFileUploadUtils.pictureSelector(fragment, function, data, true);
                } else {
                    ImageAndFileUploadUtils.multiImageSelector(fragment, function, data, true);
                }
            }
        });
    }
}
