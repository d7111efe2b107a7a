/*
 * Binds a list of string maps, one per home menu entry, to reusable cells that show the entry's
 * name, an optional tip and an icon. A click hands the map to a SelectListener, shows a
 * placeholder toast, or routes through ARouter to one tools activity with the map's fields as
 * extras. Icons load through Glide from the network when the icon value starts with "http".
 * Otherwise they come from a drawable id that getProleaderIcon picks from a stored leader flag,
 * the app constant and the entry's menuType. setNewData can swap in a new list later.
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

import cn.welravia.common_config.package_name.PackageUtils;
import cn.welravia.common_config.sharedpref.AppContextUtil;
import cn.welravia.common_config.v6.Constant;
import cn.welravia.common_ui.R;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页菜单
 */
public class HomeMenuAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Row data read by the keys menuName, menuTip, menuIcon, menuType, packageName, main and url.
	 * The constructors and setNewData replace this reference with the caller's list rather than
	 * copying it.
	 */
	private List<Map<String, String>> menuList = new ArrayList<Map<String, String>>();
	private ImageLoader imageLoader = ImageLoader.getInstance();
	/**
	 * Options shared by both Glide loads: one drawable serves as both placeholder and error image,
	 * animation is off, and Glide chooses the disk cache strategy automatically.
	 */
	private RequestOptions options = RequestOptions.placeholderOf(R.drawable.menu_icon_gs_05)
			.error(R.drawable.menu_icon_gs_05)
			.dontAnimate().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
	// 是否正在处理点击事件
	boolean isHandler = false;

	/**
	 * Optional. When it is null, no click reaches onSelect, and every click goes to the toast or
	 * routing branches.
	 */
	private SelectListener selectListener;

	public HomeMenuAdapter(Context context, List<Map<String, String>> events) {
		this.mContext = context;
		this.menuList = events;
		mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Same as the two-argument constructor, but it also sets the listener that receives some
	 * clicks instead of routing.
	 */
	public HomeMenuAdapter(Context context, List<Map<String, String>> events, SelectListener listener) {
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
		// Cells are reused through convertView, so PackageUtils.isZz() picks the layout only when
		// a cell is first inflated. Every later bind must reset any view state it changes.
		if (convertView == null) {
			if(PackageUtils.isZz()) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.expand_menu_item_common_grid,
						null);
			}else{
				convertView = LayoutInflater.from(mContext).inflate(R.layout.m1_expand_menu_item, null);
			}
		}
		ImageView menuIcon = (ImageView) convertView.findViewById(R.id.menuIcon);
		// This checks the v6 Constant, while getProleaderIcon checks the v6_new Constant, so the
		// two app tests do not depend on each other.
		if (Constant.IS_APP == Constant.APP.YANCHENG) {
			menuIcon.setPadding(0, 0, 0, 0);
		}
		TextView menuName = (TextView) convertView.findViewById(R.id.menuName);
		TextView menuTip = (TextView) convertView.findViewById(R.id.menuTip);

		final Map<String, String> map = menuList.get(position);
		// A null or empty map skips binding, so the cell keeps whatever name, tip and icon it had
		// when inflated or last bound.
		if (map != null && map.size() > 0) {
			menuName.setText(map.get("menuName"));
			menuName.setTextColor(Color.parseColor("#1C1C1C"));

			// The tip is shown only for a non-empty value. The explicit GONE is needed because a
			// recycled cell may still show the previous row's tip.
			if (map.containsKey("menuTip") && !TextUtils.isEmpty(map.get("menuTip"))) {
				menuTip.setVisibility(View.VISIBLE);
				menuTip.setText(map.get("menuTip"));
			} else {
				menuTip.setVisibility(View.GONE);
			}

			// A remote icon is recognised only by the "http" prefix and passes through
			// FileUtil.getFilePath before loading. Glide is bound to the application from
			// Utils.getApp(), so these requests follow the application lifecycle rather than an
			// Activity's.
			if (!TextUtils.isEmpty(map.get("menuIcon")) && map.get("menuIcon").startsWith("http")) {
				Glide.with(Utils.getApp()).
						load(FileUtil.getFilePath(map.get("menuIcon"))).
						apply(options).
						into(menuIcon);
			} else {
				// Any other value, including null or empty, becomes a drawable id through
				// getProleaderIcon and is loaded with the same options.
				Glide.with(Utils.getApp()).
						load(getProleaderIcon(map)).
						apply(options).
						into(menuIcon);
			}
		}

		// A new listener is attached on every bind, so the click captures the current row's map
		// and not the map the recycled cell first showed.
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(!isHandler) {
					isHandler = true;
					// Branches are tried in order and the first match wins. The quoted entry goes
					// to the listener unless the running package name equals the one given. Next,
					// any entry goes to the listener when PackageUtils.isZz() is true. Next,
					// url-less entries whose names are in the fixed list show a toast. Everything
					// else is routed.
					if (selectListener != null && "事件采集".equals(map.get("menuName")) && !"cn.welravia.wisdom.sqxxh.jj.na".equals(mContext.getPackageName())) {
						selectListener.onSelect(map);
					} else if (selectListener != null && PackageUtils.isZz()) {
						selectListener.onSelect(map);
					} else if (TextUtils.isEmpty(map.get("url")) && !TextUtils.isEmpty(map.get("menuName")) && (map.get("menuName").equals("积分商城") || map.get("menuName").equals("房屋安全隐患") || map.get("menuName").equals("流域水质") || map.get("menuName").equals("房屋安全") || map.get("menuName").equals("企业安全生产") || map.get("menuName").equals("疫情防控"))) {
						TipsToast.makeSmileTips(mContext, "敬请期待");
					} else {
						// Routes to one fixed path with five map values as string extras; a key
						// absent from the map is passed as a null extra.
						ARouter.getInstance()
								.build("/MenuToolsActivity/cn.welravia.wisdom.sqxxh.tools.MenuToolsActivity").
								withString("packageName", map.get("packageName")).
								withString("main", map.get("main")).
								withString("menuName", map.get("menuName")).
								withString("url", map.get("url")).
								withString("menuType", map.get("menuType")).
								navigation();
					}

					// Cleared after whichever branch ran, so the next click on any row is handled.
					isHandler = false;
				}

			}
		});

		return convertView;
	}

	// 根据领导身份、应用和菜单类型选择菜单图标资源
	public int getProleaderIcon(Map<String, String> map) {
		// Returns a drawable id looked up by name with Resources.getIdentifier in the app's own
		// package, which yields 0 when no drawable has that name. When the stored "gansuLeader"
		// value is "1" and the v6_new app is GS or NanPing, known packageName suffixes
		// (native_app) or url fragments (wap) map to fixed leader icons. These are checked in
		// order, and the first match wins. Otherwise the entry's own menuIcon name is used.
		if (map.get("menuIcon") == null) {
			// Copying before inserting the empty name leaves the caller's row map unchanged, and
			// later lookups get "" instead of null.
			map = new HashMap<String, String>(map);
			map.put("menuIcon", "");
		}
		if ("1".equals(AppContextUtil.getValue(mContext, "gansuLeader")) && cn.welravia.common_config.v6_new.Constant.IS_APP==cn.welravia.common_config.v6_new.Constant.APP.GS) {
			// Without braces, a native_app entry with an empty packageName drops to the wap test,
			// fails it, and ends in the else that looks up menuIcon.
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
					// Example: a wap url containing "zhsq/wap/leaderApp/analysisEvent.jhtml" fails
					// the five earlier contains tests and gets menu_icon_gs_proleader09. A url
					// matching none of the tests uses its menuIcon name.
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
			// Non-leader entries use menuIcon only when it is non-empty and not the literal text
			// "null". Otherwise the method falls through to menu_icon_gs_08.
			if (!TextUtils.isEmpty(map.get("menuIcon")) && !"null".equals(map.get("menuIcon"))) {
				return mContext.getResources().getIdentifier(map.get("menuIcon"), "drawable", mContext.getPackageName());
			}
		}
		return mContext.getResources().getIdentifier("menu_icon_gs_08", "drawable", mContext.getPackageName());
	}

	public void setNewData(List<Map<String, String>> data) {
		// Null becomes an empty list so getCount and getView keep working. A non-null list is kept
		// by reference, and notifyDataSetChanged then redraws the cells.
		this.menuList = null == data ? new ArrayList<>() : data;
		notifyDataSetChanged();
	}

	public interface SelectListener {
		/**
		 * Receives the clicked row's own map, the same instance held in the list.
		 */
		void onSelect(Map<String, String> map);
	}
}
