package cn.welravia.common_config.xlog;

import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.LogLevel;
import com.elvishew.xlog.printer.file.FilePrinter;
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy;
import com.elvishew.xlog.printer.file.naming.DateFileNameGenerator;

/**
 * XLog 的默认配置：日志目录、压缩包路径、配置与文件打印者
 */
public class XLogDefault {

    /** 单个日志文件的大小上限 */
    private static final long MAX_FILE_SIZE = 1024 * 1024;

    private static String getRootPath() {
        return Environment.getExternalStorageDirectory() + "/" + AppUtils.getAppPackageName();
    }

    /** 日志目录 */
    public static String getGlobalPath() {
        return getRootPath() + "/xlog";
    }

    /** 日志目录的压缩包 */
    public static String getGlobalZipPath() {
        return getRootPath() + "/zip/xlog.zip";
    }

    /** 崩溃日志目录 */
    public static String getLocationPath() {
        return getRootPath() + "/crash";
    }

    /** 崩溃日志目录的压缩包 */
    public static String targetLocationPath() {
        return getRootPath() + "/zip/crash.zip";
    }

    public static LogConfiguration getLogConfiguration(String tag) {
        return new LogConfiguration.Builder().logLevel(LogLevel.ALL).tag(tag).build();
    }

    public static FilePrinter getFilePrinter(String folderPath) {
        return new FilePrinter.Builder(folderPath)
                .fileNameGenerator(new DateFileNameGenerator())
                .backupStrategy(new FileSizeBackupStrategy(MAX_FILE_SIZE))
                .build();
    }
}
