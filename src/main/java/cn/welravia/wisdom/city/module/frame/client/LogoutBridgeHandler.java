/*
 * Handles a logout request from a web page: it clears the stored app context, sends the user to
 * the launcher home screen and then exits the app.
 */
package cn.welravia.wisdom.city.module.frame.client;

import android.content.Context;
import android.content.Intent;

import cn.welravia.common_business.widgets.util.SystemUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;

public class LogoutBridgeHandler implements BridgeHandler {

    private Context mContext;

    public LogoutBridgeHandler(Context context) {
        super();
        mContext = context;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            logout(mContext);
        } catch (Exception e) {
            e.printStackTrace();
            TipsToast.makeErrorTips(mContext, "注销异常！");
        }
    }

    /**
     * Static so other code can log out without building a handler.
     */
    public static void logout(Context context) {
        AppContextUtil.clear(context);

        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(home);
        //先返回桌面，再杀进程
        SystemUtils.exitApp();
    }
}
