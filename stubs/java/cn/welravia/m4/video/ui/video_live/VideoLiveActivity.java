/*
 * Stand-in for the live-video module's player (a separate program, not in these sources): opens
 * under its ARouter path and shows what it was handed (standin.StandInScreen); nothing is played.
 */
package cn.welravia.m4.video.ui.video_live;

import com.alibaba.android.arouter.facade.annotation.Route;

import standin.StandInScreen;

@Route(path = "/VideoLiveActivity/cn.welravia.m4.video.ui.video_live.VideoLiveActivity")
public class VideoLiveActivity extends StandInScreen {
}
