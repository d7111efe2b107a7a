package cn.welravia.common.view.table;

import android.graphics.Color;
import android.view.View;

import java.util.HashMap;

/**
 * 简单表格列头对象
 */
public class ColumnHeader {

	/**
	 * 高度
	 */
	private int height = 0;

	/**
	 * 鼠标单击事件监听器
	 */
	private View.OnClickListener clickListner = null;

	/**
	 * 列头文字颜色
	 */
	private int headerTextColor = Color.WHITE;

	/**
	 * 列头文字大小
	 */
	private int headerTextSize = 16;
	/**
	 * 列头文字
	 */
	private String headerText = "";

	/**
	 * 额外属性的集合
	 */
	private HashMap<String, Object> plusValue = new HashMap<String, Object>();

	/**
	 * @ 函数名 : public int getHeight() 功能 : 获取高度
	 * @return : int 返回类型 :
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * @ 函数名 : public ColumnHeader setHeight(int height) 功能 : 设置高度
	 * @param height
	 * @return : ColumnHeader 返回类型 :
	 */
	public ColumnHeader setHeight(int height) {
		this.height = height;
		// Returns this so that setters can be chained while a header is being built; the same
		// applies to every setter below that returns ColumnHeader.
		return this;
	}

	/**
	 * @ 函数名 : public Object getPlusValue(String key) 功能 : 获取额外属性值
	 * @param key
	 * @return : Object 返回类型 :
	 */
	public Object getPlusValue(String key) {
		// Returns null both for a key never added and for a key added with a null value; the two
		// cases cannot be told apart here.
		return plusValue.get(key);
	}

	/**
	 * @ 函数名 : public void addPlusValue(String key, Object value) 功能 : 添加额外属性
	 * @param key
	 * @param value
	 * @return : void 返回类型 :
	 */
	public void addPlusValue(String key, Object value) {
		// A repeated key replaces the earlier value. The map is plain HashMap, so null keys are
		// accepted and access is not synchronized.
		plusValue.put(key, value);
	}

	/**
	 * @ 函数名 : public String getHeaderText() 功能 : 获取列头文字
	 * @return : String 返回类型 :
	 */
	public String getHeaderText() {
		return headerText;
	}

	/**
	 * @ 函数名 : public ColumnHeader setHeaderText(String headerText) 功能 : 设置列头文字
	 * @param headerText
	 * @return : ColumnHeader 返回类型 :
	 */
	public ColumnHeader setHeaderText(String headerText) {
		// No null check is made, so a null passed here replaces the empty-string default and
		// reaches whoever reads the text.
		this.headerText = headerText;
		return this;
	}

	/**
	 * @ 函数名 : public int getHeaderTextColor() 功能 : 获取列头文字颜色
	 * @return : int 返回类型 :
	 */
	public int getHeaderTextColor() {
		return headerTextColor;
	}

	/**
	 * @ 函数名 : public ColumnHeader setHeaderTextColor(int headerTextColor) 功能 :
	 *       设置列头文字颜色
	 * @param headerTextColor
	 * @return : ColumnHeader 返回类型 :
	 */
	public ColumnHeader setHeaderTextColor(int headerTextColor) {
		this.headerTextColor = headerTextColor;
		return this;
	}

	/**
	 * @ 函数名 : public int getHeaderTextSize() 功能 : 获取列头文字大小
	 * @return : int 返回类型 :
	 */
	public int getHeaderTextSize() {
		return headerTextSize;
	}

	/**
	 * @ 函数名 : public ColumnHeader setHeaderTextSize(int headerTextSize) 功能 :
	 *       设置列头文字大小
	 * @param headerTextSize
	 * @return : ColumnHeader 返回类型 :
	 */
	public ColumnHeader setHeaderTextSize(int headerTextSize) {
		this.headerTextSize = headerTextSize;
		return this;
	}

	/**
	 * @ 函数名 : public ColumnHeader setOnClickListner(View.OnClickListener
	 *       clickListner) 功能 : 添加鼠标单击事件
	 * @param clickListner
	 * @return : ColumnHeader 返回类型 :
	 */
	public ColumnHeader setOnClickListner(View.OnClickListener clickListner) {
		// Only one listener is kept; a later call replaces the earlier one, and null clears it.
		this.clickListner = clickListner;
		return this;
	}

	/**
	 * @ 函数名 : public View.OnClickListener getOnClickListner() 功能 :
	 *       获取鼠标点击事件
	 * @return : OnClickListener 返回类型 :
	 */
	public View.OnClickListener getOnClickListner() {
		return clickListner;
	}
}
