/*
 * Shows an "all apps" screen with a saved list of favourite ("normal") apps on top and, below it,
 * one block per server channel. Each block has an add option per app, and the favourites grid has
 * a remove option. The favourites live in normalList, and each channel block keeps its own list
 * inside its grid's OptionMenuAdapter. Every add or remove rewrites the saved favourites through
 * MenuUtil and then redraws all grids in edit mode. Each item is a string map keyed by menuName,
 * menuType, url, packageName, menuIcon, isShow and optionIcon, and menuName is the key used to
 * match items across the two kinds of list.
 */
package cn.welravia.wisdom.city.module.center.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.data.bean.menu.Menu;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.util.MenuUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_config.v6_plus_new.Constant;
import cn.welravia.wisdom.city.common.widget.GridViewNoScroll;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.common.title.BaseMenuView;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.module.center.adapter.OptionMenuAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.volley.manager.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全部应用界面
 */
@Route(path = "/V4CenterAllActivity/cn.welravia.wisdom.city.module.center.activity.CenterAllActivity")
public class CenterAllActivity extends BaseActivity {
    LinearLayout linear_normal;
    private List<Map<String, String>> normalList = new ArrayList<Map<String, String>>();
    private OptionMenuAdapter normalAdapter;
    private BaseMenuView normalMenu;
    private GridViewNoScroll normalGrid;
    /**
     * Whether the grids are in edit mode; it is flipped by the edit button in initNormalOption.
     */
    private boolean flush = false;


    private BaseVolleyBo baseVolleyBo;


    /**
     * Container for the channel blocks; each child is a LinearLayout inflated from view_child_menu
     * that holds a childGrid.
     */
    private LinearLayout childMenuLayout;

    String menuType = "";

    private CommonTitleView titleBar;

    String menuRemove = "";

    @Override
    protected void initComponents() {
        // 指定标题栏标题
        titleBar = (CommonTitleView) findViewById(R.id.titlebar);
        // The "appUrl" extra is used only as a title override; when it is null or empty the
        // default title set just below stays.
        menuType = getIntent().getStringExtra("appUrl");
        menuRemove = getIntent().getStringExtra("menuRemove");
        titleBar.setTitleText("全部应用");
        if (!TextUtils.isEmpty(menuType)) {
            titleBar.setTitleText(menuType);
        }
        // 隐藏右侧按钮
        titleBar.setRightButtonVisibility(View.GONE);

        baseVolleyBo = new BaseVolleyBo(mContext);

        normalMenu = (BaseMenuView) findViewById(R.id.normalMenu);

        normalGrid = (GridViewNoScroll) findViewById(R.id.normalGrid);

        linear_normal = (LinearLayout) findViewById(R.id.linear_normal);
        // In the YANCHENG build the whole favourites section is hidden, although its data is still
        // loaded and kept in sync.
        if (Constant.IS_APP == Constant.APP.YANCHENG) {
            linear_normal.setVisibility(View.GONE);
        }

        // The "del" mode adapter shows the cut icon on favourites. After a removal callback, the
        // matching channel item is flagged as addable again, the favourites are saved as they now
        // stand, and edit mode is kept on.
        normalAdapter = new OptionMenuAdapter(mContext, normalList,
                new OptionMenuAdapter.OnOptionListener() {

                    @Override
                    public void onOption(Map<String, String> option) {
                        setOtherFlag(option);
                        saveNormalData();
                        reflushData(true);
                    }
                }, "del");
        normalGrid.setAdapter(normalAdapter);


        childMenuLayout = (LinearLayout) findViewById(R.id.childMenu);
    }

    @Override
    protected void initData() {

        // initNormalData calls normalAdapter.notifyDataSetChanged, so it relies on initComponents
        // having already created the adapter.
        initNormalData();
        initNormalOption();


        // Channel blocks are appended asynchronously when the request answers, so favourites are
        // shown before any channel block exists.
        getMenu();
    }

