/*
 * Response shape with a status string and an IndexData block. The block holds label, count and URL
 * string lists for each of two groups, plus an int dspCount.
 */
package cn.welravia.common_base.data.bean;

import java.util.ArrayList;

public class ContradictionLeaderHome
{
    public String status;
    public IndexData data;
    
    public static class IndexData
    {
        public ArrayList<String> zdgzLabel;
        public ArrayList<String> zdgzCount;
        public ArrayList<String> zdgzUrl;
        public ArrayList<String> jrgzLabel;
        public ArrayList<String> jrgzCount;
        public ArrayList<String> jrgzUrl;
        public int dspCount;
    }
}
