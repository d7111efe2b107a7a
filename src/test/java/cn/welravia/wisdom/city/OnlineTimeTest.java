package cn.welravia.wisdom.city;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.widget.EditText;

import cn.welravia.common_business.data.db.DegreeTable;
import cn.welravia.m2.gps.online.OnlineService;
import cn.welravia.m2.gps.service.BaseStationService;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;
import cn.welravia.wisdom.city.utils.location.LoginLogService;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import static cn.welravia.wisdom.city.AppRunner.records;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The online-time services report to the stand-in server under the login log id it hands
 * out, and the base-station service uploads the cell's position.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlineTimeTest {

    private static final String LOGIN_TIME = "/zhsq/api/v4/loginCommon/updatloginTime.json";

    private String server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        server = AppRunner.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    /** Waits for a form posted at path with loginId, after driving the main looper past the first upload. */
    private void awaitReport(String path, String loginId) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRunner.runUntil(() -> {
            // other tests' services post there too, some with no loginId
            for (JsonElement report : records(path)) {
                JsonElement id = report.getAsJsonObject().get("loginId");
                if (id != null && loginId.equals(id.getAsString())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void loginGetsALogIdAndItsServiceReportsOnlineTime() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((EditText) start.findViewById(R.id.et_user_name)).setText("zhangsan");
        ((EditText) start.findViewById(R.id.et_pass_word)).setText("Party@2024");
        start.findViewById(R.id.btn_login).performClick();
        AppRunner.runUntil(() -> shadowOf(start).peekNextStartedService() != null);
        Intent started = shadowOf(start).getNextStartedService();
        assertEquals(LoginLogService.class.getName(), started.getComponent().getClassName());
        String logId = AppContextUtil.getValue(app, "logId");
        assertTrue("the id the server handed out", logId != null && !logId.isEmpty());

        Robolectric.buildService(LoginLogService.class, started).create().startCommand(0, 1);
        awaitReport(LOGIN_TIME, logId);
    }

    @Test
    public void commonLoginLogServiceReportsOnlineTime() throws Exception {
        AppContextUtil.setValue(app, "logId", "common-7");
        Robolectric.buildService(cn.welravia.common_business.widgets.service.LoginLogService.class).create().startCommand(0, 1);
        awaitReport(LOGIN_TIME, "common-7");
    }

    @Test
    public void onlineServiceGetsALogIdReportsOnlineTimeAndLogsOut() throws Exception {
        ServiceController<OnlineService> service = Robolectric.buildService(OnlineService.class).create().startCommand(0, 1);
        AppRunner.runUntil(() -> !TextUtils.isEmpty(AppContextUtil.getValue(app, "logId")));
        String logId = AppContextUtil.getValue(app, "logId");
        awaitReport(LOGIN_TIME, logId);

        service.destroy();
        awaitReport("/zhsq/api/v4/loginCommon/loginOut.json", logId);
    }

    @Test
    public void onlineServiceUploadsTheStoredPoints() throws Exception {
        Map<String, String> point = new HashMap<>();
        point.put("longitude", "119.2965");
        point.put("dimension", "26.0745");
        point.put("locateTime", "2026-12-01 08:30:00");
        point.put("isInGrid", "1");
        point.put("mileage", "0");
        point.put("shichang", "0");
        new DegreeTable(app).insert(point);
        Robolectric.buildService(OnlineService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRunner.runUntil(() -> records("/zhsq/v4/common/uploadLocationOfMultiple.json").toString().contains("2026-12-01 08:30:00"));
    }

    @Test
    public void baseStationServiceUploadsTheCellPosition() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppContextUtil.setValue(app, "tokenKey", "token-9");
        CdmaCellLocation cell = new CdmaCellLocation();
        // quarter seconds of arc: 26.08 and 119.3 degrees
        cell.setCellLocationData(1, 375552, 1717920, 2, 3);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCellLocation(cell);

        Robolectric.buildService(BaseStationService.class).create().startCommand(0, 1);
        String path = "/zhsq/api/v4/common/uploadLocation.json";
        AppRunner.runUntil(() -> records(path).size() > 0);
        JsonArray uploads = records(path);
        JsonObject upload = uploads.get(uploads.size() - 1).getAsJsonObject();
        assertEquals("119.3", upload.get("longitude").getAsString());
        assertEquals("26.08", upload.get("dimension").getAsString());
        assertEquals("token-9", upload.get("tokenKey").getAsString());
    }
}
