/*
 * Builds a Logger tagged XOkhttpLog that writes to both logcat and a file printer over the shared
 * log folder.
 */
package cn.welravia.common_config.xlog.strategy;

import cn.welravia.common_config.xlog.XLogDefault;

import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;

/**
 * Okhttp日志策略
 */

public class OkhttpLog implements ILogStrategy {

    public static final String TAG = "XOkhttpLog";

    @Override
    public Logger buildXLogger() {
        // 默认日志打印者
        Printer androidPrinter = new AndroidPrinter(true);
        // log.txt日志文件打印者
        String folderPath = XLogDefault.getGlobalPath();
        Printer filePrinter = XLogDefault.getFilePrinter(folderPath);

        // Integer.MIN_VALUE as the level threshold lets every log level through.
        return XLog.logLevel(Integer.MIN_VALUE).tag(TAG).printers(androidPrinter, filePrinter).build();
    }
}
