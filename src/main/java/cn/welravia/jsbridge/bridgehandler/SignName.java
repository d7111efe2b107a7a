/*
 * Registers the signature bridge call under the name held in BaseJSHandler.signName. After passing
 * the raw data to the dispatch callback, it reads the upload URL and asks for write permission.
 * Once permission is granted, it opens SignNameActivity through StartActivityForResultHelper,
 * which routes that screen's result back through the fragment. A successful result that carries a
 * non-empty image address is passed to the page's CallBackFunction; any other outcome leaves the
 * page without a reply. Parse failures and other exceptions in this flow become short toasts.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.ui.sign_name.SignNameActivity;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电子签名/电子印章
 * js button 注册回调
 */
public class SignName implements IBridgeHanlder {

    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(BaseJSHandler.signName, new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(BaseJSHandler.signName, function, data, jsBridgeManager);
                    }

                    JSONObject jsonObject = new JSONObject(data);
                    // optString yields an empty string when serverUrl is absent, so the signature
                    // screen still opens, only with an empty upload address.
                    String url = jsonObject.optString("serverUrl");

                    // Everything that follows runs only inside onGranted. If permission is
                    // refused, nothing starts here and the page is not answered.
                    PermissionManagerUtil.requestWrite(fragment.getActivity(), new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The intent carries three extras: a fixed folder under external
                            // storage, a file name made of the current millisecond count plus
                            // qm.png so each signature gets a new name, and the upload URL.
                            Intent signNameIntent = new Intent(fragment.getActivity(), SignNameActivity.class);
                            //设置签名图的保存路径
                            signNameIntent.putExtra("savePath", Environment.getExternalStorageDirectory() + "/zhsq/signName/");
                            //设置签名图的名称,带时间戳
                            signNameIntent.putExtra("fileName", System.currentTimeMillis() + "qm.png");
                            //设置上传文件的url
                            signNameIntent.putExtra("url", url);
                            StartActivityForResultHelper.startActivityForResult(fragment, signNameIntent, new ActivityResultCallback() {
                                @Override
                                public void onResult(int resultCode, Intent data) {
                                    // A cancelled or other non-OK result is ignored. An OK result
                                    // whose result extra is empty or null is dropped too, so the
                                    // page only ever hears back with an image address.
                                    if (resultCode == Activity.RESULT_OK) {
                                        String imgUrl = data.getStringExtra("result");
                                        if (!StringUtil.isEmptyOrNull(imgUrl)) {
                                            function.onCallBack(imgUrl);
                                        }
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    // An error message is shown only when it is non-empty, and the
                                    // page gets no callback on error.
                                    if (!StringUtil.isEmpty(message)) {
                                        ToastUtils.showShort(message);
                                    }
                                }
                            });
                        }
                    });

                } catch (JSONException e) {
                    // JSONException is caught before Exception so that bad page data gets its own
                    // message instead of the general signature-failure one.
                    ToastUtils.showShort("页面参数有误！");
                } catch (Exception e) {
                    ToastUtils.showShort("电子签名异常！");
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
    public void bridgeBindData(String json) {

    }

    @Override
    public void onRecycle() {

    }
}
