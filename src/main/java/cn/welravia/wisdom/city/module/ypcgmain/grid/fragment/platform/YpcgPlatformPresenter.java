/*
 * Loads the home menu from the server and splits it into titled lists for the platform view.
 * onRequestMenu sends the request; on success setMenu finds the top-level entry named
 * rootMenuName0, then finds the entries named rootMenuName1 and rootMenuName2 inside its
 * childList. Each of those is turned into a MenuEntityOne list by setChildMenu and passed to the
 * view through onMenuList, with the entry name as the title. Only after parsing finishes does the
 * view get onLoadSuccess. Any failure, whether in parsing or in the request, ends in onLoadFailure
 * with a message.
 */
package cn.welravia.wisdom.city.module.ypcgmain.grid.fragment.platform;

import android.content.Context;

import cn.welravia.common_base.base.mvp.parts.BasePresenterImpl;
import cn.welravia.common_base.data.bean.MenuList;
import cn.welravia.common_base.data.bean.MenuWrapper;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.util.JsonUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.city.tools.MenuEntityOne;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class YpcgPlatformPresenter extends BasePresenterImpl<YpcgPlatformView> {

    //工作台
    public final static String rootMenuName0 = "工作台";
    //案件办理
    public final static String rootMenuName1 = "案件办理";
    //通用办公
    public final static String rootMenuName2 = "通用办公";

    public void onRequestMenu(Context context) {
        RequestParamsMap map = new RequestParamsMap();
        final BaseVolleyBo request = new BaseVolleyBo(context);
        // The request goes out with an empty parameter map. The listener is built with the wait
        // text shown while it runs.
        request.sendRequests(ServiceUrlConfig.URL_HOME_MENU, map, new BaseRequestListener(context, "请稍候...") {
            @Override
            protected void onSuccess(String response) {
                try {
                    // setMenu runs before onLoadSuccess, so every onMenuList call reaches the view
                    // first. Any exception, from JSON or from Gson, skips onLoadSuccess and
                    // reports a parse failure instead. Lists already pushed before the exception
                    // stay pushed.
                    setMenu(response);
                    getView().onLoadSuccess();
                } catch (Exception e) {
                    getView().onLoadFailure("首页菜单：数据解析失败");

                }
            }

            @Override
            protected void onError(String response) {
                getView().onLoadFailure("首页菜单：数据异常");

            }
        });

    }

    /**
     * 解析菜单显示
     */
    private void setMenu(String result) throws JSONException {
        // The response must be an object holding a "data" array. If the array is missing, a
        // JSONException is thrown and onRequestMenu reports it as a parse failure.
        JSONObject jsonObject = new JSONObject(result);
        JSONArray jsonArray = jsonObject.getJSONArray("data");

        JSONObject jsonObjectMenu = checkMenuName(jsonArray, rootMenuName0);
        // If no top-level item carries the root name, nothing is pushed, but onRequestMenu still
        // calls onLoadSuccess.
        if (jsonObjectMenu != null) {
            JSONArray array = jsonObjectMenu.getJSONArray("childList");
            // Both child lookups always run once the root is found. A child name that is absent
            // still yields an onMenuList call, with an empty list under that title.
            setChildMenu(array, rootMenuName1);
            setChildMenu(array, rootMenuName2);
        }
    }

    private void setChildMenu(JSONArray jsonArray, String menu) throws JSONException {
        ArrayList<MenuWrapper> oneLevelMenuList = new ArrayList<MenuWrapper>();
        JSONObject jsonObject = checkMenuName(jsonArray, menu);
        if (jsonObject != null) {
            String json = jsonObject.toString();
            // Gson re-reads the matched JSON object as a MenuList. A null childList leaves the
            // result empty instead of failing.
            MenuList list = new Gson().fromJson(json, MenuList.class);
            if (list.childList != null) {
                oneLevelMenuList.addAll(list.childList);
            }
        }
        ArrayList<MenuEntityOne> menuList = toMenuEntit(oneLevelMenuList);
        getView().onMenuList(menuList, menu);
    }

    /**
     * Returns the first array element whose nested "menu" object has a matching menuName, so later
     * duplicates are ignored. A null or empty array returns null. An element with no "menu" object
     * throws JSONException, which aborts the whole parse.
     */
    private JSONObject checkMenuName(JSONArray jsonArray, String menu) throws JSONException {
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObjectMenu = jsonArray.getJSONObject(i);
                JSONObject menuName = jsonObjectMenu.getJSONObject("menu");
                String menuNameStr = JsonUtil.getValue(menuName, "menuName");
                if (!StringUtil.isEmptyOrNull(menuNameStr) && menu.equals(menuNameStr)) {
                    return jsonObjectMenu;
                }
            }
        }
        return null;
    }

    /**
     * Copies name, icon and type from each wrapper's menu. A null input gives an empty list.
     */
    private ArrayList<MenuEntityOne> toMenuEntit(final ArrayList<MenuWrapper> mList) {
        ArrayList<MenuEntityOne> tList = new ArrayList<MenuEntityOne>();

        if (mList == null) {
            return tList;
        }

        for (int i = 0; i < mList.size(); i++) {
            final MenuWrapper ct = mList.get(i);
            final MenuEntityOne t = new MenuEntityOne();
            t.setMenuName(ct.menu.menuName);
            t.setMenuIcon(ct.menu.icon);
            t.setMenuType(ct.menu.menuType);
            // main is set only for "native_app" and url only for "wap". Any other type gets
            // neither, so it carries just its name, icon and type.
            if (ct.menu.menuType.equals("native_app")) {
                t.setMain(ct.menu.main);
            } else if (ct.menu.menuType.equals("wap")) {
                t.setUrl(ct.menu.url);
            }
            tList.add(t);
        }
        return tList;
    }

    /**
     * Builds a fixed list of seven "wap" entries. Each uses a local drawable instead of a server
     * icon, and a URL formed from a ServiceUrlConfig base plus a path.
     */
    private ArrayList<MenuEntityOne> getLocalMenu1() {
        ArrayList<MenuEntityOne> tList = new ArrayList<>();
        MenuEntityOne t1 = new MenuEntityOne();
        t1.setMenuName("超期事件");
        t1.setDrawableIcon(R.drawable.icon_work03);
        t1.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "wap/eventDisposal/index_out_time.jhtml");
        t1.setMenuType("wap");
        tList.add(t1);
        MenuEntityOne t2 = new MenuEntityOne();
        t2.setMenuName("归档事件");
        t2.setDrawableIcon(R.drawable.icon_work04);
        t2.setUrl(ServiceUrlConfig.URL_HISTORY_NEW);
        t2.setMenuType("wap");
        tList.add(t2);
        MenuEntityOne t6 = new MenuEntityOne();
        t6.setMenuName("帮助信息");
        t6.setDrawableIcon(R.drawable.icon_work10);
        t6.setUrl(ServiceUrlConfig.SCBASE_URL + "scbase/wap/zzgl/grid/knowledgeLibrary/wapIndex.jhtml?mode=view&catalogId=70000001&hasChildren=false");
        t6.setMenuType("wap");
        tList.add(t6);
        MenuEntityOne t7 = new MenuEntityOne();
        t7.setMenuName("知识库");
        t7.setDrawableIcon(R.drawable.icon_work10);
        t7.setUrl(ServiceUrlConfig.SCBASE_URL + "scbase/wap/zzgl/grid/knowledgeLibrary/wapIndex.jhtml?mode=view&catalogId=70000002&hasChildren=false");
        t7.setMenuType("wap");
        tList.add(t7);
        MenuEntityOne t8 = new MenuEntityOne();
        t8.setMenuName("企业查询");
        t8.setDrawableIcon(R.drawable.icon_work04);
        t8.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "wap/legalInfo/search.jhtml");
        t8.setMenuType("wap");
        tList.add(t8);
        MenuEntityOne t9 = new MenuEntityOne();
        t9.setMenuName("企业信息采集");
        t9.setDrawableIcon(R.drawable.icon_work04);
        t9.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "wap/legalInfo/edit.jhtml");
        t9.setMenuType("wap");
        tList.add(t9);
        MenuEntityOne t10 = new MenuEntityOne();
        t10.setMenuName("企业管理列表");
        t10.setDrawableIcon(R.drawable.icon_work04);
        t10.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "wap/legalInfo/index.jhtml");
        t10.setMenuType("wap");
        tList.add(t10);
        return tList;
    }

    /**
     * Builds a fixed list of three entries. The "native_app" entry carries an activity class name
     * in main instead of a URL, the same field toMenuEntit fills for that type.
     */
    private ArrayList<MenuEntityOne> getLocalMenu2() {
        ArrayList<MenuEntityOne> tList = new ArrayList<>();
        MenuEntityOne t1 = new MenuEntityOne();
        t1.setMenuName("工作圈");
        t1.setDrawableIcon(R.drawable.icon_work05);
        t1.setUrl(ServiceUrlConfig.URL_WORKCIRCLE);
        t1.setMenuType("wap");
        tList.add(t1);
        MenuEntityOne t2 = new MenuEntityOne();
        t2.setMenuName("网格巡查");
        t2.setDrawableIcon(R.drawable.icon_work07);
        t2.setMenuType("native_app");
        t2.setMain("cn.welravia.wisdom.city.module.inspection.activity.NcInspectionActivity");
        tList.add(t2);
        MenuEntityOne t3 = new MenuEntityOne();
        t3.setMenuName("部件管理");
        t3.setDrawableIcon(R.drawable.icon_work05);
        t3.setUrl(ServiceUrlConfig.URL_PARTS);
        t3.setMenuType("wap");
        tList.add(t3);
        return tList;
    }
}
