/*
 * Lets a web page open the native image viewer. When the page calls the handler registered under
 * JSHandler.previrwImage, the handler reads the JSON payload's "current" string and "urls" array,
 * copies the array into a String[], and starts ViewPagerActivity from the hosting fragment with
 * both as extras. Malformed JSON or a missing key shows a parameter-error tip, and any other
 * exception shows a preview-error tip. The page's CallBackFunction is never invoked, and the bind
 * and recycle callbacks do nothing.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.image.ViewPagerActivity;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 图片预览handler
 */
public class PrevirwImage implements IBridgeHanlder {

    @Override
    public void bridgeBindData(String s) {

    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {

        // This is read once when the handler is registered, not on each call, so the error tips
        // use whatever activity the fragment had at registration time.
        final Activity activity = fragment.getActivity();

        webView.registerHandler(JSHandler.previrwImage, new BridgeHandler() {

            // 图片预览
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    JSONObject jsonObject = new JSONObject(data);

                    // getString and getJSONArray throw JSONException when the key is absent, and
                    // that exception lands in the first catch below.
                    String current = jsonObject.getString("current");
                    JSONArray urls = jsonObject.getJSONArray("urls");

                    // For urls ["a.jpg","b.jpg"] this yields a two-element array in the same
                    // order, so the indexes match what the page sent.
                    String[] urlArr = new String[urls.length()];
                    for (int i = 0; i < urls.length(); i++) {
                        urlArr[i] = urls.getString(i).toString();
                    }

                    // Unlike the tips, the intent uses the activity the fragment has at call time.
                    Intent intent = new Intent(fragment.getActivity(), ViewPagerActivity.class);
                    intent.putExtra("current_image", current);
                    intent.putExtra("urls", urlArr);
                    fragment.startActivity(intent);

                } catch (JSONException e) {
                    TipsToast.makeErrorTips(activity, "页面参数有误！");
                } catch (Exception e) {
                    TipsToast.makeErrorTips(activity, "图片预览异常！");
                }
            }
        });


    }
}
