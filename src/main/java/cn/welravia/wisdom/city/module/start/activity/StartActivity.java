package cn.welravia.wisdom.city.module.start.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import cn.welravia.common_base.util.MD5;
import cn.welravia.common_config.aroute.ARouteConfig;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.base.activity.BaseFragmentActivity;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.activity.PushActivity;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.login.activity.DoLogin;
import cn.welravia.wisdom.city.po.LoginPo;
import cn.welravia.xm.stat.utils.AppUtils;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 启动页，也是登录页：用户名、密码、记住密码，登录交给 DoLogin；登录超时后的路由 /first/FirstActivity 到这里
 */
@Route(path = ARouteConfig.FIRST_FIRSTACTIVITY)
public class StartActivity extends BaseFragmentActivity implements View.OnClickListener {

	private EditText etUserName;
	private EditText etPassWord;
	private CheckBox cbSavePassWord;

	@Override
	protected int getMainContentViewId() {
		return R.layout.activity_start;
	}

	@Override
	protected void initComponents() {
		etUserName = (EditText) findViewById(R.id.et_user_name);
		etPassWord = (EditText) findViewById(R.id.et_pass_word);
		cbSavePassWord = (CheckBox) findViewById(R.id.cb_save_pass_word);
		findViewById(R.id.btn_login).setOnClickListener(this);
		cbSavePassWord.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// DoLogin.continueLogin 读取它决定是否去设置手势密码
				AppContextUtil.setBoolean(mContext, Constant.SAVE_PASS_WORD, isChecked);
			}
		});
	}

	@Override
	protected void initData() {
		etUserName.setText(AppContextUtil.getValue(mContext, Constant.USER_NAME));
		boolean savePassWord = AppContextUtil.getBoolean(mContext, Constant.SAVE_PASS_WORD);
		cbSavePassWord.setChecked(savePassWord);
		if (savePassWord) {
			etPassWord.setText(AppContextUtil.getValue(mContext, Constant.PASS_WORD));
		}
		// 页面停留情况从启动页起定时上传
		FFcsStat.startUploadUserTime(mContext);
		// 点开的推送（MyReceiver）：消息显示在 PushActivity；已登录就关掉登录页，由 finish 打开推送的页面
		if (getIntent().getBooleanExtra("isPush", false)) {
			if (signedIn()) {
				finish();
			}
			startActivity(new Intent(mContext, PushActivity.class).putExtras(getIntent()));
		}
	}

	private boolean signedIn() {
		return !TextUtils.isEmpty(AppContextUtil.getValue(mContext, Constant.TOKEN_KEY));
	}

	/** 推送打开的登录页：已登录或登录成功（LoginSuccess 关掉本页）时打开推送的页面 */
	@Override
	public void finish() {
		if (getIntent().getBooleanExtra("isPush", false) && signedIn()) {
			startActivity(new Intent(mContext, BrowserActivity.class).putExtra("url", getIntent().getStringExtra("url")));
		}
		super.finish();
	}

	@Override
	public void onClick(View v) {
		String userName = etUserName.getText().toString().trim();
		String passWord = etPassWord.getText().toString();
		if (TextUtils.isEmpty(userName)) {
			TipsToast.makeErrorTips(mContext, getString(R.string.login_user_name_empty));
			return;
		}
		if (TextUtils.isEmpty(passWord)) {
			TipsToast.makeErrorTips(mContext, getString(R.string.login_pass_word_empty));
			return;
		}
		LoginPo loginPo = new LoginPo();
		loginPo.setUserName(userName);
		loginPo.setPassWord(passWord);
		loginPo.setPassWordMD5(new MD5().getMD5ofStr(passWord).toLowerCase());
		loginPo.setVersionCode(AppUtils.getVersionCode(mContext));
		loginPo.setChannelId(AppContextUtil.getValue(mContext, Constant.BPUSH_CHANNEL_ID));
		new DoLogin(this, null).checkReadPhoneLogin(loginPo);
	}
}
