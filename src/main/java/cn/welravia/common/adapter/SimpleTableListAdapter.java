/*
 * Turns a list of row maps into a table whose header strip and cells share one array of column
 * widths. The constructor measures each column's widest header line and widest cell text, and
 * scales the results by screen density. It then fills the header container inside the
 * SimpleTableView with one TextView per column and gives any spare screen width to the last
 * column. getView builds or refreshes one TextView per column in each row layout using those same
 * widths, so cells line up under headers, and stripes rows by position. Each row map must hold its
 * SimpleTableRow under the key "ROW".
 */
package cn.welravia.common.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import cn.welravia.common.utils.LogEx;
import cn.welravia.common.utils.ResourceIdUtil;
import cn.welravia.common.view.SimpleTableView;
import cn.welravia.common.view.table.ColumnHeader;
import cn.welravia.common.view.table.SimpleTableItem;
import cn.welravia.common.view.table.SimpleTableRow;

import java.util.ArrayList;
import java.util.HashMap;

public class SimpleTableListAdapter extends SimpleAdapter {

	private final int WRAP_CONTENT = LinearLayout.LayoutParams.WRAP_CONTENT;
	private final int FILL_PARENT = LinearLayout.LayoutParams.FILL_PARENT;

	/**
	 * One params object is shared by every header and cell TextView; the actual widths come from
	 * setWidth, not from these params.
	 */
	private LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
			WRAP_CONTENT, FILL_PARENT);

	private Activity context = null;
	private SimpleTableView stView = null;
	private Class<? extends Object> RClass = null;
	private int nScreenWidth = 0;
	// 每一列的最大值可以显示完整的值
	private int[] nTextViewColumnWidth = null;

	private TextView[] tvColumnHeader = null;
	private ArrayList<HashMap<String, SimpleTableRow>> data = null;
	private ArrayList<ColumnHeader> listColumns = null;
	private ViewGroup layoutHeader = null;

	@SuppressWarnings("unchecked")
	public SimpleTableListAdapter(Activity context,
			SimpleTableView stView, ArrayList<ColumnHeader> listColumns,
			ArrayList<HashMap<String, SimpleTableRow>> data) {

		// SimpleAdapter gets empty from/to arrays, so it only inflates the row layout resolved
		// from the view's R class; all cell binding happens in getView.
		super(context, data, ResourceIdUtil.getResource(stView
				.getResourceClass(), "layout", "common_simple_table_item"),
				new String[] {}, new int[] {});
		this.context = context;
		this.stView = stView;
		this.RClass = stView.getResourceClass();
		this.data = data;
		this.listColumns = listColumns;
		// The header container must exist in stView's layout; its old children are removed so a
		// new adapter on the same view does not stack a second set of headers.
		layoutHeader = (ViewGroup) this.stView.findViewById(ResourceIdUtil
				.getResource(RClass, "id", "layoutHeader"));

		layoutHeader.removeAllViews();
		// Widths are measured before any header exists; each array index matches the column index
		// in listColumns and in every row.
		int length = listColumns.size();
		this.tvColumnHeader = new TextView[length];
		// 最大长度
		nTextViewColumnWidth = getAdjustColumnWidth(listColumns, data);

		// 屏幕密度
		DisplayMetrics dm = this.context.getResources().getDisplayMetrics();
		// 屏幕宽度
		this.nScreenWidth = dm.widthPixels - 8;
		int nTotalWidth = 0;

		for (int i = 0; i < length; i++) {
			TextView tv = new TextView(this.context);
			ColumnHeader columnHeader = listColumns.get(i);
			tv.setText(columnHeader.getHeaderText());
			tv.setLayoutParams(layoutParams);
			tv.setGravity(Gravity.CENTER);

			tv.setTextColor(columnHeader.getHeaderTextColor());
			tv.setTextSize(columnHeader.getHeaderTextSize());
			if (columnHeader.getOnClickListner() != null) {
				tv.setOnClickListener(columnHeader.getOnClickListner());
			}

			if (columnHeader.getHeight() != 0) {
				tv.setHeight(columnHeader.getHeight());
			}

			layoutHeader.addView(tv);
			tvColumnHeader[i] = tv;
			// Measured widths are scaled by density in place, so from here on the shared array
			// holds pixels; e.g. a 50-unit column at density 1.5 becomes 75.
			nTextViewColumnWidth[i] = (int) (nTextViewColumnWidth[i] * dm.density);
			tv.setWidth(nTextViewColumnWidth[i]);

			nTotalWidth += nTextViewColumnWidth[i];
		}

		LogEx.Msg("density:", String.valueOf(dm.density));
		LogEx.Msg("screen", this.nScreenWidth);

		LogEx.Msg("total:", nTotalWidth);
		// With no columns, the header gets one empty view as wide as the usable screen width.
		if (length == 0) {
			TextView tv = new TextView(this.context);
			tv.setWidth(this.nScreenWidth);
			layoutHeader.addView(tv);
		} else {
			// Only a shortfall is filled. With a usable width of 472 px and columns totalling 400
			// px, the last column grows by 72; wider tables keep their measured widths.
			if (this.nScreenWidth > nTotalWidth) {
				// 剩余宽度补给最后一列
				nTextViewColumnWidth[length - 1] += (this.nScreenWidth - nTotalWidth);
				tvColumnHeader[length - 1]
						.setWidth(nTextViewColumnWidth[length - 1]);
			}
		}

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The row layout may be recycled, and whether it already holds cells decides between
		// creating and refreshing them.
		View v = super.getView(position, convertView, parent);
		ViewGroup layoutItem = (ViewGroup) v.findViewById(ResourceIdUtil
				.getResource(RClass, "id", "layout_list_item"));
		SimpleTableRow row = data.get(position).get("ROW");
		// Listeners are attached only when set, so a recycled row keeps any listener it got for an
		// earlier position.
		if (row.getOnDobuleClickListener() != null) {
			layoutItem.setOnClickListener(row.getOnDobuleClickListener());
		}
		if (row.getOnLongClickListener() != null) {
			layoutItem.setOnLongClickListener(row.getOnLongClickListener());
		}
		int colSize = listColumns.size();

		try {
			// An empty layout means a freshly inflated row, which gets one new TextView per
			// column; otherwise the existing children are updated in place.
			if (layoutItem.getChildCount() == 0) {
				for (int i = 0; i < colSize; i++) {
					creatCustomLayoutView(i, position, layoutItem);
				}
			} else {
				for (int i = 0; i < colSize; i++) {
					findCustomItemLayout(i, position, layoutItem);
				}

			}

		} catch (Exception e) {
			// Any failure while binding is logged and the row is still returned.
			LogEx.MsgException(this, e);
		} finally {
			// The finally block stripes every row, even one whose binding failed: odd positions
			// black, even positions dark gray.
			if (position % 2 == 1)// 奇数行
			{
				layoutItem.setBackgroundColor(Color.BLACK);
			} else
			// 偶数行
			{
				layoutItem.setBackgroundColor(Color.DKGRAY);
			}

		}
		return v;
	}

	/**
	 * Builds one cell with the column's shared pixel width and a fixed height of 35, so the first
	 * binding of a row fixes its cell geometry.
	 */
	private void creatCustomLayoutView(int columnIndex, int position,
			ViewGroup parent) {
		SimpleTableItem tableItem;
		TextView tv = new TextView(this.context);
		// A null item adds an empty cell, so later cells in that row stay under their headers.
		tableItem = data.get(position).get("ROW").getItem(columnIndex);
		if (tableItem == null) {
			tv.setLayoutParams(layoutParams);
			tv.setWidth(nTextViewColumnWidth[columnIndex]);
			tv.setHeight(35);
			parent.addView(tv);
			return;
		}
		String text = tableItem.getItemDisplayText();
		tv.setLayoutParams(layoutParams);
		tv.setGravity(Gravity.CENTER);

		tv.setTextColor(tableItem.getTextColor());
		tv.setTextSize(tableItem.getTextSize());
		// The item's gravity replaces the CENTER set just above.
		tv.setGravity(tableItem.getGravity());

		tv.setText(text);
		tv.setWidth(nTextViewColumnWidth[columnIndex]);// 完整显示值
		tv.setHeight(35);// 自定义值
		parent.addView(tv);
	}

	/**
	 * Refreshes an existing cell: only color, size and text change, while width, height and
	 * gravity stay as they were when the cell was created.
	 */
	private void findCustomItemLayout(int columnIndex, int position,
			ViewGroup parent) {
		TextView tv = null;
		SimpleTableItem tableItem;
		try {
			// getChildAt returns null for an index past the last child, so a row with fewer
			// children than columns gets a plain TextView appended.
			tv = (TextView) parent.getChildAt(columnIndex);
			if (tv == null) {
				tv = new TextView(this.context);
				parent.addView(tv);
			}
			tableItem = data.get(position).get("ROW").getItem(columnIndex);
			if (tableItem == null) {
				// An empty item clears the text but leaves the color and size from the row shown
				// before.
				tv.setText("");
				return;
			}
			String text = tableItem.getItemDisplayText();

			tv.setTextColor(tableItem.getTextColor());
			tv.setTextSize(tableItem.getTextSize());
			tv.setText(text);
		} catch (IndexOutOfBoundsException e) {
			// On IndexOutOfBoundsException, a new cell is built and appended only when the item
			// exists.
			tv = new TextView(this.context);
			tableItem = data.get(position).get("ROW").getItem(columnIndex);
			if (tableItem == null) {
				return;
			}
			String text = tableItem.getItemDisplayText();
			tv.setTextColor(tableItem.getTextColor());
			tv.setTextSize(tableItem.getTextSize());
			tv.setText(text);
			parent.addView(tv);
		}

	}

	/**
	 * Rounds each glyph's width up and adds 2 pixels per character; e.g. glyph widths 7.3 and 6.1
	 * give 8+2+7+2 = 19. An empty string returns 0.
	 */
	public int getFontWidth(String text, float textSize) {
		Paint pFont = new Paint(Paint.ANTI_ALIAS_FLAG);
		pFont.setTextSize(textSize);
		float[] widths = new float[text.length()];
		pFont.getTextWidths(text, widths);
		float sumX = 0;
		int n = widths.length;
		for (int i = 0; i < n; i++) {
			sumX = (float) (sumX + Math.ceil(widths[i])) + 2;
		}
		return (int) Math.ceil(sumX);
	}

	/**
	 * Returns per-column widths in unscaled text units: the widest header line plus 4, raised to
	 * the widest cell text in any row. The header is split on newlines, so a two-line header is
	 * sized by its longer line.
	 */
	public int[] getAdjustColumnWidth(ArrayList<ColumnHeader> arrColumnHeaders,
			ArrayList<HashMap<String, SimpleTableRow>> data_) {
		int nColumnCount = arrColumnHeaders.size();
		int[] nColumns = new int[nColumnCount];
		int nMaxWidth = 0;
		ColumnHeader columnHeader = null;
		for (int i = 0; i < nColumnCount; i++) {
			nMaxWidth = 0;
			columnHeader = arrColumnHeaders.get(i);
			String[] strs = columnHeader.getHeaderText().split("\n");

			for (String str : strs) {
				int nWidth = getFontWidth(str, columnHeader.getHeaderTextSize());
				if (nWidth > nMaxWidth) {
					nMaxWidth = nWidth;
				}
			}

			// 额外留出少量宽度
			nMaxWidth += 4;
			nColumns[i] = nMaxWidth;

		}

		// 每项长度取最大值
		int size = data_.size();
		for (int i = 0; i < size; i++) {
			for (int j = 0; j < nColumnCount; j++) {

				SimpleTableItem simpleTableItem = data.get(i).get("ROW").getItem(j);
				// Missing cells do not affect the column width.
				if (simpleTableItem == null) {
					continue;
				}
				int nLen = getFontWidth(simpleTableItem.getItemDisplayText(),
						simpleTableItem.getTextSize());
				if (nLen > nColumns[j]) {
					nColumns[j] = nLen;
				}
			}

		}

		return nColumns;
	}
}
