package cn.welravia.wisdom.city;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_business.ui.image.ViewPagerActivity;
import cn.welravia.common_ui.widgets.datepicker.DatePickerView;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.application.CommunityApplication;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.zhncmain.activity.LoadingActivity;
import cn.welravia.wisdom.city.module.zhncmain.activity.ZHNCMainActivity;
import cn.welravia.web.jsbridge.BridgeWebView;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static cn.welravia.wisdom.city.AppRunner.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The NanChang build's main screens, started as Android would, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NanChangScreensTest {

    private String server;
    private ActivityController<ZHNCMainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
    }

    @After
    public void tearDown() throws InterruptedException {
        // the main screen's fragments are kept in statics: let them go with their screen, once the
        // answers they asked for have come
        AppRunner.settle();
        if (controller != null) {
            controller.destroy();
        }
    }

    private ZHNCMainActivity start() {
        controller = Robolectric.buildActivity(ZHNCMainActivity.class).setup();
        return controller.get();
    }

    static CustomDialog dialog(Activity activity) {
        Object dialog = AlertDialogUtils.dialogMap.get(activity.toString());
        return dialog instanceof CustomDialog ? (CustomDialog) dialog : null;
    }

    private LinearLayout events(Activity main) {
        return (LinearLayout) main.findViewById(R.id.nc_linear_content);
    }

    private static String eventText(View event) {
        return ((TextView) event.findViewById(R.id.item_nc_tv_location)).getText().toString();
    }

    @Test
    public void loadingOpensTheMainScreenAndCloses() {
        CommunityApplication.flag = 3;
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertEquals(0, CommunityApplication.flag);
        assertEquals(ZHNCMainActivity.class.getName(), shadowOf(loading).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loading.isFinishing());
    }

    @Test
    public void eventsComeFromTheServerAndAnAreaNarrowsThem() throws Exception {
        ZHNCMainActivity main = start();
        AppRunner.runUntil(() -> events(main).getChildCount() == 3);
        assertEquals("东湖区八一大道", eventText(events(main).getChildAt(0)));
        assertEquals("the reporter's name is masked", "王*",
                ((TextView) events(main).getChildAt(0).findViewById(R.id.item_nc_tv_name)).getText().toString());

        main.findViewById(R.id.nc_tv_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        choose(picker, R.id.year_pv, "西湖区");
        picker.findViewById(R.id.tv_select).performClick();
        AppRunner.runUntil(() -> events(main).getChildCount() == 1);
        assertEquals("西湖区抚河北路", eventText(events(main).getChildAt(0)));
        assertEquals("西湖区", ((TextView) main.findViewById(R.id.nc_tv_area)).getText().toString());
        JsonArray asked = records("/wechat-web/nc/app/publicEvent/listData.mhtml");
        assertEquals("360103", asked.get(asked.size() - 1).getAsJsonObject().get("areaCode").getAsString());
    }

    /** The person turns the picker's wheel to text and lets go. */
    private static void choose(Dialog picker, int wheel, String text) {
        DatePickerView view = (DatePickerView) picker.findViewById(wheel);
        view.setSelected(text);
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void aMonthNarrowsTheEventsToThoseOfIt() throws Exception {
        ZHNCMainActivity main = start();
        AppRunner.runUntil(() -> events(main).getChildCount() == 3);
        main.findViewById(R.id.nc_tv_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        choose(picker, R.id.year_pv, "2026");
        choose(picker, R.id.month_pv, "12");
        picker.findViewById(R.id.tv_select).performClick();
        AppRunner.runUntil(() -> events(main).getChildCount() == 1);
        assertEquals("2026-12", ((TextView) events(main).getChildAt(0).findViewById(R.id.item_nc_tv_time)).getText().toString());
    }

    @Test
    public void anEventOpensItsPageAndItsImages() throws Exception {
        ZHNCMainActivity main = start();
        AppRunner.runUntil(() -> events(main).getChildCount() == 3);
        View first = events(main).getChildAt(0);
        shadowOf(main).clearNextStartedActivities();

        first.findViewById(R.id.item_nc_linear_click).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(server + "wechat-web/nc/app/publicEvent/detail.mhtml?id=E1001"));

        first.findViewById(R.id.item_nc_imb_2).performClick();
        Intent images = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), images.getComponent().getClassName());
        String domain = server.substring(0, server.length() - 1);
        assertEquals(domain + "/files/lamp-2.png", images.getStringExtra("current_image"));
        assertEquals(2, images.getStringArrayExtra("urls").length);
    }

    @Test
    public void loginBackReadsTheStoredUserAndTheMeTabShowsItsPage() throws Exception {
        ZHNCMainActivity main = start();
        main.findViewById(R.id.nc_rela_add).performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertTrue(report.getStringExtra("url").startsWith(server + "wechat-web/nc/app/publicEvent/form.mhtml"));

        // what the setTokenKey handler stores when the login page signs in
        AppContextUtil.setValue(main, "nc_user_info", "{\"successJson\":\"{\\\"token\\\":\\\"nc-token-wangfang\\\","
                + "\\\"userName\\\":\\\"wangfang\\\",\\\"user\\\":\\\"{\\\\\\\"userName\\\\\\\":\\\\\\\"王芳\\\\\\\"}\\\"}\"}");
        shadowOf(main).receiveResult(report, Activity.RESULT_OK, new Intent().putExtra("loginSuccess", true));
        assertEquals("nc-token-wangfang", AppContextUtil.getValue(main, "tokenKey"));
        TextView user = (TextView) main.findViewById(R.id.nc_tv_icon);
        assertEquals("王芳", user.getText().toString());
        AppRunner.runUntil(() -> records("/wechat-web/nc/app/user/public/getUserByToken").size() > 0);
        assertEquals("nc-token-wangfang", records("/wechat-web/nc/app/user/public/getUserByToken").get(0)
                .getAsJsonObject().get("token").getAsString());

        main.findViewById(R.id.nc_rb_tab_me).performClick();
        BridgeWebView me = find((ViewGroup) main.getSupportFragmentManager().getFragments().get(1).getView());
        assertEquals(server + "wechat-web/nc/app/publicEvent/main.mhtml?token=nc-token-wangfang",
                shadowOf(me).getLastLoadedUrl().split("&")[0]);
    }

    @Test
    public void anOlderVersionMustBeUpdated() throws Exception {
        shadowOf(Robolectric.setupActivity(Activity.class).getPackageManager())
                .getInternalMutablePackageInfo("cn.welravia.wisdom.jx.dyyj").versionName = "nc_1";
        ZHNCMainActivity main = start();
        AppRunner.runUntil(() -> dialog(main) != null);
        assertEquals("版本更新", ((TextView) dialog(main).findViewById(R.id.dialog_title)).getText().toString());
        assertEquals("发现新版本，当前版本已停止使用，请更新后再使用", dialog(main).getMessage());
        assertEquals("退出", ((TextView) dialog(main).findViewById(R.id.button2)).getText().toString());
        dialog(main).findViewById(R.id.button2).performClick();
        assertTrue(main.isFinishing());
    }

    static BridgeWebView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof BridgeWebView) {
                return (BridgeWebView) child;
            }
            if (child instanceof ViewGroup && find((ViewGroup) child) != null) {
                return find((ViewGroup) child);
            }
        }
        return null;
    }
}
