package cn.welravia.common_base.net.volley;

import com.android.volley.http.HttpEntity;
import com.android.volley.http.MultipartHttpEntity;
import com.android.volley.http.StringHttpEntity;
import com.android.volley.manager.RequestMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 参数的包装
 *
 */
public class RequestParamsMap extends RequestMap {

	private static String ENCODING = "UTF-8"; // 普通参数的编码格式

	/**
	 * A map, so a second put with the same key replaces the earlier value.
	 */
	protected ConcurrentHashMap<String, String> urlParams;  // 普通参数
	protected ConcurrentHashMap<String, FileWrapperParams> fileParams;   // 包含文件上传的参数

	public RequestParamsMap() {
		init();
	}

	private void init(){
		urlParams = new ConcurrentHashMap<String, String>();
		fileParams = new ConcurrentHashMap<String, FileWrapperParams>();
	}

	@Override
	public void put(String key, String value) {
		// ConcurrentHashMap rejects null keys and values, so they are skipped here instead.
		if(key != null && value != null) {
			urlParams.put(key, value);
		}
	}

	/**
	 * Adds a file to the request.
	 * @param key the name of the parameter to pass file under.
	 * @param file the File object identifying the file to be passed with the request.
	 *
	 */
	@Override
	public void put(String key, File file) {
		try {
			// The FileInputStream is handed to the wrapper and stays open; if the file is missing,
			// nothing is added.
			put(key, new FileInputStream(file), file.getName());
		} catch(FileNotFoundException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Adds a stream to the request.
	 * @param key the name of the parameter to pass stream under.
	 * @param stream the stream object identifying the file to be passed with the request.
	 *
	 */
	@Override
	public void put(String key, InputStream stream, String fileName) {
		put(key, stream, fileName, null);
	}

	/**
	 * Adds a stream to the request with a specific Content-Type
	 * @param key the name of the parameter to pass stream under.
	 * @param stream the stream object identifying the file to be passed with the request.
	 * @param contentType the content type of the file, eg. application/json
	 *
	 */
	@Override
	public void put(String key, InputStream stream, String fileName, String contentType) {
		if (key != null && stream != null) {
			// A later file under the same key replaces the earlier one.
			fileParams.put(key, new FileWrapperParams(stream, fileName, contentType));
		}
	}

	/**
	 * 获取参数的实体
	 */
	@Override
	public HttpEntity getEntity() {
		HttpEntity entity;
		// Any file switches the request to multipart; otherwise a plain string entity of urlParams
		// is used.
		if(!fileParams.isEmpty()) {
			MultipartHttpEntity multipartEntity = new MultipartHttpEntity();

			//添加普通参数
			for (Map.Entry<String, String> entry : urlParams.entrySet()) {
				multipartEntity.addPart(entry.getKey(), entry.getValue());
			}

			//添加文件参数
			int currentIndex = 0;
			// lastIndex follows the map's iteration order, so the part flagged last is whichever
			// entry the iteration reaches last.
			int lastIndex = fileParams.entrySet().size() - 1;
			for (Map.Entry<String, FileWrapperParams> entry : fileParams.entrySet()) {
				FileWrapperParams fileWrapper = entry.getValue();
				// Entries with a null stream are skipped but still counted, which can leave no
				// part marked last.
				if(fileWrapper.inputStream != null) {
					boolean isLast = currentIndex == lastIndex;
					if(fileWrapper.contentType != null) {
						multipartEntity.addPart(entry.getKey(), fileWrapper.getFileName(), fileWrapper.inputStream, fileWrapper.contentType, isLast);
					} else {
						multipartEntity.addPart(entry.getKey(), fileWrapper.getFileName(), fileWrapper.inputStream, isLast);
					}
				}
				currentIndex++;
			}
			entity = multipartEntity;
		} else {
			entity = new StringHttpEntity(urlParams, ENCODING);
		}
		return entity;
	}

	public ConcurrentHashMap<String, String> getUrlParams() {
		return urlParams;
	}

	public void setUrlParams(ConcurrentHashMap<String, String> urlParams) {
		this.urlParams = urlParams;
	}

	public ConcurrentHashMap<String, FileWrapperParams> getFileParams() {
		return fileParams;
	}

	public void setFileParams(ConcurrentHashMap<String, FileWrapperParams> fileParams) {
		this.fileParams = fileParams;
	}

}
