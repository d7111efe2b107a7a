/*
 * Base Activity for xUtils screens: onCreate hides the title bar, lets ViewUtils.inject bind this
 * activity, stores it as mContext and then calls the subclass's initData.
 */
package cn.welravia.wisdom.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.lidroid.xutils.ViewUtils;

/**
 * 构建Activity基类
 * 
 */
public abstract class XUtilsBaseActivity extends Activity {// 继承activity
	protected Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			
			ViewUtils.inject(this);//xutils初始化动作
			mContext = this;
			// initData runs after injection, so injected members are already set when it starts.
			initData();
		} catch (RuntimeException e) {
		}
	}
	
	/**
	 * 初始化数据(数据设置等初始化);
	 */
	protected abstract void initData();
	
	
}
