package cn.welravia.m8.mpush.android.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.AConstant;
import cn.welravia.m8.mpush.android.keep.leoric.MPushService;
import cn.welravia.m8.mpush.android.keep.utils.MPushOkhttpUtils;
import cn.welravia.m8.mpush.android.keep.utils.ServiceUtils;

import com.google.gson.Gson;
import com.mpush.api.Client;
import com.mpush.api.ClientListener;
import com.mpush.client.MPushClient;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MPush 推送客户端的入口：bind 记下账号并启动推送服务（MPushService），服务以 checkInit(context).create(listener)
 * 建立客户端，客户端连上推送服务端、握手后绑定记下的账号；sendPush 经推送服务端给用户发推送。
 * 推送服务端随系统属性 cityservice.server（开发与测试时为本机的替身服务端）。
 */
public enum MPush {
    I;

    /** 推送服务端，以 / 结尾 */
    private static final String SERVER = System.getProperty("cityservice.server", AConstant.MPUSH_BASE_URL + "/");
    /** 记下的绑定账号 */
    private static final String KEY_USER_ID = "mpushUserId";

    public Client client;
    private Context context;

    /** 绑定账号 userId 并启动推送服务 */
    public void bind(Activity activity, Context context, Application application, String userId) {
        checkInit(context);
        AppContextUtil.setValue(this.context, KEY_USER_ID, userId);
        if (hasStarted()) {
            client.bindUser(userId);
        }
        ServiceUtils.startService(this.context, new Intent(this.context, MPushService.class));
    }

    public MPush checkInit(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    /** 建立客户端，连接后绑定记下的账号；客户端的消息交给 listener */
    public void create(ClientListener listener) {
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String userId = AppContextUtil.getValue(context, KEY_USER_ID);
        client = new MPushClient(SERVER + "mpush/allot", deviceId, userId.isEmpty() ? null : userId, listener);
    }

    public boolean hasStarted() {
        return client != null;
    }

    /** 解绑账号（登出）：推送服务端不再给本机推送该账号的消息 */
    public void unbindAccount(Context context) {
        checkInit(context);
        unbindAccount(true);
    }

    /** 解绑账号；notifyServer 为 false 时只在本机忘记账号（账号在别处登录，服务端已解除绑定） */
    public void unbindAccount(boolean notifyServer) {
        if (context != null) {
            AppContextUtil.setValue(context, KEY_USER_ID, "");
        }
        if (hasStarted() && notifyServer) {
            client.unbindUser();
        }
    }

    /** 关闭客户端 */
    public void destroy() {
        if (client != null) {
            client.destroy();
            client = null;
        }
    }

    /** 给 data 中的 userId（逗号分隔）发一条推送，内容为 data；没有一个用户在线即失败 */
    public void sendPush(Context context, Map<String, Object> data, final PushCallback callback) {
        FormBody body = new FormBody.Builder()
                .add("userId", String.valueOf(data.get("userId")))
                .add("content", new Gson().toJson(data))
                .build();
        Request request = new Request.Builder().url(SERVER + "mpush/push").post(body).tag("mpush").build();
        MPushOkhttpUtils.getInstance().enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFail();
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                boolean success;
                try {
                    success = response.isSuccessful() && "0".equals(new JSONObject(response.body().string()).optString("status"));
                } catch (JSONException e) {
                    success = false;
                } finally {
                    response.close();
                }
                if (callback != null) {
                    if (success) {
                        callback.onSuccess();
                    } else {
                        callback.onFail();
                    }
                }
            }
        });
    }
}
