package cn.welravia.common_config.xlog.strategy;

/** 标识 XGPSLog 的日志 */
public class GPSLog extends TagLog {
    public GPSLog() {
        super("XGPSLog");
    }
}
