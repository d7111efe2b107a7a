package cn.welravia.wisdom.city.module.login.activity;

import android.app.Activity;
import android.content.Intent;

import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.utils.location.LoginLogUtil;

/**
 * 登录成功：记录登录日志，打开本应用（Constant.IS_APP 为 PARTY）的主界面，即党建首页的浏览器页，并关闭登录页
 */
public class LoginSuccess {

	public static void call(Activity activity) {
		LoginLogUtil.getLogId(activity);
		Intent intent = new Intent(activity, BrowserActivity.class);
		intent.putExtra("url", ServiceUrlConfig.URL_PARTY_HOME);
		activity.startActivity(intent);
		activity.finish();
	}
}
