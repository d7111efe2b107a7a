/*
 * Records a login with the server and later reports its logout. zipLogId asks UploadBo for a log
 * id on the endpoint picked by the stored "spIsV4" flag and turns the reply into one string
 * through an RxJava Observable. A non-empty id is stored under "logId" in app storage and in the
 * loginRecord field before the caller is notified. loginOut reads that id, preferring the field
 * and falling back to storage, sends it through UploadBo and clears the stored copy once the
 * server answers.
 */
package cn.welravia.common_business.net.loginrecord;

import android.content.Context;

import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.net.bo.UploadBo;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_config.xlog.XLogUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 *
 *登录上报
 */
public class LoginRecordManager {
    /**
     * Sends both the log-id and logout requests; rebuilt in loginOut if null.
     */
    private UploadBo uploadBo;
    private Context context;
    /**
     * Subscription of the latest zipLogId call, disposed before each new call so an earlier result
     * can no longer reach its caller.
     */
    private Disposable loginDisposable;

    /**
     * Set by zipLogId on success and read first by loginOut.
     */
    private LoginRecord loginRecord;
    /**
     * Read once at construction from the "spIsV4" setting; true picks the v4 login URL, false the
     * v6 one.
     */
    private Boolean isV4;

    public static LoginRecordManager create(Context context) {
        return new LoginRecordManager(context);
    }

    public LoginRecordManager(Context context) {
        this.context = context;
        isV4 = AppContextUtil.getBoolean(Utils.getApp(), "spIsV4");
        uploadBo = new UploadBo(this.context);
    }

    private void getLogId(HttpTaskCallBack callback) {
        String mContextPath = isV4 ? ServiceUrlConfig.URL_LOGIN_IN : cn.welravia.common_config.v6.ServiceUrlConfig.URL_LOGIN_IN;
        XLogUtils.print("XLoginRecordLog", "requestLogId");
        uploadBo.getLogId(mContextPath, callback);//登录
    }

    public void zipLogId(LoginRecordLogCallBack callBack) {
        XLogUtils.print("XLoginRecordLog", "start zipLogId");
        if (loginDisposable != null) {
            loginDisposable.dispose();
            loginDisposable = null;
        }
        // Every outcome emits exactly one value then completes: the id text on success, or an
        // empty string for a bad status, a missing or non-positive id, a parse exception or a
        // transport failure.
        loginDisposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            getLogId(new HttpTaskCallBack() {
                @Override
                public void onResult(String s) {
                    try {
                        GetLogId getLogId = GsonUtils.fromJson(s, GetLogId.class);
                        // Success needs status 0 and a positive id; for example logId 1234 becomes
                        // "1234", while 0 or a missing data block yields "".
                        if (getLogId != null && getLogId.getStatus() == 0) {
                            GetLogId.DataBean data = getLogId.getData();
                            if (data != null && data.getLogId() > 0) {
                                String logId = String.valueOf(data.getLogId());
                                XLogUtils.print("XLoginRecordLog", "logId：" + logId);
                                emitter.onNext(logId);
                                emitter.onComplete();
                            } else {
                                XLogUtils.print("XLoginRecordLog", "logId  empty");
                                emitter.onNext("");
                                emitter.onComplete();
                            }
                        } else {
                            emitter.onNext("");
                            emitter.onComplete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        emitter.onNext("");
                        emitter.onComplete();
                    }
                }

                @Override
                public void onFail(HttpException e) {
                    emitter.onNext("");
                    emitter.onComplete();
                }
            });
        }).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                XLogUtils.print("XLoginRecordLog", "accept  LoginRecord");
                // Only logId is filled here; uamLogId stays null.
                LoginRecord loginRecord = new LoginRecord();
                // An empty string ends here without any callback, so this method never calls
                // callBack.onFail.
                if (!StringUtil.isEmpty(s)) {
                    AppContextUtil.setValue(Utils.getApp(), "logId", s);
                    loginRecord.setLogId(s);
                    LoginRecordManager.this.loginRecord = loginRecord;
                    callBack.onComplete(loginRecord);
                }

            }
        });
    }

    public void loginOut() {
        XLogUtils.print("XLoginRecordLog", "start loginOut");
        if (uploadBo == null) {
            uploadBo = new UploadBo(context);
        }
        String logId = "";
        // 获得上报信息
        if (loginRecord != null && !StringUtil.isEmpty(loginRecord.getLogId())) {
            logId = loginRecord.getLogId();
        } else {
            logId = AppContextUtil.getValue(Utils.getApp(), "logId");

        }
        // With no id in memory or storage, no logout request is sent.
        if (!StringUtil.isEmpty(logId)) {
            String finalLogId = logId;
            uploadBo.loginOut(new HttpTaskCallBack() {
                @Override
                public void onResult(String s) {
                    XLogUtils.print("XLoginRecordLog", "loginOut = " + finalLogId);
                    // The stored id is cleared only after a reply, so a failed logout keeps it for
                    // a later attempt; the loginRecord field keeps its id either way.
                    AppContextUtil.setValue(Utils.getApp(), "logId", "");
                }

                @Override
                public void onFail(HttpException e) {
                    XLogUtils.print("XLoginRecordLog", "loginOut onFail");
                }
            }, logId);
        }
    }
}
