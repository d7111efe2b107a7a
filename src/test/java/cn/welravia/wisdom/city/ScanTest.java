package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.common.activity.ScannerMainActivity;
import cn.welravia.wisdom.city.common.activity.ScannerResultActivity;
import cn.welravia.wisdom.city.common.activity.TwoDimensionActivity;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import static cn.welravia.wisdom.city.AppRunner.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * QR scanning from a page. The scanner is started as the handler starts it, and its
 * camera (Robolectric's) hands the preview callback a frame holding a QR code made with zxing.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    private String server;
    private BrowserPage browser;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        browser = BrowserPage.open(server + "page.html");
    }

    /** The page calls handlerName; the scanner it opens reads text; its answer goes back to the page. */
    private void scanFromPage(String handlerName, String text) throws Exception {
        browser.call(handlerName, null);
        Intent started = shadowOf(browser.activity).getNextStartedActivityForResult().intent;
        assertEquals(TwoDimensionActivity.class.getName(), started.getComponent().getClassName());
        Activity scanner = scan(started, text);
        shadowOf(browser.activity).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Starts the scanner with intent, lets its surface come up and shows its camera a frame holding text. */
    private static Activity scan(Intent intent, String text) throws Exception {
        TwoDimensionActivity scanner = Robolectric.buildActivity(TwoDimensionActivity.class, intent).setup().get();
        SurfaceView preview = (SurfaceView) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        SurfaceHolder holder = preview.getHolder();
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height));
        assertTrue("the scanner closes once it has read a code", scanner.isFinishing());
        return scanner;
    }

    /** A preview frame (NV21) whose luminance holds text as a QR code, dark on white. */
    private static byte[] frame(String text, int width, int height) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, height * 3 / 4, height * 3 / 4,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, 0, width * height, (byte) 0xff);
        Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }

    @Test
    public void toQRAddressAnswersTheScannedText() throws Exception {
        scanFromPage("toQRAddress", "福州市鼓楼区五四路 158 号");
        assertEquals("福州市鼓楼区五四路 158 号", browser.answerData());
    }

    @Test
    public void toQRForResultAnswersTheScannedText() throws Exception {
        scanFromPage("toQRForResult", "ASSET-0042");
        assertEquals("ASSET-0042", browser.answerData());
    }

    @Test
    public void toQRCodeOpensAScannedAddressInThePage() throws Exception {
        scanFromPage("ToQRCode", server + "page/activity.html");
        assertEquals(server + "page/activity.html", browser.page().getLastLoadedUrl());
    }

    /** QRCodeSignIn scans code and confirms joining the meeting with token; returns the tip shown. */
    private String signIn(String token, String code) throws Exception {
        AppContextUtil.setValue(browser.activity, "tokenKey", token);
        int signs = records("/port/appBizMeeting/sign.jhtml").size();
        scanFromPage("QRCodeSignIn", code);
        CustomDialog confirm = (CustomDialog) AlertDialogUtils.dialogMap.get(browser.activity.toString());
        assertEquals("是否加入会议？", ((TextView) confirm.findViewById(R.id.dialog_text)).getText().toString());
        confirm.findViewById(R.id.button1).performClick();
        AppRunner.runUntil(() -> records("/port/appBizMeeting/sign.jhtml").size() == signs + 1 && BrowserPage.toastText() != null);
        JsonObject posted = records("/port/appBizMeeting/sign.jhtml").get(signs).getAsJsonObject();
        assertEquals(token, posted.get("token").getAsString());
        assertEquals(code, posted.get("qrCode").getAsString());
        return BrowserPage.toastText();
    }

    @Test
    public void qrCodeSignInSignsTheLoggedInUserInToAKnownMeeting() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((EditText) start.findViewById(R.id.et_user_name)).setText("zhangsan");
        ((EditText) start.findViewById(R.id.et_pass_word)).setText("Party@2024");
        start.findViewById(R.id.btn_login).performClick();
        AppRunner.runUntil(() -> !TextUtils.isEmpty(AppContextUtil.getValue(start, "tokenKey")));
        assertEquals("张三已签到：七一主题党日", signIn(AppContextUtil.getValue(start, "tokenKey"), "MEETING-20240701-01"));
    }

    @Test
    public void qrCodeSignInShowsTheRefusalForAnUnknownCode() throws Exception {
        assertEquals("未找到该会议，请确认二维码", signIn("token-10", "MEETING-19990101-09"));
    }

    @Test
    public void qrCodeSignInWithATokenOfNoSignedInUserIsRefused() throws Exception {
        assertEquals("登录已失效，请重新登录", signIn("token-10", "MEETING-20240701-01"));
    }

    /** Scans text from the E-pass screen; the result screen it opens. */
    private static ScannerResultActivity ePass(String text) throws Exception {
        ScannerMainActivity main = Robolectric.buildActivity(ScannerMainActivity.class).setup().get();
        main.findViewById(R.id.test_scan_qrcode).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TwoDimensionActivity.class.getName(), started.getComponent().getClassName());
        Activity scanner = scan(started, text);
        shadowOf(main).receiveResult(started, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return Robolectric.buildActivity(ScannerResultActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** What the result screen says for the scanned text, once it says something. */
    private static String shown(String text) throws Exception {
        TextView shown = ePass(text).findViewById(R.id.tv_result);
        AppRunner.runUntil(() -> shown.getText().length() > 0);
        return shown.getText().toString();
    }

    /** What the result screen says for the E-pass code of pass code. */
    private String passCheck(String code) throws Exception {
        JsonObject pass = new JsonObject();
        pass.addProperty("dataUrl", server + "epass/pass.json?code=" + code);
        pass.addProperty("updateUrl", server + "epass/updatePass.json?code=" + code);
        pass.addProperty("detailUrl", server + "pass.html");
        return shown(pass.toString());
    }

    @Test
    public void scannerMainScreenOpensTheScanner() throws Exception {
        ScannerMainActivity main = Robolectric.buildActivity(ScannerMainActivity.class).setup().get();
        main.findViewById(R.id.test_scan_qrcode).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(TwoDimensionActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void ePassCodesShowTheirCheck() throws Exception {
        assertEquals("通过", passCheck("EP-001"));
        assertEquals("the check is reported", "EP-001", records("/epass/updatePass.json").get(0).getAsJsonObject().get("code").getAsString());
        assertEquals("二维码已使用，请重新申请", passCheck("EP-001"));
        assertEquals("二维码已过期，请重新申请", passCheck("EP-002"));
        assertEquals("请扫描正确的二维码", shown("ASSET-0042"));

        // a link: opened in the page once the place is known
        assertEquals("请返回重新定位再进行扫描", shown(server + "page/etc.html?etcId=E7"));
        AppContextUtil.setValue(RuntimeEnvironment.getApplication(), "address", "福州市鼓楼区五四路 158 号");
        ScannerResultActivity link = ePass(server + "page/etc.html?etcId=E7");
        AppRunner.runUntil(() -> shadowOf(link).peekNextStartedActivity().getComponent() != null);
        assertEquals(server + "page/etc.html?etcId=E7", shadowOf(link).getNextStartedActivity().getStringExtra("url"));
    }
}
