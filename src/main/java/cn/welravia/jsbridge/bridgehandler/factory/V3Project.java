/*
 * Registers "chooseImageUpload" for the V3 build. Each page call notifies the optional dispatch
 * callback, then opens the single picture selector at once, with no permission request.
 */
package cn.welravia.jsbridge.bridgehandler.factory;

import android.support.v4.app.Fragment;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.utils.ImageAndFileUploadUtils;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

public class V3Project implements IRegisterHandler {

    @Override
    public void chooseImageUpload(final BridgeWebView view, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        view.registerHandler("chooseImageUpload", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("chooseImageUpload",
                            function, data, jsBridgeManager);
                }
                // The bridge callback and the raw page data are handed to the selector, which
                // reports back to the page. The last argument is true here, as in both V6
                // variants, while V4 passes false.
                ImageAndFileUploadUtils.pictureSelector(fragment,function,data,true);
            }
        });
    }
}
