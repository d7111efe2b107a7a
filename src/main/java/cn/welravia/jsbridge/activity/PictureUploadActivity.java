/*
 * Lets the user collect photos up to a configured limit, stamp each one with a text watermark, and
 * upload them all in one request, then returns the server's JSON reply to the caller. Setup reads
 * the starting list, the upload URL and the limit from the launching intent, and binds a grid
 * whose trailing cell opens one of two pickers. Picker results come back through onActivityResult
 * and are appended to the shared list. The upload button first asks for the device location to
 * build the watermark lines, then watermarks and posts the files. On a reply that parses as JSON,
 * the activity finishes with RESULT_OK and puts the reply under "result".
 */
package cn.welravia.jsbridge.activity;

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
import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_base.util.ExceptionUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.data.bean.ImageEntity;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.util.ImageUtils;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.common_ui.widgets.util.PictureWatermarkUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.utils.location.BdLocationUtils;

import com.android.volley.manager.RequestManager;
import com.baidu.location.BDLocation;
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

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 图片上传组件
 *
 */
public class PictureUploadActivity extends BaseActivity {

    /**
     * Request code for the MultiImageSelector path, matched in onActivityResult; the
     * PictureSelector path returns under PictureConfig.CHOOSE_REQUEST instead.
     */
    public static final int FILE_CHOOSE_CODE = 1001;

    private BaseVolleyBo baseVolleyBo;
    private String fileUploadUrl = "";
    /**
     * Single list behind both the grid and the upload. The adapter keeps this same reference, so
     * entries must be added or removed in place; reassigning the field after initComponents would
     * leave the grid showing a different list.
     */
    private List<ImageEntity> upImageList = new ArrayList<ImageEntity>();
    private GridView gridView;
    private FileAdapter adapter;
    private ImageButton uploadBtn;
    /**
     * Overwritten from the "count" extra in initComponents; each picker is offered count minus the
     * pictures already listed.
     */
    private int count = 9;//照片最大上传数
    
    @Override
    protected int getMainContentViewId() {
        return R.layout.v0_activity_pic_upload;
    }

