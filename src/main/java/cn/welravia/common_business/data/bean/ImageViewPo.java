package cn.welravia.common_business.data.bean;

import java.io.Serializable;

/**
 * 查看大图的一项：名称与路径
 */
public class ImageViewPo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imageName;
    private String imagePath;
    /** 是否为当前显示的一张 */
    private boolean imageShow;

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isImageShow() {
        return imageShow;
    }
}
