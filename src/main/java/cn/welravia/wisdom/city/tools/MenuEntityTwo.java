package cn.welravia.wisdom.city.tools;

/**
 * 数量型菜单项：显示一个计数（可带单位），背景为 drawable 资源，文字颜色为 ARGB 值
 */
public class MenuEntityTwo extends MenuEntity {
    private String count;
    private int backgroundColor;
    private int textColor;
    private String unit;
    private boolean showUnit;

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

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public boolean isShowUnit() {
        return showUnit;
    }

    public void setShowUnit(boolean showUnit) {
        this.showUnit = showUnit;
    }
}
