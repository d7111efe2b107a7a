package cn.welravia.wisdom.base.tools;

/**
 * Wraps android.util.Log: every message gets TAG and is prefixed with the calling class and
 * method.
 */
public class Log {
    /** Minimum level that is logged. */
    protected static int LOG_LEVEL = android.util.Log.DEBUG;
    public static final String TAG = "sqxxh";

    private Log() {
    }

    /**
     * Send a {@link android.util.Log#VERBOSE} log message.
     *
     * @param msg The message you
     *            would like logged.
     */
    public static void v(String msg) {
        // LOG_LEVEL defaults to DEBUG, which is above VERBOSE, so v() logs nothing unless
        // LOG_LEVEL is lowered.
        if (LOG_LEVEL <= android.util.Log.VERBOSE) {
            android.util.Log.v(TAG, buildMessage(msg));
        }
    }

    /**
     * Send a {@link android.util.Log#VERBOSE} log message.
     *
     * @param msg The message you would like logged.
     * @param t   An exception to log.
     */
    public static void v(String msg, Throwable t) {
        if (LOG_LEVEL <= android.util.Log.VERBOSE) {
            android.util.Log.v(TAG, buildMessage(msg), t);
        }
    }

    /**
     * Send a {@link android.util.Log#DEBUG} log message.
     *
     * @param msg The message you
     *            would like logged.
     */
    public static void d(String msg) {
        if (LOG_LEVEL <= android.util.Log.DEBUG) {
            android.util.Log.d(TAG, buildMessage(msg));
        }
    }

    /**
     * Send a {@link android.util.Log#DEBUG} log message.
     *
     * @param msg The message you would like logged.
     * @param t   An exception to log.
     */
    public static void d(String msg, Throwable t) {
        if (LOG_LEVEL <= android.util.Log.DEBUG) {
            android.util.Log.d(TAG, buildMessage(msg), t);
        }
    }

    /**
     * Send a {@link android.util.Log#INFO} log message.
     *
     * @param msg The message you
     *            would like logged.
     */
    public static void i(String msg) {
        if (LOG_LEVEL <= android.util.Log.INFO) {
            android.util.Log.i(TAG, buildMessage(msg));
        }
    }

    /**
     * Send a {@link android.util.Log#INFO} log message.
     *
     * @param msg The message you would like logged.
     * @param t   An exception to log.
     */
    public static void i(String msg, Throwable t) {
        if (LOG_LEVEL <= android.util.Log.INFO) {
            android.util.Log.i(TAG, buildMessage(msg), t);
        }
    }

    /**
     * Send a {@link android.util.Log#WARN} log message
     *
     * @param msg The message you
     *            would like logged.
     */
    public static void w(String msg) {
        if (LOG_LEVEL <= android.util.Log.WARN) {
            android.util.Log.w(TAG, buildMessage(msg));
        }
    }

    /**
     * Send a {@link android.util.Log#WARN} log message
     *
     * @param msg The message you would like logged.
     * @param t   An exception to log.
     */
    public static void w(String msg, Throwable t) {
        if (LOG_LEVEL <= android.util.Log.WARN) {
            android.util.Log.w(TAG, buildMessage(msg), t);
        }
    }

    public static void w(Throwable t) {
        if (LOG_LEVEL <= android.util.Log.WARN) {
            // The message is empty, so only the caller prefix comes before the stack trace.
            android.util.Log.w(TAG, buildMessage(""), t);
        }
    }

    /**
     * Send a {@link android.util.Log#ERROR} log message.
     *
     * @param msg The message you
     *            would like logged.
     */
    public static void e(String msg) {
        if (LOG_LEVEL <= android.util.Log.ERROR) {
            android.util.Log.e(TAG, buildMessage(msg));
        }
    }

    /**
     * Send a {@link android.util.Log#ERROR} log message.
     *
     * @param msg The message you would like logged.
     * @param t   An exception to log.
     */
    public static void e(String msg, Throwable t) {
        if (LOG_LEVEL <= android.util.Log.ERROR) {
            android.util.Log.e(TAG, buildMessage(msg), t);
        }
    }

    /**
     * Frame 0 is this method, frame 1 the Log method and frame 2 its caller. Call this only
     * directly from a Log method, since an extra layer names the wrong caller. Output looks like
     * "com.a.Foo.bar(): msg".
     */
    protected static String buildMessage(String msg) {
        StackTraceElement element = new Throwable().fillInStackTrace().getStackTrace()[2];

        String caller = element.getClassName() + "." + element.getMethodName() + "(): ";
        return caller + msg;
    }

}
