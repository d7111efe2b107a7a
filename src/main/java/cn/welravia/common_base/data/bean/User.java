/*
 * Holds a user's partyName, regisValue and userId strings.
 */
package cn.welravia.common_base.data.bean;

public class User
{
	public String partyName;
	public String regisValue;
	public String userId;
}
