package cn.welravia.common.base;

/**
 * 可取消对象，用于实现取消动作
 */
public interface ICancelable {

	/**
	 * 取消动作
	 */
	public void cancleAction();
}