    /**
     * 常用应用编辑按钮
     */
    private void initNormalOption() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View optionView = inflater.inflate(R.layout.view_all_custom, null);
        TextView custom = (TextView) optionView.findViewById(R.id.custom);
        custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is computed as !flush before flush itself is flipped, so the
                // adapters and the field end up with the same value.
                reflushData(!flush);
                flush = !flush;
            }
        });
        normalMenu.setOptionLayout(optionView);
    }

    private void reflushData(boolean is) {
        // The same edit flag is pushed to the favourites adapter and then to every channel
        // adapter, so all grids switch together.
        normalAdapter.setEdit(is);
        normalAdapter.notifyDataSetChanged();
        childReflushData(is);
    }

    /**
     * 子菜单动态刷新
     */
    private void childReflushData(boolean is) {
        // The loop is bounded by the current child count, so calling this before any channel block
        // has been added does nothing.
        if (childMenuLayout.getChildCount() > 0) {

            int count = childMenuLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                LinearLayout layout = (LinearLayout) childMenuLayout
                        .getChildAt(i);
                GridViewNoScroll noScroll = (GridViewNoScroll) layout
                        .findViewById(R.id.childGrid);
                // This cast holds because showChildMenu always sets an OptionMenuAdapter on each
                // childGrid.
                OptionMenuAdapter adapter = (OptionMenuAdapter) noScroll.getAdapter();
                adapter.setEdit(is);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 读出保存的常用应用（MenuUtil 存于 normalOption）
     */
    private void initNormalData() {
        // Passing true asks MenuUtil for the saved favourites. Each one is rebuilt with isShow set
        // to "show" and the cut icon, because saveNormalData stores neither of those keys.
        for (Menu menu : MenuUtil.getContextMenu(mContext, true)) {
            Map<String, String> item = new HashMap<String, String>();
            item.put("menuName", menu.getMenuName());
            item.put("menuType", menu.getMenuType());
            item.put("url", menu.getUrl());
            item.put("packageName", menu.getPackageName());
            item.put("menuIcon", menu.getIcon());
            item.put("isShow", "show");
            item.put("optionIcon", R.drawable.icon_cut + "");
            normalList.add(item);
        }
        normalAdapter.notifyDataSetChanged();
    }

    /**
     * 保存常用应用，下次打开时由 initNormalData 读出
     */
    private void saveNormalData() {
        List<Menu> menus = new ArrayList<>();
        // Only five keys are stored per item, so isShow and optionIcon are rebuilt on load rather
        // than saved.
        for (Map<String, String> item : normalList) {
            Menu menu = new Menu();
            menu.setMenuName(item.get("menuName"));
            menu.setMenuType(item.get("menuType"));
            menu.setUrl(item.get("url"));
            menu.setPackageName(item.get("packageName"));
            menu.setIcon(item.get("menuIcon"));
            menus.add(menu);
        }
        MenuUtil.saveNormalMenu(mContext, menus);
    }

    private void isInNormal(List<Map<String, String>> otherList) {
        if (otherList != null && otherList.size() > 0) {
            for (Map<String, String> map : otherList) {
                setFlag(map);
            }
        }
    }

    /**
     * An item whose menuName is already in the favourites loses its isShow key, and any other item
     * gets isShow "show". The item's menuName must be non-null, because it is the receiver of
     * equals.
     */
    private void setFlag(Map<String, String> other) {
        boolean flag = false;
        for (Map<String, String> map : normalList) {
            if (other.get("menuName").equals(map.get("menuName"))) {
                flag = true;
                if (other.containsKey("isShow")) {
                    other.remove("isShow");
                }
                // The break stops the loop at the first match, so duplicate names in normalList do
                // not change the result.
                break;
            }
        }
        if (!flag) {
            other.put("isShow", "show");
        }

    }

    /**
     * This searches the channel blocks in display order and sets isShow "show" on the first item
     * with the same menuName, then returns. Any later block with the same name keeps its old flag.
     */
    private void setOtherFlag(Map<String, String> normal) {
        if (childMenuLayout.getChildCount() > 0) {

            int count = childMenuLayout.getChildCount();
            for (int i = 0; i < count; i++) {
                LinearLayout layout = (LinearLayout) childMenuLayout
                        .getChildAt(i);
                GridViewNoScroll noScroll = (GridViewNoScroll) layout
                        .findViewById(R.id.childGrid);
                OptionMenuAdapter adapter = (OptionMenuAdapter) noScroll.getAdapter();
                List<Map<String, String>> menuLi = adapter.getMenuList();
                for (Map<String, String> menu : menuLi) {
                    if (menu.get("menuName").equals(normal.get("menuName"))) {
                        menu.put("isShow", "show");
                        return;
                    }
                }
            }
        }
    }

    private void getMenu() {

        RequestParamsMap paramsMap = new RequestParamsMap();

        paramsMap.put("tokenKey", AppContextUtil.getValue(
                mContext, "tokenKey"));
        // orgCode is chosen by the application package name. For example, the package
        // cn.welravia.wisdom.zhlx sends "6214", and any package not listed sends "6207".
        if ("cn.welravia.wisdom.zhby".equals(mContext.getPackageName())) {
            paramsMap.put("orgCode", "6204");
        } else if ("cn.welravia.wisdom.zhjyg".equals(mContext.getPackageName())) {
            paramsMap.put("orgCode", "6202");
        } else if ("cn.welravia.wisdom.zhlx".equals(mContext.getPackageName())) {
            paramsMap.put("orgCode", "6214");
        } else if ("cn.welravia.wisdom.zhjc.gz".equals(mContext.getPackageName())) {
            paramsMap.put("orgCode", "6203");
        } else if ("cn.welravia.wisdom.zhdx".equals(mContext.getPackageName())) {
            paramsMap.put("orgCode", "6212");
        } else {// 通用版
            paramsMap.put("orgCode", "6207");
        }
        paramsMap.put("type", "4");
        paramsMap.put("location", "1");
        String url = ServiceUrlConfig.URL_GET_CHANNELS;
        if (url.startsWith("http://app")) {
            url = url.replace("app", "cs");
        }
        baseVolleyBo.sendRequests(url, paramsMap, new RequestManager.RequestListener() {
            @Override
            public void onSuccess(String response, Map<String, String> headers, String requestUrl, int actionId) {
                try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.optString("code");
                String errMsg = jsonObject.optString("errMsg");
                // Only code "100" is treated as success; for any other code the server's errMsg is
                // shown as an error toast.
                if ("100".equals(code)) {
                    JSONArray jsonArray = jsonObject.optJSONArray("data");
                    // A missing "data" array leaves the loop with zero passes, so no channel
                    // blocks are added.
                    for (int j = 0; jsonArray != null && j < jsonArray.length(); j++) {
                        JSONObject json = jsonArray.optJSONObject(j);
                        String channelName = json.optString("channelName");
                        // The channel named 首页菜单 is skipped and gets no block on this screen.
                        if (channelName.equals("首页菜单")) {
                            continue;
                        }
                        JSONArray childNodesArray = json.optJSONArray("childNodes");
                        List<Menu> dataList = new ArrayList<>();
                        // The k <= 6 bound keeps at most the first seven child nodes of each
                        // channel, indexes 0 to 6.
                        for (int k = 0; childNodesArray != null && k < childNodesArray.length() && k <= 6; k++) {
                            JSONObject data = childNodesArray.optJSONObject(k);
                            Menu menu = new Menu();
                            menu.setIsV4(true);
                            menu.setUrl(data.optString("accessUrl"));
                            menu.setIcon(data.optString("titleImg"));
                            menu.setMain(data.optString("appLink"));
                            menu.setPackageName(data.optString("appLink"));
                            menu.setMenuName(data.optString("channelName"));
                            // An app counts as native only when appLink is neither empty nor the
                            // literal text "null". For example, appLink "null" gives menuType
                            // "wap".
                            if (TextUtils.isEmpty(data.optString("appLink")) || "null".equals(data.optString("appLink"))) {
                                menu.setMenuType("wap");
                            } else {
                                menu.setMenuType("native_app");
                            }
                            dataList.add(menu);
                        }
                        // One block is added per remaining channel, in the order of the response
                        // array.
                        showChildMenu(channelName, dataList);

                    }
                } else {
                    TipsToast.makeErrorTips(mContext, errMsg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            }

            @Override
            public void onError(String errorMsg, String requestUrl, int actionId) {

            }

            @Override
            public void onRequest() {

            }
        });
    }

    private void showChildMenu(String menuName, List<Menu> menuList) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View childView = inflater.inflate(R.layout.view_child_menu, null);
        BaseMenuView childMenu = (BaseMenuView) childView.findViewById(R.id.childMenu);
        childMenu.setSubTitle(menuName);
        List<Map<String, String>> menuLi = new ArrayList<Map<String, String>>();
        GridViewNoScroll noScroll = (GridViewNoScroll) childView.findViewById(R.id.childGrid);
        OptionMenuAdapter mAdapter = new OptionMenuAdapter(mContext,
                menuLi, new OptionMenuAdapter.OnOptionListener() {

            @Override
            public void onOption(Map<String, String> option) {
                // A copy of the option map is added to the favourites, so later changes to the
                // favourite do not touch the channel item. It then gets isShow "show" and the cut
                // icon.
                Map<String, String> normal = new HashMap<String, String>(option);
                normal.put("isShow", "show");
                normal.put("optionIcon", R.drawable.icon_cut + "");
                normalList.add(normal);
                saveNormalData();
                // Re-flagging this block's list hides the add option on the item that has just
                // been added.
                isInNormal(menuLi);
                reflushData(true);
            }
        }, "add");
        noScroll.setAdapter(mAdapter);

        // The method gets its result in two steps: it builds one item map per Menu with the add
        // icon, then flags whether each item is already a favourite.
        for (int i = 0; i < menuList.size(); i++) {
            Menu menu = menuList.get(i);
            String menuName1= menu.getMenuName();
            String menuType = menu.getMenuType();
            String url = menu.getUrl();
            String packageName = menu.getPackageName();

            // 设置菜单对象
            Map<String, String> item = new HashMap<String, String>();
            item.put("menuName", menuName1);
            item.put("menuType", menuType);
            item.put("url", url);
            item.put("packageName", packageName);
            item.put("optionIcon", R.drawable.icon_add + "");
            // Icons that are not http URLs fall back to seven built-in names chosen by position
            // modulo 7. For example, index 9 gives 9 % 7 = 2, which selects menu_icon_gs_03.
            if (menu.getIcon() != null
                    && !TextUtils.isEmpty(menu.getIcon())
                    && menu.getIcon().startsWith("http")) {
                item.put("menuIcon", menu.getIcon());
            } else {
                int a = i % 7;
                if (a == 0) {
                    item.put("menuIcon", "menu_icon_gs_01");
                } else if (a == 1) {
                    item.put("menuIcon", "menu_icon_gs_02");
                } else if (a == 2) {
                    item.put("menuIcon", "menu_icon_gs_03");
                } else if (a == 3) {
                    item.put("menuIcon", "menu_icon_gs_04");
                } else if (a == 4) {
                    item.put("menuIcon", "menu_icon_gs_05");
                } else if (a == 5) {
                    item.put("menuIcon", "menu_icon_gs_06");
                } else if (a == 6) {
                    item.put("menuIcon", "menu_icon_gs_07");
                }
            }

            menuLi.add(item);

            // This runs on every pass over the list built so far. After the last item every item
            // has been flagged, which matches the favourites loaded earlier by initNormalData.
            isInNormal(menuLi);

        }

        mAdapter.notifyDataSetChanged();

        // Blocks are appended, so each response adds to any blocks already shown.
        childMenuLayout.addView(childView);
    }

    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_all;
    }
}
