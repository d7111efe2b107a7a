/*
 * Stand-in for the video-call module's multi-party room (a separate program, not in these
 * sources): opens under its ARouter path and shows what it was handed (standin.StandInScreen); no
 * call is made.
 */
package cn.welravia.m5.mediasoup.ui.room;

import cn.welravia.common_config.aroute.ARouteConfig;

import com.alibaba.android.arouter.facade.annotation.Route;

import standin.StandInScreen;

@Route(path = ARouteConfig.MultiRoomActivity)
public class MultiRoomActivity extends StandInScreen {
}
