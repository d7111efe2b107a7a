package cn.welravia.notification.bo;

/**
 * 一条系统通知：标题、内容、小图标与通知 id（同一 id 的通知互相替换）
 */
public class NotificationEntity {
	private String contentTitle;
	private String contentText;
	private int smallIcon;
	private int notificationId;

	public String getContentTitle() {
		return contentTitle;
	}

	public void setContentTitle(String contentTitle) {
		this.contentTitle = contentTitle;
	}

	public String getContentText() {
		return contentText;
	}

	public void setContentText(String contentText) {
		this.contentText = contentText;
	}

	public int getSmallIcon() {
		return smallIcon;
	}

	public void setSmallIcon(int smallIcon) {
		this.smallIcon = smallIcon;
	}

	public int getNotificationId() {
		return notificationId;
	}

	public void setNotificationId(int notificationId) {
		this.notificationId = notificationId;
	}
}
