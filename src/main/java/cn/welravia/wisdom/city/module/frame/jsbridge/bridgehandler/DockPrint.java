/*
 * Registers a JavaScript bridge handler that sends print content from the web page to
 * DockPrintActivity and reports the print outcome back. The handler parses the request JSON and
 * launches the activity through StartActivityForResultHelper, bound to the fragment. The result
 * callback then turns the activity's reply into a DockPrintJsResult. The incoming request and the
 * final result both go to the DispatchCallBack's dispatchComplete, under the same handler name and
 * with the same CallBackFunction. The CallBackFunction itself is never invoked here.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.wisdom.city.module.frame.jsbridge.bean.DockPrintJsResult;
import cn.welravia.wisdom.city.print.activity.DockPrintActivity;
import cn.welravia.wisdom.city.print.bean.DockPrintResult;
import cn.welravia.wisdom.base.tools.StringUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class DockPrint implements IBridgeHanlder {
    @Override
    public void registerHandler(final BridgeWebView bridgeWebView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        bridgeWebView.registerHandler(JSHandler.dockPrint, new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                // The activity is read each time the page calls, and serves only as the Context
                // for the launch intent.
                final FragmentActivity activity = fragment.getActivity();
                // A null or empty request does nothing at all: no dispatch, no activity launch and
                // no reply.
                if (!StringUtil.isEmpty(data)) {
                    if (dispatchCallBack != null) {
                        // This first dispatchComplete carries the raw request text; the print
                        // result later passes through the same dispatcher a second time.
                        dispatchCallBack.dispatchComplete(JSHandler.dockPrint, function, data, jsBridgeManager);
                    }
                    //读取打印内容
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        String printContent = jsonObject.optString("printContent");
                        // A request without a non-empty printContent string, e.g. {} or
                        // {"printContent":""}, is dispatched and parsed but launches nothing and
                        // gets no result.
                        if (!StringUtil.isEmpty(printContent)) {
                            //需要打印内容
                            Intent intent = new Intent(activity, DockPrintActivity.class);
                            intent.putExtra("key_print_content", printContent);
                            StartActivityForResultHelper.startActivityForResult(fragment, intent, new ActivityResultCallback() {
                                @Override
                                public void onResult(int resultCode, Intent intent) {
                                    if (resultCode == Activity.RESULT_OK) {
                                        if (intent != null) {
                                            // On RESULT_OK the activity's key_print_result string
                                            // is forwarded unchanged inside a DockPrintJsResult; a
                                            // null intent or an empty string sends nothing.
                                            String result = intent.getStringExtra("key_print_result");
                                            if (!StringUtils.isEmpty(result)) {
                                                //打印结果，成功或者失败
                                                if (dispatchCallBack != null) {
                                                    DockPrintJsResult jsResult = new DockPrintJsResult(result);
                                                    dispatchCallBack.dispatchComplete(JSHandler.dockPrint, function, GsonUtils.toJson(jsResult), jsBridgeManager);
                                                }
                                            }
                                        }
                                    } else {
                                        //打印结果，成功或者失败
                                        String printResultJson = GsonUtils.toJson(new DockPrintResult(false));
                                        // Any other result code, such as RESULT_CANCELED when the
                                        // user backs out, is reported as a failure:
                                        // DockPrintResult(false) is serialized and then wrapped
                                        // like a real result.
                                        if (dispatchCallBack != null) {
                                            DockPrintJsResult jsResult = new DockPrintJsResult(printResultJson);
                                            dispatchCallBack.dispatchComplete(JSHandler.dockPrint, function, GsonUtils.toJson(jsResult), jsBridgeManager);
                                        }
                                    }
                                }

                                // Launch errors are ignored, so the page gets no print result in
                                // that case.
                                @Override
                                public void onError(String msg) {

                                }
                            });
                        }
                    } catch (JSONException e) {
                        // Malformed request JSON is only logged; the raw request has already been
                        // dispatched, but no print result follows.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * The remaining interface hooks are no-ops; this handler keeps no views, data or resources.
     */
    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void bridgeBindData(String data) {

    }

    @Override
    public void onRecycle() {

    }
}
