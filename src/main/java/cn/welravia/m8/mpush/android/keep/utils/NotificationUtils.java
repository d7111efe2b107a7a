package cn.welravia.m8.mpush.android.keep.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 保活服务的常驻通知
 */
public class NotificationUtils {

    /** 点击通知时发出广播 intent */
    public static Notification createNotification(Context context, String title, String text, int iconRes, Intent intent) {
        PendingIntent click = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = context.getPackageName() + ".keep";
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setSmallIcon(iconRes).setContentTitle(title).setContentText(text)
                .setContentIntent(click).setOngoing(true).build();
    }
}
