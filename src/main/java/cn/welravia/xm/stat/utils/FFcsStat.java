/*
 * Public entry points of the stats library. startWithConfig reads settings through
 * AppUtils.getHostAndKey before anything else, then acts only while Constant.APP_STAT_OPEN is
 * true; every other method but onResume and uploadData makes the same check. One-off events are
 * built by DataUtils and posted through uploadData. onResume and onPause time each visible screen
 * into the local table, which startUploadUserTime sends periodically and uploadUserTime sends
 * once, while sendAppError posts a crash report as plain form fields.
 */
package cn.welravia.xm.stat.utils;

import android.content.Context;

import cn.welravia.xm.stat.conf.Constant;
import cn.welravia.xm.stat.exception.CrashHandler;
import cn.welravia.xm.stat.http.FFcsHttpTask;
import cn.welravia.xm.stat.http.FFcsRequest;
import cn.welravia.xm.stat.service.BehaviorUpload;
import cn.welravia.xm.stat.service.FFcsStatPo;
import cn.welravia.xm.stat.service.FFcsStatService;

public class FFcsStat {

    /**
     * One start time shared by all screens: 0 until the first onResume, so an earlier onPause
     * records nothing; it is not reset on pause.
     */
    public static long startTime = 0;

    public static void startWithConfig(Context mContext) {
        AppUtils.getHostAndKey(mContext);
        if (Constant.APP_STAT_OPEN) {
            CrashHandler crashHandler = CrashHandler.getInstance();
            crashHandler.init(mContext);
            String stream = DataUtils.setData(mContext,
                    Constant.FFCS_ADD_CLIENT, null);
            uploadData(stream,mContext);
        }
    }

    public static void onUserLogin(Context mContext, String loginAccount) {
        if (Constant.APP_STAT_OPEN) {
            String stream = DataUtils.setData(mContext,
                    Constant.FFCS_ADD_LOGIN, loginAccount);
            uploadData(stream,mContext);
        }
    }

    public static void onUserRegister(Context mContext, String loginAccount) {
        if (Constant.APP_STAT_OPEN) {
            String stream = DataUtils.setData(mContext,
                    Constant.FFCS_ADD_REGISTER, loginAccount);
            uploadData(stream,mContext);
        }
    }

    public static void addModule(Context mContext, String moduleKey) {
        if (Constant.APP_STAT_OPEN) {
            String stream = DataUtils.setData(mContext,
                    Constant.FFCS_ADD_MODULE, moduleKey);
            uploadData(stream,mContext);
        }
    }
    
    public static void uploadData(String stream,Context mContext) {

        // With no stat URL configured, the message is dropped silently.
        if (!"".equals(Constant.SERVER_APP_STAT_URL)) {
            FFcsRequest request = new FFcsRequest(Constant.SERVER_APP_STAT_URL);
            request.addParam("param", stream);
            FFcsHttpTask task = new FFcsHttpTask(request);
            task.execute();
        }

    }

    public static void onResume(Context mContext) {
        startTime = System.currentTimeMillis();
    }

    public static void onPause(Context mContext) {
        if (Constant.APP_STAT_OPEN && startTime != 0) {
            FFcsStatService ffcsStatService = new FFcsStatService(mContext);
            FFcsStatPo appStat = new FFcsStatPo();
            // The row is named after the Context's class, so the caller should pass the Activity
            // itself.
            appStat.setActivityName(mContext.getClass().getName());
            appStat.setStartTime(startTime);
            appStat.setEndTime(System.currentTimeMillis());
            // The insert runs synchronously on the calling thread.
            ffcsStatService.addFFcsStat(appStat);
        }
    }

    public static void startUploadUserTime(Context mContext) {
        if (Constant.APP_STAT_OPEN) {
            // Each call starts its own Handler loop, so calling twice runs two upload cycles.
            BehaviorUpload behavior = new BehaviorUpload(mContext);
            behavior.upload();
        }
    }

    public static void uploadUserTime(Context mContext) {
        if (Constant.APP_STAT_OPEN) {
            BehaviorUpload behavior = new BehaviorUpload(mContext);
            behavior.submitData();
        }
    }

    public static void sendAppError(Context mContext, Throwable ex) {

        if (Constant.APP_STAT_OPEN && mContext != null && ex != null) {
            // Unlike the other events, the report goes as separate form fields rather than Base64
            // JSON; an empty error URL makes FFcsRequest send nothing.
            FFcsRequest request = new FFcsRequest(Constant.SERVER_APP_ERROR_URL);
            request.addParam("appKey", AppUtils.getAppKey(mContext));
            request.addParam("versionKey", AppUtils.getVersionCode(mContext));
            request.addParam("versionName", AppUtils.getVersionName(mContext));
            request.addParam("className",
                    AppUtils.getRunningActivityName(mContext));
            // Throwable.toString gives the class name followed by the message, if any.
            request.addParam("errorType", ex.toString());
            request.addParam("errorDetail", AppUtils.ThrowableToString(ex));

            FFcsHttpTask task = new FFcsHttpTask(request);

            task.execute();
        }
    }
}
