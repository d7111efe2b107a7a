/*
 * Gathers device, app and network details for the statistics module and sets up the shared
 * Constant fields that the module reports to. getHostAndKey reads the "app_host" string resource
 * and the manifest meta-data app key. Only when both are non-empty does it set
 * Constant.APP_STAT_OPEN and build the two upload URLs, so it must run before anything reads those
 * fields. Most other lookups catch their failures and return an empty string.
 */
package cn.welravia.xm.stat.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import cn.welravia.xm.stat.conf.Constant;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import org.apache.http.conn.util.InetAddressUtils;

public class AppUtils {

	/**
	 * 获取appKey
	 * 
	 * @param mContext
	 * @return
	 */
	public static String getAppKey(Context mContext) {
		String mAppKey = "";
		if (mAppKey == null || "".equals(mAppKey) || (mAppKey.length() == 0)) {
			try {
				ApplicationInfo appInfo = mContext
						.getPackageManager()
						.getApplicationInfo(mContext.getPackageName(),
								PackageManager.GET_META_DATA);
				// 未配置meta-data时返回空字符串
				if (appInfo.metaData != null) {
					// Bundle.getString yields null when the key is absent, so the result can be
					// null as well as empty; getHostAndKey checks for both.
					mAppKey = appInfo.metaData.getString(Constant.FFCS_APPKEY);
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		// Returns the empty string when the manifest has no meta-data or the package lookup fails.
		return mAppKey;
	}

	/**
	 * 获取服务器ip/域名
	 * 
	 * @param context
	 * @return
	 */
	public static String getHost(Context context) {
		String host = "";
		try {
			// When no string resource named app_host exists, the id is 0 and getString throws; the
			// catch below leaves host as "".
			host = context.getString(getResourceIdByFilter(context, "app_host"));
		} catch (Exception e) {
		}
		return host;
	}

	/**
	 * 获取host和appkey
	 * 
	 * @param mContext
	 */
	public static void getHostAndKey(Context mContext) {
		Constant.SERVER_HOST = getHost(mContext);
		// Stopping here leaves APP_STAT_OPEN and the URLs untouched, so every FFcsStat event
		// method stays a no-op.
		if (Constant.SERVER_HOST == null || "".equals(Constant.SERVER_HOST)) {
			return;
		} else {
			Constant.APP_KEY = getAppKey(mContext);
			if (Constant.APP_KEY == null || "".equals(Constant.APP_KEY)) {
				return;
			} else {
				// Stats are switched on only after both the host and the key are known to be
				// non-empty.
				Constant.APP_STAT_OPEN = true;

				// 系统属性 cityservice.server（以 / 结尾）把统计地址指向另一台服务端，如测试时本机的替身服务端
				String server = System.getProperty("cityservice.server", "http://" + Constant.SERVER_HOST + "/");
				Constant.SERVER_APP_STAT_URL = server + Constant.SERVER_URL.substring(1);
				Constant.SERVER_APP_ERROR_URL = server + Constant.SERVER_ERROR_URL.substring(1);
			}
		}

	}

	private static int getResourceIdByFilter(Context context, String filter) {
		Resources res = context.getResources();
		// getIdentifier returns 0 when no string resource with that name exists in this package.
		return res.getIdentifier(filter, "string", context.getPackageName());
	}

	/**
	 * 获取imei
	 * 
	 * @param context
	 * @return
	 */
	public static String getIMEI(Context context) {
		String imei = "";
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// getDeviceId needs the phone-state permission; a denial throws, and the catch returns
			// "".
			imei = telephonyManager.getDeviceId();
			if (TextUtils.isEmpty(imei)) {
				// Falls back to ANDROID_ID when the device id is null or empty.
				imei = Settings.System.getString(
						context.getContentResolver(),
						Settings.System.ANDROID_ID);
			}
			return imei;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取版本名称
	 * 
	 * @param context
	 * @return 版本名称
	 */
	public static String getVersionName(Context context) {
		String version = "";
		try {
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_ACTIVITIES);
			version = pinfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return version;
	}

	/**
	 * 获取版本号
	 * 
	 * @param context
	 * @return 版本号
	 */
	public static String getVersionCode(Context context) {
		String versionCode = "";
		try {
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), PackageManager.GET_ACTIVITIES);
			// The int version code is returned as text, for example 12 becomes "12".
			versionCode = String.valueOf(pinfo.versionCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 检测网络状态
	 * 
	 * @param context
	 * @return
	 */
	public static boolean checkNetWorkAvailable(Context context) {
		boolean isEffective = false;
		ConnectivityManager conManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null result means there is no active network, and the method then reports false.
		NetworkInfo ni = conManager.getActiveNetworkInfo();
		if (ni != null) {
			isEffective = ni.isAvailable();
		}
		return isEffective;
	}

	/**
	 * 获取本机ip
	 * 
	 * @return
	 */
	public static String getLocalHostIp() {
		String ipaddress = "";
		try {
			Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces();
			// 遍历所用的网络接口
			while (en.hasMoreElements()) {
				NetworkInterface nif = en.nextElement();
				// 得到每一个网络接口绑定的所有ip
				Enumeration<InetAddress> inet = nif.getInetAddresses();
				// 遍历每一个接口绑定的所有ip
				while (inet.hasMoreElements()) {
					InetAddress ip = inet.nextElement();
					// Returns the first non-loopback IPv4 address in interface enumeration order
					// and stops searching; if none is found it returns "".
					if (!ip.isLoopbackAddress()
							&& InetAddressUtils.isIPv4Address(ip
									.getHostAddress())) {
						ipaddress = ip.getHostAddress();
						return ipaddress;
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return ipaddress;
	}

	/**
	 * 获取本机mac
	 * 
	 * @param context
	 * @return
	 */
	public static String getLocalMac(Context context) {
		String macAddress = "";

		try {
			WifiManager wifiMgr = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
			// A missing WifiManager leaves wifiInfo null; the exception that follows is caught,
			// and the empty string is returned.
			WifiInfo wifiInfo = (null == wifiMgr ? null : wifiMgr
					.getConnectionInfo());
			macAddress = wifiInfo.getMacAddress();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return macAddress;
	}

	/**
	 * 获取Activity类名
	 * 
	 * @param context
	 * @return
	 */
	public static String getRunningActivityName(Context context) {
		if (context instanceof Activity) {
			ActivityManager activityManager = (ActivityManager) ((Activity) context)
					.getSystemService(Context.ACTIVITY_SERVICE);
			// getRunningTasks(1) asks for at most the most recent task, and get(0) takes that
			// task's top activity.
			String runningActivity = activityManager.getRunningTasks(1).get(0).topActivity
					.getClassName();
			return runningActivity;
		} else if (context instanceof Application) {
			ActivityManager activityManager = (ActivityManager) ((Application) context)
					.getSystemService(Context.ACTIVITY_SERVICE);
			String runningActivity = activityManager.getRunningTasks(1).get(0).topActivity
					.getClassName();
			return runningActivity;
		} else {
			// Any other context type, such as a Service, yields "".
			return "";
		}
	}

	/**
	 * 将异常转换为字符串
	 * 
	 * @param ex
	 * @return
	 */
	public static String ThrowableToString(Throwable ex) {
		StringBuffer sb = new StringBuffer();
		// Only the frames of ex itself are written, one per line with a trailing "\n"; the message
		// and the cause chain are left out, and a trace with no frames gives "".
		StackTraceElement[] stes = ex.getStackTrace();
		if (stes != null && stes.length > 0) {
			for (StackTraceElement ste : stes) {
				sb.append(ste.toString() + "\n");
			}
		}
		return sb.toString();
	}

	/**
	 * 获取品牌
	 * 
	 * @return
	 */
	public static String getBrand() {
		return android.os.Build.BRAND;
	}

	/**
	 * 获取型号
	 * 
	 * @return
	 */
	public static String getModel() {
		return android.os.Build.MODEL;
	}

	/**
	 * 获取生产厂商
	 * 
	 * @return
	 */
	public static String getManufacturer() {
		return android.os.Build.MANUFACTURER;
	}

	/**
	 * 获取SDK版本
	 * 
	 * @return
	 */
	public static Integer getSDKVersion() {
		return android.os.Build.VERSION.SDK_INT;
	}

}
