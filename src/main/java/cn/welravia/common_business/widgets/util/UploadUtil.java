/*
 * Uploads one file as a multipart POST on a background AsyncTask and reports the file size, a
 * running byte count and a final result code to a single listener. One shared instance holds the
 * context and the listener. The string-path overload builds a File and hands off to the File
 * overload. The file part wraps the output stream, so each written chunk adds to a counter that is
 * published to the UI thread. Set the listener before calling uploadFile: onPreExecute and every
 * result read it, and with no listener, results are dropped.
 */
package cn.welravia.common_business.widgets.util;

import android.content.Context;
import android.os.AsyncTask;

import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_config.xlog.XLogUtils;

import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;

public class UploadUtil {
	private static final String TAG = "UploadUtil";

	/**
	 * 创建单例类
	 */
	private static UploadUtil uploadUtil;
	
	/**
	 * Holds only the latest task, because each upload call replaces it.
	 */
	private AsyncTask uploadTask;
	
	private OnUploadProcessListener onUploadProcessListener;
	/**
	 * 上传成功的标记
	 */
	public static final int UPLOAD_SUCCESS_CODE = 1;
	/**
	 * 文件不存在
	 */
	public static final int UPLOAD_FILE_NOT_EXISTS_CODE = 2;
	/**
	 * 服务器出错
	 */
	public static final int UPLOAD_SERVER_ERROR_CODE = 3;
	
	/**
	 * 上下文
	 */
	private Context mContext;
	
	private UploadUtil(Context context){
		this.mContext = context;
	}

	/**
	 * 初始化上传
	 * @param context
	 * @return
	 */
	public static UploadUtil getInstance(Context context){
		// Only the first caller's context is kept; contexts passed on later calls are ignored.
		if(uploadUtil == null){
			uploadUtil = new UploadUtil(context);
		}
		return uploadUtil;
	}
	
	/**
	 * 上传文件
	 * @param path 文件路径
	 * @param fileKey 服务端接收文件流的KEY值
	 * @param requestURL 请求URL
	 * @param param 参数
	 */
	public void uploadFile(String path,String fileKey,String requestURL,Map<String,String> param){
		if(path != null){
			try {
				// Any exception thrown while the upload starts is reported as the file-not-exists
				// code.
				uploadFile(new File(path), fileKey, requestURL, param);
			} catch (Exception e) {
				sendMessage(UPLOAD_FILE_NOT_EXISTS_CODE, "文件不存在");
				e.printStackTrace();
			}
		}else{
			sendMessage(UPLOAD_FILE_NOT_EXISTS_CODE, "文件不存在");
		}
	}

	/**
	 * 上传文件
	 * @param file 上传的文件
	 * @param fileKey 服务端接收文件流的KEY值
	 * @param requestURL 请求URL
	 * @param param 参数
	 */
	public void uploadFile(final File file,final String fileKey, final String requestURL, final Map<String, String> param) {

		// A missing file is reported at once on the calling thread, and no task is created.
		if(file == null || !file.exists()){
			sendMessage(UPLOAD_FILE_NOT_EXISTS_CODE, "文件不存在");
			return;
		}
		 XLogUtils.print("XDebugLog","请求的URL="+requestURL);
		 XLogUtils.print("XDebugLog","请求的fileName="+file.getName());
		 XLogUtils.print("XDebugLog","请求的fileKey="+fileKey);
		uploadTask = new AsyncTask() {
			// Built when the task is constructed, on the calling thread, so onCancelled can reach
			// it.
			private HttpRequest request = new HttpRequest(requestURL);
			
			// Running total for this file part. For example, chunks of 4096 and then 1000 bytes
			// publish 4096 and then 5096.
			private long uploaded;
			
			@Override
			protected void onPreExecute() {
				if (onUploadProcessListener != null) {
					onUploadProcessListener.initUpload((int)file.length());
				}
			}
			
			@Override
			protected Object doInBackground(Object... params) {
				// The shared public parameters are added first, then the caller's map.
				AddPublicParam.addParam(request, mContext);
				request.addParam(param);
				MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
				multipartEntity.addPart(fileKey,new FileBody(file){
					@Override
					public void writeTo(OutputStream out) throws IOException {
						super.writeTo(new FilterOutputStream(out){
							@Override
							public void write(byte[] buffer, int offset,int length) throws IOException {
								// FilterOutputStream's default three-argument write passes the
								// bytes to the wrapped stream one at a time.
								super.write(buffer, offset, length);
								uploaded += length;
								publishProgress(uploaded);
							}
						});
					}
				});
				try {
					return request.exePost(multipartEntity);
				} catch (Exception e) {
					e.printStackTrace();
					// A null result makes onPostExecute report the server-error code.
					return null;
				}
			}
			@Override
			protected void onProgressUpdate(Object... values) {
				// 进度在界面线程上交给监听
				if (onUploadProcessListener != null) {
					onUploadProcessListener.onUploadProcess((Long) values[0]);
				}
			}
			@Override
			protected void onCancelled() {
				super.onCancelled();
				// Cancelling the task also cancels the HTTP request.
				request.cancle();
			}
			
			@Override
			protected void onPostExecute(Object result) {
				if(result != null){
					// The response text is the string form of whatever exePost returned.
					sendMessage(UPLOAD_SUCCESS_CODE, result.toString());
				}else{
					sendMessage(UPLOAD_SERVER_ERROR_CODE, "上传失败");
				}
				
			}
		};
		uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * 发送上传结果消息
	 */
	private void sendMessage(int code, String msg) {
		// Both success and failure codes are delivered here, on the thread that reached it.
		if (this.onUploadProcessListener != null) {
			this.onUploadProcessListener.onUploadDone(code, msg);
		}
	}
	
	/**
	 * 上传监听接口
	 *
	 */
	public interface OnUploadProcessListener{
		/**
		 * 文件长度
		 * @param fileSize
		 */
		void initUpload(int fileSize);
		/**
		 * 上传进度
		 * @param uploadSize
		 */
		void onUploadProcess(long uploadSize);
		/**
		 * 上传完成
		 * @param code
		 * @param response
		 */
		void onUploadDone(int code, String response);
	}
	
	/**
	 * 上传监听设置
	 * @param onUploadProcessListener
	 */
	public void setOnUploadProcessListener(OnUploadProcessListener onUploadProcessListener) {
		this.onUploadProcessListener = onUploadProcessListener;
	}
}
