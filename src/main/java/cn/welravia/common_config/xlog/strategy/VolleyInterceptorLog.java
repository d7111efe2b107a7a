package cn.welravia.common_config.xlog.strategy;

/** 标识 XVolleyInterceptorLog 的日志 */
public class VolleyInterceptorLog extends TagLog {
    public VolleyInterceptorLog() {
        super("XVolleyInterceptorLog");
    }
}
