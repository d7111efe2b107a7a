/*
 * Registers the "startCamera" bridge call, which takes photos and uploads them. The raw data is
 * dispatched first. Then serverUrl and count are read and packed into an intent for
 * FileUploadActivity in camera mode. ImageAndFileUploadUtils starts that screen with the page's
 * CallBackFunction, so the upload result can reach the page.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.activity.FileUploadActivity;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.utils.ImageAndFileUploadUtils;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 照相机并上传
 * js button 注册回调
 */
public class StartCamera implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("startCamera", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("startCamera", function, data, jsBridgeManager);
                }

                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String serverUrl = jsonObject.getString("serverUrl");//图片上传url
                    // getString requires the key, so a missing count throws and shows the
                    // parameter-error toast. A numeric value is returned as text, for example 3
                    // becomes "3".
                    String countStr = jsonObject.getString("count");//上传图片的最大数量
                    int count;
                    // The default of 9 applies only when count is present but empty or null by
                    // StringUtil's test. Otherwise getInt reads it, and text such as "abc" throws
                    // JSONException.
                    if (StringUtil.isEmptyOrNull(countStr)) {
                        count = 9;
                    } else {
                        count = jsonObject.getInt("count");//上传图片的最大数量
                    }

                    Intent intent = new Intent(fragment.getActivity(), FileUploadActivity.class);
                    intent.putExtra("count", count);
                    // This value tells FileUploadActivity to capture images with the camera.
                    intent.putExtra("imageSelectType", "camera");//camera - 照相机拍照
                    intent.putExtra("url", serverUrl);
                    // The page's function goes along with the intent, so the reply comes from the
                    // upload flow rather than from this handler.
                    ImageAndFileUploadUtils.startFileUploadActivity(fragment, intent, function);
                } catch (JSONException e) {
                    ToastUtils.showShort("页面参数有误！");
                } catch (Exception e) {
                    ToastUtils.showShort("图片选择异常！");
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
