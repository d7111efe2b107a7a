package cn.welravia.wisdom.city.module.mine.activity;

import android.widget.TextView;

import cn.welravia.common_base.util.AppHelper;
import cn.welravia.wisdom.base.activity.BaseFragmentActivity;
import cn.welravia.wisdom.city.R;

/**
 * 设置：显示当前版本
 */
public class MineSetupActivity extends BaseFragmentActivity {

	@Override
	protected int getMainContentViewId() {
		return R.layout.activity_mine_setup;
	}

	@Override
	protected void initComponents() {
	}

	@Override
	protected void initData() {
		((TextView) findViewById(R.id.tvVersion)).setText("当前版本：" + AppHelper.getVersionName(mContext));
	}
}
