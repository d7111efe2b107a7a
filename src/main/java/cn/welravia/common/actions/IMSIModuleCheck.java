/*
 * Asks a server which modules this device's IMSI may use and turns the answer into a menu filter.
 * startCheck posts the IMSI, the method name and syscode through an HttpRequestCall that reports
 * back to this object's call, and shows a waiting dialog whose cancel aborts that request. call
 * dismisses the dialog, then parses a success response and hands the filled MenuFilter to the
 * outer callback as "success"; errors only show a message.
 */
package cn.welravia.common.actions;

import android.content.Context;
import android.content.DialogInterface;

import cn.welravia.common.base.ICallBack;
import cn.welravia.common.base.ICancelable;
import cn.welravia.common.utils.Alert;
import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common.utils.HttpRequestCall;
import cn.welravia.common.utils.LogEx;
import cn.welravia.common.utils.MenuFilter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IMSIModuleCheck implements ICallBack {

	private Context context;
	private ICallBack icall;

	public IMSIModuleCheck(Context context, ICallBack icall) {
		this.context = context;
		this.icall = icall;
	}

	public void startCheck(final String url, final String syscode) {
		String IMSI = AppContextUtil.getMobileIMSI(context);
		final HttpRequestCall rc = new HttpRequestCall(this);
		rc.addParams("imsi", IMSI);
		rc.addParams("method", "validateuser");
		rc.addParams("syscode", syscode);
		rc.startHttpRequest(url);
		Alert.showWaitingMsg(context, "正在加载模块，请您稍候...",
				new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						rc.cancleAction();
					}
				});
	}

	@Override
	public void addCancelable(ICancelable task) {
		icall.addCancelable(task);
	}

	@Override
	public void call(String type, Object... result) {
		// The dialog is dismissed for every result type; types other than success and fail do
		// nothing else.
		Alert.cancelAlert(context);
		if ("HttpRequestCall.success".equals(type)) {
			String response = (String) result[0];
			createModuleList(response);
		} else {
			if ("HttpRequestCall.fail".equals(type)) {
				Alert.showMessage(context, "加载模块异常。" + result[0]);
			}
		}
	}

	private void createModuleList(String jsonStr) {
		try {
			// Expects an object with a boolean "success", a "data" array of items with
			// "PHONE_CODE" and "NAME", and a "message" used when success is false.
			JSONObject json = new JSONObject(jsonStr);
			boolean success = json.getBoolean("success");
			if (success) {
				JSONArray array = json.getJSONArray("data");
				MenuFilter menuFilter = MenuFilter.getInstance(true);
				for (int i = 0, n = array.length(); i < n; i++) {
					JSONObject itemJSON = array.getJSONObject(i);
					menuFilter.addMenuDisplay(itemJSON.getString("PHONE_CODE"),
							itemJSON.getString("NAME"));
				}
				// The outer callback hears only of a successful result; every failure path here
				// just shows a message.
				icall.call("success", menuFilter);
			} else {
				Alert.showMessage(context, json.getString("message"));
			}
		} catch (JSONException e) {
			Alert.showMessage(context, "服务器返回数据结构异常。");
			LogEx.Msg("IMSIModuleCheck:createModuleList:", e.getMessage());
		} catch (Exception e) {
			LogEx.Msg("IMSIModuleCheck:", "" + e.getMessage());
			Alert.showMessage(context, "服务器返回数据异常。");
		}
	}

}
