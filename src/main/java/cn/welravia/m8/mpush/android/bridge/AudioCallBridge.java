/*
 * Starts an audio call from a JS bridge request. The JSON payload is parsed into a user list and
 * an id list, both lists are checked, and the caller's own id is removed from the user list. Once
 * the push permission request reports granted, a push with action "2" goes to the comma-joined ids
 * and the audio call screen opens. Both the push and the screen use one room id, the current time
 * in milliseconds. A registered HandlerCallback gets the raw data first, before any of this runs.
 */
package cn.welravia.m8.mpush.android.bridge;

import android.content.Context;

import cn.welravia.common_base.data.bean.RoomUser;
import cn.welravia.common_base.data.bean.UserIdListWrapper;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.m8.mpush.android.base.MPush;
import cn.welravia.m8.mpush.android.base.PushCallback;
import cn.welravia.m8.mpush.utils.MPushUtil;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发起语音通话的Bridge
 */
public class AudioCallBridge implements BridgeHandler {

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
    public AudioCallBridge(Context mContext, HandlerCallback mHandlerCallback) {
        this.mContext = mContext;
        this.mHandlerCallback = mHandlerCallback;
    }

    /**
     * 构造器
     *
     * @param mContext
     */
    public AudioCallBridge(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        try {
            // The external callback runs before validation, gets the raw data even when the
            // request is later refused, and does not stop the bridge's own handling.
            if (mHandlerCallback != null) {
                mHandlerCallback.handler(data, function);
            }

            // Any parse failure or null wrapper ends in the catch below, which only logs it and
            // shows no tip.
            final UserIdListWrapper pushDataWrapper = new Gson().fromJson(data, UserIdListWrapper.class);
            // Both lists must be non-empty: userList feeds the call screen and the push payload,
            // userIdList becomes the push target string.
            if (pushDataWrapper.userList == null || pushDataWrapper.userList.size() == 0 || pushDataWrapper.userIdList == null || pushDataWrapper.userIdList.size() == 0) {
                TipsToast.makeTips(mContext, "发起失败，请选择发起的用户");
                return;
            }
            final String roomId = String.valueOf(System.currentTimeMillis());
            // The logged-in user's id is used as fromId and to remove the caller from the
            // participant list.
            final String senderId = AppContextUtil.getValue(mContext, "userId");
            final String userIds = getUserIds(pushDataWrapper.userIdList);
            final ArrayList<RoomUser> userList = getUsers(pushDataWrapper.userList, senderId);
            // Counts participants left after filtering. For example, three chosen users where one
            // is the sender and one has an empty id give ticker 1.
            final int ticker = userList.size();
            // Choosing only yourself or only users without ids leaves an empty list, so the call
            // is refused with the same tip.
            if (ticker == 0) {
                TipsToast.makeTips(mContext, "发起失败，请选择发起的用户");
                return;
            }
            // The push and the screen wait for the permission grant; the callback overrides only
            // onGranted, so nothing happens otherwise.
            PermissionManagerUtil.requestMpush(PermissionManagerUtil.contextParseActivicty(mContext),
                    new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            // The push payload carries the unfiltered pushDataWrapper.userList,
                            // while the screen gets the filtered userList. The ticker count is
                            // sent as a string.
                            sendActionPush(userIds, senderId, roomId, String.valueOf(ticker), pushDataWrapper.userList);
                            MPushUtil.openAudioCallActivity(roomId, ticker, userList, pushDataWrapper.userIdList);
                        }
                    });
        } catch (Exception e) {
            // The CallBackFunction is never invoked by this class itself, so the page gets no
            // reply on success or failure.
            e.printStackTrace();
        }
    }

    /**
     * 过滤掉Id为空的用户和发起者本人
     */
    private ArrayList<RoomUser> getUsers(ArrayList<RoomUser> userListTmp, String senderId) {
        // Keeps the input order and skips null or empty ids and the sender's id. senderId must be
        // non-null because equals is called on it.
        ArrayList<RoomUser> array = new ArrayList<>();
        for (RoomUser user : userListTmp) {
            if (!StringUtil.isEmptyOrNull(user.userId)) {
                if (!senderId.equals(user.userId)) {
                    array.add(user);
                }
            }
        }
        return array;
    }

    /**
     * 拼接用户Id，以,号分割
     */
    private String getUserIds(ArrayList<String> userIdList) {
        // Joins with commas and no trailing comma, so ["a","b","c"] gives "a,b,c" and an empty
        // list gives "".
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
                                String ticker, ArrayList<RoomUser> userList) {
        // An empty joined string means there is no target, so no push is sent.
        if (StringUtil.isEmptyOrNull(userId)) {
            return;
        }
        try {
            Map<String, Object> data = new HashMap<>();
            data.put("userId", userId);
            // Action "2" here and "1" in VideoCallBridge tell the two call kinds apart in the
            // payload.
            data.put("action", "2");
            data.put("roomId", roomId);
            data.put("fromId", senderId);
            data.put("fromName", AppContextUtil.getValue(mContext, "partyName"));
            data.put("ticker", ticker);
            data.put("userList", userList);
            // Both result callbacks are empty, so the push outcome never affects the call screen,
            // which opens right after this returns.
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
