package cn.welravia.wisdom.base.http.task;

import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.wisdom.base.http.HttpRequest;

/**
 * common_base 的 AsyncHttpTask，发出的是本包的 HttpRequest
 */
public class AsyncHttpTask extends cn.welravia.common_base.net.task.AsyncHttpTask {

	private final HttpRequest request;

	public AsyncHttpTask(HttpRequest request, HttpTaskCallBack callBack) {
		super(null, callBack);
		this.request = request;
	}

	@Override
	protected String request() throws Exception {
		return request.execute();
	}
}
