package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.PushService;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.aroute.ARouteConfig;
import cn.welravia.common_config.v6_plus_new.Constant;
import cn.welravia.m2.gps.online.OnlineService;
import cn.welravia.m2.gps.online.OnlineUtil;
import cn.welravia.m8.mpush.android.base.MPush;
import cn.welravia.m8.mpush.android.base.PushCallback;
import cn.welravia.m8.mpush.android.keep.leoric.LeoricUtil;
import cn.welravia.m8.mpush.android.keep.leoric.MPushService;
import cn.welravia.wisdom.city.common.activity.PushActivity;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages. JPush's broadcasts reach MyReceiver, the MPush service binds the user
 * at the stand-in push server and takes what it pushes, and the call bridges push to the users
 * and open their screen. The call module's screens are ARouter paths: the route asked for is read
 * where the app hands it to ARouter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PushMessagesTest.ShadowPostcard.class, instrumentedPackages = "com.alibaba.android.arouter.facade")
public class PushMessagesTest {

    /** Keeps each ARouter route the app navigates to. */
    @Implements(Postcard.class)
    public static class ShadowPostcard {
        static final List<Postcard> NAVIGATED = new ArrayList<>();

        @RealObject
        private Postcard postcard;

        @Implementation
        public Object navigation(Context context, NavigationCallback callback) {
            synchronized (NAVIGATED) {
                NAVIGATED.add(postcard);
            }
            return null;
        }
    }

