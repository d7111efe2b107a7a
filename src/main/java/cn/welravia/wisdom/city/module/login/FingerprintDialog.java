/*
 * Runs a fingerprint check and, on a match, either finishes turning on fingerprint login or logs
 * in with stored credentials. The constructor calls initViews, which starts authentication through
 * FingerprintManager only when the hardware, a secure lock screen and an enrolled fingerprint are
 * all present, and then fills in the layout according to isInit. myAuthCallback receives the
 * outcome. dismiss cancels the shared CancellationSignal so the sensor stops listening once the
 * dialog closes.
 */
package cn.welravia.wisdom.city.module.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.welravia.common_base.util.MD5;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.common_base.util.AppHelper;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.login.activity.DoLogin;
import cn.welravia.wisdom.city.module.login.activity.LoginSuccess;
import cn.welravia.wisdom.city.po.LoginPo;
import cn.jpush.android.api.JPushInterface;

@SuppressLint("NewApi")
public class FingerprintDialog extends Dialog {

	private TextView titView;
	private TextView txtView;

	private Button titButton;
	private Button button1;
	//是否第一次初始化
	boolean isInit = true;

	private FingerprintManager mfingerprintManager = null;
	Context mContext;

	public interface CustomDialogListener {
		public void onClick(DialogInterface dialog);
	}

	public FingerprintDialog(Context context, boolean isInit) {
		super(context, R.style.CustomDialogStyle_V4);
		setCanceledOnTouchOutside(false);
		setCancelable(true);
		this.isInit = isInit;
		this.mContext = context;
		isShowError = true;
		initViews();
	}

	boolean isShowError =true ;
	//用于取消FingerPring
	private CancellationSignal cancellationSignal=new CancellationSignal();
	private FingerprintManager.AuthenticationCallback myAuthCallback = new FingerprintManager.AuthenticationCallback() {
		@Override
		public void onAuthenticationError(int errMsgId, CharSequence errString) {
			// Codes 7 and 9 show lockout messages and close the dialog. Code 5 only shows a
			// cancelled notice and leaves the dialog open. Any other code shows a generic error
			// and closes it.
			if(errMsgId==7){
				TipsToast.makeErrorTips(mContext, "尝试次数过多，请等待30秒后重试!");
				dismiss();
			}else if(errMsgId==9){
				TipsToast.makeErrorTips(mContext, "失败次数过多，在用户使用强身份验证（PIN /模式/密码）解锁之前，指纹身份验证将被禁用");
				dismiss();
			}else if(errMsgId == 5){
				TipsToast.makeErrorTips(mContext, "操作被取消");
			}else {
				TipsToast.makeErrorTips(mContext, "出现错误");
				dismiss();
			}
			super.onAuthenticationError(errMsgId, errString);
		}

		@Override
		public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
			super.onAuthenticationHelp(helpMsgId, helpString);
		}

		@Override
		public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
			super.onAuthenticationSucceeded(result);

