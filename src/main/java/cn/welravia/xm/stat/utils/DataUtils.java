/*
 * Builds the Base64-encoded JSON for one-off events, shaped as {"method": name, "data": {...}}
 * with appKey always in data. The other fields depend on the method name: addClient sends device
 * identity, addLogin and addRegisterInfo send the same version, network and device fields plus the
 * account, addModule puts the third argument under moduleKey, and any other name sends appKey
 * alone.
 */
package cn.welravia.xm.stat.utils;

import android.content.Context;

import cn.welravia.xm.stat.conf.Constant;

import org.json.JSONObject;

public class DataUtils {

    public static String setData(Context context, String methodName,
            String loginAccount) {
        JSONObject json = new JSONObject();
        JSONObject data = new JSONObject();

        try {
            json.put("method", methodName);
            data.put("appKey", Constant.APP_KEY);
            // These literals equal the Constant.FFCS_ADD_* values that FFcsStat passes in.
            if ("addClient".equals(methodName)) {
                data.put("clientNo", AppUtils.getIMEI(context));
                data.put("brand", AppUtils.getBrand());
                data.put("model", AppUtils.getModel());
                data.put("sdkVersion", AppUtils.getSDKVersion());
            } else if ("addLogin".equals(methodName)) {
                data.put("versionKey", AppUtils.getVersionCode(context));
                data.put("versionName", AppUtils.getVersionName(context));
                data.put("macAddr", AppUtils.getLocalMac(context));
                data.put("ipAddr", AppUtils.getLocalHostIp());
                data.put("brand", AppUtils.getBrand());
                data.put("model", AppUtils.getModel());
                data.put("sdkVersion", AppUtils.getSDKVersion());
                // JSONObject.put with a null value removes the key, so a null account leaves
                // loginAccount out.
                data.put("loginAccount", loginAccount);
            } else if ("addModule".equals(methodName)) {
                data.put("moduleKey", loginAccount);
            } else if ("addRegisterInfo".equals(methodName)) {
                data.put("versionKey", AppUtils.getVersionCode(context));
                data.put("versionName", AppUtils.getVersionName(context));
                data.put("macAddr", AppUtils.getLocalMac(context));
                data.put("ipAddr", AppUtils.getLocalHostIp());
                data.put("brand", AppUtils.getBrand());
                data.put("model", AppUtils.getModel());
                data.put("sdkVersion", AppUtils.getSDKVersion());
                data.put("loginAccount", loginAccount);
            }
            json.put("data", data);

        } catch (Exception e) {
            // After a failure the partly filled message is still encoded and returned.
            e.printStackTrace();
        }

        return JsonUtil.toBase64Str(json.toString());
    }
}
