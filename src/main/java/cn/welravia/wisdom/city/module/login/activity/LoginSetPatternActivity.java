package cn.welravia.wisdom.city.module.login.activity;

import android.view.View;
import android.widget.EditText;

import cn.welravia.common_base.util.MD5;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.base.activity.BaseFragmentActivity;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.R;

/**
 * 记住密码后设置手势密码：两次输入一致（至少 4 位）后保存其摘要，再进入主界面
 */
public class LoginSetPatternActivity extends BaseFragmentActivity implements View.OnClickListener {

	private static final int MIN_LENGTH = 4;

	private EditText etPattern;
	private EditText etPatternAgain;

	@Override
	protected int getMainContentViewId() {
		return R.layout.activity_login_set_pattern;
	}

	@Override
	protected void initComponents() {
		etPattern = (EditText) findViewById(R.id.et_pattern);
		etPatternAgain = (EditText) findViewById(R.id.et_pattern_again);
		findViewById(R.id.btn_pattern_ok).setOnClickListener(this);
	}

	@Override
	protected void initData() {
	}

	@Override
	public void onClick(View v) {
		String pattern = etPattern.getText().toString();
		if (pattern.length() < MIN_LENGTH) {
			TipsToast.makeErrorTips(mContext, getString(R.string.pattern_too_short));
			return;
		}
		if (!pattern.equals(etPatternAgain.getText().toString())) {
			TipsToast.makeErrorTips(mContext, getString(R.string.pattern_not_same));
			return;
		}
		AppContextUtil.setValue(mContext, Constant.PATTERN_PASS_WORD, new MD5().getMD5ofStr(pattern));
		LoginSuccess.call(this);
	}
}
