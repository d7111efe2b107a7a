/*
 * Lets the user gather images from the camera or a gallery picker into a grid, then uploads them
 * in one multipart request and hands the server's JSON back as the activity result. Intent extras
 * seed the list ("imas"), the target "url", the picker mode, the limit ("count", default 9) and
 * whether to watermark. The grid adapter, the picker and camera results in onActivityResult, and
 * the upload all read and change the one shared upImageList. Before sending, each image is
 * re-encoded, optionally watermarked, into a temp directory, and its entry is repointed at that
 * copy, so a later upload reuses it. The camera's output path is kept in a static field and in
 * saved state, because the capture result carries no path.
 */
package cn.welravia.wisdom.city.module.frame.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_business.data.bean.ImageEntity;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.BaseTitleView;
import cn.welravia.wisdom.base.http.HttpRequest;
import cn.welravia.wisdom.base.http.task.AsyncUploadHttpTask;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.http.BaseWapHttpTaskCallBack;
import cn.welravia.wisdom.city.tools.AddPublicParam;
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.common_business.widgets.util.ImageUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 图片上传界面
 */
public class FileUploadActivity extends BaseActivity {
    protected BaseTitleView titleView;

    /**
     * Request code matched in onActivityResult, where the result's "select_result" string list is
     * appended as new entries.
     */
    public static final int FILE_CHOOSE_CODE = 1001;

    public static final String TYPE_FILE_AND_CAMARA = "fileAndCamera";
    /**
     * Any non-null "imageSelectType" extra puts the screen in camera mode; the adapter then
     * compares its type against this value.
     */
    public static final String TYPE_CAMERA = "camera";

    private GridView gridView;
    private FileAdapter adapter;

    private ImageButton uploadBtn;

    /**
     * Filled from the "url" extra; each upload appends the public parameters to it and stores that
     * longer form back here.
     */
    private String fileUploadUrl = "";


    // 上传结果
    private String result;

    /**
     * The adapter holds this same list instance, so additions and removals show in the grid once
     * notifyDataSetChanged runs.
     */
    private List<ImageEntity> upImageList = new ArrayList<ImageEntity>();

    /**
     * Upper bound on images; the "count" extra replaces it, falling back to 9 when absent.
     */
    private int count = 9;

    private String imageSelectType = null;


    @Override
    protected int getMainContentViewId() {
        return R.layout.common_pic_upload_web;
    }

