/*
 * Stand-in for MobSDK (share/sign-in SDK, not served by any registry): the start call only.
 */
package com.mob;

import android.content.Context;

public class MobSDK {

    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }
}
