/*
 * Handles the downloadSound bridge call. It reads serverUrl from the JSON data, requests
 * audio-recording and write permissions, and then starts the shared SoundPlayUtil player for that
 * URL. Errors are reported with TipsToast on the fragment's activity rather than through a reply
 * to the page.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.ui.sound_util.SoundPlayUtil;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.jsbridge.BaseJSHandler;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按 serverUrl 播放语音
 */
public class DownloadSound implements IBridgeHanlder {

    public DownloadSound() {
    }

    @Override
    public void registerHandler(final BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(BaseJSHandler.downloadSound, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Unlike the downloadDoc and downloadFile handlers, the dispatcher call is inside
                // the try block, so a failure there also produces the generic error tip.
                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(BaseJSHandler.downloadSound, function, data, jsBridgeManager);
                    }
                    JSONObject params = new JSONObject(data);
                    final String serverUrl = params.getString("serverUrl");
                    final String fileName = params.getString("fileName");
                    // Both permissions are requested together; the player is only set up from
                    // onGranted.
                    PermissionManagerUtil.requestRecordAudioAndWrite(fragment.getActivity(), new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // SoundPlayUtil is a singleton. When its isShow flag is already true
                            // the request is ignored, so a second call while the player is showing
                            // does not restart it with the new URL.
                            if(!SoundPlayUtil.getInstance().isShow) {
                                SoundPlayUtil.getInstance().initSoundPlayUtil(fragment.getActivity(), serverUrl);
                            }
                        }
                    });
                } catch (JSONException e) {
                    // A missing serverUrl or fileName key, or data that is not a JSON object,
                    // lands here.
                    TipsToast.makeErrorTips(fragment.getActivity(), "页面参数有误！");
                } catch (Exception e) {
                    TipsToast.makeErrorTips(fragment.getActivity(), "采集语音异常！");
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
