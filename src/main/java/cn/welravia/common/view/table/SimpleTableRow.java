package cn.welravia.common.view.table;

import android.view.View;

import java.util.ArrayList;
import java.util.Date;

/**
 * 简单的表格横行对象 </p> 该对象包含一行的所有数据
 */
public class SimpleTableRow {

	/**
	 * 这一数据的id值
	 */
	private Object idValue = null;

	/**
	 * 字体大小
	 */
	private int textSize = -1;

	/**
	 * 双击事件监听器
	 */
	private OnDoubleClickListener doubleClickListener;

	/**
	 * 长按事件监听器
	 */
	private OnLongClickListener longClickListener;

	/**
	 * @ 类名 : public abstract class OnDoubleClickListener 功能 : 双击事件监听器
	 */
	public abstract class OnDoubleClickListener implements
			android.view.View.OnClickListener {

		/**
		 * 上次点击时间
		 */
		private long preClickTime = 0;

		/**
		 * 这一次点击时间
		 */
		private long curClickTime = 0;

		@Override
		public void onClick(View view) {
			curClickTime = new Date().getTime();

			// Two clicks less than 1000 ms apart count as a double click. The clock is wall time
			// from Date, so a change to the system clock can skew the gap.
			if (curClickTime - preClickTime < 1000) {

				// The row's own idValue and listRowData are read at click time, because this is an
				// inner class bound to the row that created it.
				onDoubleClick(view, idValue, listRowData);
			}
			// Saved after every click, so three quick clicks fire the double-click callback twice,
			// once for the second and once for the third.
			preClickTime = curClickTime;
		}

		/**
		 * @ 函数名 : public abstract void onDoubleClick(View v, Object idValue,
		 *       ArrayList<SimpleTableItem> listRowData) 功能 : 双击事件发生的时候调用
		 * @param v
		 * @param idValue
		 * @param listRowData
		 * @return : void 返回类型 :
		 */
		public abstract void onDoubleClick(View v, Object idValue,
				ArrayList<SimpleTableItem> listRowData);
	}

	/**
	 * @ 类名 : public abstract class OnLongClickListener 功能 : 长按事件监听器
	 */
	public abstract class OnLongClickListener implements
			android.view.View.OnLongClickListener {

		@Override
		public boolean onLongClick(View v) {
			// Delegates to the row-aware overload and returns its result, which tells Android
			// whether the long press was consumed.
			return onLongClick(v, idValue, listRowData);
		}

		/**
		 * @ 函数名 : public abstract boolean onLongClick(View view, Object
		 *       idValue, ArrayList<SimpleTableItem> listRowData) 功能 :
		 *       默认的LongClick事件
		 * @param view
		 * @param idValue
		 * @param listRowData
		 * @return : boolean 返回类型 :
		 */
		public abstract boolean onLongClick(View view, Object idValue,
				ArrayList<SimpleTableItem> listRowData);

	}

	/**
	 * 数据行
	 */
	private ArrayList<SimpleTableItem> listRowData = null;

	/**
	 * @ 函数名 : public void setOnDoubleClickListener(OnDoubleClickListener
	 *       doubleClickListener) 功能 : 设置双击事件
	 * @param doubleClickListener
	 * @return : void 返回类型 :
	 */
	public void setOnDoubleClickListener(
			OnDoubleClickListener doubleClickListener) {
		this.doubleClickListener = doubleClickListener;
	}

	/**
	 * @ 函数名 : public OnDoubleClickListener getOnDobuleClickListener() 功能 : 获取双击事件
	 * @return : OnDoubleClickListener 返回类型 :
	 */
	public OnDoubleClickListener getOnDobuleClickListener() {
		return doubleClickListener;
	}

	/**
	 * @ 函数名 : public OnLongClickListener getOnLongClickListener() 功能 :
	 *       获取长按事件监听器
	 * @return : OnLongClickListener 返回类型 :
	 */
	public OnLongClickListener getOnLongClickListener() {
		return longClickListener;
	}

	/**
	 * @ 函数名 : public void setOnLongClickListener(OnLongClickListener
	 *       longClickListener) 功能 : 设置长按事件监听器
	 * @param longClickListener
	 * @return : void 返回类型 :
	 */
	public void setOnLongClickListener(OnLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	/**
	 * @ 函数名 : public SimpleTableRow addItem(SimpleTableItem tableItem) 功能 :
	 *       添加数据到列尾
	 * @param tableItem
	 * @return : SimpleTableRow 返回类型 :
	 */
	public SimpleTableRow addItem(SimpleTableItem tableItem) {
		// -1 means no row-wide size was set; otherwise the row size overwrites whatever size the
		// item already had.
		if (textSize != -1) {
			tableItem.setTextSize(textSize);
		}
		listRowData.add(tableItem);
		return this;
	}

	/**
	 * Inserts at index, shifting later items right; an index outside 0..size throws
	 * IndexOutOfBoundsException from ArrayList.
	 */
	public SimpleTableRow addItem(int index, SimpleTableItem tableItem) {
		if (textSize != -1) {
			tableItem.setTextSize(textSize);
		}
		listRowData.add(index, tableItem);
		return this;
	}

	/**
	 * 设置整行的字体大小
	 * 
	 * @param textSize
	 */
	public SimpleTableRow setTextSize(int textSize) {
		// Affects only items added after this call; items already in the row keep their size.
		this.textSize = textSize;
		return this;
	}

	/**
	 * 获取整行的字体大小
	 */
	public int getTextSize() {
		return textSize;
	}

	/**
	 * @ 函数名 : public SimpleTableItem getItem(int position) 功能 : 获取指定列的对象
	 * @param position
	 * @return : SimpleTableItem 返回类型 :
	 */
	public SimpleTableItem getItem(int position) {
		// Out-of-range positions at or beyond the end return null, but a negative position is not
		// checked and throws from ArrayList.
		if (position >= listRowData.size())
			return null;
		return listRowData.get(position);
	}

	/**
	 * 创建表格行对象
	 */
	public SimpleTableRow() {
		listRowData = new ArrayList<SimpleTableItem>();
	}

	/**
	 * 创建表格行对象 </p> 设置Item的数据ID
	 * 
	 * @param idValue
	 *            : 数据ID
	 */
	public SimpleTableRow(Object idValue) {
		// Calls the no-argument constructor first so listRowData exists before the id is stored.
		this();

		this.idValue = idValue;
	}

}
