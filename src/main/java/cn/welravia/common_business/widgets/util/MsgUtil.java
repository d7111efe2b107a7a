/*
 * Shows a bottom popup that looks up a user's mobile number, sends a six-digit SMS code to it, and
 * checks what the user types against that code before telling the caller. showForgotPop builds the
 * popup, calls getUserPhone, and wires the get-code button to getNetMsgCode. The code is generated
 * locally and kept in numcode, which both the text watcher and the confirm button compare against.
 * A 60-second TimeCount starts only after the server replies with resultCode "0", and when it
 * finishes it resets numcode to -1 so later input counts as expired.
 */
package cn.welravia.common_business.widgets.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.JsonUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.net.listener.BaseRequestListener;
import cn.welravia.common_config.sharedpref.AppContextUtil;
import cn.welravia.common_config.v6_plus.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

/**
 * @Description 功能描述:发送短信工具类
 */
public class MsgUtil {
    private TextView phoneTv;
    private Button checkCode;
    private PopupWindow forgotPop;
    private String phone = "";
    /**
     * -1 means no usable code: the state before any code is generated and after the countdown
     * finishes; both input checks treat it as expired.
     */
    private int numcode = -1;
    private Context mContext;
    /**
     * Created anew on each getUserPhone call, so cancel and the send callback rely on getUserPhone
     * having run first.
     */
    private TimeCount time;
    MsgCallBackListener listener;
    /**
     * getUserPhone replaces this with an instance built from the constructor's context, and
     * getNetMsgCode sends through whichever instance is current.
     */
    BaseVolleyBo frogotBo = new BaseVolleyBo(mContext);
    /**
     * Applied to tvTitle only when the popup is first built and the title is non-empty.
     */
    String title = "";
    TextView tvTitle;

