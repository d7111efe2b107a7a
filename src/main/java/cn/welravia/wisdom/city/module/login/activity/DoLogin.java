/*
 * Runs the server login for an account and decides where the user goes next. checkReadPhoneLogin
 * requests permissions through PermissionManagerUtil and calls toLogin only from onGranted.
 * toLogin posts the credentials, parses the reply into LoginEntity with Gson, writes the user's
 * fields through AppContextUtil and the org list into CommData, then either opens a forced
 * password change or calls continueLogin. continueLogin picks the next screen from the app flavor,
 * the saved-password flag and whether the host is StartActivity. fingerprintStart is a separate
 * check of whether the device can do fingerprint login, with a toast when it cannot.
 */
package cn.welravia.wisdom.city.module.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.common_base.data.bean.CommData;
import cn.welravia.common_business.data.db.NewUserTable;
import cn.welravia.wisdom.city.module.mine.activity.MinePwdActivity;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;
import cn.welravia.wisdom.city.po.LoginEntity;
import cn.welravia.wisdom.city.po.LoginPo;
import cn.welravia.wisdom.city.po.OrgEntity;
import cn.welravia.wisdom.city.utils.SimplePWDUtil;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 登录处理类
 */
public class DoLogin {

	/**
	 * Host Activity: the Context for requests, preferences and toasts, and the Activity that
	 * starts the next screens and may be finished.
	 */
	private Activity mActivity;
	private BaseVolleyBo baseVolleyBo;

	/**
	 * A null baseVolleyBo is replaced by a new one bound to the activity, so the field is never
	 * null after construction.
	 */
	public DoLogin( Activity activity,BaseVolleyBo baseVolleyBo) {
		this.mActivity = activity;
		if (baseVolleyBo == null) {
			this.baseVolleyBo = new BaseVolleyBo(activity);
		} else {
			this.baseVolleyBo = baseVolleyBo;
		}
	}


	/**
	 * If permission is not granted, onGranted never runs, so no request is sent and nothing is
	 * shown from here.
	 */
	public void checkReadPhoneLogin(final LoginPo loginPo){
		PermissionManagerUtil.requestReadPhoneAnWriteState(mActivity,new LoopPermissionCallback() {
					@Override
					public void onGranted() {
						toLogin(loginPo);
					}
				}
				);
	}

	/**
	 * 执行登陆，获取用户信息
	 */
	@SuppressWarnings("unchecked")
	public void toLogin(final LoginPo loginPo) {

		// userName, the MD5 password, clientVersion and channelId are always sent; onlyUserName is
		// added only when it is non-empty.
		RequestParamsMap requestParams = new RequestParamsMap();
		requestParams.put("userName", loginPo.getUserName());
		requestParams.put("passWord", loginPo.getPassWordMD5());
		requestParams.put("clientVersion", loginPo.getVersionCode());
		requestParams.put("channelId", loginPo.getChannelId());
		if(!StringUtil.isEmpty(loginPo.getOnlyUserName())){
			requestParams.put("onlyUserName", loginPo.getOnlyUserName());
		}
		// The isDaFeng flag is added only for these two values of Constant.IS_APP.
		if(Constant.IS_APP == Constant.APP.SONGXI || Constant.IS_APP == Constant.APP.YanPingCG){
			requestParams.put("isDaFeng","Y");
		}

		baseVolleyBo.sendRequest(ServiceUrlConfig.URL_USER_LOGIN, requestParams, new BaseRequestListener(mActivity, "登录中...") {
			@SuppressLint("NewApi")
			@Override
			protected void onSuccess(String result) {
				Type type = null;
				try {
					// The anonymous TypeToken subclass keeps the LoginEntity type so Gson can
					// build the nested data and userInfo objects.
					type = new TypeToken<LoginEntity>() {}.getType();
					Gson gson = new Gson();
					LoginEntity loginEntity = gson.fromJson(result, type);
					// There are two levels of result: a top-level status of 0, then
					// data.resultCode. Codes 1 to 4 show fixed messages, 5 prefers the server's
					// desc, and any other code shows desc.
					if (loginEntity.getStatus() == 0) {
						if (loginEntity.getData().getResultCode() == 0) {
							FFcsStat.uploadUserTime(mActivity);
							FFcsStat.onUserLogin(mActivity, loginPo.getUserName());

							LoginEntity.UserInfo userEntity = loginEntity.getData().getUserInfo();
							// Login goes on only with at least one org; with a null or empty list,
							// only the two FFcsStat calls have run and no user fields are stored.
							if (userEntity.getOrgEntityList() != null
									&& userEntity.getOrgEntityList().size() > 0) {
								List<OrgEntity> orgList = userEntity.getOrgEntityList();
								// 登录账号入库
								new NewUserTable(mActivity).insert(loginPo.getUserName());

								// These keys are written before any navigation;
								// FingerprintActivity later reads userName and passWord from them
								// when fingerprint login is turned on.
								AppContextUtil.setValue(mActivity, "userId",String.valueOf(userEntity.getUserId()));
								AppContextUtil.setValue(mActivity, "partyName",userEntity.getPartyName());
								AppContextUtil.setValue(mActivity, "userName",loginPo.getUserName());
								AppContextUtil.setValue(mActivity, "mobilePhone",userEntity.getVerifyMobile());
								AppContextUtil.setValue(mActivity, "isLeader",userEntity.getIsLeader());
								AppContextUtil.setValue(mActivity, "idcard",userEntity.getIdcard());
								AppContextUtil.setValue(mActivity, "passWord",loginPo.getPassWord());
								AppContextUtil.setValue(mActivity, "passWordMD5",loginPo.getPassWordMD5());
								AppContextUtil.setValue(mActivity, "tokenKey",userEntity.getTokenKey());
								AppContextUtil.setValue(mActivity, "imsi",userEntity.getImsi());
								AppContextUtil.setValue(mActivity, "login_photo",userEntity.getPhoto());

								if (orgList.size() > 0) {
									CommData.getInstance().setOrgs(orgList);
									// A null or false Rmmtype skips the complexity check. When the
									// check fails, MinePwdActivity is opened with a hint and
									// isFromLoginChange=true, and continueLogin is not called on
									// that path.
									if (loginEntity.getData().getRmmtype() != null&& loginEntity.getData().getRmmtype()) {
										boolean ss = SimplePWDUtil.CheckComplexity(loginPo.getUserName(),loginPo.getPassWord());
										if (!ss) {
											Intent intent = new Intent(mActivity, MinePwdActivity.class);
											intent.putExtra("pwdHint", "当前密码强度过低，请修改密码！");
											intent.putExtra("isFromLoginChange", true);
											mActivity.startActivity(intent);
										} else if(!TextUtils.isEmpty(AppContextUtil.getValue(mActivity, "is_fingerprint")) && !"false".equals(AppContextUtil.getValue(mActivity, "is_fingerprint"))){
											continueLogin(loginPo);
										}else {
											continueLogin(loginPo);
										}
									}  else if(!TextUtils.isEmpty(AppContextUtil.getValue(mActivity, "is_fingerprint")) && !"false".equals(AppContextUtil.getValue(mActivity, "is_fingerprint"))){
										continueLogin(loginPo);
									}else {
										continueLogin(loginPo);
									}
								}  else {
									TipsToast.makeErrorTips(mActivity,"没有配置用户的组织机构信息!");
								}
							} else {
								TipsToast.makeErrorTips(mActivity, "没有配置用户的组织机构信息!");
							}
						} else if (loginEntity.getData().getResultCode() == 1) {
							TipsToast.makeErrorTips(mActivity, "用户名不存在!");
						} else if (loginEntity.getData().getResultCode() == 2) {
							TipsToast.makeErrorTips(mActivity, "用户名或密码错误!");
						} else if (loginEntity.getData().getResultCode() == 3) {
							TipsToast.makeErrorTips(mActivity, "系统写入数据失败!");
						} else if (loginEntity.getData().getResultCode() == 4) {
							TipsToast.makeErrorTips(mActivity, "该账号无手机登录权限！");
						} else if (loginEntity.getData().getResultCode() == 5) {
							// Example: resultCode 5 with an empty desc shows the built-in default
							// text instead.
							String desc = loginEntity.getDesc();
							if(StringUtil.isEmpty(desc)){
								desc = "您的账号已欠费，详情请咨询本地电信!";
							}
							TipsToast.makeErrorTips(mActivity, desc);
						} else {
							TipsToast.makeErrorTips(mActivity, loginEntity.getDesc());
						}
					} else {
						TipsToast.makeErrorTips(mActivity, loginEntity.getDesc());
					}
				} catch (Exception e) {
					// A parse failure or a null data or userInfo field ends here and is printed
					// only; the user sees no tip.
					e.printStackTrace();
				}
			}

			@Override
			protected void onError(String result) {

			}

		});
	}

