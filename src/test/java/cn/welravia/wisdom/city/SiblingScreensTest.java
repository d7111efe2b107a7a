package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.welravia.common_base.data.bean.CommData;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.wisdom.city.module.debug.activity.Sphy;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.inspection.activity.NcInspectionActivity;
import cn.welravia.wisdom.city.module.ypcgmain.activity.YpcgMainActivity;
import cn.welravia.wisdom.city.module.ypcgmain.leader.YpcgLeaderMainActivity;
import cn.welravia.wisdom.city.module.zhlfmain.fragment.FragmentIndex;
import cn.welravia.wisdom.city.module.zhlfmain.fragment.FragmentMine;
import cn.welravia.wisdom.city.module.zhlfmain.fragment.FragmentPlatform;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;
import cn.welravia.wisdom.city.module.zhsxmain.activity.ZHSXMainActivity;
import cn.welravia.wisdom.city.module.zhsxmain.zhcg.ZHCGMainActivity;
import cn.welravia.wisdom.city.po.OrgEntity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Main screens of the sibling builds (SongXi, city management, YanPing, LuoFang), started
 * as Android starts them, against the stand-in server; LuoFang's own menus and to-do counts.
 */
@RunWith(RobolectricTestRunner.class)
public class SiblingScreensTest {

    private String server;
    private Application app;
    private ActivityController<?> controller;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        app = RuntimeEnvironment.getApplication();
        ServiceUrlConfig.initModel(app);
    }

    @After
    public void tearDown() throws Exception {
        // the main screens keep their pages in statics: let them go with their screen, once the
        // answers they asked for have come
        if (controller != null) {
            AppRunner.settle();
            controller.destroy();
        }
    }

    /** The account a login of userName leaves, with its organisations; none chosen yet. */
    private void signIn(String userName, String partyName, String orgs) {
        AppContextUtil.setValue(app, "userName", userName);
        AppContextUtil.setValue(app, "partyName", partyName);
        AppContextUtil.setValue(app, "tokenKey", "token-" + userName);
        AppContextUtil.setValue(app, "userOrgCode", null);
        List<OrgEntity> list = new Gson().fromJson(orgs, new TypeToken<List<OrgEntity>>() {
        }.getType());
        CommData.getInstance().setOrgs(list);
    }

    private static final String ONE_ORG = "[{\"orgId\":\"11\",\"orgCode\":\"350102\",\"orgName\":\"鼓楼区党委\"}]";

    private static final String TWO_ORGS = "[{\"orgId\":\"11\",\"orgCode\":\"350102\",\"orgName\":\"鼓楼区党委\"},"
            + "{\"orgId\":\"13\",\"orgCode\":\"350104\",\"orgName\":\"仓山区党委\"}]";

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the menu row of activity that reads name; the screen it starts. */
    private static Intent tapMenu(android.app.Activity activity, String name) {
        View row = find(activity.getWindow().getDecorView(), name);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) row.getParent();
        grid.performItemClick(row, grid.getPositionForView(row), 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Presses the button of the app's latest dialog on activity that reads text. */
    private static void press(android.app.Activity activity, String text) {
        CustomDialog dialog = (CustomDialog) AlertDialogUtils.dialogMap.get(activity.toString());
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    /** A plain activity hosting fragments, as the build whose screen holds them would. */
    private FragmentActivity host(Fragment... fragments) {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = (FragmentActivity) controller.get();
        for (Fragment fragment : fragments) {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }
        return activity;
    }

    @Test
    public void songXiMainScreenPicksAnOrganisationThenShowsItsFiguresAndTabs() throws Exception {
        signIn("wangwu", "王五", TWO_ORGS);
        controller = Robolectric.buildActivity(ZHSXMainActivity.class).setup();
        ZHSXMainActivity main = (ZHSXMainActivity) controller.get();
        Dialog orgs = ShadowDialog.getLatestDialog();
        assertTrue("two organisations: the screen asks which", orgs.isShowing());
        ListView list = (ListView) orgs.findViewById(R.id.list_view);
        shadowOf(list).performItemClick(0);
        assertEquals("350102", AppContextUtil.getValue(main, "userOrgCode"));

        View home = main.findViewById(R.id.acceptanceMonth);
        AppRunner.runUntil(() -> "1".equals(((TextView) main.findViewById(R.id.handleMonth)).getText().toString()));
        assertEquals("this month's accepted events of 鼓楼区", "1", ((TextView) home).getText().toString());
        assertEquals("2", ((TextView) main.findViewById(R.id.acceptanceYear)).getText().toString());
        AppRunner.runUntil(() -> "汛期巡查通知".equals(((TextView) main.findViewById(R.id.noticeTitle)).getText().toString()));
        NotificationManager notices = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("您当前有2条待办事件！", shadowOf(notices).getNotification(526).extras.getString("android.text"));

        ViewPager pager = (ViewPager) main.findViewById(R.id.viewPager);
        ((View) find(main.findViewById(R.id.commonTabView), "我的").getParent()).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(AppRunner.visibleTexts(main).contains("所属区域：鼓楼区党委"));
    }

    @Test
    public void songXiLogoutGoesBackToTheLoginScreen() throws Exception {
        signIn("zhangsan", "张三", ONE_ORG);
        controller = Robolectric.buildActivity(ZHSXMainActivity.class).setup();
        ZHSXMainActivity main = (ZHSXMainActivity) controller.get();
        AppContextUtil.setValue(main, "logId", "77");
        int before = AppRunner.records("/zhsq/api/v4/loginCommon/loginOut.json").size();
        main.findViewById(R.id.cancelLoginLayout).performClick();
        press(main, "确定");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("the account is gone", null, AppContextUtil.getValue(main, "userName"));
        AppRunner.runUntil(() -> AppRunner.records("/zhsq/api/v4/loginCommon/loginOut.json").size() > before);
        JsonArray logouts = AppRunner.records("/zhsq/api/v4/loginCommon/loginOut.json");
        assertEquals("the logout names the login", "77", logouts.get(before).getAsJsonObject().get("loginId").getAsString());
    }

    @Test
    public void cityManagementReportsAProblem() throws Exception {
        signIn("zhangsan", "张三", ONE_ORG);
        controller = Robolectric.buildActivity(ZHCGMainActivity.class).setup();
        ZHCGMainActivity main = (ZHCGMainActivity) controller.get();
        assertEquals("one organisation is taken without asking", "350102", AppContextUtil.getValue(main, "userOrgCode"));
        // the screen looks again every half second until both pages are up
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppRunner.runUntil(() -> "1".equals(((TextView) main.findViewById(R.id.handleMonth)).getText().toString()));
        main.findViewById(R.id.slAddEvent).performClick();
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("url"), report.getStringExtra("url").startsWith(ServiceUrlConfig.URL_SX_WAP_TO_ADD_EVENT));
    }

    @Test
    public void yanPingGridListsPendingEventsAndTheServersMenus() throws Exception {
        signIn("wangwu", "王五", ONE_ORG);
        controller = Robolectric.buildActivity(YpcgMainActivity.class).setup();
        YpcgMainActivity main = (YpcgMainActivity) controller.get();
        AppRunner.runUntil(() -> "待办事件：2".equals(((TextView) main.findViewById(R.id.tvTodoCount)).getText().toString()));
        RecyclerView events = (RecyclerView) main.findViewById(R.id.rvEvent);
        assertEquals(2, events.getAdapter().getItemCount());
        AppRunner.runUntil(() -> AppRunner.visibleTexts(main).contains("超期事件"));
        assertTrue("the office grid", AppRunner.visibleTexts(main).contains("网格巡查"));
        Intent page = tapMenu(main, "超期事件");
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(ServiceUrlConfig.GET_SERVER_URL() + "wap/eventDisposal/index_out_time.jhtml?"));
    }

    @Test
    public void leaderMainScreenShowsTheCaseCountsAndLists() throws Exception {
        signIn("lisi", "李四", ONE_ORG);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        controller = Robolectric.buildActivity(YpcgLeaderMainActivity.class).setup();
        YpcgLeaderMainActivity main = (YpcgLeaderMainActivity) controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // counts, notices, menus and each case list come in their own answers
        AppRunner.runUntil(() -> find(main.findViewById(R.id.dvCreateJ), "3") != null);
        assertTrue("general cases of 鼓楼区", find(main.findViewById(R.id.dvCaseTyeNormalJ), "1") != null);
        AppRunner.runUntil(() -> AppRunner.visibleTexts(main).containsAll(Arrays.asList(
                "YP2026-0031", "YP2026-0032", "汛期巡查通知", "地图浏览")));
        assertTrue("a server menu opens on this server", tapMenu(main, "地图浏览").getStringExtra("url")
                .startsWith(ServiceUrlConfig.GET_SERVER_URL() + "wap/mapView/index.jhtml?"));

        TextView work = (TextView) main.findViewById(R.id.tabTv1);
        assertEquals("the tab shown reads in the selected colour", main.getResources().getColor(R.color.ypcg_ld_tab_select), work.getCurrentTextColor());
        main.findViewById(R.id.tabLayout2).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(main.getResources().getColor(R.color.ypcg_ld_tab), work.getCurrentTextColor());
    }

    @Test
    public void luoFangFragmentsShowTheServersMenusAndLogOut() throws Exception {
        signIn("wangwu", "王五", TWO_ORGS);
        AppContextUtil.setValue(app, "userOrgCode", "350104");
        FragmentIndex.fragmentIndex = null;
        FragmentPlatform.fragmentPlatform = null;
        FragmentActivity activity = host(FragmentIndex.getInstance(), FragmentPlatform.getInstance(), FragmentMine.getInstance());
        FragmentIndex.getInstance().doNext();
        AppRunner.runUntil(() -> AppRunner.visibleTexts(activity).contains("网格巡查"));
        List<String> texts = AppRunner.visibleTexts(activity);
        assertTrue("the home group on the home page", texts.contains("事件上报"));
        assertTrue("each other group of 仓山区's own menus under its bar", texts.contains("案件办理") && texts.contains("通用办公"));
        assertFalse("not 鼓楼区's menus", texts.contains("领导首页"));
        assertTrue("mine", texts.contains("密码修改"));

        assertEquals("a workbench row opens its screen", NcInspectionActivity.class.getName(),
                tapMenu(activity, "网格巡查").getComponent().getClassName());
        assertTrue("and a page row its page on this server", tapMenu(activity, "超期事件").getStringExtra("url")
                .startsWith(ServiceUrlConfig.GET_SERVER_URL() + "wap/eventDisposal/index_out_time.jhtml?"));

        activity.findViewById(R.id.cancelLoginLayout).performClick();
        press(activity, "确定");
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The count the badge of the home menu named name shows, null while it shows none. */
    private static String badge(android.app.Activity activity, String name) {
        TextView menu = find(activity.getWindow().getDecorView(), name);
        TextView count = menu == null ? null : (TextView) ((View) menu.getParent().getParent()).findViewById(R.id.messageCount);
        return count == null || count.getVisibility() != View.VISIBLE ? null : count.getText().toString();
    }

    @Test
    public void luoFangHomeShowsTheUsersToDoCounts() throws Exception {
        signIn("wangwu", "王五", TWO_ORGS);
        AppContextUtil.setValue(app, "userOrgCode", "350104");
        FragmentIndex.fragmentIndex = null;
        FragmentActivity activity = host(FragmentIndex.getInstance());
        FragmentIndex.getInstance().doNext();
        AppRunner.runUntil(() -> badge(activity, "我的事件") != null && badge(activity, "事件办理") != null);
        assertEquals("王五's pending events in 仓山区", "2", badge(activity, "我的事件"));
        assertEquals("王五's pending cases in 仓山区", "1", badge(activity, "事件办理"));
        assertEquals("no count on the other menus", null, badge(activity, "事件上报"));
    }

    @Test
    public void videoMeetingScreenShowsItsTitle() {
        Sphy activity = Robolectric.buildActivity(Sphy.class).setup().get();
        assertTrue(AppRunner.visibleTexts(activity).contains("视频会议"));
    }
}
