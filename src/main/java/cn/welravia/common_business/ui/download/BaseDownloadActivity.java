/*
 * Downloads one attachment from a remote path into a local temp folder, shows its progress, then
 * opens or shares the saved file. initComponents binds the views and asks for write permission,
 * and initData reads the intent extras. The download starts only after both the permission grant
 * and initData have happened. FileDownload reports back through call() with progress, success or
 * failure actions that drive the UI. After success the file goes to a share sheet, to a specific
 * document app, or to any viewer matched by MIME type; cancelling deletes every file in the temp
 * folder and finishes.
 */
package cn.welravia.common_business.ui.download;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import cn.welravia.common_base.util.Log;
import cn.welravia.common_base.util.SDCardUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.systemShare.bean.ShareApp;
import cn.welravia.common_business.widgets.systemShare.utils.NativeShareTool;
import cn.welravia.common_business.widgets.systemShare.utils.ShareBottomSheetDialogUtils;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ConnectException;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

/**
 * Suppresses new-API lint, so calls such as callOnClick are not flagged against the minimum SDK.
 */
@SuppressLint("NewApi")
public class BaseDownloadActivity extends BaseActivity implements ICallBack {

    private TextView titleText;
    private TextView fileNameText;
    private ImageView fileImageView;
    private TextView fileSizeText;
    private ProgressBar progressBar;
    private TextView downloadProgressText;
    private TextView downloadSpeedText;
    private TextView downloadSizeText;
    private TextView downloadUserTimeText;
    private TextView downloadRestTimeText;
    private TextView downloadMessageText;
    private LinearLayout downloadInfo;
    private Button btnOpen;
    private Button btnCancel;
    private Button btnClose;
    private View buttonLine;
    /**
     * Set when the first progress event reports 0 bytes; the speed and remaining-time math
     * measures from here.
     */
    private Date startTime;
    private Date localTime;
    private Integer localSize;
    private String fileName;
    private String filePath;
    private String fileType;
    private String fileLocalPath;
    /**
     * Taken from the zero-byte progress event; until then the later progress math fails and its
     * catch leaves the UI unchanged.
     */
    private Integer totalSize;
    /**
     * Becomes true only when extras exist and "autoOpen" is absent or true; with no extras it
     * stays false.
     */
    private boolean autoOpen = false;
    /**
     * Set by the cancel button so a success event that arrives afterwards does not auto-open the
     * file.
     */
    private boolean isCancel = false;
    /**
     * This flag, dataReady and downloadStarted gate startDownloadIfReady, whichever of the
     * permission callback and initData comes last.
     */
    private boolean permissionGranted = false;
    private boolean dataReady = false;
    private boolean downloadStarted = false;
    /**
     * One decimal place is used for sizes, speed, remaining time and percent, e.g. 12.345 formats
     * as "12.3".
     */
    private DecimalFormat df = new DecimalFormat("#.#");

    private Boolean isShare = false;

    /**
     * SD卡路径
     */
    private File SDpath = Environment.getExternalStorageDirectory();

    /**
     * Default folder on the primary external storage; initComponents and initData may replace it.
     */
    public BaseDownloadActivity() {
        this.fileLocalPath = SDpath.getPath() + "/wisdom/v4/temp";
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.v0_common_attachment_download;
    }

    @Override
    protected void initComponents() {
        // With storage mounted, the primary external directory is used; otherwise the path comes
        // from SDCardUtil.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {// 判断sd卡是否存在
            SDpath = Environment.getExternalStorageDirectory();
            this.fileLocalPath = SDpath.getPath() + "/wisdom/v4/temp";
        } else {
            this.fileLocalPath = SDCardUtil.getExternalSdCardPath()+ "/wisdom/v4/temp";
        }

        System.out.println(this.fileLocalPath);

