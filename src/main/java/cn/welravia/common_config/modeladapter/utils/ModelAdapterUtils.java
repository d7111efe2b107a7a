/*
 * Produces device identifiers. getUUID returns a random identifier persisted under "key_imsi". It
 * looks first in MMKV, then in the older preferences store, and creates one with createUUID only
 * when both are empty. createUUID combines a UUID tail, a timestamp and random digits.
 * getAndroidID and wrapAndroidId derive a second identifier from the platform Android ID plus the
 * manufacturer and model.
 */
package cn.welravia.common_config.modeladapter.utils;

import android.content.Context;
import android.provider.Settings;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_config.mmkv.MMKVUtils;
import cn.welravia.common_config.xlog.XLogUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

/**
 * description: adapter工具类
 */
public class ModelAdapterUtils {
    public static final String TAG = "ModelAdapterUtils";

    /**
     * 获取生成的随机数, 作为imsi使用
     */
    public static String getUUID(Context context) {
        //先从mmkv中取, 再从旧sp文件中取
        String mmkvImsi = MMKVUtils.getInstance().decodeString("key_imsi");
        // A stored value wins, so the same identifier is returned across launches once it has been
        // saved.
        if (!StringUtils.isEmpty(mmkvImsi)) {
            return mmkvImsi;
        } else {
            // A value found only here is returned but not copied into MMKV, so this fallback
            // lookup repeats on later calls.
            String value = AppContextUtil.getValue(context, "key_imsi");
            if (!StringUtils.isEmpty(value)) {
                return value;
            } else {
                //如果旧sp文件中没有，那就生成并将它保存至mmkv文件中, 保存失败时存入sp
                String uuid = createUUID();
                XLogUtils.print("XDebugLog", "uuid == " + uuid);
                // The older store is written only when the MMKV write returns false. The new
                // identifier is returned in both cases.
                if (!MMKVUtils.getInstance().encode("key_imsi", uuid)) {
                    AppContextUtil.setValue(context, "key_imsi", uuid);
                }
                return uuid;
            }

        }
    }

    /**
     * 创建UUID: UUID后6位 + 时间(MMddHHmmss) + 2位随机数
     *
     * @return mmkvUuid
     */
    public static String createUUID() {
        String randomID = UUID.randomUUID().toString();
        String uuidHead = "";
        //去掉多余的横线，从剩下的字符串中提取出后6位
        String newRandomID = randomID.replace("-", "");
        XLogUtils.print("XDebugLog", "randomID == " + newRandomID);
        // A random UUID without hyphens is 32 hex characters, so the tail is normally taken. If
        // the guard fails, uuidHead stays "" and the result is only time and random digits.
        if (!StringUtils.isEmpty(newRandomID) && newRandomID.length() > 6) {
            uuidHead = newRandomID.substring(newRandomID.length() - 6);
            XLogUtils.print("XDebugLog", "uuidHead == " + uuidHead);
        }
        // The result is 6 hex characters, then 10 time digits (month, day, hour, minute, second),
        // then 2 random digits: 18 characters in all.
        return uuidHead + getToday("MMddHHmmss") + getRandom(2);
    }

    /**
     * 得到今天的时间格式化
     */
    public static String getToday(String type) {
        Date date = new Date();
        // A new formatter is made on each call, using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(type);
        return sdf.format(date);
    }

    /**
     * 获取num 位随机数, num为0时取4位
     */
    public static String getRandom(int num) {
        String result = "";
        Random random = new Random();
        // 0 becomes 4, while a negative num skips the loop and returns "".
        if (num == 0) {
            num = 4;
        }
        for (int i = 0; i < num; i++) {
            // Each step appends one digit from 0 to 9, so leading zeros are kept, for example
            // "07".
            result = result + random.nextInt(10);
        }
        return result;
    }

    /**
     * Return the Android ID of device, or an empty string if it is missing or the known invalid default.
     *
     * @return the Android ID of the device
     */
    public static String getAndroidID() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        // This one fixed value is treated as invalid, as the doc comment says, and maps to "".
        if ("9774d56d682e549c".equals(id)) {
            return "";
        }
        // A null setting also maps to "", so callers never receive null.
        return id == null ? "" : id;
    }


    /**
     * AndroidId + manufacturer + model 拼接并去掉"-", 转为小写
     */
    public static String wrapAndroidId(String androidId) {

        // An empty or null androidId returns "" whatever the manufacturer and model are.
        if (!StringUtils.isEmpty(androidId)) {
            StringBuffer result = new StringBuffer(androidId);
            if (!StringUtils.isEmpty(DeviceUtils.getManufacturer())) {
                result.append(DeviceUtils.getManufacturer());
            }
            if (!StringUtils.isEmpty(DeviceUtils.getModel())) {
                result.append(DeviceUtils.getModel());
            }
            // Hyphens are removed from the whole joined string, and the result is lowercased. For
            // example, "ab12" + "Maker" + "X-1" becomes "ab12makerx1".
            return result.toString().replace("-", "").toLowerCase();
        }

        return "";
    }
}
