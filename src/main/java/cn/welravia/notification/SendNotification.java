package cn.welravia.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import cn.welravia.notification.bo.NotificationEntity;

/**
 * 发出、撤销系统通知（撤销用发出时记下的应用上下文）
 */
public class SendNotification {

	private static final String CHANNEL_ID = "notice";
	private static Context appContext;

	/**
	 * 发出通知：number 为通知上显示的数目，sound、vibrate 决定是否响铃、振动
	 */
	public static void sendNotification(Context context, NotificationEntity entity, boolean sound, boolean vibrate, int number) {
		appContext = context.getApplicationContext();
		NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String channelId = CHANNEL_ID + (sound ? "" : "_silent");
			NotificationChannel channel = new NotificationChannel(channelId, "通知", NotificationManager.IMPORTANCE_DEFAULT);
			if (!sound) {
				channel.setSound(null, null);
			}
			manager.createNotificationChannel(channel);
			builder = new Notification.Builder(appContext, channelId);
		} else {
			builder = new Notification.Builder(appContext);
		}
		int defaults = (sound ? Notification.DEFAULT_SOUND : 0) | (vibrate ? Notification.DEFAULT_VIBRATE : 0);
		builder.setSmallIcon(entity.getSmallIcon()).setContentTitle(entity.getContentTitle())
				.setContentText(entity.getContentText()).setNumber(number).setDefaults(defaults).setAutoCancel(true);
		manager.notify(entity.getNotificationId(), builder.build());
	}

	/**
	 * 撤销这条通知；entity 为空或还没发过通知时什么也不做
	 */
	public static void removeNotification(NotificationEntity entity) {
		if (entity == null || appContext == null) {
			return;
		}
		((NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(entity.getNotificationId());
	}
}
