/*
 * Serializable notice detail holding a title, publish date and overview, all as strings.
 */
package cn.welravia.common_base.data.bean;

import java.io.Serializable;

public class NoticeDetail implements Serializable
{
    public String title;
    public String pubDate;
    public String overView;
}
