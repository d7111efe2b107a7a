package cn.welravia.common_business.ui.sign_name;

import java.util.List;

/**
 * 签名图片上传的返回（交回页面前在 data 中补上签名图片的 Base64）
 */
public class SignNameResult {

    private String status;
    private String desc;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String domain;
        private List<String> filePaths;
        private String bitmapBase4;

        public void setBitmapBase4(String bitmapBase4) {
            this.bitmapBase4 = bitmapBase4;
        }
    }
}
