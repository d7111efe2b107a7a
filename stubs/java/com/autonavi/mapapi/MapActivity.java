/*
 * Stand-in for AMap's (AutoNavi) MapActivity, the host screen of its old map renderer, which no
 * registry serves. A map renderer is not rebuilt: this is a plain Activity, so the screens built on
 * it (cn.welravia.common.base.BaseMapActivity) run without a map.
 */
package com.autonavi.mapapi;

import android.app.Activity;

public class MapActivity extends Activity {
}
