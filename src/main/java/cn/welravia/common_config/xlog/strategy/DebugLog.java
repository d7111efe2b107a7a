package cn.welravia.common_config.xlog.strategy;

/** 标识 XDebugLog 的日志 */
public class DebugLog extends TagLog {
    public DebugLog() {
        super("XDebugLog");
    }
}
