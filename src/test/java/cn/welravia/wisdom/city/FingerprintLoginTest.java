package cn.welravia.wisdom.city;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;

import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.login.activity.FingerprintActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fingerprint login. Robolectric's FingerprintManager plays the reader: a finger laid on
 * it matches or fails.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest {

    private Application app;
    private ShadowFingerprintManager reader;

    @Before
    public void setUp() throws Exception {
        AppRunner.startServer();
        app = RuntimeEnvironment.getApplication();
        ServiceUrlConfig.initModel(app);
        reader = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
    }

    private FingerprintActivity open(boolean init) {
        Intent intent = new Intent(app, FingerprintActivity.class).putExtra("init", init);
        return Robolectric.buildActivity(FingerprintActivity.class, intent).setup().get();
    }

    @Test
    public void turnedOnAfterLoginThenLogsInWithAMatchingFinger() throws Exception {
        // the account a password login left
        AppContextUtil.setValue(app, "userName", "zhangsan");
        AppContextUtil.setValue(app, "passWord", "Party@2024");
        FingerprintActivity enrol = open(true);
        reader.authenticationSucceeds();
        assertEquals("true", AppContextUtil.getValue(app, "is_fingerprint"));
        assertEquals(BrowserActivity.class.getName(), shadowOf(enrol).getNextStartedActivity().getComponent().getClassName());

        AppContextUtil.setValue(app, "userId", null);
        FingerprintActivity login = open(false);
        reader.authenticationFails();
        assertEquals("识别失败，请重试！", BrowserPage.toastText());
        assertNull(shadowOf(login).peekNextStartedActivity());

        reader.authenticationSucceeds();
        AppRunner.runUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(BrowserActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("the server took the stored account", "1001", AppContextUtil.getValue(app, "userId"));
        assertTrue(login.isFinishing());
    }
}
