/*
 * Handles the openLiveVideo bridge call by parsing the request into ParamLiveVideo and routing
 * with ARouter to the live video screen, passing the stream address as liveUrl. The dispatch
 * callback hears of every call first. An empty address shows an error toast instead of navigating,
 * and a route that cannot be resolved shows another toast through the navigation callback.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.data.bean.ParamLiveVideo;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

/**
 * 打开实时视频
 */
public class OpenLiveVideo implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("openLiveVideo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // This is notified before parsing, so the dispatch callback also sees requests
                // whose data turn out to be unusable.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("openLiveVideo", function, data, jsBridgeManager);
                }
                Gson gson = new Gson();
                // Gson maps the JSON fields onto ParamLiveVideo by name, and only liveUrl is read
                // from it here.
                ParamLiveVideo paramLiveVideo = gson.fromJson(data, ParamLiveVideo.class);
                // StringUtil.isEmptyOrNull rejects both null and empty addresses; for example
                // {"liveUrl":""} ends at the toast.
                if (StringUtil.isEmptyOrNull(paramLiveVideo.liveUrl)) {
                    TipsToast.makeErrorTips(fragment.getActivity(), "视频流地址错误");
                } else {
                    ARouter.getInstance().build("/VideoLiveActivity/cn.welravia.m4.video.ui.video_live.VideoLiveActivity")
                            .withString("liveUrl", paramLiveVideo.liveUrl).
                            navigation(fragment.getActivity(), new NavCallback() {
                        @Override
                        public void onLost(Postcard lostPostcard) {
                            // 该跳转被丢失时触发
                            TipsToast.makeErrorTips(fragment.getActivity(), "未找到该组件");
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            // 跳转结束时触发
                        }
                    });
                }

            }
        });
    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void bridgeBindData(String tag) {

    }

    @Override
    public void onRecycle() {

    }
}
