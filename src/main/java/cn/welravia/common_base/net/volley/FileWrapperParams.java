package cn.welravia.common_base.net.volley;

import java.io.InputStream;

/**
 * 上传文件参数：流、文件名与类型（类型为 null 时由实体取默认）
 */
public class FileWrapperParams {

	public InputStream inputStream;
	public String fileName;
	public String contentType;

	public FileWrapperParams(InputStream inputStream, String fileName, String contentType) {
		this.inputStream = inputStream;
		this.fileName = fileName;
		this.contentType = contentType;
	}

	public String getFileName() {
		return fileName != null ? fileName : "nofilename";
	}
}
