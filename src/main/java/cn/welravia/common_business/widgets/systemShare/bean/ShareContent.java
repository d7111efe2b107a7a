package cn.welravia.common_business.widgets.systemShare.bean;

/**
 * 系统分享的内容：文字、图片或文件地址
 */
public class ShareContent {

    private String text;
    private String imageUrl;
    private String fileUrl;

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
