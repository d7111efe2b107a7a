package cn.welravia.wisdom.city.module.frame.jsbridge.bean;

import cn.welravia.jsbridge.entity.BaseJSHandlerResult;

/**
 * 打印结果（DockPrint 交给 DispatchCallBackImpl.dockPrint）
 */
public class DockPrintJsResult extends BaseJSHandlerResult {

	public DockPrintJsResult(String result) {
		super(result);
	}
}
