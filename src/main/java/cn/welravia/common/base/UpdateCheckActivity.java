/*
 * Checks a server for a newer build of this app, downloads it and hands it to the system
 * installer. The next button starts a check through VersionCheck, and its result comes back
 * through call(). A newer version, after an optional confirm dialog, leads to GetUpdateApkUrl for
 * the package URL and then to FileDownload, which writes a private file and reports progress and
 * completion through call(). The finished file goes to the installer only if its package name and
 * signatures match the installed app. Subclasses supply the check URL, the content view id and the
 * resource class.
 */
package cn.welravia.common.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.welravia.common.actions.FileDownload;
import cn.welravia.common.actions.GetUpdateApkUrl;
import cn.welravia.common.actions.VersionCheck;
import cn.welravia.common.utils.Alert;
import cn.welravia.common.utils.LogEx;
import cn.welravia.common.utils.ResourceIdUtil;

import java.io.File;
import java.util.Arrays;

/**
 * @描述：需要更新版本的应用必须继承此Activity<br/>
 * <br/>
 */
public abstract class UpdateCheckActivity extends BaseActivity implements ICallBack {
	/**
	 * Key of a boolean intent extra. If the extras bundle exists but lacks this key, getBoolean
	 * yields false and the confirm dialog is skipped. Only a null bundle, whose exception is
	 * caught, keeps the default true.
	 */
	public static final String KEY_PREDOWN_COMFIRM = "comfirm_predown";
	private boolean isNeedCofirmBeforeDownload = true;
	/**
	 * Set once a download has completed; after that btnNext installs the saved file again instead
	 * of starting a new check.
	 */
	private boolean isFileDownload = false;
	private Button btnNext = null;
	private ProgressBar bar = null;
	private TextView tvDownloading = null;
	AlertDialog alert;

	ProgressDialog progressDlg;

