package cn.welravia.common_config.xlog.strategy;

/** 标识 OkhttpInterceptorLog 的日志 */
public class OkhttpInterceptorLog extends TagLog {
    public OkhttpInterceptorLog() {
        super("OkhttpInterceptorLog");
    }
}
