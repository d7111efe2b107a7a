package cn.welravia.common_business.api.repository.entity;

/**
 * 日志上传接口的返回：status 为 1 时成功
 */
public class UploadLogData {

    private int status;
    private String desc;

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
