/*
 * An int status plus a non-static inner Data holding int event, task and notice values.
 */
package cn.welravia.common_base.data.bean;

/**
 * 待办事项
 */
public class WaitHandle
{
	public Data data;
	public int status;
	public class Data
	{
		public int event;
		public int task;
        public int notice;
	}
}
