package cn.welravia.m8.mpush.utils;

import cn.welravia.common_base.data.bean.RoomUser;
import cn.welravia.common_config.aroute.ARouteConfig;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

/**
 * 音视频通话的入口
 */
public class MPushUtil {

    /** 打开语音通话：roomId 房间，ticker 对方人数，userList 对方，userIdList 全部被叫 */
    public static void openAudioCallActivity(String roomId, int ticker, ArrayList<RoomUser> userList,
            ArrayList<String> userIdList) {
        Postcard postcard = ARouter.getInstance().build(ARouteConfig.AudioCallActivity)
                .withString("roomId", roomId)
                .withInt("ticker", ticker)
                .withParcelableArrayList("userList", userList)
                .withStringArrayList("userIdList", userIdList);
        postcard.navigation();
    }
}
