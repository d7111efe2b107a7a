package cn.welravia.m8.mpush.android.keep;

/**
 * 保活设置：常驻通知的标题、内容与图标；未设置时 ServiceUtils 用应用名与默认图标
 */
public final class KeepLive {

    public static ForegroundNotification sForegroundNotification;

    private KeepLive() {
    }

    /** 常驻通知 */
    public static class ForegroundNotification {
        private final String title;
        private final String description;
        private final int iconRes;

        public ForegroundNotification(String title, String description, int iconRes) {
            this.title = title;
            this.description = description;
            this.iconRes = iconRes;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getIconRes() {
            return iconRes;
        }
    }
}
