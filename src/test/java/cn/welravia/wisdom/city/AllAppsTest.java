package cn.welravia.wisdom.city;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import cn.welravia.common_base.util.MenuUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.common.adapter.HomeMenuAdapter;
import cn.welravia.wisdom.city.module.center.activity.CenterAllActivity;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * All apps (CenterAllActivity): the channels of the user's organisation from the stand-in
 * server, the editable common menu, and menus that open pages and native screens through ARouter.
 */
@RunWith(RobolectricTestRunner.class)
public class AllAppsTest {

    private String server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        // the service addresses, as the app's first screen (the launcher) has set them up
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
    }

    private CenterAllActivity start() throws Exception {
        CenterAllActivity all = Robolectric.buildActivity(CenterAllActivity.class).setup().get();
        AppRunner.runUntil(() -> channels(all).getChildCount() == 2);
        return all;
    }

    private static LinearLayout channels(CenterAllActivity all) {
        return (LinearLayout) all.findViewById(R.id.childMenu);
    }

    /** The menu view of a grid item, as the grid draws it. */
    private static View item(GridView grid, int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    private static GridView channel(CenterAllActivity all, int index) {
        return (GridView) channels(all).getChildAt(index).findViewById(R.id.childGrid);
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = grid.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((TextView) item(grid, i).findViewById(R.id.menuName)).getText().toString().trim());
        }
        return names;
    }

    @Test
    public void channelsOfTheOrganisationComeFromTheServer() throws Exception {
        CenterAllActivity all = start();
        assertEquals("[办事指南, 全部应用]", names(channel(all, 0)).toString());
        assertEquals("[学习园地]", names(channel(all, 1)).toString());
        assertEquals("6207", AppRunner.records("/wechat-web/channel/getChannels.mhtml").get(0)
                .getAsJsonObject().get("orgCode").getAsString());
    }

    @Test
    public void theCommonMenuIsEditedAndKept() throws Exception {
        CenterAllActivity all = start();
        all.findViewById(R.id.custom).performClick();
        item(channel(all, 0), 0).performClick();
        GridView common = (GridView) all.findViewById(R.id.normalGrid);
        assertEquals("[办事指南]", names(common).toString());
        assertEquals("办事指南", MenuUtil.getContextMenu(all, true).get(0).getMenuName());

        CenterAllActivity again = start();
        GridView kept = (GridView) again.findViewById(R.id.normalGrid);
        assertEquals("[办事指南]", names(kept).toString());
        again.findViewById(R.id.custom).performClick();
        item(kept, 0).performClick();
        assertEquals(0, kept.getAdapter().getCount());
        assertTrue(MenuUtil.getContextMenu(again, true).isEmpty());
    }

    @Test
    public void aHomeMenuStartsTheGridClientItNames() throws Exception {
        CenterAllActivity all = start();
        Map<String, String> grid = new HashMap<>();
        grid.put("menuName", "网格通");
        grid.put("menuType", "external_app");
        grid.put("packageName", "com.grid.client");
        GridView menus = new GridView(all);
        menus.setAdapter(new HomeMenuAdapter(all, Collections.singletonList(grid)));
        item(menus, 0).performClick();
        Intent client = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.grid.client.GridActivity", client.getComponent().getClassName());
    }

    @Test
    public void aMenuOpensItsPageOrNativeScreenOnceSignedIn() throws Exception {
        CenterAllActivity all = start();
        item(channel(all, 0), 1).performClick();
        assertNull("not signed in: the login comes first", shadowOf(all).getNextStartedActivity());

        AppContextUtil.setValue(all, "tokenKey", "token-1");
        item(channel(all, 0), 1).performClick();
        Intent nativeApp = shadowOf(all).getNextStartedActivity();
        assertEquals(CenterAllActivity.class.getName(), nativeApp.getComponent().getClassName());

        item(channel(all, 0), 0).performClick();
        Intent page = shadowOf(all).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(server + "page/guide.html"));
    }
}
