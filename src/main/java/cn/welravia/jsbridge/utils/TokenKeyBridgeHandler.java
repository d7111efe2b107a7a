/*
 * Answers a bridge call from the page with the value that AppContextUtil.getValue returns for the
 * key "tokenKey". An optional HandlerCallback sees the same data and function first.
 */
package cn.welravia.jsbridge.utils;

import android.content.Context;

import cn.welravia.common_config.sharedpref.AppContextUtil;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.ToastUtils;

public class TokenKeyBridgeHandler implements BridgeHandler {
    private HandlerCallback dispatchCallBack;
    private Context mContext;

    public TokenKeyBridgeHandler(Context context, HandlerCallback handlerCallback) {
        mContext = context;
        dispatchCallBack = handlerCallback;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            if (dispatchCallBack != null) {
                dispatchCallBack.handler(data, function);
            }
            // The token is sent whether or not a HandlerCallback exists. If that callback or the
            // lookup throws, only a toast is shown and the page gets no reply.
            function.onCallBack(AppContextUtil.getValue(mContext, "tokenKey"));
        } catch (Exception e) {
            ToastUtils.showShort("获取token异常！");
        }

    }

    public interface HandlerCallback {
        void handler(String data, CallBackFunction function);
    }

}
