/*
 * Carries a result string through the base class, plus a finish-activity flag that stays false
 * until its setter is called.
 */
package cn.welravia.jsbridge.entity;

public class GoBackResult extends BaseJSHandlerResult{

	private boolean isFinishActivity;
	
	public GoBackResult(String result) {
		super(result);
	}
	
	public boolean isFinishActivity() {
		return isFinishActivity;
	}
	
	public void setFinishActivity(boolean finishActivity) {
		isFinishActivity = finishActivity;
	}
}
