/*
 * Carries one userId string and nothing else.
 */
package cn.welravia.common_base.data.bean;

/**
 * 单点登录的返回bean
 */
public class OauthUserId
{
    public String userId;
}
