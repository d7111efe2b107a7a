/*
 * Downloads one attachment into a temp folder on external storage, shows its progress, and opens
 * the result in an external viewer. The caller supplies a display name, a source address and an
 * optional auto-open flag as intent extras. The download starts only after both the
 * write-permission callback and initData have run, in either order. FileDownload then reports
 * progress, success or error events through call(), and these drive the views. Returning from the
 * viewer closes the screen.
 */
package cn.welravia.wisdom.city.module.frame.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.welravia.common.actions.FileDownload;
import cn.welravia.common.base.ICallBack;
import cn.welravia.common.base.ICancelable;
import cn.welravia.common.utils.Alert;
import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.wisdom.base.tools.Log;
import cn.welravia.wisdom.city.R;
import cn.welravia.common_base.util.SDCardUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * 附件的基类.可直接传入文件名,文件地址,进行处理.
 * <p/>
 */

public class BaseDownloadActivity extends BaseActivity implements ICallBack {
    /**
     * Intent extra keys. FILE_PATH is the source address, and its extension also picks the icon
     * and the MIME type.
     */
    public final static String FILE_NAME = "fileName";
    public final static String FILE_PATH = "filePath";
    public final static String AUTO_OPEN = "autoOpen";// 下载完后是否自动打开
    /**
     * Overwritten in initData, where a missing extra yields true.
     */
    private boolean autoOpen = false;
    private ImageView fileImageView;
    private TextView fileNameText;
    private TextView fileSizeText;
    private TextView downloadProgressText;
    private TextView downloadSpeedText;
    private TextView downloadSizeText;
    private TextView downloadUserTimeText;
    private TextView downloadRestTimeText;
    private TextView downloadMessageText;
    private ProgressBar progressBar;
    private LinearLayout downloadInfo;
    private Button btnOpen;
    private Button btnCancel;
    private String fileName;
    private String filePath;
    private String fileType;
    /**
     * Temp folder path; the download target is this string with fileName appended directly.
     */
    private String fileLocalPath;
    /**
     * Set by the cancel button so that a later success event does not auto-open the file.
     */
    private boolean isCancel = false;
    /**
     * Two readiness gates plus a once-only latch. Whichever of the permission grant and initData
     * comes second starts the download.
     */
    private boolean permissionGranted = false;
    private boolean dataReady = false;
    private boolean downloadStarted = false;

    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_atta_download;
    }

    /**
     * Set at the zero-progress event and read by each later progress event.
     */
    private Date startTime;
    private Date localTime;
    private Integer totalSize;
    private Integer localSize;
    private DecimalFormat df = new DecimalFormat("#.#");

    /**
     * Resolves the temp folder (the primary external storage when mounted, otherwise SDCardUtil's
     * path, each plus /wisdom/temp), asks for write permission, binds the views and wires the
     * buttons. The views must be bound before initData writes the name and icon into them.
     */
    @Override
    protected void initComponents() {
        // 获取文件根路径
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            fileLocalPath = Environment.getExternalStorageDirectory().getPath() + "/wisdom/temp";
        else
            fileLocalPath = SDCardUtil.getExternalSdCardPath() + "/wisdom/temp";

        //申请权限
        PermissionManagerUtil.requestWrite(this, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                permissionGranted = true;
                startDownloadIfReady();
            }
        });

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
        btnOpen = (Button) findViewById(R.id.download_open);
        btnCancel = (Button) findViewById(R.id.download_cancel);

        btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFileView();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every file in the temp folder, not only this download. If the folder is
                // missing, listFiles returns null, the exception is swallowed, and finish still
                // runs from the finally block.
                try {
                    isCancel = true;
                    // 先删除之前创建缓存
                    File tempPath = new File(fileLocalPath);
                    for (File f : tempPath.listFiles()) {
                        f.delete();
                    }
                } catch (Exception e) {
                } finally {
                    finish();
                }
            }
        });

        this.addCancelable(new ICancelable() {
            @Override
            public void cancleAction() {
                try {
                    // 先删除之前创建缓存
                    File tempPath = new File(fileLocalPath);
                    for (File f : tempPath.listFiles()) {
                        f.delete();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * setFileNameAndImage reads filePath, so the extras must be read first; dataReady then opens
     * the second gate.
     */
    @Override
    protected void initData() {
        fileName = getIntent().getStringExtra(FILE_NAME);
        filePath = getIntent().getStringExtra(FILE_PATH);
        autoOpen = getIntent().getBooleanExtra(AUTO_OPEN, true);

        // 设置文件信息
        this.setFileNameAndImage();

        dataReady = true;
        startDownloadIfReady();
    }

    /**
     * downloadStarted makes repeat calls no-ops. FileDownload gets this activity as its ICallBack,
     * so its events arrive in call().
     */
    private void startDownloadIfReady() {
        if (!permissionGranted || !dataReady || downloadStarted)
            return;
        downloadStarted = true;

        // 开始下载附件
        FileDownload fileDownload = new FileDownload(this);
        File tempPath = new File(fileLocalPath);
        if (!tempPath.exists())
            tempPath.mkdirs();

        System.out.println("filePath:" + filePath);
        System.out.println("fileLocalPath:" + fileLocalPath + fileName);

        // Refuses a target whose canonical path leaves the temp folder, such as a fileName with
        // "../" segments, and shows the generic error instead.
        if (!isInLocalPath(new File(fileLocalPath + fileName))) {
            downloadMessageText.setText("附件下载出现异常!");
            downloadMessageText.setVisibility(View.VISIBLE);
            downloadInfo.setVisibility(View.GONE);
            return;
        }

        fileDownload.startDownload(filePath, fileLocalPath + fileName);
    }

    /**
     * getCanonicalPath collapses ".." and symbolic links, and the result is compared as a plain
     * string prefix. An IOException counts as outside.
     */
    private boolean isInLocalPath(File file) {
        try {
            String base = new File(fileLocalPath).getCanonicalPath();
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * For progress events, params[0] is bytes received and params[1] is the total. Any event other
     * than progress or success is an error carrying its exception in params[0].
     */
    @Override
    public void call(String event, Object... params) {
        if ("FileDownload_progress".equals(event)) {
            // 更新进度
            Log.d("attachdownload:" + (Integer) params[0]);
            progressBar.setMax((Integer) params[1]);
            progressBar.setProgress((Integer) params[0]);

            // A count of zero is the first report, where the start time and total are captured.
            // Later reports rely on them, and any exception there is swallowed.
            if ((Integer) params[0] == 0) {
                startTime = new Date();
                totalSize = (Integer) params[1];
                // 首次更新附件下载信息
                fileSizeText.setText(FileUtil.getFileSize(totalSize, df));
                downloadProgressText.setText("0%");
            } else {
                // 更新下载信息
                try {
                    localSize = (Integer) params[0];
                    localTime = new Date();
                    // Elapsed seconds are rounded to one decimal, so anything under 0.05 s gives 0
                    // and the update is skipped, which avoids division by zero. Example: 204800 of
                    // 1024000 bytes after 2.0 s gives 200 / 2.0 = 100.0 K/S, and (819200 / 1024) /
                    // 100.0 = 8.0 s left.
                    double usedTime = Double.valueOf(df.format((localTime.getTime() - startTime.getTime()) / 1000.0));
                    if (usedTime > 0) {
                        double downloadSpeed = Double.valueOf(df.format((localSize / 1024.0) / usedTime));
                        double downloadRestTime = Double.valueOf(df
                                .format(((totalSize - localSize) / 1024.0) / downloadSpeed));

                        downloadSizeText.setText(FileUtil.getFileSize(localSize, df));
                        downloadSpeedText.setText("(" + String.valueOf(downloadSpeed) + "K/S)");
                        downloadUserTimeText.setText("预计还需：");
                        downloadRestTimeText.setText(String.valueOf(downloadRestTime) + "秒");

                        // The long product keeps files over about 21 MB from overflowing int.
                        // Integer division truncates, so 204800 * 100 / 1024000 shows 20%.
                        downloadProgressText.setText(df.format((localSize * 100L) / totalSize) + "%");
                    }
                } catch (Exception e) {
                }
            }

        } else if ("FileDownload_success".equals(event)) {
            // The open button shown here still lets the user open the file when autoOpen is false
            // or the screen was cancelled.
            btnCancel.setText("关闭");

            // 下载完成,隐藏下载信息
            downloadProgressText.setText("100%");
            downloadMessageText.setText("附件下载完成！");
            downloadMessageText.setVisibility(View.VISIBLE);
            downloadInfo.setVisibility(View.GONE);
            btnOpen.setVisibility(View.VISIBLE);
            if (!isCancel && autoOpen) {

                startFileView();
            }
        } else {
            // 异常处理
            Exception e = (Exception) params[0];
            Log.d("附件下载异常：" + e.getMessage());
            // ConnectException, UnknownHostException and FileNotFoundException are all
            // IOExceptions, so they must be tested before the IOException branch.
            if (e instanceof ConnectException)
                downloadMessageText.setText("附件地址链接异常，请联系管理员!");
            else if (e instanceof UnknownHostException)
                downloadMessageText.setText("附件域名解析出错，请联系管理员!");
            else if (e instanceof FileNotFoundException) {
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
     * 设置文件名和文件显示图标
     */
    private void setFileNameAndImage() {
        // fileType comes from the last dot of filePath, not fileName, and keeps the dot, e.g.
        // ".pdf"; with no dot it is empty.
        fileNameText.setText(fileName);
        // 根据类型, 修改相应的图标
        fileType = filePath.lastIndexOf(".") >= 0 ? filePath.substring((filePath.lastIndexOf("."))) : "";
        // contains matches substrings, so ".docx" takes the Word icon and ".xlsx" the Excel one.
        // No match leaves the image unchanged.
        if (fileType.contains("png") || fileType.contains("jpg") || fileType.contains("jpeg")
                || fileType.contains("gif") || fileType.contains("bmp"))
            fileImageView.setImageDrawable(getResources().getDrawable(R.drawable.atta_img));
        else if (fileType.contains("txt"))
            fileImageView.setImageDrawable(getResources().getDrawable(R.drawable.atta_txt));
        else if (fileType.contains("doc"))
            fileImageView.setImageDrawable(getResources().getDrawable(R.drawable.atta_word));
        else if (fileType.contains("ppt"))
            fileImageView.setImageDrawable(getResources().getDrawable(R.drawable.atta_ppt));
        else if (fileType.contains("xls"))
            fileImageView.setImageDrawable(getResources().getDrawable(R.drawable.atta_excel));
        else if (fileType.contains("pdf"))
            fileImageView.setImageDrawable(getResources().getDrawable(R.drawable.atta_pdf));
    }

    /**
     * 点击附件后调用
     */
    public void startFileView() {
        Intent intent = new Intent("android.intent.action.VIEW");
        Uri data = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            data = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", new File(fileLocalPath + fileName));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(new File(fileLocalPath + fileName));
        }
        // The "tmp" prefix makes a file-like name, so "tmp.pdf" gives extension pdf and type
        // application/pdf. An empty fileType gives "tmp", no extension and a null type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl("tmp" + fileType));

        Log.d("downloadattach:startfileview:" + type);

        if (type != null) {
            try {
                Log.d("BaseDownloadActivity:" + data.toString());
                intent.setDataAndType(data, type);
                startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException e) {
                Alert.showMessage(this, "您没有安装关联的查看程序，该文件类型为：" + type);
            }
        } else {
            Alert.showMessage(this, "对不起，这是一个未知类型的文件，找不到关联程序。");
        }
    }

    /**
     * Request code 1 is not checked: any result from the viewer, including after auto-open, closes
     * the download screen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        finish();
    }

    // 不登记取消动作
    @Override
    public void addCancelable(ICancelable cancelable) {
    }
}
