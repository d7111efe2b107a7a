package cn.welravia.wisdom.city.tools;

/**
 * “我的”列表菜单项：图标为 drawable 资源 id 的文字
 */
public class MenuEntityThree extends MenuEntity {
    private String menuIcon;

    public String getMenuIcon() {
        return menuIcon;
    }

    public void setMenuIcon(String menuIcon) {
        this.menuIcon = menuIcon;
    }
}
