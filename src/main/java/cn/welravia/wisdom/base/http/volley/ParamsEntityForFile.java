/*
 * Holds one file parameter of a request: a name paired with a FileWrapperParams value, set through
 * the constructor or the setters.
 */
package cn.welravia.wisdom.base.http.volley;

/**
 * 说明：封装每个请求实体
 *
 */
public class ParamsEntityForFile {
	  //键
	  private String paramsName;
	  //值
	  private FileWrapperParams fileValue;
	  
	  /**
	   * The no-argument form leaves both fields null until the setters run.
	   */
	  public ParamsEntityForFile()
	  {
		  super();
	  }

	  public ParamsEntityForFile(String paramsName, FileWrapperParams fileValue)
	  {
		  this.paramsName = paramsName;
		  this.fileValue = fileValue;
	  }

	  public String getParamsName() {
	    return this.paramsName;
	  }

	  public void setParamsName(String paramsName) {
	    this.paramsName = paramsName;
	  }

	  public FileWrapperParams getFileValue() {
	    return this.fileValue;
	  }

	  public void setFileValue(FileWrapperParams fileValue) {
	    this.fileValue = fileValue;
	  }
}
