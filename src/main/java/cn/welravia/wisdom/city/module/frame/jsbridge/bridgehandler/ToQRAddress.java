/*
 * Registers the "toQRAddress" bridge handler. It reports the call, requests camera and write
 * permission, then opens TwoDimensionActivity with a "fromDF" flag and waits for its result. A
 * non-empty "result" string from a successful scan is sent back to the page through the bridge
 * callback, and an error message is shown as a short toast.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.common.activity.TwoDimensionActivity;

import com.blankj.utilcode.util.ToastUtils;

public class ToQRAddress implements IBridgeHanlder {
	@Override
	public void registerHandler(BridgeWebView bridgeWebView, final Fragment fragment, final DispatchCallBack dispatchCallBack, JSBridgeManager jsBridgeManager) {
		//扫描二维码
		bridgeWebView.registerHandler("toQRAddress", new BridgeHandler() {
			@Override
			public void handler(String data, final CallBackFunction function) {
				// Dispatch comes before the activity check, so the call is reported even when no
				// scanner is started.
				if (dispatchCallBack != null) {
					dispatchCallBack.dispatchComplete("toQRAddress", function, data, jsBridgeManager);
				}
				// getActivity() may be null if the fragment is detached; nothing is started then.
				final Activity activity = fragment.getActivity();
				if (activity == null) {
					return;
				}
				PermissionManagerUtil.requestCameraAndWrite(activity, new LoopPermissionCallback() {
					@Override
					public void onGranted() {
						// Permission may be answered after the fragment has detached. Checking
						// again prevents building an Intent with a null context.
						if (fragment.getActivity() == null) {
							return;
						}
						Intent intentZBar = new Intent(fragment.getActivity(), TwoDimensionActivity.class);
						intentZBar.putExtra("fromDF", true);
						// The scan outcome arrives in onResult or onError below, not through a
						// return value.
						StartActivityForResultHelper.startActivityForResult(fragment, intentZBar, new ActivityResultCallback() {
							@Override
							public void onResult(int resultCode, Intent data) {
								if (resultCode == Activity.RESULT_OK) {
									String result = data.getStringExtra("result");
									System.out.println(result);
									// Only a non-empty scan reaches the page. An empty or missing
									// result sends no reply.
									if (!StringUtil.isEmptyOrNull(result)) {
										function.onCallBack(result);
									}
								}
							}

							@Override
							public void onError(String msg) {
								// An empty message produces no toast.
								if (!StringUtil.isEmpty(msg)) {
									ToastUtils.showShort(msg);
								}
							}
						});
					}
				});
			}
		});
	}

	/**
	 * The binding and recycle hooks are empty because the handler keeps no state between calls.
	 */
	@Override
	public void bridgeBindData(String s) {

	}

	@Override
	public void bridgeBindView(android.view.View view) {

	}

	@Override
	public void bridgeBindViews(android.view.View... views) {

	}

	@Override
	public void onRecycle() {

	}
}
