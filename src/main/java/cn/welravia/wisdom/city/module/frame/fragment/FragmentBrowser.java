package cn.welravia.wisdom.city.module.frame.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.FrameLayout;

import cn.welravia.common_ui.widgets.handler.BackHandlerHelper;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.entity.GoBackResult;
import cn.welravia.jsbridge.entity.HandleActionResult;
import cn.welravia.jsbridge.entity.SetBackResult;
import cn.welravia.jsbridge.handlerpool.CommonBridgeHandlerPool;
import cn.welravia.wisdom.city.module.frame.jsbridge.V4BridgeHandlerPool;
import cn.welravia.jsbridge.webviewclient.JSBridgeWebViewClient;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.widget.MyBridgeWebView;
import cn.welravia.wisdom.city.common.widget.loading.LoadingView;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;
import cn.welravia.wisdom.city.module.frame.brower.MainWebChromeClient;
import cn.welravia.wisdom.city.module.frame.jsbridge.DispatchCallBackImpl;

/**
 * 网页容器：标题栏、下拉刷新和带 JS 桥的 WebView。页面按名字调用两个处理者池（通用与 v4）中的原生处理者，
 * 处理完成后由这里的 DispatchCallBackImpl 做页面之外的事（关闭、返回、扫码结果等）。
 * 地址取自 loadUrl，或所在 Activity 的 Intent 中的 "url"。
 */
public class FragmentBrowser extends Fragment implements BackHandlerHelper.FragmentBackHandler {

    /** getInstance 给出的共用实例；退出登录时置 null */
    public static FragmentBrowser fragmentBrowser;

    private CommonTitleView titleView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private MyBridgeWebView webView;
    private JSBridgeManager jsBridgeManager;
    private DispatchCallBackImpl dispatchCallBack;

    private String url;
    /** 是否为从网页中打开的新一页（backMain 时关闭它） */
    private boolean openNewPage;
    private int titleBarVisibility = View.VISIBLE;
    /** 页面要自己处理返回键时（setBackButton），返回键交给它 */
    private CallBackFunction backListener;

    public static FragmentBrowser getInstance() {
        if (fragmentBrowser == null) {
            fragmentBrowser = new FragmentBrowser();
        }
        return fragmentBrowser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        titleView = (CommonTitleView) view.findViewById(R.id.browser_title);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.browser_refresh);
        LoadingView loadingView = (LoadingView) view.findViewById(R.id.browser_loading);
        FrameLayout videoLayout = (FrameLayout) view.findViewById(R.id.browser_video);

        webView = new MyBridgeWebView(getActivity(), swipeRefreshLayout);
        swipeRefreshLayout.addView(webView);
        JSBridgeWebViewClient webViewClient = new JSBridgeWebViewClient(webView, this, BrowserActivity.class);
        webViewClient.setIntent(getActivity().getIntent());
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new MainWebChromeClient(loadingView, videoLayout, null, getActivity(), this));

        dispatchCallBack = new BrowserDispatchCallBack();
        jsBridgeManager = new JSBridgeManager(webView, this, dispatchCallBack, new CommonBridgeHandlerPool(),
                new V4BridgeHandlerPool());
        jsBridgeManager.bridgeBindView(titleView);
        jsBridgeManager.bridgeBindView(swipeRefreshLayout);
        jsBridgeManager.bridgeBindViews(titleView, swipeRefreshLayout);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                webView.reload();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
        titleView.setVisibility(titleBarVisibility);

        Intent intent = getActivity().getIntent();
        if (url == null) {
            url = intent.getStringExtra("url");
        }
        openNewPage = openNewPage || intent.getBooleanExtra("openNewPage", false);
        String title = intent.getStringExtra("title");
        if (title != null) {
            titleView.setTitleText(title);
        }
        if (url != null) {
            webView.loadUrl(url);
        }
        return view;
    }

    public void loadUrl(String url) {
        this.url = url;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public void setOpenNewPage(boolean openNewPage) {
        this.openNewPage = openNewPage;
    }

    /** 可在视图建立前调用，届时生效 */
    public void setTitleBarVisibility(int visibility) {
        titleBarVisibility = visibility;
        if (titleView != null) {
            titleView.setVisibility(visibility);
        }
    }

    public void stopLoading() {
        if (webView != null) {
            webView.stopLoading();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dispatchCallBack.handlerActivityResult(requestCode, resultCode, data, jsBridgeManager);
    }

    /** 返回键：页面要自己处理时交给页面，否则网页能后退就后退 */
    @Override
    public boolean onBackPressed() {
        if (backListener != null) {
            backListener.onCallBack("back");
            return true;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        jsBridgeManager.onRecycle();
        webView.destroy();
        super.onDestroyView();
    }

    private void finishActivity() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** 处理者做完后，页面之外的事 */
    private class BrowserDispatchCallBack extends DispatchCallBackImpl {

        /** GoBack 已经后退或关闭了页面；要关时确保关上 */
        @Override
        public void goBack(GoBackResult result) {
            if (result != null && result.isFinishActivity()) {
                finishActivity();
            }
        }

        @Override
        public void quit() {
            finishActivity();
        }

        @Override
        public void setBackButton(SetBackResult result, CallBackFunction function) {
            backListener = result != null && result.isListenerBack() ? function : null;
        }

        /** 扫到网址就打开，否则显示扫到的内容 */
        @Override
        public void toQRCode(String result) {
            if (result == null) {
                return;
            }
            if (result.startsWith("http://") || result.startsWith("https://")) {
                loadUrl(result);
            } else {
                TipsToast.makeTips(getActivity(), result);
            }
        }

        /** HandleAction 已把动作交回上一页并关闭了本页 */
        @Override
        public void handleAction(HandleActionResult result) {
        }

        /** 回到主页：新开的页关闭，主页本身重新打开首页地址 */
        @Override
        public void backMain() {
            if (openNewPage) {
                finishActivity();
            } else if (url != null) {
                webView.loadUrl(url);
            }
        }

        /** 签到后刷新页面 */
        @Override
        public void qrCodeSignIn() {
            webView.reload();
        }

        /** 缴费后刷新页面 */
        @Override
        public void goChargeDetail() {
            webView.reload();
        }

        /** CleanCookie 已清了 Cookie 和缓存，这里清掉 WebView 自己的缓存 */
        @Override
        public void cleanCookie() {
            CookieManager.getInstance().removeAllCookies(null);
            webView.clearCache(true);
        }

        /** 打印结果（{"printResult":...}）交回页面；发起打印时的那次没有结果 */
        @Override
        public void dockPrint(String result, CallBackFunction function) {
            if (result != null) {
                function.onCallBack(result);
            }
        }
    }
}
