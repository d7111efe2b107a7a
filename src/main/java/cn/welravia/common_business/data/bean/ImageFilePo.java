package cn.welravia.common_business.data.bean;

import java.io.Serializable;

/**
 * 已上传的图片文件：编号、文件名、地址与所在域
 */
public class ImageFilePo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String fileName;
    private String fileUrl;
    private String domain;

    public void setId(String id) {
        this.id = id;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
