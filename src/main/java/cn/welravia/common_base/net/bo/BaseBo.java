/*
 * Keeps every AsyncTask it creates or is handed in one list so that cancelTask can cancel all of
 * them with interruption allowed. getAsyncHttpTask builds an AsyncHttpTask, records it and returns
 * it; this method does not execute it.
 */
package cn.welravia.common_base.net.bo;

import android.content.Context;
import android.os.AsyncTask;

import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.AsyncHttpTask;
import cn.welravia.common_base.net.task.HttpTaskCallBack;

import java.util.ArrayList;

public class BaseBo {

    public Context mContext;
    /**
     * Holds only the most recently created task; earlier ones stay reachable through the list.
     */
    private AsyncHttpTask task;
    private ArrayList<AsyncTask> handlTaskList;

    public BaseBo(Context context) {
        handlTaskList = new ArrayList<AsyncTask>();
        this.mContext = context;
    }

    public AsyncHttpTask getAsyncHttpTask(HttpRequest httpRequest,
                                          HttpTaskCallBack httpTaskCallBack) {
        task = new AsyncHttpTask(httpRequest, httpTaskCallBack);
        addAsyncHttpTask(task);
        return task;
    }

    /**
     * 添加任务
     *
     * @param task
     */
    public void addAsyncHttpTask(AsyncTask task) {
        // Entries are never removed, so cancelTask also reaches finished tasks, for which cancel
        // has no effect.
        handlTaskList.add(task);
    }

    /**
     * 取消任务
     */
    public void cancelTask() {
        for (AsyncTask task : handlTaskList) {
            if (task != null) {
                task.cancel(true);
            }
        }
    }

}
