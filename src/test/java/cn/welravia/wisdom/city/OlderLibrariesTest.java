package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.welravia.badger.BroadcastHelper;
import cn.welravia.common.base.FileChooserActivity;
import cn.welravia.common.base.UpdateCheckActivity;
import cn.welravia.common.utils.xml.XML;
import cn.welravia.common.utils.xml.XMLException;
import cn.welravia.common.utils.xml.XMLNode;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.xutils.XUtilsImageLoader;
import cn.welravia.wisdom.base.xutils.XUtilsImageOptions;
import cn.welravia.wisdom.base.xutils.XUtilsRequest;
import cn.welravia.wisdom.base.xutils.XUtilsRequestCallBack;
import cn.welravia.wisdom.base.xutils.XUtilsTask;
import cn.welravia.wisdom.city.common.activity.FileUploadListActivity;
import cn.welravia.wisdom.city.common.widget.ExpandImageShow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lidroid.xutils.exception.HttpException;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowActivity;

import static cn.welravia.wisdom.city.AppRunner.records;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older base library (cn.welravia.common), the xUtils helpers, the upload list,
 * the badge broadcast and the XML reader, run as the app would run them.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderLibrariesTest {

    /** An app screen on the library's update check, as the library asks its apps to write one. */
    public static class Updater extends UpdateCheckActivity {
        @Override
        public String setCheckUpdateUrl() {
            return System.getProperty("cityservice.server") + "common/update";
        }

        @Override
        public int getMainContentViewId() {
            return R.layout.common_update_check;
        }

        @Override
        public Class<?> getResouceClass() {
            return R.class;
        }

        @Override
        public boolean isNeedCustomTilte() {
            return false;
        }

        @Override
        public void showHelpActivity() {
        }
    }

    /** An app screen on the library's file chooser. */
    public static class Chooser extends FileChooserActivity {
        @Override
        public Class<?> getResouceClass() {
            return R.class;
        }

        @Override
        public boolean isNeedCustomTilte() {
            return false;
        }

        @Override
        public void showHelpActivity() {
        }
    }

    private String server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        app = RuntimeEnvironment.getApplication();
        ServiceUrlConfig.initModel(app);
    }

    private static String message(AlertDialog dialog) {
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void updateCheckFindsTheNewerVersionAndDownloadsItsPackage() throws Exception {
        Updater updater = Robolectric.buildActivity(Updater.class).setup().get();
        assertEquals("当前版本：1.0_prod", ((TextView) updater.findViewById(R.id.TextView05)).getText().toString());

        updater.findViewById(R.id.Button01).performClick();
        AppRunner.runUntil(() -> "发现新的版本，是否立即更新？".equals(message(ShadowAlertDialog.getLatestAlertDialog())));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        File apk = new File(updater.getFilesDir(), "UPDATE_TEMP_APK.apk");
        AppRunner.runUntil(() -> "下载文件出现异常。".equals(message(ShadowAlertDialog.getLatestAlertDialog())));
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/city-1.1.apk").toPath()), Files.readAllBytes(apk.toPath()));
        // the stand-in package is not an APK signed as the installed app: the installer is not started
        assertNull(shadowOf(updater).getNextStartedActivity());

        JsonArray asked = records("/common/update");
        JsonObject check = asked.get(asked.size() - 3).getAsJsonObject();
        assertEquals("CheckUpdateVersion", check.get("method").getAsString());
        assertEquals("1.0", check.get("ClientType").getAsString());
        assertEquals("1", check.get("ClientVersion").getAsString());
        JsonObject file = asked.get(asked.size() - 1).getAsJsonObject();
        assertEquals("GetUpdateFileList", file.get("method").getAsString());
        assertEquals("2", file.get("UpdateVersion").getAsString());
    }

    @Test
    public void fileChooserReturnsTheCheckedFileOfTheAllowedType() throws Exception {
        File dir = new File(app.getCacheDir(), "choose");
        new File(dir, "docs").mkdirs();
        Files.write(new File(dir, "notes.txt").toPath(), "notes".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "photo.jpg").toPath(), new byte[]{1, 2, 3});
        Intent intent = new Intent(app, Chooser.class)
                .putExtra(FileChooserActivity.KEY_DATA_INIT_FILE_DIR, dir.getPath())
                .putExtra(FileChooserActivity.KEY_DATA_FILEEXTEND_FILTER, "txt")
                .putExtra(FileChooserActivity.KEY_DATA_IS_SINGLESELECTED, true);
        Chooser chooser = Robolectric.buildActivity(Chooser.class, intent).setup().get();

        ListView list = chooser.findViewById(R.id.listViewExplorer);
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        assertEquals("docs", ((TextView) list.getChildAt(0).findViewById(R.id.filename)).getText().toString());
        assertEquals("notes.txt", ((TextView) list.getChildAt(1).findViewById(R.id.filename)).getText().toString());

        list.getChildAt(1).findViewById(R.id.check).performClick();
        chooser.findViewById(R.id.btnSelOk).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(Collections.singletonList(new File(dir, "notes.txt").getAbsolutePath()),
                shadowOf(chooser).getResultIntent().getStringArrayListExtra(FileChooserActivity.KEY_RESULT_SELECTED_FILELIST));
    }

    @Test
    public void fileChooserOnAMissingFolderEndsWithoutAChoice() throws Exception {
        Intent intent = new Intent(app, Chooser.class)
                .putExtra(FileChooserActivity.KEY_DATA_INIT_FILE_DIR, new File(app.getCacheDir(), "missing").getPath());
        Chooser chooser = Robolectric.buildActivity(Chooser.class, intent).setup().get();

        chooser.findViewById(R.id.btnSelOk).performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).getResultCode());
    }

    @Test
    public void uploadListUploadsThePickedPictureAndHandsItToTheImageField() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ExpandImageShow field = new ExpandImageShow(host, Robolectric.buildAttributeSet().build());
        GridView grid = field.findViewById(R.id.imageGrid);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.imageView).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        FileUploadListActivity upload = Robolectric.buildActivity(FileUploadListActivity.class, opened).setup().get();

        // the gallery button, through the picture picker to the platform's document picker
        upload.findViewById(R.id.wj).performClick();
        Intent pickerIntent = shadowOf(upload).getNextStartedActivity();
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pickerIntent).setup().get();
        File picture = new File(app.getCacheDir(), "street.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ShadowActivity pickerShadow = shadowOf(picker);
        pickerShadow.receiveResult(pickerShadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(upload).receiveResult(pickerIntent, pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        ListView list = upload.findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount());

        upload.findViewById(R.id.sc).performClick();
        AppRunner.runUntil(upload::isFinishing);
        JsonArray uploads = records(new URL(opened.getStringExtra("url")).getPath());
        String sentName = uploads.get(uploads.size() - 1).getAsJsonObject().get("files").getAsString();
        // the field now holds the picture under the id and address the server gave it
        assertEquals(1, field.getValue().size());
        assertEquals(1, field.getUploadUrl().size());
        assertTrue(field.getUploadUrl().get(0), field.getUploadUrl().get(0).matches("uploads/\\d+/" + sentName));
        assertEquals(Collections.singletonList(server), field.getUploadDomian());
    }

    @Test
    public void xUtilsRequestSendsItsParametersAndImageLoaderShowsThePicture() throws Exception {
        XUtilsRequest request = new XUtilsRequest(server + "zhsq/v4/index/getVersion.json");
        request.addParam("appVer", "1");
        request.addParam("versionType", "1.0");
        final String[] answer = new String[2];
        new XUtilsTask(request, new XUtilsRequestCallBack() {
            public void onStart() {
                answer[0] = "started";
            }

            public void onLoading(long total, long current, boolean isUploading) {
            }

            public void onCancel() {
            }

            public void onSuccess(String t) {
                answer[1] = t;
            }

            public void onFail(HttpException e) {
                answer[1] = "failed: " + e;
            }
        }).execute();
        AppRunner.runUntil(() -> answer[1] != null);
        assertEquals("started", answer[0]);
        JsonObject data = new JsonParser().parse(answer[1]).getAsJsonObject().getAsJsonObject("data");
        assertEquals(0, data.get("resultCode").getAsInt());
        assertEquals("城市服务 1.1", data.getAsJsonObject("appInfo").get("appName").getAsString());

        ImageView image = new ImageView(app);
        new XUtilsImageLoader(app, new XUtilsImageOptions(new XUtilsImageOptions.Builder()
                .showImageOnLoading(R.drawable.v0_app_loading_fail))).display(image, server + "files/seal.png");
        AppRunner.runUntil(() -> image.getDrawable() instanceof TransitionDrawable);
        Bitmap shown = ((BitmapDrawable) ((TransitionDrawable) image.getDrawable()).getDrawable(1)).getBitmap();
        assertEquals(60, shown.getWidth());
        assertEquals(40, shown.getHeight());
    }

    @Test
    public void badgeBroadcastResolvesOnlyWhereALauncherTakesIt() {
        Intent badge = new Intent("android.intent.action.BADGE_COUNT_UPDATE")
                .putExtra("badge_count", 3)
                .putExtra("badge_count_package_name", app.getPackageName());
        assertFalse(BroadcastHelper.canResolveBroadcast(app, badge));

        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.launcher";
        launcher.activityInfo.name = "com.example.launcher.BadgeReceiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(badge, launcher);
        assertTrue(BroadcastHelper.canResolveBroadcast(app, badge));
    }

    @Test
    public void xmlReadsAReplyAndWritesItBack() throws Exception {
        XML xml = new XML("<Result Status=\"0\"><Version Value=\"1\">一</Version><Note/><Version Value=\"2\">二 &amp; 三</Version></Result>");
        XMLNode root = xml.getRoot();
        assertEquals("0", root.getAttribute("Status"));
        XMLNode first = root.getFirstChildByName("Version");
        assertEquals("一", first.getText());
        XMLNode second = first.getNextSiblingByName("Version");
        assertEquals("2", second.getAttribute("Value"));
        assertEquals("二 & 三", second.getText());
        assertNull(second.getNextSiblingByName("Version"));
        assertEquals("<?xml version='1.0' encoding='utf-8'?>\n<Result Status=\"0\">\n<Version Value=\"1\">一</Version>"
                + "\n<Note>\n</Note>\n<Version Value=\"2\">二 &amp; 三</Version>\n</Result>", xml.toXMLString());

        try {
            new XML("<Result><Version></Result>");
            fail("malformed XML read");
        } catch (XMLException e) {
            assertTrue(e.getMessage().startsWith("XML Format Exception:"));
        }
    }

    @Test
    public void xmlFindsTheNextVersionInAnIndentedReply() throws Exception {
        XML xml = new XML("<Result>\n  <Version Value=\"1\"/>\n  <Note/>\n  <Version Value=\"2\"/>\n</Result>");
        XMLNode first = xml.getRoot().getFirstChildByName("Version");
        assertEquals("2", first.getNextSiblingByName("Version").getAttribute("Value"));
        assertEquals("2", first.getNextSibling().getNextSibling().getAttribute("Value"));
    }

    @Test
    public void xmlWritesADocumentWithAComment() throws Exception {
        XML xml = new XML("<Result><!-- checked --><Version Value=\"1\"/></Result>");
        assertTrue(xml.toXMLString().contains("<Version Value=\"1\">"));
    }
}
