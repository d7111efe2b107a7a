package cn.welravia.common_base.eventbus.event;

/**
 * <br>
 * 功能：首页刷新事件 <br>
 *
 */
public class HomeRefreshEvent {
}
