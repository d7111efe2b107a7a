package cn.welravia.common_base.data.bean;

/**
 * 选择列表的一项：显示文字、取值与编码
 */
public class WidgetItem {

	private String text;
	private String value;
	private String code;
	/** 待办数，BackLogCountUtils 查询后填入 */
	private String backlogCount;
	/** 是否为选中项 */
	private boolean check;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getBacklogCount() {
		return backlogCount;
	}

	public void setBacklogCount(String backlogCount) {
		this.backlogCount = backlogCount;
	}

	public boolean getCheck() {
		return check;
	}
}
