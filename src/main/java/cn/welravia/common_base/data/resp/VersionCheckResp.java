package cn.welravia.common_base.data.resp;

import java.io.Serializable;

/**
 * 版本检查接口的返回：data.appInfo 为服务端的最新版本
 */
public class VersionCheckResp implements Serializable {

    private static final long serialVersionUID = 1L;

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private static final long serialVersionUID = 1L;

        private AppInfo appInfo;

        public AppInfo getAppInfo() {
            return appInfo;
        }
    }

    public static class AppInfo implements Serializable {
        private static final long serialVersionUID = 1L;

        private String appName;
        private String description;
        private String fileSize;
        private String publishUrl;

        public String getAppName() {
            return appName;
        }

        public String getDescription() {
            return description;
        }

        public String getFileSize() {
            return fileSize;
        }

        public String getPublishUrl() {
            return publishUrl;
        }
    }
}
