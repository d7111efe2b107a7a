/*
 * Describes one menu entry (name, icon, type, target url and app launch fields) and sends it
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor share a
 * fixed order: nine strings, then isShow, then an int for optionIcon and a byte for isV4. CREATOR
 * builds instances through that constructor. The MenuLevel classes nest these entries into a tree.
 */
package cn.welravia.common_base.data.bean.menu;

import android.os.Parcel;
import android.os.Parcelable;

public class Menu implements Parcelable {

    public String menuName;
    public String icon;
    /**
     * Defaults to "show". This value is parceled, so an unparceled Menu keeps the value that
     * was sent.
     */
    public String isShow = "show";
    public String menuType;
    public String url;
    public String packages;
    public String packageName;
    public String main;
    public String appUrl;
    public String horizontalScreen;
    /**
     * optionIcon and isV4 are written to the Parcel. After a round trip they keep the values that
     * were sent.
     */
    public int optionIcon;

    public boolean isV4 = false;

    /**
     * Sets only the eight values given. packages, isShow, optionIcon and isV4 keep their initial
     * values, so isShow is "show", optionIcon is 0 and isV4 is false.
     */
    public Menu(String menuName, String icon, String menuType, String url,
                String packageName, String main, String appUrl, String horizontalScreen) {
        super();
        this.menuName = menuName;
        this.icon = icon;
        this.menuType = menuType;
        this.url = url;
        this.packageName = packageName;
        this.main = main;
        this.appUrl = appUrl;
        this.horizontalScreen = horizontalScreen;
    }

    /**
     * Leaves every String field null except isShow, which starts as "show".
     */
    public Menu() {
    }

    public String getMenuName() {
        return menuName;
    }

    public boolean getIsV4() {
        return isV4;
    }

    public void setIsV4(boolean isV4) {
        this.isV4 = isV4;
    }

    public String getIcon() {
        return icon;
    }

    public String getHorizontalScreen() {
        return horizontalScreen;
    }

    public void setHorizontalScreen(String horizontalScreen) {
        this.horizontalScreen = horizontalScreen;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getMain() {
        return main;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackages() {
        return packages;
    }

    public void setPackages(String packages) {
        this.packages = packages;
    }

    public String getUrl() {
        return url;
    }

    public String getMenuType() {
        return menuType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMenuType(String menuType) {
        this.menuType = menuType;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.menuName);
        dest.writeString(this.icon);
        dest.writeString(this.menuType);
        dest.writeString(this.url);
        dest.writeString(this.packages);
        dest.writeString(this.packageName);
        dest.writeString(this.main);
        dest.writeString(this.appUrl);
        dest.writeString(this.horizontalScreen);
        dest.writeString(this.isShow);
        dest.writeInt(this.optionIcon);
        // The boolean is sent as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isV4 ? (byte) 1 : (byte) 0);
    }

    /**
     * Field initialisers run before this body; the values read below replace them.
     */
    protected Menu(Parcel in) {
        this.menuName = in.readString();
        this.icon = in.readString();
        this.menuType = in.readString();
        this.url = in.readString();
        this.packages = in.readString();
        this.packageName = in.readString();
        this.main = in.readString();
        this.appUrl = in.readString();
        this.horizontalScreen = in.readString();
        // If the sender's isShow was null, it comes back as null here, not as the "show" default.
        this.isShow = in.readString();
        this.optionIcon = in.readInt();
        this.isV4 = in.readByte() != 0;
    }

    /**
     * Lets the framework rebuild Menu objects and arrays from a Parcel; createFromParcel delegates
     * to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Menu> CREATOR = new Parcelable.Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel source) {
            return new Menu(source);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };
}
