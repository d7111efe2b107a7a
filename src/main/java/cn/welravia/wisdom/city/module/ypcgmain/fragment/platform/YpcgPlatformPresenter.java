/*
 * Fetches the home menu tree, picks out two named submenus and hands each one to the view as a
 * flat list of MenuEntityOne items. onRequestMenu sends the request; on success setMenu finds the
 * rootMenuName0 entry in "data", and setChildMenu is called for rootMenuName1 and then
 * rootMenuName2. Each of those calls looks up its node with checkMenuName, maps it through Gson
 * and toMenuEntit, and calls onMenuList. Only after both calls does the view get onLoadSuccess.
 * Any exception during parsing becomes onLoadFailure.
 */
package cn.welravia.wisdom.city.module.ypcgmain.fragment.platform;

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

  /**
   * The names are compared with equals against each node's menu.menuName, so the server must send
   * exactly these strings.
   */
  public static final String rootMenuName0 = "工作台";
  public static final String rootMenuName1 = "案件办理";
  public static final String rootMenuName2 = "通用办公";


  /**
   * Sends an empty parameter map to URL_HOME_MENU, and the listener is given a progress message
   * while the request runs.
   */
  public void onRequestMenu(final Context context) {
    RequestParamsMap params = new RequestParamsMap();
    BaseVolleyBo bo = new BaseVolleyBo(context);
    bo.sendRequests(ServiceUrlConfig.URL_HOME_MENU,
            params, new BaseRequestListener(context, "请稍候...") {
              @Override protected void onSuccess(String responseJson) {
                try {
                  // setMenu calls onMenuList before this line runs, so the grids are filled before
                  // the dialog is dismissed.
                  setMenu(responseJson);
                  getView().onLoadSuccess();
                }catch (Exception e) {
                  getView().onLoadFailure("首页菜单：数据解析失败");
                }
              }

              @Override protected void onError(String errorCode) {
                getView().onLoadFailure("首页菜单：数据异常");
              }
            });
  }

  /**
   * Expects an object whose "data" array holds nodes of the form
   * {"menu":{"menuName":...},"childList":[...]}; if "data" is missing, getJSONArray throws and the
   * request ends in the failure path.
   */
  private void setMenu(String responseJson) throws JSONException {
    JSONObject jsonObj = new JSONObject(responseJson);
    JSONArray jsonArr0 = jsonObj.getJSONArray("data");
    JSONObject object0 = checkMenuName(jsonArr0, rootMenuName0);
    // When no root node has this name, onMenuList is never called, yet onRequestMenu still reports
    // success.
    if (object0 != null) {
      JSONArray jsonArr = object0.getJSONArray("childList");

      setChildMenu(jsonArr, rootMenuName1);
      setChildMenu(jsonArr, rootMenuName2);
    }
  }

  /**
   * Collects the children of the node named currentName, leaving the list empty if the node or its
   * childList is missing.
   */
  private void setChildMenu(JSONArray jsonArr, String currentName) throws JSONException {
    ArrayList<MenuWrapper> menujsonList = new ArrayList<>();
    JSONObject object = checkMenuName(jsonArr, currentName);
    if (object != null) {
      Gson gson = new Gson();
      MenuList menuList = gson.fromJson(object.toString(), MenuList.class);
      if (menuList.childList != null) {
        menujsonList.addAll(menuList.childList);
      }
    }
    ArrayList<MenuEntityOne> menuList1 = toMenuEntit(menujsonList);
    // Is called even when the list is empty, so the view gets a callback for both names each time
    // the root node is found.
    getView().onMenuList(menuList1, currentName);

  }

  /**
   * Scans the array in order and returns the first node whose menu.menuName equals currentName, so
   * with duplicates the earlier node wins; a null or empty array returns null.
   */
  private JSONObject checkMenuName(JSONArray jsonArr, String currentName) throws JSONException {
    if (jsonArr != null && jsonArr.length() > 0) {
      for (int i = 0; i < jsonArr.length(); i++) {
        JSONObject object = jsonArr.getJSONObject(i);

        // getJSONObject throws if any node scanned before a match lacks "menu", and that ends the
        // whole parse.
        JSONObject object1 = object.getJSONObject("menu");
        String menuName = JsonUtil.getValue(object1, "menuName");

        if (!StringUtil.isEmptyOrNull(menuName) && currentName.equals(menuName)) {
          return object;
        }
      }
    }
    return null;
  }


  /**
   * Copies name, icon and type from each wrapper; a null input gives an empty list.
   */
  private ArrayList<MenuEntityOne> toMenuEntit(ArrayList<MenuWrapper> inputJsonsList) {
    ArrayList<MenuEntityOne> menuList = new ArrayList<MenuEntityOne>();
    if (inputJsonsList == null) {
      return menuList;
    }
    for (int i = 0; i < inputJsonsList.size(); i++) {
      MenuWrapper json = inputJsonsList.get(i);
      MenuEntityOne menuEntity = new MenuEntityOne();
      menuEntity.setMenuName(json.menu.menuName);
      menuEntity.setMenuIcon(json.menu.icon);
      menuEntity.setMenuType(json.menu.menuType);
      // native_app entries keep only main and wap entries keep only url, while any other type
      // keeps neither; a null menuType throws NullPointerException, which ends in the
      // parse-failure message.
      if (json.menu.menuType.equals("native_app")) {
        menuEntity.setMain(json.menu.main);
      } else if (json.menu.menuType.equals("wap")) {
        menuEntity.setUrl(json.menu.url);
      }
      menuList.add(menuEntity);
    }

    return menuList;
  }


  /**
   * Builds a fixed list of seven wap entries whose URLs come from ServiceUrlConfig, each with a
   * bundled drawable in place of a server icon.
   */
  private ArrayList<MenuEntityOne> getLocalMenu1() {
    ArrayList<MenuEntityOne> menuEntities = new ArrayList<>();

    MenuEntityOne menuEntity = new MenuEntityOne();
    menuEntity.setMenuName("超期事件");
    menuEntity.setDrawableIcon(R.drawable.icon_work03);
    menuEntity.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "wap/eventDisposal/index_out_time.jhtml");
    menuEntity.setMenuType("wap");
    menuEntities.add(menuEntity);

    MenuEntityOne menuEntity1 = new MenuEntityOne();
    menuEntity1.setMenuName("归档事件");
    menuEntity1.setDrawableIcon(R.drawable.icon_work04);
    menuEntity1.setUrl(ServiceUrlConfig.URL_HISTORY_NEW);
    menuEntity1.setMenuType("wap");
    menuEntities.add(menuEntity1);

    MenuEntityOne menuEntity2 = new MenuEntityOne();
    menuEntity2.setMenuName("帮助信息");
    menuEntity2.setDrawableIcon(R.drawable.icon_work10);
    menuEntity2.setUrl(
            ServiceUrlConfig.SCBASE_URL + "scbase/wap/zzgl/grid/knowledgeLibrary/wapIndex.jhtml?mode=view&catalogId=70000001&hasChildren=false");
    menuEntity2.setMenuType("wap");
    menuEntities.add(menuEntity2);

    MenuEntityOne menuEntity3 = new MenuEntityOne();
    menuEntity3.setMenuName("知识库");
    menuEntity3.setDrawableIcon(R.drawable.icon_work10);
    menuEntity3.setUrl(
            ServiceUrlConfig.SCBASE_URL + "scbase/wap/zzgl/grid/knowledgeLibrary/wapIndex.jhtml?mode=view&catalogId=70000002&hasChildren=false");
    menuEntity3.setMenuType("wap");
    menuEntities.add(menuEntity3);

    MenuEntityOne menuEntity4 = new MenuEntityOne();
    menuEntity4.setMenuName("企业查询");
    menuEntity4.setDrawableIcon(R.drawable.icon_work04);
    menuEntity4.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "wap/legalInfo/search.jhtml");
    menuEntity4.setMenuType("wap");
    menuEntities.add(menuEntity4);

    MenuEntityOne menuEntity5 = new MenuEntityOne();
    menuEntity5.setMenuName("企业信息采集");
    menuEntity5.setDrawableIcon(R.drawable.icon_work04);
    menuEntity5.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "wap/legalInfo/edit.jhtml");
    menuEntity5.setMenuType("wap");
    menuEntities.add(menuEntity5);

    MenuEntityOne menuEntity6 = new MenuEntityOne();
    menuEntity6.setMenuName("企业管理列表");
    menuEntity6.setDrawableIcon(R.drawable.icon_work04);
    menuEntity6.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "wap/legalInfo/index.jhtml");
    menuEntity6.setMenuType("wap");
    menuEntities.add(menuEntity6);

    return menuEntities;
  }

  /**
   * Builds a fixed list of three entries: two wap pages and one native_app entry identified by an
   * activity class name.
   */
  private ArrayList<MenuEntityOne> getLocalMenu2() {
    ArrayList<MenuEntityOne> menuEntities = new ArrayList<>();

    MenuEntityOne menuEntity = new MenuEntityOne();
    menuEntity.setMenuName("工作圈");
    menuEntity.setDrawableIcon(R.drawable.icon_work05);
    menuEntity.setUrl(ServiceUrlConfig.URL_WORKCIRCLE);
    menuEntity.setMenuType("wap");
    menuEntities.add(menuEntity);

    MenuEntityOne menuEntity1 = new MenuEntityOne();
    menuEntity1.setMenuName("网格巡查");
    menuEntity1.setDrawableIcon(R.drawable.icon_work07);
    menuEntity1.setMenuType("native_app");
    // The native_app entry carries a fully qualified class name in main and no url.
    menuEntity1.setMain("cn.welravia.wisdom.city.module.inspection.activity.NcInspectionActivity");
    menuEntities.add(menuEntity1);

    MenuEntityOne menuEntity2 = new MenuEntityOne();
    menuEntity2.setMenuName("部件管理");
    menuEntity2.setDrawableIcon(R.drawable.icon_work05);
    menuEntity2.setUrl(ServiceUrlConfig.URL_PARTS);
    menuEntity2.setMenuType("wap");
    menuEntities.add(menuEntity2);

    return menuEntities;
  }
}
