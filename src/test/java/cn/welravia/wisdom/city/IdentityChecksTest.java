package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.welravia.common_base.data.bean.IdCard;
import cn.welravia.common_business.ui.face_discern.FaceDiscernActivity;
import cn.welravia.common_business.ui.face_discern.FaceDiscernNoViewActivity;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.m12.idcard.MainActivity;
import cn.welravia.m12.idcard.ReadIdCardActivity;
import cn.welravia.m12.idcard.ReadIdCardManager;

import com.msd.ocr.idcard.IdCardScanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The identity checks a page asks for: the face check against the stand-in server's
 * certification, and the ID card read through the OCR SDK's stand-in scan screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityChecksTest {

    private static final String[] CARD = {"name", "张三", "sex", "男", "folk", "汉", "birt", "1990-01-01",
            "addr", "福州市鼓楼区", "num", "350102199001010011", "issue", "福州市公安局鼓楼分局", "valid", "2016.01.01-2036.01.01"};

    private String server;
    private BrowserPage browser;
    private int calls;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // the app targets Android 9, whose media store takes the photo's file path (_data), which
        // Robolectric's media store refuses; without a provider the insert is only recorded
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);
        browser = BrowserPage.open(server + "page.html");
    }

    /** Calls the handler as the page does and returns the intent of the screen it opens. */
    private Intent call(String handlerName, String data) throws Exception {
        browser.call(handlerName, data, "cb_" + ++calls);
        return shadowOf(browser.activity).getNextStartedActivity();
    }

    /** Hands the page's screen what the opened screen returned, and waits for the page's answer. */
    private JSONObject answerAfter(Intent opened, Activity screen) throws Exception {
        ShadowActivity shadow = shadowOf(screen);
        shadowOf(browser.activity).receiveResult(opened, shadow.getResultCode(), shadow.getResultIntent());
        String callbackId = "cb_" + calls;
        AppRunner.runUntil(() -> browser.answer() != null && callbackId.equals(browser.answer().getString("responseId")));
        return new JSONObject(browser.answerData());
    }

    /** The camera: writes a picture where the screen asked it to, and returns to the screen. */
    private static void takePhoto(Activity screen) throws Exception {
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(screen.getContentResolver()).getInsertStatements();
        ContentValues photo = inserts.get(inserts.size() - 1).getContentValues();
        picture(new File(photo.getAsString(MediaStore.Images.Media.DATA)));
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    private static File picture(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private JSONObject faceDiscern(String name, String idNo) throws Exception {
        Intent opened = call("faceDiscern", new JSONObject().put("name", name).put("idNo", idNo).toString());
        assertEquals(FaceDiscernNoViewActivity.class.getName(), opened.getComponent().getClassName());
        FaceDiscernNoViewActivity screen = Robolectric.buildActivity(FaceDiscernNoViewActivity.class, opened).setup().get();
        takePhoto(screen);
        return answerAfter(opened, screen);
    }

    @Test
    public void faceDiscernPassesTheHolderOfTheIdNumberOnly() throws Exception {
        assertEquals(0, faceDiscern("张三", "350102199001010011").getInt("status"));
        assertEquals(1, faceDiscern("李四", "350102199001010011").getInt("status"));
    }

    private JSONObject newFaceDiscern(String name, String idNo) throws Exception {
        Intent opened = call("newFaceDiscern", null);
        assertEquals(FaceDiscernActivity.class.getName(), opened.getComponent().getClassName());
        FaceDiscernActivity screen = Robolectric.buildActivity(FaceDiscernActivity.class, opened).setup().get();
        ((EditText) screen.findViewById(R.id.etName)).setText(name);
        ((EditText) screen.findViewById(R.id.etNo)).setText(idNo);
        screen.findViewById(R.id.tvPhoto).performClick();
        takePhoto(screen);
        return answerAfter(opened, screen);
    }

    @Test
    public void cancellingTheFaceCheckCameraClosesItsScreen() throws Exception {
        Intent opened = call("faceDiscern", new JSONObject().put("name", "张三").put("idNo", "350102199001010011").toString());
        FaceDiscernNoViewActivity screen = Robolectric.buildActivity(FaceDiscernNoViewActivity.class, opened).setup().get();
        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void newFaceDiscernChecksTheNameAndNumberEnteredOnItsScreen() throws Exception {
        assertEquals(0, newFaceDiscern("李四", "350102199001010022").getInt("status"));
        JSONObject fail = newFaceDiscern("李四", "350102199001010011");
        assertEquals(1, fail.getInt("status"));
        assertEquals("the verdict is also shown", fail.toString(), BrowserPage.toastText());
    }

    /** The scan screen with the card's fields entered, and headPath when given. */
    private static IdCardScanActivity scan(Intent opened, String headPath) {
        assertEquals(IdCardScanActivity.class.getName(), opened.getComponent().getClassName());
        IdCardScanActivity screen = Robolectric.buildActivity(IdCardScanActivity.class, opened).setup().get();
        View form = screen.getWindow().getDecorView();
        for (int i = 0; i < CARD.length; i += 2) {
            ((EditText) form.findViewWithTag(CARD[i])).setText(CARD[i + 1]);
        }
        if (headPath != null) {
            ((EditText) form.findViewWithTag("headPath")).setText(headPath);
        }
        form.findViewWithTag("done").performClick();
        return screen;
    }

    @Test
    public void toScanCardAnswersTheCardsFields() throws Exception {
        Intent opened = call("toScanCard", "{}");
        JSONObject card = answerAfter(opened, scan(opened, null));
        assertEquals("0", card.getString("status"));
        assertEquals("张三", card.getString("name"));
        assertEquals("男", card.getString("gender"));
        assertEquals("汉", card.getString("nation"));
        assertEquals("1990-01-01", card.getString("birthday"));
        assertEquals("福州市鼓楼区", card.getString("residence"));
        assertEquals("350102199001010011", card.getString("identityCard"));
        assertEquals("", card.getString("result"));
    }

    @Test
    public void toScanCardUploadsTheHeadPhotoWhereThePageAsks() throws Exception {
        File head = picture(new File(RuntimeEnvironment.getApplication().getCacheDir(), "head.jpg"));
        Intent opened = call("toScanCard", "{\"serverUrl\":\"" + server + "zhsq/api/v4/common/newFileUpload.json\"}");
        JSONObject card = answerAfter(opened, scan(opened, head.getPath()));
        assertEquals("张三", card.getString("name"));
        JSONObject upload = new JSONObject(card.getString("result"));
        assertEquals(1, upload.getJSONObject("data").getJSONArray("itemList").length());
    }

    @Test
    public void toScanCardAnswersTheCancel() throws Exception {
        Intent opened = call("toScanCard", "{}");
        IdCardScanActivity screen = Robolectric.buildActivity(IdCardScanActivity.class, opened).setup().get();
        screen.onBackPressed();
        assertEquals("{\"status\":\"1\"}", answerAfter(opened, screen).toString());
    }

    @Test
    public void theModulesOwnReadersReadTheCard() throws Exception {
        FragmentActivity host = browser.activity;
        ReadIdCardActivity reader = new ReadIdCardActivity(host, host.getSupportFragmentManager().getFragments().get(0));
        String[] read = new String[1];
        reader.startScan(result -> read[0] = result, "");
        Intent opened = shadowOf(host).getNextStartedActivity();
        ShadowActivity scanned = shadowOf(scan(opened, null));
        reader.onBridgeData(scanned.getResultIntent());
        assertEquals("350102199001010011", new JSONObject(read[0]).getString("identityCard"));

        IdCard[] card = new IdCard[1];
        ReadIdCardManager manager = new ReadIdCardManager(host);
        manager.openScanIDcard();
        opened = shadowOf(host).getNextStartedActivity();
        manager.onBridgeData(shadowOf(scan(opened, null)).getResultIntent(), new ReadIdCardManager.ScanIDcardCallback() {
            @Override
            public void onScanSuccess(IdCard ymIdCard) {
                card[0] = ymIdCard;
            }

            @Override
            public void onScanFail(String errorMsg) {
            }
        });
        assertEquals("张三", card[0].Name);
    }

    @Test
    public void theSdkDemoScreenShowsTheCard() throws Exception {
        MainActivity demo = Robolectric.buildActivity(MainActivity.class).setup().get();
        demo.findViewById(R.id.mScanIdCard).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(demo).getNextStartedActivityForResult();
        shadowOf(demo).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(scan(opened.intent, null)).getResultIntent());
        String shown = ((TextView) demo.findViewById(R.id.mSuccessText)).getText().toString();
        assertTrue(shown, shown.contains("姓名 = 张三"));
        // The side asked for, the issuing authority and the validity as entered
        assertTrue(shown, shown.contains("正面 = 0") && shown.contains("签发机关 = 福州市公安局鼓楼分局")
                && shown.contains("有效期限 = 2016.01.01-2036.01.01"));
    }
}
