/*
 * Stand-in for the ArcGIS map module's web map screen (a separate program, not in these sources):
 * opens under its ARouter path and shows what it was handed (standin.StandInScreen).
 */
package cn.welravia.module_arcgis_tianditu.ui.arcgis;

import cn.welravia.common_config.aroute.module_arcgis_tianditu;

import com.alibaba.android.arouter.facade.annotation.Route;

import standin.StandInScreen;

@Route(path = module_arcgis_tianditu.ARCGIS_ARCGIS_WEBVIEW)
public class ArcgisWebviewActivity extends StandInScreen {
}
