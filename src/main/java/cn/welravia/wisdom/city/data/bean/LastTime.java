/*
 * Plain holder for an id, a start time and an end time, all strings.
 */
package cn.welravia.wisdom.city.data.bean;

public class LastTime {

	public String birId;//补充字段
	public String startTime;//onDuty开始时间
	public String endTime;//offDuty结束时间

}
