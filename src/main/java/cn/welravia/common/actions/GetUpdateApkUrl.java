/*
 * Runs VersionCheck.getApkUrl on a worker thread with the values stored by startGet, and reports
 * the download URL through the success callback or the error message through the fail callback.
 */
package cn.welravia.common.actions;

import cn.welravia.common.base.BaseRunableAction;
import cn.welravia.common.base.ICallBack;
import cn.welravia.common.utils.LogEx;

/**
 * 获取应用升级Apk的URL地址
 * 
 */
public class GetUpdateApkUrl extends BaseRunableAction {

	public static final String CALLBACK_TYPE_SUCCESS = "GetUpdateApkUrl_Success";

	public static final String CALBACK_TYPE_FAIL = "GetUpdateApkUrl_FAIL";

	private String url;

	private String versionType;

	private int versionCode;

	public GetUpdateApkUrl(ICallBack callBack) {
		super(callBack);
	}

	public void startGet(String url, String versionType, int versionCode) {
		this.url = url;
		this.versionType = versionType;
		this.versionCode = versionCode;
		this.startThread();
	}

	@Override
	public void run() {
		try {
			callBack(CALLBACK_TYPE_SUCCESS, VersionCheck.getApkUrl(url,
					versionType, versionCode));
		} catch (Exception e) {
			LogEx.Msg("GetUpdateApkUrl:", e.getMessage());
			// Only the message string is passed on, not the exception, and it can be null.
			callBack(CALBACK_TYPE_FAIL, e.getMessage());
		}
	}

}
