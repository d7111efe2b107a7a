package cn.welravia.common_config.xlog.strategy;

import com.elvishew.xlog.Logger;

/**
 * 按日志标识构建各自的 Logger
 */
public interface ILogStrategy {
    Logger buildXLogger();
}
