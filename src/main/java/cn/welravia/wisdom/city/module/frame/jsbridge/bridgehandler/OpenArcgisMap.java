/*
 * Opens a map screen in a separate module when the page calls openArcgisMap. Gson parses the JSON
 * payload into ParamArcgis, and each field is copied one by one into a router extra. Navigation
 * targets a fixed route path, and an error tip is shown if no route matches. Apart from the
 * dispatch callback, nothing is sent back to the page.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.data.bean.ParamArcgis;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

/**
 * 打开arcgis地图
 */
public class OpenArcgisMap implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // Registered under a literal name rather than a JSHandler constant, so the page must use
        // exactly this string.
        webView.registerHandler("openArcgisMap", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (dispatchCallBack != null) {
                    // Dispatch happens before parsing, so it fires even when the payload cannot be
                    // parsed.
                    dispatchCallBack.dispatchComplete("openArcgisMap", function, data, jsBridgeManager);
                }
                //解析数据
                ParamArcgis paramArcgis = new Gson().fromJson(data, ParamArcgis.class);
                //排错，避免url为null时，凑不上，报错
                if (paramArcgis.url == null){
                    paramArcgis.url ="";
                }
                // RequestParamsUtil adds request parameters to the url using the current activity,
                // and after the null guard an empty url still goes through it. The remaining
                // fields are forwarded unchecked, so a key missing from the payload arrives with
                // whatever value ParamArcgis holds by default.
                ARouter.getInstance().build("/ArcgisWebviewActivity/cn.welravia.module_arcgis_tianditu.ui.arcgis.ArcgisWebviewActivity")
                        .withString("url", RequestParamsUtil.addRequestParamsWithUrl(fragment.getActivity(),paramArcgis.url))
                        .withBoolean("isShowWebview", paramArcgis.isShowWebview)
                        .withBoolean("isTrajectory", paramArcgis.isTrajectory)
                        .withString("lineColor", paramArcgis.lineColor)
                        .withParcelableArrayList("points", paramArcgis.points)
                        .withString("initIconUrl", paramArcgis.initIconUrl)
                        .withFloat("bottomViewHeight", paramArcgis.bottomViewHeight)
                        .withFloat("detailViewWidth", paramArcgis.detailViewWidth)
                        .withFloat("detailViewHeight", paramArcgis.detailViewHeight)
                        .withString("title", paramArcgis.title)
                        .navigation(fragment.getActivity(), new NavCallback() {
                            // Runs when the router finds no target for the path; the tip uses the
                            // fragment's activity as read at this moment.
                            @Override
                            public void onLost(Postcard postcard) {
                                TipsToast.makeErrorTips(fragment.getActivity(), "未找到该组件");
                            }

                            // Nothing is needed on arrival; the handler's work ends once
                            // navigation starts.
                            @Override
                            public void onArrival(Postcard postcard) {

                            }
                        });
            }
        });
    }


    @Override
    public void bridgeBindData(String bindData) {

    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... bindViews) {

    }
}
