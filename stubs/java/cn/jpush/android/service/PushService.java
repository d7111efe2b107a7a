/*
 * Stand-in for JPush's push service (see JPushInterface): when it first runs it registers the
 * device, keeps the registration id it gives it and tells the app's receiver with JPush's
 * registration broadcast. No push messages come through it.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.JPushInterface;

import java.util.UUID;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (JPushInterface.getRegistrationID(this).isEmpty()) {
            String id = UUID.randomUUID().toString().replace("-", "");
            getSharedPreferences("cn.jpush.android", Context.MODE_PRIVATE).edit().putString("registrationId", id).commit();
            sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).addCategory(getPackageName())
                    .setPackage(getPackageName()).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, id));
        }
        return START_STICKY;
    }
}
