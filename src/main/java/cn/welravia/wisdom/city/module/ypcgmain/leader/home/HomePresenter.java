/*
 * Turns the three home-screen requests into HomeView calls. initPresenter must run first: it
 * creates the HomeModel and stores the context, and each request method does nothing while the
 * model is null. Each success handler parses the response, passes the result to one view callback
 * and then calls onLoadSuccess. Any exception there, and any network error, becomes onLoadFailure.
 * The menu path keeps only entries under the root named rootMenuName and may append a local entry.
 */
package cn.welravia.wisdom.city.module.ypcgmain.leader.home;

import android.content.Context;

import cn.welravia.common_base.base.mvp.parts.BasePresenterImpl;
import cn.welravia.common_base.data.bean.MenuList;
import cn.welravia.common_base.data.bean.MenuWrapper;
import cn.welravia.common_base.data.bean.YpcgLeaderHome;
import cn.welravia.common_base.util.JsonUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_config.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.data.NoticeWrapper;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.city.tools.MenuEntityOne;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends BasePresenterImpl<HomeView> {
    private HomeModel homeModel;
    private Context mContext;
    //主页功能入口根目录
    private String rootMenuName = "领导首页";

    public void initPresenter(Context context) {
        homeModel = new HomeModel(context);
        mContext = context;
    }


    public void getHomeData() {
        if (homeModel != null) {
            // On success, the parsed data field, which may be null, goes to onHomeData before
            // onLoadSuccess.
            homeModel.getHomeData(new BaseRequestListener(mContext, "请稍候...") {
                @Override
                protected void onSuccess(String t) {
                    try{
                        YpcgLeaderHome ypcgLeaderHome = new Gson().fromJson(t, YpcgLeaderHome.class);
                        getView().onHomeData(ypcgLeaderHome.data);
                        getView().onLoadSuccess();
                    }catch(Exception e){
                        getView().onLoadFailure("数据解析失败");
                    }
                }

                @Override
                protected void onError(String error) {
                    getView().onLoadFailure("数据异常");
                }
            });
        }
    }


    /**
     * 获取首页公告
     */
    public void getNotice() {
        if (homeModel != null) {
            homeModel.getNotice(new BaseRequestListener(mContext, "请稍候...") {
                @Override
                protected void onSuccess(String t) {
                    try{
                        NoticeWrapper data = new Gson().fromJson(t, NoticeWrapper.class);
                        // Needs data.data.itemList in the response; if the data object is missing,
                        // an exception is thrown and reported through the catch below.
                        getView().onNoticeList(data.data.itemList);
                        getView().onLoadSuccess();
                    }catch(Exception e){
                        getView().onLoadFailure("数据解析失败");
                    }
                }

                @Override
                protected void onError(String error) {
                    getView().onLoadFailure("数据异常");
                }
            });
        }
    }

    /**
     * 获取首页功能入口
     */

    public void getMenu() {
        if (homeModel != null) {
            homeModel.getMenu(new BaseRequestListener(mContext, "请稍候...") {
                @Override
                protected void onSuccess(String t) {
                    try {
                        // Server entries come first, and the local entry, when enabled, is
                        // appended at the end.
                        ArrayList<MenuWrapper> data = getHomeMenuJson(t);
                        ArrayList<MenuEntityOne> menuEntityOnes = toMenuEntit(data);
                        if (Constant.IS_DEFAULT_MENU) {
                            //本地默认数据
                            menuEntityOnes.addAll(getLocalMenu());
                        }
                        getView().onMenuList(menuEntityOnes);
                        getView().onLoadSuccess();
                    } catch (Exception ex) {
                        getView().onLoadFailure("首页菜单：数据解析失败");
                    }
                }

                @Override
                protected void onError(String error) {
                    getView().onLoadFailure("首页菜单：数据异常");
                }
            });
        }
    }

    /**
     * 解析菜单数据，取根目录下的子菜单
     */
    private ArrayList<MenuWrapper> getHomeMenuJson(String json) throws JSONException {
        // getJSONArray and getJSONObject throw when "data" or "menu" is missing, which getMenu
        // reports as a parse failure. Example: data [{menu:{menuName:"领导首页"},childList:[A,B]},
        // {menu:{menuName:"X"}}] yields [A, B]. Items with a blank menuName are skipped, and
        // several matching roots are concatenated.
        JSONObject result = new JSONObject(json);
        JSONArray data = result.getJSONArray("data");
        ArrayList<MenuWrapper> listMenu = new ArrayList<>();
        if (data != null && data.length() > 0) {
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                JSONObject menu1 = item.getJSONObject("menu");
                String menuName = JsonUtil.getValue(menu1, "menuName");
                if (StringUtil.isEmptyOrNull(menuName))
                    continue;
                if (rootMenuName.equals(menuName)) {
                    MenuList menulist = new Gson().fromJson(item.toString(), MenuList.class);
                    if (menulist.childList != null) {
                        listMenu.addAll(menulist.childList);
                    }
                }
            }
        }
        return listMenu;
    }

    /**
     * 转化为功能入口实体类
     */
    private ArrayList<MenuEntityOne> toMenuEntit(ArrayList<MenuWrapper> menuList) {
        // Copies name, icon and type from each wrapper's menu, keeping input order. A native_app
        // entry also gets main, a wap entry gets url, and any other type gets neither.
        ArrayList<MenuEntityOne> menuEntityOneArrayList = new ArrayList<>();
        // A null input gives an empty list.
        if (menuList == null) {
            return menuEntityOneArrayList;
        }
        for (int i = 0; i < menuList.size(); i++) {
            MenuWrapper menuWrapper = menuList.get(i);
            MenuEntityOne menuEntityOne = new MenuEntityOne();
            menuEntityOne.setMenuName(menuWrapper.menu.menuName);
            //设置图片
            menuEntityOne.setMenuIcon(menuWrapper.menu.icon);
            menuEntityOne.setMenuType(menuWrapper.menu.menuType);
            if (menuWrapper.menu.menuType.equals("native_app")) {
                menuEntityOne.setMain(menuWrapper.menu.main);
            } else if (menuWrapper.menu.menuType.equals("wap")) {
                menuEntityOne.setUrl(menuWrapper.menu.url);
            }
            menuEntityOneArrayList.add(menuEntityOne);
        }

        return menuEntityOneArrayList;
    }

    private ArrayList<MenuEntityOne> getLocalMenu() {
        // Builds one fixed notice entry that uses a bundled drawable instead of a server icon. Its
        // URL is the server base URL plus wap/notice/index.jhtml, and its type is wap, so it opens
        // as a web page.
        ArrayList<MenuEntityOne> local = new ArrayList<>();
        MenuEntityOne menuEntityOne = new MenuEntityOne();
        menuEntityOne.setMenuName("通知公告");
        menuEntityOne.setDrawableIcon(R.drawable.index_menu_2);
        menuEntityOne.setUrl(ServiceUrlConfig.GET_SERVER_URL() + "wap/notice/index.jhtml");
        menuEntityOne.setMenuType("wap");
        local.add(menuEntityOne);
        return local;
    }
}
