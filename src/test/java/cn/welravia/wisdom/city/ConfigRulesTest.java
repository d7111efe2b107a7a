package cn.welravia.wisdom.city;

import android.app.Application;

import cn.welravia.common_base.util.MD5;
import cn.welravia.common_business.net.retrofit.CommonRetrofit;
import cn.welravia.common_business.api.CommonApiService;
import cn.welravia.common_config.modeladapter.utils.ModelAdapterUtils;
import cn.welravia.common_config.sharedpref.AppContextUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The URL configs pick their hosts, the Retrofit layer is started with the app, and stored
 * values read back.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final String server = System.getProperty("cityservice.server");

    @After
    public void restore() {
        System.setProperty("cityservice.server", server);
        ServiceUrlConfig.initModel(app);
    }

    @Test
    public void urlConfigsPickTheirHosts() {
        ServiceUrlConfig.initModel(app);
        assertEquals(server + "zhsq/v4/index/login.json", ServiceUrlConfig.URL_USER_LOGIN);
        assertEquals(server + "weixin/djLogin.jhtml", ServiceUrlConfig.URL_PARTY_HOME);
        assertTrue("the v6 configs follow the same setting",
                cn.welravia.common_config.v6_plus.ServiceUrlConfig.URL_USER_LOGIN.startsWith(server));

        System.clearProperty("cityservice.server");
        AppContextUtil.setValue(app, "model", "1");
        ServiceUrlConfig.initModel(app);
        assertEquals("this package has its own host", "http://api.tourism.example/zhsq/v4/index/login.json",
                ServiceUrlConfig.URL_USER_LOGIN);
        assertEquals(ServiceUrlConfig.PARTY_URL_ZS + "weixin/djLogin.jhtml", ServiceUrlConfig.URL_PARTY_HOME);

        AppContextUtil.setValue(app, "model", "0");
        ServiceUrlConfig.initModel(app);
        assertEquals("the test model has the test party server", ServiceUrlConfig.PARTY_URL_CS + "weixin/djLogin.jhtml",
                ServiceUrlConfig.URL_PARTY_HOME);
    }

    @Test
    public void retrofitIsReadyOnceTheAppStarted() {
        assertNotNull(CommonRetrofit.getInstance().create(CommonApiService.class));
        assertNotNull(CommonRetrofit.getInstance().rxCreate(CommonApiService.class));
    }

    @Test
    public void storedValuesReadBack() {
        assertEquals("", AppContextUtil.getValue(app, "never-set"));
        assertTrue(!AppContextUtil.getBoolean(app, "never-set"));
        AppContextUtil.setBoolean(app, "savePassWord", true);
        assertTrue(AppContextUtil.getBoolean(app, "savePassWord"));

        String id = ModelAdapterUtils.getUUID(app);
        assertEquals("the generated device id stays the same", id, ModelAdapterUtils.getUUID(app));
        assertEquals("E10ADC3949BA59ABBE56E057F20F883E", new MD5().getMD5ofStr("123456"));
    }
}
