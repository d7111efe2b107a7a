package cn.welravia.common_config.xlog.strategy;

/** 标识 XLoginRecordLog 的日志 */
public class LoginRecordLog extends TagLog {
    public LoginRecordLog() {
        super("XLoginRecordLog");
    }
}
