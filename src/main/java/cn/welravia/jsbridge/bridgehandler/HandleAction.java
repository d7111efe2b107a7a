/*
 * Handles the handleAction bridge call, which lets the page close its hosting activity and hand an
 * action string back to whoever started it. The request JSON is parsed for action and isClose.
 * When closing, the result is set before finishing. Then the dispatch callback gets a
 * HandleActionResult, and the page's callback is answered with null.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.entity.HandleActionResult;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.GsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理HTML H5 请求业务界面关闭
 */
public class HandleAction implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("handleAction", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    // Nothing happens, not even a reply, when the activity is gone or already
                    // finishing.
                    if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                        Activity activity = fragment.getActivity();
                        JSONObject json = new JSONObject(data);
                        // optString and optBoolean fall back to an empty string and false, so a
                        // request without these keys neither closes nor sets a result.
                        String handleAction = json.optString("action");
                        boolean isClose = json.optBoolean("isClose");
                        if (isClose) {
                            // A result is only set when an action is given; closing with an empty
                            // action finishes without setting a result here.
                            if (!TextUtils.isEmpty(handleAction)) {
                                // The activity's own launching intent is reused as the result
                                // data, so the caller receives its original extras plus
                                // popHandleAction.
                                Intent i = activity.getIntent();
                                i.putExtra("popHandleAction", handleAction);
                                activity.setResult(Activity.RESULT_OK, i);
                            }
                            activity.finish();
                        }
                        if (dispatchCallBack != null) {
                            // This runs after finish() has been requested and also when isClose is
                            // false, in which case popHandleAction may be empty.
                            HandleActionResult handleActionResult = new HandleActionResult(data);
                            handleActionResult.setPopHandleAction(handleAction);
                            dispatchCallBack.dispatchComplete("handleAction", function, GsonUtils.toJson(handleActionResult), jsBridgeManager);
                        }
                        function.onCallBack(null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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
