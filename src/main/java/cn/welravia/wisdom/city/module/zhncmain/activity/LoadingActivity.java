/*
 * Resets CommunityApplication.flag to 0, starts ZHNCMainActivity, then finishes itself so that
 * Back does not return here.
 */
package cn.welravia.wisdom.city.module.zhncmain.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.welravia.wisdom.city.application.CommunityApplication;

/**
 * 启动引导界面
 * 
 */
public class LoadingActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommunityApplication.flag = 0;
		Intent intent = new Intent(this,ZHNCMainActivity.class);
		startActivity(intent);
		finish();
	}
}