    @Override
    protected void initComponents() {
        titleView = (BaseTitleView) findViewById(R.id.titlebar);
        titleView.setRightButtonVisibility(View.GONE);
        titleView.setTitletText("图片上传");
        // The passed list replaces the empty default; the cast assumes it holds ImageEntity items.
        if (getIntent().getSerializableExtra("imas") != null) {
            upImageList = (List<ImageEntity>) getIntent().getSerializableExtra("imas");
        }
        if (getIntent().getStringExtra("url") != null) {
            fileUploadUrl = getIntent().getStringExtra("url");
        }
        if (getIntent().getStringExtra("imageSelectType") != null) {
            imageSelectType = getIntent().getStringExtra("imageSelectType");
        }
        count = getIntent().getIntExtra("count", 9);
        gridView = (GridView) findViewById(R.id.gridView);
        // Without "imageSelectType" the add cell opens the gallery picker; with any value the
        // adapter gets TYPE_CAMERA and the camera opens immediately.
        if (imageSelectType == null) {
            adapter = new FileAdapter(this, R.layout.pic_upload_list_item,
                    upImageList);
        } else {
            adapter = new FileAdapter(this, R.layout.pic_upload_list_item,
                    upImageList, TYPE_CAMERA);
            startCamera();
        }

        gridView.setAdapter(adapter);
        uploadBtn = (ImageButton) findViewById(R.id.uploadBtn);
        uploadBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The limit is enforced only here, at upload time; with count 9, nine images pass
                // and ten are refused with a toast.
                if (upImageList.size()<= count) {
                    fileUploadExcute();
                } else {
                    TipsToast.makeTips(mContext, "最多只能上传" + count + "张照片");

                }
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Turns each pending entry into a file to send, then posts them all in one request whose reply
     * goes to fileUploadCallBack.
     */
    private void fileUploadExcute() {

        List<File> files = new ArrayList<File>();

        for (ImageEntity imgEn : upImageList) {
            // Entries that already carry an upload path are left out of the request entirely.
            if (imgEn.getUploadPath() != null) {
                continue;
            }
            String fileDir = Environment.getExternalStorageDirectory().getPath() + "/cn.welravia.wisdom.sqxxh.temp.pic";
            // An entry already pointing at a processed copy is sent as it is.
            if (imgEn.getFilePath().startsWith(fileDir + "/")) {
                files.add(new File(imgEn.getFilePath()));
                continue;
            }

            File file = new File(imgEn.getFilePath());

            Bitmap bitmap = null;
            String water = this.getResources().getString(R.string.app_name) + " "
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            // Each source is decoded through BitmapUtil, watermarked if asked, and re-encoded as a
            // JPEG at quality 100 before it is written to the temp directory.
            bitmap = BitmapUtil.decodeFileInSampleSize(imgEn.getFilePath(), 1000);

            // Watermarking is on unless the caller passes "watermark" as false; the stamp is the
            // app name plus the current time to the second.
            boolean haveWater = getIntent().getBooleanExtra("watermark", true);
            if(haveWater){
                bitmap = BitmapUtil.drawTextToBitmap(bitmap, water);
            }
            byte[] bytes = BitmapUtil.compressWithJPEG(bitmap, 100);
            // The copy keeps the source file name inside a fixed temp directory; a name that another
            // entry's copy already holds gets the entry's index as a prefix, so sources with the
            // same name get separate temp files.
            String copyName = file.getName();
            // Example: entries 0 and 1 point at "/a/IMG_1.jpg" and "/b/IMG_1.jpg"; entry 0 is
            // written as IMG_1.jpg and repointed, so for entry 1 the check matches entry 0's new
            // path and the copy becomes "1_IMG_1.jpg".
            for (ImageEntity other : upImageList) {
                if ((fileDir + "/" + copyName).equals(other.getFilePath())) {
                    copyName = upImageList.indexOf(imgEn) + "_" + copyName;
                    break;
                }
            }
            file = BitmapUtil.writeFile(bytes, fileDir, copyName);
            // Repointing the entry lets the prefix check above send this copy unchanged on a later
            // upload.
            imgEn.setFilePath(fileDir + "/" + file.getName());
            files.add(file);
            // The decoded bitmap is no longer referenced at this point, so collection is requested
            // before the next image is decoded.
            System.gc();
        }

        fileUploadUrl = AddPublicParam.addParam(fileUploadUrl, mContext);


        XLogUtils.print("fileUploadUrl :" + fileUploadUrl);

        HttpRequest mReq = new HttpRequest(fileUploadUrl);
        // All files travel under the single part name "files"; if every entry was skipped, the
        // request is still sent with an empty list.
        mReq.addFile("files", files);
        // The thread pool executor lets the upload run in parallel instead of queueing behind
        // other AsyncTasks on the default serial executor.
        new AsyncUploadHttpTask(this, mReq,
                fileUploadCallBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Tries the reply as a JSON object, then as a JSON array; whichever parses is re-serialized
     * and returned. If neither parses, an error toast shows and the screen stays open.
     */
    private BaseWapHttpTaskCallBack fileUploadCallBack = new BaseWapHttpTaskCallBack(this) {

        @Override
        protected void onSuccess(String strResult) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(strResult);
                result = jsonObject.toString();
                // Copying the launching intent returns the caller's own extras alongside "result".
                Intent data = new Intent(getIntent());
                if (result != null) {
                    data.putExtra("result", result);// 分发数据
                }
                setResult(RESULT_OK, data);
                finish();

            } catch (Exception e) {
                JSONArray jsonArray = null;
                try {
                    jsonArray = new JSONArray(strResult);
                    result = jsonArray.toString();
                    Intent data = new Intent(getIntent());
                    if (result != null) {
                        data.putExtra("result", result);// 分发数据
                    }
                    setResult(RESULT_OK, data);
                    finish();

                } catch (Exception e2) {
                    TipsToast.makeErrorTips(mContext, "上传文件失败");
                    e.printStackTrace();
                }
            }
        }

    };

    /**
     * Grid adapter showing one cell per entry plus a trailing add cell whose action depends on
     * type.
     */
    private class FileAdapter extends BaseAdapter {
        private Context context;

        private int resourceId;

        private List<ImageEntity> imageList;

        private String type;

        public FileAdapter(Context context, int resourceId, List<ImageEntity> imageList) {
            this.context = context;
            this.imageList = imageList;
            this.resourceId = resourceId;
        }

        public FileAdapter(Context context, int resourceId, List<ImageEntity> imageList, String type) {
            this.context = context;
            this.imageList = imageList;
            this.resourceId = resourceId;
            this.type = type;
        }

        @Override
        public int getCount() {
            // The extra slot is the add cell: three images give four cells, with position 3
            // showing only the add layout, and an empty list gives just the add cell.
            return imageList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return imageList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Views are recycled, so visibility and every listener are set again on each call
            // rather than only when the view is inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(resourceId, null);
            }
            RelativeLayout sGalaryLayout = (RelativeLayout) convertView.findViewById(R.id.imageLayout);
            RelativeLayout addLayout = (RelativeLayout) convertView
                    .findViewById(R.id.addLayout);

            ImageView imageView = (ImageView) convertView.findViewById(R.id.imageView1);
            ImageView deleteImg = (ImageView) convertView.findViewById(R.id.imageView2);
            ImageView addImg = (ImageView) convertView.findViewById(R.id.imageView3);
            if (position < imageList.size()) {
                addLayout.setVisibility(View.GONE);
                sGalaryLayout.setVisibility(View.VISIBLE);
                ImageEntity imgEn = imageList.get(position);
                if (imgEn.getFilePath() != null) {
                    ImageUtils.DisplayImage(imgEn.getFilePath(), imageView);
                }
            } else {
                addLayout.setVisibility(View.VISIBLE);
                sGalaryLayout.setVisibility(View.GONE);
            }
            // The captured position indexes upImageList directly, the same list the adapter
            // renders.
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ImageUtils.DisplayImage(mContext, upImageList, "file://" + upImageList.get(position).getFilePath());
                }
            });
            deleteImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定删除该图片吗？",
                            "是", "否", new AlertDialogUtils.AlertDialogListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int witch) {
                            // Removes the entry only; the file on disk stays where it is.
                            upImageList.remove(position);
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    }, new AlertDialogUtils.AlertDialogListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int witch) {
                            dialog.dismiss();
                        }
                    });
                }
            });
            addImg.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Camera mode adds one photo per tap; otherwise the picker is capped at the
                    // free slots, e.g. count 9 with 4 images allows 5.
                    if (FileAdapter.this.type != null && TYPE_CAMERA.equals(type)) {
                        startCamera();
                    } else {
                        chooseImage(count - upImageList.size());
                    }
                }
            });

            return convertView;
        }

    }

    protected static final int IMAGE_CAPTURE_REQUESTCODE = 0;
    /**
     * Set just before the camera starts and read when it returns; it is static and also saved in
     * instance state so it outlives a recreated activity.
     */
    public static String photoPath;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A value still held in the static field takes precedence over the one in the bundle.
        if (photoPath == null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Three sources add entries: an external chooser (FILE_CHOOSE_CODE), PictureSelector
        // (CHOOSE_REQUEST) and the camera (request code 0).
        if (requestCode == FILE_CHOOSE_CODE) {
            if (resultCode == FileUploadActivity.RESULT_OK) {
                List<String> paths = data.getStringArrayListExtra("select_result");
                if (paths != null && paths.size() > 0) {
                    for (String path : paths) {
                        ImageEntity imageEntity = new ImageEntity();
                        imageEntity.setFilePath(path);
                        upImageList.add(imageEntity);
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // Each selected item's path becomes a new entry through addPath.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> strings = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    strings.add(media.getPath());
                }
                this.addPath(strings);
            }
        } else if (requestCode == IMAGE_CAPTURE_REQUESTCODE) {
            // A cancelled capture or a lost path leaves the list unchanged.
            if (resultCode == FileUploadActivity.RESULT_OK && photoPath != null) {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.setFilePath(photoPath);
                upImageList.add(imageEntity);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void addPath(List<String> paths) {
        if (paths != null && paths.size() > 0) {
            for (String path : paths) {
                ImageEntity imageEntity = new ImageEntity();
                imageEntity.setFilePath(path);
                upImageList.add(imageEntity);
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Opens the multi-select image gallery, with a camera shortcut inside it and at most count
     * selections, once camera and write permissions are granted.
     */
    private void chooseImage(int count) {
        PermissionManagerUtil.requestCameraAndWrite(this, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                PictureSelector.create(FileUploadActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(count)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    private void startCamera() {
        PermissionManagerUtil.requestCameraAndWrite(this, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                // The photo goes to a directory under external storage named after the package, or
                // under the data directory if external storage is removed.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/" + getPackageName() + "/";
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_REMOVED)) {
                    path = Environment.getDataDirectory().getAbsolutePath() + "/"
                            + getPackageName() + "/";
                }
                File fileDir = new File(path);
                if (!fileDir.exists()) {
                    fileDir.mkdirs();
                }

                // The name is the current time in milliseconds plus a random 0–999 suffix, as in
                // "<millis>_<n>.JPG", which keeps quick successive captures apart.
                File file = new File(fileDir, Calendar.getInstance().getTimeInMillis()
                        + "_" + ((int) (Math.random() * 1000)) + ".JPG");
                photoPath = file.getAbsolutePath();
                Intent cameraIntent = new Intent(
                        "android.media.action.IMAGE_CAPTURE");
                Uri uri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, photoPath);
                    uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues);
                } else {
                    uri = Uri.fromFile(file);
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(cameraIntent, IMAGE_CAPTURE_REQUESTCODE);
            }
        });
    }

}
