/*
 * Downloads one file from a URL passed in the launching Intent into a local temp folder, shows
 * progress, and can start the Android package installer when the download ends. initComponents
 * picks the folder and binds the views and the cancel button. initData reads the Intent extras and
 * starts a FileDownload with this activity as its callback. call then receives progress, success
 * or error events by task name and updates the screen. isCancel, set by the cancel button, stops
 * the auto-install on success.
 */
package cn.welravia.wisdom.city.common.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.common.actions.FileDownload;
import cn.welravia.common.base.ICallBack;
import cn.welravia.common.base.ICancelable;
import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.wisdom.base.tools.Log;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.common_business.widgets.util.ImageUtils;
import cn.welravia.common_base.util.SDCardUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * 描述：内部文件下载（例如apk、pdf等）
 */
public class ApkDownloadActivity extends BaseActivity implements ICallBack {

    // 文件处理
    private TextView fileNameText;
    private TextView fileSizeText;
    private ImageView fileImageView;

    private LinearLayout downloadInfo;
    // 下载显示
    private TextView downloadProgressText;
    private TextView downloadSpeedText;
    private TextView downloadSizeText;
    private TextView downloadUserTimeText;
    private TextView downloadRestTimeText;
    private TextView downloadMessageText;
    private ProgressBar progressBar;

    /**
     * Default storage root, set at construction; initComponents sets this and fileLocalPath again
     * once it knows whether external storage is mounted.
     */
    private File SDpath = Environment.getExternalStorageDirectory();
    private String fileLocalPath = SDpath.getPath() + "/wisdom/v4/temp";

    private String fileName;
    private String fileType;
    private String packageName;
    private String filePath;
    private boolean autoOpen = false;// 下载完成后自动打开

    //是否取消
    private boolean isCancel = false;

    /**
     * Downloaded and total bytes, widened from the Integer values the progress callback sends.
     */
    private Long localSize;
    private Long totalSize;
    /**
     * Set by the first progress event, the one reporting 0 bytes; every later speed figure
     * measures from it.
     */
    private Date startTime;
    private Date localTime;


    private Button btnOpen;
    private Button btnCancel;

    /**
     * "#.#" keeps at most one decimal digit, so 12.345 formats as "12.3" and 5.0 as "5".
     */
    private DecimalFormat df = new DecimalFormat("#.#");// 设置保留位数

