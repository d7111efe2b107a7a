/*
 * Holds the app's custom permission names as string constants in a nested permission class.
 */
package cn.welravia.wisdom.jx.dyyj;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE="cn.welravia.wisdom.jx.dyyj.permission.JPUSH_MESSAGE";
        public static final String dyyj="baidu.push.permission.WRITE_PUSHINFOPROVIDER.cn.ffcs.wisdom.jx.dyyj";
    }
}
