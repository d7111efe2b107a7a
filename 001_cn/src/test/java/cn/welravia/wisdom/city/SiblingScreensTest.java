package cn.welravia.wisdom.city;

import cn.welravia.wisdom.city.module.debug.activity.Sphy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/**
 * Issue 14: main screens of the sibling builds (SongXi, city management, YanPing, LuoFang), started
 * as Android starts them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class SiblingScreensTest {

    @Before
    public void setUp() throws Exception {
        AppRunner.startServer();
    }

    @Test
    public void videoMeetingScreenShowsItsTitle() {
        Sphy activity = Robolectric.buildActivity(Sphy.class).setup().get();
        assertTrue(AppRunner.visibleTexts(activity).contains("视频会议"));
    }
}
