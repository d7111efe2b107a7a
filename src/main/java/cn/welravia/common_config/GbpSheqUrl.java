/*
 * Copies SheqUrl.SHEQ_URL once at class load, so later changes to it are not seen here.
 */
package cn.welravia.common_config;

public class GbpSheqUrl {

        public static String GBP_SHEQ_URL = SheqUrl.SHEQ_URL;

}
