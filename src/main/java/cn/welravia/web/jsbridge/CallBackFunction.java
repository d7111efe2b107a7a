package cn.welravia.web.jsbridge;

/**
 * 把处理结果交回页面的回调
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
