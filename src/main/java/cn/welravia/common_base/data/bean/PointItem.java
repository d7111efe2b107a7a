/*
 * Serializable point entry. Even the score is a string, so sums need parsing first.
 */
package cn.welravia.common_base.data.bean;

import java.io.Serializable;

public class PointItem implements Serializable
{
    private static final long serialVersionUID = -1995162679126541660L;
    public String source;
    public String sourceCN;
    public String dsTimestr;
    public String sourceRemark;
    public String score;
    
}
