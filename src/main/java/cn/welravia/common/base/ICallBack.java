/*
 * Receives calls by method name with arguments, and registers cancelable objects.
 */
package cn.welravia.common.base;

public interface ICallBack {
	public void call(String methodname, Object... values);

	/**
	 * 添加一个可取消的对象,用于Activity退出时自动取消该对象
	 * 
	 * @param cancelable
	 *            可取消的对象
	 */
	public void addCancelable(ICancelable cancelable);
}
