/*
 * Registers the chooseFileUpload bridge call, which goes straight to file selection without a
 * type-choice dialog. The page's callback function and raw data are handed to
 * ImageAndFileUploadUtils.fileSelect, which owns the reply to the page.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.utils.ImageAndFileUploadUtils;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

/**
 * 选择文件后上传
 */
public class ChooseFileUpload implements IBridgeHanlder {

    public ChooseFileUpload() {
    }

    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("chooseFileUpload", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // Notifies the optional dispatcher first, using the same literal handler name as
                // the registration, then starts selection whether or not a dispatcher exists.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("chooseFileUpload", function, data, jsBridgeManager);
                }
                ImageAndFileUploadUtils.fileSelect(fragment,  function, data);
            }
        });
    }

    @Override
    public void bridgeBindData(String data){

    }

    @Override
    public void bridgeBindView(View v){

    }

    @Override
    public void bridgeBindViews(View... v){

    }

    @Override
    public void onRecycle(){

    }

}
