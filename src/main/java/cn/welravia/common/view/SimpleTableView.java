/*
 * Shows rows in a horizontally scrollable table. initialTableView must be called first: it
 * inflates a layout holding a ListView, found by name in the given R class, and installs an empty
 * one-column table. setTableItemData wraps each row in a one-entry map under the key "ROW" and
 * builds a new SimpleTableListAdapter from the activity, this view, the column headers and that
 * list. adapterData is the list the adapter holds, so the notify methods refill it in place and
 * call notifyDataSetChanged instead of making a new adapter.
 */
package cn.welravia.common.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ListView;

import cn.welravia.common.adapter.SimpleTableListAdapter;
import cn.welravia.common.utils.ResourceIdUtil;
import cn.welravia.common.view.table.ColumnHeader;
import cn.welravia.common.view.table.SimpleTableRow;

import java.util.ArrayList;
import java.util.HashMap;

public class SimpleTableView extends HorizontalScrollView {
	private SimpleTableListAdapter adapter;

	/**
	 * Set only by initialTableView. It also serves as the flag that setTableItemData checks.
	 */
	private Class<? extends Object> resourceClass;

	private ArrayList<HashMap<String, SimpleTableRow>> adapterData = new ArrayList<HashMap<String, SimpleTableRow>>();
	/**
	 * The last non-null row list given to setTableItemData; notifyDataRowChange() with no argument
	 * rebuilds from it.
	 */
	private ArrayList<SimpleTableRow> rowData = null;
	private ListView listViewData;
	private Context context;
	private Activity act;

	public SimpleTableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public SimpleTableView(Context context) {
		super(context);
		this.context = context;
	}

	/**
	 * ListView初始化
	 * 
	 * @param RClass
	 */
	public void initialTableView(Activity act, Class<?> RClass) {
		this.resourceClass = RClass;
		this.act = act;
		View view = View.inflate(context, ResourceIdUtil.getResource(
				this.resourceClass, "layout", "common_simple_table_view"), null);
		// Inflated with a null root, so the layout's own root layout parameters are not applied;
		// addView supplies defaults.
		this.addView(view);
		listViewData = (ListView) view.findViewById(ResourceIdUtil
				.getResource(this.resourceClass, "id", "listViewData"));

		this.setHorizontalFadingEdgeEnabled(false);

		ColumnHeader col = new ColumnHeader();

		ArrayList<ColumnHeader> listColHeader = new ArrayList<ColumnHeader>();
		listColHeader.add(col);

		// One default ColumnHeader and no rows, so the table has an adapter before the caller
		// supplies real columns.
		setTableItemData(listColHeader, null);
	}

	/**
	 * 设置表格Item数据
	 * 
	 * @param listColHeader
	 * @param data
	 */
	public void setTableItemData(ArrayList<ColumnHeader> listColHeader,
			ArrayList<SimpleTableRow> data) {
		if (this.resourceClass == null) {
			throw new RuntimeException("You should call "
					+ "initialTableView method first!");
		}
		// Null data shows an empty table but leaves the previous rowData in place.
		if (data == null) {
			data = new ArrayList<SimpleTableRow>();
		} else {
			this.rowData = data;
		}
		// Cleared in place rather than replaced, since the earlier adapter holds this same list.
		adapterData.clear();

		for (SimpleTableRow row : data) {
			HashMap<String, SimpleTableRow> item = new HashMap<String, SimpleTableRow>();
			item.put("ROW", row);
			adapterData.add(item);
		}
		adapter = new SimpleTableListAdapter(act, this, listColHeader, adapterData);
		listViewData.setAdapter(adapter);
	}

	/**
	 * 刷新数据
	 */
	public void notifyDataChange() {
		// adapter is null until initialTableView has run, and then the call does nothing.
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	/**
	 * 重新设置参数，并刷新视图
	 */
	public void notifyDataRowChange() {
		notifyDataRowChange(rowData);
	}

	/**
	 * 重新设置参数，并刷新视图
	 */
	public void notifyDataRowChange(ArrayList<SimpleTableRow> data) {
		// Null data leaves adapterData as it is and only refreshes. notifyDataRowChange() before
		// any rows have been set therefore just refreshes.
		if (data != null) {
			adapterData.clear();
			for (SimpleTableRow row : data) {
				HashMap<String, SimpleTableRow> item = new HashMap<String, SimpleTableRow>();
				item.put("ROW", row);
				adapterData.add(item);
			}
		}
		notifyDataChange();
	}

	/**
	 * 获取资源ID类
	 */
	public Class<? extends Object> getResourceClass() {
		return this.resourceClass;
	}
}
