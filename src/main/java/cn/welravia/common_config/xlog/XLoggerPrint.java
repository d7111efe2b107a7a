package cn.welravia.common_config.xlog;

import com.elvishew.xlog.Logger;

/**
 * 以指定的 Logger 按等级打印
 */
class XLoggerPrint {

    static void print(Logger logger, XLogLevel level, String msg) {
        switch (level) {
            case LEVEL_VERBOSE: logger.v(msg); break;
            case LEVEL_INFO: logger.i(msg); break;
            case LEVEL_WARN: logger.w(msg); break;
            case LEVEL_ERROR: logger.e(msg); break;
            default: logger.d(msg); break;
        }
    }

    static void print(Logger logger, XLogLevel level, String format, String arg) {
        print(logger, level, String.format(format, arg));
    }

    static void print(Logger logger, XLogLevel level, Object object) {
        switch (level) {
            case LEVEL_VERBOSE: logger.v(object); break;
            case LEVEL_INFO: logger.i(object); break;
            case LEVEL_WARN: logger.w(object); break;
            case LEVEL_ERROR: logger.e(object); break;
            default: logger.d(object); break;
        }
    }

    static void print(Logger logger, XLogLevel level, Object[] array) {
        switch (level) {
            case LEVEL_VERBOSE: logger.v(array); break;
            case LEVEL_INFO: logger.i(array); break;
            case LEVEL_WARN: logger.w(array); break;
            case LEVEL_ERROR: logger.e(array); break;
            default: logger.d(array); break;
        }
    }

    static void print(Logger logger, XLogLevel level, String msg, Throwable throwable) {
        switch (level) {
            case LEVEL_VERBOSE: logger.v(msg, throwable); break;
            case LEVEL_INFO: logger.i(msg, throwable); break;
            case LEVEL_WARN: logger.w(msg, throwable); break;
            case LEVEL_ERROR: logger.e(msg, throwable); break;
            default: logger.d(msg, throwable); break;
        }
    }
}
