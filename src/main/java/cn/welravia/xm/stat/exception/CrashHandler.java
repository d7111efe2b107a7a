package cn.welravia.xm.stat.exception;

import android.content.Context;
import android.os.AsyncTask;

import cn.welravia.xm.stat.utils.FFcsStat;

import java.util.concurrent.TimeUnit;

/**
 * 异常上报：未捕获的异常经 FFcsStat.sendAppError 上报，再交给原来的处理者
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler INSTANCE = new CrashHandler();

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        mContext = context;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            mDefaultHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // the report goes out before the previous handler (which on a device ends the process) runs
        AsyncTask<Void, Void, String> report = FFcsStat.sendAppError(mContext, ex);
        try {
            if (report != null) {
                report.get(10, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
