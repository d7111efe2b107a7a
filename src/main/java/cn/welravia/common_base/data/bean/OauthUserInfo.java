/*
 * Three string fields named YHM, XM and GMSFHM, with no behaviour.
 */
package cn.welravia.common_base.data.bean;

/**
 * Oauth可以校验的用户信息 -- basic
 */
public class OauthUserInfo
{
    public String YHM;

    public String XM;

    public String GMSFHM;
}
