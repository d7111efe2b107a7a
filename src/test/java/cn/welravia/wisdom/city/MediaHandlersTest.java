package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.welravia.common_business.ui.download.BaseDownloadActivity;
import cn.welravia.common_business.ui.file_select.FileSelectActivity;
import cn.welravia.common_business.ui.permission.PermissionsActivity;
import cn.welravia.common_business.ui.sign_name.SignNameActivity;
import cn.welravia.common_business.ui.sound_util.SoundRecordUpload;
import cn.welravia.common_business.ui.video_record.activity.VedioRecordActivity;
import cn.welravia.common_business.ui.video_record.activity.VideoUploadActivity;
import cn.welravia.common_business.widgets.view.LinePathView;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.view.CustomLoadingDialog;
import cn.welravia.jsbridge.activity.FileUploadActivity;

import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The bridge handlers for pictures, files, sound, video and signatures, called by a
 * page as the page script does, through the screens they open, uploading to and downloading from
 * the stand-in server. The test plays the person (picking, drawing, confirming) and the devices
 * (the gallery, camera and microphone write the files they would).
 */
@RunWith(RobolectricTestRunner.class)
public class MediaHandlersTest {

    private String server;
    private String upload;
    private BrowserPage browser;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        upload = ServiceUrlConfig.URL_REQUEST_COMMON_FILEUP_NEW;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        browser = BrowserPage.open(server + "page.html");
    }

    /** Opens the screen that opener started for a result last, as Android would. */
    private static <T extends Activity> T open(Activity opener, Class<T> type) {
        Intent started = shadowOf(opener).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    private <T extends Activity> T open(Class<T> type) {
        return open(browser.activity, type);
    }

    /** Opens the screen the page's call started. */
    private <T extends Activity> T openStarted(Class<T> type) {
        Intent started = shadowOf(browser.activity).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Hands opener the result the screen it opened finished with. */
    private static void returnTo(Activity opener, Activity screen) {
        assertTrue(screen.isFinishing());
        shadowOf(opener).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
    }

    private void returnFrom(Activity screen) {
        returnTo(browser.activity, screen);
    }

    /** The gallery (or file manager) hands the picker one file. */
    private static void pick(Activity picker, File picked) {
        Intent pick = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(picker).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
    }

    /** The person denies what the permission screen asks for. */
    private void denyAsked() {
        PermissionsActivity screen = openStarted(PermissionsActivity.class);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
    }

    /** Runs until the page has an answer and returns its data. */
    private String awaitAnswer() throws Exception {
        AppRunner.runUntil(() -> browser.answer() != null);
        return browser.answerData();
    }

    /** What the stand-in server stored at the first path of an upload answer. */
    private static byte[] stored(String answer) throws Exception {
        JSONObject data = new JSONObject(answer).getJSONObject("data");
        try (InputStream in = new URL(data.getString("domain") + data.getJSONArray("filePaths").getString(0)).openStream()) {
            return in.readAllBytes();
        }
    }

    private static File write(File file, byte[] content) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        return file;
    }

    private static File write(File file, String text) throws Exception {
        return write(file, text.getBytes(StandardCharsets.UTF_8));
    }

    /** A picture the camera or gallery holds: a copy of the server's one-colour photo. */
    private static File photo(File file) throws Exception {
        return write(file, served("party-photo.png"));
    }

    /** The name of the first file an upload answer says the server stored. */
    private static String storedName(String answer) throws Exception {
        return new File(new JSONObject(answer).getJSONObject("data").getJSONArray("filePaths").getString(0)).getName();
    }

    /** The picture FileUploadActivity sent for a picked one: the watermarked copy it wrote. */
    private static byte[] watermarked(String name) throws Exception {
        return Files.readAllBytes(external("cn.welravia.wisdom.sqxxh.temp.pic/" + name).toPath());
    }

    private static File external(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    private static byte[] served(String name) throws Exception {
        return Files.readAllBytes(new File("stubs/server/files", name).toPath());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lays out a dialog and clicks the row that shows text. */
    private static void clickRow(Dialog dialog, String text) {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        View row = find(decor, text);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void chooseImageUploadSendsThePickedPicturesAndAnswersTheirNamesAndIds() throws Exception {
        browser.call("chooseImageUpload", "{\"serverUrl\":\"" + upload + "\",\"count\":\"3\"}");
        PictureSelectorActivity picker = open(PictureSelectorActivity.class);
        ClipData two = ClipData.newRawUri("", Uri.fromFile(photo(external("DCIM/meeting.png"))));
        two.addItem(new ClipData.Item(Uri.fromFile(photo(external("DCIM/street.png")))));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, picked);
        returnFrom(picker);

        FileUploadActivity uploader = open(FileUploadActivity.class);
        uploader.findViewById(R.id.uploadBtn).performClick();
        AppRunner.runUntil(uploader::isFinishing);
        returnFrom(uploader);
        String answer = awaitAnswer();
        assertArrayEquals("the watermarked picture went up", watermarked(storedName(answer)), stored(answer));
        JSONObject data = new JSONObject(answer).getJSONObject("data");
        assertTrue(data.toString(), data.getJSONArray("filePaths").getString(0).endsWith("/meeting.png")
                && data.getJSONArray("filePaths").getString(1).endsWith("/street.png"));
        JSONArray items = data.getJSONArray("itemList");
        assertNotEquals(items.getJSONObject(0).getString("id"), items.getJSONObject(1).getString("id"));
    }

    @Test
    public void chooseImageUploadSendsBothPicturesOfTheSameName() throws Exception {
        browser.call("chooseImageUpload", "{\"serverUrl\":\"" + upload + "\",\"count\":\"3\"}");
        PictureSelectorActivity picker = open(PictureSelectorActivity.class);
        ClipData two = ClipData.newRawUri("", Uri.fromFile(photo(external("DCIM/a/meeting.png"))));
        two.addItem(new ClipData.Item(Uri.fromFile(write(external("DCIM/b/meeting.png"), served("seal.png")))));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK, picked);
        returnFrom(picker);

        FileUploadActivity uploader = open(FileUploadActivity.class);
        uploader.findViewById(R.id.uploadBtn).performClick();
        AppRunner.runUntil(uploader::isFinishing);
        returnFrom(uploader);
        JSONObject data = new JSONObject(awaitAnswer()).getJSONObject("data");
        byte[][] sent = new byte[2][];
        for (int i = 0; i < 2; i++) {
            try (InputStream in = new URL(data.getString("domain") + data.getJSONArray("filePaths").getString(i)).openStream()) {
                sent[i] = in.readAllBytes();
            }
        }
        assertTrue(data.toString(), data.getJSONArray("filePaths").getString(0).endsWith("/meeting.png"));
        assertFalse("two different pictures went up", Arrays.equals(sent[0], sent[1]));
    }

    @Test
    public void chooseImageUploadWithTheCameraDeniedOrItsRequestInterruptedOpensNoPicker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        for (boolean interrupted : new boolean[] {false, true}) {
            browser.call("chooseImageUpload", "{\"serverUrl\":\"" + upload + "\",\"count\":\"3\"}");
            if (interrupted) {
                // the system breaks the request off and answers with empty arrays
                PermissionsActivity screen = openStarted(PermissionsActivity.class);
                screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                        new String[0], new int[0]);
            } else {
                denyAsked();
            }
            for (Intent started; (started = shadowOf(browser.activity).getNextStartedActivity()) != null; ) {
                assertNull("nothing of the app opens: " + started, started.getComponent());
            }
            assertNull(browser.answer());
        }
    }

    @Test
    public void chooseImageUploadWithoutACountOpensThePicker() throws Exception {
        browser.call("chooseImageUpload", "{\"serverUrl\":\"" + upload + "\"}");
        assertNotEquals("页面参数有误！", BrowserPage.toastText());
        open(PictureSelectorActivity.class);
    }

    @Test
    public void startCameraUploadsThePhotoTakenAndWantsACount() throws Exception {
        browser.call("startCamera", "{\"serverUrl\":\"" + upload + "\"}");
        assertEquals("页面参数有误！", BrowserPage.toastText());
        assertNull(shadowOf(browser.activity).getNextStartedActivity());

        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        browser.call("startCamera", "{\"serverUrl\":\"" + upload + "\",\"count\":\"1\"}");
        FileUploadActivity uploader = open(FileUploadActivity.class);
        Intent camera = shadowOf(uploader).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File taken = photo(new File(FileUploadActivity.photoPath));
        shadowOf(uploader).receiveResult(camera, Activity.RESULT_OK, null);
        uploader.findViewById(R.id.uploadBtn).performClick();
        AppRunner.runUntil(uploader::isFinishing);
        returnFrom(uploader);
        String answer = awaitAnswer();
        assertEquals(taken.getName(), storedName(answer));
        assertArrayEquals(watermarked(taken.getName()), stored(answer));
    }

    @Test
    public void chooseAllFileUploadSendsPicturesFromTheMultiPickerAndNothingWhenTheFilePickIsLeft() throws Exception {
        String data = "{\"serverUrl\":\"" + upload + "\",\"count\":\"2\"}";
        browser.call("chooseAllFileUpload", data);
        clickRow(ShadowDialog.getLatestDialog(), "文件");
        FileSelectActivity files = open(FileSelectActivity.class);
        files.onBackPressed();
        returnFrom(files);
        assertNull("a pick that is left uploads nothing", browser.answer());

        browser.call("chooseAllFileUpload", data);
        clickRow(ShadowDialog.getLatestDialog(), "图片");
        MultiImageSelectorActivity picker = open(MultiImageSelectorActivity.class);
        pick(picker, photo(external("DCIM/street.png")));
        returnFrom(picker);
        FileUploadActivity uploader = open(FileUploadActivity.class);
        uploader.findViewById(R.id.uploadBtn).performClick();
        AppRunner.runUntil(uploader::isFinishing);
        returnFrom(uploader);
        String answer = awaitAnswer();
        assertArrayEquals(watermarked(storedName(answer)), stored(answer));
    }

    /**
     * The device's media store: the files MediaStore lists, in an SQLite table it queries. Like a
     * device's for an app built for SDK 28, it takes the file path (_data) an app names; the
     * Robolectric one refuses it as Android 11 does for newer apps.
     */
    public static class MediaFiles extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("create table files (_id integer primary key, _data text, date_modified integer, title text, _size integer, mime_type text)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return db.query("files", projection, selection, args, null, null, order);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, db.insert("files", null, values));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void mediaFile(MediaFiles media, File file, String mimeType) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Files.FileColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.Files.FileColumns.TITLE, file.getName());
        values.put(MediaStore.Files.FileColumns.SIZE, file.length());
        values.put(MediaStore.Files.FileColumns.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.Files.FileColumns.MIME_TYPE, mimeType);
        media.insert(MediaStore.Files.getContentUri("external"), values);
    }

    @Test
    public void chooseFileUploadListsTheTypeAskedAndSendsAFileUnderTheSizeLimit() throws Exception {
        MediaFiles media = Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        mediaFile(media, write(external("Documents/minutes.pdf"), "minutes of the branch meeting"), "application/pdf");
        mediaFile(media, write(external("Documents/plan.doc"), "work plan"), "application/msword");
        mediaFile(media, write(external("Documents/report.pdf"), new String(new char[2048]).replace('\0', 'r')), "application/pdf");

        browser.call("chooseFileUpload", "{\"serverUrl\":\"" + upload + "\",\"count\":\"1\",\"fileType\":\".pdf\",\"fileSize\":\"1024\"}");
        FileSelectActivity files = open(FileSelectActivity.class);
        ListView list = files.findViewById(R.id.file_list);
        AppRunner.runUntil(() -> list.getAdapter().getCount() == 2);
        int report = ((Map<?, ?>) list.getAdapter().getItem(0)).get("name").equals("report") ? 0 : 1;
        list.performItemClick(null, report, report);
        files.findViewById(R.id.top_right).performClick();
        assertEquals("文件report.pdf过大，请重新选择!", BrowserPage.toastText());
        assertFalse(files.isFinishing());

        list.performItemClick(null, report, report);
        list.performItemClick(null, 1 - report, 1 - report);
        files.findViewById(R.id.top_right).performClick();
        returnFrom(files);
        assertArrayEquals("minutes of the branch meeting".getBytes(StandardCharsets.UTF_8), stored(awaitAnswer()));
    }

    @Test
    public void chooseFileUploadListsExcelDocumentsAmongTheDefaultTypes() throws Exception {
        MediaFiles media = Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
        mediaFile(media, write(external("Documents/minutes.pdf"), "minutes of the branch meeting"), "application/pdf");
        mediaFile(media, write(external("Documents/budget.xls"), "branch budget"), "application/vnd.ms-excel");

        browser.call("chooseFileUpload", "{\"serverUrl\":\"" + upload + "\",\"count\":\"1\"}");
        FileSelectActivity files = open(FileSelectActivity.class);
        ListView list = files.findViewById(R.id.file_list);
        AppRunner.runUntil(() -> list.getAdapter().getCount() > 0);
        assertEquals(2, list.getAdapter().getCount());
    }

    /** The picture a page of the pager shows, or null while none has loaded. */
    private static Bitmap shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            Drawable drawable = ((ImageView) pager.getChildAt(i)).getDrawable();
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previewImageShowsTheServersPictureAtTheCurrentOne() throws Exception {
        browser.call("previewImage", "{\"current\":\"" + server + "files/party-photo.png\"}");
        assertEquals("页面参数有误！", BrowserPage.toastText());

        browser.call("previewImage", "{\"current\":\"" + server + "files/party-photo.png\",\"urls\":[\""
                + server + "files/city-1.1.apk\",\"" + server + "files/party-photo.png\"]}");
        cn.welravia.jsbridge.activity.ViewPagerActivity viewer = openStarted(cn.welravia.jsbridge.activity.ViewPagerActivity.class);
        assertEquals("2/2", text(viewer.getWindow().getDecorView(), R.id.text_view));
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        AppRunner.runUntil(() -> shown(pager) != null);
        assertEquals("the served one-colour photo", Color.rgb(0xc0, 0x39, 0x2b), shown(pager).getPixel(4, 4));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void previrwImageSavesTheLongPressedPictureFromTheServer() throws Exception {
        browser.call("previrwImage", "not json");
        assertEquals("页面参数有误！", BrowserPage.toastText());

        browser.call("previrwImage", "{\"current\":\"\",\"urls\":[\"" + server + "files/party-photo.png\"]}");
        cn.welravia.common_business.ui.image.ViewPagerActivity viewer = openStarted(cn.welravia.common_business.ui.image.ViewPagerActivity.class);
        assertEquals("1/1", text(viewer.getWindow().getDecorView(), R.id.text_view));
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        AppRunner.runUntil(() -> shown(pager) != null);
        long now = SystemClock.uptimeMillis();
        pager.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否下载该图片？", text(ask.getWindow().getDecorView(), R.id.dialog_text));
        ask.findViewById(R.id.button1).performClick();

        Intent save = shadowOf(viewer).getNextStartedActivity();
        assertFalse("saved, not opened", save.getBooleanExtra("autoOpen", true));
        BaseDownloadActivity download = Robolectric.buildActivity(BaseDownloadActivity.class, save).setup().get();
        AppRunner.runUntil(() -> "附件下载完成！".equals(text(download.getWindow().getDecorView(), R.id.download_message)));
        assertArrayEquals(served("party-photo.png"), Files.readAllBytes(external("wisdom/v4/temp/party-photo.png").toPath()));
    }

    /** Runs the download screen the page's call opened until it opens the file it fetched. */
    private Intent downloadAndOpen(String fileName) throws Exception {
        BaseDownloadActivity download = openStarted(BaseDownloadActivity.class);
        AppRunner.runUntil(() -> shadowOf(download).peekNextStartedActivity() != null);
        assertArrayEquals(served(fileName), Files.readAllBytes(external("wisdom/v4/temp/" + fileName).toPath()));
        return shadowOf(download).getNextStartedActivity();
    }

    @Test
    public void previewFileDownloadsThePartyDocumentAndOpensIt() throws Exception {
        browser.call("previewFile", "{\"serverUrl\":\"" + server + "files/meeting-notice.pdf\"}");
        assertEquals("页面参数有误！", BrowserPage.toastText());
        assertNull(shadowOf(browser.activity).getNextStartedActivity());

        browser.call("previewFile", "{\"url\":\"" + server + "files/meeting-notice.pdf\"}");
        Intent view = downloadAndOpen("meeting-notice.pdf");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
    }

    @Test
    public void downloadFileFetchesTheFileAndOpensItOrSaysItIsMissing() throws Exception {
        browser.call("downloadFile", "{\"serverUrl\":\"" + server + "files/meeting-notice.pdf\",\"fileName\":\"meeting-notice.pdf\"}");
        assertEquals("application/pdf", downloadAndOpen("meeting-notice.pdf").getType());

        browser.call("downloadFile", "{\"serverUrl\":\"" + server + "files/none.pdf\",\"fileName\":\"none.pdf\"}");
        BaseDownloadActivity missing = openStarted(BaseDownloadActivity.class);
        AppRunner.runUntil(() -> "附件不存在，请联系管理员!".equals(text(missing.getWindow().getDecorView(), R.id.download_message)));
    }

    @Test
    public void downloadFileFetchesAFileWhoseNameHasNoExtension() throws Exception {
        browser.call("downloadFile", "{\"serverUrl\":\"" + server + "files/meeting-notice.pdf\",\"fileName\":\"meeting-notice\"}");
        BaseDownloadActivity download = openStarted(BaseDownloadActivity.class);
        AppRunner.runUntil(() -> "附件下载完成！".equals(text(download.getWindow().getDecorView(), R.id.download_message)));
        assertArrayEquals(served("meeting-notice.pdf"), Files.readAllBytes(external("wisdom/v4/temp/meeting-notice").toPath()));
    }

    @Test
    public void downloadDocFetchesTheDocumentAndWantsItsName() throws Exception {
        browser.call("downloadDoc", "{\"serverUrl\":\"" + server + "files/meeting-notice.pdf\"}");
        assertEquals("页面参数有误！", BrowserPage.toastText());
        assertNull(shadowOf(browser.activity).getNextStartedActivity());

        browser.call("downloadDoc", "{\"serverUrl\":\"" + server + "files/meeting-notice.pdf\",\"fileName\":\"meeting-notice.pdf\"}");
        assertEquals(Intent.ACTION_VIEW, downloadAndOpen("meeting-notice.pdf").getAction());
    }

    @Test
    public void downloadVideoSavesIntoTheVideoFolderAndPlaysIt() throws Exception {
        browser.call("downloadVideo", "{\"serverUrl\":\"" + server + "files/party-meeting.mp4\",\"fileName\":\"../party-meeting.mp4\"}");
        assertEquals("加载失败，请重试", BrowserPage.toastText());

        browser.call("downloadVideo", "{\"serverUrl\":\"" + server + "files/party-meeting.mp4\",\"fileName\":\"party-meeting.mp4\"}");
        AppRunner.runUntil(() -> shadowOf(browser.activity).peekNextStartedActivity() != null);
        Intent play = shadowOf(browser.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertArrayEquals(served("party-meeting.mp4"), Files.readAllBytes(new File(Constant.videoDir, "party-meeting.mp4").toPath()));
    }

    @Test
    public void downloadVideoOfAMissingFileSaysSoAndClosesItsLoadingDialog() throws Exception {
        browser.call("downloadVideo", "{\"serverUrl\":\"" + server + "files/none.mp4\",\"fileName\":\"none.mp4\"}");
        AppRunner.runUntil(() -> "加载失败，请重试".equals(BrowserPage.toastText()));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CustomLoadingDialog);
        assertFalse(loading.isShowing());
    }

    @Test
    public void soundRecordUploadSendsWhatTheMicrophoneRecorded() throws Exception {
        browser.call("soundRecordUpload", "{\"serverUrl\":\"" + upload + "\"}");
        View panel = popup().getContentView();
        panel.findViewById(R.id.voice_control).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("nothing recorded", "请开启录音权限。", text(panel, R.id.desc));

        panel.findViewById(R.id.voice_control).performClick();
        MediaRecorder recorder = ReflectionHelpers.getField(SoundRecordUpload.getInstance(), "mediaRecorder");
        assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder).getAudioSource());
        byte[] sound = "recorded voice".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(shadowOf(recorder).getOutputPath()).toPath(), sound);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("正在录音", text(panel, R.id.desc));
        panel.findViewById(R.id.voice_control).performClick();
        assertFalse(popup().isShowing());
        assertArrayEquals(sound, stored(awaitAnswer()));
    }

    @Test
    public void downloadSoundPlaysTheServersRecordingToTheEnd() throws Exception {
        browser.call("downloadSound", "{\"serverUrl\":\"" + server + "files/notice-voice.wav\"}");
        assertEquals("页面参数有误！", BrowserPage.toastText());
        assertNull(popup());

        String url = server + "files/notice-voice.wav";
        // the player's part: the served clip lasts half a second
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(500, 0));
        browser.call("downloadSound", "{\"serverUrl\":\"" + url + "\",\"fileName\":\"notice-voice.wav\"}");
        View panel = popup().getContentView();
        assertEquals("正在播放", text(panel, R.id.desc));
        assertEquals("00:01", text(panel, R.id.file_length_text_view));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("播放完毕", text(panel, R.id.desc));
        panel.findViewById(R.id.closeBtn).performClick();
        assertFalse(popup().isShowing());
    }

    /** The camera records into the file the recorder hands it. */
    private VedioRecordActivity record(byte[] video) throws Exception {
        VedioRecordActivity recorder = open(VedioRecordActivity.class);
        Intent camera = shadowOf(recorder).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(new File(recorder.getExternalCacheDir(), "video"), output.getLastPathSegment()).toPath(), video);
        shadowOf(recorder).receiveResult(camera, Activity.RESULT_OK, null);
        return recorder;
    }

    @Test
    public void videoRecordUploadSendsTheConfirmedRecordingOrNothingWhenItIsDropped() throws Exception {
        String data = "{\"serverUrl\":\"" + upload + "\",\"recordMaxTime\":10}";
        byte[] video = "recorded video".getBytes(StandardCharsets.UTF_8);
        browser.call("videoRecordUpload", data);
        VedioRecordActivity recorder = record(video);
        VideoUploadActivity preview = open(recorder, VideoUploadActivity.class);
        preview.findViewById(R.id.btn_cancel).performClick();
        returnTo(recorder, preview);
        returnFrom(recorder);
        assertEquals("录制失败，请重新录制!", BrowserPage.toastText());

        browser.call("videoRecordUpload", data);
        recorder = record(video);
        preview = open(recorder, VideoUploadActivity.class);
        preview.findViewById(R.id.btn_sure).performClick();
        returnTo(recorder, preview);
        returnFrom(recorder);
        assertArrayEquals(video, stored(awaitAnswer()));
    }

    @Test
    public void videoRecordUploadAlsoSendsTheFirstFrameWhenThePageAsks() throws Exception {
        byte[] video = "recorded video".getBytes(StandardCharsets.UTF_8);
        browser.call("videoRecordUpload", "{\"serverUrl\":\"" + upload + "\",\"recordMaxTime\":10,\"firstFrameUrl\":\"" + upload + "\"}");
        VedioRecordActivity recorder = record(video);
        VideoUploadActivity preview = open(recorder, VideoUploadActivity.class);
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(preview.getIntent().getStringExtra("path")), 0,
                Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        preview.findViewById(R.id.btn_sure).performClick();
        returnTo(recorder, preview);
        returnFrom(recorder);
        JSONObject answer = new JSONObject(awaitAnswer());
        assertArrayEquals(video, stored(answer.getString("video")));
        assertTrue(storedName(answer.getString("picture")).endsWith(".jpg"));
    }

    @Test
    public void videoRecordUploadKeepsTheRecordingWhenTheRecorderIsRecreatedMeanwhile() throws Exception {
        byte[] video = "recorded video".getBytes(StandardCharsets.UTF_8);
        browser.call("videoRecordUpload", "{\"serverUrl\":\"" + upload + "\",\"recordMaxTime\":10}");
        Intent started = shadowOf(browser.activity).getNextStartedActivityForResult().intent;
        ActivityController<VedioRecordActivity> controller = Robolectric.buildActivity(VedioRecordActivity.class, started).setup();
        Intent camera = shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // the system recreates the recorder while the camera records
        VedioRecordActivity recorder = controller.recreate().get();
        Files.write(new File(new File(recorder.getExternalCacheDir(), "video"), output.getLastPathSegment()).toPath(), video);
        shadowOf(recorder).receiveResult(camera, Activity.RESULT_OK, null);
        VideoUploadActivity preview = open(recorder, VideoUploadActivity.class);
        preview.findViewById(R.id.btn_sure).performClick();
        returnTo(recorder, preview);
        returnFrom(recorder);
        assertArrayEquals(video, stored(awaitAnswer()));
    }

    @Test
    public void signNameUploadsTheSignatureDrawnAndAnswersItsPicture() throws Exception {
        browser.call("signName", "{\"serverUrl\":\"" + upload + "\"}");
        SignNameActivity sign = open(SignNameActivity.class);
        sign.findViewById(R.id.button1).performClick();
        assertEquals("您没有签名~", BrowserPage.toastText());
        assertFalse(sign.isFinishing());

        LinePathView pad = sign.findViewById(R.id.line_path);
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 120, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 120, 60, 0));
        sign.findViewById(R.id.button1).performClick();
        AppRunner.runUntil(sign::isFinishing);
        returnFrom(sign);
        String answer = awaitAnswer();
        File saved = new File(sign.getIntent().getStringExtra("savePath") + sign.getIntent().getStringExtra("fileName"));
        assertArrayEquals(Files.readAllBytes(saved.toPath()), stored(answer));
        assertFalse(new JSONObject(answer).getJSONObject("data").getString("bitmapBase4").isEmpty());
    }
}
