package cn.welravia.common_business.data.bean.param;

/**
 * 描述：注册用户信息
 */
public class ParamFaceDiscern {
    /**
     * Plain strings passed as given.
     */
    public String name;//姓名
    public String idNo;//身份证
}
