/*
 * Stand-in for Baidu's map SDK (not served by any registry): only the start call the app makes.
 * It records that the SDK was started; it draws no map.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
