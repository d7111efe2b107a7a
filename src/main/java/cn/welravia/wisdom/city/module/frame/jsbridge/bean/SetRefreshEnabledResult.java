/*
 * Bridge result that carries a pull-to-refresh swipe flag along with the description text given to
 * BaseJSHandlerResult.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bean;

import cn.welravia.jsbridge.entity.BaseJSHandlerResult;

public class SetRefreshEnabledResult extends BaseJSHandlerResult {
	
	public SetRefreshEnabledResult(String desc) {
		super(desc);
	}
	private boolean swipeEnabled;
	
	public boolean isSwipeEnabled() {
		return swipeEnabled;
	}
	
	public void setSwipeEnabled(boolean swipeEnabled) {
		this.swipeEnabled = swipeEnabled;
	}
}