        // The grant callback may arrive before or after initData, so it only records the grant and
        // retries the start.
        PermissionManagerUtil.requestWrite(this, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                permissionGranted = true;
                startDownloadIfReady();
            }
        });
        fileImageView = (ImageView) this.findViewById(R.id.file_image);
        titleText = (TextView) this.findViewById(R.id.dialog_title);
        titleText.setText("附件下载");
        fileNameText = (TextView) this.findViewById(R.id.file_name);
        fileSizeText = (TextView) this.findViewById(R.id.file_size);
        downloadProgressText = (TextView) this.findViewById(R.id.download_progress_text);
        downloadSpeedText = (TextView) this.findViewById(R.id.download_speed);
        downloadSizeText = (TextView) this.findViewById(R.id.download_size);
        downloadUserTimeText = (TextView) this.findViewById(R.id.download_user_time);
        downloadRestTimeText = (TextView) this.findViewById(R.id.download_rest_time);
        downloadMessageText = (TextView) this.findViewById(R.id.download_message);
        progressBar = (ProgressBar) this.findViewById(R.id.download_progress_bar);
        downloadInfo = (LinearLayout) this.findViewById(R.id.download_info);
        buttonLine = this.findViewById(R.id.button_line);
        btnOpen = (Button) this.findViewById(R.id.download_open);
        btnCancel = (Button) this.findViewById(R.id.download_cancel);
        btnClose = (Button) this.findViewById(R.id.dialog_close);

        btnClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Close has the same effect as cancel: temp files are deleted and the activity
                // finishes.
                btnCancel.callOnClick();
            }
        });

        btnOpen.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (isShare) {
					try {
						// The file path is built when an app is picked, from the fileLocalPath and
						// fileName current at that moment; only the two ShareApp values checked
						// here do anything.
						ShareBottomSheetDialogUtils.showDialog(mContext, shareApp -> {
							File file = new File(FileUtil.getFileNamePath(fileLocalPath, fileName));
							if (shareApp == ShareApp.QQ) {
								new NativeShareTool(BaseDownloadActivity.this).shareImageToQQ(file);
							} else if (shareApp == ShareApp.WECHAT) {
								new NativeShareTool(BaseDownloadActivity.this).shareWechatFriend(file, false);
							}
						});
					} catch (Exception e) {
                    	ToastUtils.showShort("文件分享失败");
						e.printStackTrace();
					}
                } else {
                	// The "isPartyDoc" extra picks the dedicated document-app route; otherwise a
                	// generic viewer is used.
                	if (getIntent().getBooleanExtra("isPartyDoc", false)) {
						startWpsDoc();
					} else {
						startFileView();
					}
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    isCancel = true;
                    // This clears every file in the folder, not just this download. If the folder
                    // is missing, listFiles returns null, the loop throws, and the empty catch
                    // still lets finally finish the activity.
                    File cacheFiles[] = new File(fileLocalPath).listFiles();
                    for (File cacheFile : cacheFiles) {
                        cacheFile.delete();
                    }
                } catch (Exception e) {
                } finally {
                    BaseDownloadActivity.this.finish();
                }
            }
        });

        this.addCancelable(new ICancelable() {

            @Override
            public void cancleAction() {
                try {
                    // Deletes the same folder contents as the cancel button and, like it, ignores
                    // a missing folder.
                    File cacheFiles[] = new File(fileLocalPath).listFiles();
                    for (File cacheFile : cacheFiles) {
                        cacheFile.delete();
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            fileName = extras.getString("fileName");
            filePath = extras.getString("filePath");
            // Read from the intent with a default of true, so only an explicit false turns
            // auto-open off.
            this.autoOpen = getIntent().getBooleanExtra("autoOpen", true);
            // An empty or absent "fileLocalPath" extra keeps the path chosen in initComponents.
            fileLocalPath = StringUtil.isEmptyOrNull(extras
                    .getString("fileLocalPath")) ? fileLocalPath : extras
                    .getString("fileLocalPath");
            isShare = extras.getBoolean("shareFile");

            if (isShare) {
                if (btnOpen != null) {
                    btnOpen.setText("分享");
                }
            }
        }

        // fileName must be non-null here; with no extras it is null and setFileNameAndImage fails
        // on it.
        setFileNameAndImage();

        // Marks the extras as read, so a permission grant that comes later can start the download.
        dataReady = true;
        startDownloadIfReady();
    }

    private void startDownloadIfReady() {
        if (!permissionGranted || !dataReady || downloadStarted)
            return;
        // Set before starting, so a second call from the other trigger returns early and the file
        // is not downloaded twice.
        downloadStarted = true;

        FileDownload fileDownload = new FileDownload(this);
        File tempFile = new File(fileLocalPath);
        // The destination folder is created first so FileDownload can write the file into it.
        if (!tempFile.exists()) {
            tempFile.mkdirs();
        }

        fileDownload.startDownload(filePath,
                FileUtil.getFileNamePath(fileLocalPath, fileName));
    }

    @Override
    public void call(String action, Object... args) {
        System.out.println("arg0:" + action);

        // Progress args are (bytes so far, total bytes) as Integers; a 0 in the first slot resets
        // the timer and total.
        if ("FileDownload_progress".equals(action)) {
            Log.d("attachdownload:" + (Integer) args[0]);
            progressBar.setMax((Integer) args[1]);
            progressBar.setProgress(((Integer) args[0]).intValue());
            if (((Integer) args[0]).intValue() == 0) {
                startTime = new Date();
                totalSize = (Integer) args[1];

                fileSizeText.setText(FileUtil.getFileSize(totalSize, df));

                downloadProgressText.setText("0%");
            } else {
                try {
                    localSize = (Integer) args[0];
                    localTime = new Date();
                    // Elapsed seconds rounded to one decimal; under 0.05 s this rounds to 0 and
                    // the kls > 0 check skips the update.
                    Double kls = Double.valueOf(df
                            .format((Double.valueOf(localTime.getTime())
                                    - Double.valueOf(startTime.getTime())) / 1000));
                    if (kls > 0) {
                        // Speed in KB/s and remaining seconds. Example: total 2048000, done
                        // 512000, 2.0 s gives ls = 500/2 = 250.0 and rs = (1536000/1024)/250 =
                        // 6.0; pr is 25%.
                        Double ls = Double.valueOf(df.format((Double
                                .valueOf(localSize) / 1024) / kls));
                        Double rs = Double
                                .valueOf(df.format(((Double.valueOf(totalSize) - Double
                                        .valueOf(localSize)) / 1024) / ls));
                        downloadSizeText.setText(FileUtil.getFileSize(
                                localSize, df));
                        downloadSpeedText.setText("(" + ls + "K/S)");
                        downloadUserTimeText.setText("预计还需：");
                        downloadRestTimeText.setText(rs + "秒");
                        Double pr = (Double.valueOf(localSize) / Double
                                .valueOf(totalSize)) * 100;
                        downloadProgressText.setText(df.format(pr) + "%");
                    }
                } catch (Exception e) {
                }
            }
        } else if ("FileDownload_success".equals(action)) {
            btnCancel.setText("关闭");
            downloadProgressText.setText("100%");
            downloadMessageText.setText("附件下载完成！");
            downloadMessageText.setVisibility(View.VISIBLE);
            downloadInfo.setVisibility(View.GONE);
            btnOpen.setVisibility(View.VISIBLE);
            buttonLine.setVisibility(View.VISIBLE);
            // A cancel during the download suppresses auto-open; the Open button still shows so
            // the user can open the file by hand.
            if (!isCancel && autoOpen) {
            	if (getIntent().getBooleanExtra("isPartyDoc", false)) {
					startWpsDoc();
				} else {
					startFileView();
				}
            }

        } else {
            // Every action other than progress or success is treated as a failure whose first
            // argument is the Exception.
            Exception e = (Exception) args[0];
            Log.d("附件下载异常：" + e.getMessage());
            // Order matters: ConnectException and FileNotFoundException are both IOExceptions, so
            // they must be tested before the general IOException case.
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
     * Empty, so the cancelable passed in initComponents is not stored anywhere by this class.
     */
    @Override
    public void addCancelable(ICancelable cancelable) {
    }

    /**
     * 设置文件名称，并根据文件类型显示对应图标
     */
    private void setFileNameAndImage() {
        fileNameText.setText(fileName);
        // Precondition: fileName is non-null. Without a dot, the type is empty. The type is
        // everything after the last dot, e.g.
        // "a.b.DOCX" gives "docx".
        fileType = fileName.toLowerCase();
        fileType = fileType.lastIndexOf(".") < 0 ? "" : fileType.substring(fileType.lastIndexOf("."));
        fileType = fileType.replace(".", "");
        fileType = fileType.toLowerCase();

        // Tests use contains, so "docx" matches "doc" and "xlsx" matches "xls"; other types keep
        // the layout's default icon.
        if (fileType.contains("png") || fileType.contains("jpg")
                || fileType.contains("jpeg") || fileType.contains("gif")
                || fileType.contains("bmp")) {
            fileImageView.setImageDrawable(getResources().getDrawable(
                    R.drawable.v0_atta_img));
        } else if (fileType.contains("txt")) {
            fileImageView.setImageDrawable(getResources().getDrawable(
                    R.drawable.v0_atta_txt));
        } else if (fileType.contains("doc")) {
            fileImageView.setImageDrawable(getResources().getDrawable(
                    R.drawable.v0_atta_word));
        } else if (fileType.contains("ppt")) {
            fileImageView.setImageDrawable(getResources().getDrawable(
                    R.drawable.v0_atta_ppt));
        } else if (fileType.contains("xls")) {
            fileImageView.setImageDrawable(getResources().getDrawable(
                    R.drawable.v0_atta_excel));
        } else if (fileType.contains("pdf")) {
            fileImageView.setImageDrawable(getResources().getDrawable(
                    R.drawable.v0_atta_pdf));
        }

    }

    /**
     * 根据文件类型去查找相应的客户端查看
     */
    public void startFileView() {
        Uri uri;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From API 24, file URIs cannot be handed to other apps, so a FileProvider content URI
        // with a read grant is used instead.
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider",
                    new File(FileUtil.getFileNamePath(fileLocalPath, fileName)));
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(
                    new File(FileUtil.getFileNamePath(fileLocalPath, fileName)));
        }

        // Prefixing "tmp." turns the bare type into a file name for extension lookup; an empty
        // type finds no MIME type and takes the unknown-file branch.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl("tmp." + fileType));
        XLogUtils.print("XDebugLog", "downloadattach:" + "startfileview:" + type);
        if (type != null) {
            try {
                XLogUtils.print("XDebugLog", "BaseDownloadActivity:" + uri.toString());
                intent.setDataAndType(uri, type);
                // Request code 1 leads to onActivityResult, which finishes this activity whatever
                // the result.
                startActivityForResult(intent, 1);
            } catch (ActivityNotFoundException e) {
                Alert
                        .showMessage(this, "您没有安装关联的查看程序，该文件类型为：" + type);
            }
        } else {
            Alert.showMessage(this, "对不起，这是一个未知类型的文件，找不到关联程序。");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes the download screen once the viewer returns, whatever the request or result code.
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
    }


	/**
	 * 打开WPS查看文件
	 */
	public void startWpsDoc() {
		// The type is the text after the last dot; with no dot, lastIndexOf gives -1 and the whole
		// name is used.
		String type = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length()).toLowerCase();
		// Image types return without opening anything.
		if ("jpg".equals(type) || "jpeg".equals(type) || "bmp".equals(type) || "gif".equals(type) || "png".equals(type)) {
			return;
		}

		// 根据文件类型打开wps
		String WPSPackageName = "cn.wps.moffice_eng";
		// If the package is missing, or the launch below fails, control falls back to
		// startFileView.
		Boolean isWPSAvilible = isAvilible(mContext, WPSPackageName);
		if (isWPSAvilible) {
			String sdcard = Environment.getExternalStorageDirectory() + "/";
			String fileUrl = FileUtil.getFileNamePath(fileLocalPath, fileName);
			File file = new File(fileUrl);
			// A file removed after the download, for example by cancel, is reported here rather
			// than passed to the other app.
			if (!file.exists()) {
				TipsToast.makeErrorTips(mContext, "文件已失效，请重新下载!");
				return;
			}

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("OpenMode", "ReadOnly");// 只读打开
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setAction(Intent.ACTION_VIEW);
			intent.setClassName(WPSPackageName, "cn.wps.moffice.documentmanager.PreStartActivity2");
			Uri uri = Uri.fromFile(new File(fileUrl));
			System.out.println("wps访问的uri" + uri);
			intent.setData(uri);
			intent.putExtras(bundle);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {// 判断版本是否在7.0以上
				// setFlags replaces the earlier NEW_TASK flag, so on these versions only the read
				// grant is set, and the content URI replaces the file URI set above.
				intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				Uri apkUri =
						FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", new File(fileUrl));//在AndroidManifest中的android:authorities值
				intent.setDataAndType(apkUri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(type));
			}
			try {
				startActivity(intent);
				// This screen closes right after a successful handoff; on failure it stays open
				// and the generic viewer is tried.
				finish();
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
				startFileView();
			}
		} else {

			startFileView();
		}
	}
	/**
	 * 判断应用是否已安装
	 *
	 * @param packageName 应用包名
	 * @return true：已安装 false：未安装
	 */
	private boolean isAvilible(Context context, String packageName) {
		final PackageManager packageManager = context.getPackageManager();
		// Scans every installed package and compares names without case, returning on the first
		// match.
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		for (int i = 0; i < pinfo.size(); i++) {
			if (pinfo.get(i).packageName
					.equalsIgnoreCase(packageName))
				return true;
		}
		return false;
	}
}
