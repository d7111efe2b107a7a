/*
 * Holds one file parameter for a multipart request: the parameter name and the FileWrapperParams
 * carrying the stream, file name and content type. The empty constructor leaves both null until
 * the setters are called.
 */
package cn.welravia.common_base.net.volley;

/**
 * 文件数组参数的
 *
 */
public class ParamsEntityForFile {

	private String paramsName;       // 参数名称
	private FileWrapperParams fileValue;    // 参数值

	public ParamsEntityForFile() {
		
	}
	
	public ParamsEntityForFile(String paramsName, FileWrapperParams fileValue) {
		this.paramsName = paramsName;
		this.fileValue = fileValue;
	}
	
	public String getParamsName() {
		return paramsName;
	}

	public void setParamsName(String paramsName) {
		this.paramsName = paramsName;
	}

	public FileWrapperParams getFileValue() {
		return fileValue;
	}

	public void setFileValue(FileWrapperParams fileValue) {
		this.fileValue = fileValue;
	}

	
}
