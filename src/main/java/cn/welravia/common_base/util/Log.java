package cn.welravia.common_base.util;

/**
 * 日志打印工具类，当前各方法均不输出日志
 */
public class Log {
    /**
     * 日志标签
     */
    public static final String TAG = "sqxxh";

    /**
     * 日志等级
     */
    protected static int LOG_LEVEL = 3;

    /**
     * 默认构造函数
     */
    private Log() {
    }

    /**
     * 错误日志
     *
     * @param msg
     */
    public static void e(final String msg) {
    }

    /**
     * 异常日志
     *
     * @param e
     */
    public static void e(final String msg, final Throwable e) {
    }

    /**
     * 警告日志
     *
     * @param msg
     */
    public static void w(final String msg) {
    }

    /**
     * 警告日志
     *
     * @param e
     */
    public static void w(final String msg, final Throwable e) {
    }

    /**
     * 异常日志
     *
     * @param e
     */
    public static void w(final Throwable e) {
    }

    /**
     * 信息日志
     *
     * @param msg
     */
    public static void i(final String msg) {
    }

    /**
     * 异常日志
     *
     * @param e
     */
    public static void i(final String msg, final Throwable e) {
    }

    /**
     * 调试日志
     *
     * @param msg
     */
    public static void d(final String msg) {
    }

    /**
     * 异常日志
     *
     * @param e
     */
    public static void d(final String msg, final Throwable e) {
    }

    /**
     * verbose日志
     *
     * @param msg
     */
    public static void v(final String msg) {
    }

    /**
     * 异常日志
     *
     * @param e
     */
    public static void v(final String msg, final Throwable e) {
    }

    /**
     * Builds a message incorporating the current method name
     * and the specified message.
     *
     * @param msg The message.
     * @return A message suitable for logging by the various methods of this
     * class.
     */
    protected static String buildMessage(final String msg) {
        // Index 2 skips buildMessage and the logging method that called it, naming that method's
        // caller; this holds only when buildMessage is called directly from one of those methods.
        StackTraceElement caller = new Throwable().fillInStackTrace()
                .getStackTrace()[2];

        return caller.getClassName() + "." + caller.getMethodName() + "(): "
                + msg;
    }
}
