/*
 * Exposes image upload as a bridge handler but registers nothing itself. registerHandler asks
 * ProjectTypeFactory for the current project-type implementation and passes it the web view,
 * fragment, dispatcher and manager, so the handler name and selection behaviour are decided there.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.factory.ProjectTypeFactory;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeWebView;

/**
 * 选择图片上传，具体实现交给当前项目类型的工厂
 */
public class ChooseImageUpload implements IBridgeHanlder {

    public ChooseImageUpload() {
    }

    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        ProjectTypeFactory.create().chooseImageUpload(webView,fragment,dispatchCallBack,jsBridgeManager);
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
    public void onRecycle(){}



}
