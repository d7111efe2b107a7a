/*
 * Runs as a started, unbound service that, while alive, repeatedly sends an online-time update for
 * one stored logId and, when destroyed, shows how many whole minutes it ran. onCreate reads logId,
 * builds the UploadBo, records startTime and schedules a Runnable on the Handler. That Runnable
 * calls uploadLatLng and reposts itself. onDestroy removes that Runnable so no further uploads
 * run, turns the elapsed time into loginTime and posts a toast to the main looper unless
 * PackageUtils.isJXPro() is true.
 */
package cn.welravia.common_business.widgets.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_base.util.Log;
import cn.welravia.common_business.net.bo.UploadBo;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.package_name.PackageUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;

/**
 * 登录日志相关,在线用Service
 */

public class LoginLogService extends Service {

    /**
     * Created at field initialisation, so it binds to the looper of the thread that constructs the
     * service, and the repeating upload runs on that thread.
     */
    private Handler handler = new Handler();
    private Runnable runnable;
    private UploadBo bo;
    private String logId;

    /**
     * Whole minutes between onCreate and onDestroy. It is set only in onDestroy and read by the
     * toast posted from there.
     */
    int loginTime = 0;

    long startTime = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("LoginLogService" + " " + "onCreate");
        // Read once here, so every upload in this service's life sends this same value.
        logId = AppContextUtil.getValue(this, "logId");
        bo = new UploadBo(this);
        startTime = System.currentTimeMillis();
        // Reposting from inside run keeps the chain alive: the first upload runs 2000 ms after
        // onCreate, then every 180000 ms (3 × 60 × 1000), until onDestroy removes it.
        runnable = new Runnable() {
            // 在runnable内部实现定时任务
            @Override
            public void run() {
                System.out.println("开始上传在线时间");
                uploadLatLng();
                // 三分钟运行一次
                handler.postDelayed(this, 60 * 1000 * 3);
            }
        };
        // 启动定时任务
        handler.postDelayed(runnable, 2000);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        System.out.println("结束上传在线时间");
        super.onStart(intent, startId);
        Log.e("LoginLogService" + " " + "onStart");
    }


    /**
     * Success only prints and failure is ignored, so a failed tick simply waits for the next
     * scheduled one.
     */
    private void uploadLatLng() {
        bo.updateLog(new HttpTaskCallBack() {
            @Override
            public void onResult(String data) {
                System.out.println(startTime);
                System.out.println("更新时间" + logId);
            }

            @Override
            public void onFail(HttpException httpException) {

            }
        }, logId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止定时上传任务
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }

        long endTime = System.currentTimeMillis();
        // Integer division truncates. A 179-second session gives 179000 / 60000 = 2 minutes.
        loginTime = (int) ((endTime - startTime) / (60 * 1000L));
        System.out.println(endTime + "-------" + loginTime);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {

                if (!PackageUtils.isJXPro()) {
                    TipsToast.makeTips(getApplicationContext(
                    ), "您使用客户端，在线时长：" + loginTime + "分钟");
                }

            }
        });


        System.out.println("更新在线时间 上传服务销毁");
    }
}
