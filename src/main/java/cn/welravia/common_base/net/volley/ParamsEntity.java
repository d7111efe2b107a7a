package cn.welravia.common_base.net.volley;

/**
 * 一个数组参数：名称与值，同名可出现多次
 */
public class ParamsEntity {

	private String paramsName;       // 参数名称
	private String paramsValue;      // 参数值

	public String getParamsName() {
		return paramsName;
	}

	public void setParamsName(String paramsName) {
		this.paramsName = paramsName;
	}

	public String getParamsValue() {
		return paramsValue;
	}

	public void setParamsValue(String paramsValue) {
		this.paramsValue = paramsValue;
	}
}
