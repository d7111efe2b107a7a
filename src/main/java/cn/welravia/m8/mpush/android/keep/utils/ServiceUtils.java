/*
 * Static helpers for the keep-alive push services: checking whether a service or process is
 * running, starting a service with the API the OS version requires, posting the foreground
 * notification, and answering per-application switches by comparing the current package name with
 * fixed lists. The two foreground helpers build the same notification, preferring
 * KeepLive.sForegroundNotification when it is set and otherwise using the app name and default
 * icon, with a tap intent aimed at NotificationClickReceiver. getStopServiceAlive folds the
 * running state of three push services into one flag.
 */
package cn.welravia.m8.mpush.android.keep.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;

import cn.welravia.common_base.util.AppHelper;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.m8.mpush.R;
import cn.welravia.m8.mpush.android.keep.KeepLive;
import cn.welravia.m8.mpush.android.keep.leoric.MPushService;
import cn.welravia.m8.mpush.android.keep.receiver.NotificationClickReceiver;
import cn.welravia.m8.mpush.android.keep.service.JobHandlerService;
import cn.welravia.m8.mpush.android.keep.service.RemoteService;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

/**
 * <pre>
 *     desc  : 服务相关工具类
 * </pre>
 */
public final class ServiceUtils {

    public static final String TAG = "ServiceUtils";

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private ServiceUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 判断service 是否 在运行
     *
     * @param context     上下文
     * @param serviceName 服务名
     * @return {@code true}: 在运行<br>{@code false}: 否
     */
    public static boolean isServiceRunning(Context context, String serviceName) {

        boolean isRunning = false;

        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // Integer.MAX_VALUE asks for all running services; from Android 8.0 this call returns only
        // the caller's own services.
        List<ActivityManager.RunningServiceInfo> serviceList = manager.getRunningServices(Integer.MAX_VALUE);

        if (serviceList != null) {

            for (ActivityManager.RunningServiceInfo info : serviceList) {

                // serviceName must be the fully qualified class name; a simple class name never
                // matches.
                if (serviceName.equals(info.service.getClassName())) {

                    isRunning = true;
                }
            }
        }
        return isRunning;
    }

