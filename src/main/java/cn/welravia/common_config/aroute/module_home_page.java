/*
 * Defines route path strings for the home page module. Each value joins a group segment between
 * slashes with a fully qualified activity class name written as a plain string, so a class can be
 * renamed or moved without these values changing. The class has no methods or state and is only
 * read.
 */
package cn.welravia.common_config.aroute;

/**
 * description: 首页模块
 * 路由格式: /自定义路由组/类的全限定名(即Class.getName)
 */
public final class module_home_page {

    /**
     * =================================================
     * =============【ui 层分组定义】===================
     * =================================================
     */

    //1、配置管理中心
    public static final String ACTIVITY_CENTER_ALL = "/CenterAllActivity/" + "cn.welravia.module.center.all.CenterAllActivity";

    //2、嘉峪关
    public static final String ACTIVITY_JIAYUGUAN_MAIN = "/SafeJYGMainActivity/" + "cn.welravia.module.gs.safejyg.main.SafeJYGMainActivity";        //1)主界面

    //3、南安--主要是tab选择
    public static final String ACTIVITY_NANAN_MAIN = "/NananMainActivity/" + "cn.welravia.module.na.ui.mine.NananMainActivity";            //1)tab界面,
    /**
     * The trailing comment marks this route as the home page of the NanAn tab screen.
     */
    public static final String ACTIVITY_NANAN_TAB = "/NanAnTabActivity/" + "cn.welravia.module.na.ui.mine.NanAnTabActivity";             //2)首页
    /**
     * The class path is under the shared center.all package, not the na package, even though the
     * route is grouped with the NanAn entries.
     */
    public static final String ACTIVITY_NA_CENTER_ALL = "/NACenterAllActivity/" + "cn.welravia.module.center.all.NACenterAllActivity";              //3)我的

    //4、张掖
    public static final String ACTIVITY_ZHANGYE_MAIN = "/SafeZYMainActivity/" + "cn.welravia.module.gs.safezy.main.ui.SafeZYMainActivity";                            // 1)tab主界面
    /**
     * The group segment has no Zhangye prefix, unlike the main screen route above it. "Persion" is
     * spelled as the class name is spelled.
     */
    public static final String ACTIVITY_ZHANGYE_CENTER_PERSION = "/CenterPersionActivity/" + "cn.welravia.module.gs.safezy.main.ui.CenterPersionActivity";                  // 2)我的
    /**
     * The group "/RegisterActivity/" is generic and carries no region name.
     */
    public static final String ACTIVITY_ZHANGYE_REGISTER = "/RegisterActivity/" + "cn.welravia.module.gs.safezy.main.ui.register.RegisterActivity";                      // 3)注册


    //5、【个人中心--我的】
    public static final String MINE_GS_SAFETY_MAIN_ACTIVITY = "/GsSafetyMainActivity/" + "cn.welravia.module.gs.safety.main.ui.mine.GsSafetyMainActivity";            // 1)tab界面,

}
