/*
 * Sends one XUtilsRequest with a new HttpUtils and relays the library's lifecycle events to an
 * XUtilsRequestCallBack. execute first builds a URL string with the query parameters appended and
 * prints it. It then sends the original URL and RequestParams, so the library attaches the
 * parameters itself. An anonymous RequestCallBack<String> forwards start, cancel, progress, the
 * success body and the failure error one to one.
 */
package cn.welravia.wisdom.base.xutils;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.apache.http.NameValuePair;

/**
 * XUtils HTTP任务 
 */
public class XUtilsTask {

	/** xUtils请求包装类 **/
	private XUtilsRequest xUtilsRequest;
	/** xUtils请求进度回调接口 **/
	private XUtilsRequestCallBack xUtilsRequestCallBack;

	public XUtilsTask(
			XUtilsRequest xUtilsRequest,
			XUtilsRequestCallBack xUtilsRequestCallBack) {
		this.xUtilsRequest = xUtilsRequest;
		this.xUtilsRequestCallBack = xUtilsRequestCallBack;
	}

	/**
	 * 执行任务
	 */
	public void execute() {
		// A new HttpUtils is made on every execute, so this setting applies only to this request.
		HttpUtils httpUtils = new HttpUtils();
		// The request's timeOut value is passed as this instance's HTTP cache expiry.
		httpUtils.configCurrentHttpCacheExpiry(xUtilsRequest.timeOut);

		/*
		 * 转换请求参数信息
		 */
		String paramStr = xUtilsRequest.url;
		// Adds the '?' separator only when the URL has none yet.
		if (paramStr.contains("?")) {
		} else {
			paramStr = paramStr + "?";
		}
		if (xUtilsRequest.requestParams.getQueryStringParams() != null) {
			for (NameValuePair nameValuePair : xUtilsRequest.requestParams
					.getQueryStringParams()) {
				// Values are appended as they are, without URL encoding, and each pair ends in
				// '&'.
				paramStr += nameValuePair.getName() + "="
						+ nameValuePair.getValue() + "&";
			}
		}
		paramStr = paramStr.substring(0, paramStr.length() - 1);
		// paramStr is only printed; the send below uses xUtilsRequest.url and requestParams
		// instead.
		System.out.println(paramStr);

		/*
		 * xUtils请求
		 */
		httpUtils.send(xUtilsRequest.method, xUtilsRequest.url,
				xUtilsRequest.requestParams, new RequestCallBack<String>() {

					// Each override calls the library's own handler first, then forwards the
					// event.
					@Override
					public void onStart() {
						super.onStart();
						xUtilsRequestCallBack.onStart();
					}

					@Override
					public void onCancelled() {
						super.onCancelled();
						xUtilsRequestCallBack.onCancel();
					}

					@Override
					public void onLoading(long total, long current,
							boolean isUploading) {
						super.onLoading(total, current, isUploading);
						xUtilsRequestCallBack.onLoading(total, current,
								isUploading);
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// Prints the body before passing it on.
						System.out.println(responseInfo.result);
						xUtilsRequestCallBack
								.onSuccess(responseInfo.result);
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						xUtilsRequestCallBack.onFail(error);
					}
				});
	}
}