    private String server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        synchronized (ShadowPostcard.NAVIGATED) {
            ShadowPostcard.NAVIGATED.clear();
        }
    }

    private static Postcard navigated(String path) {
        synchronized (ShadowPostcard.NAVIGATED) {
            for (Postcard postcard : ShadowPostcard.NAVIGATED) {
                if (postcard.getPath().equals(path)) {
                    return postcard;
                }
            }
        }
        return null;
    }

    /** The push the server was sent for room roomId, its content read. */
    private JsonObject pushFor(String roomId) throws Exception {
        JsonObject records = AppRunner.standIn("records");
        JsonArray pushes = records.has("/mpush/push") ? records.getAsJsonArray("/mpush/push") : new JsonArray();
        for (int i = 0; i < pushes.size(); i++) {
            JsonObject push = pushes.get(i).getAsJsonObject();
            JsonObject content = new JsonParser().parse(push.get("content").getAsString()).getAsJsonObject();
            if (content.has("roomId") && roomId.equals(content.get("roomId").getAsString())) {
                content.addProperty("to", push.get("userId").getAsString());
                return content;
            }
        }
        return null;
    }

    private boolean bound(String userId) throws Exception {
        return AppRunner.standIn("mpush").getAsJsonArray("bound").toString().contains("\"" + userId + "\"");
    }

    /** Sends a push through MPush; the answer, "success" or "fail". */
    private String sendPush(Map<String, Object> data) throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        MPush.I.sendPush(app, data, new PushCallback() {
            @Override
            public void onSuccess() {
                answer.set("success");
            }

            @Override
            public void onFail() {
                answer.set("fail");
            }
        });
        AppRunner.runUntil(() -> answer.get() != null);
        return answer.get();
    }

    private Intent jpush(String action) {
        return new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
    }

    @Test
    public void openedNotificationGoesToStartActivityWithItsExtras() throws Exception {
        app.sendBroadcast(jpush("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "支部通知")
                .putExtra("cn.jpush.android.ALERT", "周五下午开会")
                .putExtra("cn.jpush.android.EXTRA", "{\"url\":\"" + server + "notice.html\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("支部通知", started.getStringExtra("title"));
        assertEquals("周五下午开会", started.getStringExtra("description"));
        assertEquals(server + "notice.html", started.getStringExtra("url"));
        assertTrue(started.getBooleanExtra("isPush", false));

        // signed out: the message shows over the login, and after the login the push's page opens
        AppContextUtil.setValue(app, "tokenKey", "");
        StartActivity login = Robolectric.buildActivity(StartActivity.class, started).setup().get();
        assertShowsTheMessage(shadowOf(login).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.et_user_name)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.et_pass_word)).setText("Party@2024");
        login.findViewById(R.id.btn_login).performClick();
        AppRunner.runUntil(login::isFinishing);
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server + "notice.html", page.getStringExtra("url"));
        assertEquals("over the main screen", server + "weixin/djLogin.jhtml", shadowOf(login).getNextStartedActivity().getStringExtra("url"));
    }

    private static void assertShowsTheMessage(Intent intent) {
        assertEquals(PushActivity.class.getName(), intent.getComponent().getClassName());
        PushActivity screen = Robolectric.buildActivity(PushActivity.class, intent).setup().get();
        assertTrue(AppRunner.visibleTexts(screen).containsAll(Arrays.asList("支部通知", "周五下午开会")));
    }

    @Test
    public void openedNotificationWhileSignedInOpensItsPageUnderTheMessage() throws Exception {
        AppContextUtil.setValue(app, "tokenKey", "token-23");
        Intent push = new Intent(app, StartActivity.class).putExtra("isPush", true).putExtra("url", server + "notice.html")
                .putExtra("title", "支部通知").putExtra("description", "周五下午开会");
        StartActivity start = Robolectric.buildActivity(StartActivity.class, push).setup().get();
        assertTrue(start.isFinishing());
        assertShowsTheMessage(shadowOf(start).getNextStartedActivity());
        Intent page = shadowOf(start).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server + "notice.html", page.getStringExtra("url"));
    }

    @Test
    public void openedNotificationWithoutUrlSaysSo() throws Exception {
        app.sendBroadcast(jpush("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"id\":\"7\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("参数错误!", BrowserPage.toastText());
    }

    @Test
    public void pushActivityShowsTheMessage() {
        Intent intent = new Intent(app, PushActivity.class).putExtra("title", "支部通知").putExtra("description", "周五下午开会");
        PushActivity screen = Robolectric.buildActivity(PushActivity.class, intent).setup().get();
        assertTrue(AppRunner.visibleTexts(screen).containsAll(Arrays.asList("支部通知", "周五下午开会")));
        screen.findViewById(R.id.btn_sure).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void registeredDeviceAnswersGetChannelId() throws Exception {
        app.sendBroadcast(jpush("cn.jpush.android.intent.CONNECTION").putExtra("cn.jpush.android.CONNECTION_CHANGE", true));
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(PushService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(PushService.class, service).create().startCommand(0, 1);
        String id = JPushInterface.getRegistrationID(app);
        assertFalse(id.isEmpty());

        BrowserPage browser = BrowserPage.open(server + "page.html");
        browser.call("getChannelId", null);
        assertEquals("{\"bpushChannelId\":\"" + id + "\"}", browser.answerData());
    }

    @Test
    public void mpushServiceBindsTheUserReceivesPushesAndUnbindsAtLogout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LeoricUtil.startService(activity, activity, app, "u_push", true, false, OnlineUtil.LOCATION_GPS);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MPushService.class.getName(), started.getComponent().getClassName());
        ServiceController<MPushService> service = Robolectric.buildService(MPushService.class, started).create().startCommand(0, 1);
        AppRunner.runUntil(() -> bound("u_push"));

        Map<String, Object> call = new HashMap<>();
        call.put("userId", "u_push");
        call.put("action", "1");
        call.put("roomId", "room-7");
        call.put("fromId", "u_li");
        call.put("fromName", "李四");
        assertEquals("success", sendPush(call));
        AppRunner.runUntil(() -> navigated(ARouteConfig.WaitActivity) != null);
        Postcard incoming = navigated(ARouteConfig.WaitActivity);
        assertEquals("room-7", incoming.getExtras().getString("roomId"));
        assertEquals("李四", incoming.getExtras().getString("fromName"));

        LeoricUtil.stopService(app);
        AppRunner.runUntil(() -> !bound("u_push"));
        service.destroy();
        List<String> restarted = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Intent target = shadowOf(alarm.operation).getSavedIntent();
            if (shadowOf(alarm.operation).isServiceIntent()) {
                restarted.add(target.getComponent().getClassName());
            }
        }
        assertEquals("the restart alarm starts the service again", Arrays.asList(MPushService.class.getName()), restarted);
    }

    @Test
    public void startingAgainWhileTheOnlineServiceRunsLeavesTheLocationOn() throws Exception {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, OnlineService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LeoricUtil.startService(activity, activity, app, "u_push", true, false, OnlineUtil.LOCATION_GPS);
        assertEquals(OnlineService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(Constant.GPS_IS_OPEN);
        assertTrue(AppContextUtil.getBoolean(app, "spIsLocationMpush"));
    }

    @Test
    public void pushToNobodyFails() throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("userId", "u_nobody");
        data.put("action", "1");
        assertEquals("fail", sendPush(data));
    }

    @Test
    public void sendAudioCallPushesToTheUsersAndOpensTheCallScreen() throws Exception {
        AppContextUtil.setValue(app, "userId", "u_zhang");
        BrowserPage browser = BrowserPage.open(server + "page.html");
        browser.call("sendAudioCall", "{\"userIdList\":[\"u_li\"],\"userList\":[{\"userId\":\"u_li\",\"userName\":\"李四\"}]}");
        Postcard screen = navigated(ARouteConfig.AudioCallActivity);
        String roomId = screen.getExtras().getString("roomId");
        assertEquals(1, screen.getExtras().getInt("ticker"));
        assertEquals("[u_li]", screen.getExtras().getStringArrayList("userIdList").toString());

        AppRunner.runUntil(() -> pushFor(roomId) != null);
        JsonObject push = pushFor(roomId);
        assertEquals("u_li", push.get("to").getAsString());
        assertEquals("2", push.get("action").getAsString());
        assertEquals("u_zhang", push.get("fromId").getAsString());
    }

    @Test
    public void sendVideoCallPushesToTheUsersAndOpensTheRoom() throws Exception {
        AppContextUtil.setValue(app, "userId", "u_zhang");
        BrowserPage browser = BrowserPage.open(server + "page.html");
        browser.call("sendVideoCall", "{\"userIdList\":[\"u_li\"]}");
        Postcard room = navigated(ARouteConfig.RoomActivity);
        String roomId = room.getExtras().getString("roomId");

        AppRunner.runUntil(() -> pushFor(roomId) != null);
        JsonObject push = pushFor(roomId);
        assertEquals("u_li", push.get("to").getAsString());
        assertEquals("1", push.get("action").getAsString());
    }
}
