package cn.welravia.common_config.aroute;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;

import java.util.HashMap;
import java.util.Map;

/**
 * 路由改写：别的版本的登录页、v6 浏览器的路由，在本应用里到做同一件事的画面（登录页 /first/FirstActivity、v4 浏览器）
 */
@Route(path = "/RoutePathReplace/cn.welravia.common_config.aroute.RoutePathReplace")
public class RoutePathReplace implements PathReplaceService {

    private static final Map<String, String> SAME_SCREEN = new HashMap<>();

    static {
        SAME_SCREEN.put(ARouteConfig.FIRST_FIRSTACTIVITY_SANMINGYJ, ARouteConfig.FIRST_FIRSTACTIVITY);
        SAME_SCREEN.put(ARouteConfig.NC_PAD_UI_LOGIN_ACTIVITY, ARouteConfig.FIRST_FIRSTACTIVITY);
        SAME_SCREEN.put(WisdomCommunityMain.ACTIVITY_BROWSER_ACTIVITY_V6, WisdomCityMain.ACTIVITY_BROWSER_ACTIVITY_V4);
    }

    @Override
    public String forString(String path) {
        String same = SAME_SCREEN.get(path);
        return same != null ? same : path;
    }

    @Override
    public Uri forUri(Uri uri) {
        return uri;
    }

    @Override
    public void init(Context context) {
    }
}
