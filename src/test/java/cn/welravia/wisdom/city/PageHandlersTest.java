package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.widget.TextView;

import cn.welravia.common_business.ui.download.BaseDownloadActivity;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.module.frame.widget.ExpandEditText;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bridge handlers for the page and its title, the device, sharing and pickers,
 * called by a page as the page script does.
 */
@RunWith(RobolectricTestRunner.class)
public class PageHandlersTest {

    private String server;
    private BrowserPage browser;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE,
                Manifest.permission.SEND_SMS);
        browser = BrowserPage.open(server + "page.html");
    }

    private void call(String handlerName, String data) throws Exception {
        browser.call(handlerName, data);
    }

    private Intent nextStarted() {
        return shadowOf(browser.activity).getNextStartedActivity();
    }

    @Test
    public void refreshStaysOffForThisBuild() throws Exception {
        SwipeRefreshLayout refresh = browser.activity.findViewById(R.id.browser_refresh);
        call("setRefreshEnabled", "{\"enabled\":true}");
        assertFalse(refresh.isEnabled());
        call("getRefreshEnabled", null);
        assertEquals("false", browser.answerData());
    }

    @Test
    public void showEditAnswersTheEditedText() throws Exception {
        call("showEdit", "{\"text\":\"原文\",\"title\":\"备注\",\"textLength\":20}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ExpandEditText edit = dialog.findViewById(R.id.web_edit);
        assertEquals("原文", edit.getValue());
        edit.setValue("改过的文字");
        dialog.findViewById(R.id.web_btn_sure).performClick();
        assertEquals("改过的文字", new JSONObject(browser.answerData()).getString("text"));
    }

    @Test
    public void handleActionClosesThePageAndTheOpenerGetsTheAction() throws Exception {
        browser.page().getWebViewClient().shouldOverrideUrlLoading(browser.webView, server + "openNewPager/list.html");
        Intent opened = nextStarted();
        assertTrue(opened.getBooleanExtra("openNewPage", false));

        BrowserPage list = BrowserPage.open(opened);
        list.call("handleAction", "{\"action\":\"refreshList\",\"isClose\":true}");
        assertTrue(list.activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list.activity).getResultCode());

        shadowOf(browser.activity).receiveResult(opened, Activity.RESULT_OK, shadowOf(list.activity).getResultIntent());
        assertEquals("javascript:returnList('refreshList')", browser.page().getLastLoadedUrl());
    }

    @Test
    public void setBackButtonHandsTheBackKeyToThePage() throws Exception {
        call("setBackButton", "{\"isListenerBack\":true}");
        browser.activity.onBackPressed();
        assertEquals("back", browser.answerData());
        assertFalse(browser.activity.isFinishing());

        call("setBackButton", "{\"isListenerBack\":false}");
        browser.page().setCanGoBack(true);
        browser.activity.onBackPressed();
        assertEquals("the page goes back itself again", 1, browser.page().getGoBackInvocations());
    }

    @Test
    public void timeOutGoesBackToTheLauncher() throws Exception {
        call("timeOut", null);
        Intent launcher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
    }

    @Test
    public void telAndSmsOpenTheDialerAndComposerOnlyWithANumber() throws Exception {
        call("toTel", "{\"tel\":\"13800000001\"}");
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        call("toSms", "{\"tel\":\"13800000002\"}");
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000002", sms.getDataString());

        call("toTel", "{}");
        call("toSms", "{\"phone\":\"13800000002\"}");
        assertNull("no number, nothing opens", nextStarted());
    }

    @Test
    public void getPhoneInfoAnswersTheLineNumber() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13800000003");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460001234567890");
        call("getPhoneInfo", null);
        JSONObject info = new JSONObject(browser.answerData());
        assertEquals("13800000003", info.getString("phoneNumber"));
        assertEquals("0", info.getString("status"));
        assertEquals("460001234567890", new String(Base64.decode(info.getString("imsi"), Base64.DEFAULT)));
    }

    @Test
    public void getPhoneInfoAnswersNoNumberWhenTheSimHasNone() throws Exception {
        call("getPhoneInfo", null);
        assertEquals("", new JSONObject(browser.answerData()).getString("phoneNumber"));
    }

    @Test
    public void copy2ClipboardPutsTheTextOnTheClipboard() throws Exception {
        call("copy2Clipboard", "取件码 3721");
        ClipboardManager clipboard = (ClipboardManager) browser.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("取件码 3721", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareOffersTheTextThroughAChooser() throws Exception {
        call("share", "{\"key\":\"通知\",\"title\":\"分享到\",\"desc\":\"明天停水\"}");
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("明天停水", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("通知", send.getStringExtra(Intent.EXTRA_SUBJECT));

        call("share", "{\"key\":\"通知\",\"title\":\"分享到\"}");
        assertNull("nothing to share without desc", nextStarted());
    }

    @Test
    public void systemAppShareSendsTextToTheChosenAppOrAFileToTheDownloader() throws Exception {
        call("systemAppShare", "{\"type\":\"text\",\"shareContent\":\"{\\\"text\\\":\\\"明天停水\\\"}\"}");
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_wechat).performClick();
        Intent wechat = nextStarted();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals("明天停水", wechat.getStringExtra(Intent.EXTRA_TEXT));

        call("systemAppShare", "{\"type\":\"file\",\"shareContent\":\"{\\\"fileUrl\\\":\\\"" + server + "files/meeting-notice.pdf\\\"}\"}");
        Intent download = nextStarted();
        assertEquals(BaseDownloadActivity.class.getName(), download.getComponent().getClassName());
        assertTrue(download.getBooleanExtra("shareFile", false));
        assertEquals("meeting-notice.pdf", download.getStringExtra("fileName"));
        BaseDownloadActivity downloader = Robolectric.buildActivity(BaseDownloadActivity.class, download).setup().get();
        TextView message = downloader.findViewById(R.id.download_message);
        AppRunner.runUntil(() -> "附件下载完成！".equals(message.getText().toString()));
        downloader.findViewById(R.id.download_open).performClick();
        assertArrayEquals(served("meeting-notice.pdf"), sharedTo(downloader, R.id.ll_wechat));

        call("systemAppShare", "{\"type\":\"file\",\"shareContent\":\"{}\"}");
        assertNull("no file address, no download", nextStarted());
    }

    @Test
    public void systemAppShareHandsThePictureItselfToTheChosenApp() throws Exception {
        call("systemAppShare", "{\"type\":\"image\",\"shareContent\":\"{\\\"imageUrl\\\":\\\"" + server + "files/party-photo.png\\\"}\"}");
        assertArrayEquals(served("party-photo.png"), sharedTo(browser.activity, R.id.ll_qq));
    }

    /** Picks the app (ll_qq, ll_wechat) on the share sheet from shows; what that app reads from the stream it is handed. */
    private static byte[] sharedTo(Activity from, int app) throws Exception {
        AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        ShadowDialog.getLatestDialog().findViewById(app).performClick();
        Intent send = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue("the app is let read it", (send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = from.getContentResolver().openInputStream((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM))) {
            return in.readAllBytes();
        }
    }

    private static byte[] served(String name) throws Exception {
        return Files.readAllBytes(new File("stubs/server/files", name).toPath());
    }

    @Test
    public void timePickerAnswersTheDatePickedToTheLatestCaller() throws Exception {
        Calendar march = Calendar.getInstance();
        march.set(2024, Calendar.MARCH, 5);
        call("timePicker", "{\"initTime\":" + march.getTimeInMillis() + "}");
        browser.call("timePicker", "{\"initTime\":" + march.getTimeInMillis() + "}", "cb_2");
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2024, Calendar.MARCH, 6);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("cb_2", browser.answer().getString("responseId"));
        assertEquals("2024-03-06", new JSONObject(browser.answerData()).getString("time"));
    }

    @Test
    public void selectTimeAnswersTheMonthPickedToTheLatestCaller() throws Exception {
        call("selectTime", "{\"hpTimeStr\":\"2023-11\"}");
        browser.call("selectTime", "{\"hpTimeStr\":\"2024-03\"}", "cb_2");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        assertEquals("cb_2", browser.answer().getString("responseId"));
        assertEquals("2024-03", browser.answerData());

        browser.call("selectTime", "{}", "cb_3");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_all).performClick();
        assertEquals("all months is an empty answer", "", browser.answerData() == null ? "" : browser.answerData());
    }

    @Test
    public void selectAreaAnswersTheAreaPickedToTheLatestCaller() throws Exception {
        call("selectArea", "{}");
        browser.call("selectArea", "{\"areaCode\":\"\"}", "cb_2");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        assertEquals("cb_2", browser.answer().getString("responseId"));
        JSONObject area = new JSONObject(browser.answerData());
        assertEquals("南昌市", area.getString("areaName"));
        assertEquals("3601", area.getString("areaCode"));
    }
}
