/*
 * Registers copy2Clipboard, which places the page's data string on the system clipboard as plain
 * text. The page gets no reply through the callback function.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

public class Copy2Clipboard implements IBridgeHanlder {

    public Copy2Clipboard() {
    }

    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(BaseJSHandler.copy2Clipboard, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Dispatcher notification and the copy share one try block. Any exception from
                // either, such as a fragment with no activity, is only printed, and the copy is
                // skipped without telling the page.
                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(BaseJSHandler.copy2Clipboard, function, data, jsBridgeManager);
                    }
                    copy2Clipboard(data, fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 把页面给的文字写入剪切板，始终返回 true
     */
    private boolean copy2Clipboard(String text, Fragment fragment) {
        // The clipboard service is looked up through the fragment's activity on every call; a null
        // activity throws here and is caught in the handler.
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip has a null label and replaces the current primary clip with exactly the string
        // the page sent.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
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
