/*
 * Logs the user out when the page sends the LoginOut bridge call. Four stored values (tokenKey,
 * userName, nc_user, nc_user_info) are overwritten with empty strings and FFcsStat.uploadUserTime
 * is called. When the host is ZHNCMainActivity, it is handed an intent with loginSuccess false
 * through loginBack. The page then receives an empty reply, and the dispatch callback is not
 * notified for this call.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.wisdom.city.module.zhncmain.activity.ZHNCMainActivity;
import cn.welravia.xm.stat.utils.FFcsStat;

/**
 * 
 * 退出系统
 *
 */
public class LoginOut implements IBridgeHanlder {

    @Override
    public void registerHandler(final BridgeWebView active, final Fragment fragment,
            final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        active.registerHandler(JSHandler.LoginOut, new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {
                final Activity activity = fragment.getActivity();
                // With no live activity nothing is cleared and the page gets no reply.
                if (null != activity && !activity.isFinishing()) {
                    System.out.println("yyyyy" + data);
                    AppContextUtil.setValue(activity, "tokenKey", "");
                    AppContextUtil.setValue(activity, "userName", "");
                    AppContextUtil.setValue(activity, "nc_user", "");
                    AppContextUtil.setValue(activity, "nc_user_info", "");
                    FFcsStat.uploadUserTime(activity);
                    // Other host activities get only the cleared values and the reply; no
                    // navigation happens from here.
                    if(activity instanceof ZHNCMainActivity){
                        Intent intent = new Intent(activity,ZHNCMainActivity.class);
                        intent.putExtra("loginSuccess",false);
                        ((ZHNCMainActivity)activity).loginBack(intent);

                    }
                    // Sent after the stored values are cleared and loginBack has run, so the
                    // logout has taken effect locally by the time the page hears back.
                    function.onCallBack("");
                }
            }
        });
    }

    @Override
    public void bridgeBindData(String data) {

    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... view) {

    }

    @Override
    public void onRecycle() {

    }

}