    @Override
    protected void initComponents() {
        // Uses the primary external storage when it is mounted and otherwise a path from
        // SDCardUtil; either way the folder ends in /wisdom/v4/temp.
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED)) {
            SDpath = Environment.getExternalStorageDirectory();
            fileLocalPath = SDpath.getPath() + "/wisdom/v4/temp";
        } else {
            fileLocalPath = SDCardUtil.getExternalSdCardPath()
                    + "/wisdom/v4/temp";
        }
        System.out.println(fileLocalPath);
        fileImageView = (ImageView) findViewById(R.id.file_image);
        if (getIntent().getBooleanExtra("isDefaultIcon", false)) {
            fileImageView.setImageResource(R.drawable.download_icon);
        }
        // A non-empty appIcon URL is loaded over the default icon set above, so the URL wins when
        // both extras are given.
        if (!StringUtil.isEmptyOrNull(getIntent().getStringExtra("appIcon"))) {
            String url = getIntent().getStringExtra("appIcon");
            // The same placeholder shows while loading, for an empty URL and on failure; RGB_565
            // uses 2 bytes per pixel against 4 for ARGB_8888.
            DisplayImageOptions opt = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.icon_work02)
                    .showImageForEmptyUri(R.drawable.icon_work02)
                    .showImageOnFail(R.drawable.icon_work02).cacheInMemory(true)
                    .cacheOnDisk(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565).build();
            ImageUtils.DisplayImage(url, fileImageView, opt);
        }
        fileNameText = (TextView) findViewById(R.id.file_name);
        fileSizeText = (TextView) findViewById(R.id.file_size);
        downloadProgressText = (TextView) findViewById(R.id.download_progress_text);
        downloadSpeedText = (TextView) findViewById(R.id.download_speed);
        downloadSizeText = (TextView) findViewById(R.id.download_size);
        downloadUserTimeText = (TextView) findViewById(R.id.download_user_time);
        downloadRestTimeText = (TextView) findViewById(R.id.download_rest_time);
        downloadMessageText = (TextView) findViewById(R.id.download_message);

        progressBar = (ProgressBar) findViewById(R.id.download_progress_bar);
        downloadInfo = (LinearLayout) findViewById(R.id.download_info);

        btnOpen = (Button) findViewById(R.id.download_open);
        btnOpen.setVisibility(View.GONE);
        btnCancel = (Button) findViewById(R.id.download_cancel);


        // 函数返回到列表界面
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Set first, so a success event that arrives after this click does not
                    // auto-install.
                    isCancel = true;
                    File file = new File(fileLocalPath);
                    File[] files = file.listFiles();
                    // Deletes every file in the temp folder, not only the one being downloaded.
                    for (File f : files) {
                        f.delete();
                    }

                } catch (Exception e) {
                } finally {
                    // In finally, so the screen closes even when listing or deleting throws, for
                    // example when listFiles returns null for a missing folder.
                    finish();
                }
            }
        });

        //下载预览  后退键按下后的操作
        addCancelable(new ICancelable() {
            public void cancleAction() {
                try {
                    File file = new File(fileLocalPath);
                    File[] files = file.listFiles();
                    for (File f : files) {
                        f.delete();
                    }
                } catch (Exception e) {
                }
            }
        });

    }

    /**
     * Needs fileNameText to be bound already, since it calls setText on it. With no extras,
     * fileName and filePath stay null.
     */
    @Override
    protected void initData() {
        // 获得页面跳转传递的数据
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            fileName = extras.getString("fileName");
            packageName = extras.getString("packageName");
            fileNameText.setText(fileName);
            filePath = extras.getString("filePath");
            autoOpen = extras.getBoolean("autoOpen");
            // An empty or absent fileLocalPath extra keeps the folder chosen in initComponents.
            fileLocalPath = StringUtil.isEmptyOrNull(extras
                    .getString("fileLocalPath")) ? fileLocalPath : extras
                    .getString("fileLocalPath");

        }

        // 调用下载
        FileDownload down = new FileDownload(this);
        // mkdirs also creates missing parent folders, so the download can write straight into this
        // path.
        File f = new File(fileLocalPath);
        if (!f.exists()) {
            f.mkdirs();
        }
        // The file is saved as fileLocalPath/fileName; results come back through call on this
        // activity.
        down.startDownload(filePath, new File(fileLocalPath, fileName).getPath());
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.common_apk_download;
    }

    /**
     * Any task name other than the progress and success names is handled as an error, with an
     * Exception in objects[0].
     */
    @Override
    public void call(String taskName, Object... objects) {
        if ("FileDownload_progress".equals(taskName)) {
            Log.d("attachdownload:" + (Integer) objects[0]);
            // FIXME 防止总文件大小出现问题
            if (!StringUtil.isEmptyOrNull(packageName) && packageName.equals("com.gsww.jzfp_jx")) {
                progressBar.setMax(26034563);
            } else {
                progressBar.setMax((Integer) objects[1]);
            }

            // objects[0] is the byte count so far and objects[1] the total, both as Integer.
            progressBar.setProgress((Integer) objects[0]);
            // The 0-byte event resets the timer and fixes totalSize; later events depend on it and
            // fail inside the try below if it never came.
            if ((Integer) objects[0] == 0) {
                System.out.println("开始了" + objects[0] + "------" + objects[1]);
                startTime = new Date();
                // FIXME 防止总文件大小出现问题
                if (!StringUtil.isEmptyOrNull(packageName) && packageName.equals("com.gsww.jzfp_jx")) {
                    totalSize = (long) 26034563;
                } else {
                    totalSize = new Long((Integer) objects[1]);
                }
                fileSizeText.setText(FileUtil.getFileSize(totalSize, df));
                downloadProgressText.setText("0%");
            } else {
                try {
                    // Any failure in the rate maths below is caught and ignored, so a bad event
                    // leaves the screen as it was.
                    localSize = new Long((Integer) objects[0]);

                    localTime = new Date();
                    // Here "speed" holds the elapsed seconds, rounded to one decimal, not a rate.
                    Double speed = Double.valueOf(df
                            .format(((double) (localTime.getTime() - startTime
                                    .getTime())) / 1000));
                    // Skips the update when under 0.05 s has passed, which would round to 0 and
                    // make the division below meaningless.
                    if (speed > 0) {
                        // KB per second. Example: 2,048,000 bytes after 4.0 s gives 2048000 / 1024
                        // / 4 = 500.
                        double curSpeed = Double.valueOf(df
                                .format((double) localSize / 1024 / speed));
                        // Seconds left at the current rate. With a total of 4,096,000 bytes:
                        // (4096000 − 2048000) / 1024 / 500 = 4.0.
                        double restSpeed = Double.valueOf(df
                                .format((double) (totalSize - localSize) / 1024
                                        / curSpeed));
                        downloadSizeText.setText(FileUtil.getFileSize(
                                localSize, df));
                        downloadSpeedText.setText("(" + String.valueOf(curSpeed)
                                + "K/S)");
                        downloadUserTimeText.setText("预计还需：");
                        downloadRestTimeText.setText(String.valueOf(restSpeed)
                                + "秒");
                        System.out.println("localSize:" + localSize
                                + "-----" + "totalSize:" + totalSize);
                        System.out.println(df.format((100 * localSize / totalSize))
                                + "%");
                        // 100 * localSize / totalSize is whole-number Long division, so 2,048,000
                        // of 4,096,000 gives 50, and 99.9% shows as 99.
                        downloadProgressText.setText(df.format((100 * localSize / totalSize))
                                + "%");
                    }
                } catch (Exception e) {
                }
            }
        } else if ("FileDownload_success".equals(taskName)) {
            // On success the cancel button becomes a close button; its click still deletes the
            // temp folder's files.
            btnCancel.setText("关闭");
            downloadProgressText.setText("100%");
            downloadMessageText.setText("附件下载完成！");
            downloadMessageText.setVisibility(View.VISIBLE);
            downloadInfo.setVisibility(View.GONE);
            // Install and close only when autoOpen was passed in and the user has not pressed
            // cancel.
            if(!isCancel && autoOpen) {    //如果点击正在下载页面“返回”时，自动退出后需要关闭下载
                File f = new File(fileLocalPath, fileName);
                installApp(mContext, f, fileName);
                finish();
            }
        } else {
            // ConnectException and FileNotFoundException are both IOException subclasses, so they
            // must be tested before the IOException branch or their messages would never show.
            Exception e = (Exception)objects[0];
            Log.d("附件下载异常：" + e.getMessage());
            if(e instanceof ConnectException) {
                downloadMessageText.setText("附件地址链接异常，请联系管理员!");
            } else if(e instanceof FileNotFoundException) {
                downloadMessageText.setText("附件不存在，请联系管理员!");
            } else if(e instanceof IOException) {
                downloadMessageText.setText("附件无法下载，请确认您是否已经插入手机内存卡!");
            } else {
                downloadMessageText.setText("附件下载出现异常!");
            }
            downloadMessageText.setVisibility(View.VISIBLE);
            downloadInfo.setVisibility(View.GONE);

        }


    }

    /**
     * Does nothing but show a toast when the file is missing; otherwise hands it to the system
     * installer as an Android package.
     */
    public void installApp(Context context, File file, String appName) {
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // The authority is the app's package name plus ".fileprovider" and must match a
                // provider declared in the manifest.
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName()+".fileprovider",file);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.addCategory(Intent.CATEGORY_DEFAULT);
                // NEW_TASK is needed because the context passed in may not be an Activity.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                context.startActivity(install);
            } else {
                Toast.makeText(context, "这是您第一次使用'" + appName + "'，正在进行初始安装", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
                context.startActivity(intent);
            }
        } else {
            Toast.makeText(context, "安装失败，安装包不存在！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void addCancelable(ICancelable cancelable) {
    }

}
