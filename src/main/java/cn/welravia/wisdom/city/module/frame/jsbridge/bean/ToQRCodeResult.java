package cn.welravia.wisdom.city.module.frame.jsbridge.bean;

import cn.welravia.jsbridge.entity.BaseJSHandlerResult;

/**
 * 扫码结果（ToQRCode 交给 DispatchCallBackImpl.toQRCode）
 */
public class ToQRCodeResult extends BaseJSHandlerResult {

	public ToQRCodeResult(String result) {
		super(result);
	}
}
