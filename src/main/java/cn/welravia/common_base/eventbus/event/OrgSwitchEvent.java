package cn.welravia.common_base.eventbus.event;

/**
 * <br>
 * 功能：机构切换事件 <br>
 *
 */
public class OrgSwitchEvent {
}
