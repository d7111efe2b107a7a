/*
 * Holds a push notification's title, content, icon URL and detail URL as strings.
 */
package cn.welravia.common_base.data.bean;

public class MpushNotity
{
    public String title;

    /**
     * 内容
     */
    public String content;

    /**
     * 图标url
     */
    public String iconUrl;

    /**
     * 详情地址
     */
    public String detailUrl;
    
    
    
}
