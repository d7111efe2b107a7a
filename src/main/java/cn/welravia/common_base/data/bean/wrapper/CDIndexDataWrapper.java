/*
 * Pairs a status string with index counts. Each count is stored as a String, so callers must parse
 * it before any arithmetic.
 */
package cn.welravia.common_base.data.bean.wrapper;

public class CDIndexDataWrapper {
    public String status;
    public CDIndexData data;

    public static class CDIndexData {
        public String resNumRsper; //未完成的事件总数
        public String resNumFlow;  //流程积压
        public String eventTotal;  //综合事件数
        public String adminLoginPC;//联席日完成量pc
        public String adminLoginAPP;//联席日完成量App
        public String resNumAll;//联席待办事项总数
    }
}
