package cn.welravia.jsbridge.handlerpool;

import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;

import java.util.Map;

/**
 * 一组 JS 处理者：名字 -> 处理者，由 JSBridgeManager 注册到 WebView
 */
public abstract class AbstractBridgeHandlerPool {

	public abstract Map<String, IBridgeHanlder> getHandlerPool();
}
