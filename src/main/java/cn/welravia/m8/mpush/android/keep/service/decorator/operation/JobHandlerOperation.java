/*
 * Implements IOperation for the job-scheduled service: startForeground passes a non-null service
 * to ServiceUtils.underOStartForeground, which posts the foreground notification on Android 8.0
 * and later, and activeStopSelf cancels the scheduled job with id 11000 and logs it.
 */
package cn.welravia.m8.mpush.android.keep.service.decorator.operation;

import android.app.Service;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.RequiresApi;

import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.m8.mpush.android.keep.utils.ServiceUtils;

@RequiresApi(api = 21)
public class JobHandlerOperation implements IOperation {

    @Override
    public void startForeground(Intent intent, Service context) {
        if (null != context) {
            ServiceUtils.underOStartForeground(context);
        }
    }

    @Override
    public void activeStopSelf(Service context) {
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancelling only stops a job scheduled under this same id, so it must match the id used
        // when the job was scheduled.
        jobScheduler.cancel(11000);
        XLogUtils.print("XDebugLog","JobHandlerOperation jobScheduler.cancel");
    }

}
