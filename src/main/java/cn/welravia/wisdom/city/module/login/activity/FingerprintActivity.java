/*
 * Shows a dialog-style screen that runs one fingerprint authentication in one of two modes, set by
 * the "init" extra (default true). In init mode, success copies the stored userName and passWord
 * into fingerprint_* keys, calls LoginSuccess and marks is_fingerprint "true", and the button
 * skips without enabling. Otherwise, success rebuilds a LoginPo from the fingerprint_* values and
 * hands it to DoLogin.checkReadPhoneLogin, while the button sets is_fingerprint to "false" and
 * closes. Authentication starts in initComponents, and the callback reads the isInit value set
 * there.
 */
package cn.welravia.wisdom.city.module.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.util.MD5;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.common_base.util.AppHelper;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.po.LoginPo;
import cn.jpush.android.api.JPushInterface;

/**
 * This class has no SDK check of its own, unlike DoLogin.fingerprintStart, and uses
 * FingerprintManager directly.
 */
@SuppressLint("NewApi")
public class FingerprintActivity extends BaseActivity {

    private FingerprintManager mfingerprintManager = null;
    /**
     * true means fingerprint login is being turned on after a password login; false means logging
     * in by fingerprint. Both the button and the callback branch on it.
     */
    boolean isInit = true;

    private TextView titView;
    private TextView txtView;
    private Button titButton;
    private Button button1;

    /**
     * Created with the activity and passed to authenticate as its cancellation handle.
     */
    private CancellationSignal cancellationSignal = new CancellationSignal();

    @Override
    protected void initData() {
    }

    @Override
    protected void initComponents() {
        // A touch outside the dialog window does not close it.
        setFinishOnTouchOutside(false);
        // A missing extra counts as init mode.
        isInit = getIntent().getBooleanExtra("init",true);

        mfingerprintManager = (FingerprintManager) mContext.getSystemService(mContext.FINGERPRINT_SERVICE);

        //硬件是否支持指纹识别
        if(!mfingerprintManager.isHardwareDetected()){
            return;
        }

        KeyguardManager km = (KeyguardManager) mContext.getSystemService(mContext.KEYGUARD_SERVICE);

        //锁屏幕功能是否开启
        if(!km.isKeyguardSecure()) {
            return;
        }

        //是否有录入的系统支持的指纹
        if(!mfingerprintManager.hasEnrolledFingerprints()) {
            return;
        }

        // Null crypto object, flags 0 and a null handler, so the callbacks arrive on the main
        // looper.
        mfingerprintManager.authenticate(null, cancellationSignal, 0, myAuthCallback, null);

        titView = (TextView) findViewById(R.id.dialog_title);
        txtView = (TextView)findViewById(R.id.dialog_text);
        titButton = (Button) findViewById(R.id.dialog_close);
        button1 = (Button) findViewById(R.id.button1);


        titButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The close button is hidden, so button1 is the visible way out.
        titButton.setVisibility(View.GONE);
        titView.setText("提示");
        if(isInit){
            txtView.setText("请验证指纹以开启指纹登录");
            button1.setText("跳过");
        }else {
            txtView.setText("请验证指纹");
            button1.setText("切换账号");
        }

        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Init mode: skip enabling and finish login without writing any fingerprint keys.
                // Login mode: turn fingerprint login off and close.
                if(isInit){
                    LoginSuccess.call((Activity) mContext);
                }else {
                    AppContextUtil.setValue(mContext,"is_fingerprint", "false");
                    finish();
                }

            }
        });

    }

    private FingerprintManager.AuthenticationCallback myAuthCallback = new FingerprintManager.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            // Error codes 7 and 9 show their tip and close the dialog; any other code shows a
            // mismatch tip and leaves the dialog open.
            if(errMsgId == 7){
                TipsToast.makeErrorTips(mContext,"尝试次数过多，请等待30秒后重试!");
                finish();
            }else if(errMsgId == 9){
                TipsToast.makeErrorTips(mContext,"失败次数过多，在用户使用强身份验证（PIN /模式/密码）解锁之前，指纹身份验证将被禁用");
                finish();
            }else {
                TipsToast.makeErrorTips(mContext,"指纹不匹配");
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
            // userName and passWord are the keys DoLogin.toLogin stored on a successful password
            // login. LoginSuccess is called before is_fingerprint is set to "true".
            if(isInit){
                // 开启指纹登录：记下本次登录的账号密码，供之后的指纹登录使用
                AppContextUtil.setValue(mContext, "fingerprint_username", AppContextUtil.getValue(mContext, "userName"));
                AppContextUtil.setValue(mContext, "fingerprint_password", AppContextUtil.getValue(mContext, "passWord"));
                LoginSuccess.call((Activity) mContext);
                AppContextUtil.setValue(mContext,"is_fingerprint", "true");
            }else {
                DoLogin doLogin = new DoLogin((Activity) mContext,new BaseVolleyBo(mContext));
                String userName = AppContextUtil.getValue(mContext, "fingerprint_username");
                String passWord = AppContextUtil.getValue(mContext,"fingerprint_password");
                // The stored plain password is hashed and lowercased to fill passWordMD5, which
                // toLogin sends as passWord.
                String pwMD5 = new MD5().getMD5ofStr(passWord).toLowerCase();
                // A missing channel id becomes an empty string.
                String bpushChannelId = AppContextUtil.getValue(mContext, "bpushChannelId") == null ? ""
                        : AppContextUtil.getValue(mContext, "bpushChannelId");
                String versionCode = String.valueOf(AppHelper.getVersionCode(mContext));

                // For these three flavors, a non-empty JPush registration ID replaces the stored
                // channel id; otherwise the stored value stays.
                if (Constant.IS_APP == Constant.APP.LuoFangGL || Constant.IS_APP == Constant.APP.ZHNJ || Constant.IS_APP == Constant.APP.ZHXC) {
                    String regId = JPushInterface.getRegistrationID(mContext.getApplicationContext());
                    if (regId != null && !regId.isEmpty()) {
                        bpushChannelId = regId;
                    }
                }

                LoginPo po = new LoginPo();
                po.setUserName(userName);
                po.setPassWord(passWord);
                po.setPassWordMD5(pwMD5);
                po.setVersionCode(versionCode);
                po.setChannelId(bpushChannelId);
                // Goes through the permission request, so the login request is sent only after
                // permission is granted.
                doLogin.checkReadPhoneLogin(po);
            }
            // Shown in both modes right after the action starts; this callback does not call
            // finish itself.
            TipsToast.makeSuccessTips(mContext,"识别成功！");
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            // A single unmatched attempt: the dialog stays open and authentication keeps
            // listening.
            TipsToast.makeErrorTips(mContext,"识别失败，请重试！");
        }
    };


    @Override
    protected int getMainContentViewId() {
        // This layout must provide dialog_title, dialog_text, dialog_close and button1 for
        // initComponents.
        return R.layout.dialog_fingerprint;
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
