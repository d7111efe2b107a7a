package cn.welravia.jsbridge.callback;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.web.jsbridge.CallBackFunction;

/**
 * js接口执行后的异步回调
 */
public interface DispatchCallBack {
	
	/**
	 * 回调，dispatch执行完成后调用
	 * @param handlerName
	 * @param callBackFunction
	 * @param data
	 * @param jsBridgeManager
	 * @return void
	 * 
	 */
	public void dispatchComplete(String handlerName, CallBackFunction callBackFunction, String data, JSBridgeManager jsBridgeManager);
	
}
