/*
 * Lets the user replace their portrait through a bottom popup with album and camera choices, and
 * uploads the picked photo as soon as it comes back. The flow is title text tap, then
 * showPopupWindow, then a PictureSelector screen, then onActivityResult, then displayPortrait,
 * then fileUploadPortrait. That last step starts an async multipart upload whose callback,
 * fileUploadCallBack, builds the remote URL and passes it to savePortrait for the user-edit
 * request. The shared image field carries the existing portrait in and the picked path out, and
 * the view only changes after the server confirms the save.
 */
package cn.welravia.common_business.ui.portrait;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.welravia.common_base.data.bean.Image;
import cn.welravia.common_base.data.bean.wrapper.FileWrapper;
import cn.welravia.common_base.data.bean.wrapper.SavePortraitWrapper;
import cn.welravia.common_base.eventbus.event.RefreshPhotoEvent;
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
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.common_ui.widgets.view.CommonTitleView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import org.apache.http.ParseException;
import org.greenrobot.eventbus.EventBus;

public class NewPortraitUploadActivity extends BaseBusinessActivity {
    private ImageView ivImage;
    private CommonTitleView title;
    private BaseVolleyBo baseVolleyBo;
    /**
     * Sent as the "module" form field of every file upload from this screen.
     */
    private String module = "common";
    /**
     * Starts as an empty Image so filePath checks never meet a null object; initData only swaps it
     * for a non-null intent extra.
     */
    private Image image = new Image();
    /**
     * The placeholder and the error image are the same default portrait, and Glide's disk cache is
     * skipped so a reload never serves an old cached portrait file.
     */
    private RequestOptions options = RequestOptions.placeholderOf(R.drawable.v0_main_user_photo)
            .error(R.drawable.v0_main_user_photo)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.NONE);

    @Override
    protected int getMainContentViewId() {
        return R.layout.v0_activity_new_portrait_upload;
    }

    @Override
    protected void initComponents() {
        title = (CommonTitleView) findViewById(R.id.titleBar);
        ivImage = (ImageView) findViewById(R.id.ivImage);
        // The right icon is hidden and the text "上传" shows in its place; tapping it opens the
        // source chooser rather than uploading anything directly.
        title.setRightButtonVisibility(View.GONE);
        title.setRightTxtVisibility(View.VISIBLE);
        title.setRightTxt("上传");
        title.setRightTxtOnClickListen(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow();
            }
        });
    }

    @Override
    protected void initData() {
        baseVolleyBo = new BaseVolleyBo(this);
        // The extra is read twice so that a missing "EXTRA_PORTRAIT" leaves the default Image in
        // place instead of null.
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
     * 展示相片
     */
    private void displayPortrait(Intent intent) {
        // The picker is set to one item at most, so only the first LocalMedia is used; an empty or
        // null list leaves image untouched and uploads nothing.
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(intent);
        if (localMedia != null && localMedia.size() != 0) {
            image.filePath = localMedia.get(0).getPath();
            // 上传图片
            fileUploadPortrait();
        }
    }

    /**
     * 上传图片
     */
    private void fileUploadPortrait() {
        // Reached only with a null path if a pick returned no path, because displayPortrait sets
        // filePath before calling here.
        if (image.filePath == null) {
            TipUtils.showToast(mContext, "请先选择照片");
            return;
        }
        File file = new File(image.filePath);
        // The image is decoded downsampled with a limit of 1000 and then written as JPEG quality
        // 100 under the original file name in the app cache folder. The picked file on disk is
        // left as it is.
        Bitmap pic = BitmapUtil.decodeFileInSampleSize(image.filePath,
                1000);
        // The re-encoded cache copy, not the picked file, is what gets attached below.
        File file_new = BitmapUtil.writeFile(
                BitmapUtil.compressWithJPEG(pic, 100), getCacheDir().getAbsolutePath(),
                file.getName());
        // 释放内存
        System.gc();
        // The form holds the module name, the file under the field name "files", and then the
        // shared public parameters added by AddPublicParam.
        HttpRequest request = new HttpRequest(ServiceUrlConfig.URL_FILES_UPLOAD);
        request.addParam("module", module);
        request.addFile("files", file_new);
        AddPublicParam.addParam(request, mContext);
        // Runs on the shared thread pool rather than AsyncTask's default serial executor, so the
        // upload is not queued behind other tasks.
        new AsyncUploadHttpTask(this, request, fileUploadCallBack).executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 保存头像
     */
    private void savePortrait(final String sPhoto) {
        RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(
                mContext);
        // The only field besides the public parameters is the full remote photo URL built in
        // fileUploadCallBack.
        params.put("photo", sPhoto);
        baseVolleyBo.sendRequest(cn.welravia.common_config.v6_new.ServiceUrlConfig.URL_USER_EDIT, params, new BaseRequestListener(
                mContext, "头像上传中...") {
            @Override
            protected void onSuccess(String response) {
                try {
                    SavePortraitWrapper wrapper = new Gson().fromJson(response,
                            SavePortraitWrapper.class);
                    // A reply without data counts as a failure, so the stored "photo" value and
                    // the view stay unchanged.
                    if (wrapper == null || wrapper.data == null) {
                        TipUtils.showToast(mContext, "头像上传失败！");
                        return;
                    }
                    // The URL is stored locally first, then the view reloads from the remote URL,
                    // and RefreshPhotoEvent goes to EventBus subscribers so other screens can
                    // reload the photo.
                    AppContextUtil.setValue(mContext, "photo", sPhoto);
                    TipUtils.showToast(mContext, "头像上传成功！");
                    Glide.with(mContext)
                            .load(sPhoto)
                            .apply(options)
                            .into(ivImage);
                    // 发布设置头像成功消息
                    EventBus.getDefault().post(new RefreshPhotoEvent());
                } catch (Exception e) {
                    // Exceptions here are only printed, and no toast is shown.
                    e.printStackTrace();
                }
            }
        });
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
                // Both a non-empty path list and a non-empty domain are needed, since the URL is
                // built from the two.
                if (wrapper == null || wrapper.data == null
                        || wrapper.data.filePaths == null
                        || wrapper.data.filePaths.isEmpty()
                        || wrapper.data.domain == null
                        || wrapper.data.domain.isEmpty()) {
                    TipUtils.showToast(mContext, "头像上传失败！");
                    return;
                }
                // The parts are joined with no separator: domain "D/" and first path "a.jpg" give
                // "D/a.jpg". Only the first path is used, because one file is uploaded.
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
     * Created on first use and kept for the life of the activity, so later taps reuse the same
     * inflated view and listeners.
     */
    private PopupWindow pop;

    /**
     * 展示方式选择弹框
     */
    private void showPopupWindow() {
        if (pop == null) {
            View view = View.inflate(this, R.layout.v0_popwindow_picture_selector, null);
            TextView tvAlbum = (TextView) view.findViewById(R.id.tv_album);
            TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    if (id == R.id.tv_album) {
                        // Album and camera both ask for camera and storage permission first; the
                        // gallery allows a single pick and offers its own camera tile.
                        PermissionManagerUtil.requestCameraAndWrite(NewPortraitUploadActivity.this, new LoopPermissionCallback() {
                            @Override
                            public void onGranted() {
                                PictureSelector.create(NewPortraitUploadActivity.this)
                                        .openGallery(PictureMimeType.ofImage())
                                        .maxSelectNum(1)
                                        .selectionMode(1)
                                        .isCamera(true)
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        });
                    } else if (id == R.id.tv_camera) {
                        PermissionManagerUtil.requestCameraAndWrite(NewPortraitUploadActivity.this, new LoopPermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The camera route uses the same CHOOSE_REQUEST code, so
                                // onActivityResult sends both routes through displayPortrait.
                                PictureSelector.create(NewPortraitUploadActivity.this)
                                        .openCamera(PictureMimeType.ofImage())
                                        .forResult(PictureConfig.CHOOSE_REQUEST);
                            }
                        });
                    } else if (id == R.id.tv_cancel) {
                        closePopupWindow();
                    }
                    // Runs for every option. For cancel it runs a second time, which does nothing
                    // because closePopupWindow checks isShowing.
                    closePopupWindow();
                }
            };
            tvAlbum.setOnClickListener(listener);
            tvCamera.setOnClickListener(listener);
            tvCancel.setOnClickListener(listener);
            pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Setting a transparent background along with outside-touchable and focusable lets a
            // tap outside or the back key dismiss the popup.
            pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
            pop.setOutsideTouchable(true);
            pop.setFocusable(true);
        }
        // Anchored to the bottom of the whole window at full width, so it shows as a bottom sheet.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns early, leaving image.filePath and the current
        // portrait as they were.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (PictureConfig.CHOOSE_REQUEST == requestCode) {// 相册
            displayPortrait(data);
        }
    }
}
