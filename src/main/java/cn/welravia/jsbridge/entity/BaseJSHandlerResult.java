package cn.welravia.jsbridge.entity;

/**
 * 交给 DispatchCallBack 的处理结果：result 为页面传来的数据或处理得到的结果
 */
public class BaseJSHandlerResult {

	private String result;

	public BaseJSHandlerResult(String result) {
		this.result = result;
	}

	public String getResult() {
		return result;
	}
}