	/**
	 * versionType is the part of versionName before its last underscore, computed in
	 * startCheckUpdate, so "std_1.2" gives "std".
	 */
	String versionType = null, versionName = null;
	int versionCode = 0;
	VersionCheck versionCheck;
	FileDownload fileDownload;
	String checkUrl;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			Bundle extras = getIntent().getExtras();
			isNeedCofirmBeforeDownload = extras.getBoolean(KEY_PREDOWN_COMFIRM);
		} catch (Exception e) {
		}
		// Read once and reused for both the version check and the package URL lookup.
		checkUrl = setCheckUpdateUrl();
		alert = new AlertDialog.Builder(UpdateCheckActivity.this).create();
		btnNext = (Button) findViewById(ResourceIdUtil.getResource(ClassR, "id", "Button01"));
		bar = (ProgressBar) findViewById(ResourceIdUtil.getResource(ClassR, "id", "ProgressBar01"));
		tvDownloading = (TextView) findViewById(ResourceIdUtil.getResource(ClassR, "id", "TextView04"));
		btnNext.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (isFileDownload) {
					// Same location downloadFile writes to, since openFileOutput places files in
					// getFilesDir().
					String localFilePath = getFilesDir() + "/UPDATE_TEMP_APK.apk";
					startInstall(localFilePath);
				} else {
					startCheckUpdate();
				}
			}
		});

		Button btnClose = (Button) findViewById(ResourceIdUtil.getResource(ClassR, "id", "Button02"));
		btnClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				closedActivity();
			}
		});

		try {
			// versionCode and versionType are what the server compares against. If this lookup
			// fails, versionName stays null, so a later startCheckUpdate throws and shows the
			// generic error.
			versionCode = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).versionCode;
			versionName = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
			TextView tvVersion = (TextView) findViewById(ResourceIdUtil.getResource(ClassR, "id", "TextView05"));
			tvVersion.setText("当前版本：" + versionName);
		} catch (Exception e) {
			alert.setTitle("出错了");
			alert.setMessage("获取当前版本信息出现异常。");
			alert.setButton("确定", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();

				}
			});
			alert.show();
			btnNext.setClickable(true);
		}

	}

	private void startCheckUpdate() {
		// Disabled while a check runs; it is re-enabled on cancel, on error, or in updateAction.
		btnNext.setClickable(false);
		alert.setTitle("更新提示");
		try {
			// Without an underscore lastIndexOf returns -1 and substring throws, which the catch
			// below turns into an error message.
			versionType = versionName.substring(0, versionName.lastIndexOf("_"));
			versionCheck = new VersionCheck(UpdateCheckActivity.this);
			// Alert registers this waiting dialog under this activity, so the dismissAlert at the
			// start of call() closes it when the result arrives. Cancelling it aborts the check.
			Alert.showWaitingMsg(UpdateCheckActivity.this, "更新检测", "正在检测版本，请稍候...", new DialogInterface.OnCancelListener() {

				public void onCancel(DialogInterface dialog) {
					versionCheck.cancelCheck();
					btnNext.setClickable(true);
				}
			});
			versionCheck.startCheck(checkUrl, versionType, versionCode);

		} catch (Exception e) {
			Alert.showMessage(UpdateCheckActivity.this, "当前操作出现异常。");
			btnNext.setClickable(true);
			LogEx.Msg("UpdateCheckActvitiy:", e.getMessage() + "");
		}

	}

	/**
	 * Shows the progress widgets before the URL lookup starts; progress values arrive later
	 * through call().
	 */
	private void updateDirectly() {
		bar.setVisibility(View.VISIBLE);
		tvDownloading.setVisibility(View.VISIBLE);
		getApkUrl();
	}

	private void updateAction(boolean hasNewVersion) {
		btnNext.setClickable(true);
		alert.setTitle("更新提示");
		try {
			if (hasNewVersion) {
				// With confirmation, OK starts the download and Cancel closes the activity.
				if (isNeedCofirmBeforeDownload) {
					alert.setMessage("发现新的版本，是否立即更新？");
					alert.setButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							updateDirectly();
						}
					});
					alert.setButton2("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.cancel();
							finish();
							LogEx.Msg("UpdateCheckActivity:onClick():which:", String.valueOf(which));
						}
					});
					alert.show();
				} else {
					updateDirectly();
				}

			} else {
				// No newer version: acknowledging the message closes the activity.
				alert.setMessage("当前版本已是最新的了。");
				alert.setButton("确定", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
						finish();
						LogEx.Msg("UpdateCheckActivity:onClick():which:", String.valueOf(which));
					}
				});
				alert.show();

			}
		} catch (Exception e) {
			alert.setMessage("当前操作出现异常。");
			alert.setButton("确定", new DialogInterface.OnClickListener() {

				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();

				}
			});
			alert.show();
		}

	}

	private void getApkUrl() {
		// Stays disabled until the URL lookup fails, the download fails, or startInstall runs.
		btnNext.setClickable(false);
		new GetUpdateApkUrl(new ICallBack() {

			// On success params[0] is the package URL; on any other type params[0] is appended to
			// the error text.
			public void call(String callbackType, Object... params) {
				if ("GetUpdateApkUrl_Success".equals(callbackType)) {
					downloadFile((String) params[0]);

				} else {
					btnNext.setClickable(true);
					Alert.showMessage(UpdateCheckActivity.this, "获取下载文件URL异常。" + params[0]);
				}

			}

			public void addCancelable(ICancelable cancelable) {
				// Passes the lookup's cancelable to this activity's own addCancelable.
				UpdateCheckActivity.this.addCancelable(cancelable);

			}
		}).startGet(checkUrl, versionType, versionCode);
	}

	private void downloadFile(String apkUrl) {
		try {
			fileDownload = new FileDownload(UpdateCheckActivity.this);
			// MODE_PRIVATE replaces any earlier file with this name, so a retry starts from an
			// empty file.
			fileDownload.startDownload(apkUrl, openFileOutput("UPDATE_TEMP_APK.apk", MODE_PRIVATE));
			LogEx.Msg("apk url", apkUrl);
		} catch (Exception e) {
			Log.e("ex", e.toString());
		}

	}

	public abstract String setCheckUpdateUrl();

	@Override
	public abstract int getMainContentViewId();

	@Override
	public abstract Class<?> getResouceClass();

	@Override
	public abstract boolean isNeedCustomTilte();

	/**
	 * Receives VersionCheck_checkresult, FileDownload_progress and FileDownload_success; any other
	 * type is treated as a failure with an Exception in params[0]. Every callback first dismisses
	 * the dialog Alert holds for this activity, such as the waiting dialog.
	 */
	public void call(String callbackType, Object... params) {
		LogEx.Msg("callbackType", callbackType);
		Alert.dismissAlert(UpdateCheckActivity.this);
		if ("VersionCheck_checkresult".equals(callbackType)) {
			updateAction((Boolean) params[0]);
		} else if ("FileDownload_progress".equals(callbackType)) {
			bar.setVisibility(View.VISIBLE);
			// params[1] is the total and params[0] the amount so far, so 512 of 2048 fills a
			// quarter of the bar.
			bar.setMax((Integer) params[1]);
			bar.setProgress((Integer) params[0]);
		} else if ("FileDownload_success".equals(callbackType)) {
			startInstall(getFilesDir() + "/UPDATE_TEMP_APK.apk");
			tvDownloading.setVisibility(View.GONE);
			bar.setVisibility(View.GONE);
			// Set after startInstall, so a later press of btnNext reinstalls without downloading
			// again.
			isFileDownload = true;
		} else {
			LogEx.Msg("callback exception", ((Exception) params[0]).toString());
			btnNext.setClickable(true);
			Alert.showMessage(UpdateCheckActivity.this, "下载文件出现异常。" + params[0]);
		}

	}

	protected void startInstall(String filePath) {
		btnNext.setClickable(true);
		// Nothing is launched unless the file is a build of this same app with the same signing
		// keys.
		if (!isSignedAsInstalledPackage(filePath)) {
			Alert.showMessage(UpdateCheckActivity.this, "下载文件出现异常。");
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		File fileAPK = new File(filePath);
		Log.e("file len:", String.valueOf(fileAPK.length()));
		// The package is a private file: from Android 7 the installer reads it through the app's
		// file provider, before that by its path once it is readable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// The authority must match the FileProvider declared in the manifest as package name
			// plus ".fileprovider".
			intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", fileAPK),
					"application/vnd.android.package-archive");
		} else {
			fileAPK.setReadable(true, false);
			intent.setDataAndType(Uri.fromFile(fileAPK), "application/vnd.android.package-archive");
		}
		startActivityForResult(intent, 0);
		Log.e("MyLog", "override method:end install");
	}

	/**
	 * Returns true only when the archive parses, has this app's package name, carries at least one
	 * signature and its signature array equals the installed one. Any exception yields false.
	 */
	private boolean isSignedAsInstalledPackage(String filePath) {
		try {
			PackageManager pm = getPackageManager();
			PackageInfo archive = pm.getPackageArchiveInfo(filePath, PackageManager.GET_SIGNATURES);
			if (archive == null || !getPackageName().equals(archive.packageName) || archive.signatures == null
					|| archive.signatures.length == 0) {
				return false;
			}
			PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
			// Arrays.equals needs the same length and order, comparing each pair with
			// Signature.equals.
			return Arrays.equals(archive.signatures, installed.signatures);
		} catch (Exception e) {
			LogEx.Msg("UpdateCheckActvitiy:", e.getMessage() + "");
			return false;
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		LogEx.Msg("updateactivity", "change!!");
	}

}
