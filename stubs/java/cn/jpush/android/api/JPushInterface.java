/*
 * Stand-in for JPush (push service, not served by any registry): the device has a registration
 * id once the app has registered, that is once its PushService (cn.jpush.android.service) has
 * run; until then it has none.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The broadcast JPush sends the app's receiver when the device has registered. */
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    /** Its extra: the registration id. */
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";

    /** The registration id this device was given, "" before the app has registered. */
    public static String getRegistrationID(Context context) {
        return context.getSharedPreferences("cn.jpush.android", Context.MODE_PRIVATE).getString("registrationId", "");
    }
}
