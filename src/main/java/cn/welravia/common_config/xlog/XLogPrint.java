package cn.welravia.common_config.xlog;

import com.elvishew.xlog.XLog;

/**
 * 以全局 XLog 按等级打印
 */
class XLogPrint {

    static void print(XLogLevel level, String msg) {
        switch (level) {
            case LEVEL_VERBOSE: XLog.v(msg); break;
            case LEVEL_INFO: XLog.i(msg); break;
            case LEVEL_WARN: XLog.w(msg); break;
            case LEVEL_ERROR: XLog.e(msg); break;
            default: XLog.d(msg); break;
        }
    }

    static void print(XLogLevel level, String format, String arg) {
        print(level, String.format(format, arg));
    }

    static void print(XLogLevel level, Object object) {
        switch (level) {
            case LEVEL_VERBOSE: XLog.v(object); break;
            case LEVEL_INFO: XLog.i(object); break;
            case LEVEL_WARN: XLog.w(object); break;
            case LEVEL_ERROR: XLog.e(object); break;
            default: XLog.d(object); break;
        }
    }

    static void print(XLogLevel level, Object[] array) {
        switch (level) {
            case LEVEL_VERBOSE: XLog.v(array); break;
            case LEVEL_INFO: XLog.i(array); break;
            case LEVEL_WARN: XLog.w(array); break;
            case LEVEL_ERROR: XLog.e(array); break;
            default: XLog.d(array); break;
        }
    }

    static void print(XLogLevel level, String msg, Throwable throwable) {
        switch (level) {
            case LEVEL_VERBOSE: XLog.v(msg, throwable); break;
            case LEVEL_INFO: XLog.i(msg, throwable); break;
            case LEVEL_WARN: XLog.w(msg, throwable); break;
            case LEVEL_ERROR: XLog.e(msg, throwable); break;
            default: XLog.d(msg, throwable); break;
        }
    }
}
