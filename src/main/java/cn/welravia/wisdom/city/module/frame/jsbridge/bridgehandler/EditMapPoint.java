/*
 * Registers the editMapPoint bridge handler, which opens a map point editor for the page and
 * returns the editor's result string. The request JSON is read into an EditArcgisPoint, whose
 * coordinates and fields are put into an ARouter Postcard. The route is then resolved to an
 * explicit Intent and started through StartActivityForResultHelper on the fragment. The editor's
 * reply goes straight to the page's CallBackFunction, while the dispatcher only sees the raw
 * request.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.data.bean.EditArcgisPoint;
import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.StringUtil;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;

/**
 * 此类功能： 编辑地图点信息
 *
 * @HandlerName:editMapPoint
 * @request:{
 * title:title,
 * iconUrl:iconUrl,
 * lat:lat,
 * lon:lon,
 * isEdit:isEdit
 * }
 * @response:编辑页面返回的结果
 */
public class EditMapPoint implements IBridgeHanlder {


    @Override
    public void registerHandler(BridgeWebView mWebView, final Fragment fragment, final DispatchCallBack dispatcher, final JSBridgeManager mJSBridgeManager) {
        mWebView.registerHandler("editMapPoint", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                // Read when the page calls, the activity serves as the launch Context and decides
                // whether the failure toast may be shown.
                final Activity activity = fragment.getActivity();
                try {
                    if (null != dispatcher) {
                        // The dispatcher is notified before parsing, so it also receives requests
                        // that later fail to parse or launch.
                        dispatcher.dispatchComplete("editMapPoint", function, data, mJSBridgeManager);
                    }
                    Gson gson = new Gson();
                    EditArcgisPoint editArcgisPoint = gson.fromJson(data, EditArcgisPoint.class);
                    // If parsing yields null, nothing is launched and no reply is sent.
                    if (editArcgisPoint != null) {
                        // A missing or empty lon or lat defaults to 0; a non-numeric one throws
                        // NumberFormatException, which the catch below turns into a toast.
                        double lon = 0;
                        double lat = 0;
                        if (!StringUtil.isEmpty(editArcgisPoint.lon)) {
                            lon = Double.valueOf(editArcgisPoint.lon);
                        }
                        if (!StringUtil.isEmpty(editArcgisPoint.lat)) {
                            lat = Double.valueOf(editArcgisPoint.lat);
                        }
                        Postcard postcard = ARouter.getInstance().build("/EditArcgisActivity/cn.welravia.module_arcgis_tianditu.ui.arcgis.EditArcgisActivity")
                                .withDouble("lon", lon)
                                .withDouble("lat", lat)
                                .withString("title", editArcgisPoint.title)
                                .withString("iconUrl", editArcgisPoint.iconUrl)
                                .withBoolean("isEdit", editArcgisPoint.isEdit);
                        // completion resolves the route so that getDestination returns the target
                        // activity class; the intent is then built by hand and started through the
                        // helper, whose callback receives the result.
                        LogisticsCenter.completion(postcard);
                        Intent intent = new Intent(activity, postcard.getDestination());
                        // Copying the Postcard's extras carries lon, lat, title, iconUrl and
                        // isEdit over to the editor.
                        intent.putExtras(postcard.getExtras());
                        StartActivityForResultHelper.startActivityForResult(fragment, intent, new ActivityResultCallback() {
                            @Override
                            public void onResult(int resultCode, Intent intent) {
                                if (resultCode == Activity.RESULT_OK) {
                                    // Only RESULT_OK with a non-empty result extra produces a
                                    // reply; any other outcome leaves the page's callback
                                    // unanswered.
                                    String result = intent.getStringExtra("result");
                                    if (!cn.welravia.wisdom.base.tools.StringUtil.isEmptyOrNull(result)) {
                                        if (function != null) {
                                            function.onCallBack(result);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(String msg) {

                            }
                        });
                    }

                } catch (Exception e) {
                    // Any exception during parsing, routing or launching shows a toast, but only
                    // while the activity is alive; the page is not answered.
                    if (activity != null && !activity.isFinishing()) {
                        ToastUtils.showShort("数据解析失败");
                    }

                }
            }
        });
    }

    /**
     * The remaining interface hooks are no-ops; nothing is bound or released.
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
