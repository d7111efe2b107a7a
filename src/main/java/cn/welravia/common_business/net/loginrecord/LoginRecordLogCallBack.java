/*
 * Hands back a login log result: the filled record, or a failure message.
 */
package cn.welravia.common_business.net.loginrecord;

/**
 *
 *登录上报日志回调
 */
public interface LoginRecordLogCallBack {
    void onComplete(LoginRecord record);
    void onFail(String msg);
}
