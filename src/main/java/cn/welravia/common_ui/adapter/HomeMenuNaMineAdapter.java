/*
 * Binds home menu entries, each a map of strings, to cells of one fixed layout with gray name text
 * and an optional tip. Each bind first shows a placeholder icon. It then loads an "http" icon
 * through the Universal Image Loader singleton, or sets the drawable id chosen by
 * getProleaderIcon, whose leader and app rules match HomeMenuAdapter's. A click hands the map to
 * the SelectListener only for one named entry. All other clicks route through ARouter to a fixed
 * tools activity with the map's fields as extras.
 */
package cn.welravia.common_ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_config.sharedpref.AppContextUtil;
import cn.welravia.common_config.v6.Constant;
import cn.welravia.common_ui.R;
import cn.welravia.common_base.util.FileUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页菜单
 */
public class HomeMenuNaMineAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Replaced by the constructors with the caller's list reference; this class has no method to
	 * swap it afterwards.
	 */
	private List<Map<String, String>> menuList = new ArrayList<Map<String, String>>();
	/**
	 * Singleton used for remote icons; displayImage is called without display options, so getView
	 * sets the placeholder by hand.
	 */
	private ImageLoader imageLoader = ImageLoader.getInstance();
	// 是否正在处理点击事件
	boolean isHandler = false;

	/**
	 * Optional; when it is null, every click is routed through ARouter.
	 */
	private SelectListener selectListener;

	public HomeMenuNaMineAdapter(Context context, List<Map<String, String>> events) {
		this.mContext = context;
		this.menuList = events;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Same as the two-argument constructor, but it also sets the listener for the one entry
	 * handled outside routing.
	 */
	public HomeMenuNaMineAdapter(Context context, List<Map<String, String>> events, SelectListener listener) {
		this.mContext = context;
		this.menuList = events;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.selectListener = listener;
	}

	@Override
	public int getCount() {
		return menuList.size();
	}

	@Override
	public Object getItem(int position) {
		return menuList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reused cells keep their views, so each bind below must reset tip visibility and icon
		// itself.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.m1_expand_menu_item_na, null);
		}
		ImageView menuIcon = (ImageView) convertView.findViewById(R.id.menuIcon);
		if (Constant.IS_APP == Constant.APP.YANCHENG) {
			menuIcon.setPadding(0, 0, 0, 0);
		}
		TextView menuName = (TextView) convertView.findViewById(R.id.menuName);
		TextView menuTip = (TextView) convertView.findViewById(R.id.menuTip);

		final Map<String, String> map = menuList.get(position);
		// A null or empty map skips binding, and the cell keeps what it showed when inflated or
		// last bound.
		if (map != null && map.size() > 0) {
			menuName.setText(map.get("menuName"));
			menuName.setTextColor(Color.parseColor("#808080"));

			// The explicit GONE clears a tip left by the row this recycled cell showed before.
			if (map.containsKey("menuTip") && !TextUtils.isEmpty(map.get("menuTip"))) {
				menuTip.setVisibility(View.VISIBLE);
				menuTip.setText(map.get("menuTip"));
			} else {
				menuTip.setVisibility(View.GONE);
			}
			// Setting the placeholder first keeps a recycled cell from showing the previous row's
			// icon while a remote image loads.
			menuIcon.setImageResource(R.drawable.menu_icon_gs_05);
			// Remote icons are recognised only by the "http" prefix and pass through
			// FileUtil.getFilePath first.
			if (!TextUtils.isEmpty(map.get("menuIcon")) && map.get("menuIcon").startsWith("http")) {
				imageLoader.displayImage(FileUtil.getFilePath(map.get("menuIcon")), menuIcon);
			} else {
				// Non-remote values, including null or empty, use the resource id from
				// getProleaderIcon directly.
				menuIcon.setImageResource(getProleaderIcon(map));
			}
		}

		// Reattached on every bind so the click captures the current row's map.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(!isHandler) {
					isHandler = true;
					// Only a non-null listener together with this exact menuName reaches onSelect.
					// Without a listener, even that entry is routed below.
					if (selectListener != null && "事件采集".equals(map.get("menuName"))) {
						selectListener.onSelect(map);
					} else {
						// Five map values become string extras; a key absent from the map is
						// passed as a null extra.
						ARouter.getInstance()
								.build("/MenuToolsActivity/cn.welravia.wisdom.sqxxh.tools.MenuToolsActivity").
								withString("packageName", map.get("packageName")).
								withString("main", map.get("main")).
								withString("menuName", map.get("menuName")).
								withString("url", map.get("url")).
								withString("menuType", map.get("menuType")).
								navigation();
					}

					// Cleared once the chosen branch returns, so later clicks on any row are
					// handled.
					isHandler = false;
				}

			}
		});

		return convertView;
	}


	// 根据领导身份、应用和菜单类型选择菜单图标资源
	public int getProleaderIcon(Map<String, String> map) {
		// Resolves a drawable name to an id with Resources.getIdentifier in the app's package; it
		// yields 0 when the name is unknown. Leader users of the GS or NanPing app get fixed icons
		// chosen by packageName suffix or url fragment, and the first match wins. Otherwise
		// menuIcon is used.
		if (map.get("menuIcon") == null) {
			// The copy keeps the adapter's row map unchanged while giving later lookups "" instead
			// of null.
			map = new HashMap<String, String>(map);
			map.put("menuIcon", "");
		}
		if ("1".equals(AppContextUtil.getValue(mContext, "gansuLeader")) && cn.welravia.common_config.v6_new.Constant.IS_APP==cn.welravia.common_config.v6_new.Constant.APP.GS) {
			// With no braces, a native_app entry with an empty packageName falls to the wap test,
			// fails it, and returns the menuIcon lookup in the else.
			if ("native_app".equals(map.get("menuType")))
				if (!TextUtils.isEmpty(map.get("packageName"))) {
					if (map.get("packageName").endsWith("EventMgr")) {
						return mContext.getResources().getIdentifier("menu_icon_gs_proleader01", "drawable", mContext.getPackageName());
					} else if (map.get("packageName").endsWith("GwlzListActivity")) {
						return mContext.getResources().getIdentifier("menu_icon_gs_proleader02", "drawable", mContext.getPackageName());
					} else if (map.get("packageName").endsWith("StatReportActivity")) {
						return mContext.getResources().getIdentifier("menu_icon_gs_proleader05", "drawable", mContext.getPackageName());
					}
					return mContext.getResources().getIdentifier(map.get("menuIcon"), "drawable", mContext.getPackageName());
				}
			if ("wap".equals(map.get("menuType"))) {
				if (!TextUtils.isEmpty(map.get("url"))) {
					// Example: a url containing "zhsq/business/stat/index.jhtml?app=android"
					// misses the first test and gets menu_icon_gs_proleader04.
					if (map.get("url").contains("sq-oa-web/admin/wap/index/gsIndex.mhtml")) {
						return mContext.getResources().getIdentifier("menu_icon_gs_proleader03", "drawable", mContext.getPackageName());
					} else if (map.get("url").contains("zhsq/business/stat/index.jhtml?app=android")) {
						return mContext.getResources().getIdentifier("menu_icon_gs_proleader04", "drawable", mContext.getPackageName());
					} else if (map.get("url").contains("zhsq/wap/leaderApp/analysisPerson.jhtml")) {
						return mContext.getResources().getIdentifier("menu_icon_gs_proleader06", "drawable", mContext.getPackageName());
					} else if (map.get("url").contains("zhsq/wap/leaderApp/analysisContradiction.jhtml")) {
						return mContext.getResources().getIdentifier("menu_icon_gs_proleader07", "drawable", mContext.getPackageName());
					} else if (map.get("url").contains("zhsq/wap/leaderApp/analysisSpecPerson.jhtml")) {
						return mContext.getResources().getIdentifier("menu_icon_gs_proleader08", "drawable", mContext.getPackageName());
					} else if (map.get("url").contains("zhsq/wap/leaderApp/analysisEvent.jhtml")) {
						return mContext.getResources().getIdentifier("menu_icon_gs_proleader09", "drawable", mContext.getPackageName());
					}
					return mContext.getResources().getIdentifier(map.get("menuIcon"), "drawable", mContext.getPackageName());
				}
				return mContext.getResources().getIdentifier(map.get("menuIcon"), "drawable", mContext.getPackageName());
			} else {
				return mContext.getResources().getIdentifier(map.get("menuIcon"), "drawable", mContext.getPackageName());
			}
		} else if ("1".equals(AppContextUtil.getValue(mContext, "gansuLeader")) && cn.welravia.common_config.v6_new.Constant.IS_APP==cn.welravia.common_config.v6_new.Constant.APP.NanPing) {
			if ("native_app".equals(map.get("menuType")))
				if (!TextUtils.isEmpty(map.get("packageName"))) {
					if (map.get("packageName").endsWith("EventMgr")) {
						return mContext.getResources().getIdentifier("icon_np_proleader_1", "drawable", mContext.getPackageName());
					} else if (map.get("packageName").endsWith("GwlzListActivity")) {
						return mContext.getResources().getIdentifier("icon_np_proleader_2", "drawable", mContext.getPackageName());
					} else if (map.get("packageName").endsWith("SearchActivity")) {
						return mContext.getResources().getIdentifier("icon_np_proleader_3", "drawable", mContext.getPackageName());
					} else if (map.get("packageName").endsWith("CenterPersonActivity")) {
						return mContext.getResources().getIdentifier("icon_np_proleader_8", "drawable", mContext.getPackageName());
					} else if (map.get("packageName").endsWith("CenterAllActivity")) {
						return mContext.getResources().getIdentifier("icon_np_proleader_9", "drawable", mContext.getPackageName());
					}
					return mContext.getResources().getIdentifier(map.get("menuIcon"), "drawable", mContext.getPackageName());
				}

			if ("wap".equals(map.get("menuType"))) {
				if (!TextUtils.isEmpty(map.get("url"))) {
					if (map.get("url").contains("zhsq/wap/leaderApp/analysisPerson.jhtml")) {
						return mContext.getResources().getIdentifier("icon_np_proleader_6", "drawable", mContext.getPackageName());
					} else if (map.get("url").contains("zhsq/wap/leaderApp/analysisContradiction.jhtml")) {
						return mContext.getResources().getIdentifier("icon_np_proleader_4", "drawable", mContext.getPackageName());
					} else if (map.get("url").contains("zhsq/wap/leaderApp/analysisSpecPerson.jhtml")) {
						return mContext.getResources().getIdentifier("icon_np_proleader_5", "drawable", mContext.getPackageName());
					} else if (map.get("url").contains("zhsq/wap/leaderApp/analysisEvent.jhtml")) {
						return mContext.getResources().getIdentifier("icon_np_proleader_7", "drawable", mContext.getPackageName());
					}
					return mContext.getResources().getIdentifier(map.get("menuIcon"), "drawable", mContext.getPackageName());
				}
				return mContext.getResources().getIdentifier(map.get("menuIcon"), "drawable", mContext.getPackageName());
			}
			return mContext.getResources().getIdentifier(map.get("menuIcon"), "drawable", mContext.getPackageName());
		} else {
			// Only non-leader entries can fall through to menu_icon_gs_08, when menuIcon is empty
			// or the literal text "null".
			if (!TextUtils.isEmpty(map.get("menuIcon")) && !"null".equals(map.get("menuIcon"))) {
				return mContext.getResources().getIdentifier(map.get("menuIcon"), "drawable", mContext.getPackageName());
			}
		}
		return mContext.getResources().getIdentifier("menu_icon_gs_08", "drawable", mContext.getPackageName());
	}

	public interface SelectListener {
		/**
		 * Called with the clicked row's own map, the instance held in the list.
		 */
		void onSelect(Map<String, String> map);
	}
}
