package cn.welravia.common_base.net.listener;

/**
 * 进度监听
 */
public interface ProgressListener
{
	/**
	 * 执行
	 *
	 * @param num 值
	 */
	public void transferred(long num);
}
