package cn.welravia.wisdom.base.http.task;

import android.content.Context;

import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.wisdom.base.http.HttpRequest;

/**
 * common_base 的 AsyncUploadHttpTask，上传的是本包的 HttpRequest
 */
public class AsyncUploadHttpTask extends cn.welravia.common_base.net.task.AsyncUploadHttpTask {

	private final HttpRequest request;

	public AsyncUploadHttpTask(Context context, HttpRequest request, HttpTaskCallBack callBack) {
		super(context, null, callBack);
		this.request = request;
	}

	@Override
	protected String request() throws Exception {
		return request.exePostFiles();
	}
}
