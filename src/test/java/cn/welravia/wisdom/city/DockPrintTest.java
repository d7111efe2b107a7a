package cn.welravia.wisdom.city;

import android.content.Intent;
import android.widget.TextView;

import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.print.activity.DockPrintActivity;

import com.dallalix.dock.DockPrintManager;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A page prints on the back-clip dock printer (the dock stand-in) through dockPrint and
 * hears whether the job printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DockPrintTest {

    private String server;
    private BrowserPage browser;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        browser = BrowserPage.open(server + "page.html");
        DockPrintManager.setDockState(DockPrintManager.STATE_CONNECTED);
        DockPrintManager.setPaperState(DockPrintManager.PRINT_STATE_NORMAL);
        DockPrintManager.printed().clear();
    }

    private static JSONObject item(String type, String text, JSONObject rule) throws Exception {
        return new JSONObject().put("type", type).put("text", text).put("printRule", rule);
    }

    /** The page asks for the job; the print screen it opens runs until it closes; returns its text. */
    private String print(JSONArray job) throws Exception {
        browser.call("dockPrint", new JSONObject().put("printContent", job.toString()).toString());
        Intent opened = shadowOf(browser.activity).getNextStartedActivity();
        DockPrintActivity screen = Robolectric.buildActivity(DockPrintActivity.class, opened).setup().get();
        TextView info = screen.findViewById(R.id.error_tv_info);
        AppRunner.runUntil(() -> screen.isFinishing() || !"打印中...".equals(info.getText().toString()));
        String shown = info.getText().toString();
        if (!screen.isFinishing()) {
            screen.findViewById(R.id.top_left).performClick();
        }
        shadowOf(browser.activity).receiveResult(opened, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return shown;
    }

    private boolean printResult() throws Exception {
        return new JSONObject(browser.answerData()).getBoolean("printResult");
    }

    private JSONArray job() throws Exception {
        return new JSONArray()
                .put(item("text", "现场处罚决定书", new JSONObject().put("align", "center").put("fontSize", "medium")))
                .put(item("bitmap", null, new JSONObject().put("bitmapUrl", server + "files/seal.png")))
                .put(item("qrcode", "12345678", new JSONObject().put("qrCodeWidthAndHeight", 144)))
                .put(item("barcode", "12345678910", new JSONObject().put("barcodeType", "CODE_128")));
    }

    @Test
    public void aJobPrintsEachItemInOrderAndAnswersTrue() throws Exception {
        assertEquals("打印结束", print(job()));
        assertEquals(Arrays.asList("text:现场处罚决定书", "bitmap:150x100", "qrcode:12345678", "barcode:12345678910"),
                DockPrintManager.printed());
        assertTrue(printResult());
    }

    @Test
    public void withoutPaperNothingPrintsAndThePageHearsFalse() throws Exception {
        DockPrintManager.setPaperState(DockPrintManager.PRINT_STATE_NO_PAPER);
        assertEquals("缺纸", print(job()));
        assertTrue(DockPrintManager.printed().isEmpty());
        assertFalse(printResult());
    }

    @Test
    public void withTheDockAwayNothingPrintsAndThePageHearsFalse() throws Exception {
        DockPrintManager.setDockState(DockPrintManager.STATE_DISCONNECTED);
        assertEquals("背夹状态：未插入", print(job()));
        assertTrue(DockPrintManager.printed().isEmpty());
        assertFalse(printResult());
    }

    @Test
    public void anEmptyJobSaysSoAndThePageHearsFalse() throws Exception {
        assertEquals("打印内容为空", print(new JSONArray()));
        assertTrue(DockPrintManager.printed().isEmpty());
        assertFalse(printResult());
    }

    @Test
    public void aPictureWithoutItsRuleIsSkippedAndTheRestPrints() throws Exception {
        JSONArray job = new JSONArray().put(new JSONObject().put("type", "bitmap")).put(item("qrcode", "12345678", null));
        assertEquals("打印结束", print(job));
        assertEquals(Arrays.asList("qrcode:12345678"), DockPrintManager.printed());
        assertTrue(printResult());
    }
}
