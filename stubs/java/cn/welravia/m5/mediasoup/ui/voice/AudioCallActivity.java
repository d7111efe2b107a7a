/*
 * Stand-in for the audio-call screen of the call module (cn.welravia.m5.mediasoup, a separate
 * program not in these sources): no call engine runs; the screen opens under its ARouter path and
 * shows what it was handed (standin.StandInScreen; MPushUtil.openAudioCallActivity: roomId,
 * ticker, userList, userIdList).
 */
package cn.welravia.m5.mediasoup.ui.voice;

import cn.welravia.common_config.aroute.ARouteConfig;

import com.alibaba.android.arouter.facade.annotation.Route;

import standin.StandInScreen;

@Route(path = ARouteConfig.AudioCallActivity)
public class AudioCallActivity extends StandInScreen {
}
