/*
 * Handles the previewFile bridge call. The request's url is split to get a file name, write
 * permission is requested, and once it is granted BaseDownloadActivity is started with the address
 * and name. Parse errors and other failures in this block are reported with toasts. The page's
 * callback function is never answered here.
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
 * 预览附件及下载
 */
public class PreviewFile implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("previewFile", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("previewFile", function, data, jsBridgeManager);
                }
                try {
                    JSONObject json = new JSONObject(data);
                    // getString throws JSONException when url is missing, which lands in the
                    // parameter-error toast.
                    String url = json.getString("url");

                    // The file name is everything after the last slash, e.g. a url ending in
                    // "/docs/a.pdf" gives "a.pdf". With no slash, lastIndexOf is -1 and the whole
                    // url becomes the name.
                    final String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
                    // The download screen starts only in onGranted, so a refusal leaves the page
                    // without a preview.
                    PermissionManagerUtil.requestWrite(fragment.getActivity(), new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(fragment.getActivity(), BaseDownloadActivity.class);
                            // isPartyDoc is always passed as true by this handler.
                            intent.putExtra("isPartyDoc", true);
                            intent.putExtra("filePath", url);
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
