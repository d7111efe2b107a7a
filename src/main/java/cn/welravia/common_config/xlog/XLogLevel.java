package cn.welravia.common_config.xlog;

/**
 * 日志打印等级
 */
public enum XLogLevel {
    LEVEL_VERBOSE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARN, LEVEL_ERROR
}
