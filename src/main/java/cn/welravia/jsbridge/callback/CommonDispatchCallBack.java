/*
 * Handles dispatch completion by logging only: the handler name always goes to the XWebViewLog
 * tag, and the result data goes there only when it is non-empty. The callback function and manager
 * are not used.
 */
package cn.welravia.jsbridge.callback;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.web.jsbridge.CallBackFunction;

/**
 * dispatch回调的默认处理--仅仅是做日志
 */
public class CommonDispatchCallBack implements DispatchCallBack {
	
	@Override
	public void dispatchComplete(String handlerName,
			CallBackFunction callBackFunction, String data, JSBridgeManager jsBridgeManager) {
		XLogUtils.print("XWebViewLog", "handlerName: " + handlerName);
		if(!StringUtil.isEmpty(data)) {
			XLogUtils.print("XWebViewLog", "result data :"+data);
		}
	}
	
}
