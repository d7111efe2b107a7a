package cn.welravia.common.view.table;

import android.graphics.Color;
import android.view.Gravity;

/**
 * 简单表格一项的对象
 */
public class SimpleTableItem {

	/**
	 * 字体颜色
	 */
	private int textColor;

	/**
	 * 字体大小
	 */
	private int textSize;

	/**
	 * 显示的文字
	 */
	private String itemDisplayText;

	/**
	 * 对象值
	 */
	private Object itemValueObject;

	/**
	 * 对其的方向
	 */
	private int gravity;

	/**
	 * Defaults are white text, size 14, centred. Display text and value object start as null until
	 * set.
	 */
	public SimpleTableItem() {
		textColor = Color.WHITE;
		textSize = 14;
		gravity = Gravity.CENTER;
	}

	/**
	 * 
	 * @ 函数名 : public int getTextSize() 功能 : 获取表格文字的大小
	 * @return : int 返回类型 :
	 */
	public int getTextSize() {
		return textSize;
	}

	/**
	 * 
	 * @ 函数名 : public SimpleTableItem setTextSize(int textSize) 功能 : 设置文字的大小
	 * @param textSize
	 * @return : SimpleTableItem 返回类型 :
	 */
	public SimpleTableItem setTextSize(int textSize) {
		// SimpleTableRow.addItem overwrites this value when the row has its own text size, so a
		// size set here before adding may not survive.
		this.textSize = textSize;
		return this;
	}

	/**
	 * @ 函数名 : public String getItemDisplayText() 功能 : 获取显示的文字内容
	 * @return : String 返回类型 :
	 */
	public String getItemDisplayText() {
		return itemDisplayText;
	}

	/**
	 * @ 函数名 : public SimpleTableItem setItemDisplayText(String
	 *       itemDisplayText) 功能 : 设置显示的文字内容
	 * @param itemDisplayText
	 * @return : SimpleTableItem 返回类型 :
	 */
	public SimpleTableItem setItemDisplayText(String itemDisplayText) {
		this.itemDisplayText = itemDisplayText;
		return this;
	}

	/**
	 * @ 函数名 : public Object getItemValueObject() 功能 : 获取Item所包含的值
	 * @return : Object 返回类型 :
	 */
	public Object getItemValueObject() {
		return itemValueObject;
	}

	/**
	 * @ 函数名 : public SimpleTableItem setItemValueObject(Object
	 *       itemValueObject) 功能 : 设置Item所包含的值
	 * @param itemValueObject
	 * @return : SimpleTableItem 返回类型 :
	 */
	public SimpleTableItem setItemValueObject(Object itemValueObject) {
		// The value object is held as given, separately from the display text, so a cell can show
		// one thing and carry another.
		this.itemValueObject = itemValueObject;
		return this;
	}

	/**
	 * @ 函数名 : public int getTextColor() 功能 : 获取文字颜色
	 * @return : int 返回类型 :
	 */
	public int getTextColor() {
		return textColor;
	}

	/**
	 * @ 函数名 : public SimpleTableItem setTextColor(int textColor) 功能 : 设置文字颜色
	 * @param textColor
	 * @return : SimpleTableItem 返回类型 :
	 */
	public SimpleTableItem setTextColor(int textColor) {
		this.textColor = textColor;
		return this;
	}

	/**
	 * @ 函数名 : public int getGravity() 功能 : 获取文字所在的位置
	 * @return : int 返回类型 :
	 */
	public int getGravity() {
		return gravity;
	}

	/**
	 * @ 函数名 : public SimpleTableItem setGravity(int gravity) 功能 : 设置文字位置
	 * @param gravity
	 * @return : SimpleTableItem 返回类型 :
	 */
	public SimpleTableItem setGravity(int gravity) {
		// Takes any int; it is meant to hold Gravity constants like the CENTER default, but no
		// range is checked.
		this.gravity = gravity;
		return this;
	}
}