    /**
     * 构造方法中初始化
     *
     * @param mContext
     * @param listener
     */
    public MsgUtil(Context mContext, MsgCallBackListener listener) {
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * 设置标题
     *
     * @param title
     */
    public MsgUtil setTitleText(String title) {
        this.title = title;
        return this;
    }

    /**
     * 获取手机号
     *
     * @param username
     */
    public void getUserPhone(String username) {
        // The loading dialog is dismissed only in onSuccess.
        AlertDialogUtils.showLoadingDialog(mContext, "努力加载中", false);
        time = new TimeCount(60000, 1000);
        frogotBo = new BaseVolleyBo(mContext);
        BaseRequestListener listener = new BaseRequestListener(mContext) {
            @Override
            protected void onSuccess(String response) {
                AlertDialogUtils.dismissAlert(MsgUtil.this.mContext);
                try {
                    // Expects a body shaped like {"data":{"mobile":...}}; a missing or null mobile
                    // leaves phone unchanged (initially ""), and parse errors are only printed.
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                    if (!jsonObject.isNull("mobile")) {
                        phone = JsonUtil.getValue(jsonObject, "mobile");
                        // phoneTv is assigned in showForgotPop before it calls this method.
                        phoneTv.setText(JsonUtil.getValue(jsonObject, "mobile"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        RequestParamsMap mRequestParams = RequestParamsUtil.getRequestParams();
        mRequestParams.put("username", username.trim());
        frogotBo.sendRequest(ServiceUrlConfig.URL_MOBILE_INFO, mRequestParams,
                listener);
    }

    /**
     * 发送短信验证码
     */
    public void getNetMsgCode() {
        BaseRequestListener listener = new BaseRequestListener(mContext) {
            @Override
            protected void onSuccess(String response) {
                try {
                    String resultCode = new JSONObject(response).getJSONObject("data").getString("resultCode");
                    if ("0".equals(resultCode)) {
                        time.start();
                    } else {
                        TipsToast.makeErrorTips(MsgUtil.this.mContext, "获取验证码失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // 生成验证码
        numcode = 100000 + new SecureRandom().nextInt(900000);
        //生成code
        String code = getMsgCode();
        // The code is generated before the request goes out, so the watcher can already match it
        // once a response arrives.
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", phone);
        // numcode is 100000 plus a value from 0 to 899999, so it is always 100000..999999, six
        // digits, e.g. 483920 is sent as "483920", matching the length-6 checks in the popup.
        map.put("code", numcode + "");
        map.put("id", code);
        map.put("sendType", "02");
        map.put("content", "");
        map.put("appName", mContext.getResources().getString(R.string.app_name));
        // Reads the popup title, so the popup must already be inflated, or tvTitle is null.
        map.put("actionType",tvTitle.getText().toString());
        String param = JsonUtil.toJson(map);
        RequestParamsMap requestParams = RequestParamsUtil.getRequestParams();
        // The JSON map is Base64-encoded; Base64.DEFAULT inserts line breaks, which are stripped
        // so the parameter is one line.
        requestParams.put("param",
                Base64.encodeToString(param.getBytes(), Base64.DEFAULT)
                        .replaceAll("\n", ""));
        frogotBo.sendRequest(ServiceUrlConfig.URL_SEND_COMMON_MSG, requestParams,
                listener);
    }

    /**
     * 获取英文大写字母加数字
     *
     * @return
     */
    public String getMsgCode() {
        // The letter is 65 plus 0..25, i.e. 'A'..'Z'; the number is (r*9+1)*10 truncated, 10..99.
        // For example, index 10 and r=0.5 give 'K' and (4.5+1)*10=55, returning "(K55)".
        Random random = new Random();
        String code;
        String s1 = (char) (random.nextInt(26) + 65) + "";
        code = s1 + (int) ((Math.random() * 9 + 1) * 10);
        return "(" + code + ")";
    }

    /**
     * Nulling checkCode makes pending onTick/onFinish calls skip their UI updates; time must be
     * non-null, i.e. getUserPhone has run.
     */
    public void cancel() {
        checkCode = null;
        time.cancel();
    }

    /***
     * 显示短信验证弹窗
     *
     */
    public void showForgotPop(final View view, final String username) {
        // Built once and reused; the close button nulls forgotPop, so the next call inflates fresh
        // views and fetches the phone again.
        if (forgotPop == null) {
            View forgotPopView = LayoutInflater.from(mContext).inflate(R.layout.get_first_msg_layout,
                    null);
            //设置手机号
            phoneTv = (TextView) forgotPopView.findViewById(R.id.phoneTv);
            tvTitle = (TextView) forgotPopView.findViewById(R.id.tvTitle);
            final EditText editTextView = (EditText) forgotPopView.findViewById(R.id.editTextView);
            Button closeBtn = (Button) forgotPopView.findViewById(R.id.closeBtn);
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            // 确定
            final Button nextBtn = (Button) forgotPopView.findViewById(R.id.nextBtn);
            // 背景颜色
            nextBtn.getBackground().setAlpha(20);
            // Confirm starts disabled and faded (alpha 20 of 255) until a matching code is typed.
            nextBtn.setEnabled(false);
            checkCode = (Button) forgotPopView.findViewById(R.id.checkCode);
            checkCode.setText("获取验证码");
            checkCode.setOnClickListener(new View.OnClickListener() {
                @TargetApi(android.os.Build.VERSION_CODES.FROYO)
                @Override
                public void onClick(View v) {
                    getNetMsgCode();
                }
            });
            getUserPhone(username);
            // 验证码输入监听
            editTextView.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // 如果相等，代表用户输入的验证是正确的验证码，利用此方法获取焦点之后更改确定按钮的背景色
                    if (s.length() == 6) {
                        // Only exactly six characters trigger a comparison; any other length
                        // re-disables confirm. With numcode 483920, typing "48392" disables it and
                        // "483920" enables it.
                        if (numcode == -1) {
                            TipsToast.makeErrorTips(mContext, "验证码超时，请重新获取");
                            return;
                        }
                        if ((numcode + "").equals(s.toString())) {
                            // 背景颜色
                            nextBtn.getBackground().setAlpha(255);
                            nextBtn.setEnabled(true);
                        } else {
                            TipsToast.makeErrorTips(mContext, "验证码错误");
                        }
                    } else {
                        nextBtn.getBackground().setAlpha(20);
                        nextBtn.setEnabled(false);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            nextBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checks again on click because the countdown can expire after confirm was
                    // enabled: onFinish sets numcode to -1 but does not disable the button.
                    if (editTextView.getText() == null || editTextView.getText().toString().length() != 6) {
                        TipsToast.makeErrorTips(mContext, "请输入正确的验证码!");
                        return;
                    }
                    if (numcode != -1) {
                        if ((numcode + "").equals(editTextView.getText().toString())) {
                            // The only call to the caller's listener here, and it always passes
                            // true.
                            listener.MsgCallBack(true);
                        } else {
                            TipsToast.makeErrorTips(mContext, "请输入正确的验证码!");
                        }
                    } else {
                        TipsToast.makeErrorTips(mContext, "验证码超时，请重新获取!");
                    }
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    forgotPop.dismiss();
                    forgotPop = null;
                    //重置休假数据
                    AppContextUtil.setValue(mContext, "vecation_code", "");
                    // Stops the countdown and detaches checkCode from it.
                    cancel();
                }
            });
            forgotPop = new PopupWindow(forgotPopView,
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            // Focusable together with INPUT_METHOD_NEEDED and ADJUST_RESIZE lets the keyboard open
            // for the code field and resize the popup.
            forgotPop.setFocusable(true);
            forgotPop.setOutsideTouchable(false);
            forgotPop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            forgotPop.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            forgotPop.setBackgroundDrawable(new BitmapDrawable());
        }
        // Shown along the bottom of the window that contains view.
        forgotPop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Ticks once per second over the 60000 ms set in getUserPhone; onTick locks the button and
     * shows the remaining whole seconds, e.g. 45000 ms shows "45秒  ".
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            // checkCode may be null after cancel, in which case numcode is also left as it was.
            if (checkCode != null) {
                checkCode.setText("重新验证");
                checkCode.setClickable(true);
                numcode = -1;
                checkCode.setTextColor(mContext.getResources().getColor(R.color.color36));
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            if (checkCode != null) {
                checkCode.setClickable(false);
                checkCode.setTextColor(mContext.getResources().getColor(R.color.color38));
                checkCode.setText(millisUntilFinished / 1000 + "秒  ");
            }
        }
    }

    /**
     * Implemented by the caller and called only after a correct code is confirmed.
     */
    public interface MsgCallBackListener {
        public void MsgCallBack(boolean isSuccess);
    }
}
