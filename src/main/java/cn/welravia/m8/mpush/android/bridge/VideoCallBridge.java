/*
 * Starts a video call from a JS bridge request. The JSON payload is parsed and only its id list is
 * required. After the push permission request reports granted, a push with action "1" goes to the
 * comma-joined ids. ARouter then opens a multi-party room for more than one id, or a one-to-one
 * room for exactly one. The room id is the current time in milliseconds and is shared by the push
 * and the room screen. A registered HandlerCallback gets the raw data first.
 */
package cn.welravia.m8.mpush.android.bridge;

import android.content.Context;

import cn.welravia.common_base.data.bean.UserIdListWrapper;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.m8.mpush.android.base.MPush;
import cn.welravia.m8.mpush.android.base.PushCallback;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发起视频通话的Bridge
 */
public class VideoCallBridge implements BridgeHandler {

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 外部处理回调
     */
    private HandlerCallback mHandlerCallback;

    /**
     * 构造器
     *
     * @param mContext
     * @param mHandlerCallback
     */
    public VideoCallBridge(Context mContext, HandlerCallback mHandlerCallback) {
        this.mContext = mContext;
        this.mHandlerCallback = mHandlerCallback;
    }

    /**
     * 构造器
     *
     * @param mContext
     */
    public VideoCallBridge(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            // The external callback sees the raw data before any validation and does not stop the
            // handling below.
            if (mHandlerCallback != null) {
                mHandlerCallback.handler(data, function);
            }

            // Any parse failure or null wrapper ends in the catch below, which only logs it and
            // shows no tip.
            final UserIdListWrapper pushDataWrapper = new Gson().fromJson(data, UserIdListWrapper.class);

            // Only userIdList is checked; this bridge never reads userList.
            if (pushDataWrapper.userIdList == null || pushDataWrapper.userIdList.size() == 0) {
                TipsToast.makeTips(mContext, "发起失败，请选择发起的用户");
                return;
            }
            final String roomId = String.valueOf(System.currentTimeMillis());
            // The logged-in user's id goes into the push as fromId. Unlike the audio bridge, it is
            // not removed from the invitee list.
            final String senderId = AppContextUtil.getValue(mContext, "userId");
            final String userIds = getUserIds(pushDataWrapper.userIdList);
            // The raw list size, with no filtering. For example, ["a","b"] gives 2 and the
            // multi-party room, while ["a"] gives 1 and the one-to-one room.
            final int ticker = pushDataWrapper.userIdList.size();
            PermissionManagerUtil.requestMpush(PermissionManagerUtil.contextParseActivicty(mContext),
                    new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The push is sent before navigation, and its outcome does not block
                            // opening the room.
                            sendActionPush(userIds, senderId, roomId, String.valueOf(ticker));
                            // Only the multi-party route receives ticker; both routes receive
                            // roomId and the full id list.
                            if (ticker > 1) {
                                Postcard postcard = ARouter.getInstance().build("/MultiRoomActivity/cn.welravia.m5.mediasoup.ui.room.MultiRoomActivity")
                                        .withString("roomId", roomId)
                                        .withInt("ticker", ticker)
                                        .withStringArrayList("userIdList", pushDataWrapper.userIdList);
                                postcard.navigation();
                            } else {
                                Postcard postcard = ARouter.getInstance().build("/RoomActivity/cn.welravia.m5.mediasoup.ui.room.RoomActivity")
                                        .withString("roomId", roomId)
                                        .withStringArrayList("userIdList", pushDataWrapper.userIdList);
                                postcard.navigation();
                            }
                        }
                    });
        } catch (Exception e) {
            // Exceptions are only logged. The CallBackFunction is not invoked by this class
            // itself.
            e.printStackTrace();
        }
    }

    /**
     * 拼接用户Id，以,号分割
     */
    private String getUserIds(ArrayList<String> userIdList) {
        // Joins with commas and no trailing comma, so ["a","b"] gives "a,b" and an empty list
        // gives "".
        StringBuilder ids = new StringBuilder();
        for (int index = 0; index < userIdList.size(); index++) {
            ids.append(userIdList.get(index));
            if (index < userIdList.size() - 1) {
                ids.append(",");
            }
        }
        return String.valueOf(ids);
    }


    /**
     * 发送通话消息推送
     *
     * @param userId   用户Id，以,号分割
     * @param senderId 会议发起者
     * @param roomId   会议Id
     */
    private void sendActionPush(String userId, String senderId, String roomId,
                                String ticker) {
        // An empty joined string means there is no target, so no push is sent.
        if (StringUtil.isEmptyOrNull(userId)) {
            return;
        }
        try {
            Map<String, Object> data = new HashMap<>();
            data.put("userId", userId);
            // Action "1" marks the video call. Unlike the audio push, no userList is attached.
            data.put("action", "1");
            data.put("roomId", roomId);
            data.put("fromId", senderId);
            data.put("fromName", AppContextUtil.getValue(mContext, "partyName"));
            data.put("ticker", ticker);
            // Both result callbacks are empty, so a failed push is silently ignored.
            MPush.I.sendPush(mContext, data, new PushCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onFail() {

                }
            });
        } catch (Exception e) {

        }
    }


    /**
     * 提供给外部传递参数
     */
    public interface HandlerCallback {
        /**
         * 提供给外部传递参数
         *
         * @param data
         * @param function
         */
        void handler(String data, CallBackFunction function);
    }
}
