/*
 * Implements IOperation for the remote service: on Android 8.0 and later it promotes the service
 * to foreground with a notification whose tap sends a broadcast to NotificationClickReceiver,
 * while activeStopSelf only writes a log line.
 */
package cn.welravia.m8.mpush.android.keep.service.decorator.operation;

import android.app.Service;
import android.content.Intent;
import android.os.Build;

import cn.welravia.common_base.util.AppHelper;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.m8.mpush.R;
import cn.welravia.m8.mpush.android.keep.receiver.NotificationClickReceiver;
import cn.welravia.m8.mpush.android.keep.utils.NotificationUtils;

public class RemoteOperation implements IOperation {

    @Override
    public void startForeground(Intent intent, Service context) {
        //大于等于8
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
            {
                Intent i = new Intent(context, NotificationClickReceiver.class);
                i.setAction("cn.welravia.m8.mpush.android.keep.receiver.ACTION_CLICK_NOTIFICATION");
                // Unlike ServiceUtils.startForeground, this ignores
                // KeepLive.sForegroundNotification and always uses the app name, the default icon
                // and notification id 13691.
                context.startForeground(13691, NotificationUtils.createNotification(context, AppHelper.getAppName(context),
                        AppHelper.getAppName(context) + "正在运行中...", R.drawable.m8_keep_icon, i));
                XLogUtils.print("XDebugLog","RemoteOperation startForeground");
            }
        }
    }

    @Override
    public void activeStopSelf(Service context) {
        XLogUtils.print("XDebugLog","RemoteOperation activeStopSelf");
    }

}
