package cn.welravia.wisdom.city;

import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web container: a page opens in BrowserActivity, and a page's bridge calls reach the native
 * handlers and their answers reach the page (played by BrowserPage).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    private BrowserActivity activity;
    private BridgeWebView webView;
    private BrowserPage browser;

    @Before
    public void setUp() throws Exception {
        AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
    }

    private void open(String url) {
        browser = BrowserPage.open(url);
        activity = browser.activity;
        webView = browser.webView;
    }

    private ShadowWebView page() {
        return browser.page();
    }

    private void call(String handlerName, String data) throws Exception {
        browser.call(handlerName, data);
    }

    private JSONObject answer() throws Exception {
        return browser.answer();
    }

    @Test
    public void pageOpensWithTitleBarAndBackGoesBackThenAsks() {
        String home = ServiceUrlConfig.URL_PUBLIC_MAIN;
        open(home);
        assertEquals(home, page().getLastLoadedUrl());
        CommonTitleView title = activity.findViewById(R.id.browser_title);
        assertEquals(View.VISIBLE, title.getVisibility());

        page().setCanGoBack(true);
        activity.onBackPressed();
        assertEquals("back goes back in the page first", 1, page().getGoBackInvocations());
        assertFalse(activity.isFinishing());

        page().setCanGoBack(false);
        activity.onBackPressed();
        CustomDialog dialog = (CustomDialog) AlertDialogUtils.dialogMap.get(activity.toString());
        assertEquals("您确定要退出吗？", dialog.getMessage());
        assertFalse("it asks before leaving", activity.isFinishing());
    }

    @Test
    public void pageCallsAHandlerAndGetsItsAnswer() throws Exception {
        open("http://127.0.0.1:18089/page.html");
        call("getVersionInfo", null);
        JSONObject answer = answer();
        assertEquals("cb_1", answer.getString("responseId"));
        JSONObject version = new JSONObject(answer.getString("responseData"));
        assertEquals("1.0_prod", version.getString("versionName"));
        assertEquals(1, version.getInt("versionCode"));

        call("setScreenChange", "{\"isHorizontal\":true}");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertTrue("answered with no data", answer().isNull("responseData"));

        webView.loadUrl("about:blank");
        call("setScreenChange", null);
        assertNull("without the data it needs, setScreenChange does not answer", answer());
        call("noSuchHandler", "{}");
        assertNull(answer());
    }

    @Test
    public void pagesSetTheTitleBar() throws Exception {
        open("http://127.0.0.1:18089/page.html");
        CommonTitleView title = activity.findViewById(R.id.browser_title);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.browser_refresh);
        call("setTitleText", "{\"titleText\":\"办事指南\"}");
        assertEquals("办事指南", ((TextView) title.findViewById(R.id.top_title)).getText().toString());

        call("showBackButton", "{\"isShow\":false}");
        assertEquals(View.GONE, title.findViewById(R.id.top_left).getVisibility());
        call("showBackButton", "{}");
        assertEquals(View.VISIBLE, title.findViewById(R.id.top_left).getVisibility());

        call("setTitleBarVisibility", "{\"visibility\":false}");
        assertEquals(View.GONE, title.getVisibility());
        assertFalse("no title bar, no pull to refresh", refresh.isEnabled());
        call("setTitleBarVisibility", "not json");
        assertEquals("bad data leaves the bar as it was", View.GONE, title.getVisibility());
        call("setTitleBarVisibility", "{\"visibility\":true}");
        assertEquals(View.VISIBLE, title.getVisibility());
        assertTrue(refresh.isEnabled());
    }

    @Test
    public void pageSignsOutOrIsSentAway() throws Exception {
        open("http://127.0.0.1:18089/page.html");
        AppContextUtil.setValue(activity, "tokenKey", "token-1");
        call("LoginOut", null);
        assertEquals("", AppContextUtil.getValue(activity, "tokenKey"));
        assertEquals("cb_1", answer().getString("responseId"));
        assertFalse("signing out keeps the page", activity.isFinishing());

        call("logoutAPP", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("signed in elsewhere: the page closes", activity.isFinishing());
    }

    @Test
    public void pagesCloseOrGoBackAsAsked() throws Exception {
        open("http://127.0.0.1:18089/page.html");
        page().setCanGoBack(true);
        call("goBack", null);
        assertEquals(1, page().getGoBackInvocations());
        assertFalse(activity.isFinishing());
        page().setCanGoBack(false);
        call("goBack", null);
        assertTrue(activity.isFinishing());

        for (String close : new String[]{"quit", "closeWebview", "windowClose"}) {
            open("http://127.0.0.1:18089/page.html");
            call(close, null);
            assertTrue(close + " closes the page", activity.isFinishing());
        }
    }
}
