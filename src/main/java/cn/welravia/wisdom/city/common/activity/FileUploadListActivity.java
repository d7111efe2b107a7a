/*
 * Lets the user gather pictures from a gallery picker or the camera, lists them, stamps each
 * pending picture with text and uploads them in one multipart request, then reports the result to
 * observers. Intent extras read in initComponents set the limit, endpoint and stamp options.
 * onActivityResult appends new entries to upImageList, the same list FileAdapter draws, and
 * fileUploadExcute fills in the server fields of the pending entries. The overridden finish hands
 * uploaded and deleted entries to the static observable. photoPath carries the camera target file
 * from startCamera to onActivityResult.
 */
package cn.welravia.wisdom.city.common.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.common_ui.widgets.view.PullToRefreshListView;
import cn.welravia.common_ui.widgets.view.PullToRefreshListView.OnRefreshListener;
import cn.welravia.common_business.widgets.view.ExpandImageStyleUpload.UploadImage;
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.common_business.widgets.util.ImageUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Observable;

/**
 * 文件上传界面
 */
public class FileUploadListActivity extends BaseActivity {

    /**
     * Request code for the camera intent started in startCamera; onActivityResult matches it and
     * adds photoPath as a new entry.
     */
    protected static final int IMAGE_CAPTURE_REQUESTCODE = 0;

    protected static final int IMAGE_GET_REQUESTCODE = 1;

    private static final int REQUEST_IMAGE = 2;

    private ImageView pzBtn;

    private ImageView uploadBtn;

    /**
     * Default upload endpoint, replaced when the "url" extra is present.
     */
    private String fileUploadUrl = ServiceUrlConfig.URL_REQUEST_COMMON_FILEUP_NEW;

    private BaseVolleyBo baseVolleyBo;

    private FileAdapter adapter;

    private PullToRefreshListView listView;

    /**
     * The list instance shown by FileAdapter; an entry whose uploadedUrl is null is still pending
     * upload.
     */
    private List<UploadImage> upImageList = new ArrayList<UploadImage>();

    /**
     * Entries the user removed after they had been uploaded; finish passes them to observers under
     * "delImage".
     */
    private List<UploadImage> delImageList = new ArrayList<UploadImage>();

    private String module;

    private String eventSeq;

    /**
     * Any non-null value, whatever its content, opens the camera once the views are wired.
     */
    private String autoPz;

    /**
     * Chooses the stamp time: the file's last-modified time when true, the current time otherwise.
     */
    private boolean drawCreateTime;

    /**
     * When non-null, drawn on each picture as a second text beside the time stamp.
     */
    private String address;

    /**
     * Static and also saved in the instance state, so the target path is still known if the
     * activity is recreated while the camera app is in front.
     */
    public static String photoPath;

    // 始终视为已变更，使 notifyObservers 每次都通知观察者
    public static Observable observable = new Observable() {
        // Overriding hasChanged is needed because java.util.Observable.notifyObservers does
        // nothing unless hasChanged is true, and setChanged is protected.
        public boolean hasChanged() {
            return true;
        }
    };

    /**
     * Result handed to observers, with keys "upImage" and "delImage".
     */
    private Map<String, Object> imageResultMap = new HashMap<String, Object>();

    /**
     * Folder under external storage where the stamped copies are written before upload.
     */
    public static String tempPicDir = "cn.welravia.wisdom.sqxxh.temp.pic";

    /**
     * Maximum number of pictures, 10 unless the "count" extra gives another value.
     */
    private Integer count = 10;

