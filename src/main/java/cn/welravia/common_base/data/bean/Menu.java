/*
 * Menu entry that Android components can pass as a Parcelable: name, icon, type, URL, package
 * data, main, app URL, a horizontalScreen string and an isV4 flag. Objects are built in one of
 * three ways: the no-arg constructor plus setters, the eight-argument constructor, or from a
 * Parcel through CREATOR. writeToParcel and the Parcel constructor must keep the same field order,
 * and isV4 travels as one byte after all the strings.
 */
package cn.welravia.common_base.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Menu implements Parcelable
{
    /**
     * Lets Android rebuild Menu objects and arrays from a Parcel by delegating to the protected
     * Parcel constructor.
     */
    public static final Parcelable.Creator<Menu> CREATOR = new Parcelable.Creator<Menu>()
    {

        @Override
        public Menu createFromParcel(Parcel source)
        {
            return new Menu(source);
        }

        @Override
        public Menu[] newArray(int size)
        {
            return new Menu[size];
        }
    };
    public String menuName;
    /*
     * 是否是新框架模式
     */
    public boolean isV4 = false;
    public String icon;
    public String url;
    public String menuType;
    public String packages;
    public String packageName;
    public String main;
    public String appUrl;
    public String horizontalScreen;
	
    /**
     * Leaves every string null and isV4 false, for callers that fill fields one by one through the
     * setters.
     */
    public Menu()
    {
    };

    /**
     * The fields are read back in the exact order that writeToParcel writes them: menuName, icon,
     * menuType, url, packages, packageName, main, appUrl, horizontalScreen and isV4, so a menu
     * that has been unparcelled keeps the isV4 that was sent.
     */
    protected Menu(Parcel in)
    {
        menuName = in.readString();
        icon = in.readString();
        menuType = in.readString();
        url = in.readString();
		packages = in.readString();
        packageName = in.readString();
        main = in.readString();
        appUrl = in.readString();
        horizontalScreen = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isV4 = in.readByte() != 0;
    }
    
    /**
     * Sets eight of the string fields. packages stays null and isV4 stays false, so set them
     * afterwards if they are needed.
     */
    public Menu(String menuName, String icon, String menuType, String url, String packageName, String main, String appUrl, String horizontalScreen)
    {
        this.menuName = menuName;
        this.icon = icon;
        this.menuType = menuType;
        this.url = url;
        this.packageName = packageName;
        this.main = main;
        this.appUrl = appUrl;
        this.horizontalScreen = horizontalScreen;
    }

    public String getMenuName()
    {
        return menuName;
    }

    public boolean getIsV4()
    {
        return isV4;
    }

    public void setIsV4(boolean isV4)
    {
        this.isV4 = isV4;
    }

    public String getIcon()
    {
        return icon;
    }

    public String getHorizontalScreen()
    {
        return horizontalScreen;
    }

    public void setHorizontalScreen(String horizontalScreen)
    {
        this.horizontalScreen = horizontalScreen;
    }

    public String getAppUrl()
    {
        return appUrl;
    }

    public void setAppUrl(String appUrl)
    {
        this.appUrl = appUrl;
    }

    public String getMain()
    {
        return main;
    }

    public void setMain(String main)
    {
        this.main = main;
    }

    public String getPackageName()
    {
        return packageName;
    }

    public void setPackageName(String packageName)
    {
        this.packageName = packageName;
    }

    public String getPackages()
    {
        return packages;
    }

    public void setPackages(String packages)
    {
        this.packages = packages;
    }

    public String getUrl()
    {
        return url;
    }

    public String getMenuType()
    {
        return menuType;
    }

    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public void setMenuType(String menuType)
    {
        this.menuType = menuType;
    }

    public void setMenuName(String menuName)
    {
        this.menuName = menuName;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Changing the order or count of writes here without the same change in the Parcel
        // constructor makes every later field read back wrongly.
        dest.writeString(menuName);
        dest.writeString(icon);
        dest.writeString(menuType);
        dest.writeString(url);
        dest.writeString(packages);
        dest.writeString(packageName);
        dest.writeString(main);
        dest.writeString(appUrl);
        dest.writeString(horizontalScreen);
        // Written last, as a single byte of 1 or 0, because the Parcel constructor reads it after
        // horizontalScreen.
        dest.writeByte(isV4 ? (byte) 1 : (byte) 0);
    }
}
