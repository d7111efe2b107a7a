package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.widget.EditText;

import cn.welravia.common_base.util.MD5;
import cn.welravia.common_business.ui.feedback.FeedBackActivity;
import cn.welravia.common_business.ui.portrait.NewPortraitUploadActivity;
import cn.welravia.common_business.ui.portrait.PortraitUploadActivity;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.login.activity.FingerprintActivity;
import cn.welravia.wisdom.city.module.mine.activity.MineCenterActivity;
import cn.welravia.wisdom.city.module.mine.activity.MinePwdActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * "Mine": the change of password, the feedback and the portrait upload, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    private String server;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        // the account a login left
        for (String[] value : new String[][]{{"userName", "wangwu"}, {"userId", "1003"}, {"partyName", "王五"},
                {"tokenKey", "token-14"}, {"userOrgCode", "350102"}}) {
            AppContextUtil.setValue(RuntimeEnvironment.getApplication(), value[0], value[1]);
        }
    }

    /** Answers the picture picker the activity opened with a picture file. */
    private static void pickPicture(Activity activity) throws Exception {
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File picture = new File(activity.getCacheDir(), "portrait.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picture_result", paths));
    }

    private static String dialogMessage(Activity activity) {
        Object dialog = AlertDialogUtils.dialogMap.get(activity.toString());
        return dialog instanceof CustomDialog && ((CustomDialog) dialog).isShowing() ? ((CustomDialog) dialog).getMessage() : null;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void changePasswordChecksTheOldOne() throws Exception {
        // fingerprint login turned on: FingerprintActivity keeps the account of the time
        Application app = RuntimeEnvironment.getApplication();
        AppContextUtil.setValue(app, "is_fingerprint", "true");
        AppContextUtil.setValue(app, "fingerprint_username", "wangwu");
        AppContextUtil.setValue(app, "fingerprint_password", "Wang@2024");
        MinePwdActivity activity = Robolectric.buildActivity(MinePwdActivity.class).setup().get();
        type(activity, R.id.et_pwd_old, "wrong");
        type(activity, R.id.et_pwd_new, "Wang@2025");
        type(activity, R.id.et_pwd_confirm, "Wang@2025");
        activity.findViewById(R.id.btn_pwd_save).performClick();
        AppRunner.runUntil(() -> dialogMessage(activity) != null && dialogMessage(activity).contains("原密码错误"));
        assertFalse(activity.isFinishing());

        type(activity, R.id.et_pwd_old, "Wang@2024");
        activity.findViewById(R.id.btn_pwd_save).performClick();
        AppRunner.runUntil(activity::isFinishing);
        assertEquals("密码修改成功", BrowserPage.toastText());
        assertEquals("Wang@2025", AppContextUtil.getValue(activity, "passWord"));

        // the finger then signs in with the new password
        ShadowFingerprintManager reader = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        FingerprintActivity login = Robolectric.buildActivity(FingerprintActivity.class,
                new Intent(app, FingerprintActivity.class).putExtra("init", false)).setup().get();
        reader.authenticationSucceeds();
        AppRunner.runUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(BrowserActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        JsonArray logins = AppRunner.records("/zhsq/v4/index/login.json");
        assertEquals(new MD5().getMD5ofStr("Wang@2025").toLowerCase(),
                logins.get(logins.size() - 1).getAsJsonObject().get("passWord").getAsString());
    }

    @Test
    public void feedbackIsSent() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        type(activity, R.id.feedbackEdit, "首页打开太慢");
        activity.findViewById(R.id.submit).performClick();
        AppRunner.runUntil(activity::isFinishing);
        assertEquals("反馈提交成功", BrowserPage.toastText());
        JsonArray sent = AppRunner.records("/zhsq/wap/probBack/save.json");
        JsonObject last = sent.get(sent.size() - 1).getAsJsonObject();
        assertEquals("首页打开太慢", last.get("probback").getAsString());
        assertEquals("1003", last.get("userId").getAsString());
    }

    @Test
    public void portraitIsUploadedAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PortraitUploadActivity activity = Robolectric.buildActivity(PortraitUploadActivity.class).setup().get();
        activity.findViewById(R.id.wj).performClick();
        pickPicture(activity);
        activity.findViewById(R.id.sc).performClick();
        AppRunner.runUntil(activity::isFinishing);
        String photo = AppContextUtil.getValue(activity, "photo");
        assertTrue(photo, photo.startsWith(server + "uploads/"));
        assertEquals(photo, AppRunner.records("/zhsq/api/v4/common/changeUserInfo.json").get(0).getAsJsonObject().get("photo").getAsString());

        NewPortraitUploadActivity second = Robolectric.buildActivity(NewPortraitUploadActivity.class).setup().get();
        second.findViewById(R.id.tvRight).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_album).performClick();
        pickPicture(second);
        AppRunner.runUntil(() -> !photo.equals(AppContextUtil.getValue(second, "photo")));
        assertTrue(AppContextUtil.getValue(second, "photo").startsWith(server + "uploads/"));
    }

    @Test
    public void portraitUploadLeavesThePickedPhotoAsItIs() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PortraitUploadActivity activity = Robolectric.buildActivity(PortraitUploadActivity.class).setup().get();
        activity.findViewById(R.id.wj).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivity();
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "photo.png");
        picture.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] photo = Files.readAllBytes(picture.toPath());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picture.getPath());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("picture_result", paths));
        activity.findViewById(R.id.sc).performClick();
        AppRunner.runUntil(activity::isFinishing);
        assertArrayEquals(photo, Files.readAllBytes(picture.toPath()));
    }

    @Test
    public void personalInfoShowsTheAccountAndChangesThePortrait() throws Exception {
        AppContextUtil.setValue(RuntimeEnvironment.getApplication(), "mobilePhone", "13800000003");
        AppContextUtil.setValue(RuntimeEnvironment.getApplication(), "userOrgName", "鼓楼区党委");
        MineCenterActivity activity = Robolectric.buildActivity(MineCenterActivity.class).setup().get();
        assertTrue(AppRunner.visibleTexts(activity).containsAll(java.util.Arrays.asList("王五", "wangwu", "13800000003", "鼓楼区党委")));
        activity.findViewById(R.id.ivPortrait).performClick();
        assertEquals(NewPortraitUploadActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
