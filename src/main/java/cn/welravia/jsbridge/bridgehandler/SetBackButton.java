/*
 * Registers the "setBackButton" bridge call, which reads whether the page wants to take over the
 * back button and passes that choice to the dispatch callback as JSON. The page data is parsed,
 * the isListenerBack flag is wrapped in a SetBackResult, and dispatchComplete receives the
 * serialized text together with the page's CallBackFunction. The handler itself never replies to
 * the page. The bind and recycle methods are empty because this handler keeps no views or state.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.entity.SetBackResult;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 是否覆盖 返回按钮
 * js button 注册回调
 */
public class SetBackButton implements IBridgeHanlder {
	@Override
	public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack,
			final JSBridgeManager jsBridgeManager) {
		webView.registerHandler("setBackButton", new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {

				try {
					JSONObject jsonObject = new JSONObject(data);
					// A missing flag falls back to true, so a page that sends {} still has its
					// back press intercepted.
					boolean isListenerBack = jsonObject.optBoolean("isListenerBack", true);//true拦截，false不拦截

					if (dispatchCallBack != null) {
						SetBackResult result = new SetBackResult(isListenerBack);
						// Only the flag reaches the dispatcher: Gson turns the SetBackResult into
						// JSON, and the rest of the page data is not passed on.
						String backResult = GsonUtils.toJson(result);

						dispatchCallBack.dispatchComplete("setBackButton", function, backResult, jsBridgeManager);
					}

				} catch (JSONException e) {
					// Malformed data only prints a trace, so nothing is dispatched and the page
					// gets no reply.
					e.printStackTrace();
				}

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
