/*
 * Answers, from the running app's package name, which product variant this is and which features
 * it gets. Every method reads the name through AppUtils on each call, switches over fixed package
 * strings and returns a boxed Boolean, so nothing is cached and no call order applies. Several
 * packages belong to more than one group, so two flags can be true at once; for example the
 * jxgz.pro package makes isJXPro, isGanzhou and getPrivacy all true.
 */
package cn.welravia.common_config.package_name;

import com.blankj.utilcode.util.AppUtils;

/**
 * 根据包名去显示某些功能
 */
public class PackageUtils {
    /**
     * True for three packages, including the one isQuanzhou matches, so any package for which
     * isQuanzhou is true also makes this true; isJx is the narrower test for the jx.pro package
     * alone.
     */
    public static Boolean isJXPro() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.jx.pro":
            case "cn.welravia.wisdom.sqxxh.jxgz.pro":
            case "cn.welravia.wisdom.sqxxh.qz.mjz":
                return true;
        }
        // Unlisted packages fall out of the switch, which has no default branch, and end up here.
        return false;
    }

    public static Boolean isGanzhou() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.jxgz.pro":
                return true;
        }
        return false;
    }

    public static Boolean isJXSchool() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.jx.schoolyard":
                return true;
        }
        return false;
    }

    public static Boolean isNeardronwing() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.neardronwing":
                return true;
        }
        return false;
    }

    public static Boolean isQuanzhou() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.qz.mjz":
                return true;
        }
        return false;
    }

    public static Boolean isJx() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.jx.pro":
                return true;
        }
        return false;
    }

    public static Boolean isZysd() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.community.grid.zy.sd":
                return true;
        }
        return false;
    }
    /**
     * True for four packages: the jx.pro and jxgz.pro pair plus the schoolyard and neardronwing
     * ones. The qz.mjz package counts for isJXPro but gets false here.
     */
    public static Boolean getPrivacy() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.jx.pro":
            case "cn.welravia.wisdom.sqxxh.jxgz.pro":
            case "cn.welravia.wisdom.sqxxh.jx.schoolyard":
            case "cn.welravia.wisdom.sqxxh.neardronwing":
                return true;
        }
        return false;
    }

    /**
     * The logic runs the other way from the other checks here. The listed packages return false,
     * and every other package, including an unknown one, returns true through the default branch.
     */
    public static Boolean getRequestAllPermissions(){
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.jx.pro":
            case "cn.welravia.wisdom.sqxxh.jxgz.pro":
            case "cn.welravia.wisdom.sqxxh.jj.na":
            case "cn.welravia.wisdom.sqxxh.jj":
            case "cn.welravia.wisdom.sqxxh.jj.na.ld":
            case "cn.welravia.wisdom.sqxxh.ts":
            case "cn.welravia.wisdom.zhdj.xj":
            case "cn.welravia.wisdom.zhyp.cg":
                return false;
            default: return true;
        }
    }

    /**
     * The jsjd package also makes isZz true, so it sits in two groups.
     */
    public static Boolean isFjsq() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.fjsq":
            case "cn.welravia.wisdom.sqxxh.jsjd":
                return true;
        }
        return false;
    }

    public static Boolean isSzbf() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.szbf":
                return true;
        }
        return false;
    }

    public static Boolean isGridZy() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.community.grid.zy":
                return true;
        }
        return false;
    }

    public static Boolean isZz() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.wisdom.sqxxh.jsjd":
            case "cn.welravia.wisdom.sqxxh.zzet":
                return true;
        }
        return false;
    }

    /**
     * Matches the same single package as isZysd, so the two always agree. isGridZy tests the
     * package without the trailing sd.
     */
    public static Boolean isGridZysd() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.community.grid.zy.sd":
                return true;
        }
        return false;
    }

    /**
     * True only for the package that isGridZy matches.
     */
    public static Boolean isNeedFinger() {
        switch (AppUtils.getAppPackageName()) {
            case "cn.welravia.community.grid.zy":
                return true;
        }
        return false;
    }

}
