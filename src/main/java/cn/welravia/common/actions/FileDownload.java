/*
 * Downloads one URL into a file output stream on a worker thread and reports each step through the
 * callback. Either startDownload overload stores the URL and stream and starts the thread, whose
 * run hands the stored URL to downloadFile. A progress event with bytes written so far and the
 * total is sent before the first read and after each chunk, followed by a success event or an
 * exception event. cancelDownload goes through cancleAction, which also disconnects the open
 * connection, and the read loop checks isCanceled before each write.
 */
package cn.welravia.common.actions;

import android.net.Proxy;
import android.util.Log;

import cn.welravia.common.base.BaseRunableAction;
import cn.welravia.common.base.ICallBack;
import cn.welravia.common.utils.LogEx;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;

/**
 * <p>
 * 文件下载服务类，通过回调方式，实时返回文件下载进度，下载成功或者下载异常<br>
 * 回调类型：<br>
 * 1. FileDownload_progress 下载进度更新<br>
 * 2. FileDownload_success 下载成功<br>
 * 3. FileDownload_exception 下载异常<br>
 */
public class FileDownload extends BaseRunableAction {

	public static final String CALLBACK_TYPE_PROGRESS = "FileDownload_progress";

	public static final String CALLBACK_TYPE_EXCEPTION = "FileDownload_exception";

	public static final String CALLBACK_TYPE_SUCCESS = "FileDownload_success";

	/**
	 * Set by startDownload on the caller's thread and read by run on the worker thread.
	 */
	private String downloadFieUrl;

	private FileOutputStream ops;

	/**
	 * Only the path-based overload sets this; it is the file deleted after an error or a cancel.
	 */
	private File file;

	/* 下载链接 */
	private HttpURLConnection connection;

	public FileDownload(ICallBack callBack) {
		super(callBack);
	}

	/**
	 * 开始下载
	 * 
	 * @param downloadFieUrl
	 * @param ops
	 */
	public void startDownload(String downloadFieUrl, FileOutputStream ops) {
		this.downloadFieUrl = downloadFieUrl;
		// The caller creates and supplies the stream, and this overload leaves file untouched.
		this.ops = ops;
		super.startThread();
	}

	/**
	 * 开始下载
	 * 
	 * @param downloadFieUrl
	 * @param filePath
	 */
	public void startDownload(String downloadFieUrl, String filePath) {
		this.downloadFieUrl = downloadFieUrl;
		try {
			file = new File(filePath);
			// Opening the stream here, on the caller's thread, means a bad path is reported at
			// once as an exception event and no thread is started; an existing file at that path
			// is truncated.
			ops = new FileOutputStream(file);
			super.startThread();
		} catch (FileNotFoundException e) {
			callBack(CALLBACK_TYPE_EXCEPTION, e);
		}
	}

	/**
	 * 取消下载
	 */
	public void cancelDownload() {
		this.cancleAction();
	}

	@Override
	public void run() {
		downloadFile(downloadFieUrl);
	}

	/**
	 * Runs on the worker thread. A cancel skips the success callback, and the file is deleted
	 * afterwards in finally.
	 */
	protected void downloadFile(String downloadFieUrl) {
		try {
			connection = getURLConnection(downloadFieUrl);
			// 默认是GET,这里可以不写
			connection.setRequestMethod("GET");
			// 连接
			connection.connect();
			// 获取OutputStream对象用于写文件
			FileOutputStream ops = this.ops;

			InputStream fis = connection.getInputStream();
			// 取得要下载的文件总大小
			int totalByte = connection.getContentLength();
			LogEx.Msg("FildDownload:downloadFile():", "totalByte:" + totalByte);
			// 通报初始进度
			callBack(CALLBACK_TYPE_PROGRESS, 0, totalByte);
			// 已经写了的文件大小
			int sum = 0;
			int len = -1;
			byte[] buffer = new byte[10240];
			// 开始写文件
			while ((len = fis.read(buffer)) > 0 && !isCanceled()) {
				// 把文件写进FileOutputStream对象里
				ops.write(buffer, 0, len);
				// For a 25,000-byte body read in full 10240-byte chunks, progress reports 10240,
				// 20480 and then 25000.
				sum = sum + len;
				callBack(CALLBACK_TYPE_PROGRESS, sum, totalByte);
			}
			// Reached after the loop ends at end of stream or on a cancel; only the first leads to
			// success.
			if (!isCanceled()) {
				callBack(CALLBACK_TYPE_SUCCESS);
				Log.e("downloadfile", "ok");
			}

		} catch (Exception e) {
			LogEx.MsgException(this, e);
			// Removes the partial file before reporting the error.
			if (file != null) {
				file.delete();
			}
			callBack(CALLBACK_TYPE_EXCEPTION, e);
		} finally {
			// Runs after success, cancel and error alike; any failure while closing is swallowed,
			// so cleanup never produces a second callback.
			try {
				// 关闭流和链接
				ops.flush();
				ops.close();
				ops.close();
				connection.disconnect();
			} catch (Exception e) {

			}
			if (isCanceled() && file != null) {
				file.delete();
			}
		}
	}

	private HttpURLConnection getURLConnection(String downloadFieUrl)
			throws Exception {
		// getDefaultHost returns null when the system has no default proxy, which selects the
		// direct connection below.
		String proxyHost = android.net.Proxy.getDefaultHost();
		LogEx.Msg("FileDownload proxyhost", proxyHost);
		HttpURLConnection connection = null;
		if (proxyHost != null) {
			// Uses the system's default proxy host and port as an HTTP proxy.
			java.net.Proxy p = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(
					android.net.Proxy.getDefaultHost(),
					android.net.Proxy.getDefaultPort()));
			connection = (HttpURLConnection) new URL(downloadFieUrl)
					.openConnection(p);
		} else {
			connection = (HttpURLConnection) new URL(downloadFieUrl)
					.openConnection();
		}
		return connection;
	}

	@Override
	public void cancleAction() {
		super.cancleAction();
		// 关闭链接
		if (connection != null) {
			connection.disconnect();
		}
	}
}
