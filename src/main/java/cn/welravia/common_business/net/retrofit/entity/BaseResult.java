package cn.welravia.common_business.net.retrofit.entity;

/**
 * Retrofit 接口返回的公共部分：是否成功、是否登录超时、说明
 */
public class BaseResult {

    private boolean success;
    private boolean tokenTimeout;
    private String desc;

    public boolean getSuccess() {
        return success;
    }

    public boolean getTokenTimeout() {
        return tokenTimeout;
    }

    public String getDesc() {
        return desc;
    }
}
