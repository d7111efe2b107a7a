/*
 * Stand-in for JPush (push service, not served by any registry): no push service runs here, so
 * the device never gets a registration id.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** Empty: this device is not registered with a push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
