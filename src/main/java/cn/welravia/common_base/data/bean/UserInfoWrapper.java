/*
 * Nests a User under data.user through the inner, non-static UserInfo class.
 */
package cn.welravia.common_base.data.bean;

/**
 * 用户信息的包装类
 */
public class UserInfoWrapper
{
    public class UserInfo {
        public User user;
    }
    public UserInfo data;
}
