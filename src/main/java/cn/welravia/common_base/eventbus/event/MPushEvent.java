package cn.welravia.common_base.eventbus.event;

/**
 * <br>
 * 功能：推送事件 <br>
 *
 */
public class MPushEvent {
}
