/*
 * Maps a share type string to an IShare implementation and delegates to it. getIShare returns a
 * new TextShare, ImageShare or FileShare for "text", "image" or "file", and null for an empty or
 * unrecognised type. systemAppShare turns that null into callBack.onFail. Otherwise the chosen
 * implementation parses content and reports through the same CallBack.
 */
package cn.welravia.common_business.widgets.systemShare;

import android.app.Activity;

import com.blankj.utilcode.util.StringUtils;

/**
 * 分享
 */
public class SystemShare {


    /**
     * 文本分享
     */
    public static final String TYPE_TEXT = "text";

    /**
     * 图片分享
     */
    public static final String TYPE_IMAGE = "image";

    /**
     * 文件分享 分享链接
     */
    public static final String TYPE_FILE = "file";



    /**
     * 获取 IShare
     *
     * @param shareType 分享类型
     */
    public static IShare getIShare(String shareType) {
        if (StringUtils.isEmpty(shareType)) {
            return null;
        }

        IShare shareOpt;
        // Matching is exact and case-sensitive, so "Image" falls to default and returns null.
        switch (shareType) {
            case TYPE_TEXT:
                shareOpt = new TextShare();
                break;
            case TYPE_IMAGE:
                shareOpt = new ImageShare();
                break;
            case TYPE_FILE:
                shareOpt = new FileShare();
                break;
            default:
                return null;

        }
        return shareOpt;
    }

    /**
     * 系统自带分享
     *
     * @param activity  activity
     * @param shareType 分享类型
     * @param content   分享内容
     * @param callBack  分享结果回调
     */
    public static void systemAppShare(Activity activity, String shareType, String content, CallBack callBack) {

        IShare iShare = getIShare(shareType);

        if (iShare != null) {
            iShare.share(activity, content, callBack);
        } else {
            if (callBack != null) {
                callBack.onFail("未传递正确的分享类型");
            }
        }


    }


    /**
     * Reports a share's outcome. An implementation may call neither method, for example when the
     * picked app index is neither QQ nor WECHAT.
     */
    public interface CallBack {

        void onSuccess();

        void onFail(String errMsg);

    }


}
