/*
 * Serializable wrapper around a menu.Menu from another package, not the Parcelable Menu in this
 * package.
 */
package cn.welravia.common_base.data.bean;

import java.io.Serializable;

/**
 * 保存的菜单的外面的包装类
 * 由于我们的排列是宫格的，所以我们在保存menu时需要使用一个包装类来包裹，从而很好的将我们的菜单放入到宫格数据当中
 */
public class MenuWrapper implements Serializable
{
    private static final long serialVersionUID = -198526368510850432L;
    
    /**
     * Stores the given menu as is; null is accepted without a check.
     */
    public MenuWrapper(cn.welravia.common_base.data.bean.menu.Menu menu)
    {
        this.menu = menu;
    }
    
    public cn.welravia.common_base.data.bean.menu.Menu menu;
}
