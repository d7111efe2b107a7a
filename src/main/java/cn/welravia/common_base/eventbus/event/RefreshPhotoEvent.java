package cn.welravia.common_base.eventbus.event;

/**
 * <br>
 * 功能：头像刷新事件 <br>
 *
 */
public class RefreshPhotoEvent {
}
