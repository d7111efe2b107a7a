package cn.welravia.wisdom.city;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.common_base.data.bean.CommData;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.mine.activity.MinePwdActivity;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 2: native login from the launcher against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private String server;
    private StartActivity activity;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private void login(String userName, String passWord) {
        ((EditText) activity.findViewById(R.id.et_user_name)).setText(userName);
        ((EditText) activity.findViewById(R.id.et_pass_word)).setText(passWord);
        activity.findViewById(R.id.btn_login).performClick();
    }

    private Intent nextStarted() throws Exception {
        AppRunner.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private String toastText() throws Exception {
        AppRunner.runUntil(() -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(R.id.tips_msg)).getText().toString();
    }

    @Test
    public void knownUserReachesTheMainScreen() throws Exception {
        login("zhangsan", "Party@2024");
        Intent main = nextStarted();
        assertEquals(BrowserActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(server + "weixin/djLogin.jhtml", main.getStringExtra("url"));
        assertTrue("the login screen closes", activity.isFinishing());
        assertEquals("1001", AppContextUtil.getValue(activity, "userId"));
        assertEquals("350102", CommData.getInstance().getOrgs().get(0).getOrgCode());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        login("zhangsan", "wrong");
        assertEquals("用户名或密码错误!", toastText());
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null);
    }

    @Test
    public void unknownUserIsRefused() throws Exception {
        login("nobody", "Party@2024");
        assertEquals("用户名不存在!", toastText());
    }

    @Test
    public void weakPasswordGoesToChangeIt() throws Exception {
        login("lisi", "123456");
        Intent next = nextStarted();
        assertEquals(MinePwdActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("当前密码强度过低，请修改密码！", next.getStringExtra("pwdHint"));
    }

    @Test
    public void emptyFieldsAreNotSent() throws Exception {
        login("", "x");
        assertEquals("请输入用户名", toastText());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_login).getVisibility());
    }
}
