package cn.welravia.common_base.net.task;

import android.content.Context;

import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.wisdom.base.tools.TipUtils;

/**
 * 上传文件：以 multipart 发出 HttpRequest 的参数和文件，给了 context 时上传期间显示进度框
 */
public class AsyncUploadHttpTask extends AsyncHttpTask {

	private final Context context;

	public AsyncUploadHttpTask(Context context, HttpRequest httpRequest, HttpTaskCallBack callBack) {
		super(httpRequest, callBack);
		this.context = context;
	}

	/** 不显示进度框 */
	public AsyncUploadHttpTask(HttpRequest httpRequest, HttpTaskCallBack callBack) {
		this(null, httpRequest, callBack);
	}

	@Override
	protected void onPreExecute() {
		if (context != null) {
			TipUtils.showProgressDialog(context, "上传中...");
		}
	}

	@Override
	protected String request() throws Exception {
		return httpRequest.exePostFiles();
	}

	@Override
	protected void onPostExecute(String result) {
		if (context != null) {
			TipUtils.hideProgressDialog();
		}
		super.onPostExecute(result);
	}
}
