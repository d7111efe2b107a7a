/*
 * Defines the single registration step that differs between project builds, the image-upload
 * bridge handler. ProjectTypeFactory returns the implementation, and each implementation registers
 * "chooseImageUpload" in its own way.
 */
package cn.welravia.jsbridge.bridgehandler.factory;

import android.support.v4.app.Fragment;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeWebView;

public interface IRegisterHandler {

    /**
     * 抽取注册图片上传功能处理函数
     * @param view
     * @param fragment
     * @param dispatchCallBack
     * @param jsBridgeManager
     */
    void chooseImageUpload(final BridgeWebView view, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager);


}
