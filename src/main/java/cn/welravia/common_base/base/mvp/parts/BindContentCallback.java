/*
 * Declares two hooks, onMessageEvent and onGlobalEvent, each supplying an IMessageEvent.
 */
package cn.welravia.common_base.base.mvp.parts;

import cn.welravia.common_base.eventbus.IMessageEvent;

/**
 * 注册事件的回调
 */
public interface BindContentCallback {
    IMessageEvent onMessageEvent();

    IMessageEvent onGlobalEvent();
}
