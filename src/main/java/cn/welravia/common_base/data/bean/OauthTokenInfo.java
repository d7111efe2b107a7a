/*
 * Token response fields; expires_in is kept as a string, not a number.
 */
package cn.welravia.common_base.data.bean;

public class OauthTokenInfo
{
    public String access_token;

    public String token_type;

    public String refresh_token;

    public String expires_in;
    
}
