/*
 * Holds one tab's label and its selected and unselected icon resource ids, which CommonTabView
 * reads directly within the package. A Tab is created through Builder. The setters change it
 * later, but a change shows only when the tab bar next restyles that cell.
 */
package cn.welravia.common_ui.widgets.view.common_tab;

public class Tab {
    String tabName;
    int selIconId;//选中的ICON
    int defIconId;//未选中的ICON

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setSelIconId(int selIconId) {
        this.selIconId = selIconId;
    }

    public void setDefIconId(int defIconId) {
        this.defIconId = defIconId;
    }

    /**
     * Copies the builder's fields. Fields never set on the builder stay null for the name and 0
     * for the icon ids.
     */
    private Tab(Builder builder) {
        tabName = builder.tabName;
        selIconId = builder.selIconId;
        defIconId = builder.defIconId;
    }

    public static class Builder {
        String tabName;
        int selIconId;
        int defIconId;

        public Builder tabText(String tab) {
            this.tabName = tab;
            return this;
        }

        public Builder selectIcon(int selIcon) {
            this.selIconId = selIcon;
            return this;
        }

        public Builder defaultIcon(int defaultIconId) {
            this.defIconId = defaultIconId;
            return this;
        }

        /**
         * Each call returns a new Tab, so one builder can produce several tabs.
         */
        public Tab build() {
            return new Tab(this);
        }
    }
}
