/*
 * Maps a project type string to the matching IRegisterHandler implementation.
 */
package cn.welravia.jsbridge.bridgehandler.factory;

public class ProjectTypeFactory {
    public final static String V6_PLUS = "v6_plus";
    public final static String V6 = "v6";
    public final static String V4 = "v4";
    public final static String V3 = "v3";

    /**
     * The switch expression is the constant V4, so create returns a V4Project. Switching on V3, V6
     * or V6_PLUS instead would select that project's variant.
     */
    public static IRegisterHandler create() {
        // 打包时确定的项目类型
        switch (V4) {
            case V3:
                return new V3Project();
            case V4:
                return new V4Project();
            case V6:
                return new V6Project();
            case V6_PLUS:
                return new V6PlusProject();
            default:
                return null;
        }
    }

}
