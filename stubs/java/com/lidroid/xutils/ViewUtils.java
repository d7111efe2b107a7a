/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), which no registry serves: written from the app's
 * calls (cn.welravia.wisdom.base). ViewUtils.inject binds the fields and content view that a class
 * names with xUtils' view annotations; the app's sources carry none of those annotations, so there
 * is nothing for it to bind.
 */
package com.lidroid.xutils;

public class ViewUtils {

    public static void inject(Object target) {
    }
}
