/*
 * Callback contract that XUtilsTask drives from the xUtils request lifecycle: start, progress,
 * cancel, then either the response body as a string or the HttpException.
 */
package cn.welravia.wisdom.base.xutils;

import com.lidroid.xutils.exception.HttpException;

public interface XUtilsRequestCallBack {

	/**
	 * 开始请求
	 */
	public void onStart();

	/**
	 * 上报请求进度
	 */
	public void onLoading(long total, long current, boolean isUploading);

	/**
	 * 取消请求
	 */
	public void onCancel();

	/**
	 * 请求成功
	 * 
	 * @param t
	 */
	public void onSuccess(String t);

	/**
	 * 请求失败
	 */
	public void onFail(HttpException e);
}
