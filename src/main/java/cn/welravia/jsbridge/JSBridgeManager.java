package cn.welravia.jsbridge;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.handlerpool.AbstractBridgeHandlerPool;
import cn.welravia.web.jsbridge.BridgeWebView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 把各处理者池中的处理者注册到 WebView：持有 WebView、所在的 Fragment 与 DispatchCallBack，
 * 按名字提供处理者，并把绑定的视图、数据和回收交给每个处理者。后加入的池中的同名处理者覆盖先前的。
 */
public class JSBridgeManager {

	private final BridgeWebView webView;
	private final Fragment fragment;
	private final DispatchCallBack dispatchCallBack;
	private final Map<String, IBridgeHanlder> handlers = new LinkedHashMap<String, IBridgeHanlder>();

	public JSBridgeManager(BridgeWebView webView, Fragment fragment, DispatchCallBack dispatchCallBack,
			AbstractBridgeHandlerPool... pools) {
		this.webView = webView;
		this.fragment = fragment;
		this.dispatchCallBack = dispatchCallBack;
		for (AbstractBridgeHandlerPool pool : pools) {
			handlers.putAll(pool.getHandlerPool());
		}
		for (IBridgeHanlder handler : handlers.values()) {
			handler.registerHandler(webView, fragment, dispatchCallBack, this);
		}
	}

	/** 池中以 key 放入的处理者，没有时为 null */
	public IBridgeHanlder getIBridgeEvent(String key) {
		return handlers.get(key);
	}

	public void bridgeBindView(View view) {
		for (IBridgeHanlder handler : handlers.values()) {
			handler.bridgeBindView(view);
		}
	}

	public void bridgeBindViews(View... views) {
		for (IBridgeHanlder handler : handlers.values()) {
			handler.bridgeBindViews(views);
		}
	}

	public void bridgeBindData(String tag) {
		for (IBridgeHanlder handler : handlers.values()) {
			handler.bridgeBindData(tag);
		}
	}

	public void onRecycle() {
		for (IBridgeHanlder handler : handlers.values()) {
			handler.onRecycle();
		}
		handlers.clear();
	}
}
