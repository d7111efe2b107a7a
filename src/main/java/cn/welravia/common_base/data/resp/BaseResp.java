package cn.welravia.common_base.data.resp;

import cn.welravia.wisdom.base.po.BaseEntity;

/**
 * 接口返回的公共头：status 与说明 desc
 */
public class BaseResp extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String status;
    private String desc;

    public String getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
