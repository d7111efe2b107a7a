package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.lanrator.vo.Room;
import cn.welravia.common_config.v4.ServiceUrlConfig;

import com.gallelor.android.ActiveMeeting7.ActiveMeeting7Activity;
import com.gallelor.android.ActiveMeeting7.Login1Activity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.meeting.MeetingEngine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The video meeting a page opens with addMeeting, run against the meeting engine
 * stand-in (standin.meeting.MeetingEngine): login through Login1Activity, the room's chat,
 * attendee list and quitting.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

    private static final int ROOM = 2001;

    private String server;
    private ActivityController<ActiveMeeting7Activity> meetingScreen;
    private ActiveMeeting7Activity meeting;
    private Login1Activity login;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA);
        MeetingEngine.reset();
    }

    /** The meeting screen goes as Android ends it, which clears the meeting's state. */
    @After
    public void tearDown() {
        if (meetingScreen != null) {
            meetingScreen.pause().stop().destroy();
        }
    }

    /** A page's addMeeting call; the meeting screen starts and sends the user to Login1Activity. */
    private ShadowActivity.IntentForResult openMeeting(String account, String password) throws Exception {
        BrowserPage page = BrowserPage.open(server + "page.html");
        page.call("addMeeting", "{\"account\":\"" + account + "\",\"password\":\"" + password
                + "\",\"serverIp\":\"meeting.standin\"}");
        Intent started = shadowOf(page.activity).getNextStartedActivity();
        meetingScreen = Robolectric.buildActivity(ActiveMeeting7Activity.class, started).setup();
        meeting = meetingScreen.get();
        ShadowActivity.IntentForResult toLogin = shadowOf(meeting).getNextStartedActivityForResult();
        login = Robolectric.buildActivity(Login1Activity.class, toLogin.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return toLogin;
    }

    /** Login1Activity closes once in the room, and the meeting screen gets its answer. */
    private void joinRoom() throws Exception {
        ShadowActivity.IntentForResult toLogin = openMeeting("zhangsan", "Party@2024");
        assertEquals(Login1Activity.class.getName(), toLogin.intent.getComponent().getClassName());
        assertTrue(login.isFinishing());
        shadowOf(meeting).receiveResult(toLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addMeetingReachesTheRoomThroughTheLogin() throws Exception {
        joinRoom();
        assertTrue(MeetingEngine.room(ROOM).present.contains("zhangsan"));
        TextView roomName = meeting.findViewById(R.id.imm_meeting_name);
        assertEquals("支部党员大会", roomName.getText().toString());
    }

    @Test
    public void aWrongPasswordShowsTheEnginesLoginFailure() throws Exception {
        openMeeting("zhangsan", "wrong");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户名或密码错误", shadowOf(dialog).getMessage().toString());
        assertFalse(MeetingEngine.room(ROOM).present.contains("zhangsan"));
    }

    @Test
    public void aUserInTwoRoomsSeesTheRoomNames() throws Exception {
        openMeeting("lisi", "123456");
        ListView rooms = login.findViewById(R.id.lv_join_roomList);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rooms.getAdapter().getCount(); i++) {
            names.add(((TextView) rooms.getAdapter().getView(i, null, rooms)).getText().toString());
        }
        assertEquals("[支部党员大会, 党委班子会]", names.toString());
    }

    @Test
    public void aWrongRoomPasswordIsRefused() throws Exception {
        openMeeting("lisi", "123456");
        ListView rooms = login.findViewById(R.id.lv_join_roomList);
        int locked = 0;
        while (!"党委班子会".equals(((Room) rooms.getAdapter().getItem(locked)).roomName)) {
            locked++;
        }
        shadowOf(rooms).performItemClick(locked);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请输入会议室密码", shadowOf(dialog).getTitle().toString());
        ((EditText) shadowOf(dialog).getView()).setText("1234");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会议室密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aChatLineIsSentAndShown() throws Exception {
        joinRoom();
        meeting.findViewById(R.id.imm_all_menu_written_communication).performClick();
        EditText input = meeting.findViewById(R.id.imm_edit_input);
        input.setText("同志们好");
        meeting.findViewById(R.id.imm_btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = shadowOf((WebView) meeting.findViewById(R.id.imm_web_chat)).getLastLoadDataWithBaseURL().data;
        assertTrue(shown, shown.contains("张三:</a>&nbsp;同志们好"));
        List<byte[]> chat = MeetingEngine.room(ROOM).chat;
        assertTrue(new String(chat.get(chat.size() - 1), StandardCharsets.UTF_8).contains("同志们好"));
    }

    @Test
    public void theAttendeeListShowsTheEnginesUsers() throws Exception {
        joinRoom();
        meeting.findViewById(R.id.imm_all_menu_attendees_layout).performClick();
        Dialog panel = ShadowDialog.getLatestDialog();
        ListView list = panel.findViewById(R.id.imm_lv_userlist);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView name = list.getAdapter().getView(i, null, list).findViewById(R.id.imm_userName);
            names.add(name.getText().toString());
        }
        assertEquals("[张三（我）, 李四]", names.toString());
    }

    @Test
    public void quittingLeavesTheRoomAndClosesTheScreen() throws Exception {
        joinRoom();
        meeting.findViewById(R.id.imm_all_menu_hangup_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(meeting.isFinishing());
        assertFalse(MeetingEngine.room(ROOM).present.contains("zhangsan"));
    }

    @Test
    public void closingTheScreenInTheRoomLeavesTheRoom() throws Exception {
        joinRoom();
        meetingScreen.pause().stop().destroy();
        meetingScreen = null;
        assertFalse(MeetingEngine.room(ROOM).present.contains("zhangsan"));
    }

    @Test
    public void theLoginOpensWithoutALink() throws Exception {
        Login1Activity plain = Robolectric.buildActivity(Login1Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Login1Activity.class)).setup().get();
        assertFalse(plain.isFinishing());
    }
}
