package cn.welravia.wisdom.city.module.mine.activity;

import android.widget.TextView;

import cn.welravia.wisdom.base.activity.BaseFragmentActivity;
import cn.welravia.wisdom.city.R;

/**
 * 修改密码页：登录时密码强度过低会带着提示 pwdHint 打开它
 */
public class MinePwdActivity extends BaseFragmentActivity {

	@Override
	protected int getMainContentViewId() {
		return R.layout.activity_mine_pwd;
	}

	@Override
	protected void initComponents() {
		String hint = getIntent().getStringExtra("pwdHint");
		if (hint != null) {
			((TextView) findViewById(R.id.tv_pwd_hint)).setText(hint);
		}
	}

	@Override
	protected void initData() {
	}
}