	public void continueLogin(LoginPo loginPo){
		// Read once up front; the JinJiang branch below does not use it.
		boolean savepw = AppContextUtil.getBoolean(mActivity, "savePassWord");

		// The JinJiang flavor stores the credentials under its own jj_ keys and goes straight to
		// LoginSuccess.call.
		if (Constant.IS_APP == Constant.APP.JinJiang){
			AppContextUtil.setValue(mActivity,"jj_username", loginPo.getUserName());
            AppContextUtil.setValue(mActivity, "jj_password", loginPo.getPassWord());
			LoginSuccess.call(mActivity);
		}else {
			// The pattern screen is shown only when savePassWord is set and the host is
			// StartActivity, and the host is finished after starting it. Every other case goes to
			// LoginSuccess.call with the host left open.
			if (savepw && mActivity instanceof StartActivity) {
				Intent intent = new Intent(mActivity, LoginSetPatternActivity.class);
				mActivity.startActivity(intent);
				mActivity.finish();
			} else {
				LoginSuccess.call(mActivity);
			}
		}
	}


	/**
	 * Checks run in order: SDK level, sensor hardware, enrolled fingerprints, secure keyguard. A
	 * missing sensor returns false with no message, while the last two show a tip first.
	 */
	@SuppressLint("NewApi")
	public boolean fingerprintStart() {
		//校验手机系统指纹登录功能是否满足
		if(Build.VERSION.SDK_INT < 23){
			// FingerprintManager exists only from API 23, so older devices return before it is
			// looked up.
			return false;
		}

		FingerprintManager mFingerprintManager = (FingerprintManager) mActivity.getSystemService(mActivity.FINGERPRINT_SERVICE);
		//硬件是否支持指纹识别
		if(!mFingerprintManager.isHardwareDetected()){
			return false;
		}

        // Fetched before the enrollment check but used only after it.
        KeyguardManager km = (KeyguardManager) mActivity.getSystemService(mActivity.KEYGUARD_SERVICE);

        //是否有录入的系统支持的指纹
        if(!mFingerprintManager.hasEnrolledFingerprints()) {
            TipsToast.makeTips(mActivity, "您还没有录入指纹, 请在设置界面录入至少一个指纹");
            return false;
        }

        //锁屏幕功能是否开启
        if(!km.isKeyguardSecure()) {
            TipsToast.makeTips(mActivity, "请在设置界面开启密码锁屏功能");
            return false;
        }

		return true;
	}
}
