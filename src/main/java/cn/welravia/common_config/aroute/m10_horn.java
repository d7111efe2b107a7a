package cn.welravia.common_config.aroute;

/**
 * 组间通信
 */
public final class  m10_horn {
    /**
     * M10-广播喇叭画面跳转路径
     */
    public static final String HORN_ACTIVITY = "/HornActivity/cn.welravia.community.grid.m10_horn.ui.horn" +
            ".HornActivity";
}
