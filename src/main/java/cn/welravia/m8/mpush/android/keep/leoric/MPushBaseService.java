/*
 * Abstract base for the realtime push service, built on OnlineService and listening to MPush
 * client events. On each start it initialises MPush if needed, starts the client when a network is
 * connected and moves to the foreground, or stops itself if MPush still has not started. After a
 * handshake it arms a HEALTH_CHECK broadcast alarm, and the inner receiver runs a health check and
 * re-arms it while the client runs; connectivity changes call onRestartPush. On destroy it tears
 * MPush down and sets an alarm to restart the service, which the next onCreate cancels.
 */
package cn.welravia.m8.mpush.android.keep.leoric;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.Nullable;

import cn.welravia.common_base.util.Log;
import cn.welravia.m2.gps.online.OnlineService;
import cn.welravia.m8.mpush.android.base.MPush;
import cn.welravia.m8.mpush.android.base.MPushFakeService;

import com.mpush.api.Client;
import com.mpush.api.ClientListener;

/**
 * 实时推送Service
 */
public abstract class MPushBaseService extends OnlineService implements ClientListener {
    private static final String TAG = "MPushBaseService";

    protected abstract void onRestartPush();

    public NetworkInfo.State STATE = NetworkInfo.State.UNKNOWN;
    /**
     * Interval in milliseconds used to re-arm the health check; it starts at 240000 (four minutes)
     * and is replaced by startAlarm with the handshake heartbeat minus 1000.
     */
    public int delay = 1000 * 60 * 4;
    /**
     * Seconds that onDestroy waits before the restart alarm fires; a successful start resets it to
     * 5 and a failed one doubles it.
     */
    private int SERVICE_START_DELAYED = 5;
    private MPushReceiver mPushReceiver;

    public MPushBaseService() {
        super();
    }

    @Nullable
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    public void onCreate() {
        super.onCreate();
        Log.d("推送BaseMPushServiceCreate");
        // Cancels a restart alarm left by an earlier destroy, since the service is already running
        // again; it matches because getOperation builds the same intent.
        cancelAutoStartService(this);
        // 注册
        registerMPushReceiver();

    }

    // 每次启动此服务都调用的方法
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("推送BaseStartCommand" + System.currentTimeMillis());
        // Creation is attempted only when MPush has not started, and hasStarted is checked again
        // below because creation may not succeed.
        if (!MPush.I.hasStarted())
            MPush.I.checkInit(this).create(this);

