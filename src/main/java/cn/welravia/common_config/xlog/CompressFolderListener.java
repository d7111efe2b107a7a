package cn.welravia.common_config.xlog;

/**
 * 日志压缩结果回调
 */
public interface CompressFolderListener {
    void onComplete();

    void onFail();
}
