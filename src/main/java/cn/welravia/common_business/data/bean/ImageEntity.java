package cn.welravia.common_business.data.bean;

import java.io.Serializable;

/**
 * 待上传的图片或文件：本地路径，上传后服务端给的路径
 */
public class ImageEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private String filePath;
    private String uploadPath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUploadPath() {
        return uploadPath;
    }
}
