package cn.welravia.m8.mpush.android.base;

/**
 * 推送发送结果
 */
public interface PushCallback {
    void onSuccess();

    void onFail();
}
