/*
 * Business-object base class that keeps every AsyncTask it creates or is handed, so that
 * cancelTask can cancel them all together.
 */
package cn.welravia.wisdom.base.bo;

import android.content.Context;
import android.os.AsyncTask;

import cn.welravia.wisdom.base.http.HttpRequest;
import cn.welravia.wisdom.base.http.task.AsyncHttpTask;
import cn.welravia.common_base.net.task.HttpTaskCallBack;

import java.util.ArrayList;

/**
 * Bo基类 主要负责http请求的管理
 * 
 */
public class BaseBo {
	private AsyncHttpTask task;
	private ArrayList<AsyncTask> handlTaskList = new ArrayList<AsyncTask>();
	public Context mContext;

	public BaseBo(Context context) {
		this.mContext = context;
	}

	/**
	 * 获与取界面绑定的Http访问任务
	 * 
	 */
	public AsyncHttpTask getAsyncHttpTask(HttpRequest request,
			HttpTaskCallBack task) {
		// The task field keeps only the latest task, while the list keeps every task ever added,
		// since nothing here removes entries.
		this.task = new AsyncHttpTask(request, task);
		addAsyncHttpTask(this.task);
		return this.task;
	}

	/**
	 * 添加Http访问任务
	 * 
	 */
	public void addAsyncHttpTask(AsyncTask task) {
		handlTaskList.add(task);
	}

	/**
	 * 取消业务所有请求
	 */
	public void cancelTask() {
		System.out.println("请求取消：" + handlTaskList.size());
		// cancel(true) may interrupt a task that is running; a task that has already finished is
		// not affected.
		for (AsyncTask task : handlTaskList) {
			if (task != null) {
				task.cancel(true);
			}
		}
	}
}
