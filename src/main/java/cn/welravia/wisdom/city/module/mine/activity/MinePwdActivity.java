package cn.welravia.wisdom.city.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.MD5;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_base.data.response.BaseResponse;
import cn.welravia.wisdom.base.activity.BaseFragmentActivity;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;

import com.google.gson.Gson;

/**
 * 修改密码页：登录时密码强度过低会带着提示 pwdHint 打开它，"我的"菜单的密码修改也打开它。
 * 原密码和新密码（MD5）发往修改密码接口，服务器核对原密码并给出结果。
 */
public class MinePwdActivity extends BaseFragmentActivity {

	private EditText etPwdOld;
	private EditText etPwdNew;
	private EditText etPwdConfirm;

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
		etPwdOld = (EditText) findViewById(R.id.et_pwd_old);
		etPwdNew = (EditText) findViewById(R.id.et_pwd_new);
		etPwdConfirm = (EditText) findViewById(R.id.et_pwd_confirm);
		findViewById(R.id.btn_pwd_save).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				changePassword();
			}
		});
	}

	@Override
	protected void initData() {
	}

	private void changePassword() {
		String oldPwd = etPwdOld.getText().toString();
		final String newPwd = etPwdNew.getText().toString();
		if (StringUtil.isEmptyOrNull(oldPwd) || StringUtil.isEmptyOrNull(newPwd)) {
			TipsToast.makeErrorTips(mContext, "请输入原密码和新密码");
			return;
		}
		if (!newPwd.equals(etPwdConfirm.getText().toString())) {
			TipsToast.makeErrorTips(mContext, "两次输入的新密码不一致");
			return;
		}
		final String newPwdMD5 = new MD5().getMD5ofStr(newPwd).toLowerCase();
		RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(mContext);
		params.put("passWordOld", new MD5().getMD5ofStr(oldPwd).toLowerCase());
		params.put("passWord", newPwdMD5);
		new BaseVolleyBo(mContext).sendRequest(ServiceUrlConfig.URL_CHANGE_PASSWORD, params,
				new BaseRequestListener(mContext, "提交中...") {
					@Override
					protected void onSuccess(String result) {
						AppContextUtil.setValue(mContext, "passWord", newPwd);
						AppContextUtil.setValue(mContext, "passWordMD5", newPwdMD5);
						// 指纹登录用开启时记下的密码，开启着就一并改掉
						if ("true".equals(AppContextUtil.getValue(mContext, "is_fingerprint"))) {
							AppContextUtil.setValue(mContext, "fingerprint_password", newPwd);
						}
						TipsToast.makeSuccessTips(mContext, new Gson().fromJson(result, BaseResponse.class).getDesc());
						finish();
					}

					@Override
					protected void onError(String result) {
					}
				});
	}
}
