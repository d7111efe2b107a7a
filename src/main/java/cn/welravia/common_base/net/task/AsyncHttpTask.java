package cn.welravia.common_base.net.task;

import android.os.AsyncTask;

import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.request.HttpRequest;

import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * 在后台执行 HttpRequest，结果或按类型归类的 HttpException 回到主线程的 HttpTaskCallBack
 */
public class AsyncHttpTask extends AsyncTask<Void, Void, String> {

	protected final HttpRequest httpRequest;
	private final HttpTaskCallBack callBack;
	private HttpException exception;

	public AsyncHttpTask(HttpRequest httpRequest, HttpTaskCallBack callBack) {
		this.httpRequest = httpRequest;
		this.callBack = callBack;
	}

	/** 发出请求，返回响应内容 */
	protected String request() throws Exception {
		return httpRequest.execute();
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			return request();
		} catch (Exception e) {
			exception = toHttpException(e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result) {
		if (callBack == null) {
			return;
		}
		if (exception != null) {
			callBack.onFail(exception);
		} else {
			callBack.onResult(result);
		}
	}

	/** 按异常类型给出 HttpException 的错误码 */
	static HttpException toHttpException(Exception e) {
		int code;
		if (e instanceof ConnectTimeoutException) {
			code = HttpException.CONNECT_TIMEOUT_EXCEPTION;
		} else if (e instanceof SocketTimeoutException) {
			code = HttpException.SOCKET_TIMEOUT_EXCEPTION;
		} else if (e instanceof UnknownHostException) {
			code = HttpException.UNKNOWN_HOST_EXCEPTION;
		} else if (e instanceof BindException) {
			code = HttpException.BIND_EXCEPTION;
		} else if (e instanceof ConnectException) {
			code = HttpException.CONNECT_EXCEPTION;
		} else if (e instanceof SocketException) {
			code = HttpException.SOCKET_EXCEPTION;
		} else if (e instanceof UnsupportedEncodingException) {
			code = HttpException.UNSUPPORTED_ENCODEING_EXCEPTION;
		} else if (e instanceof ClientProtocolException) {
			code = HttpException.CLIENT_PROTOL_EXCEPTION;
		} else if (e instanceof java.io.IOException) {
			code = HttpException.IO_EXCEPTION;
		} else {
			code = HttpException.EXCEPTION;
		}
		return new HttpException(code, e.getMessage(), e);
	}
}
