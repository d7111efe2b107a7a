package cn.welravia.common_config.event.observer;

/**
 * 主题（Subject）的观察者
 */
public interface IObserver {
    void update(Object data);
}
