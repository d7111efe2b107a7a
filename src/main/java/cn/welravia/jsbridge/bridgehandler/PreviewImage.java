/*
 * Handles the previewImage bridge call by reading the current image and the list of image
 * addresses from the request. It then opens ViewPagerActivity with them as extras. The dispatch
 * callback is told first. Bad JSON or any other failure shows a toast, and the page's callback
 * function is not answered.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.activity.ViewPagerActivity;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 放大预览图片
 */
public class PreviewImage implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("previewImage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("previewImage", function, data, jsBridgeManager);
                }
                try {
                    JSONObject json = new JSONObject(data);
                    // Both current and urls are required; getString and getJSONArray throw
                    // JSONException when either is missing, which leads to the parameter-error
                    // toast.
                    String current = json.getString("current");
                    JSONArray jsonArray = json.getJSONArray("urls");
                    // The JSON array is copied into a String array for the urls extra; e.g.
                    // ["a.jpg","b.jpg"] gives a two-element array in the same order.
                    String[] urls = new String[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String url = jsonArray.getString(i).toString();
                        urls[i] = url;
                    }
                    Intent intent = new Intent(fragment.getActivity(), ViewPagerActivity.class);
                    // current is passed as-is, and the code does not check that it appears in
                    // urls.
                    intent.putExtra("current_image", current);
                    intent.putExtra("urls", urls);
                    fragment.startActivity(intent);

                } catch (JSONException e) {
                    ToastUtils.showShort("页面参数有误！");
                } catch (Exception e) {
                    ToastUtils.showShort("图片预览异常！");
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
