/*
 * Base FragmentActivity that fixes the order of screen setup for subclasses: onCreate hides the
 * title bar, sets the layout id returned by getMainContentViewId, stores the activity as mContext,
 * then calls initComponents and initData in that order. onResume and onPause pass mContext to
 * FFcsStat, so they rely on onCreate having set it first.
 */
package cn.welravia.wisdom.base.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import cn.welravia.xm.stat.utils.FFcsStat;

/**
 * 构建fragmentactivity基类
 * 
 */
public abstract class BaseFragmentActivity extends FragmentActivity {// 继承fragmentactivity
	protected Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to run before setContentView, because Android refuses window
		// features once content is added; a RuntimeException from any of these steps, including
		// the subclass hooks, is printed and onCreate returns normally.
		try {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			
			setContentView(getMainContentViewId());
			mContext = this;
			initComponents();
			initData();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 获取活动View(activity > setContentView(R.layout.common));
	 * 
	 * @return 布局资源id
	 */
	protected abstract int getMainContentViewId();
	
	/**
	 * 初始化组件(activity > findViewById(R.id.xxx));
	 */
	protected abstract void initComponents();
	
	/**
	 * 初始化数据(activity > initComponents();数据设置等初始化);
	 */
	protected abstract void initData();

	@Override
	public void onPause() {
		super.onPause();
		FFcsStat.onPause(mContext);
	}
	
    @Override
    public void onResume() {
        super.onResume();
        FFcsStat.onResume(mContext);
	}
    
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
        }
        else if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
        }
    }
}
