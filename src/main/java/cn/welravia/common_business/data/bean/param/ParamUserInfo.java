package cn.welravia.common_business.data.bean.param;

/**
 * 描述：初始传递用户的数据
 */
public class ParamUserInfo {
    /**
     * All fields are plain strings with no format checks.
     */
    public String photo;//表示用户头像
    public String partyName;//姓名
    public String gender;//性别
    public String idcard;//身份证号

    public String mobilePhone;//电话号码

}
