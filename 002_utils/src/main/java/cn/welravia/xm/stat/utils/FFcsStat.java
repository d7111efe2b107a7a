/*
 * Public entry points of the statistics module. startWithConfig must be called first: it fills
 * Constant through AppUtils.getHostAndKey and, only if that turned stats on, installs CrashHandler
 * and sends an addClient record. All the other methods do nothing while APP_STAT_OPEN is false;
 * event methods build a payload with DataUtils and post it as "param" through an FFcsHttpTask.
 * onResume and onPause share the static startTime to record page visits through FFcsStatService,
 * and BehaviorUpload sends the stored visits.
 */
package cn.welravia.xm.stat.utils;

import android.content.Context;
import android.os.AsyncTask;

import cn.welravia.xm.stat.conf.Constant;
import cn.welravia.xm.stat.exception.CrashHandler;
import cn.welravia.xm.stat.http.FFcsHttpTask;
import cn.welravia.xm.stat.http.FFcsRequest;
import cn.welravia.xm.stat.service.BehaviorUpload;
import cn.welravia.xm.stat.service.FFcsStatPo;
import cn.welravia.xm.stat.service.FFcsStatService;

/**
 * 统计类
 */
public class FFcsStat {
	/**
	 * A single static value shared by all activities; it stays 0 until the first onResume, and
	 * each later onResume overwrites it.
	 */
	public static long startTime;

	/**
	 * 启动统计配置
	 *
	 * @param mContext
	 */
	public static void startWithConfig(final Context mContext) {
		// 获取appkey，host
		AppUtils.getHostAndKey(mContext);

		if (Constant.APP_STAT_OPEN) {

			// 异常上报
			CrashHandler.getInstance().init(mContext);

			// 设备统计
			String param = DataUtils.setData(mContext,
					Constant.FFCS_ADD_CLIENT, null);

			uploadData(param, mContext);
		}

	}

	/**
	 * 用户登录情况
	 * 
	 * @param mContext
	 * @param data
	 */
	public static void onUserLogin(final Context mContext, String data) {
		if (Constant.APP_STAT_OPEN) {
			String param = DataUtils.setData(mContext,
					Constant.FFCS_ADD_LOGIN, data);
			uploadData(param, mContext);
		}
	}

	/**
	 * 用户注册情况
	 * 
	 * @param mContext
	 * @param data
	 */
	public static void onUserRegister(final Context mContext, String data) {
		if (Constant.APP_STAT_OPEN) {
			String param = DataUtils.setData(mContext,
					Constant.FFCS_ADD_REGISTER, data);
			uploadData(param, mContext);
		}
	}

	/**
	 * 添加模块
	 * 
	 * @param mContext
	 * @param data
	 */
	public static void addModule(final Context mContext, String data) {
		if (Constant.APP_STAT_OPEN) {
			String param = DataUtils.setData(mContext,
					Constant.FFCS_ADD_MODULE, data);
			uploadData(param, mContext);
		}
	}

	/**
	 * 上传基础数据
	 * 
	 * @param param
	 * @param context
	 */
	public static void uploadData(String param, Context context) {
		// Only the URL is checked here, not APP_STAT_OPEN, so callers gate on the flag themselves.
		if (!"".equals(Constant.SERVER_APP_STAT_URL)) {
			FFcsRequest ffcsRequest = new FFcsRequest(
					Constant.SERVER_APP_STAT_URL);
			ffcsRequest.addParam("param", param);

			FFcsHttpTask task = new FFcsHttpTask(ffcsRequest);
			task.execute();
		}
	}

	/**
	 * 页面停留情况，替换Activity onResume
	 * 
	 * @param context
	 */
	public static void onResume(Context context) {
		startTime = System.currentTimeMillis();
	}

	/**
	 * 页面停留情况 替换Activity onPause
	 * 
	 * @param context
	 */
	public static void onPause(Context context) {
		// Skips recording until onResume has set startTime; startTime is not reset, so a second
		// onPause reuses the old start.
		if (Constant.APP_STAT_OPEN && (startTime != 0)) {
			FFcsStatService ffcsService = new FFcsStatService(context);
			FFcsStatPo ffcsStat = new FFcsStatPo();
			// The stored name is the context's own class, so the Activity itself must be passed.
			ffcsStat.setActivityName(context.getClass().getName());
			ffcsStat.setStartTime(startTime);
			// The stay is end minus start: a resume at 1000 ms and a pause at 4000 ms record 3000
			// ms.
			ffcsStat.setEndTime(System.currentTimeMillis());
			ffcsService.addFFcsStat(ffcsStat);
		}
	}

	/**
	 * 开启上传页面停留情况,建议放在启动页
	 * 
	 * @param context
	 */
	public static void startUploadUserTime(final Context context) {
		if (Constant.APP_STAT_OPEN) {
			BehaviorUpload behaviorUpload = new BehaviorUpload(context);
			behaviorUpload.upload();
		}
	}

	/**
	 * 手动上传页面停留情况,建议放在离开启动页时
	 * 
	 * @param context
	 */
	public static void uploadUserTime(final Context context) {
		if (Constant.APP_STAT_OPEN) {
			BehaviorUpload behaviorUpload = new BehaviorUpload(context);
			behaviorUpload.submitData();
		}
	}

	/**
	 * 应用自定义错误上报
	 * 
	 * @param context
	 * @param ex
	 * @return the task that sends the report, null when none is sent
	 */
	public static AsyncTask<Void, Void, String> sendAppError(Context context, Throwable ex) {
		if (Constant.APP_STAT_OPEN) {
			// Returns null both when stats are off and when either argument is null.
			if (context == null || ex == null) {
				return null;
			}

			FFcsRequest ffcsRequest = new FFcsRequest(
					Constant.SERVER_APP_ERROR_URL);
			// The app key is read again from the manifest rather than taken from Constant.APP_KEY.
			ffcsRequest.addParam("appKey", AppUtils.getAppKey(context));
			ffcsRequest.addParam("versionKey", AppUtils.getVersionCode(context));
			ffcsRequest.addParam("versionName", AppUtils.getVersionName(context));
			ffcsRequest.addParam("className", AppUtils.getRunningActivityName(context));
			ffcsRequest.addParam("errorType", ex.toString());
			ffcsRequest.addParam("errorDetail", AppUtils.ThrowableToString(ex));

			FFcsHttpTask task = new FFcsHttpTask(ffcsRequest);
			// AsyncTask.execute returns the task itself, so the caller can wait on it.
			return task.execute();
		}
		return null;
	}
}
