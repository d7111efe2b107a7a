/*
 * Stores the menu list as Gson JSON under the key normalOption through AppContextUtil and parses
 * it back into Menu objects. On the first read, while the spIsIcon flag is false, the stored text
 * has its menuIcon field names rewritten to icon, and both the flag and the rewritten text are
 * saved. getContextMenu can also drop the last menu on request.
 */
package cn.welravia.common_base.util;

import android.content.Context;

import cn.welravia.common_base.data.bean.menu.Menu;
import cn.welravia.common_config.sharedpref.AppContextUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * <p>
 * 功能：菜单工具类
 * </p>
 *
 * @ClassName: MenuUtil
 */
public class MenuUtil {

    /**
     * 将常量菜单数据放入到系统变量中
     *
     * @param context
     * @return void
     */
    public static void saveNormalMenu(Context context, List<Menu> menus) {
        // A null list leaves the stored value unchanged, so it cannot be cleared this way.
        if (menus == null) {
            return;
        }
        Gson g = new Gson();
        String conetxt = g.toJson(menus);
        AppContextUtil.setValue(context, "normalOption", conetxt);
    }

    /**
     * 获取菜单的信息
     *
     * @param context
     * @param islast 为false时去掉最后一个菜单
     * @return List<Menu>
     */
    public static List<Menu> getContextMenu(Context context, boolean islast) {
        ArrayList<Menu> menus = null;
        try {

            String content = AppContextUtil.getValue(context, "normalOption");
            // 兼容旧数据：将menuIcon字段改为icon，只转换一次
            boolean isOptin = AppContextUtil.getBoolean(context, "spIsIcon");
            if (isOptin == false) {
                // The regex matches the quoted text "menuIcon" anywhere in the JSON, so a string
                // value equal to it is rewritten along with the field names.
                content = content.replaceAll("\"menuIcon\"", "\"icon\"");
                AppContextUtil.setBoolean(context,"spIsIcon",true);
                // Saving the rewritten text means later reads parse the icon field directly.
                AppContextUtil.setValue(context,"normalOption",content);
            }

            Gson g = new Gson();
            Type t = new TypeToken<ArrayList<Menu>>() {
            }.getType();

            menus = g.fromJson(content, t);
        } catch (Exception e) {
            // Any failure while reading or parsing leaves menus null, which produces the empty
            // list below.
            e.printStackTrace();
        }
        if (menus != null && menus.size() != 0) {
            if (!islast) {
                // With islast false the last entry is removed, so five stored menus give four.
                menus.remove(menus.size() - 1);
            }
            return menus;
        } else {
            // A fresh empty list is returned instead of null when nothing is stored or the stored
            // list is empty.
            return new ArrayList<Menu>();
        }
    }
}