    @Override
    protected void initComponents() {
        baseVolleyBo = new BaseVolleyBo(mContext);

        // When present, the "imas" extra replaces the empty default list and must hold a
        // serializable List<ImageEntity>.
        if (getIntent().getSerializableExtra("imas") != null) {
            upImageList = (List<ImageEntity>) getIntent().getSerializableExtra(
                    "imas");
        }
        if (getIntent().getStringExtra("url") != null) {
            fileUploadUrl = getIntent().getStringExtra("url");
        }

        // Falls back to 9 when the intent has no "count" extra.
        count = getIntent().getIntExtra("count", 9);

        gridView = (GridView) this.findViewById(R.id.gridView);
        // Built after upImageList is settled, so the adapter and the activity share the list taken
        // from the intent.
        adapter = new FileAdapter(PictureUploadActivity.this,
                R.layout.v0_list_item_pic_upload, upImageList);

        gridView.setAdapter(adapter);

        uploadBtn = (ImageButton) findViewById(R.id.uploadBtn);
        uploadBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Upload proceeds while the list size does not exceed count; with count 9, nine
                // pictures upload, and ten show the limit tip.
                if (upImageList.size() <= count) {
                    addPictureWatermark();
                } else {
                    TipsToast.makeTips(mContext, "最多只能上传" + count + "张照片");
                }
            }
        });
    }



    /**
     * 为上传的图片添加时间、地址水印
     */
    private void addPictureWatermark() {
        // The loading dialog stays up through the asynchronous location lookup; both callbacks
        // dismiss it before uploading.
        AlertDialogUtils.showLoadingDialog(mContext, "正在添加水印，请稍候...");
        // Final so the location callbacks can append to it; lines are kept in the order added:
        // unit label, time, then location lines and department.
        final List<String> textList = new ArrayList<String>();
        textList.add("示例单位");
        textList.add("时间: " + DateUtils.getToday("yyyy.MM.dd HH:mm"));
        BdLocationUtils.getInstance().getBDlocationPoint(
                PictureUploadActivity.this,
                new BdLocationUtils.OnBDlocationListener() {
                    @Override
                    public void onSuccess(final BDLocation location) {
                        // The address line is added only when the location carries a non-empty
                        // address string.
                        if (!StringUtil.isEmptyOrNull(location.getAddrStr())) {
                            textList.add("地点: " + location.getAddrStr());
                        }
                        // Both coordinates are formatted by changeToDFM and labelled with fixed
                        // north and east prefixes, whatever their sign.
                        textList.add("经纬度: 北纬" + changeToDFM(location.getLatitude())
                                + ",东经" + changeToDFM(location.getLongitude()));
                        textList.add("执法部门: "
                                + AppContextUtil.getValue(mContext,
                                "userOrgName"));
                        AlertDialogUtils.dismissAlert(mContext);

                        // 上传
                        fileUploadExcute(textList);
                    }

                    @Override
                    public void onFail() {
                        // Without a location, the watermark carries only the unit label, the time
                        // and this department line.
                        textList.add("执法部门: "
                                + AppContextUtil.getValue(mContext,
                                "userOrgName"));
                        AlertDialogUtils.dismissAlert(mContext);

                        // 上传
                        fileUploadExcute(textList);
                    }
                });


    }

    /**
     * Converts decimal degrees to a degree-minute-second string with seconds to two decimals.
     * Degrees come from truncating toward zero, and minutes and seconds are printed as absolute
     * values. For 30.5125, du is 30, fenDouble is 30.75, fen is 30 and the seconds are 45.00,
     * giving 30°30'45.00"; -30.5125 gives -30°30'45.00".
     */
    public static String changeToDFM(double coord) {
        int du, fen;
        double fenDouble;
        String miao;
        du = (int) coord;
        fenDouble = (coord - du) * 60;
        fen = (int) fenDouble;
        miao = String.format("%.2f", Math.abs((fenDouble - fen) * 60));
        return (du + "°" + Math.abs(fen) + "'" + miao + "\"");
    }

    /**
     * Watermarks every image that has no upload path or watermarked copy yet, writes the result into tempPicDir under
     * external storage, and sends all of those files in one multipart request under the repeated
     * key "files".
     */
    private void fileUploadExcute(List<String> textList) {
        List<File> files = new ArrayList<File>();

        for (ImageEntity temp : upImageList) {
            // Entries that already have an upload path are skipped entirely, neither watermarked
            // nor sent.
            if (temp.getUploadPath() != null) {
                continue;
            }

            String dir = Environment.getExternalStorageDirectory().getPath()
                    + "/tempPicDir";
            // An entry that already points at its watermarked copy is sent as it is.
            if (temp.getFilePath().startsWith(dir + "/")) {
                files.add(new File(temp.getFilePath()));
                continue;
            }

            File file = new File(temp.getFilePath());

            // 处理水印文字
            String text = PictureUploadActivity.this.getResources().getString(
                    R.string.app_name)
                    + " "
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date());
            Bitmap mark = BitmapUtil.decodeFileInSampleSize(
                    temp.getFilePath(), 1000);

            // The watermark lines and logo are drawn onto the decoded bitmap, and the result is
            // compressed to JPEG bytes and written into dir under the source file's own name.
            byte[] b = BitmapUtil.compressWithJPEG(
                    PictureWatermarkUtil.createPicWatermark(mContext, textList,
                            mark, R.drawable.zn_watermark_logo), 100);
            file = BitmapUtil.writeFile(b, dir, file.getName());

            // Repointing the entry at its copy means a second upload press finds it under dir and
            // sends it without watermarking again; for example, a picture at /DCIM/a.jpg becomes
            // dir + "/a.jpg".
            temp.setFilePath(dir + "/" + file.getName());

            files.add(file);
            System.gc();
        }

        // Public parameters come first, then one "files" entry per file; if no entry qualifies,
        // the request still goes out with only the public parameters.
        RequestParamsArray parmas = RequestParamsUtil.getArrayRequestParamsWithPubParams(mContext);
        for (File temp : files) {
            parmas.put("files", temp);
        }

        baseVolleyBo.sendRequest(fileUploadUrl, parmas, new RequestManager.RequestListener() {

            @Override
            public void onRequest() {
                // Shown when the request starts and dismissed first thing in onSuccess.
                AlertDialogUtils.showLoadingDialog(mContext,
                        "文件正在上传，请稍候...");
            }

            @Override
            public void onSuccess(String result,
                                  Map<String, String> responseHeaders, String url, int method) {
                try {
                    AlertDialogUtils.dismissAlert(mContext);
                    try {
                        // The reply is tried as a JSON object first and, if that throws, as a JSON
                        // array; either way it is re-serialised before being returned.
                        JSONObject jsonObject = new JSONObject(result);
                        String res = jsonObject.toString();
                        // A copy of the launching intent, so the caller gets its own extras back
                        // together with "result".
                        Intent intent = new Intent(getIntent());
                        if (res != null) {
                            intent.putExtra("result", res);
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    } catch (Exception eee) {
                        JSONArray jsonArray = new JSONArray(result);
                        String res = jsonArray.toString();
                        Intent intent = new Intent(getIntent());
                        if (res != null) {
                            intent.putExtra("result", res);
                        }
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } catch (Exception e) {
                    // Reached when the reply is neither a JSON object nor an array. The login
                    // message is chosen when "重新登录" occurs anywhere after the first character of
                    // the reply.
                    try {
                        if (result.indexOf("重新登录") > 0) {
                            TipsToast.makeErrorTips(mContext, "您尚未登录或登录超时,请登录后再试!");
                            e.printStackTrace();
                        } else if (!TextUtils.isEmpty(result)) {
                            // If the reply parses as an object, its "error" field is shown; any
                            // exception here falls through to the generic failure tip.
                            JSONObject json_response = new JSONObject(result);
                            TipsToast.makeErrorTips(mContext,
                                    json_response.getString("error"));
                        } else {
                            TipsToast.makeErrorTips(mContext, "上传文件失败");
                            e.printStackTrace();
                        }
                    } catch (Exception eee) {
                        TipsToast.makeErrorTips(mContext, "上传文件失败");
                    }
                }
                System.out.println(result);
            }

            @Override
            public void onError(String result, String msg, int method) {
                String error_info = ExceptionUtil.parasException(result);
                // The error alert is shown unless the dialog stored in dialogMap for this context
                // is a CustomDialog that is already showing the same message, so repeated
                // identical errors do not stack alerts.
                if ((AlertDialogUtils.dialogMap.get(mContext.toString()) == null)
                        || (!(AlertDialogUtils.dialogMap.get(mContext
                        .toString()) instanceof CustomDialog))
                        || (!error_info
                        .equals((((CustomDialog) AlertDialogUtils.dialogMap
                                .get(mContext.toString())).getMessage())))
                        || (!AlertDialogUtils.dialogMap.get(mContext
                        .toString()).isShowing()))

                    AlertDialogUtils.showAlertDialog(mContext, error_info);

            }
        });
    }

    /**
     * Each path becomes a new entity holding only its file path; a null or empty list changes
     * nothing, duplicate paths are appended as they are, and the grid is refreshed after every
     * addition.
     */
    private void setPictureData(List<String> dataList) {
        if (dataList != null && dataList.size() > 0) {
            for (String res : dataList) {
                ImageEntity entity = new ImageEntity();
                entity.setFilePath(res);
                upImageList.add(entity);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 选择图片
     */
    private void chooseImage(final int count) {
        // The picker opens only after the camera and write permissions are granted; its paths come
        // back under FILE_CHOOSE_CODE in the "select_result" extra.
        PermissionManagerUtil.requestCameraAndWrite(this,
                new LoopPermissionCallback() {
                    @Override
                    public void onGranted() {
                        // 去选择图片
                        Intent intent = new Intent(mContext,
                                MultiImageSelectorActivity.class);
                        // 是否显示拍摄图片
                        intent.putExtra("show_camera", true);
                        // 最大可选择图片数量
                        intent.putExtra("max_select_count", count);
                        // 选择模式
                        intent.putExtra("select_count_mode", 1);
                        startActivityForResult(intent, FILE_CHOOSE_CODE);
                    }
                });

    }

    /**
     * 根据多图选择
     */
    private void chooseImageNew(final int count) {
        // The PictureSelector variant; its selection comes back under PictureConfig.CHOOSE_REQUEST
        // as LocalMedia objects.
        PermissionManagerUtil.requestCameraAndWrite(this,
                new LoopPermissionCallback() {
                    @Override
                    public void onGranted() {
                        // 去选择图片
                        PictureSelectionModel selectModel = PictureSelector
                                .create(PictureUploadActivity.this)
                                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .maxSelectNum(count)
                                .selectionMode(2)
                                .isCamera(true);// 是否显示拍摄;
                        // For the JinJiang build, camera shots are written under the Pictures
                        // directory path.
                        if (Constant.IS_APP == Constant.APP.JinJiang) {
                            selectModel.setOutputCameraPath("/"+Environment.DIRECTORY_PICTURES);
                        }
                        selectModel.forResult(PictureConfig.CHOOSE_REQUEST);


                    }
                });
    }

    @Override
    protected void initData() {
    }

    /**
     * 适配器
     *
     */
    private class FileAdapter extends BaseAdapter {

        /**
         * The same list object as upImageList, so removals made through the activity field are
         * seen here.
         */
        private List<ImageEntity> imageList;
        private int resourceId;
        private Context context;

        public FileAdapter(Context context, int resourceId,
                           List<ImageEntity> datas) {
            this.context = context;
            this.imageList = datas;
            this.resourceId = resourceId;
        }

        /**
         * One cell more than there are pictures, for the trailing add tile; an empty list yields
         * just the add tile.
         */
        public int getCount() {
            return imageList.size() + 1;
        }

        /**
         * Valid only for positions below the list size; the trailing add cell has no item.
         */
        public Object getItem(int position) {
            return imageList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView,
                            ViewGroup parent) {
            View view;
            // Rows are recycled, so the visibility of both layouts is set on every bind, letting a
            // former picture row become the add tile and the reverse.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(resourceId, null);
            } else {
                view = convertView;
            }
            RelativeLayout imageLayout = (RelativeLayout) view
                    .findViewById(R.id.imageLayout);
            RelativeLayout addLayout = (RelativeLayout) view
                    .findViewById(R.id.addLayout);

            ImageView imageView1 = (ImageView) view
                    .findViewById(R.id.imageView1);
            ImageView imageView2 = (ImageView) view
                    .findViewById(R.id.imageView2);
            ImageView imageView3 = (ImageView) view
                    .findViewById(R.id.imageView3);
            if (position < imageList.size()) {
                addLayout.setVisibility(View.GONE);
                imageLayout.setVisibility(View.VISIBLE);
                ImageEntity entity = imageList.get(position);
                if (entity.getFilePath() != null) {

                    ImageUtils.DisplayImage(entity.getFilePath(), imageView1);
                }
            } else {
                addLayout.setVisibility(View.VISIBLE);
                imageLayout.setVisibility(View.GONE);
            }

            // Listeners are rebound on every bind so they capture the position of the row's
            // current content.
            imageView1.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ImageUtils.DisplayImage(mContext, upImageList, "file://" + upImageList.get(position).getFilePath());
                }


            });
            imageView2.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    AlertDialogUtils.showAlertDialog(mContext, "提示",
                            "您确定删除该文件吗？", "是", "否", new AlertDialogUtils.AlertDialogListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Removes by the captured position from the shared list; the
                                    // refresh rebinds rows, so later positions shift down by one.
                                    upImageList.remove(position);
                                    adapter.notifyDataSetChanged();
                                    dialog.dismiss();
                                }
                            }, new AlertDialogUtils.AlertDialogListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                }


            });
            imageView3.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The JinJiang build and the two listed package names use the PictureSelector
                    // picker; all others use MultiImageSelector. Both are offered the remaining
                    // slots, for example 6 when count is 9 and 3 pictures are listed.
                    if (Constant.IS_APP != Constant.APP.JinJiang && !"cn.welravia.wisdom.zhzn.cg".equals(mContext.getPackageName())
                            && !"cn.welravia.wisdom.zhsq.ccx.gl".equals(mContext.getPackageName())) {
                        chooseImage(count - upImageList.size());
                    } else {
                        chooseImageNew(count - upImageList.size());
                    }
                }
            });
            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two request codes come from the two pickers; both results are reduced to a list of
        // paths for setPictureData.
        if (requestCode == FILE_CHOOSE_CODE) {
            if (resultCode == RESULT_OK) {
                List<String> dataList = data
                        .getStringArrayListExtra("select_result");
                setPictureData(dataList);
            }
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (resultCode == RESULT_OK) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector
                        .obtainMultipleResult(data);
                List<String> dataList = new ArrayList<String>();
                // Only each LocalMedia's path is kept, matching the string paths the other picker
                // returns.
                for (LocalMedia media : selectList) {
                    dataList.add(media.getPath());
                }
                setPictureData(dataList);
            }
        }
    }


}
