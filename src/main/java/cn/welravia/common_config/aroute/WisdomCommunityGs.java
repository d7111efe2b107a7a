package cn.welravia.common_config.aroute;

/**
 * 重构组间通信
 * 方案单画面  a1    bcd     第几个activity   画面标识          画面包名.类名
 * 常量值规范：  /组名    BUSINESS    _XX_     XXX：例如内存图片  /组名/home/ui/DdMemoryPictures
 * 常量值规范：  /A1      I     _01_      IMAGE：例如内存图片  /组名/home/ui/DdMemoryPictures
 *
 * 字段名称规范：  首字母 BUSINESS    _XX_     XXX：例如内存图片  /组名/home/ui/DdMemoryPictures
 * 字段名称规范：  B1      I     _01_      IMAGE：例如内存图片  /组名/home/ui/DdMemoryPictures
 */
public final class WisdomCommunityGs {

    // 版本升级
    public static final String VERSION_VERSIONUPDATE_ACTIVITY = "/VersionUpdateActivity/cn.welravia.community.grid"
            + ".module.version.activity.VersionUpdateActivity";

    //我的-左上角头像跳转到修改密码界面
    public static final String CENTER_CENTERPASSWORD_ACTIVITY = "/CenterPasswordActivity/cn.welravia.community.grid.module.center.CenterPasswordActivity";
    //客户服务-帮助与反馈页面
    public static final String CENTER_CENTERHELP_ACTIVITY = "/CenterHelpActivity/cn.welravia.community.grid.module" +
            ".center.CenterHelpActivity";
    //客户服务-关于我们页面
    public static final String CENTERABOUTACTIVITY_ACTIVITY = "/CenterAboutActivity/cn.welravia.community.grid" +
            ".module.center.CenterAboutActivity";
}
