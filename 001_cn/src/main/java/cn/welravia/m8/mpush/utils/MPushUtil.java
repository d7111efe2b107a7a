package cn.welravia.m8.mpush.utils;

import cn.welravia.common_base.data.bean.RoomUser;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

/**
 * 音视频通话的入口。通话界面与其音视频引擎不在本项目中，发起通话时告知用户。
 */
public class MPushUtil {

    /** 打开语音通话：roomId 房间，ticker 对方人数，userList 对方，userIdList 全部被叫 */
    public static void openAudioCallActivity(String roomId, int ticker, ArrayList<RoomUser> userList,
            ArrayList<String> userIdList) {
        ToastUtils.showShort("本机没有音视频通话引擎，无法发起通话");
    }
}
