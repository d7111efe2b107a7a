/*
 * Single-field parameter holding the upload address for captured ID card images.
 */
package cn.welravia.common_business.data.bean.param;

/**
 * 描述：身份证读取参数
 */
public class ParamIdCardRead {
    public String serverUrl;//身份证图像采集上传地址
}
