package cn.welravia.m8.mpush.android.base;

import android.content.Context;

import java.util.Map;

/**
 * MPush 推送客户端的入口。推送要经 MPush 服务端转发，而它的客户端库（com.mpush）与服务端都不在本项目中：
 * 这里没有连接可用，发送的推送都报失败。
 */
public enum MPush {
    I;

    /** 给 data 中的 userId（逗号分隔）发一条推送 */
    public void sendPush(Context context, Map<String, Object> data, PushCallback callback) {
        if (callback != null) {
            callback.onFail();
        }
    }
}
