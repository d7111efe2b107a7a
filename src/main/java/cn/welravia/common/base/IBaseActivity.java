package cn.welravia.common.base;

import android.os.Bundle;

/**
 * 定义了需要实现的基本方法，继承于IBaseActivity的Activity应该重要实现改接口的对应方法
 */
public interface IBaseActivity {

	/**
	 * 是否需要定制标题栏 ，如果返回FALSE，需要在SETCONTENTVIEW中增加标题栏
	 * 
	 * @return 是否需要定制标题栏
	 */
	public boolean isNeedCustomTilte();

	/**
	 * 根据当前布局对象设置返回的view对象，如R.layout.login
	 * 
	 * @return 布局对象
	 */
	public int getMainContentViewId();

	/**
	 * 设置标题
	 * 
	 * @param title
	 *            要设置的标题
	 */
	public void setTitleText(String title);

	/**
	 * 设置帮助按钮为可用或不可用
	 * 
	 * @param isEnabled
	 *            true 可用，false不可用
	 */
	public void setHelpButtonEnable(boolean isEnabled);

	/**
	 * 设置帮助按钮为可见或者不可见
	 * 
	 * @param isVisible
	 *            true 可见，false不可见
	 */
	public void setHelpButtonVisible(boolean isVisible);

	/**
	 * 设置关闭按钮为可用或不可用 （设置为不可用时，无法通过目标关闭）
	 * 
	 * @param isEnabled
	 *            true 可用，false不可用
	 */
	public void setCloseButtonEnable(boolean isEnabled);

	/**
	 * 设置关闭按钮的文本
	 * 
	 * @param text
	 *            按钮文本
	 */
	public void setCloseButtonText(String text);

	/**
	 * 拨打电话
	 * 
	 * @param phoneNumber
	 *            电话号码
	 */
	public void makePhoneCall(String phoneNumber);

	/**
	 * 跳转到下一个目标界面
	 * 
	 * @param nextTargetModel
	 *            下一个目标界面
	 */
	public abstract void showNextActivity(Class<?> nextTargetModel);

	/**
	 * 跳转到下一个目标界面
	 * 
	 * @param nextTargetModel
	 *            下一个目标界面
	 * @param bundle
	 *            传递数据
	 */
	public abstract void showNextActivity(Class<?> nextTargetModel, Bundle bundle);

	/**
	 * 跳转到下一个目标界面
	 * 
	 * @param nextTargetModel
	 *            下一个目标界面
	 * @param flag
	 *            启动目标界面flag，可用于捕获返回值
	 */
	public abstract void startNextActivityForResult(Class<?> nextTargetModel, int flag);

	/**
	 * 跳转到下一个目标界面
	 * 
	 * @param nextTargetModel
	 *            下一个目标界面
	 * @param bundle
	 *            传递数据
	 * @param flag
	 *            启动目标界面flag，可用于捕获返回值
	 */
	public abstract void startNextActivityForResult(Class<?> nextTargetModel, Bundle bundle, int flag);

	/**
	 * 显示帮助界面
	 */
	public abstract void showHelpActivity();

	/**
	 * 获取软件应用当前版本号
	 * 
	 * @return 版本号
	 */
	public abstract int getCurrentVersion();

	/**
	 * 获取客户端类型，取版本名中最后一个“_”之前的部分
	 * 
	 * @return 客户端类型,
	 * 
	 */
	public abstract String getClientType();

	/**
	 * 添加一个可取消的对象,用于Activity退出时自动取消该对象
	 * 
	 * @param cancelable
	 *            可取消的对象
	 */
	public void addCancelable(ICancelable cancelable);

	/**
	 * 关闭Activity，调用（间接调用）finish该方法,同时执行Cancelable对象的cancleAction方法
	 * 
	 */
	public void closedActivity();

	/**
	 * 根据资源类型和资源名称获取资源ID,注意：有的资源命令可能和关键字冲突
	 * 
	 * @param resourcetype
	 *            资源类型
	 * @param resourcename
	 *            资源名称
	 * @return 资源id
	 */
	public int getResourceId(String resourcetype, String resourcename);

}
