/*
 * Stand-in for the loudspeaker module's screen (a separate program, not in these sources): opens
 * under its ARouter path and shows what it was handed (standin.StandInScreen).
 */
package cn.welravia.community.grid.m10_horn.ui.horn;

import cn.welravia.common_config.aroute.m10_horn;

import com.alibaba.android.arouter.facade.annotation.Route;

import standin.StandInScreen;

@Route(path = m10_horn.HORN_ACTIVITY)
public class HornActivity extends StandInScreen {
}
