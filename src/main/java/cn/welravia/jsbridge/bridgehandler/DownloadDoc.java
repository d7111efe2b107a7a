/*
 * Handles the downloadDoc bridge call. It reads serverUrl and fileName from the JSON data, asks
 * for write permission, and once permission is granted opens BaseDownloadActivity with both
 * values. The page's callback function is only passed to the dispatcher and is never answered
 * here.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.download.BaseDownloadActivity;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载doc 文件
 */
public class DownloadDoc implements IBridgeHanlder {
    public DownloadDoc() {
    }

    @Override
    public void registerHandler(final BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("downloadDoc", new BridgeHandler() {
            @Override
            public void handler(final String data, CallBackFunction function) {
                // Dispatch sits outside the try block, so an exception from the dispatcher is not
                // turned into a toast.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("downloadDoc", function, data, jsBridgeManager);
                }
                try {
                    JSONObject params = new JSONObject(data);
                    // getString throws JSONException when a key is missing, for example data
                    // {"serverUrl":"x"} without fileName, which leads to the parameter-error toast
                    // below.
                    final String serverUrl = params.getString("serverUrl");
                    final String fileName = params.getString("fileName");
                    // The intent is built only inside onGranted, so nothing starts unless write
                    // permission is granted.
                    PermissionManagerUtil.requestWrite(fragment.getActivity(), new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(fragment.getActivity(), BaseDownloadActivity.class);
                            // The URL is stored under the extra key filePath, not serverUrl.
                            intent.putExtra("filePath", serverUrl);
                            intent.putExtra("fileName", fileName);
                            fragment.startActivity(intent);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("页面参数有误！");
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("附件下载异常！");
                }
            }
        });
    }

    @Override
    public void bridgeBindData(String data) {

    }

    @Override
    public void bridgeBindView(View v) {

    }

    @Override
    public void bridgeBindViews(View... v) {

    }

    @Override
    public void onRecycle() {

    }
}
