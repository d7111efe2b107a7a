/*
 * Route path strings for the city module screens, each a key segment followed by a fully qualified
 * class name.
 */
package cn.welravia.common_config.aroute;

/**
 * #功能描述：WisdomCityMain 组件间通信
 * 命名规范：BUSINESS_XX_XXX
 * 常量值规范：/组名BUSINESS_XX_XXX/组名/module_business_top_main/ui/main/TopHomeActivity
 * 方案单画面  abc      第几个activity  画面标识  画面包名.类名
 */

public class WisdomCityMain {

    /**
     * 班子领导-功能跳转
     */
    public static final String ACTIVITY_CENTER_ALL_ACTIVITY_V4="/V4CenterAllActivity/cn.welravia.wisdom.city.module.center.activity.CenterAllActivity";

    /**
     * The V4 key keeps this BrowserActivity apart from the V6 one in WisdomCommunityMain, whose
     * class has the same simple name.
     */
    public static final String ACTIVITY_BROWSER_ACTIVITY_V4="/V4BrowserActivity/cn.welravia.wisdom.city.module.frame.activity.BrowserActivity";

    public static final String ACTIVITY_SCANNER_RESULT_ACTIVITY_V4="/ScannerResultActivity/cn.welravia.wisdom" +
            ".city.module.jiujiang.scanner.activity.ScannerResultActivity";

}
