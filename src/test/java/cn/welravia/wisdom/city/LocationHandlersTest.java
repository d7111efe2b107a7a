package cn.welravia.wisdom.city;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.m2.gps.service.GpsInfoService;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.wisdom.city.db.DegreeTable;
import cn.welravia.wisdom.city.utils.location.ComGpsService;
import cn.welravia.wisdom.city.utils.location.DegreePo;
import cn.welravia.wisdom.city.utils.location.Gps;
import cn.welravia.wisdom.city.utils.location.PositionUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import static cn.welravia.wisdom.city.AppRunner.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's position for pages, route tracking, and navigation, with the device's
 * position set on Robolectric's LocationManager.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationHandlersTest {

    private static final double LAT = 26.0745;
    private static final double LON = 119.2965;

    private String server;
    private BrowserPage browser;
    private ShadowLocationManager location;
    /** route uploads the server held before this test (other test classes' services send there too) */
    private int uploadsBefore;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        ServiceUrlConfig.initModel(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        location = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        location.setLocationEnabled(true);
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        browser = BrowserPage.open(server + "page.html");
        uploadsBefore = records(UPLOADS).size();
    }

    /** The device reports a GPS fix at the given point. */
    private void fix(double lat, double lon) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        location.simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final String UPLOADS = "/zhsq/v4/common/uploadLocationOfMultiple.json";

    /** The latest route upload of this test that carries the field name, or null. */
    private JsonObject uploaded(String name) throws Exception {
        JsonObject found = null;
        JsonArray uploads = records(UPLOADS);
        for (int i = uploadsBefore; i < uploads.size(); i++) {
            if (uploads.get(i).getAsJsonObject().has(name)) {
                found = uploads.get(i).getAsJsonObject();
            }
        }
        return found;
    }

    private CustomDialog dialog() {
        Object dialog = AlertDialogUtils.dialogMap.get(browser.activity.toString());
        return dialog instanceof CustomDialog ? (CustomDialog) dialog : null;
    }

    @Test
    public void getLocationAnswersTheDevicePositionInBaiduCoordinates() throws Exception {
        fix(LAT, LON);
        call("getLocation", "{}");
        JSONObject answer = new JSONObject(browser.answerData());
        Gps bd09 = PositionUtil.gps84_To_Bd09(LAT, LON);
        assertEquals("0", answer.getString("status"));
        assertEquals(bd09.getWgLat(), answer.getDouble("latitude"), 1e-9);
        assertEquals(bd09.getWgLon(), answer.getDouble("longitude"), 1e-9);
    }

    @Test
    public void getLocationWithLocationOffSendsThePersonToSettings() throws Exception {
        location.setLocationEnabled(false);
        call("getLocation", "{}");
        assertNull("no answer while location is off", browser.answer());
        assertEquals("定位未开启，请前往设置进行开启后在进行定位", dialog().getMessage());
        dialog().findViewById(R.id.button1).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(browser.activity).getNextStartedActivity().getAction());
    }

    @Test
    public void getGpsLocationWithLocationOffAnswersAFailure() throws Exception {
        location.setLocationEnabled(false);
        call("getGpsLocation", "{}");
        assertEquals("1", new JSONObject(browser.answerData()).getString("status"));
    }

    @Test
    public void getGpsLocationConvertsToTheSystemAsked() throws Exception {
        fix(LAT, LON);
        call("getGpsLocation", "{\"type\":\"wgs84\"}");
        JSONObject wgs84 = new JSONObject(browser.answerData());
        assertEquals("the device's own fix", LAT, wgs84.getDouble("latitude"), 1e-4);
        assertEquals(LON, wgs84.getDouble("longitude"), 1e-4);

        call("getGpsLocation", "{\"type\":\"gcj02\"}");
        JSONObject gcj02 = new JSONObject(browser.answerData());
        Gps expected = PositionUtil.gps84_To_Gcj02(LAT, LON);
        assertEquals(expected.getWgLat(), gcj02.getDouble("latitude"), 1e-4);
        assertEquals(expected.getWgLon(), gcj02.getDouble("longitude"), 1e-4);
        assertEquals("", gcj02.getString("locName"));
    }

    @Test
    public void gpsServiceIsOpenedAndClosedByThePage() throws Exception {
        String upload = ServiceUrlConfig.URL_GPS_LOCATE_MULTI;
        call("openGpsService", "{\"userId\":\"1001\",\"ctaskId\":\"task-9\",\"serverUrl\":\"" + upload + "\"}");
        assertEquals("0", new JSONObject(browser.answerData()).getString("status"));
        assertEquals(ComGpsService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(AppContextUtil.getBoolean(browser.activity, "server_isopen"));
        assertEquals(upload, AppContextUtil.getValue(browser.activity, "serverUrl"));

        call("closeGpsService", null);
        assertEquals("0", new JSONObject(browser.answerData()).getString("status"));
        assertEquals(ComGpsService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertFalse(AppContextUtil.getBoolean(browser.activity, "server_isopen"));

        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        call("openGpsService", "{\"serverUrl\":\"" + upload + "\"}");
        assertEquals("GPS off", "2", new JSONObject(browser.answerData()).getString("status"));
        assertEquals("检测到GPS未开启,请开启GPS定位!", dialog().getMessage());
    }

    @Test
    public void trackServiceStoresPointsAndUploadsThem() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppContextUtil.setValue(app, "userId", "1001");
        AppContextUtil.setValue(app, "ctaskId", "task-9");
        AppContextUtil.setValue(app, "serverUrl", ServiceUrlConfig.URL_GPS_LOCATE_MULTI);
        ServiceController<ComGpsService> service = Robolectric.buildService(ComGpsService.class).create();
        fix(LAT, LON);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        // a point stored while the upload is on its way stays for the next upload
        DegreeTable table = new DegreeTable(app);
        table.insert(new DegreePo("119.5", "26.5", "2026-01-01 08:00:00"));
        AppRunner.runUntil(() -> uploaded("locationJson") != null);
        JsonObject sent = uploaded("locationJson");
        JsonObject point = new JsonParser().parse(sent.get("locationJson").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(LAT, Double.parseDouble(point.get("dimension").getAsString()), 1e-4);
        assertEquals("task-9", point.get("ctaskId").getAsString());
        AppRunner.runUntil(() -> table.query().size() == 1);
        assertEquals("26.5", table.query().get(0).getDimension());
        // stopping the service sends what is left
        service.destroy();
        AppRunner.runUntil(() -> uploaded("locationJson").get("locationJson").getAsString().contains("26.5"));
    }

    @Test
    public void setSignStateStartsAndStopsTheTrace() throws Exception {
        call("setSignState", "{\"isSignIn\":true}");
        Intent trace = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GpsInfoService.class.getName(), trace.getComponent().getClassName());
        assertTrue(cn.welravia.common_config.v6_plus_new.Constant.GPS_IS_OPEN);
        assertTrue("answered", browser.answer() != null);

        call("setSignState", "{\"isSignIn\":false}");
        assertEquals(GpsInfoService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertFalse(cn.welravia.common_config.v6_plus_new.Constant.GPS_IS_OPEN);
    }

    @Test
    public void traceServiceCollectsPointsAndUploadsThem() throws Exception {
        AppContextUtil.setValue(RuntimeEnvironment.getApplication(), "userId", "1001");
        ServiceController<GpsInfoService> service = Robolectric.buildService(GpsInfoService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        fix(LAT, LON);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(306));
        AppRunner.runUntil(() -> uploaded("locateTime") != null);
        JsonObject sent = uploaded("locateTime");
        assertEquals("1001", sent.get("userId").getAsString());
        assertEquals(LON, Double.parseDouble(sent.getAsJsonArray("longitude").get(0).getAsString()), 1e-4);
        service.destroy();
    }

    @Test
    public void navigationOpensTheMapAppAtThePoint() throws Exception {
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(browser.activity.getPackageManager()).installPackage(baiduMap);

        call("startNavigation", "{\"longitude\":119.3,\"latitude\":26.08}");
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.tvBaidu).performClick();
        Gps bd09 = PositionUtil.gps84_To_Bd09(26.08, 119.3);
        assertEquals("baidumap://map/marker?location=" + bd09.getWgLat() + "," + bd09.getWgLon()
                + "&title=终点&content=makeamarker&traffic=on&src=andr.fp.fptest",
                shadowOf(browser.activity).getNextStartedActivity().getDataString());

        fix(LAT, LON);
        call("openBaiduNavi", "{\"longitude\":\"119.3\",\"latitude\":\"26.08\"}");
        String route = shadowOf(browser.activity).getNextStartedActivity().getDataString();
        assertTrue(route, route.startsWith("baidumap://map/direction?origin=name:|latlng:"));
        assertTrue(route, route.endsWith("&destination=latlng:26.08,119.3&coord_type=bd09ll&mode=driving"));
    }

    @Test
    public void navigationWithoutThePointSaysSo() throws Exception {
        call("openBaiduNavi", "{\"longitude\":\"\",\"latitude\":\"\"}");
        fix(LAT, LON);
        assertEquals("开启导航时出现错误！", BrowserPage.toastText());
    }

    private void call(String handlerName, String data) throws Exception {
        browser.call(handlerName, data);
    }
}
