/*
 * Shows a fingerprint prompt and starts sensor authentication from its constructor, in one of two
 * modes chosen by isInit. In setup mode a match stores "true" under the is_fingerprint preference
 * and calls startMainActivity. In login mode a match calls fingerLogin. The button stores "false"
 * under the same key, and in setup mode calls ignore first. Every close path runs through the
 * overridden dismiss, which cancels the CancellationSignal shared with authenticate.
 */
package cn.welravia.common_business.ui.fingerprint;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.welravia.common_business.R;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;

@SuppressLint("NewApi")
public class FingerprintDialog extends Dialog {

	private TextView titView, txtView;
	private Button titButton, buttonSure;

	private FingerprintManager mfingerprintManager=null;

	private FingerprintDialogCallback mFingerprintDialogCallback;

	boolean isInit = true;

	boolean isShowError = true;

	/**
	 * One signal per dialog. A cancelled signal stays cancelled, so each instance runs at most one
	 * authentication session.
	 */
	private CancellationSignal cancellationSignal = new CancellationSignal();
	Context mContext;
	/**
	 * Receives results for the session started in initViews. A failed match keeps the session
	 * open, while a match or most errors close the dialog.
	 */
	private FingerprintManager.AuthenticationCallback myAuthCallback = new FingerprintManager.AuthenticationCallback() {
		// 当出现错误的时候回调此函数，比如多次尝试都失败了的时候，errString是错误信息
		@Override
		public void onAuthenticationError(int errorCode, CharSequence errString) {
			// 错误次数超出上限时的报错
			if (errorCode == 7) {
				// Lockout and other terminal errors dismiss the dialog, which also cancels the
				// signal; cancellation leaves it open.
				TipsToast.makeErrorTips(mContext,"指纹尝试次数过多，请等待30秒后重试!");
				dismiss();
			} else if (errorCode == 9) {
				TipsToast.makeErrorTips(mContext,"失败次数过多，在用户使用强身份验证（PIN /模式/密码）解锁之前，指纹身份验证将被禁用");
				dismiss();
			} else if (errorCode == 5) {
				TipsToast.makeErrorTips(mContext,"指纹操作被取消");
			} else {
				TipsToast.makeErrorTips(mContext,"指纹出现错误");
				dismiss();
			}
		
			super.onAuthenticationError(errorCode, errString);
			
			
		}

		@Override
		public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
			super.onAuthenticationHelp(helpCode, helpString);
		}

		// 当验证的指纹成功时会回调此函数，然后不再监听指纹sensor
		@Override
		public void onAuthenticationSucceeded(
				FingerprintManager.AuthenticationResult result) {
			super.onAuthenticationSucceeded(result);
			// The preference write and the mode callback run before dismiss, so the callback fires
			// while the dialog is still showing. The success toast comes last.
			if (isInit) {
				AppContextUtil.setValue(mContext, "is_fingerprint", "true");
				if (mFingerprintDialogCallback != null) {
					mFingerprintDialogCallback.startMainActivity();
				}
			} else {
				if (mFingerprintDialogCallback != null) {
					mFingerprintDialogCallback.fingerLogin();
				}
			}
			dismiss();
			// 提示
			TipsToast.makeSuccessTips(mContext, "识别成功！");

		}

		// 当指纹验证失败的时候会回调此函数，失败之后允许多次尝试，失败次数过多会停止响应一段时间然后再停止sensor的工作
		@Override
		public void onAuthenticationFailed() {
			super.onAuthenticationFailed();
			// Only a toast. A non-matching finger is not terminal, so the dialog stays open and
			// the sensor keeps listening for another try.
			TipsToast.makeErrorTips(mContext, "识别失败，请重试！");

		}
	};

	public FingerprintDialog(Context context, boolean isInit,
			FingerprintDialogCallback fingerprintDialogCallback) {
		super(context, R.style.CustomDialogStyle_V4);
		// Touching outside never closes the prompt, but back does by default. setBackKeyAble can
		// turn back off.
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(true);
		this.isInit = isInit;

		this.mContext = context;
		this.isShowError = true;

		this.mFingerprintDialogCallback = fingerprintDialogCallback;
		initViews();
	}

	private void initViews() {
		
		
		
			// Authentication starts only when hardware exists, the lock screen is secure and at
			// least one finger is enrolled. Each failed check returns without a message.
			mfingerprintManager = (FingerprintManager)mContext.getSystemService(Context.FINGERPRINT_SERVICE);

			if (!mfingerprintManager.isHardwareDetected()) {
				return;
			}

			KeyguardManager keyguardManager = (KeyguardManager)mContext.getSystemService(Context.KEYGUARD_SERVICE);
			if (!keyguardManager.isKeyguardSecure()) {
				return;
			}

			if (!mfingerprintManager.hasEnrolledFingerprints()) {
				return;
			}

			// A null crypto object and flags of 0 run a plain match with no key binding. Results
			// go to myAuthCallback.
			mfingerprintManager.authenticate(null, cancellationSignal, 0, myAuthCallback, null);

		setContentView(R.layout.dialog_fingerprint);

		titView = (TextView) findViewById(R.id.dialog_title);
		txtView = (TextView) findViewById(R.id.dialog_text);
		titButton = (Button) findViewById(R.id.dialog_close);
		buttonSure = (Button) findViewById(R.id.button_sure);

		titButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		titButton.setVisibility(View.GONE);
		titView.setText("提示");
		if (isInit) {
			txtView.setText("请验证指纹以开启指纹登录");
			buttonSure.setText("跳过");
		} else {
			txtView.setText("请验证指纹");
			buttonSure.setText("切换账号");
		}
		

		buttonSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both modes store "false", so later checks treat fingerprint login as off. Only
				// setup mode also calls ignore, and it does so before the write.
				if (isInit) {
					if (mFingerprintDialogCallback != null) {
						mFingerprintDialogCallback.ignore();
					}
					AppContextUtil.setValue(mContext, "is_fingerprint", "false");
				} else {
					AppContextUtil.setValue(mContext, "is_fingerprint", "false");
				}
				dismiss();
			}
		});

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void dismiss() {

		// Cancelling here covers every exit (buttons, back, success and errors) and releases the
		// sensor.
		if (cancellationSignal != null) {
			cancellationSignal.cancel();

			isShowError = false;
		}
		super.dismiss();
	}

	public void setBackKeyAble (boolean flag){
		setCancelable(flag);
	}

	public interface CustomDialogListener {
		void onClick(DialogInterface dialog);
	}

	/**
	 * Implemented by the host screen: startMainActivity after a setup-mode match, fingerLogin
	 * after a login-mode match, and ignore when setup is skipped.
	 */
	public interface FingerprintDialogCallback {
		void startMainActivity();

		void fingerLogin();

		void ignore();
	}
}
