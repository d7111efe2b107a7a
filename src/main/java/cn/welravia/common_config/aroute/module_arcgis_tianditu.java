package cn.welravia.common_config.aroute;

/**
 * 组间通信
 */
public final class module_arcgis_tianditu {
    /**
     * ArcGis地图编辑页面
     */
    public static final String EDIT_ARCGIS_ACTIVITY = "/EditArcgisActivity/cn.welravia.module_arcgis_tianditu.ui.arcgis" +
            ".EditArcgisActivity";
    /**
     * ArcGis地图页面
     */
    public static final String ARCGIS_ACTIVITY = "/ArcgisActivity/cn.welravia.module_arcgis_tianditu.ui.arcgis" +
            ".ArcgisActivity";
    /**
     * ArcGis_Webview
     */
    public static final String ARCGIS_ARCGIS_WEBVIEW = "/ArcgisWebviewActivity/cn.welravia.module_arcgis_tianditu.ui.arcgis" +
            ".ArcgisWebviewActivity";
}
