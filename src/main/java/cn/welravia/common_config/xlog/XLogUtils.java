/*
 * Sets up xLog file logging once and routes every log call either to the global XLog or to a
 * per-tag Logger. init needs write permission and mounted external storage. It then clears
 * LogStrategyManager's logger pool, installs XLog with the configuration and file printer from
 * XLogDefault, and sets isXlogInit. Each print method returns early until that flag is set and
 * drops null or empty input. A tag equal to TAG goes to the global logger, while other tags get a
 * pooled Logger from LogStrategyManager and fall back to the global one when none exists.
 * zipLogFiles packs the log folder and a zipped crash folder into one archive on a background
 * thread and reports through a listener.
 */
package cn.welravia.common_config.xlog;

import android.Manifest;
import android.os.Environment;

import cn.welravia.common_config.okhttp.interceptor.utils.ZipHelper;
import cn.welravia.common_config.xlog.strategy.LogStrategyManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.file.FilePrinter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 名称：XLogUtils
 * 描述：日志打印
 */

public class XLogUtils {
    private static final String TAG = "XLogUtils";
    /**
     * Set true only after XLog.init returns; init reads it to run setup once, and every print
     * method reads it to refuse calls made before setup.
     */
    public static Boolean isXlogInit = false;

    /**
     * 默认日志打印等级
     */
    private static XLogLevel mDefaultXLogLevel = XLogLevel.LEVEL_DEBUG;


