package cn.welravia.common_base.net.volley;

import com.android.volley.http.HttpEntity;
import com.android.volley.http.MultipartHttpEntity;
import com.android.volley.http.StringHttpEntity;
import com.android.volley.manager.RequestMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 多参数，且包含数组参数类型
 *
 */
public class RequestParamsArray extends RequestMap {

	/**
	 * Encoding used for the url-encoded body when no file parameters are present.
	 */
	private static String ENCODING = "UTF-8"; // 数组参数的编码格式

	/**
	 * A list rather than a map, so one name can carry several values.
	 */
	protected List<ParamsEntity> arrayParams;  // 数组参数
	protected List<ParamsEntityForFile> arrayFileParams;   // 包含文件数组参数

	public RequestParamsArray() {
		arrayParams = new ArrayList<ParamsEntity>();
		arrayFileParams = new ArrayList<ParamsEntityForFile>();
	}

	/**
	 * 添加数组参数
	 */
	public void putArray(String name, String value) {
		// Null names or values are dropped here, so the entities built later never see them.
		if (name != null && value != null) {
			ParamsEntity pe = new ParamsEntity();
			pe.setParamsName(name);
			pe.setParamsValue(value);
			arrayParams.add(pe);
		}
	}

	/**
	 * Adds all the params specified in the map
	 */
	public void putAll(Map<String, String> source) {
		for (String key : source.keySet()) {
			putArray(key, source.get(key));
		}
	}

	/**
	 * Adds a file to the request.
	 * @param key the name of the parameter to pass file under.
	 * @param file the File object identifying the file to be passed with the request.
	 */
	@Override
	public void put(String key, File file) {
		try {
			// The stream opened here is not closed by this class; a missing file only logs and
			// adds nothing.
			put(key, new FileInputStream(file), file.getName());
		} catch(FileNotFoundException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Adds a stream to the request.
	 * @param key the name of the parameter to pass stream under.
	 * @param stream the stream object identifying the file to be passed with the request.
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
	 */
	@Override
	public void put(String key, InputStream stream, String fileName, String contentType) {
		// Entries are appended, not replaced, so several files may share one key.
		if (key != null && stream != null) {
			arrayFileParams.add(new ParamsEntityForFile(key, new FileWrapperParams(stream, fileName, contentType)));
		}
	}

	@Override
	public HttpEntity getEntity() {
		HttpEntity entity;
		// Any file parameter switches the whole request to multipart, with map, list and file
		// parts all in one body.
		if(arrayFileParams.size() > 0) {
			MultipartHttpEntity multipartEntity = new MultipartHttpEntity();

			//添加普通参数
			for (Map.Entry<String, String> entry : urlParams.entrySet()) {
				multipartEntity.addPart(entry.getKey(), entry.getValue());
			}

			//添加数组参数
			for(ParamsEntity arrayParam : arrayParams) {
				multipartEntity.addPart(arrayParam.getParamsName(), arrayParam.getParamsValue());
			}

			//添加文件参数
			int currentIndex = 0;
			// isLast is tied to the list position, so if the last entry's stream is null, no part
			// is ever marked last.
			int lastIndex = arrayFileParams.size() - 1;
			for(ParamsEntityForFile fileParam : arrayFileParams) {
				FileWrapperParams fileWrapper = fileParam.getFileValue();
				if(fileWrapper.inputStream != null) {
					boolean isLast = currentIndex == lastIndex;
					if(fileWrapper.contentType != null) {
						multipartEntity.addPart(fileParam.getParamsName(), fileWrapper.getFileName(), fileWrapper.inputStream, fileWrapper.contentType, isLast);
					} else {
						multipartEntity.addPart(fileParam.getParamsName(), fileWrapper.getFileName(), fileWrapper.inputStream, isLast);
					}
				}
				currentIndex++;
			}
			entity = multipartEntity;
		} else {
			// Without files, the array entity is used only when list parameters exist; otherwise
			// only urlParams are sent.
			entity = arrayParams.size() > 0 ? new ArrayHttpEntity(urlParams, arrayParams, ENCODING) : new StringHttpEntity(urlParams, ENCODING);
		}
		return entity;
	}

	public List<ParamsEntity> getArrayParams() {
		return arrayParams;
	}

	public void setArrayParams(List<ParamsEntity> arrayParams) {
		this.arrayParams = arrayParams;
	}

	public List<ParamsEntityForFile> getArrayFileParams() {
		return arrayFileParams;
	}

	public void setArrayFileParams(List<ParamsEntityForFile> arrayFileParams) {
		this.arrayFileParams = arrayFileParams;
	}

}
