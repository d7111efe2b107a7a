package cn.welravia.wisdom.city;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.webkit.CookieManager;

import cn.welravia.common_business.ui.version_util.VersionUpdateActivity;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.common.activity.ApkDownloadActivity;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static cn.welravia.wisdom.city.AppRunner.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bridge handlers for the account, the token, the version and other apps, called by
 * a page as the page script does, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHandlersTest {

    private String server;
    private BrowserPage browser;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        browser = BrowserPage.open(server + "page.html");
    }

    private void call(String handlerName, String data) throws Exception {
        browser.call(handlerName, data);
    }

    private CustomDialog dialog() {
        Object dialog = AlertDialogUtils.dialogMap.get(browser.activity.toString());
        return dialog instanceof CustomDialog ? (CustomDialog) dialog : null;
    }

    @Test
    public void setTokenKeyStoresTheTokenThatGetTokenKeyReads() throws Exception {
        int channelUploads = records("/login/updateChannelId.jhtml").size();
        call("setTokenKey", "{\"token\":\"token-7\",\"orgCode\":\"350102\"}");
        assertEquals("token-7", AppContextUtil.getValue(browser.activity, "tokenKey"));
        assertTrue("answered", browser.answer() != null);
        call("getTokenKey", null);
        assertEquals("what SetTokenKey wrote, getTokenKey reads", "token-7", browser.answerData());

        AppRunner.runUntil(() -> AppContextUtil.getValue(browser.activity, "loadingUrl350102") != null);
        assertEquals(server + "page/loading-350102.html", AppContextUtil.getValue(browser.activity, "loadingUrl350102"));
        AppRunner.runUntil(() -> records("/login/updateChannelId.jhtml").size() == channelUploads + 1);
        JsonObject upload = records("/login/updateChannelId.jhtml").get(channelUploads).getAsJsonObject();
        assertEquals("token-7", upload.get("token").getAsString());
        assertEquals("no push registration here", "", upload.get("phoneid").getAsString());

        call("setTokenKey", "{\"token\":\"token-8\"}");
        assertEquals("token-8", AppContextUtil.getValue(browser.activity, "tokenKey"));
        call("setTokenKey", "not json");
        assertEquals("malformed data resets the token", "", AppContextUtil.getValue(browser.activity, "tokenKey"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("the channel id goes up once", channelUploads + 1, records("/login/updateChannelId.jhtml").size());
    }

    @Test
    public void logoutClearsTheAccountAndLeavesForHome() throws Exception {
        AppContextUtil.setValue(browser.activity, "tokenKey", "token-1");
        call("logout", null);
        assertNull(AppContextUtil.getValue(browser.activity, "tokenKey"));
        Intent home = shadowOf(browser.activity).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(browser.activity.isFinishing());
    }

    @Test
    public void cleanCookieClearsCookiesAndTokenThenSaysSo() throws Exception {
        CookieManager.getInstance().setCookie(server, "session=1");
        AppContextUtil.setValue(browser.activity, "tokenKey", "token-1");
        call("cleanCookie", "已清除");
        assertNull(CookieManager.getInstance().getCookie(server));
        assertEquals("", AppContextUtil.getValue(browser.activity, "tokenKey"));
        assertEquals("已清除", BrowserPage.toastText());
        assertTrue(browser.answer() != null);
    }

    @Test
    public void passwordIsKeptForThePageUntilClearedOrBad() throws Exception {
        call("setPassword", "{\"pwdJson\":\"{\\\"userName\\\":\\\"zhangsan\\\",\\\"password\\\":\\\"Party@2024\\\"}\"}");
        call("getPassword", null);
        JSONObject saved = new JSONObject(browser.answerData());
        assertEquals("zhangsan", saved.getString("userName"));
        assertEquals("Party@2024", saved.getString("password"));
        BrowserPage other = BrowserPage.open(server.replace("127.0.0.1", "localhost") + "page.html");
        other.call("getPassword", null);
        assertEquals("not for another host's page", "", new JSONObject(other.answerData()).getString("password"));

        call("setPassword", "not json");
        call("getPassword", null);
        assertEquals("", new JSONObject(browser.answerData()).getString("password"));
    }

    @Test
    public void updateUserInfoStoresTheFieldsItIsGiven() throws Exception {
        AppContextUtil.setValue(browser.activity, "bpushId", "push-1");
        AppContextUtil.setValue(browser.activity, "partyName", "张三");
        call("updateUserInfo", "{\"mobilePhone\":\"13800000009\",\"gender\":\"F\",\"photo\":\"p.png\"}");
        assertEquals("13800000009", AppContextUtil.getValue(browser.activity, "mobilePhone"));
        assertEquals("F", AppContextUtil.getValue(browser.activity, "gender"));
        assertEquals("the gender leaves the push id alone", "push-1", AppContextUtil.getValue(browser.activity, "bpushId"));
        assertEquals("a field not sent keeps its value", "张三", AppContextUtil.getValue(browser.activity, "partyName"));
    }

    @Test
    public void loginResultToastsOnlyFailures() throws Exception {
        call("loginResult", "{\"status\":\"1\",\"desc\":\"账号已停用\"}");
        assertEquals("账号已停用", BrowserPage.toastText());
        ShadowToast.reset();
        call("loginResult", "{\"status\":\"0\"}");
        assertNull(BrowserPage.toastText());
        call("loginResult", "{}");
        assertEquals("登录失败，请手动登录", BrowserPage.toastText());
    }

    @Test
    public void getChannelIdWithoutPushRegistrationGivesUp() throws Exception {
        call("getChannelId", null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("获取推送id失败，请重新打开app", BrowserPage.toastText());
        assertNull("no id, no answer", browser.answer());
    }

    @Test
    public void versionCheckOffersTheNewerVersionAndDownloadsIt() throws Exception {
        call("versionCheck", null);
        AppRunner.runUntil(() -> dialog() != null && dialog().getMessage().startsWith("当前最新版本"));
        assertEquals("当前最新版本为：城市服务 1.1，是否执行更新？", dialog().getMessage());
        JsonObject asked = records("/zhsq/v4/index/getVersion.json").get(0).getAsJsonObject();
        assertEquals("1.0", asked.get("versionType").getAsString());

        dialog().findViewById(R.id.button1).performClick();
        Intent update = shadowOf(browser.activity).getNextStartedActivity();
        assertEquals(VersionUpdateActivity.class.getName(), update.getComponent().getClassName());
        assertTrue(browser.activity.isFinishing());

        VersionUpdateActivity updater = Robolectric.buildActivity(VersionUpdateActivity.class, update).setup().get();
        updater.findViewById(R.id.download_Button01).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.runUntil(() -> "安装失败，安装包校验未通过！".equals(BrowserPage.toastText()));
        // the stand-in package is not an APK signed as the installed app: the installer is not started
        assertNull(shadowOf(updater).getNextStartedActivity());
        File apk = updater.getFilesDir().listFiles((dir, name) -> name.endsWith(".apk"))[0];
        assertEquals(new String(Files.readAllBytes(new File("stubs/server/files/city-1.1.apk").toPath()), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void versionCheckOnTheNewestVersionSaysSo() throws Exception {
        shadowOf(browser.activity.getPackageManager()).getInternalMutablePackageInfo(browser.activity.getPackageName()).versionCode = 2;
        call("versionCheck", null);
        AppRunner.runUntil(() -> "当前的版本是最新版本，无需更新".equals(BrowserPage.toastText()));
        assertFalse(browser.activity.isFinishing());
    }

    @Test
    public void openAppStartsAnInstalledAppOrOffersTheDownload() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.other");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.other";
        info.activityInfo.name = "com.example.other.Main";
        shadowOf(browser.activity.getPackageManager()).addResolveInfoForIntent(launcher, info);
        call("openApp", "{\"appName\":\"其他\",\"packageName\":\"com.example.other\",\"packageUrl\":\"\"}");
        assertEquals("com.example.other", shadowOf(browser.activity).getNextStartedActivity().getComponent().getPackageName());

        call("openApp", "{\"appName\":\"办事\",\"packageName\":\"com.example.missing\",\"packageUrl\":\"" + server + "files/city-1.1.apk\"}");
        assertEquals("办事未安装", BrowserPage.toastText());
        assertEquals("办事应用未安装，是否下载安装？", dialog().getMessage());
        dialog().findViewById(R.id.button1).performClick();
        Intent download = shadowOf(browser.activity).getNextStartedActivity();
        assertEquals(ApkDownloadActivity.class.getName(), download.getComponent().getClassName());
        assertEquals(server + "files/city-1.1.apk", download.getStringExtra("filePath"));
    }

    @Test
    public void getNoticeOpensTheServersNoticeList() throws Exception {
        call("getNotice", null);
        AppRunner.runUntil(() -> shadowOf(browser.activity).peekNextStartedActivity() != null);
        Intent notice = shadowOf(browser.activity).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), notice.getComponent().getClassName());
        assertEquals(server + "page/notice-list.html", notice.getStringExtra("url"));
    }

    @Test
    public void pageAsksAboutTheAppAndItsHome() throws Exception {
        call("getVersionType", null);
        assertEquals("1.0", new JSONObject(browser.answerData()).getString("versionType"));
        call("isDJYanshi", null);
        assertFalse(new JSONObject(browser.answerData()).getBoolean("isYanshi"));

        call("isMainPage", "{\"isMainPage\":true,\"userId\":\"1001\"}");
        assertTrue("the work reminder shows once a day", new JSONObject(browser.answerData()).getBoolean("showWorkRemind"));
        call("isMainPage", "{\"isMainPage\":true,\"userId\":\"1001\"}");
        assertFalse(new JSONObject(browser.answerData()).getBoolean("showWorkRemind"));

        call("startMain", null);
        assertNull("only the CunCunXiang build has a native main screen", shadowOf(browser.activity).getNextStartedActivity());
        browser.webView.loadUrl(server + "other.html");
        call("backMain", null);
        assertEquals("back to the page it opened with", server + "page.html", browser.page().getLastLoadedUrl());
        call("goChargeDetail", null);
        assertTrue("the page reloads", browser.page().getReloadInvocations() > 0);
    }
}