    /**
     * 初始化日志系统
     */
    public static void init() {
        try {
            // Returning here leaves isXlogInit false, so a later init call can complete setup once
            // the permission has been granted.
            if (!PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                logPirnt(TAG, "未打开写权限");
                return;
            }

            logPirnt(TAG, "isXlogInit == " + isXlogInit);
            if (!isXlogInit) {
                // When external storage is not mounted, nothing is configured and the flag stays
                // false, so printing stays disabled until a later init finds storage mounted.
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    // Empties the per-tag cache so any Logger requested afterwards is built anew
                    // by its strategy.
                    LogStrategyManager.clearLogPool();
                    String folderPath = XLogDefault.getGlobalPath();
                    logPirnt(TAG, "folderPath == " + folderPath);
                    // 获取存放XLog 日志文件配置
                    LogConfiguration logConfiguration = XLogDefault.getLogConfiguration(TAG);
                    // 获取存放XLog 日志文件打印者
                    FilePrinter filePrinter = XLogDefault.getFilePrinter(folderPath);
                    // 默认日志打印者
                    AndroidPrinter androidPrinter = new AndroidPrinter(true);
                    // The flag is set only after this call returns; if configuration or init
                    // throws, the catch below leaves isXlogInit false.
                    XLog.init(logConfiguration, filePrinter);
                    isXlogInit = true;
                    logPirnt(TAG, "XLog.init");
                }

            }
        } catch (Exception e) {
            // Exceptions from init are printed and swallowed, so callers get no signal; isXlogInit
            // shows whether setup succeeded.
            e.printStackTrace();
        }

    }

    /**
     * 压缩日志文件
     */
    public static void zipLogFiles(final CompressFolderListener compressFolderListener) {
        // The body runs on a new thread, so all zipping happens off the calling thread and the
        // listener is called from that thread, possibly after this method returns.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> files = new ArrayList<>();
                String logPath = XLogDefault.getGlobalPath();
                String locationPath = XLogDefault.getLocationPath();
                // Target path for the zipped crash folder, which is then packed into the final
                // archive next to the log folder.
                String locationZipPath = XLogDefault.targetLocationPath();

                //1. 压缩崩溃文件
                try {
                    // A failure zipping the crash folder is only printed, so the log folder is
                    // still archived below.
                    ZipHelper.zipFolder(locationPath, locationZipPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //2. 检测日志文件
                if (ZipHelper.isExistFolder(logPath)) {
                    files.add(logPath);
                    if (FileUtils.isFileExists(locationZipPath)) {
                        files.add(locationZipPath);
                    }
                }
                //3. 压缩日志文件夹
                final String zipLogFilePath = XLogDefault.getGlobalZipPath();
                try {
                    // With an empty list nothing is written and the listener is never called,
                    // neither onComplete nor onFail.
                    if (files.size() > 0) {
                        File logZipFile = new File(zipLogFilePath);
                        if (!logZipFile.getParentFile().exists()) {
                            // Creates only the direct parent folder of the archive path.
                            logZipFile.getParentFile().mkdir();
                        }
                        // Removing the previous archive first makes the existence check after
                        // zipFolders reflect only this run; otherwise a stale file would report
                        // onComplete.
                        if (logZipFile.exists() && logZipFile.isFile()) {
                            logZipFile.delete();
                        }
                        ZipHelper.zipFolders(files, zipLogFilePath);
                        if (compressFolderListener != null) {
                            // Success is judged only by the archive file existing after zipFolders
                            // returns.
                            if (logZipFile.exists()) {
                                compressFolderListener.onComplete();
                            } else {
                                compressFolderListener.onFail();
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while preparing or zipping reports onFail when a listener was
                    // given.
                    if (compressFolderListener != null) {
                        compressFolderListener.onFail();
                    }
                }

            }
        });
        thread.start();
    }

    /********************************************* 标准日志打印 *************************************************************/

    /**
     * 以默认方式打印
     */
    public static void print(String msg) {
        // Passing TAG routes the message to the global XLog at the default debug level.
        print(TAG, mDefaultXLogLevel, msg);
    }

    public static void print(String tag, String msg) {
        print(tag, mDefaultXLogLevel, msg);
    }

    /**
     * 以输入的指定日志等级打印日志
     * @param tag      日志标识
     * @param logLevel 日志等级
     * @param msg      日志内容
     */
    public static void print(String tag, XLogLevel logLevel, String msg) {
        // Calls made before init completes are dropped, not queued.
        if(!isXlogInit){
            logPirnt(TAG,"XLogUtils 未初始化");
            return;
        }
        if (StringUtils.isEmpty(msg)) {
            logPirnt(TAG, "msg == null");
            return;
        }

        // A null or empty tag prints nothing, since there is no else branch.
        if (!StringUtils.isEmpty(tag)) {
            // Only an exact match with TAG uses the global logger; any other tag is looked up in
            // the logger pool.
            if (tag.equals(TAG)) {
                // 默认日志打印
                XLogPrint.print(logLevel, msg);
            } else {
                // Returns null for tags with no registered strategy, in which case the message
                // still goes to the global logger, without that tag's own printers.
                Logger logger = LogStrategyManager.createLogger(tag);
                if (logger != null) {
                    XLoggerPrint.print(logger, logLevel, msg);
                } else {
                    XLogPrint.print(logLevel, msg);
                }
            }
        }


    }

    /********************************************* 格式化字符串打印 *************************************************************/
    public static void printFormat(String msg, String arg) {
        printFormat(TAG, mDefaultXLogLevel, msg, arg);
    }

    public static void printFormat(String tag, String msg, String arg) {
        printFormat(tag, mDefaultXLogLevel, msg, arg);
    }

    /**
     * 以指定日志等级打印格式化字符串
     *
     * @param tag      日志标识
     * @param logLevel 日志等级
     * @param msg      日志内容
     */
    public static void printFormat(String tag, XLogLevel logLevel, String msg, String arg) {
        if(!isXlogInit){
            logPirnt(TAG,"XLogUtils 未初始化");
            return;
        }
        // A null or empty arg drops the call.
        if (StringUtils.isEmpty(arg)) {
            logPirnt(TAG, "msg == null");
            return;
        }
        if (!StringUtils.isEmpty(tag)) {
            if (tag.equals(TAG)) {
                XLogPrint.print(logLevel, msg, arg);
            } else {
                // Other tags follow the same pooled-Logger lookup and global fallback as print.
                Logger logger = LogStrategyManager.createLogger(tag);
                if (logger != null) {
                    XLoggerPrint.print(logger, logLevel, msg, arg);
                } else {
                    XLogPrint.print(logLevel, msg, arg);
                }
            }

        }

    }

    /********************************************* 对象打印 *************************************************************/
    public static void printObject(Object object) {
        printObject(TAG, mDefaultXLogLevel, object);
    }

    public static void printObject(String tag, Object object) {
        printObject(tag, mDefaultXLogLevel, object);
    }

    public static void printObject(String tag, XLogLevel logLevel, Object object) {
        if(!isXlogInit){
            logPirnt(TAG,"XLogUtils 未初始化");
            return;
        }
        // Only a null object is rejected; any non-null object is handed to the printer.
        if (object == null) {
            logPirnt(TAG, "msg == null");
            return;
        }
        if (!StringUtils.isEmpty(tag)) {
            if (tag.equals(TAG)) {
                XLogPrint.print(logLevel, object);
            } else {
                Logger logger = LogStrategyManager.createLogger(tag);
                if (logger != null) {
                    XLoggerPrint.print(logger, logLevel, object);
                } else {
                    XLogPrint.print(logLevel, object);
                }
            }

        }
    }


    /********************************************* 数组类型打印 *************************************************************/
    public static void printArray(Object[] array) {
        printArray(TAG, mDefaultXLogLevel, array);
    }

    public static void printArray(String tag, Object[] array) {
        printArray(tag, mDefaultXLogLevel, array);
    }

    public static void printArray(String tag, XLogLevel logLevel, Object[] array) {
        if(!isXlogInit){
            logPirnt(TAG,"XLogUtils 未初始化");
            return;
        }
        // A null array is rejected, while an empty array still reaches the printer.
        if (array == null) {
            logPirnt(TAG, "msg == null");
            return;
        }
        if (!StringUtils.isEmpty(tag)) {
            if (tag.equals(TAG)) {
                XLogPrint.print(logLevel, array);
            } else {
                Logger logger = LogStrategyManager.createLogger(tag);
                if (logger != null) {
                    XLoggerPrint.print(logger, logLevel, array);
                } else {
                    XLogPrint.print(logLevel, array);
                }
            }

        }
    }

    /********************************************* 格式化异常打印 *************************************************************/
    public static void printWithThrowable(String msg, Throwable throwable) {
        printWithThrowable(TAG, mDefaultXLogLevel, msg, throwable);
    }

    public static void printWithThrowable(String tag, String msg, Throwable throwable) {
        printWithThrowable(tag, mDefaultXLogLevel, msg, throwable);
    }

    public static void printWithThrowable(String tag, XLogLevel logLevel, String msg, Throwable throwable) {
        if(!isXlogInit){
            logPirnt(TAG,"XLogUtils 未初始化");
            return;
        }
        // Both a non-empty message and a throwable are required; if either is missing nothing is
        // logged.
        if(StringUtils.isEmpty(msg) || throwable == null){
            logPirnt(TAG, "msg or throwable == null");
            return;
        }
        if (!StringUtils.isEmpty(tag)) {
            if (tag.equals(TAG)) {
                XLogPrint.print(logLevel,msg, throwable);
            } else {
                Logger logger = LogStrategyManager.createLogger(tag);
                if (logger != null) {
                    XLoggerPrint.print(logger, logLevel, msg, throwable);
                } else {
                    XLogPrint.print(logLevel,msg, throwable);
                }
            }

        }
    }

    /********************************************* json类型打印 *************************************************************/
    public static void json(String json) {
        json(TAG,json);
    }

    public static void json(String tag, String json) {
        // Unlike print, json and xml take no level, so mDefaultXLogLevel plays no part; formatting
        // is done by XLog.json or Logger.json.
        if(!isXlogInit){
            logPirnt(TAG,"XLogUtils 未初始化");
            return;
        }
        if (StringUtils.isEmpty(json)) {
            logPirnt(TAG, "json == null");
            return;
        }
        if (!StringUtils.isEmpty(tag)) {
            if (tag.equals(TAG)) {
                XLog.json(json);
            } else {
                // The Logger is cached on first use, so later json calls with the same tag reuse
                // it.
                Logger logger = LogStrategyManager.createLogger(tag);
                if (logger != null) {
                    logger.json(json);
                } else {
                    XLog.json(json);
                }
            }

        }
    }


    /********************************************* xml类型打印 *************************************************************/
    public static void xml(String xml) {
        xml(TAG,xml);
    }

    public static void xml(String tag, String xml) {
        if(!isXlogInit){
            logPirnt(TAG,"XLogUtils 未初始化");
            return;
        }
        // An empty or null xml string is dropped like an empty json string.
        if (StringUtils.isEmpty(xml)) {
            logPirnt(TAG, "xml == null ");
            return;
        }
        if (!StringUtils.isEmpty(tag)) {
            if (tag.equals(TAG)) {
                XLog.xml(xml);
            } else {
                Logger logger = LogStrategyManager.createLogger(tag);
                if (logger != null) {
                    logger.xml(xml);
                } else {
                    XLog.xml(xml);
                }
            }

        }
    }

    /********************************************* 内部regular类型打印 *************************************************************/
    private static void logPirnt(String tag, String msg) {
    }
}
