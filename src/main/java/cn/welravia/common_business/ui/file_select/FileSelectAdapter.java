/*
 * Binds a list of file rows, each a map from string keys to values, to a list-item layout that
 * shows a name, size, time, type icon and checkbox. The adapter keeps the caller's list itself
 * rather than a copy of it. The caller therefore edits the maps, for example the "isCheck" flag,
 * and then refreshes the view. Positions and item ids are plain list indices.
 */
package cn.welravia.common_business.ui.file_select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_business.R;

import java.io.File;
import java.util.List;
import java.util.Map;

public class FileSelectAdapter extends BaseAdapter {
	private List<Map<String, Object>> dataList;
	Context mContext;

	public FileSelectAdapter(Context mContext,
			List<Map<String, Object>> dataList) {
		this.dataList = dataList;
		this.mContext = mContext;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.v0_list_item_choosefile, parent, false);
		}
		TextView tv_name = (TextView) convertView
				.findViewById(R.id.tv_file_name);
		TextView tv_size = (TextView) convertView
				.findViewById(R.id.tv_file_size);
		TextView tv_time = (TextView) convertView
				.findViewById(R.id.tv_file_time);
		ImageView iv = (ImageView) convertView.findViewById(R.id.iv_file_type);
		CheckBox checkBox = (CheckBox) convertView
				.findViewById(R.id.cb_file_chk);
		// 初始化赋值
		tv_size.setText(dataList.get(position).get("size").toString());
		tv_time.setText(dataList.get(position).get("time").toString());
		tv_name.setText(dataList.get(position).get("name").toString());
		iv.setImageResource((Integer) dataList.get(position).get("src"));
		// Directories get no checkbox, so only plain files can appear selectable.
		if (((File) dataList.get(position).get("file")).isDirectory()) {
			checkBox.setVisibility(View.GONE);
		} else {
			checkBox.setVisibility(View.VISIBLE);
		}
		// A row without "isCheck" shows as unchecked. Setting the state on every bind also clears
		// any check left over on a recycled view.
		checkBox.setChecked(dataList
				.get(position).get("isCheck") != null ? (Boolean) dataList
				.get(position).get("isCheck") : false);
		return convertView;
	}
}
