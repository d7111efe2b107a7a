/*
 * Registers the phone-call bridge call under BaseJSHandler.toTel. After dispatching the raw data,
 * it reads the required tel value and requests call permission. Once permission is granted, it
 * opens the dialer with that number. No reply is sent to the page.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * h5 拨打电话
 * js button 注册回调
 */
public class ToTel implements IBridgeHanlder {
	@Override
	public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack,
			final JSBridgeManager jsBridgeManager) {
		webView.registerHandler(BaseJSHandler.toTel, new BridgeHandler() {

			@Override
			public void handler(String data, CallBackFunction function) {

				try {
					if (dispatchCallBack != null) {
						dispatchCallBack.dispatchComplete(BaseJSHandler.toTel, function, data, jsBridgeManager);
					}

					JSONObject jsonObject = new JSONObject(data);
					// A missing tel throws JSONException, which only prints a trace, so the
					// permission prompt never appears.
					String tel = jsonObject.getString("tel");

					PermissionManagerUtil.requestCallPhone(fragment.getActivity(), new LoopPermissionCallback() {
						@Override
						public void onGranted() {
							// ACTION_DIAL fills the number into the dialer, for example tel 12345
							// becomes tel:12345, and leaves placing the call to the user.
							Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
							fragment.startActivity(callIntent);
						}
					});

				} catch (JSONException e) {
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
