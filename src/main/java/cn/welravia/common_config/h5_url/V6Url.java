/*
 * Builds H5 page addresses by joining SheqUrl.SHEQ_URL, a project segment and a page path. The
 * values are fixed when the class is initialized.
 */
package cn.welravia.common_config.h5_url;

import cn.welravia.common_config.SheqUrl;

/**
 * @Description: v6版本H5地址
 */
public class V6Url {
    public static final String GET_SERVER_URL() {
        return SheqUrl.SHEQ_URL + URL_PROJECT;
    }

    /**
     * A compile-time constant, so its value is already in place when the fields below call
     * GET_SERVER_URL during class initialization.
     */
    private static final String URL_PROJECT = "zhsq/";
    public static final String URL_CONTRADICTION_ADD = GET_SERVER_URL() + "/wap/Contradictionadd/9x/add.jhtml?";//事件上报
    public static final String URL_DISPUTES_DETAIL = GET_SERVER_URL() + "/wap/Contradictionadd/show/9x.jhtml?";//上报详情

}
