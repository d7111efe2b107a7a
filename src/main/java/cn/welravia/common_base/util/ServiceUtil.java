package cn.welravia.common_base.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;

/**
 * 前台服务
 */
public class ServiceUtil {

	/**
	 * 以常驻通知把服务放到前台：channelName 为通知渠道名，title、text 为通知的标题与内容
	 */
	public static void startForeground(Service service, int iconRes, int notificationId, String channelName,
			String title, String text) {
		String channelId = service.getPackageName() + "." + notificationId;
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
			manager.createNotificationChannel(new NotificationChannel(channelId, channelName,
					NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(service, channelId);
		} else {
			builder = new Notification.Builder(service);
		}
		Notification notification = builder.setSmallIcon(iconRes).setContentTitle(title).setContentText(text)
				.setOngoing(true).build();
		service.startForeground(notificationId, notification);
	}
}
