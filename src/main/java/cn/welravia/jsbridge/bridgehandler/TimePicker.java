/*
 * Registers "timePicker" with a TimePickerBridge, which acts as the handler and forwards each call
 * to the callback below. This class only routes that call on to the dispatch callback.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.widgets.bridge.TimePickerBridge;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

/**
 * 时间选择
 */
public class TimePicker implements IBridgeHanlder {
	@Override
	public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack,
			final JSBridgeManager jsBridgeManager) {

		webView.registerHandler("timePicker",
				new TimePickerBridge(fragment.getActivity(), new TimePickerBridge.HandlerCallback() {
					@Override
					public void handler(String data, CallBackFunction function) {
						// With a null dispatch callback, this forwarding step does nothing.
						if (dispatchCallBack != null) {
							dispatchCallBack.dispatchComplete("timePicker", function, data, jsBridgeManager);
						}
					}
				}));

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
