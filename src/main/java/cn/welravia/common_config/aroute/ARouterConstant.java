package cn.welravia.common_config.aroute;

/**
 * 参数名
 */
public final class ARouterConstant {
    /**
     * 用户名
     */
    public static final String EXTRA_ACCOUNT = "account";
    /**
     * 密码
     */
    public static final String EXTRA_PASSWORD = "password";
    /**
     * 独居老人类
     */
    public static final String EXTRA_OLD_MAN_INFO = "oldManInfo";
}
