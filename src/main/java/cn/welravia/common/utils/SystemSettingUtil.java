/*
 * Opens system screens through intents. It can start explicit activities in the settings package,
 * hand an APK file to the package installer, or open the uninstall screen for a package name. It
 * can also check whether a package is installed.
 */
package cn.welravia.common.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class SystemSettingUtil {
	private static final String SETTING_PACKAGE = "com.android.settings";

	/**
	 * class3 must be the fully qualified activity name, for example
	 * com.android.settings.ApnSettings, because ComponentName takes the full class name.
	 */
	private static void showCmp(Context context, String class3) {
		Intent intent = new Intent();
		ComponentName com = new ComponentName(SETTING_PACKAGE, class3);
		intent.setComponent(com);
		context.startActivity(intent);
	}

	/**
	 * 显示APN设置的activity
	 * 
	 * @param context
	 */
	public static void showCdmaApnSettingActivity(Context context) {
		showCmp(context, SETTING_PACKAGE + ".ApnSettings");
	}

	/**
	 * 显示setting设置的activity
	 * 
	 * @param context
	 */
	public static void showSettingActivity(Context context) {
		showCmp(context, SETTING_PACKAGE + ".Settings");
	}

	public static void intallAPK(Activity activity, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Logs the file size before handing the file on; File.length gives 0 for a missing file.
		LogEx.Msg("file len:", String.valueOf(file.length()));
		intent.setDataAndType(Uri.fromFile(file),
				"application/vnd.android.package-archive");
		// Request code 0 is what the activity receives back in onActivityResult.
		activity.startActivityForResult(intent, 0);
	}

	/**
	 * 卸载该程序
	 * 
	 * @param activity
	 * @param package1
	 *            包名例如：com.example
	 */
	public static void uninstallApplication(Activity activity, String package1) {
		// For package1 com.example this yields the URI package:com.example.
		Uri packageUri = Uri.parse("package:" + package1);
		Intent intent = new Intent(Intent.ACTION_DELETE, packageUri);
		activity.startActivity(intent);

	}

	/**
	 * 判断应用是否存在
	 * 
	 * @param activity
	 * @param package1
	 *            包名
	 * @return
	 */
	public static boolean hasApplicationByPackageName(Activity activity,
			String package1) {
		try {
			// Only whether this throws matters; the returned package info is discarded.
			activity.getPackageManager().getPackageInfo(package1,
					PackageManager.GET_META_DATA);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
