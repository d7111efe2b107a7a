/*
 * Carries plain user id strings and RoomUser entries as two separate lists.
 */
package cn.welravia.common_base.data.bean;

import java.util.ArrayList;

/**
 *  包含已经在通话的用户id的集合的包装类
 */
public class UserIdListWrapper
{
    public ArrayList<String> userIdList;
	public ArrayList<RoomUser> userList;
}
