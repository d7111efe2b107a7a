/*
 * Serializable holder for a login report's two log ids; LoginRecordManager fills logId from the
 * server reply and reads it back at logout.
 */
package cn.welravia.common_business.net.loginrecord;

import java.io.Serializable;

/**
 * 登录上报
 */
public class LoginRecord implements Serializable {
    private String logId;//日志上报
    private String uamLogId;

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getUamLogId() {
        return uamLogId;
    }

    public void setUamLogId(String uamLogId) {
        this.uamLogId = uamLogId;
    }
}
