package cn.welravia.common_base.data.entity;

import java.io.Serializable;

/**
 * 可下载安装的应用：名称、大小、说明与下载地址
 */
public class LifeAppEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String menu_name;
    private String quantity;
    private String remark;
    private String appdown;

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRemark() {
        return remark;
    }

    public String getAppdown() {
        return appdown;
    }

    public void setAppdown(String appdown) {
        this.appdown = appdown;
    }
}