    /**
     * 判断进程是否 在运行
     *
     * @param context     上下文
     * @param processName 进程名
     * @return {@code true}: 在运行<br>{@code false}: 否
     */
    public static boolean isRunningTaskExist(Context context, String processName) {
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processList = mActivityManager.getRunningAppProcesses();
        if (processList != null) {
            for (ActivityManager.RunningAppProcessInfo info : processList) {
                // Exact match on the process name, e.g. the package name for the main process or
                // the package name plus a ":suffix" for a separate process.
                if (info.processName.equals(processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否主进程
     *
     * @param application application
     * @return true是，其他false
     */
    public static boolean isMainProcess(@NonNull final Application application) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        String mainProcessName = application.getPackageName();
        if (am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : am.getRunningAppProcesses()) {
                // Finds this process by pid and compares its name with the package name, which is
                // the default name of an app's main process; if the pid is not listed, the result
                // is false.
                if (processInfo.pid == pid) {
                    return processInfo.processName.equals(mainProcessName);
                }
            }
        }
        return false;
    }

    /**
     * 开启服务
     *
     * @param context 上下文
     * @param intent  跳转意图
     */
    public static void startService(Context context, Intent intent) {
        // From Android 8.0 a background app must use startForegroundService, and the started
        // service then has to call startForeground soon after, which the helpers below do.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static Boolean isCheckMPush() {
        String appPackageName = AppUtils.getAppPackageName();
        if (!StringUtils.isEmpty(appPackageName)) {
            // True for just one application id; any other or an empty package name gives false.
            switch (appPackageName) {
                case "cn.welravia.wisdom.sqxxh.ts":
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    public static void startForeground(Service context) {
        if (KeepLive.sForegroundNotification != null) {
            Intent i = new Intent(context, NotificationClickReceiver.class);
            i.setAction("cn.welravia.m8.mpush.android.keep.receiver.ACTION_CLICK_NOTIFICATION");
            // Uses notification id 13691, the same id used by underOStartForeground and
            // RemoteOperation.
            context.startForeground(13691, NotificationUtils.createNotification(context, KeepLive.sForegroundNotification.getTitle(),
                    KeepLive.sForegroundNotification.getDescription(), KeepLive.sForegroundNotification.getIconRes(), i));
            XLogUtils.print("XDebugLog","startForeground");
        } else {
            // Fallback when no notification was configured: the app name as title, the app name
            // plus a running suffix as text, and the default icon.
            Intent i = new Intent(context, NotificationClickReceiver.class);
            i.setAction("cn.welravia.m8.mpush.android.keep.receiver.ACTION_CLICK_NOTIFICATION");
            context.startForeground(13691, NotificationUtils.createNotification(context, AppHelper.getAppName(context),
                    AppHelper.getAppName(context) + "正在运行中...", R.drawable.m8_keep_icon, i));
            XLogUtils.print("XDebugLog","defaultIntent startForeground");
        }
    }

    /**
     * Builds the same notification as startForeground, but posts it only on Android 8.0 and later;
     * on older versions it does nothing.
     */
    public static void underOStartForeground(Service context) {
        //大于等于8
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            {
                if (KeepLive.sForegroundNotification != null) {
                    Intent i = new Intent(context, NotificationClickReceiver.class);
                    i.setAction("cn.welravia.m8.mpush.android.keep.receiver.ACTION_CLICK_NOTIFICATION");
                    context.startForeground(13691, NotificationUtils.createNotification(context, KeepLive.sForegroundNotification.getTitle(),
                            KeepLive.sForegroundNotification.getDescription(), KeepLive.sForegroundNotification.getIconRes(), i));
                    XLogUtils.print("XDebugLog","startForeground");
                } else {
                    Intent i = new Intent(context, NotificationClickReceiver.class);
                    i.setAction("cn.welravia.m8.mpush.android.keep.receiver.ACTION_CLICK_NOTIFICATION");
                    context.startForeground(13691, NotificationUtils.createNotification(context, AppHelper.getAppName(context),
                            AppHelper.getAppName(context) + "正在运行中...", R.drawable.m8_keep_icon, i));
                    XLogUtils.print("XDebugLog","defaultIntent startForeground");
                }
            }
        }
    }

    /**
     * 判断所有后台点到推送服务是否运行
     *
     * @return {@code true}: 服务没有运行 <br> {@code false}: 服务在运行
     */
    public static Boolean getStopServiceAlive() {
        // These checks go through the utility library's ServiceUtils, not through this class's
        // isServiceRunning.
        Boolean remoteServiceAlive = com.blankj.utilcode.util.ServiceUtils.isServiceRunning(RemoteService.class);
        Boolean mediasoupMPushAlive = com.blankj.utilcode.util.ServiceUtils.isServiceRunning(MPushService.class);
        Boolean jobHandlerMPushAlive = com.blankj.utilcode.util.ServiceUtils.isServiceRunning(JobHandlerService.class);

        XLogUtils.print("XDebugLog", "remoteServiceAlive == " + remoteServiceAlive + " & mediasoupMPushAlive == " + mediasoupMPushAlive + " & jobHandlerMPushAlive == " + jobHandlerMPushAlive);
        // True only when none of the three services is running; e.g. if only JobHandlerService is
        // alive, the result is false.
        if (remoteServiceAlive == false && mediasoupMPushAlive == false && jobHandlerMPushAlive == false){
            return true;
        } else {
            return false;
        }
    }

    public static Boolean isShowKeepAliveTips() {
        String appPackageName = AppUtils.getAppPackageName();
        if (!StringUtils.isEmpty(appPackageName)) {
            // Same package-name switch as isCheckMPush, but five application ids return true here;
            // any other gives false.
            switch (appPackageName) {
                case "cn.welravia.wisdom.sqxxh.ts":
                    return true;
                case "cn.welravia.wisdom.sqxxh.jj.na":
                    return true;
                case "cn.welravia.wisdom.sqxxh.jsjd":
                    return true;
                case "cn.welravia.community.grid.gs.by":
                    return true;
                case "cn.welravia.wisdom.sqxxh.zzet"	:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }
}
