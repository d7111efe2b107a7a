/*
 * Lets the user pick a portrait from the album or take one with the system camera, previews it in
 * a round image, and uploads it only when the upload button is tapped. A picked photo sets
 * image.filePath and clears isUpload. fileUploadPortrait then sends the file, and
 * fileUploadCallBack passes the returned URL to savePortrait. A successful save sets isUpload back
 * and closes the screen. The overridden finish reads isUpload and image.filePath, so leaving with
 * a picked but unsaved photo asks whether to upload first.
 */
package cn.welravia.common_business.ui.portrait;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import cn.welravia.common_base.data.bean.Image;
import cn.welravia.common_base.data.bean.wrapper.FileWrapper;
import cn.welravia.common_base.data.bean.wrapper.SavePortraitWrapper;
import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.AsyncUploadHttpTask;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.wisdom.base.tools.TipUtils;
import cn.welravia.common_business.R;
import cn.welravia.common_business.base.v6.BaseBusinessActivity;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.net.listener.BaseHttpTaskCallBack;
import cn.welravia.common_business.net.listener.BaseRequestListener;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v6_plus.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.common_ui.widgets.view.BaseTitleView;
import cn.welravia.common_ui.widgets.view.ExpandCircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import org.apache.http.ParseException;

public class PortraitUploadActivity extends BaseBusinessActivity {

    /**
     * Marks results from the system camera, so onActivityResult can tell them apart from
     * PictureSelector's CHOOSE_REQUEST.
     */
    protected static final int IMAGE_CAPTURE_REQUESTCODE = 0;
    /**
     * Holds the camera output path between startCamera and onActivityResult, because the camera's
     * result intent is not read for a path.
     */
    public String photoPath;

    private ExpandCircleImageView ivImage;
    private ImageView uploadBtn;
    private BaseVolleyBo baseVolleyBo;
    private Image image = new Image();
    /**
     * True means nothing is pending. It is cleared when a photo is picked or taken, and set again
     * only after the server accepts the save.
     */
    public boolean isUpload = true;

