package cn.welravia.common_base.data.response;

/**
 * 接口返回的公共头：status 为 "0" 成功，"1" 客户端请求失败，"2" 登录超时，"3" 须退出；desc 为说明
 */
public class BaseResponse {

    private String status;
    private String desc;

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
