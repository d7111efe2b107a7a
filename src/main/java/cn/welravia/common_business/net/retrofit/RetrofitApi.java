package cn.welravia.common_business.net.retrofit;

/*
    接口名
 */
public interface RetrofitApi {

    /**
     * service domain name
     */
    String GBP_DOMAIN_NAME_V3 = "gbp_v3";

    /**
     * service domain name
     */
    String GBP_DOMAIN_NAME_V6 = "gbp_v6";


    /**
     * service domain name
     * system domain name
     */
    String APP_HOST = "app_host";
    /**
     * service domain name
     * event center domain name
     */
    String EVENT_HOST = "event_host";

}
