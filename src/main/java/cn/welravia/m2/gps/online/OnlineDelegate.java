package cn.welravia.m2.gps.online;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_base.util.Log;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.net.bo.UploadBo;
import cn.welravia.common_business.net.loginrecord.LoginRecord;
import cn.welravia.common_business.net.loginrecord.LoginRecordLogCallBack;
import cn.welravia.common_business.net.loginrecord.LoginRecordManager;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.package_name.PackageUtils;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Runs the online-time bookkeeping for a host Service: fetches a logId, then reports online time
 * on a fixed interval until onDestroy.
 */
public class OnlineDelegate {
    private GpsInfoDelegate delegate;//登录信息
    private Service service;
    /**
     * Created on the thread that builds this object, so the upload Runnable runs on that thread's
     * Looper.
     */
    private Handler handler = new Handler();
    private Runnable runnable; //定时上传在线时间
    private UploadBo uploadBo;
    private int loginTime = 0;
    private long startTime = 0;
    private final long updateDelay = 180000;//在线时间间隔 3分钟
    private final long firstUpdateDelay = 2000;//第一次启动时间 2s
    private boolean isV4 = false;
    private LoginRecordManager loginRecordManager;
    private boolean destroyed = false;

    public OnlineDelegate(@NonNull Service service, @NonNull GpsInfoDelegate delegate) {
        this.service = service;
        this.delegate = delegate;
    }

    public void onCreate() {
        isV4 = AppContextUtil.getBoolean(service, "spIsV4");
        Log.e("LoginLogService onCreate");
        uploadBo = new UploadBo(service);
        startTime = System.currentTimeMillis();
        runnable = new Runnable() {
            public void run() {
                System.out.println("开始上传在线时间");
                uploadLatLng();
                // Re-posts itself, so uploads repeat every updateDelay (180000 ms = 3 minutes)
                // until removeCallbacks in onDestroy.
                handler.postDelayed(this, updateDelay);
            }
        };
        // The timer starts only after a non-empty logId arrives; until then nothing is uploaded.
        requestLogId();

    }

    public void onStart() {
        System.out.println("结束上传在线时间");
        Log.e("LoginLogService onStart");
    }

    /**
     * 获取logId，成功后开始定时上传
     */
    private void requestLogId() {
        loginRecordManager = LoginRecordManager.create(service);
        loginRecordManager.zipLogId(new LoginRecordLogCallBack() {
            @Override
            public void onComplete(LoginRecord loginRecord) {
                // The callback can arrive after teardown; without the null check the logId write
                // would throw.
                if (delegate == null || destroyed) return;
                delegate.logId = loginRecord.getLogId();
                if (!StringUtil.isEmpty(delegate.logId)) {
                    // First upload after 2 s, then every 3 minutes from the Runnable's own
                    // re-post.
                    handler.postDelayed(runnable, firstUpdateDelay);
                } else {
                    notLogId();
                }
            }

            @Override
            public void onFail(String msg) {
                notLogId();
            }
        });
    }

    /**
     * With no logId there is nothing to report against, so the host Service stops itself.
     */
    private void notLogId() {
        service.stopSelf();
        if (!PackageUtils.isJXPro()) {
            TipsToast.makeErrorTips(service.getApplicationContext(), "获取logId失败,请重新登录");
        }
    }

    private void uploadLatLng() {
        if (delegate == null) return;
        if (uploadBo == null) {
            uploadBo = new UploadBo(service);
        }
        XLogUtils.print("XLoginRecordLog", "uploadLatLng");
        // Each tick repeats the error toast while logId is empty; on JX builds the upload proceeds
        // with the empty id.
        if (StringUtil.isEmptyOrNull(delegate.logId) && (!PackageUtils.isJXPro())) {
            TipsToast.makeErrorTips(service.getApplicationContext(), "获取logId失败,请重新登录");
            return;
        }
        // The spIsV4 flag read in onCreate picks the v4 or v6 endpoint.
        String upUrl = isV4 ? ServiceUrlConfig.URL_UPDAT_LOGIN_TIME : cn.welravia.common_config.v6.ServiceUrlConfig.URL_UPDAT_LOGIN_TIME;
        uploadBo.updateLog(upUrl, delegate.logId, new HttpTaskCallBack() {

            @Override
            public void onResult(String result) {
                System.out.println(startTime);
                XLogUtils.print("XLoginRecordLog", "更新时间" + delegate.logId);
            }

            @Override
            public void onFail(HttpException e) {
                XLogUtils.print("XLoginRecordLog", "更新时间 onFail");

            }
        });
    }

    public void onDestroy() {
        XLogUtils.print("XLoginRecordLog", "OnlineService onDestroy");
        destroyed = true;
        // Logout is sent first, so it happens even if the timer never started.
        updateLoginOut();
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        long endTime = System.currentTimeMillis();
        // Whole minutes, truncated: 179999 ms gives 2. Cast to int, which overflows only after
        // about 4000 years.
        loginTime = (int) ((endTime - startTime) / 60000);
        System.out.println(endTime + "-------" + loginTime);
        // Posted to the main Looper so the toast shows even when onDestroy runs off the UI thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!PackageUtils.isJXPro()) {
                    ToastUtils.showShort("您使用客户端，在线时长：" + loginTime + "分钟");
                }
            }
        });
        if (delegate != null) {
            delegate.onDestroy();
        }
        System.out.println("更新在线时间 上传服务销毁");
    }

    /**
     * 修改登陆状态为退出登陆
     */
    public void updateLoginOut() {
        if (loginRecordManager != null) {
            loginRecordManager.loginOut();
        }
    }
}
