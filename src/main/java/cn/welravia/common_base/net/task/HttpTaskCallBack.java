package cn.welravia.common_base.net.task;

import cn.welravia.common_base.net.exception.HttpException;

/**
 * HttpRequest 任务的结果回调，在主线程
 */
public interface HttpTaskCallBack {

	void onResult(String result);

	void onFail(HttpException e);
}
