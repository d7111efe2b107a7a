/*
 * Registers "toScanCard" with a ReadIdCardBridge that reads a second-generation ID card. The
 * bridge is kept in a field so that results returned to the host can be forwarded to it through
 * onBridgeData. Each bridge call is also passed to the dispatch callback.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.m12.idcard.ReadIdCardBridge;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

/**
 * 二代身份证读取处理器
 */
public class ToScanCard implements IBridgeHanlder {
	/**
	 * This is null until registerHandler runs, and each registration replaces it with a new
	 * bridge.
	 */
	private ReadIdCardBridge readIdCardBridge;

	@Override
	public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack,
			final JSBridgeManager jsBridgeManager) {
		readIdCardBridge = new ReadIdCardBridge(fragment.getActivity(), fragment,
				new ReadIdCardBridge.HandlerCallback() {
					@Override
					public void handler(String data, CallBackFunction function) {
						if (dispatchCallBack != null) {
							dispatchCallBack.dispatchComplete("toScanCard", function, data, jsBridgeManager);
						}
					}
				});
		webView.registerHandler("toScanCard", readIdCardBridge);
	}

	/**
	 * 系统回传数据接收器
	 */
	public void onBridgeData(Intent result) {
		// Results that arrive before registration are dropped by this null check.
		if (readIdCardBridge != null) {
			readIdCardBridge.onBridgeData(result);
		}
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
