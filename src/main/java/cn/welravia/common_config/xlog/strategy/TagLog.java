package cn.welravia.common_config.xlog.strategy;

import cn.welravia.common_config.xlog.XLogDefault;

import com.elvishew.xlog.Logger;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.printer.AndroidPrinter;

/**
 * 以标识打印到 logcat 与日志目录的策略，OkhttpLog 的做法，供各日志标识共用
 */
abstract class TagLog implements ILogStrategy {

    private final String tag;

    TagLog(String tag) {
        this.tag = tag;
    }

    @Override
    public Logger buildXLogger() {
        return XLog.logLevel(Integer.MIN_VALUE).tag(tag)
                .printers(new AndroidPrinter(true), XLogDefault.getFilePrinter(XLogDefault.getGlobalPath()))
                .build();
    }
}
