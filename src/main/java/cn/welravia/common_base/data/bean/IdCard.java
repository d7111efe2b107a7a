/*
 * Plain string holder for ID card fields plus a headPath value.
 */
package cn.welravia.common_base.data.bean;

public class IdCard
{
	public String Name;
	public String Sex;
	public String Folk;
	public String Birt;
	public String Addr;
	public String Num;
	public String headPath;
}
