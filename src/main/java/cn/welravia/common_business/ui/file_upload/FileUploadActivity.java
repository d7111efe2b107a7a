/*
 * Lets the user gather pictures up to a limit in a grid, sends them in one upload request, and
 * returns the server's JSON reply to the caller. The caller's intent supplies a starting list, the
 * upload URL, the limit and whether to add a watermark. The grid adapter and the activity share
 * one list, upImageList: picker results append to it and the delete buttons remove from it. On
 * upload, each picture not yet uploaded is re-encoded into a temporary folder and every file is
 * put under one form key. On success the activity finishes with RESULT_OK and the reply under
 * "result".
 */
package cn.welravia.common_business.ui.file_upload;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.ExceptionUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.data.bean.ImageEntity;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.ImageUtils;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;

import com.android.volley.manager.RequestManager;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileUploadActivity extends BaseActivity {
    private GridView gridView;

    /**
     * Target of the upload request; the "url" extra replaces it when present.
     */
    private String fileUploadUrl = "";

    private ImageButton uploadBtn;
    private String result;
    /**
     * Shared with the grid adapter by reference, so it must not be reassigned after initComponents
     * creates the adapter. Every add and remove goes through this one list.
     */
    private List<ImageEntity> upImageList = new ArrayList<ImageEntity>();
    private FileAdapter adapter;
    private BaseVolleyBo baseVolleyBo;
    /**
     * Most pictures allowed. It is overwritten from the "count" extra (default 9) and also caps
     * each picker session.
     */
    private int count = 9;

    /**
     * Request code for a chooser that returns paths under "select_result". onActivityResult uses
     * it to tell that chooser apart from the picture library's own request code.
     */
    public static final int FILE_CHOOSE_CODE = 1001;

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponents() {
        baseVolleyBo = new BaseVolleyBo(mContext);

        // A starting list passed by the caller replaces the empty one before the adapter is built,
        // so pictures chosen earlier show again.
        if (this.getIntent().getSerializableExtra("imas") != null) {
            upImageList = (List<ImageEntity>) this.getIntent()
                    .getSerializableExtra("imas");
        }
        if (getIntent().getStringExtra("url") != null) {
            fileUploadUrl = getIntent().getStringExtra("url");
        }
        count = getIntent().getIntExtra("count", 9);
        gridView = (GridView) findViewById(R.id.gridView);
        adapter = new FileAdapter(this, R.layout.v0_list_item_pic_upload, upImageList);
        gridView.setAdapter(adapter);

        uploadBtn = (ImageButton) findViewById(R.id.uploadBtn);
        uploadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A size equal to count is still allowed. For example, with count 9, nine pictures
                // upload, while ten get a toast naming the limit.
                if (upImageList.size() <= count) {
                    fileUploadExcute();
                } else {
                    TipsToast.makeTips(mContext, "最多只能上传" + count + "张照片");
                }

            }

        });
    }

    /**
     * Only entities without an upload path are processed. Each one is re-encoded as a JPEG in
     * tempPicDir under its original file name; a name that another entity's copy already holds
     * gets the entity's index as a prefix.
     */
    private void fileUploadExcute() {
        List<File> sourceFiles = new ArrayList<File>();
        for (ImageEntity entity : upImageList) {
            if (entity.getUploadPath() != null) {
                continue;
            }
            File sourceFile = new File(entity.getFilePath());
            String tempPicDirPath = Environment.getExternalStorageDirectory()
                    .getPath() + "/tempPicDir";
            // A copy made by an earlier attempt is sent as it is.
            if (tempPicDirPath.equals(sourceFile.getParent())) {
                sourceFiles.add(sourceFile);
                continue;
            }
            // The watermark text is the app name plus the current time to the second. It is drawn
            // only when the "watermark" extra is missing or true.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String markStr = getResources().getString(R.string.app_name) + " "
                    + sdf.format(new Date());
            Bitmap bm = BitmapUtil.decodeFileInSampleSize(entity.getFilePath(), 1000);
            if (getIntent().getBooleanExtra("watermark", true)) {//需要水印
                Bitmap bitmap = BitmapUtil.drawTextToBitmap(bm, markStr);
                bm = bitmap;
            }
            // The JPEG is written at quality 100 as a new copy; the picked file itself is not
            // written here.
            byte[] bytes = BitmapUtil.compressWithJPEG(bm, 100);
            String copyName = sourceFile.getName();
            // Example: two pictures both named a.jpg come from different folders. The first copy
            // becomes tempPicDir/a.jpg and its entity now points there. When the second, at index
            // 1, is processed, it finds that path and is written as 1_a.jpg.
            for (ImageEntity other : upImageList) {
                if ((tempPicDirPath + "/" + copyName).equals(other.getFilePath())) {
                    copyName = upImageList.indexOf(entity) + "_" + copyName;
                    break;
                }
            }
            File file = BitmapUtil.writeFile(bytes, tempPicDirPath, copyName);
            // Pointing the entity at its copy means a later retry takes the early branch above and
            // sends the copy without decoding or watermarking it again.
            entity.setFilePath(tempPicDirPath + "/" + file.getName());
            sourceFiles.add(file);
            // Requests a collection after each decoded bitmap, so large decodes made in one loop
            // are less likely to pile up in memory.
            System.gc();
        }
        // Public parameters come first, then each file is put under the same "files" key. If no
        // file is left to send, the request still goes out carrying only those parameters.
        RequestParamsArray params = RequestParamsUtil
                .getArrayRequestParamsWithPubParams(mContext);
        for (File file : sourceFiles) {
            params.put("files", file);
        }
        baseVolleyBo.sendRequest(fileUploadUrl, params,
                new RequestManager.RequestListener() {
                    @Override
                    public void onRequest() {
                        AlertDialogUtils.showLoadingDialog(mContext,
                                "文件正在上传，请稍候...");
                    }

                    @Override
                    public void onError(String error, String str, int code) {
                        String errorStr = ExceptionUtil.parasException(error);
                        // Skips a second dialog when the dialog already registered for this
                        // activity is a CustomDialog showing the same message. Repeated errors
                        // therefore do not stack identical alerts.
                        if (AlertDialogUtils.dialogMap.get(mContext.toString()) != null
                                && AlertDialogUtils.dialogMap.get(mContext.toString()) instanceof CustomDialog
                                && errorStr
                                .equals(((CustomDialog) AlertDialogUtils.dialogMap
                                        .get(mContext.toString())).getMessage())
                                && AlertDialogUtils.dialogMap.get(mContext.toString())
                                .isShowing()) {

                        } else {
                            AlertDialogUtils.showAlertDialog(mContext, errorStr);
                        }
                    }

                    @Override
                    public void onSuccess(String msg, Map<String, String> headers,
                                          String bo, int resultCode) {
                        try {
                            // The reply is tried first as a JSON object and, if that parse throws,
                            // as a JSON array. Either form is re-serialized and returned under
                            // "result" on a copy of the starting intent, so the caller also gets
                            // its own extras back.
                            AlertDialogUtils.dismissAlert(mContext);
                            //-------返回类型为Array 或JSONObject--------------
                            try {

                                //第二种JSONObject
                                JSONObject obj = new JSONObject(msg);
                                String str = obj.toString();
                                Intent it = new Intent(FileUploadActivity.this.getIntent());
                                if (str != null) {
                                    it.putExtra("result", str);
                                }
                                FileUploadActivity.this.setResult(RESULT_OK, it);
                                FileUploadActivity.this.finish();
                            } catch (Exception ex) {
                                //第一种 Array
                                JSONArray array = new JSONArray(msg);
                                String str = array.toString();
                                Intent it = new Intent(FileUploadActivity.this.getIntent());
                                if (str != null) {
                                    it.putExtra("result", str);
                                }
                                FileUploadActivity.this.setResult(RESULT_OK, it);
                                FileUploadActivity.this.finish();
                            }


                        } catch (Exception e) {
                            // Reached when neither parse succeeds. A reply carrying the re-login
                            // phrase gets a login prompt, and other non-empty text is read as an
                            // object whose "error" field is shown. Empty text, or a parse that
                            // fails here, gets a generic failure toast.
                            try {
                                if (msg.indexOf("重新登录") > 0) {
                                    TipsToast.makeErrorTips(mContext, "您尚未登录或登录超时,请登录后再试!");
                                    e.printStackTrace();
                                } else if (!TextUtils.isEmpty(msg)) {
                                    JSONObject json = new JSONObject(msg);
                                    TipsToast.makeErrorTips(mContext, json.getString("error"));
                                } else {
                                    TipsToast.makeErrorTips(mContext, "上传文件失败");
                                    e.printStackTrace();
                                }
                            } catch (Exception e1) {
                                TipsToast.makeErrorTips(mContext, "上传文件失败");
                            }
                        }
                        System.out.println(msg);
                    }
                });
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.v0_activity_pic_upload;
    }

    /**
     * Grid adapter with one extra cell after the pictures. The position equal to the list size is
     * the add tile; earlier positions show a thumbnail with preview and delete buttons.
     */
    private class FileAdapter extends BaseAdapter {
        private List<ImageEntity> imageList;
        private Context context;
        private int resourceId;

        public FileAdapter(Context context, int resourceId, List<ImageEntity> list) {
            this.context = context;
            this.imageList = list;
            this.resourceId = resourceId;
        }

        @Override
        public int getCount() {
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
        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(resourceId,
                        null);
            }
            RelativeLayout imageLayout = (RelativeLayout) convertView
                    .findViewById(R.id.imageLayout);
            RelativeLayout addLayout = (RelativeLayout) convertView
                    .findViewById(R.id.addLayout);
            ImageView imageView1 = (ImageView) convertView
                    .findViewById(R.id.imageView1);
            ImageView imageView2 = (ImageView) convertView
                    .findViewById(R.id.imageView2);
            ImageView imageView3 = (ImageView) convertView
                    .findViewById(R.id.imageView3);
            // A recycled view can come from either kind of cell, so the visibility of both layouts
            // is set on every bind.
            if (position < imageList.size()) {
                addLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.VISIBLE);
                ImageEntity image = imageList.get(position);
                if (image.getFilePath() != null) {
                    ImageUtils.DisplayImage(image.getFilePath(), imageView1);
                }
            } else {
                addLayout.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.GONE);
            }

            imageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageUtils.DisplayImage(mContext, upImageList, "file://"
                            + upImageList.get(position).getFilePath());
                }

            });

            imageView2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    AlertDialogUtils.showAlertDialog(mContext, "提示",
                            "您确定删除该文件吗？", "是", "否",
                            new AlertDialogUtils.AlertDialogListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Removes by the position captured when this cell was bound.
                                    // The refresh then rebinds every cell, so the cells after it
                                    // get their new positions.
                                    upImageList.remove(position);
                                    adapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                }
                            }, new AlertDialogUtils.AlertDialogListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();

                                }
                            });
                }
            });

            imageView3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // The picker is capped at the remaining room: with count 9 and 3 pictures, it
                    // allows 6.
                    chooseImageNew(count - upImageList.size());
                }
            });

            return convertView;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both selection paths end in setPictureData; the picture library's results are first
        // reduced to their paths.
        if (requestCode == FILE_CHOOSE_CODE) {
            if (resultCode == RESULT_OK) {
                // 得到返回的文件列表
                List<String> fileList = data
                        .getStringArrayListExtra("select_result");
                setPictureData(fileList);

            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST
                && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector
                    .obtainMultipleResult(data);
            ArrayList<String> tempList = new ArrayList<>();
            for (LocalMedia local : selectList) {
                tempList.add(local.getPath());
            }
            setPictureData(tempList);
        }
    }

    private void setPictureData(List<String> fileList) {
        // A null or empty list changes nothing. Each path becomes an entity with no upload path,
        // so the next upload re-encodes and sends it. The grid refreshes after each add.
        if (null != fileList && fileList.size() > 0) {
            for (String path : fileList) {
                ImageEntity image = new ImageEntity();
                image.setFilePath(path);
                upImageList.add(image);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void chooseImageNew(int remain) {
        // Copied into a final local for the callback; inside this method it shadows the count
        // field.
        final int count = remain;
        // The gallery opens only after camera and storage-write permission are granted. It opens
        // for images only, in multiple-selection mode, with a camera tile.
        PermissionManagerUtil.requestCameraAndWrite(this, new
                LoopPermissionCallback() {
                    @Override
                    public void onGranted() {
                        PictureSelectionModel selectModel = PictureSelector.create(
                                FileUploadActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .maxSelectNum(count)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .isCamera(true);
                        // For one app flavour in Constant.APP, camera shots are saved under a path
                        // built from the standard Pictures directory name instead of the library's
                        // default.
                        if (Constant.IS_APP == Constant.APP.JinJiang) {
                            selectModel.setOutputCameraPath("/" + Environment
                                    .DIRECTORY_PICTURES);
                        }
                        selectModel.forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                });

    }
}
