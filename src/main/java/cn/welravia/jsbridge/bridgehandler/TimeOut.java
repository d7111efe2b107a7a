/*
 * Registers the timeout bridge call under BaseJSHandler.timeOut. It passes the raw data to the
 * dispatch callback and then starts the app's launcher activity through ActivityUtils. The
 * fragment is not used, and the page's CallBackFunction gets no reply.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 超时时间
 */
public class TimeOut implements IBridgeHanlder {
	@Override
	public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {

		webView.registerHandler(BaseJSHandler.timeOut, new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {
				if (dispatchCallBack != null) {
					dispatchCallBack.dispatchComplete(BaseJSHandler.timeOut, function, data, jsBridgeManager);
				}
				// This runs whether or not a dispatch callback exists, and whatever data the page
				// sent.
				ActivityUtils.startLauncherActivity();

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
