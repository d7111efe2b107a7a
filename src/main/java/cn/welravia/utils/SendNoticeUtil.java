package cn.welravia.utils;

import android.content.Context;

import cn.welravia.notification.SendNotification;
import cn.welravia.notification.bo.NotificationEntity;

/**
 * 发通知的入口
 */
public class SendNoticeUtil {

	/**
	 * sound、vibrate：是否响铃、振动；number：通知上显示的数目
	 */
	public static void SendNotice(Context context, boolean sound, NotificationEntity entity, boolean vibrate, int number) {
		SendNotification.sendNotification(context, entity, sound, vibrate, number);
	}
}
