/*
 * Registers the "soundRecordUpload" bridge call, which records audio and uploads it. The raw data
 * goes to the dispatch callback first. The required serverUrl is then read and extended by
 * AddPublicParam for the current activity. Once record-audio and write permissions are granted,
 * the URL and the page's CallBackFunction are handed to the SoundRecordUpload singleton, which
 * handles recording, upload and the reply.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.ui.sound_util.SoundRecordUpload;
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
 * 录音并上传
 */
public class SoundRecordUploadHandler implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("soundRecordUpload", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {

                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete("soundRecordUpload", function, data, jsBridgeManager);
                    }

                    JSONObject jsonObject = new JSONObject(data);
                    // getString throws when serverUrl is missing. That lands in the JSONException
                    // branch and shows the parameter-error toast before any permission is
                    // requested.
                    String serverUrl = jsonObject.getString("serverUrl");//录音上传url
                    // The URL is built once here, so the permission callback captures a finished,
                    // effectively final value.
                    String finalServerUrl = AddPublicParam.addParamForUrl(serverUrl, fragment.getActivity());
                    PermissionManagerUtil.requestRecordAudioAndWrite(fragment.getActivity(), new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // This is the only path that passes function onward. If permission is
                            // denied, the page receives no reply from this handler.
                            SoundRecordUpload.getInstance().initSoundRecordUpload(fragment.getActivity(), function, finalServerUrl);
                        }
                    });
                } catch (JSONException e) {
                    ToastUtils.showShort("页面参数有误！");
                } catch (Exception e) {
                    // Any other exception in this block shows the voice-capture error toast
                    // instead of propagating to the bridge.
                    ToastUtils.showShort("采集语音异常！");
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
