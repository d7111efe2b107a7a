package cn.welravia.wisdom.city;

import android.app.Activity;
import android.app.Dialog;

import cn.welravia.common_base.net.volley.ParamsEntity;
import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.BaseCommonResultV6;
import cn.welravia.common_base.util.JsonUtil;
import cn.welravia.common_config.sharedpref.AppContextUtil;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules the request and response layers carry: public parameters in the body, array
 * parameters, and how the server's status codes reach the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    private static String body(com.android.volley.http.HttpEntity entity) throws Exception {
        return new String(entity.toByteArray(), "UTF-8");
    }

    @Test
    public void requestsCarryTheStoredUserAndKeepArrayOrder() throws Exception {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        AppContextUtil.setValue(context, "userName", "zhangsan");
        AppContextUtil.setValue(context, "userOrgCode", "350102");
        AppContextUtil.setValue(context, "tokenKey", "t&k");

        RequestParamsMap map = RequestParamsUtil.getRequestParamsWithPubParams(context);
        map.put("skipped", (String) null);
        String sent = body(map.getEntity());
        assertTrue(sent, sent.contains("userName=zhangsan"));
        assertTrue(sent, sent.contains("userOrgCode=350102"));
        assertTrue("values are form-encoded: " + sent, sent.contains("tokenKey=t%26k"));
        assertTrue("null values are dropped: " + sent, !sent.contains("skipped"));

        RequestParamsArray array = RequestParamsUtil.getArrayRequestParamsWithPubParams(context);
        array.putArray("ids", "1");
        array.putArray("ids", "2 3");
        List<String> names = new ArrayList<>();
        for (ParamsEntity entity : array.getArrayParams()) {
            names.add(entity.getParamsName());
        }
        assertEquals(java.util.Arrays.asList("userName", "userOrgCode", "tokenKey", "ids", "ids"), names);
        assertTrue(body(array.getEntity()).endsWith("ids=1&ids=2+3"));

        assertEquals("http://h/a?x=1&userName=zhangsan&userOrgCode=350102&tokenKey=t&k",
                RequestParamsUtil.addRequestParamsWithUrl(context, "http://h/a?x=1"));
        assertEquals("the OA pages take token", "http://h/sq-oa-web/p?userName=zhangsan&userOrgCode=350102&token=t&k",
                RequestParamsUtil.addRequestParamsWithUrl(context, "http://h/sq-oa-web/p"));
    }

    /** Records what reaches the screen's own callbacks. */
    private static class Recorder extends BaseRequestListener {
        final List<String> success = new ArrayList<>();
        final List<String> error = new ArrayList<>();

        Recorder(Activity activity) {
            super(activity, false);
        }

        @Override
        protected void onSuccess(String response) {
            success.add(response);
        }

        @Override
        protected void onError(String e) {
            error.add(e);
        }
    }

    private static String alert(Activity activity) {
        Dialog dialog = AlertDialogUtils.dialogMap.get(activity.toString());
        return dialog instanceof CustomDialog && dialog.isShowing() ? ((CustomDialog) dialog).getMessage() : null;
    }

    @Test
    public void serverStatusesDecideWhatTheScreenGets() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Recorder listener = new Recorder(activity);
        String ok = "{\"status\":\"0\",\"desc\":\"\"}";
        listener.onSuccess(ok, Collections.<String, String>emptyMap(), "u", 0);
        assertEquals(Collections.singletonList(ok), listener.success);
        assertNull(alert(activity));

        String refused = "{\"status\":\"1\",\"desc\":\"参数错误\"}";
        listener.onSuccess(refused, Collections.<String, String>emptyMap(), "u", 0);
        assertEquals(Collections.singletonList(refused), listener.error);
        assertEquals("客户端请求失败,原因:参数错误", alert(activity));

        listener.onSuccess("{\"status\":\"2\"}", Collections.<String, String>emptyMap(), "u", 0);
        assertEquals("登录超时,请退出重新登录", alert(activity));
        assertEquals(2, listener.error.size());

        listener.onSuccess("not json", Collections.<String, String>emptyMap(), "u", 0);
        assertEquals("数据解析异常！", alert(activity));
        assertEquals(1, listener.success.size());

        listener.onError("java.net.SocketTimeoutException: read", "u", 0);
        assertEquals("连接超时", alert(activity));
        assertEquals(3, listener.error.size());
    }

    @Test
    public void commonResultReadsStatusListAndPages() throws Exception {
        BaseCommonResultV6 result = JsonUtil.getBaseCommonResult("{\"status\":\"1\",\"desc\":\"无权限\","
                + "\"data\":{\"domain\":\"http://img/\",\"itemList\":[{\"a\":1},{\"a\":2}],\"pageSize\":\"20\",\"totalSize\":\"41\",\"pageNum\":\"3\"}}");
        assertEquals(1, result.getStatus());
        assertEquals("无权限", result.getDesc());
        assertEquals("http://img/", result.getDomain());
        assertEquals(2, result.getItemList().length());
        assertEquals(20, result.getPageSize());
        assertEquals(41, result.getTotalSize());
        assertEquals(3, result.getPageNum());

        BaseCommonResultV6 empty = JsonUtil.getBaseCommonResult("{\"status\":\"0\",\"data\":{\"itemList\":\"\"}}");
        assertEquals("an empty itemList reads as an empty array", 0, empty.getItemList().length());
        assertNull(JsonUtil.getBaseCommonResult("{broken").getDesc());
    }
}