			// In the opt-in flow, a match moves on to the logged-in screen and records that
			// fingerprint login is enabled.
			if (isInit) {
				// Both flows cast mContext to Activity, so the dialog must be created with an
				// Activity context.
				LoginSuccess.call((Activity) mContext);
				AppContextUtil.setValue(mContext, "is_fingerprint", "true");
			}else {
				// Credentials saved under fingerprint_username and fingerprint_password are
				// replayed through DoLogin.checkReadPhoneLogin.
				String username =AppContextUtil.getValue(mContext, "fingerprint_username");
				String password =AppContextUtil.getValue(mContext, "fingerprint_password");
				MD5 md5 = new MD5();
				// The password goes into LoginPo both as plain text and as a lowercase MD5 hex
				// digest.
				String passwordMd5 = md5.getMD5ofStr(password).toLowerCase(); // 加密
				DoLogin doLogin = new DoLogin((Activity) mContext , new BaseVolleyBo(mContext));
				// Falls back to an empty channel id when none is stored.
				String channelId = AppContextUtil.getValue(mContext, "bpushChannelId") == null ? "" : AppContextUtil.getValue(mContext, "bpushChannelId");
				String versionCode = String.valueOf(AppHelper.getVersionCode(mContext));

				//通讯组件-极光推送
				if (Constant.IS_APP == Constant.APP.LuoFangGL
						|| Constant.IS_APP == Constant.APP.ZHNJ
						|| Constant.IS_APP == Constant.APP.ZHXC) {
					// For the app variants checked above, a non-empty push registration id
					// replaces the stored channel id; a null or empty one keeps the stored value.
					String registrationId = JPushInterface.getRegistrationID(mContext.getApplicationContext());
					if (registrationId != null && !registrationId.isEmpty()) {
						channelId = registrationId;
					}
				}

				LoginPo loginPo = new LoginPo();
				loginPo.setUserName(username);
				loginPo.setPassWord(password);
				loginPo.setPassWordMD5(passwordMd5);
				loginPo.setVersionCode(versionCode);
				loginPo.setChannelId(channelId);
				doLogin.checkReadPhoneLogin(loginPo);
			}

			// Shown in both flows, after the success handling above.
			TipsToast.makeSuccessTips(mContext, "识别成功！");
		}

		@Override
		public void onAuthenticationFailed() {
			super.onAuthenticationFailed();
			// A finger that does not match only shows a toast; the dialog stays open for another
			// try.
			TipsToast.makeErrorTips(mContext,"识别失败，请重试！");
		}

	};

	private void initViews() {

		// Each of the three checks below returns early, in which case authentication never starts
		// and no layout is set.
		mfingerprintManager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);
		//判断系统是否支持指纹
		if (!mfingerprintManager.isHardwareDetected())
			return;
		//判断是否设置锁屏密码
		KeyguardManager keyguardManager = (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);
		if (!keyguardManager.isKeyguardSecure())
			return;
		//判断是否至少注册了一个指纹
		if (!mfingerprintManager.hasEnrolledFingerprints())
			return;

		// Authentication starts before the layout is inflated, with no crypto object, so the match
		// result is not tied to any key.
		mfingerprintManager.authenticate(null,cancellationSignal,0,myAuthCallback,null);

		setContentView(R.layout.dialog_fingerprint);
		titView = findViewById(R.id.dialog_title);
		txtView = findViewById(R.id.dialog_text);
		titButton = (Button) findViewById(R.id.dialog_close);
		button1 = (Button) findViewById(R.id.button1);
		titButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p) {
				dismiss();
			}
		});
		// With the close button hidden, the dialog can be left only through button1, the back key,
		// or the callbacks that call dismiss.
		titButton.setVisibility(View.GONE);

		titView.setText("提示");
		if (isInit) {
			txtView.setText("请验证指纹以开启指纹登录");
			button1.setText("跳过");
		} else {
			txtView.setText("请验证指纹");
			button1.setText("切换账号");
		}

		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View p) {
				// Skip in the opt-in flow still moves on to the logged-in screen but stores
				// is_fingerprint as false. In the login flow, this button turns fingerprint login
				// off and closes the dialog.
				if (isInit) {
					LoginSuccess.call((Activity) mContext);
					AppContextUtil.setValue(mContext, "is_fingerprint", "false");
				}else {
					AppContextUtil.setValue(mContext, "is_fingerprint", "false");
					dismiss();
				}
			}
		});

	}
	@Override
	protected void onStop(){
		super.onStop();
	}

	@Override
	public void dismiss() {
		// Cancelling stops the pending authenticate call, so myAuthCallback gets no further
		// matches after the dialog closes.
		if(cancellationSignal!=null){
			cancellationSignal.cancel();
			isShowError = false;
		}
		super.dismiss();
	}

	public void setBackKeyAble(boolean able) {
		// Controls whether the back key can close the dialog; the constructor starts with it
		// enabled.
		this.setCancelable(able);
	}

}
