/*
 * Starts and stops LoginLogService, which the class comments describe as uploading online time.
 * Both methods build an explicit Intent for the service, and stopService ends it no matter how
 * many start calls came before.
 */
package cn.welravia.common_business.widgets.util;

import android.content.Context;
import android.content.Intent;

import cn.welravia.common_business.widgets.service.LoginLogService;

/**
 * 在线时间上传工具类
 */
public class LoginLogUtil {
    /**
     * 开始上传在线时间
     */
    public static void startLoginLog(Context context) {
        System.out.println("开始上传在线时间");
        // 上传在线时间
        Intent intent = new Intent(context,
                LoginLogService.class);
        context.startService(intent);
    }


    /**
     * 结束上传在线时间
     */
    public static void stopLoginLog(Context context) {
        System.out.println("结束上传在线时间");
        // 上传在线时间
        Intent intent = new Intent(context,
                LoginLogService.class);
        context.stopService(intent);
    }
}
