/*
 * Starts turn-by-turn navigation from the device's current position to a destination sent by the
 * page. The handler first requests location permission. Only once permission is granted does it
 * notify the dispatch callback, show a loading dialog, parse the destination coordinates and
 * request one location fix. On a fix, a BaiduNaviUtil.Node holding start and end points is passed
 * to initBaiduNavi. On a failed fix or a parse error, the loading dialog is dismissed and an error
 * tip is shown.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.wisdom.city.utils.BaiduNaviUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.utils.location.BdLocationUtils;

import com.baidu.location.BDLocation;

import org.json.JSONObject;

/**
 * 地图地理导航
 */
public class OpenBaiduNavi implements IBridgeHanlder {
    @Override
    public void registerHandler(BridgeWebView webView, Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // Captured once at registration, so every later page call uses this same activity even if
        // the fragment has since been reattached.
        final Activity activity = fragment.getActivity();
        webView.registerHandler(JSHandler.openBaiduNavi, new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                final Activity activity1 = activity;
                // Returns with no reply and no dispatch if the activity was null at registration
                // or is now finishing.
                if (activity1 == null || activity1.isFinishing()) {
                    return;
                }
                /****************** 百度地图权限 ********************/
                //判断是否有位置权限
                PermissionManagerUtil.requestLocation(activity, new LoopPermissionCallback () {
                    @Override
                    public void onGranted() {
                        if (dispatchCallBack != null) {
                            dispatchCallBack.dispatchComplete(JSHandler.openBaiduNavi, function, data, jsBridgeManager);
                        }
                        AlertDialogUtils.showLoadingDialog(activity, "正在启动导航，请稍候...");
                        //将传过来的json字符串转换为json对象
                        try {
                            JSONObject jsonData = JsonUtil.parseJSON(data);
                            final String eLongitudeStr = JsonUtil.getValue(jsonData, "longitude");
                            final String eLatitudeStr = JsonUtil.getValue(jsonData, "latitude");
                            // Both coordinates arrive as strings; a value such as "abc" makes
                            // parseDouble throw NumberFormatException, and the catch below closes
                            // the loading dialog.
                            final double eLongitude = Double.parseDouble(eLongitudeStr);
                            final double eLatitude = Double.parseDouble(eLatitudeStr);
                            // The location request is asynchronous, so this try block covers only
                            // parsing and issuing the request; exceptions inside the listener are
                            // not caught here.
                            BdLocationUtils.getInstance().getBDlocationPoint(activity, new BdLocationUtils.OnBDlocationListener() {
                                @Override
                                public void onSuccess(BDLocation bdLocation) {
                                    BaiduNaviUtil.Node eNode = new BaiduNaviUtil.Node();
                                    String addr =  bdLocation.getAddrStr();
                                    double sLongitude = bdLocation.getLongitude();
                                    double sLatitude = bdLocation.getLatitude();
                                    // A null or empty address from the fix becomes an empty
                                    // string, so the start node never carries null text.
                                    addr = !StringUtil.isEmptyOrNull(addr)?addr:"";

                                    // Start comes from the fix and end from the page; for example,
                                    // longitude "120.1" and latitude "30.2" in the payload give
                                    // eLongitude 120.1 and eLatitude 30.2.
                                    eNode.sLongitude = sLongitude;
                                    eNode.sLatitude = sLatitude;
                                    eNode.sAddr = addr;
                                    eNode.eLongitude = eLongitude;
                                    eNode.eLatitude = eLatitude;

                                    BaiduNaviUtil.initBaiduNavi(activity,eNode);
                                }
                                @Override
                                public void onFail() {
                                    // Closes the loading dialog shown before the request, then
                                    // reports the failed fix.
                                    AlertDialogUtils.dismissAlert(activity);
                                    TipsToast.makeErrorTips(activity, "定位失败，请重试！");
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            AlertDialogUtils.dismissAlert(activity);
                            TipsToast.makeErrorTips(activity, "开启导航时出现错误！");
                        }
                    }
                });
            }
        });
    }

    @Override
    public void bridgeBindData(String bindData) {

    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... bindViews) {

    }
}