    private String module = "common";
    /**
     * circleCrop gives the preview its round shape. Unlike the other screens, this one allows
     * Glide's automatic disk caching.
     */
    private RequestOptions options = RequestOptions.placeholderOf(R.drawable.icon_default_portrait).
            dontAnimate().
            circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);

    @Override
    protected int getMainContentViewId() {
        return R.layout.v0_activity_portrait_upload;
    }

    @Override
    protected void initComponents() {

        BaseTitleView commTitleView = (BaseTitleView) findViewById(R.id.titlebar);
        commTitleView.setLeftButtonImage(R.drawable.head_return_a);
        uploadBtn = (ImageView) findViewById(R.id.sc);
        ivImage = (ExpandCircleImageView) findViewById(R.id.ivImage);
        commTitleView.setRightButtonVisibility(View.GONE);
        commTitleView.setTitletText("头像上传");
        // The click listeners for album, camera and upload are attached only in this grant
        // callback, so until permission is granted those views get no handler from this code.
        PermissionManagerUtil.requestCameraAndWrite(this, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                initOnClick();
            }
        });
    }

    @Override
    protected void initData() {
        baseVolleyBo = new BaseVolleyBo(this);
        if (getIntent() != null && getIntent().getSerializableExtra("EXTRA_PORTRAIT") != null) {
            image = (Image) getIntent().getSerializableExtra("EXTRA_PORTRAIT");
        }
        if (image != null && image.downloadUrl != null) {
            Glide.with(mContext)
                    .load(FileUtil.getFilePath(image.downloadUrl, false))
                    .apply(options)
                    .into(ivImage);
        }
    }

    /**
     * 展示&选择相片点击事件
     */
    public void initOnClick() {
        // Each tap asks for permission again before opening the single-pick gallery; the result
        // comes back under CHOOSE_REQUEST.
        findViewById(R.id.wj).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionManagerUtil.requestCameraAndWrite(PortraitUploadActivity.this, new LoopPermissionCallback() {
                    @Override
                    public void onGranted() {
                        PictureSelector.create(PortraitUploadActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .selectionMode(1)
                                .isCamera(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });
            }
        });
        // Uses the system camera with its own output file here, instead of PictureSelector's
        // camera.
        findViewById(R.id.pz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCamera();
            }
        });
        // Uploading is manual on this screen; picking only shows a preview.
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fileUploadPortrait();
            }
        });
    }


    /**
     * 展示相机拍照相片点击事件
     */
    private void startCamera() {
        PermissionManagerUtil.requestCameraAndWrite(this, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                //创建文件夹
                String file_path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getPackageName() + "/";
                // Falls back to the app's folder under the data directory when external storage is
                // removed; otherwise it uses a folder named after the package at the external
                // storage root.
                String path = Environment.getExternalStorageState().equals(Environment.MEDIA_REMOVED) ? Environment.getDataDirectory().getAbsolutePath() + "/" + getPackageName() + "/" : file_path;
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                }
                Intent intent;
                Uri uri;
                //创建文件
                file = new File(file, Calendar.getInstance().getTimeInMillis() + "_" + (int) (Math.random() * 1000) + ".JPG");
                photoPath = file.getAbsolutePath();
                if (Build.VERSION.SDK_INT >= 24){
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                    Uri uri1 = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    uri = uri1;
                }else {
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    uri = Uri.fromFile(file);
                }
                //保存到指定文件
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // The photo is written to the EXTRA_OUTPUT location, so the result only needs
                // RESULT_OK and photoPath.
                startActivityForResult(intent, IMAGE_CAPTURE_REQUESTCODE);
            }
        });

    }

    /**
     * 上传图片
     */
    private void fileUploadPortrait() {
        // The upload button or the finish dialog can call this before any pick, so a missing path
        // shows a prompt instead of sending.
        if (image.filePath == null) {
            TipUtils.showToast(mContext, "请先选择照片");
            return;
        }
        File file = new File(image.filePath);
        // This re-encodes the image as JPEG quality 100 after downsampling with a limit of 1000,
        // and writes it under the picked file's name in the app's cache folder.
        Bitmap pic = BitmapUtil.decodeFileInSampleSize(image.filePath,
                1000);
        // The upload sends this re-encoded cache copy; the camera file or album file is left as it
        // is.
        File file_new = BitmapUtil.writeFile(
                BitmapUtil.compressWithJPEG(pic, 100), getCacheDir().getAbsolutePath(),
                file.getName());
        // 释放内存
        System.gc();
        HttpRequest request = new HttpRequest(ServiceUrlConfig.URL_FILES_UPLOAD);
        request.addParam("module", module);
        request.addFile("files", file_new);
        AddPublicParam.addParam(request, mContext);
        // Runs on the shared thread pool rather than AsyncTask's serial default executor.
        new AsyncUploadHttpTask(this, request, fileUploadCallBack).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 头像文件上传回调
     */
    private BaseHttpTaskCallBack fileUploadCallBack = new BaseHttpTaskCallBack(
            this) {

        @Override
        protected void onSuccess(String response) {
            try {
                FileWrapper wrapper = new Gson().fromJson(response,
                        FileWrapper.class);
                // The domain and a first path are both required, because the saved URL is built
                // from them.
                if (wrapper == null || wrapper.data == null
                        || wrapper.data.filePaths == null
                        || wrapper.data.filePaths.isEmpty()
                        || wrapper.data.domain == null
                        || wrapper.data.domain.isEmpty()) {
                    TipUtils.showToast(mContext, "头像上传失败！");
                    return;
                }
                // Plain concatenation: domain "D/" with path "a.jpg" gives "D/a.jpg".
                String sPhoto = wrapper.data.domain
                        + wrapper.data.filePaths.get(0);

                // 将上传的头像信息保存，到用户资料，并刷新头像
                savePortrait(sPhoto);
            } catch (ParseException e) {
                TipUtils.showToast(mContext, "头像上传失败！");
            }
        }

        @Override
        public void onFail(HttpException e) {
            TipUtils.showToast(mContext, "头像上传失败！");
        }
    };

    /**
     * 保存头像
     */
    private void savePortrait(final String sPhoto) {
        RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(
                mContext);
        params.put("photo", sPhoto);
        baseVolleyBo.sendRequest(cn.welravia.common_config.v6_new.ServiceUrlConfig.URL_USER_EDIT, params, new BaseRequestListener(
                mContext, "头像上传中...") {
            @Override
            protected void onSuccess(String response) {
                try {
                    SavePortraitWrapper wrapper = new Gson().fromJson(response,
                            SavePortraitWrapper.class);
                    // On an empty reply isUpload stays false, so a later back press still offers
                    // the upload prompt.
                    if (wrapper == null || wrapper.data == null) {
                        TipUtils.showToast(mContext, "头像上传失败！");
                        return;
                    }
                    AppContextUtil.setValue(mContext, "photo", sPhoto);
                    // Set before finish() so the overridden finish sees nothing pending and closes
                    // without asking again.
                    isUpload = true;
                    TipUtils.showToast(mContext, "头像上传成功！");
                    finish();
                } catch (Exception e) {
                    // Exceptions are only printed; the screen stays open and no toast is shown.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 展示相片
     */
    private void displayPortrait(Intent intent) {
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(intent);
        if (localMedia != null && localMedia.size() != 0) {
            // Shows the local file as a preview only; nothing is sent until the upload button is
            // tapped.
            image.filePath = localMedia.get(0).getPath();
            Glide.with(mContext)
                    .load(image.filePath)
                    .apply(options)
                    .into(ivImage);
            // Marks the new pick as unsaved, which makes finish() ask before leaving.
            isUpload = false;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if (IMAGE_CAPTURE_REQUESTCODE == requestCode) {// 相机拍照
            // photoPath is used as-is, since the camera was told to write to that file.
            image.filePath = photoPath;
            Glide.with(mContext)
                    .load(image.filePath)
                    .apply(options)
                    .into(ivImage);
            isUpload = false;
        } else if (PictureConfig.CHOOSE_REQUEST == requestCode) {// 相册
            displayPortrait(data);
        }

    }

    @Override
    public void finish() {
        AlertDialogUtils.dismissAlert(this);
        // The activity closes at once when nothing was picked or the last pick was already saved;
        // otherwise it asks first.
        if (image == null || image.filePath == null || image.filePath.isEmpty() || isUpload) {
            super.finish();
        } else {
            // 弹层询问是否上传图片
            AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setTitle("照片未上传，是否上传？")
                    .setPositiveButton("是",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The activity stays open during the upload; savePortrait
                                    // calls finish() again on success, and by then isUpload is
                                    // true.
                                    fileUploadPortrait();
                                }
                            })
                    .setNeutralButton("否",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {
                                    // Calls the base finish directly, skipping this override's
                                    // check so the unsaved photo is dropped without asking again.
                                    PortraitUploadActivity.super.finish();
                                }
                            }).create();
            dialog.show();
        }
    }
}
