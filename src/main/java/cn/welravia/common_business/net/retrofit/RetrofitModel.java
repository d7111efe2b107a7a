package cn.welravia.common_business.net.retrofit;

/*
    模块名
    （网关路径）
 */
public interface RetrofitModel {

    /**
     * service model
     */
    String ZHSQ_MODEL = "zhsq/";
    /**
     * The event gateway path nests the zhsq module, so a call resolves under "zhsq_event/zhsq/".
     */
    String ZHSQ_EVENT_MODEL = "zhsq_event/zhsq/";
    /**
     * 业务 model
     */
    String GBP_MODEL = "gbp/";
}
