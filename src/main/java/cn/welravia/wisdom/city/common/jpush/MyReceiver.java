/*
 * Handles JPush broadcasts by logging each intent with its flattened extras and logging the
 * registration id. A notification click opens StartActivity with the push fields. PushService is
 * started after every handled broadcast, and any exception is printed and swallowed.
 */
package cn.welravia.wisdom.city.common.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;
import cn.jpush.android.service.PushService;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "MyReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			// Null extras make printBundle throw; the catch swallows it, so PushService is not
			// started for that intent.
			Bundle bundle = intent.getExtras();
			Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction()
					+ ", extras: " + printBundle(bundle));

			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
			} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				handlerClick(context, bundle);
			}
			System.out.println("============推送消息接收============");
			// Runs for every action, including ones matched by neither branch above.
			Intent i = new Intent(context, PushService.class);
			context.startService(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void processCustomMessage(Context context, Bundle bundle) {
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			// These keys carry int and boolean values, so they are read with typed getters.
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty extra is skipped. Otherwise each JSON key gets its own line under the
				// extra's key, and a parse failure only logs and moves on to the next key.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Log.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it = json.keys();

					while (it.hasNext()) {
						String myKey = it.next().toString();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

	// 消息处理，点击
	public void handlerClick(Context context, Bundle bundle) {
		// Click handling acts only when Constant.IS_APP is PARTY.
		if (Constant.IS_APP == Constant.APP.PARTY) {
			try {
				String extras = bundle.getString("cn.jpush.android.EXTRA");
				String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
				String description = bundle.getString("cn.jpush.android.ALERT");
				// Null or malformed extras, or a missing "url" field, throw here and end in the
				// error toast below.
				JSONObject jsonObject = new JSONObject(extras);
				String url = jsonObject.getString("url");
				Intent i = new Intent(context, StartActivity.class);
				i.putExtra("title", title);
				i.putExtra("description", description);
				i.putExtra("isPush", true);
				i.putExtra("url", url);
				// Required because the activity is started from the application context, outside
				// any activity task.
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.getApplicationContext().startActivity(i);
			} catch (Exception e) {
				TipsToast.makeErrorTips(context, "参数错误!");
				e.printStackTrace();
			}
		} else if (Constant.IS_APP == Constant.APP.LuoFangGL) {

		} else if (Constant.IS_APP == Constant.APP.ZHXC) {

		} else if (Constant.IS_APP == Constant.APP.ZHNJ) {

		}
	}
}
