package cn.welravia.common_config.xlog.strategy;

/** 标识 XWebViewLog 的日志 */
public class WebViewLog extends TagLog {
    public WebViewLog() {
        super("XWebViewLog");
    }
}
