package cn.welravia.common_config.xlog.strategy;

/** 标识 XHttpClientLog 的日志 */
public class HttpClientLog extends TagLog {
    public HttpClientLog() {
        super("XHttpClientLog");
    }
}
