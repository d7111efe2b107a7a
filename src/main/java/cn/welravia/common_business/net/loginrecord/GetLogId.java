package cn.welravia.common_business.net.loginrecord;

/**
 * 登录记录接口的返回：status 为 0 时 data.logId 为本次登录的记录号
 */
public class GetLogId {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long logId;

        public long getLogId() {
            return logId;
        }
    }
}
