/*
 * Stand-in for the meeting engine's Java side (cn.com.lanrator.utils.CommonUtil), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call.
 */
package cn.com.lanrator.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.Toast;

public class CommonUtil {

    /** The id of the named resource of that type in this app, or the fallback when there is none. */
    public static int getResourceID(Context context, String name, String type, int fallback) {
        int id = context.getResources().getIdentifier(name, type, context.getPackageName());
        return id != 0 ? id : fallback;
    }

    public static String getApkPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static void showToast(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A prompt with the message, a title and one button. */
    public static void showInfoDialog(Context context, String message, int titleId, int positiveId,
            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setTitle(titleId).setMessage(message)
                .setPositiveButton(positiveId, listener).show();
    }
}
