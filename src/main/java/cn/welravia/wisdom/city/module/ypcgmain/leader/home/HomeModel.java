/*
 * Sends the three home-screen requests through one BaseVolleyBo built from the given context. Each
 * method builds its own parameter map, picks its URL from ServiceUrlConfig and passes the caller's
 * listener straight to sendRequests. Parsing and view updates are left to that listener.
 */
package cn.welravia.wisdom.city.module.ypcgmain.leader.home;

import android.content.Context;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;

public class HomeModel {

    private BaseVolleyBo baseVolleyBo;

    public HomeModel(Context mContext) {
        baseVolleyBo = new BaseVolleyBo(mContext);
    }

    public void getHomeData(BaseRequestListener listener) {
        if (baseVolleyBo != null) {
            RequestParamsMap params = new RequestParamsMap();
            // The counters request sends an empty parameter map.
            baseVolleyBo.sendRequests(ServiceUrlConfig.URL_FIND_COUNT4_LEADER, params, listener);

        }
    }

    /**
     * 获取首页公告
     */
    public void getNotice(BaseRequestListener listener) {
        if (baseVolleyBo != null) {
            RequestParamsMap params = new RequestParamsMap();
            // Only the notice request adds a parameter: a page size of five items.
            params.put("pageSize", "5");
            baseVolleyBo.sendRequests(ServiceUrlConfig.URL_NOTICE_TWO, params, listener);
        }
    }

    /**
     * 获取首页功能入口
     */

    public void getMenu(BaseRequestListener listener) {
        if (baseVolleyBo != null) {
            RequestParamsMap params = new RequestParamsMap();
            baseVolleyBo.sendRequests(ServiceUrlConfig.URL_HOME_MENU, params, listener);
        }

    }

}
