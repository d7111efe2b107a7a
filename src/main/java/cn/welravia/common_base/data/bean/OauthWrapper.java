/*
 * Status, result and message are all strings, so callers compare status as text.
 */
package cn.welravia.common_base.data.bean;

/**
 * Oauth返回的状态包装类
 */
public class OauthWrapper
{
    public String status;

    /**
     * oauth接口返回的数据
     */
    public String result;

    public String message;
}
