package cn.welravia.wisdom.city;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.welravia.common_base.data.bean.menu.Menu;
import cn.welravia.common_business.net.listener.BaseRequestListener;
import cn.welravia.common_business.widgets.util.MenuTools;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.community.grid.m10_horn.ui.horn.HornActivity;
import cn.welravia.m4.video.ui.video_live.VideoLiveActivity;
import cn.welravia.module_arcgis_tianditu.ui.arcgis.ArcgisWebviewActivity;
import cn.welravia.module_arcgis_tianditu.ui.arcgis.EditArcgisActivity;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ARouter paths the code builds reach a screen: this app's own where it has one for
 * the job, else the stand-in (stubs/) of the module that is a separate program.
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    private String server;
    private BrowserPage browser;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        browser = BrowserPage.open(server + "page.html");
    }

    /** Calls handlerName from the page, checks it opened screen and returns what that screen shows. */
    private List<String> openFromPage(String handlerName, String data, Class<? extends Activity> screen) throws Exception {
        browser.call(handlerName, data);
        Intent started = shadowOf(browser.activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return AppRunner.visibleTexts(Robolectric.buildActivity(screen, started).setup().get());
    }

    @Test
    public void openArcgisMapOpensTheMapWithWhatThePageHanded() throws Exception {
        List<String> shown = openFromPage("openArcgisMap", "{\"url\":\"" + server + "page/grid-map.html\",\"title\":\"网格地图\",\"isShowWebview\":true}",
                ArcgisWebviewActivity.class);
        assertTrue(shown.toString(), shown.contains("title: 网格地图"));
        assertTrue(shown.toString(), shown.contains("isShowWebview: true"));
    }

    @Test
    public void editMapPointAnswersThePointTheEditorReturns() throws Exception {
        browser.call("editMapPoint", "{\"lon\":\"119.296\",\"lat\":\"26.074\",\"title\":\"消防栓\",\"isEdit\":true}");
        Intent started = shadowOf(browser.activity).getNextStartedActivityForResult().intent;
        assertEquals(EditArcgisActivity.class.getName(), started.getComponent().getClassName());
        Activity editor = Robolectric.buildActivity(EditArcgisActivity.class, started).setup().get();
        List<String> shown = AppRunner.visibleTexts(editor);
        assertTrue(shown.toString(), shown.contains("title: 消防栓") && shown.contains("lat: 26.074"));

        ArrayList<View> confirm = new ArrayList<>();
        editor.getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        shadowOf(browser.activity).receiveResult(started, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        JSONObject point = new JSONObject(browser.answerData());
        assertEquals(119.296, point.getDouble("lon"), 1e-9);
        assertEquals(26.074, point.getDouble("lat"), 1e-9);
    }

    @Test
    public void openHornActivityOpensTheLoudspeakerWithTheAccount() throws Exception {
        List<String> shown = openFromPage("openHornActivity", "{\"account\":\"horn01\",\"password\":\"Horn@01\"}", HornActivity.class);
        assertTrue(shown.toString(), shown.contains("account: horn01") && shown.contains("password: Horn@01"));
    }

    @Test
    public void openLiveVideoOpensThePlayerWithTheStream() throws Exception {
        List<String> shown = openFromPage("openLiveVideo", "{\"liveUrl\":\"" + server + "live/gate-1.m3u8\"}", VideoLiveActivity.class);
        assertTrue(shown.toString(), shown.contains("liveUrl: " + server + "live/gate-1.m3u8"));
    }

    @Test
    public void tokenTimeOutGoesToTheLoginScreen() throws Exception {
        // ARouter starts a screen it is given no context for from the Application it was first
        // started with; a device has one, while each test here has its own
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
                RuntimeEnvironment.getApplication());
        BaseRequestListener listener = new BaseRequestListener(browser.activity) {
            @Override
            protected void onSuccess(String content) {
            }
        };
        // what the Volley manager hands the listener when the server says the token has run out
        listener.onSuccess("{\"status\":\"2\",\"desc\":\"token过期\"}", Collections.<String, String>emptyMap(), server, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("登录超时,请退出重新登录", ((TextView) dialog.findViewById(R.id.dialog_text)).getText().toString());
        dialog.findViewById(R.id.button1).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aV6WebMenuOpensThisAppsBrowserWithItsPage() throws Exception {
        Menu menu = new Menu();
        menu.menuType = "wap";
        menu.menuName = "三会一课";
        menu.url = server + "page/meetings.html";
        MenuTools.startApplication(browser.activity, menu);
        Intent opened = shadowOf(browser.activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("url"), opened.getStringExtra("url").startsWith(server + "page/meetings.html"));
        assertEquals("三会一课", opened.getStringExtra("title"));
    }
}
