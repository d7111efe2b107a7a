/*
 * Tells whether the current user is a grid user: only a stored "key_is_grid" value of exactly "1"
 * counts, and an empty or any other value gives false.
 */
package cn.welravia.common_business.widgets.util;

import android.content.Context;

import cn.welravia.wisdom.base.tools.StringUtil;

public class UserUtils {
    //是否为网格用户
    public static boolean isJxUserGrid(Context ctx) {
        String isGridUser = cn.welravia.common.utils.AppContextUtil.getValue(ctx, "key_is_grid");
        if (StringUtil.isEmpty(isGridUser)) return false;
        return isGridUser.equals("1") ? true : false;
    }
}
