/*
 * Builds the upload payload for a stat event as {"method": method, "data": {...}}, then returns it
 * Base64-encoded through JsonUtil.toBase64Str. The inner object always carries Constant.APP_KEY,
 * so AppUtils.getHostAndKey must have run first. The fields added next depend on the method name,
 * and device details come from AppUtils.
 */
package cn.welravia.xm.stat.utils;

import android.content.Context;

import cn.welravia.xm.stat.conf.Constant;

import org.json.JSONObject;

public class DataUtils {
	/**
	 * 组装上传json，并转为base64字符串
	 * 
	 * @param context
	 * @param method
	 * @param data
	 * @return
	 */
	public static String setData(Context context, String method, String data) {
		JSONObject js = new JSONObject();
		JSONObject content = new JSONObject();

		try {
			js.put("method", method);
			content.put("appKey", Constant.APP_KEY);
			// An unrecognised method adds nothing beyond appKey; data is ignored for addClient and
			// becomes loginAccount or moduleKey for the others.
			if ("addClient".equals(method)) {
				content.put("clientNo", AppUtils.getIMEI(context));
				content.put("brand", AppUtils.getBrand());
				content.put("model", AppUtils.getModel());
				content.put("sdkVersion", AppUtils.getSDKVersion());
			} else if ("addLogin".equals(method)) {
				content.put("versionKey", AppUtils.getVersionCode(context));
				content.put("versionName", AppUtils.getVersionName(context));
				content.put("macAddr", AppUtils.getLocalMac(context));
				content.put("ipAddr", AppUtils.getLocalHostIp());
				content.put("brand", AppUtils.getBrand());
				content.put("model", AppUtils.getModel());
				content.put("sdkVersion", AppUtils.getSDKVersion());
				// org.json drops a key whose value is null, so a null data or a null MAC address
				// simply leaves that field out.
				content.put("loginAccount", data);
			} else if ("addModule".equals(method)) {
				content.put("moduleKey", data);
			} else if ("addRegisterInfo".equals(method)) {
				content.put("versionKey", AppUtils.getVersionCode(context));
				content.put("versionName", AppUtils.getVersionName(context));
				content.put("macAddr", AppUtils.getLocalMac(context));
				content.put("ipAddr", AppUtils.getLocalHostIp());
				content.put("brand", AppUtils.getBrand());
				content.put("model", AppUtils.getModel());
				content.put("sdkVersion", AppUtils.getSDKVersion());
				content.put("loginAccount", data);
			}

			js.put("data", content);
		} catch (Exception e) {
			e.printStackTrace();
		}

		String param = JsonUtil.toBase64Str(js.toString());

		return param;
	}
}
