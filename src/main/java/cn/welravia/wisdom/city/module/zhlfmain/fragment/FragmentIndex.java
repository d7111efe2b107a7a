package cn.welravia.wisdom.city.module.zhlfmain.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import cn.welravia.common_base.base.BaseFragment;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.widget.GridViewNoScroll;
import cn.welravia.wisdom.city.module.zhlfmain.util.LoadDataUtil;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuEntityOne;
import cn.welravia.wisdom.city.tools.MenuList;
import cn.welravia.wisdom.city.tools.MenuTools;
import cn.welravia.wisdom.city.tools.ZHLFHomeMenu;
import cn.welravia.wisdom.city.tools.adapter.MenuOneAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页：加载服务器菜单，显示"首页菜单"一组，加载完告诉工作台（由它显示其余各组），再加载两项待办数
 */
public class FragmentIndex extends BaseFragment implements LoadDataUtil.LoadFinishListener {

	public static FragmentIndex fragmentIndex;

	private ArrayList<MenuEntity> menus = new ArrayList<MenuEntity>();
	private MenuOneAdapter menuAdapter;
	private BaseVolleyBo baseVolleyBo;
	private OnLoadDataListener onLoadDataListener;

	public static FragmentIndex getInstance() {
		if (fragmentIndex == null) {
			fragmentIndex = new FragmentIndex();
		}
		return fragmentIndex;
	}

	@Override
	protected int getFragmentViewId() {
		return R.layout.zhlf_gl_fragment_index;
	}

	@Override
	protected void initComponents(View rootView) {
		CommonTitleView titleView = (CommonTitleView) rootView.findViewById(R.id.titleView);
		titleView.setLeftButtonVisibility(View.GONE);
		titleView.setTitleText("首页");
		GridViewNoScroll menuGrid = (GridViewNoScroll) rootView.findViewById(R.id.menuGrid);
		menuAdapter = new MenuOneAdapter(mContext, menus);
		menuGrid.setAdapter(menuAdapter);
		menuGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MenuTools.startApplication((Activity) mContext, menus.get(position));
			}
		});
	}

	@Override
	protected void initData(View rootView) {
		baseVolleyBo = new BaseVolleyBo(mContext);
	}

	public void setOnLoadDataListener(OnLoadDataListener onLoadDataListener) {
		this.onLoadDataListener = onLoadDataListener;
	}

	/**
	 * 选定组织后加载菜单
	 */
	public void doNext() {
		LoadDataUtil.setLoadFinishListener(this);
		LoadDataUtil.getMenu(baseVolleyBo, mContext);
	}

	@Override
	public void fillMenu(JSONObject jsonObj) throws JSONException {
		// 菜单树的各个顶层分组挂在一个根下
		ZHLFHomeMenu.wapMenuList = new Gson().fromJson("{\"childList\":" + jsonObj.getJSONArray("data") + "}", MenuList.class);
		menus.clear();
		menus.addAll(ZHLFHomeMenu.getMenuListMain());
		menuAdapter.notifyDataSetChanged();
		if (onLoadDataListener != null) {
			onLoadDataListener.onFinishLoadMenu();
		}
		// 菜单有了再加载待办数，显示在事件办理、我的事件两项菜单的角标上
		LoadDataUtil.getEventCaseCount(baseVolleyBo, mContext);
		LoadDataUtil.getEventCount(baseVolleyBo, mContext);
	}

	/** 本页不加载首页统计 */
	@Override
	public void fillDataMain(JSONObject jsonObj) {
	}

	@Override
	public void fillEventCaseCount(JSONObject jsonObj) throws JSONException {
		showCount(ZHLFHomeMenu.mainMyEventCase, jsonObj);
	}

	@Override
	public void fillEventCount(JSONObject jsonObj) throws JSONException {
		showCount(ZHLFHomeMenu.mainMyEvent, jsonObj);
	}

	/** 加载失败时角标不显示 */
	@Override
	public void error(String dataType) {
	}

	private void showCount(MenuEntityOne menu, JSONObject jsonObj) throws JSONException {
		if (menu != null) {
			menu.setCount(jsonObj.getJSONObject("data").getInt("total"));
			menuAdapter.notifyDataSetChanged();
		}
	}

	public interface OnLoadDataListener {
		void onFinishLoadMenu();
	}
}
