/*
 * A status plus an IndexData block of four totals, each kept as a string rather than a number.
 */
package cn.welravia.common_base.data.bean;

public class YpcgLeaderHome
{
    public String status;
    public IndexData data;
    
    public static class IndexData
    {
        public String total4TodoJ;
        public String total4CaseTyeEasyJ;
        public String total4CaseTyeNormalJ;
        public String total4CreateJ;
    }
}
