/*
 * Keeps one Logger per tag in a static map, building it on first request from the strategy class
 * the tag selects. clearLogPool empties the map so loggers are rebuilt on next use. Tags with no
 * matching strategy yield null and are not stored, so each later request for them runs the lookup
 * again.
 */
package cn.welravia.common_config.xlog.strategy;

import com.blankj.utilcode.util.StringUtils;
import com.elvishew.xlog.Logger;

import java.util.HashMap;
import java.util.Map;

public class LogStrategyManager {
    /**
     * Logger对象池
     */
    private static Map<String, Logger> logPool = new HashMap<>();

    /**
     * 创建日志配置
     * @param tag 日志标识
     */
    public static Logger createLogger(String tag) {
        // A cached Logger is returned as is; the map only holds non-null values because nulls are
        // never put.
        if (logPool.containsKey(tag)) {
            return logPool.get(tag);
        } else {
            Logger logger = getLoggerStrategy(tag);
            if (logger != null) {
                logPool.put(tag, logger);
            }
            return logger;
        }
    }

    /**
     * 清除日志池对象
     */
    public static void clearLogPool() {
        if (logPool != null) {
            logPool.clear();
        }
    }

    /**
     * 根据日志标识构建对应的日志配置
     */
    private static Logger getLoggerStrategy(String tag) {
        ILogStrategy logStrategy = null;
        // The emptiness check also guards the switch, which would throw on a null string.
        if (!StringUtils.isEmpty(tag)) {
            switch (tag) {
                // Case labels must be compile-time constants, so OkhttpLog.TAG works here as a
                // static final String literal.
                case OkhttpLog.TAG:
                    logStrategy = new OkhttpLog();
                    break;
                case "OkhttpInterceptorLog":
                    logStrategy = new OkhttpInterceptorLog();
                    break;
                case "XVolleyInterceptorLog":
                    logStrategy = new VolleyInterceptorLog();
                    break;
                case "XWebViewLog":
                    logStrategy = new WebViewLog();
                    break;
                case "XGPSLog":
                    logStrategy = new GPSLog();
                    break;
                case "XLoginRecordLog":
                    logStrategy = new LoginRecordLog();
                    break;
                case "XDebugLog":
                    logStrategy = new DebugLog();
                    break;
                case "XHttpClientLog":
                    logStrategy = new HttpClientLog();
                    break;
                case "XErrorLog":
                    logStrategy = new ErrorLog();
                    break;
                default:
                    break;
            }
            if (logStrategy != null) {
                // Each call builds a new Logger; caching is done by createLogger.
                return logStrategy.buildXLogger();
            }
        }
        return null;
    }
}
