/*
 * Stand-in for the incoming-call screen of the call module (cn.welravia.m5.mediasoup, a separate
 * program not in these sources): no call engine runs; the screen opens under its ARouter path and
 * shows what it was handed (standin.StandInScreen; MPushServiceDelegate, for a call push: roomId,
 * fromId, fromName, action).
 */
package cn.welravia.m5.mediasoup.ui.wait;

import cn.welravia.common_config.aroute.ARouteConfig;

import com.alibaba.android.arouter.facade.annotation.Route;

import standin.StandInScreen;

@Route(path = ARouteConfig.WaitActivity)
public class WaitActivity extends StandInScreen {
}
