package cn.welravia.wisdom.city;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import cn.welravia.common_base.data.bean.menu.Menu;
import cn.welravia.common_business.widgets.util.MenuTools;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.module.center.activity.CenterAllActivity;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;
import cn.welravia.xm.stat.MainActivity;
import cn.welravia.xm.stat.conf.Constant;
import cn.welravia.xm.stat.service.FFcsStatPo;
import cn.welravia.xm.stat.service.FFcsStatService;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Usage statistics and crash reports (xm.stat's FFcsStat) reach the stat server, the
 * stand-in server here, which keeps what it accepts under its method.
 */
@RunWith(RobolectricTestRunner.class)
public class StatsTest {

    private String server;

    /** The records the stat server accepted for method, oldest first. */
    private JsonArray stats(String method) throws Exception {
        JsonObject all = AppRunner.standIn("stats");
        return all.has(method) ? all.getAsJsonArray(method) : new JsonArray();
    }

    /** Waits for the stat server's record number index of method. */
    private JsonObject awaitStat(String method, int index) throws Exception {
        AppRunner.runUntil(() -> stats(method).size() > index);
        return stats(method).get(index).getAsJsonObject();
    }

    @Test
    public void loginIsRecorded() throws Exception {
        server = AppRunner.startServer();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((EditText) start.findViewById(R.id.et_user_name)).setText("zhangsan");
        ((EditText) start.findViewById(R.id.et_pass_word)).setText("Party@2024");
        int logins = stats("addLogin").size();
        start.findViewById(R.id.btn_login).performClick();
        JsonObject login = awaitStat("addLogin", logins);
        assertEquals("zhangsan", login.get("loginAccount").getAsString());
        assertEquals("1.0_prod", login.get("versionName").getAsString());
    }

    @Test
    public void leavingTheStartPageIsUploadedFromIt() throws Exception {
        server = AppRunner.startServer();
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        start.pause().stop();
        int uploads = stats("addTime").size();
        // the start page's upload runs every ten minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        JsonObject page = awaitStat("addTime", uploads).getAsJsonArray("itemList").get(0).getAsJsonObject();
        assertEquals(StartActivity.class.getName(), page.get("className").getAsString());
        assertTrue(page.get("endTime").getAsLong() >= page.get("startTime").getAsLong());
    }

    @Test
    public void pageTimesStayUntilTheyCanBeSent() throws Exception {
        server = AppRunner.startServer();
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        start.pause().stop();
        String statUrl = Constant.SERVER_APP_STAT_URL;
        Constant.SERVER_APP_STAT_URL = "";
        FFcsStat.uploadUserTime(start.get());
        Constant.SERVER_APP_STAT_URL = statUrl;
        int uploads = stats("addTime").size();
        FFcsStat.uploadUserTime(start.get());
        JsonObject page = awaitStat("addTime", uploads).getAsJsonArray("itemList").get(0).getAsJsonObject();
        assertEquals(StartActivity.class.getName(), page.get("className").getAsString());
    }

    @Test
    public void openingAModuleIsRecorded() throws Exception {
        server = AppRunner.startServer();
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Menu menu = new Menu();
        menu.menuType = "native_app";
        menu.main = CenterAllActivity.class.getName();
        int modules = stats("addModule").size();
        MenuTools.startApplication(start, menu);
        assertEquals(CenterAllActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/V4CenterAllActivity/" + CenterAllActivity.class.getName(),
                awaitStat("addModule", modules).get("moduleKey").getAsString());
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void uncaughtErrorIsReportedBeforeThePreviousHandlerRuns() throws Exception {
        // a new process: the JVM keeps the handlers that earlier tests' app starts installed
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // the previous handler, which on a device ends the process: what the server holds by then
        AtomicReference<JsonArray> atPrevious = new AtomicReference<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                atPrevious.set(stats("addError"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        try {
            server = AppRunner.startServer();
            // the app's task on the device, which the report names
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), StartActivity.class);
            shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                    .setTasks(Collections.singletonList(task));
            int errors = stats("addError").size();
            Thread thread = new Thread(() -> {
                throw new IllegalStateException("stat test");
            });
            thread.start();
            thread.join();
            JsonObject error = atPrevious.get().get(errors).getAsJsonObject();
            assertEquals("java.lang.IllegalStateException: stat test", error.get("errorType").getAsString());
            assertEquals(StartActivity.class.getName(), error.get("className").getAsString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void theSdksDemoScreenShowsTheDevice() throws Exception {
        server = AppRunner.startServer();
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity demo = screen.get();
        String shown = ((TextView) demo.findViewById(cn.welravia.xm.stat.R.id.text)).getText().toString();
        assertTrue(shown, shown.startsWith("host:127.0.0.1:18089; imei:"));
        assertTrue(shown, shown.contains("; versionName:1.0_prod; versionCode:1; ip:"));
        android.view.Menu menu = new PopupMenu(demo, demo.findViewById(cn.welravia.xm.stat.R.id.testBtn)).getMenu();
        demo.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(cn.welravia.xm.stat.R.id.action_settings));
        // leaving the screen closes the record it opened when it came up
        screen.pause();
        boolean opened = false;
        for (FFcsStatPo record : new FFcsStatService(demo).queryFFcsStats()) {
            opened |= MainActivity.class.getName().equals(record.getActivityName());
            assertTrue(record.getActivityName(), record.getEndTime() >= record.getStartTime());
        }
        assertTrue(opened);
    }

    @Test
    public void pageRegistrationIsRecorded() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        BrowserPage page = BrowserPage.open(server + "page.html");
        int registrations = stats("addRegisterInfo").size();
        page.call("addRegisterInfo", "{\"userName\":\"wangwu\"}");
        assertEquals("wangwu", awaitStat("addRegisterInfo", registrations).get("loginAccount").getAsString());
    }
}
