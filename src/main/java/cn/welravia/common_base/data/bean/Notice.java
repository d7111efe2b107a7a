/*
 * Serializable notice with an id, a title and an update time stored as a long.
 */
package cn.welravia.common_base.data.bean;

import java.io.Serializable;

public class Notice implements Serializable
{
    private static final long serialVersionUID = -710837606878133556L;
    
    public String noticeId;
    public String noticeTitle;
    public long updatedt;

}
