/*
 * Shows a screen that downloads one file, usually an APK, into a local temp folder and can hand it
 * to the system installer. initComponents picks the folder and finds the views, and initData reads
 * the name, source path, autoOpen flag and an optional folder override from the intent extras,
 * then starts a FileDownload with this activity as its callback. initData writes to views found in
 * initComponents, so it has to run after it. The download reports back through call(), keyed by a
 * method name: progress, success, or anything else as a failure. Cancelling sets isCancel, empties
 * the download folder and closes the screen.
 */
package cn.welravia.common_business.ui.apk_download;

import android.content.Context;
import android.content.Intent;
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
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_base.util.Log;
import cn.welravia.common_base.util.SDCardUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.base.v6.BaseBusinessActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * 附件下载界面
 *
 */
public class ApkDownloadActivity extends BaseBusinessActivity implements
        ICallBack {

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 文件图标
     */
    private ImageView fileImageView;
    /**
     * 文件名
     */
    private TextView fileNameText;
    /**
     * 文件名
     */
    private String fileName;
    /**
     * 文件路径
     */
    private String filePath;
    /**
     * 本地文件夹路径
     */
    private String fileLocalPath = Environment.getExternalStorageDirectory().getPath() + "/wisdom/v4/temp";
    /**
     * 文件大小
     */
    private TextView fileSizeText;

    private TextView downloadProgressText;

    private TextView downloadSpeedText;

    private TextView downloadSizeText;

    private TextView downloadUserTimeText;

    private TextView downloadRestTimeText;

    private TextView downloadMessageText;

    private LinearLayout downloadInfo;

    private ProgressBar progressBar;

    /**
     * 打开按钮
     */
    private Button btnOpen;
    /**
     * 取消按钮
     */
    private Button btnCancel;

    private File SDpath = Environment.getExternalStorageDirectory();

    /**
     * Taken when the first progress report (downloaded size 0) arrives; speed and remaining time
     * are measured from here.
     */
    private Date startTime;

    private Date localTime;

    /**
     * Total byte count from the first progress report, reused by later reports to compute
     * remaining size and percentage.
     */
    private Integer totalSize;

    private Integer localSize;

    /**
     * One decimal place, used both for display and for rounding the intermediate speed and time
     * values.
     */
    private DecimalFormat df = new DecimalFormat("#.#");

    /**
     * autoOpen comes from the extras (false when absent); isCancel is set by the cancel button so
     * a later success does not launch the installer.
     */
    private boolean autoOpen = false;
    private boolean isCancel = false;



    @Override
    protected int getMainContentViewId() {
        return R.layout.v6_common_apk_download;
    }

    /**
     * 显示界面信息
     */
    @Override
    protected void initComponents() {
        // Uses primary external storage when mounted, otherwise the path returned by SDCardUtil;
        // initData may still replace this folder with the caller's value.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            SDpath = Environment.getExternalStorageDirectory();
            fileLocalPath = SDpath.getPath() + "/wisdom/v4/temp";
        } else {
            fileLocalPath = SDCardUtil.getExternalSdCardPath() + "/wisdom/v4/temp";
        }
        System.out.println(fileLocalPath);
        fileImageView = (ImageView) findViewById(R.id.file_image);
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

        // 打开按钮
        btnOpen = (Button) findViewById(R.id.download_open);
        // Kept hidden; completion is signalled by relabelling the cancel button instead.
        btnOpen.setVisibility(View.GONE);
        // 取消按钮
        btnCancel = (Button) findViewById(R.id.download_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Deletes every file in the download folder, not only the current file; if the
                // folder cannot be listed, listFiles returns null, the loop throws, and the catch
                // plus finally still closes the screen.
                try {
                    isCancel = true;
                    File f = new File(fileLocalPath);
                    File[] fl = f.listFiles();
                    for (File file : fl) {
                        file.delete();
                    }
                } catch (Exception e) {
                } finally {
                    ApkDownloadActivity.this.finish();
                }
            }
        });
        // Same folder cleanup as the cancel button but without closing the screen; the
        // registration goes to this class's own addCancelable override.
        addCancelable(new ICancelable() {

            @Override
            public void cancleAction() {
                try {
                    File f = new File(fileLocalPath);
                    File[] fl = f.listFiles();
                    for (File file : fl) {
                        file.delete();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * 下载附件到指定文件夹
     */
    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            fileName = bundle.getString("fileName");
            fileNameText.setText(fileName);
            filePath = bundle.getString("filePath");
            autoOpen = bundle.getBoolean("autoOpen");
            // An empty or null "fileLocalPath" extra keeps the folder chosen in initComponents.
            fileLocalPath = StringUtil.isEmptyOrNull(bundle.getString("fileLocalPath"))?fileLocalPath:bundle.getString("fileLocalPath");
        }
        FileDownload download = new FileDownload(this);
        File file = new File(fileLocalPath);
        // The target folder must exist before the download writes fileName inside it.
        if (!file.exists()) file.mkdirs();
        // Progress, success and failure all come back through call(), because this activity is the
        // callback passed to FileDownload.
        download.startDownload(filePath, new File(fileLocalPath, fileName).getPath());

    }

    @Override
    public void call(String methodName, Object... os) {
        // For progress, os[0] is the downloaded byte count and os[1] the total byte count, both
        // Integers.
        if ("FileDownload_progress".equals(methodName)) {
            // 进度条
            Log.d("attachdownload:" + (Integer) os[0]);
            progressBar.setMax((Integer) os[1]);
            progressBar.setProgress((Integer) os[0]);

            // 进度条上方的信息
            if ((Integer) os[0] == 0) {
                // A downloaded count of 0 is treated as the start, so startTime and totalSize are
                // set only then; later reports depend on them.
                startTime = new Date();
                totalSize = (Integer) os[1];
                fileSizeText.setText(FileUtil.getFileSize(totalSize, df));
                downloadProgressText.setText("0%");
            } else {
                try {
                    localSize = (Integer) os[0];
                    localTime = new Date();
                    double p = 0.0;
                    double l = 0.0;
                    // Elapsed seconds, rounded to one decimal; until it rounds above 0 the labels
                    // are not updated, avoiding a division by zero time.
                    p = Double.valueOf(df.format((localTime.getTime() - startTime
                            .getTime()) / (double) (1000)));
                    if (p > 0) {
                        // Speed in KB/s. Example: 512000 bytes after 4.0 s gives 512000/1024/4 =
                        // 125.0.
                        l = Double.valueOf(df.format(localSize / (double) (1024)
                                / p));
                        // Remaining seconds = remaining KB / speed. With a total of 2048000 bytes
                        // in that example: (2048000-512000)/1024/125 = 12.0.
                        double t = Double.valueOf(df
                                .format((totalSize - localSize) / (double) (1024)
                                        / l));

                        downloadSizeText.setText(FileUtil.getFileSize(
                                localSize, df));
                        downloadSpeedText.setText("(" + String.valueOf(l)
                                + "K/S)");
                        downloadUserTimeText.setText("预计还需：");
                        downloadRestTimeText.setText(String.valueOf(t) + "秒");
                        // Integer percentage using a long product to avoid int overflow on large
                        // files: 512000*100/2048000 = 25, shown as "25%".
                        downloadProgressText.setText(df.format(localSize * 100L
                                / totalSize)
                                + "%");
                    }
                } catch (Exception e) {
                }
            }
        } else if ("FileDownload_success".equals(methodName)) {
            btnCancel.setText("关闭");
            downloadProgressText.setText("100%");
            downloadMessageText.setText("附件下载完成！");
            downloadMessageText.setVisibility(View.VISIBLE);
            downloadInfo.setVisibility(View.GONE);

            // Auto-install runs only when the caller asked for it and the user has not pressed
            // cancel; the screen then closes.
            if (!isCancel && autoOpen) {
                File file = new File(fileLocalPath, fileName);
                installApp(mContext, file, fileName);
                finish();
            }
        } else {
            // Any name other than progress or success is treated as a failure, with the Exception
            // in os[0].
            Exception e = (Exception) os[0];
            Log.d("附件下载异常：" + e.getMessage());
            // ConnectException and FileNotFoundException are both IOException subclasses, so they
            // must be tested before the IOException branch or their specific messages would never
            // show.
            if (e instanceof ConnectException) {
                downloadMessageText.setText("附件地址链接异常，请联系管理员!");
            } else if (e instanceof FileNotFoundException) {
                downloadMessageText.setText("附件不存在，请联系管理员!");
            } else if (e instanceof IOException) {
                downloadMessageText.setText("附件无法下载，请确认您是否已经插入手机内存卡!");
            } else {
                downloadMessageText.setText("附件下载出现异常!");
            }
            downloadMessageText.setVisibility(View.VISIBLE);
            downloadInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Empty override, so the ICancelable passed from initComponents is not stored or run here.
     */
    @Override
    public void addCancelable(ICancelable cancelable) {

    }

    /**
     * 安装apk
     */
    public void installApp(Context context, File file, String fileName) {
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                // Needs a FileProvider registered under the authority "<package
                // name>.fileprovider" that covers the download folder.
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.addCategory(Intent.CATEGORY_DEFAULT);
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Lets the installer read the content URI without holding storage permission
                // itself.
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");
                context.startActivity(install);
            } else {
                Toast
                        .makeText(context,
                                ("这是您第一次使用'" + fileName + "'，正在进行初始安装"),
                                Toast.LENGTH_SHORT).show();
                // Below API 24 a plain file URI is passed directly; FLAG_ACTIVITY_NEW_TASK allows
                // starting from a non-activity context.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
                context.startActivity(intent);
            }
        } else {
            // Reached when the downloaded file is missing at install time, for example after the
            // folder was emptied.
            Toast.makeText(context, "安装失败，安装包不存在！", Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
