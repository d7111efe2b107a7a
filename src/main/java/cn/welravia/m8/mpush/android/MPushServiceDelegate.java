package cn.welravia.m8.mpush.android;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;

import cn.welravia.common_config.AConstant;
import cn.welravia.common_config.aroute.ARouteConfig;
import cn.welravia.m8.mpush.android.base.MPush;
import cn.welravia.m8.mpush.data.MediasoupPush;
import cn.welravia.m8.mpush.data.MediasoupPushWrapper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.mpush.api.Client;

import java.nio.charset.StandardCharsets;

/**
 * MPushService 收到的推送：视频或语音通话的邀请打开等待接听界面；网络变化时重连推送
 */
public class MPushServiceDelegate {

    private final Service service;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MPushServiceDelegate(Service service) {
        this.service = service;
    }

    public void onCreate() {
        // 推送由 MPushBaseService 的客户端收发，这里没有要准备的
    }

    public void onStartCommand() {
        // 同上
    }

    /** 推送内容为 MediasoupPushWrapper 的 JSON */
    public void onReceivePush(Client client, byte[] content, int messageId) {
        final MediasoupPush push;
        try {
            MediasoupPushWrapper wrapper = new Gson().fromJson(new String(content, StandardCharsets.UTF_8), MediasoupPushWrapper.class);
            push = wrapper == null ? null : wrapper.content;
        } catch (JsonParseException e) {
            return;
        }
        if (push != null && (AConstant.MPUSH_TYPE_VIDEO.equals(push.action) || AConstant.MPUSH_TYPE_VOICE.equals(push.action))) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    ARouter.getInstance().build(ARouteConfig.WaitActivity)
                            .withString(AConstant.ROOM_ID, push.roomId)
                            .withString(AConstant.FROM_ID, push.fromId)
                            .withString(AConstant.FROM_NAME, push.fromName)
                            .withString("action", push.action)
                            .navigation(service);
                }
            });
        }
    }

    /** 网络变化：推送客户端断开了就重连 */
    public void onRestartPush() {
        if (MPush.I.hasStarted() && !MPush.I.client.isRunning()) {
            MPush.I.client.start();
        }
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
