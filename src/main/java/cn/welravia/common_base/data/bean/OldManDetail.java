/*
 * Wraps one NameValuePairs block of string fields describing a person and an urgent contact.
 */
package cn.welravia.common_base.data.bean;

public class OldManDetail
{
    public NameValuePairs nameValuePairs;
    
    /**
     * A non-static inner class, so each instance belongs to an enclosing OldManDetail.
     */
    public class NameValuePairs
    {
        public String gender;

        public String urgentName;

        public String urgentPhone;

        public String urgentRelation;

        public String userName;

        public String permanentAddress;
        
        public String urgentDetailAddress;
        
        public String urgentArea;
    }
    
}