    @Override
    protected void initComponents() {
        baseVolleyBo = new BaseVolleyBo(mContext);

        // The "imas" extra replaces the empty list before the adapter is built at the later
        // adapter line, so this must stay ahead of it or the adapter would draw the old list.
        if (getIntent().getSerializableExtra("imas") != null) {
            upImageList = (List<UploadImage>) getIntent().getSerializableExtra(
                    "imas");
        }
        if (getIntent().getStringExtra("eventSeq") != null) {
            eventSeq = getIntent().getStringExtra("eventSeq");
        }
        if (getIntent().getStringExtra("url") != null) {
            fileUploadUrl = getIntent().getStringExtra("url");
        }
        if (getIntent().getStringExtra("count") != null) {
            // Integer.valueOf throws NumberFormatException if the extra is not a decimal integer.
            count = Integer.valueOf(getIntent().getStringExtra("count"));
        }
        if (getIntent().getStringExtra("module") != null) {
            module = getIntent().getStringExtra("module");
        }
        // hasExtra keeps the field false when the extra is absent.
        if (getIntent().hasExtra("drawCreateTime")) {
            drawCreateTime = getIntent()
                    .getBooleanExtra("drawCreateTime", false);
        }
        if (getIntent().getStringExtra("auto") != null) {
            autoPz = getIntent().getStringExtra("auto");
        }
        if (getIntent().getStringExtra("address") != null) {
            address = getIntent().getStringExtra("address");
        }

        CommonTitleView titleView = (CommonTitleView) findViewById(R.id.titlebar);
        titleView.setTitleText("附件上传");
        titleView.setRightButtonVisibility(View.GONE);

        listView = (PullToRefreshListView) findViewById(R.id.list_view);

        // The adapter keeps this same list reference, so each change to upImageList must be
        // followed by notifyDataSetChanged.
        adapter = new FileAdapter(this, R.layout.vehiclecollect_picturelist_item, upImageList);
        listView.setAdapter(adapter);
        // Refresh only redraws the rows; nothing is reloaded.
        listView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.notifyDataSetChanged();
                listView.onRefreshComplete();
            }
        });

        // The picker may add only the remaining room: with count 10 and 7 entries, maxSelectNum is
        // 3. Its result comes back in onActivityResult under CHOOSE_REQUEST.
        findViewById(R.id.wj).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Strict less-than, so the picker is never opened with a maximum of zero.
                if (upImageList.size() < count) {
                    PermissionManagerUtil.requestCameraAndWrite(FileUploadListActivity.this, new LoopPermissionCallback(){
                        @Override
                        public void onGranted() {
                            PictureSelector.create(FileUploadListActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .maxSelectNum(count - upImageList.size())// 最大图片选择数量
                                    .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                                    .isCamera(true)// 是否显示拍照按钮
                                    .forResult(PictureConfig.CHOOSE_REQUEST);
                        }
                    });
                } else {
                    TipsToast.makeTips(mContext, "最多只能上传" + count + "张照片");
                }

            }
        });
        pzBtn = (ImageView) findViewById(R.id.pz);
        findViewById(R.id.pz).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (upImageList.size() < count) {
                    startCamera();
                } else {
                    TipsToast.makeTips(mContext, "最多只能上传" + count + "张照片");
                }

            }
        });
        // Goes through the click handler so the limit check still applies.
        if (autoPz != null) {
            pzBtn.performClick();
        }
        uploadBtn = (ImageView) findViewById(R.id.sc);
        uploadBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // 执行文件上传
                if (upImageList.size() <= count) {
                    // The limit test is less-than-or-equal here, so a list already holding exactly
                    // count entries can still be sent.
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

    @Override
    protected int getMainContentViewId() {
        return R.layout.common_pic_upload_new;
    }

    /**
     * 打开相机
     */
    private void startCamera() {
        // Both the camera and a writable target are needed before the file is created.
        PermissionManagerUtil.requestCameraAndWrite(FileUploadListActivity.this, new LoopPermissionCallback(){
            @Override
            public void onGranted() {
             // 定义photo存储路径
                String pathName = Environment.getExternalStorageDirectory()
                        .getAbsolutePath()
                        + "/"
                        + FileUploadListActivity.this.getPackageName()
                        + "/";
                // 定义如果用户卸载内存卡
                String sdStatus = Environment.getExternalStorageState();
                // Only the MEDIA_REMOVED state switches to the data directory; any other state
                // keeps the external path.
                if (sdStatus.equals(Environment.MEDIA_REMOVED)) {
                    pathName = Environment.getDataDirectory().getAbsolutePath()
                            + "/"
                            + FileUploadListActivity.this.getPackageName()
                            + "/";
                }
                File dir = new File(pathName);
                // 如果路径不存在，则新建路径
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Name is current millis, an underscore, a random 0 to 999 and ".JPG", for example
                // 123456789_42.JPG, so two shots in the same millisecond rarely collide.
                File photoFile = new File(
                        dir,
                        ""
                                + Calendar.getInstance()
                                .getTimeInMillis()
                                + "_"
                                + String.valueOf((int) (Math.random() * 1000))
                                + ".JPG");
                // Stored before launching the camera because onActivityResult receives no path
                // back from the capture intent.
                photoPath = photoFile.getAbsolutePath();
                System.out.println("====================:" + photoPath);

                Intent intent;
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    ContentValues contentValues = new ContentValues(1);
                    contentValues.put(MediaStore.Images.Media.DATA,
                            photoFile.getAbsolutePath());
                    uri = FileUploadListActivity.this
                            .getContentResolver()
                            .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    contentValues);
                } else{
                    intent = new Intent(
                            MediaStore.ACTION_IMAGE_CAPTURE);
                    uri = Uri.fromFile(photoFile);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                // The picture is only added once the result comes back with RESULT_OK.
                startActivityForResult(intent, IMAGE_CAPTURE_REQUESTCODE);
            }
        });
    }

    /**
     * True when at least one entry still lacks uploadedUrl; an empty list gives false.
     */
    private boolean isNoUpLoad() {
        for (UploadImage image : upImageList) {
            if (image.uploadedUrl == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 上传文件
     */
    private void fileUploadExcute() {
        // Stamped copies of the pending entries, in list order; onSuccess pairs the server's
        // answers with pending entries in that same order.
        List<File> filelist = new ArrayList<File>();

        // An empty list and a fully uploaded list both show the same tip and send nothing.
        if (upImageList.size() == 0) {
            TipsToast.makeTips(mContext, "请先拍照");
            return;
        }
        if (!isNoUpLoad()) {
            TipsToast.makeTips(mContext, "请先拍照");
            return;
        }
        // Entries already uploaded are skipped, so only pending pictures are stamped and sent.
        for (UploadImage upimage : upImageList) {
            if (upimage.uploadedUrl != null) {
                continue;
            }
            File f = new File(upimage.getFilePath());
            String drawText = getDrawText(upimage.getFilePath());
            Bitmap newbm = BitmapUtil
                    .decodeFileInSampleSize(upimage.getFilePath(), 1000);// 压缩图片
            // With an address the three-argument overload draws it as well as the time text.
            if (address != null) {
                newbm = BitmapUtil.drawTextToBitmap(newbm, drawText, address);// 图片上绘制文本
            } else {
                newbm = BitmapUtil.drawTextToBitmap(newbm, drawText);// 图片上绘制文本
            }
            byte[] jpeg = BitmapUtil.compressWithJPEG(newbm, 100);// 压缩图片
            // The stamped copy is written under tempPicDir with the original file name, the source
            // file left unchanged. A name that another copy of this upload already holds gets the
            // picture's index as a prefix, so neither copy is lost.
            String name = f.getName();
            for (File other : filelist) {
                if (other.getName().equals(name)) {
                    // Example: two entries both named a.jpg at positions 0 and 2: the first is
                    // written as a.jpg, the second as 2_a.jpg.
                    name = upImageList.indexOf(upimage) + "_" + name;
                    break;
                }
            }
            File newfile = BitmapUtil.writeFile(
                    jpeg,
                    Environment.getExternalStorageDirectory().getPath() + "/"
                            + tempPicDir, name);

            System.out.println(newfile.getPath());
            filelist.add(newfile);
            System.gc();
        }

        // Public parameters plus module and eventSeq; each stamped file is put under the same
        // "files" key, one call per file.
        RequestParamsArray requestParams = RequestParamsUtil
                .getArrayRequestParamsWithPubParams(mContext);
        requestParams.put("module", module);
        requestParams.put("eventSeq", eventSeq);
        for (File file : filelist) {
            requestParams.put("files", file);
        }

        baseVolleyBo.sendRequest(fileUploadUrl, requestParams,
                new BaseRequestListener(mContext, true, "照片正在上传，请稍候...") {

                    @Override
                    protected void onSuccess(String result) {
                        // Stays null if the response carries no "domain", and is then stored as
                        // null on each entry.
                        String domain = null;
                        try {
                            Map<String, Object> resultMap = (Map<String, Object>) JsonUtil.jsonToHierarchicalMap(result);
                            // When "data" is not a map, neither branch runs: no toast, and the
                            // activity stays open.
                            if (resultMap.get("data") instanceof Map) {
                                Map<String, Object> dataMap = (Map<String, Object>) resultMap.get("data");
                                if (dataMap.containsKey("domain")) {
                                    domain = dataMap.get("domain").toString();
                                }
                                // itemList answers are maps with "url" and "id". Each is given to
                                // the next pending entry; when the iterator runs out first, the
                                // remaining entries stay pending and finish then offers to upload
                                // them.
                                if (dataMap.containsKey("itemList")) {
                                    if (dataMap.get("itemList") instanceof List) {
                                        List<Object> urlList = (List<Object>) dataMap.get("itemList");
                                        Iterator urlIt = urlList.iterator();
                                        for (UploadImage upimage : upImageList) {
                                            if (upimage.uploadedUrl == null) {
                                                if (urlIt.hasNext()) {
                                                    Map<String, Object> urlMap = (Map<String, Object>) urlIt.next();
                                                    upimage.uploadedUrl = urlMap.get("url").toString();
                                                    upimage.id = urlMap.get("id").toString();
                                                    // A string form such as "15.0" is cut to "15"; other
                                                    // ids are kept as they are.
                                                    if (upimage.id.endsWith(".0")) {
                                                        upimage.id = upimage.id.substring(0, upimage.id.length() - 2);
                                                    }
                                                    // fileId takes eventSeq when it is non-empty,
                                                    // otherwise "0".
                                                    if (!StringUtil.isEmpty(eventSeq)) {
                                                        upimage.fileId = eventSeq;
                                                    } else {
                                                        upimage.fileId = "0";
                                                    }
                                                    upimage.domain = domain;
                                                }
                                            }
                                        }
                                    }
                                    // This goes through the overridden finish, which notifies
                                    // observers before closing.
                                    FileUploadListActivity.this.finish();
                                    TipsToast.makeTips(mContext, "上传完毕");
                                    return;
                                } else if (dataMap.containsKey("filePaths")) {
                                    if (dataMap.get("filePaths") instanceof List) {
                                        List<Object> urlList = (List<Object>) dataMap.get("filePaths");
                                        Iterator urlIt = urlList.iterator();
                                        for (UploadImage upimage : upImageList) {
                                            if (upimage.uploadedUrl == null) {
                                                if (urlIt.hasNext()) {
                                                    upimage.uploadedUrl = urlIt.next().toString();
                                                    upimage.id = upimage.uploadedUrl;
                                                    upimage.fileId = "0";
                                                    upimage.domain = domain;
                                                }
                                            }
                                        }
                                    }
                                    FileUploadListActivity.this.finish();
                                    TipsToast.makeTips(mContext, "上传完毕");
                                }
                            }

                        } catch (Exception ex) {
                            TipsToast.makeTips(mContext, "文件上传失败！");
                        }


                    }

                    @Override
                    protected void onError(String error) {
                        TipsToast.makeErrorTips(mContext, "上传文件失败");
                    }
                });
    }

    /**
     * App name, a space, then a yyyy-MM-dd HH:mm:ss time from getImageTime or from the current
     * clock.
     */
    private String getDrawText(String filePath) {
        String result;
        if (drawCreateTime) {
            result = getResources().getString(R.string.app_name) + " "
                    + getImageTime(filePath);
        } else {
            result = getResources().getString(R.string.app_name) + " "
                    + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    .format(new Date());
        }
        return result;
    }

    /**
     * File.lastModified returns 0 when the file does not exist, and that value is formatted as it
     * is.
     */
    private String getImageTime(String filePath) {
        File f = new File(filePath);

        return DateUtils.getDate(f.lastModified(), "yyyy-MM-dd HH:mm:ss");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or camera adds nothing; photoPath keeps the unused path until the
        // next shot.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        // Each selected path becomes a new pending entry.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);

            List<String> selectListPath = new ArrayList<>();

            for (LocalMedia localMedia : localMediaList) {
                selectListPath.add(localMedia.getPath());
            }

            if (selectListPath.size() > 0) {
                // 重新获取被选择图片的路径集合...
                for(String path: selectListPath) {
                    UploadImage uploadImage = new UploadImage();
                    uploadImage.setFilePath(path);
                    upImageList.add(uploadImage);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == IMAGE_CAPTURE_REQUESTCODE) {
            UploadImage uploadImage = new UploadImage();
            uploadImage.setFilePath(photoPath);
            upImageList.add(uploadImage);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the pending camera path survive the activity being recreated while the camera is
        // open.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores only when the field is null, because a static value that survived in the same
        // process is already set.
        if (photoPath == null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
    }

    /**
     * Draws one row per entry and handles row deletion and preview; it works on the activity's
     * upImageList through imageList.
     */
    private class FileAdapter extends BaseAdapter {

        private List<UploadImage> imageList;
        private Context context;
        private int resourceId;
        private DisplayImageOptions options;

        @SuppressWarnings("deprecation")
        public FileAdapter(Context context,
                           int resourceId, List<UploadImage> imageList) {
            this.context = context;
            this.imageList = imageList;
            this.resourceId = resourceId;

            // Loading, empty and failed images all show the same drawable; the rounded displayer
            // uses radius 0.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.v0_app_loading_fail)
                    .showImageForEmptyUri(R.drawable.v0_app_loading_fail)
                    .showImageOnFail(R.drawable.v0_app_loading_fail)
                    .cacheInMemory(true)
                    .cacheOnDisk(true)
                    .considerExifParams(true)
                    .displayer(new RoundedBitmapDisplayer(0))
                    .build();
        }

        @Override
        public int getCount() {
            return imageList.size();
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
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows have their views and listeners set again, so each click acts on the
            // entry at the current position.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        resourceId, null);
            }

            final UploadImage uploadImage = imageList.get(position);

            ImageView imageView = (ImageView) convertView
                    .findViewById(R.id.imageView1);

            TextView fileName = (TextView) convertView
                    .findViewById(R.id.filename);
            TextView fileSize = (TextView) convertView
                    .findViewById(R.id.filesize);

            // A local entry shows its file name and size in units of 1000 bytes, for example 2500
            // bytes as "2K". Otherwise the image is loaded from domain plus uploadedUrl and the
            // size is hidden.
            if (uploadImage.getFilePath() != null) {
                File f = new File(uploadImage.getFilePath());
                fileName.setText(f.getName());
                fileSize.setText(f.length() / 1000 + "K");

                ImageUtils.DisplayImage(uploadImage.getFilePath(), imageView, options);
            } else {
                ImageUtils.DisplayImage(
                        FileUtil.getFilePath(uploadImage.domain + uploadImage.getUploadedUrl(), false),
                        imageView, options);
                fileName.setText(uploadImage.getFileName());
                fileSize.setVisibility(View.INVISIBLE);
            }

            final View statucView = convertView
                    .findViewById(R.id.hasuploadtv);
            // The uploaded marker shows only once the server has returned an address for the
            // entry.
            if (uploadImage.getUploadedUrl() == null) {
                statucView.setVisibility(View.INVISIBLE);
            } else {
                statucView.setVisibility(View.VISIBLE);
            }
            convertView.findViewById(R.id.delphobtn).setOnClickListener(
                    new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlertDialogUtils.showAlertDialog(mContext, "提示",
                                    "您确定删除该文件吗？", "确定", "取消",
                                    new AlertDialogUtils.AlertDialogListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,
                                                            int which) {
                                            // Removes from the shared list; uploaded entries are
                                            // kept in delImageList so observers can learn of them,
                                            // while pending ones are simply dropped.
                                            upImageList.remove(uploadImage);
                                            if (uploadImage.getUploadedUrl() != null) {
                                                delImageList.add(uploadImage);
                                            }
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

            convertView.findViewById(R.id.phopreviewbtn).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Preview is given the whole list and the row position.
                    ImageUtils.DisplayImage(mContext, imageList, position);
                }
            });

            return convertView;
        }
    }

    @Override
    public void finish() {
        // This local count is the number of pending entries, not the picture limit.
        int count = 0;
        for (UploadImage image : upImageList) {
            if (image.uploadedUrl == null) {
                count++;
            }
        }
        // With pending entries the user chooses between uploading now and leaving with only the
        // uploaded ones.
        if (count > 0) {
            AlertDialogUtils.showAlertDialog(mContext, "提示",
                    "照片未上传，是否上传？", "是", "否",
                    new AlertDialogUtils.AlertDialogListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reuses the upload button's limit check and upload. The activity
                            // stays open and is closed by onSuccess, which calls this method
                            // again.
                            uploadBtn.performClick();
                        }
                    }, new AlertDialogUtils.AlertDialogListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Choosing not to upload reports only entries with an uploadedUrl, so
                            // pending pictures are not passed on.
                            List<UploadImage> upImageResultList = new ArrayList<UploadImage>();
                            for (UploadImage uploadImage : upImageList) {
                                if (uploadImage.uploadedUrl != null) {
                                    upImageResultList.add(uploadImage);
                                }
                            }
                            imageResultMap.put("upImage", upImageResultList);
                            imageResultMap.put("delImage", delImageList);
                            observable.notifyObservers(imageResultMap);
                            FileUploadListActivity.super.finish();
                        }
                    });
        } else {
            // Nothing is pending here, so the whole list, which may be empty, is reported.
            imageResultMap.put("upImage", upImageList);
            imageResultMap.put("delImage", delImageList);
            observable.notifyObservers(imageResultMap);
            super.finish();
        }
    }

}
