/*
 * Answers the page's getGpsLocation request with the current position, converted to the coordinate
 * system named by the request's type. BdLocationUtils performs the location request and calls back
 * onSuccess or onFail. onSuccess treats the BDLocation coordinates as BD09, converts them through
 * PositionUtil and replies with status "0", longitude, latitude and locName. onFail, or an
 * exception while starting the request, replies with status "1" alone. The dispatcher is passed in
 * but never called by this handler.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.utils.location.BdLocationUtils;
import cn.welravia.wisdom.city.utils.location.Gps;
import cn.welravia.wisdom.city.utils.location.PositionUtil;

import com.baidu.location.BDLocation;
import com.google.gson.JsonObject;

/**
 * 此类功能： 返回 json 数据格式的经纬度，默认为 wgs84 类型（Gps原始经纬度）
 *
 * @handlerName getGpsLocation
 * @request:{
 * type:location //type为不传或为wgs84 默认为 wgs84，type=bd09表示百度坐标  type=gcj02 表示国测局经纬度
 * }
 * @response:正常返回数据
 * {
 * status:0,
 * longitude:longitude,
 * latitude:latitude,
 * locName:locName
 * }
 * //错误返回数据
 * {
 * status:1
 * }
 */
public class GetGpsLocation implements IBridgeHanlder {

    @Override
    public void registerHandler(final BridgeWebView bridgeWebView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager mJSBridgeManager) {
        bridgeWebView.registerHandler(JSHandler.getGpsLocation, new BridgeHandler() {

            @Override
            public void handler(final String data, final CallBackFunction function) {
                try {
                    // The activity is whatever the fragment holds at call time; any exception
                    // thrown while starting the location request is answered with status "1".
                    FragmentActivity activity = fragment.getActivity();
                    BdLocationUtils.getInstance().getBDlocationPoint(activity, new BdLocationUtils.OnBDlocationListener() {
                        @Override
                        public void onSuccess(BDLocation location) {
                            // locName is always present in the reply, as an empty string when no
                            // address is known.
                            String locName = "";
                            if (!StringUtil.isEmptyOrNull(location.getAddrStr())) {
                                locName = location.getAddrStr();
                            }
                            double longitude = location.getLongitude();
                            double latitude = location.getLatitude();
                            // The type is read from the request only once the location has
                            // arrived, not when the page calls.
                            String locType = JsonUtil.getValue(JsonUtil.parseJSON(data), "type");
                            // bd09 时保持百度坐标不变
                            if (StringUtil.isEmptyOrNull(locType) || locType.equals("wgs84")) {
                                // A null or empty type, or wgs84, converts to WGS84; gcj02
                                // converts to GCJ-02; any other value, such as bd09, leaves the
                                // coordinates as received.
                                Gps gps = PositionUtil.bd09_To_Gps84(location.getLatitude(), location.getLongitude());
                                longitude = gps.getWgLon();
                                latitude = gps.getWgLat();
                            } else if (locType.equals("gcj02")) {
                                // The GCJ-02 result comes back in the same Gps type, so its values
                                // are read with the same getters as the WGS84 case.
                                Gps gps = PositionUtil.bd09_To_Gcj02(location.getLatitude(), location.getLongitude());
                                longitude = gps.getWgLon();
                                latitude = gps.getWgLat();
                            }
                            //返回
                            JsonObject resultJson = new JsonObject();
                            // status is sent as the string "0", while longitude and latitude are
                            // sent as JSON numbers.
                            resultJson.addProperty("status", "0");
                            resultJson.addProperty("longitude", longitude);
                            resultJson.addProperty("latitude", latitude);
                            resultJson.addProperty("locName", locName);
                            if (function != null) {
                                function.onCallBack(resultJson.toString());
                            }
                        }

                        @Override
                        public void onFail() {
                            // Failure replies carry only status "1", with no coordinates and no
                            // locName.
                            JsonObject resultJson = new JsonObject();
                            resultJson.addProperty("status", "1");
                            if (function != null) {
                                function.onCallBack(resultJson.toString());
                            }
                        }
                    });
                } catch (Exception e) {
                    // Exceptions thrown while starting the lookup are reported to the page the
                    // same way as a failed location request.
                    e.printStackTrace();
                    JsonObject obj = new JsonObject();
                    obj.addProperty("status", "1");
                    if (function != null) {
                        function.onCallBack(obj.toString());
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
