package cn.welravia.common_config.xlog.strategy;

/** 标识 XErrorLog 的日志 */
public class ErrorLog extends TagLog {
    public ErrorLog() {
        super("XErrorLog");
    }
}