        if (MPush.I.hasStarted()) {
            if (hasNetwork(this)) {
                MPush.I.client.start();
            }
            MPushFakeService.startForeground(this);
            SERVICE_START_DELAYED = 5;
            // START_STICKY is passed to OnlineService.onStartCommand in place of the incoming
            // flags on this success path.
            return super.onStartCommand(intent, START_STICKY, startId);
        } else {
            int response = super.onStartCommand(intent, flags, startId);
            stopSelf();
            // Only the failure path doubles the delay, so 5 becomes 10 seconds for the restart
            // alarm that onDestroy sets.
            SERVICE_START_DELAYED = SERVICE_START_DELAYED + SERVICE_START_DELAYED;
            return response;
        }
    }

    public static void cancelAutoStartService(Context context) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(getOperation(context));
    }

    private static PendingIntent getOperation(Context context) {
        // Targeting context.getClass() makes the alarm relaunch the concrete subclass, and the
        // fixed request code 0 with FLAG_CANCEL_CURRENT lets cancelAutoStartService and
        // startServiceAfterClosed refer to the same operation.
        return PendingIntent.getService(context, 0, new Intent(context, context.getClass()), PendingIntent.FLAG_CANCEL_CURRENT);
    }

    // 通过ConnectivityManager获取当前活动的网络连接信息
    private boolean hasNetwork(Context context) {
        // On API 21 and below only the mobile and Wi-Fi network types are checked; newer versions
        // check every network.
        if (Build.VERSION.SDK_INT <= 21) {
            ConnectivityManager conMan = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            // mobile 3G Data Network
            NetworkInfo mobileInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo.State mobile = mobileInfo != null
                    && mobileInfo.isConnected() ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;

            // wifi
            NetworkInfo wifiInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo.State wifi = wifiInfo != null
                    && wifiInfo.isConnected() ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
            boolean networkAvailable = true;
            // 如果3G、wifi、2G等网络状态
            if (mobile == NetworkInfo.State.CONNECTED
                    || mobile == NetworkInfo.State.CONNECTING || wifi == NetworkInfo.State.CONNECTED
                    || wifi == NetworkInfo.State.CONNECTING) {
                networkAvailable = true;
            } else {
                networkAvailable = false;
            }
            return networkAvailable;

        } else {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network[] networks = cm.getAllNetworks();
            // Returns true at the first connected network; an empty array or no connected network
            // gives false.
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo networkInfo = cm.getNetworkInfo(networks[i]);
                boolean rs = networkInfo != null && networkInfo.isConnected();
                if (rs) {
                    return true;
                }
            }
            return false;
        }

    }

    private void startServiceAfterClosed(Context context, int delay) {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The delay is in seconds and is turned into wall-clock milliseconds, so a delay of 5
        // fires at now plus 5000 ms and wakes the device.
        am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay * 1000, getOperation(context));
    }

    private void startAlarm(Context context, int delay) {
        Intent intent = new Intent("com.mpush.HEALTH_CHECK");
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delay, pi);
        // Storing the interval lets the receiver re-arm the next health check with the same value.
        this.delay = delay;
    }

    private void cancelAlarm(Context context) {
        Intent intent = new Intent("com.mpush.HEALTH_CHECK");
        // Same action and request code as startAlarm, so this cancels the pending health-check
        // broadcast.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, 0);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        am.cancel(pi);
    }

    @Override
    public void onBind(boolean success, String msg) {

    }

    @Override
    public void onUnbind(boolean success, String msg) {

    }

    @Override
    public void onKickUser(String deviceId, String userId) {
        MPush.I.unbindAccount(false);
    }

    @Override
    public void onConnected(Client client) {

    }

    @Override
    public void onDisConnected(Client client) {
        cancelAlarm(this);
    }

    @Override
    public void onHandshakeOk(Client client, int heartbeat) {
        // Firing one second before the heartbeat is due, a heartbeat of 180000 ms gives an alarm
        // after 179000 ms.
        startAlarm(this, heartbeat - 1000);
    }

    @Override
    public void onReceivePush(Client client, byte[] content, int messageId) {

    }

    public void onDestroy() {
        super.onDestroy();
        //注销
        if (mPushReceiver != null) {
            unregisterReceiver(mPushReceiver);
        }
        // The health-check alarm is cancelled and MPush destroyed before the restart alarm is set,
        // so nothing from this instance keeps running until the service comes back.
        cancelAlarm(this);
        MPush.I.destroy();
        startServiceAfterClosed(this, SERVICE_START_DELAYED);
    }

    private void registerMPushReceiver() {
        mPushReceiver = new MPushReceiver();

        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.mpush.HEALTH_CHECK");
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        registerReceiver(mPushReceiver, filter);
    }

    private class MPushReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("推送MPushReceiver" + System.currentTimeMillis());
            String action = intent.getAction();
            if ("com.mpush.HEALTH_CHECK".equals(action)) {
                // If the client is not running or healthCheck returns false, the alarm is not
                // re-armed and checks stop until the next handshake arms it again.
                if (MPush.I.hasStarted() && MPush.I.client.isRunning()) {
                    if (MPush.I.client.healthCheck()) {
                        startAlarm(context, delay);
                    }
                }
            }
            // Checked separately from the health-check branch, so each connectivity broadcast
            // calls the subclass's onRestartPush.
            if (ConnectivityManager.CONNECTIVITY_ACTION
                    .equals(action)) {
                onRestartPush();
            }
        }
    }

}
