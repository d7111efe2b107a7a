/*
 * Pairs an int clock-in method code with a LastTime record.
 */
package cn.welravia.wisdom.city.data.bean;

public class Inspection {

	public int checkType;//巡检打卡方式：1签到，2钉钉打卡，3版纳网巡检。

	public LastTime lastTime;
}
