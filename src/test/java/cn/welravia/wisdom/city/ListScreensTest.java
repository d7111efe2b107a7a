package cn.welravia.wisdom.city;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.module.countryside.activity.CountrysideActivity;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.frame.activity.MessageCenterActivity;
import cn.welravia.wisdom.city.module.inspection.activity.NcInsLispectionActivity;
import cn.welravia.wisdom.city.module.inspection.activity.NcInspectionActivity;

import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The countryside landing page, the message center and the grid patrol screens, started as
 * Android would, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    private String server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        AppContextUtil.setValue(RuntimeEnvironment.getApplication(), "userName", "zhangsan");
        AppContextUtil.setValue(RuntimeEnvironment.getApplication(), "tokenKey", "token-1");
        // the service addresses, as the app's first screen (the launcher) has set them up
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
    }

    private static String loaded(Fragment browser) {
        return shadowOf(NanChangScreensTest.find((ViewGroup) browser.getView())).getLastLoadedUrl();
    }

    @Test
    public void countrysideTabsShowTheirPages() throws Exception {
        CountrysideActivity countryside = Robolectric.buildActivity(CountrysideActivity.class).setup().get();
        AppRunner.runUntil(() -> AppRunner.records("/zhsq/v4/index/getVersion.json").size() > 0);
        List<Fragment> tabs = countryside.getSupportFragmentManager().getFragments();
        assertEquals(3, tabs.size());

        countryside.findViewById(R.id.ccx_rb_tab_service).performClick();
        assertEquals(server + "weixin/menus.html", loaded(tabs.get(1)));
        countryside.findViewById(R.id.ccx_rb_tab_me).performClick();
        assertTrue(loaded(tabs.get(2)).startsWith(server + "mobile/ucenter/centerIndex.mhtml"));
        countryside.findViewById(R.id.ccx_rb_tab_main).performClick();
        assertEquals(server + "weixin/ccxIndex.html", loaded(tabs.get(0)));
    }

    @Test
    public void messageCenterListsMessagesAndReadsOne() throws Exception {
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        ListView list = (ListView) center.findViewById(R.id.listView);
        AppRunner.runUntil(() -> list.getAdapter().getCount() == 2);
        int loads = AppRunner.records("/zhsq/api/v4/messageout/findSysMsg.json").size();
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("本周五下午召开党员大会", ((TextView) first.findViewById(R.id.tv_message_content)).getText().toString());

        first.performClick();
        Intent page = shadowOf(center).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server + "page/notice-1.html", page.getStringExtra("url"));
        AppRunner.runUntil(() -> AppRunner.records("/zhsq/api/v4/messageout/readMessage.json").size() > 0);
        assertEquals("M1", AppRunner.records("/zhsq/api/v4/messageout/readMessage.json").get(0)
                .getAsJsonObject().get("msgId").getAsString());
        // the list is loaded again once the message is read, each message in it once
        AppRunner.runUntil(() -> AppRunner.records("/zhsq/api/v4/messageout/findSysMsg.json").size() == loads + 1);
        AppRunner.settle();
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void patrolChecksInAndOutThenListsTheRecords() throws Exception {
        NcInspectionActivity patrol = Robolectric.buildActivity(NcInspectionActivity.class).setup().get();
        View start = patrol.findViewById(R.id.startTime);
        View started = patrol.findViewById(R.id.ll_startDone);
        View end = patrol.findViewById(R.id.endTime);
        AppRunner.runUntil(() -> AppRunner.records("/zhsq/api/v4/nc/inspectionNC/index.json").size() > 0);
        AppRunner.runUntil(() -> start.isEnabled() && !end.isEnabled());

        start.performClick();
        AppRunner.runUntil(() -> started.getVisibility() == View.VISIBLE && end.isEnabled());
        assertEquals(View.GONE, start.getVisibility());
        String begun = ((TextView) patrol.findViewById(R.id.tv_startTimeStr)).getText().toString();
        assertTrue(begun, begun.matches("\\d\\d:\\d\\d"));

        end.performClick();
        AppRunner.runUntil(() -> "巡查记录保存成功，请在右上角查看相关记录".equals(BrowserPage.toastText()));
        JsonArray checks = AppRunner.records("/zhsq/api/v4/nc/inspectionNC/saveTime.json");
        assertEquals("1", checks.get(checks.size() - 1).getAsJsonObject().get("option").getAsString());

        patrol.findViewById(R.id.top_right).performClick();
        Intent next = shadowOf(patrol).getNextStartedActivity();
        assertEquals(NcInsLispectionActivity.class.getName(), next.getComponent().getClassName());
        NcInsLispectionActivity records = Robolectric.buildActivity(NcInsLispectionActivity.class, next).setup().get();
        TextView count = (TextView) records.findViewById(R.id.tv_count);
        AppRunner.runUntil(() -> "2".equals(count.getText().toString()));
        ListView list = (ListView) records.findViewById(R.id.list_view);
        AppRunner.runUntil(() -> list.getAdapter().getCount() >= 2);
        assertEquals("巡查内容:巡查网格内道路与消防通道",
                ((TextView) list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list).findViewById(R.id.content)).getText().toString());
    }
}
