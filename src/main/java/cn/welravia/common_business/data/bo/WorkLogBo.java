/*
 * Issues work-log requests: list, detail, delete, save, attachment delete and stay totals. Each
 * public method picks an endpoint and calls doTask, which adds the public parameters, copies the
 * caller's map entry by entry while expanding the "attaIds" list into repeated values, and runs
 * the request asynchronously with the callback. mContext must be an Activity for the cast.
 */
package cn.welravia.common_business.data.bo;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.welravia.common_base.net.bo.BaseBo;
import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_config.v6.ServiceUrlConfig;

import java.util.Map;

public class WorkLogBo extends BaseBo {
    public WorkLogBo(Context context) {
        super(context);
    }

    //获取工作日志
    public void getWorkLog(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_WORKLOG_LIST);
    }

    //获取工作日志详情
    public void getWorkLogInDetail(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_WORKLOG_DETAIL);
    }


    //删除日志
    public void delWorkLog(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_WORKLOG_DEL);
    }

    //获取驻留呼叫数
    public void getStayTotal(Map<String, String> params, HttpTaskCallBack httpTaskCallBack, int operType) {
        // operType 1 selects the add endpoint; any other value selects the edit endpoint.
        doTask(params, httpTaskCallBack, operType == 1 ? ServiceUrlConfig.URL_WORKLOG_STAYTOTAL_ADD : ServiceUrlConfig.URL_WORKLOG_STAYTOTAL_EDIT);
    }

    //保存日志信息
    public void saveWorkLog(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_WORKLOG_SAVE);
    }

    //日志附件删除
    public void delWorkLogAtta(Map<String, String> params, HttpTaskCallBack httpTaskCallBack) {
        doTask(params, httpTaskCallBack, ServiceUrlConfig.URL_WORKLOG_FILEDEL);
    }

    //异步任务
    public void doTask(Map<String, String> params,
                       HttpTaskCallBack httpTaskCallBack, String httpUrl) {
        HttpRequest httpRequest = new HttpRequest(httpUrl);
        AddPublicParam.addParam(httpRequest, (Activity) mContext);
        // A null map sends only the public parameters.
        if (params != null) {
            for (String key : params.keySet()) {
                String[] urlArr;
                // A non-empty "attaIds" value is split on commas into repeated "attIdList" entries
                // and the "attaIds" key itself is not sent, so "7,9" becomes attIdList=7 and
                // attIdList=9. A null or empty value falls to the else branch and is sent
                // unchanged under "attaIds".
                if (key.equals("attaIds") && !TextUtils.isEmpty(params.get(key))) {
                    urlArr = params.get(key).split(",");
                    for (String value : urlArr) {
                        httpRequest.addParamArray("attIdList", value);
                    }
                } else {
                    httpRequest.addParam(key, params.get(key));
                }
            }
        }
        getAsyncHttpTask(httpRequest, httpTaskCallBack).execute();
    }

}
