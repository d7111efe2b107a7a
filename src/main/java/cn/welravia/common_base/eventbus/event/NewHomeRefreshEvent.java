/*
 * Event object carrying one mutable flag, set at construction and readable or changeable
 * afterwards through the getter and setter.
 */
package cn.welravia.common_base.eventbus.event;

/**
 * <br>
 * 功能：首页刷新事件 <br>
 */
public class NewHomeRefreshEvent {

    private boolean switchOrg;// 是否切换机构

    public NewHomeRefreshEvent(boolean switchOrg) {
        this.switchOrg = switchOrg;
    }

    public boolean getSwitchOrg() {
        return this.switchOrg;
    }

    public void setSwitchOrg(boolean switchOrg) {
        this.switchOrg = switchOrg;
    }

}
