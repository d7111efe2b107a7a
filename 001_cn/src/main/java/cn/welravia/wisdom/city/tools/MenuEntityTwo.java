package cn.welravia.wisdom.city.tools;

/**
 * 统计类菜单项：名称下显示一个数值（可带单位），背景为 drawable 资源，文字颜色为颜色值
 */
public class MenuEntityTwo extends MenuEntity {
    private String count;
    private int backgroundColor;
    private int textColor;
    private boolean showUnit;
    private String unit;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public boolean isShowUnit() {
        return showUnit;
    }

    public void setShowUnit(boolean showUnit) {
        this.showUnit = showUnit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
