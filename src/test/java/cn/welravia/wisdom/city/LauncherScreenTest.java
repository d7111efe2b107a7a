package cn.welravia.wisdom.city;

import android.app.Application;
import android.content.Intent;

import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.application.CommunityApplication;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Job 1: the app starts. The Application runs whole, the launcher is the login screen, and it
 * shows the login form. Run alone (see README) it also prints the screen's texts and a PNG of it.
 * The Application is made when first asked for, after the stand-in server is up, so its start
 * registers the device with the statistics server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class LauncherScreenTest {

    @Test
    public void launcherShowsLoginForm() throws Exception {
        String model = "device-" + System.nanoTime();
        ShadowBuild.setModel(model);
        // startServer is the first to ask for the app
        String server = AppRunner.startServer();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CommunityApplication);
        assertNotNull("onCreate ran to its end", ((CommunityApplication) app).locationService);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        assertEquals("the first start loads the server URLs", server + "zhsq/v4/index/login.json",
                ServiceUrlConfig.URL_USER_LOGIN);
        assertEquals(Arrays.asList("城市服务", "用户名", "密码", "记住密码", "登录"), AppRunner.visibleTexts(activity));
        assertTrue(AppRunner.show(activity, "start").length() > 0);
        AppRunner.runUntil(() -> String.valueOf(AppRunner.standIn("stats").get("addClient")).contains("\"model\":\"" + model + "\""));
    }
}
