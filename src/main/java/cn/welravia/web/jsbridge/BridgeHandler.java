package cn.welravia.web.jsbridge;

/**
 * 页面以名字调用的原生处理者：data 为页面传来的数据，结果经 function 交回页面
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
