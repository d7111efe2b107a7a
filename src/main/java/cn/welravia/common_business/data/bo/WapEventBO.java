/*
 * Gives the app one method per server call for event workflows: person and grid lookups, drafting,
 * submitting and closing events, to-do and history lists, step and user selection, attachments,
 * SMS, quick replies and the report-center and ZY task actions. Each method builds a new
 * HttpRequest for a fixed ServiceUrlConfig URL and fills it from the caller's map or single
 * values. It then appends the shared public parameters through AddPublicParam using the inherited
 * mContext and starts an asynchronous task. Nothing is returned; results reach the caller only
 * through the HttpTaskCallBack. The class keeps no state between calls, so calls are independent
 * and order-free. Argument order varies: most methods take the callback first, but several take
 * the map or an id first.
 */
package cn.welravia.common_business.data.bo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import cn.welravia.common_base.net.bo.BaseBo;
import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.AsyncUploadHttpTask;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_config.v6.ServiceUrlConfig;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own. Every method makes its own HttpRequest and task, so two calls in
 * flight never share a request object here.
 */
public class WapEventBO extends BaseBo {
    /**
     * The context goes to BaseBo and comes back as mContext, which every method hands to
     * AddPublicParam. The context passed here is therefore used for every request this instance
     * sends.
     */
    public WapEventBO(Context context) {
        super(context);
    }

    /**
     * 网格员人员搜索模块中的人员搜索
     * @param taskCallBack
     * @param paras
     */
    public void searchPerson(HttpTaskCallBack taskCallBack,
                             Map<String,String> paras){
        // The whole caller map is handed to addParam, so the search criteria are whatever keys the
        // caller put in it. Only the public parameters are added on top.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_PERSON_SEARCH);
        httpRequest.addParam(paras);
        AddPublicParam.addParam(httpRequest, mContext);
        // The task starts only after both addParam steps. The request is complete before it is
        // handed off, and the callback is the only way the outcome comes back.
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 初始化事件创建
     * @param taskCallBack
     * @param paras
     */
    public void initEvent(HttpTaskCallBack taskCallBack,
                          Map<String,String> paras){
        // Same build-and-dispatch shape as searchPerson, pointed at the event-flow init URL. All
        // inputs come from the caller's map.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_INIT);
        httpRequest.addParam(paras);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 获取责任网格列表
     * */
    public void requestPoint(HttpTaskCallBack taskCallBack,
                             Map<String,String> params){
        // The caller's map is the only per-call input; the list comes back through taskCallBack.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_FIND_RESPOSIBILITY_POINTS);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();

    }

    /**
     * 获取网格员信息
     * @param taskCallBack
     * @param params
     */
    public void requestPointInfo(HttpTaskCallBack taskCallBack, Map<String,String> params){
        // Follows the same pattern as requestPoint, but the request goes to
        // URL_REQUEST_POINTS_INFO.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_POINTS_INFO);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();

    }

    /**
     * 暂存事件
     */
    public void saveEvent(HttpTaskCallBack taskCallBack,
                          Map<String,String> paras, List<String> attachmentIds){
        // attachmentIds must not be null, because size() is called on it with no check. A null
        // list throws NullPointerException after the request is built but before any task starts,
        // so the callback is never invoked.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_ADD);
        httpRequest.addParam(paras);
        // An empty list skips the loop, so no attachmentId entries are added. For example,
        // ["a1","a2"] leads to two addParamArray calls with key attachmentId, "a1" then "a2", in
        // list order.
        if(attachmentIds.size() > 0){
            for(String string : attachmentIds){
                httpRequest.addParamArray("attachmentId", string);
            }
        }
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 编辑暂存
     */
    public void editSaveEvent(HttpTaskCallBack taskCallBack,
                              Map<String,String> params, List<String> attachmentIds){
        // Attachment handling is the same as in saveEvent, including the non-null requirement on
        // attachmentIds. Only the target URL differs: this one is the edit variant.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_EDIT_ADD);
        httpRequest.addParam(params);
        if(attachmentIds.size() > 0){
            for(String string : attachmentIds){
                httpRequest.addParamArray("attachmentId", string);
            }
        }
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 暂存事件删除
     */
    public void delEvent(String idStr, HttpTaskCallBack taskCallBack){
        // Sends one value under the key idStr instead of a map, so the caller decides how one or
        // more ids are packed into that string.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_DEL);
        httpRequest.addParam("idStr", idStr);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 直接上报事件
     * @param taskCallBack 回调
     */
    public void submitEvent(HttpTaskCallBack taskCallBack,
                            Map<String, String> params,
                            List<String> attachmentIds) {
        // Unlike the other methods that also add ids, the callback comes first here while the ids
        // are last. attachmentIds must still be non-null because size() is called directly.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_SUBMIT);
        httpRequest.addParam(params);
        if(attachmentIds.size() > 0){
            for(String string : attachmentIds){
                httpRequest.addParamArray("attachmentId", string);
            }
        }
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 编辑直接上报
     */
    public void editSubmitEvent(HttpTaskCallBack taskCallBack,
                                Map<String,String> params,List<String> attachmentIds){
        // Pairs with submitEvent as the edit version. The parameters are built the same way and
        // sent to the EDIT_SUBMIT URL.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_EDIT_SUBMIT);
        httpRequest.addParam(params);
        if(attachmentIds.size() > 0){
            for(String string : attachmentIds){
                httpRequest.addParamArray("attachmentId", string);
            }
        }
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }


    /**
     * 直接结单
     */
    public void closeEvent(HttpTaskCallBack taskCallBack,
                           Map<String,String> params,List<String> attachmentIds){
        // Closing shares the draft/submit attachment loop. Every id in attachmentIds becomes its
        // own attachmentId entry.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_CLOSE);
        httpRequest.addParam(params);
        if(attachmentIds.size() > 0){
            for(String string : attachmentIds){
                httpRequest.addParamArray("attachmentId", string);
            }
        }
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 编辑结单
     */
    public void editCloseEvent(HttpTaskCallBack taskCallBack,
                               Map<String,String> params,List<String> attachmentIds){
        // Edit version of closeEvent. A null attachmentIds fails at the size() call before
        // dispatch.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_EDIT_CLOSE);
        httpRequest.addParam(params);
        if(attachmentIds.size() > 0){
            for(String string : attachmentIds){
                httpRequest.addParamArray("attachmentId", string);
            }
        }
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 获取督查事件列表接口
     */
    public void getInvoEventList(HttpTaskCallBack taskCallBack,
                                 Map<String,String> params){
        // This and the list methods after it differ only in URL. Filter keys are taken as-is from
        // the caller's map.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_INVO_EVENT_FLOW_LIST);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 获取事件督办列表接口
     */
    public void getSuperviseList(HttpTaskCallBack taskCallBack,
                                 Map<String,String> params){
        // Supervision list query. The caller's map is forwarded unchanged, and the public
        // parameters follow it.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_LIST_EVENT_SUPERVISE_DATA);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 事件待办列表
     */
    public void getEventList(HttpTaskCallBack taskCallBack,
                             Map<String,String> params){
        // Event to-do list query, sent with the default request constructor and started with
        // execute().
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_LIST);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 任务待办列表
     */
    public void getTaskList(HttpTaskCallBack taskCallBack,
                             Map<String,String> params){
        // Task to-do list. It is sent to URL_REGULAR_TASK rather than to an event-flow URL.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REGULAR_TASK);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 获取预处理(待处理)事件列表
     */
    public void getYCLEventList(HttpTaskCallBack taskCallBack,
                            Map<String,String> params){
        // Fetches the pre-handle list from URL_GET_PREHANDLE_LIST. The caller supplies every
        // filter value.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_GET_PREHANDLE_LIST);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 获取相似事件列表
     */
    public void getLikeEventList(HttpTaskCallBack taskCallBack,
                                 Map<String,String> params){
        // Similar-event lookup at URL_REPETITIVE_EVENT_LIST. The key used to match events is
        // whatever the caller's map carries.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REPETITIVE_EVENT_LIST);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 事件流程详情接口
     * get请求
     */
    public void getDetail(HttpTaskCallBack taskCallBack,
                          Map<String,String> params){
        // The existing note marks this as GET, but the code passes no method string. The HTTP
        // method comes from the one-argument HttpRequest constructor's default.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_DETAIL);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 事件办理历程
     * get请求
     */
    public void getRecord(HttpTaskCallBack taskCallBack,
                          Map<String,String> params){
        // Handling-history request sent to the _NEW record URL. The parameters come only from the
        // caller's map plus the public ones.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_RECORD_NEW);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 事件办理初始化接口(GET请求)
     * get请求
     */
    public void initHandle(HttpTaskCallBack taskCallBack,
                           Map<String,String> params){
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_HANDLE_INIT);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        // Unlike most methods here, this starts the task with executeOnExecutor on
        // AsyncTask.THREAD_POOL_EXECUTOR. For an AsyncTask, plain execute() queues on one serial
        // executor, so this call can run alongside others instead of waiting behind them.
        getAsyncHttpTask(httpRequest, taskCallBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 选择环节后提交接口
     * get请求
     */
    public void initDraftSubmitHandle(HttpTaskCallBack taskCallBack,
                                      Map<String,String> params){
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_DRAFT_SUBMIT);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        // One of eight methods that dispatch on the thread pool. It shares the pooled start used
        // by initHandle for the step-selection flow.
        getAsyncHttpTask(httpRequest, taskCallBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 强制结单
     */
    public void draftClose(HttpTaskCallBack taskCallBack,
                           Map<String,String> params){
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_DRAFT_CLOSE);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        // Built like initDraftSubmitHandle and sent to the DRAFT_CLOSE URL, also on the thread
        // pool.
        getAsyncHttpTask(httpRequest, taskCallBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 获取下一步环节接口
     */
    public void setNextStep(HttpTaskCallBack taskCallBack,
                            Map<String, String> params) {
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_SELECT_STEP);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        // Next-step query on the thread-pool executor. Its response can arrive independently of
        // requests started with execute().
        getAsyncHttpTask(httpRequest, taskCallBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 获取下一步环节接口(新)
     */
    public void setNextStepNew(HttpTaskCallBack taskCallBack,Map<String,String> params){
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_SELECT_STEP_NEW);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        // Same flow as setNextStep but sent to the SELECT_STEP_NEW URL. Both versions stay
        // callable.
        getAsyncHttpTask(httpRequest, taskCallBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 获取可操作用户列表接口
     */
    public void getOrgPersons(HttpTaskCallBack taskCallBack,
                              Map<String, String> params) {
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_SELECT_USER_NEW);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        // User list for a step, fetched from the SELECT_USER_NEW URL on the thread pool. The
        // caller's map chooses the step and organisation.
        getAsyncHttpTask(httpRequest, taskCallBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 提交
     */
    public void handleSubmit(HttpTaskCallBack taskCallBack,
                              Map<String, String> params){
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_HANDLE_SUBMIT);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        // Submits without attachments. handleSubmitFile sends to the same HANDLE_SUBMIT URL and
        // also adds ids.
        getAsyncHttpTask(httpRequest, taskCallBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /***
     * 提交携带附件
     *
     * @param taskCallBack
     */
    public void handleSubmitFile(HttpTaskCallBack taskCallBack,
                             Map<String, String> params, List<String> attachmentId) {
        // Uses the same URL as handleSubmit. The only difference is the optional repeated
        // attachmentId values added below.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_HANDLE_SUBMIT);
        httpRequest.addParam(params);

        // Unlike saveEvent and its siblings, a null list is accepted here and simply adds no
        // attachmentId entries, as does an empty list.
        if(attachmentId != null){
            if(attachmentId.size() > 0){
                for(String value : attachmentId){
                    httpRequest.addParamArray("attachmentId", value);
                }
            }
        }
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 退回
     */
    public void handleBack(HttpTaskCallBack taskCallBack, Map<String,String> params){
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_HANDLE_BACK);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        // Returning a step uses plain execute(), not the thread pool used by handleSubmit, so it
        // queues with the other serial requests.
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 评价
     */
    public void handleEva(HttpTaskCallBack taskCallBack,Map<String,String> params){
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_HANDLE_EVA);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        // Evaluation request. It holds only the caller's map and the public parameters.
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 上传附件
     */
    public void handleFileSave(HttpTaskCallBack taskCallBack,Map<String,String> params,List<String> fileIds){
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_HANDLE_FILE_SAVE);
        httpRequest.addParam(params);
        // The && short-circuits, so a null fileIds never reaches size(). Both null and empty lists
        // send no attachmentId entries.
        if(fileIds != null && fileIds.size() > 0){
            for(String string : fileIds){
                httpRequest.addParamArray("attachmentId", string);
            }
        }
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest,taskCallBack).execute();
    }

    /**
     * 删除文件
     */
    public void handleFileDel(HttpTaskCallBack taskCallBack,String fileId){
        // Deletes by a single fileId parameter. delImage sends the same key to a different URL,
        // URL_REQUEST_EVENT_DEL_FILE.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_HANDLE_FILE_DEL);
        httpRequest.addParam("fileId", fileId);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest,taskCallBack).execute();
    }

    /**
     * 校验事件是否是争议事件
     */
    public void checkEventIsDispute(HttpTaskCallBack taskCallBack,
                                    Map<String,String> params){
        // Dispute check. The answer arrives only through taskCallBack.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_CHECK_EVENT_IS_DISPUTE);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest,taskCallBack).execute();
    }

    /**
     * 获取上级网格
     * get请求
     */
    public void initGrid(HttpTaskCallBack taskCallBack,Map<String,String> params){
        // Parent-grid lookup. The map is the only input besides the public parameters.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_GET_GRID_TOP);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest,taskCallBack).execute();
    }

    /**
     * 上传附件(多个文件)
     * @param taskCallBack
     * @param paras
     * @param files
     */
    public void uploadFiles(HttpTaskCallBack taskCallBack,
                            Map<String, String> paras, List<File> files) {
        // The only method that uploads File objects. The whole list is attached under the single
        // key files, next to the caller's text parameters.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_FLOW_FILEUP_NEW);
        httpRequest.addParam(paras);
        httpRequest.addFile("files", files);
        AddPublicParam.addParam(httpRequest, mContext);
        // Dispatches through a directly constructed AsyncUploadHttpTask instead of
        // getAsyncHttpTask, so this path does not go through the task factory the other methods
        // use.
        new AsyncUploadHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 获取短信内容
     * get请求
     */
    public void getSmsContent(HttpTaskCallBack taskCallBack,Map<String,String> params){
        // SMS content query, built from the map and sent with execute().
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_SMS_CONTENT);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest,taskCallBack).execute();
    }

    /**
     * 发送短信
     */
    public void sendSms(HttpTaskCallBack taskCallBack,
                        Map<String,String> params){
        // Sends the SMS request. Recipients and text are whatever the caller's map holds.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_SMS_SEND);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest,taskCallBack).execute();
    }

    /**
     * 获取环保待办列表
     * @param taskCallBack
     * @param paras
     */
    public void getHcTaskList(Map<String, String> paras, HttpTaskCallBack taskCallBack) {
        // The map comes before the callback here. The method string "post" is passed explicitly,
        // unlike the one-argument constructor used by most methods.
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_WEBSERVICE_ZHIYU_TASKLIST_SECORD, "post");
        httpRequest.addParam(paras);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 环保事件流程详情
     * @param taskId
     * @param taskCallBack
     */
    public void getHcTaskDetail(String taskId, HttpTaskCallBack taskCallBack) {
        // taskId is the only caller value, and it is sent under the key taskId with an explicit
        // "post".
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_WEBSERVICE_ZHIYU_DETAIL, "post");
        httpRequest.addParam("taskId", taskId);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 核实
     * @param params
     * @param taskCallBack
     */
    public void saveReal(Map<String,String> params, HttpTaskCallBack taskCallBack){
        // Posts the caller's map to URL_WEBSERVICE_ZHIYU_REAL, with the map given first.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_WEBSERVICE_ZHIYU_REAL, "post");
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 环保核查
     * @param params
     * @param taskCallBack
     */
    public void saveCheck(Map<String,String> params,HttpTaskCallBack taskCallBack){
        // Same explicit "post" form as saveReal, sent to the CHECK URL.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_WEBSERVICE_ZHIYU_CHECK, "post");
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 环保办理
     * @param params
     * @param taskCallBack
     */
    public void saveHandle(Map<String,String> params,
                           HttpTaskCallBack taskCallBack){
        // Handling submission for the ZHIYU group, again posting the caller's map explicitly.
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_WEBSERVICE_ZHIYU_HANDLE, "post");
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 环保历史归档列表
     * @param params
     * @param taskCallBack
     */
    public void gethistoryList(Map<String,String> params, HttpTaskCallBack taskCallBack){
        // History list query with an explicit "post". It is one of seven methods that name the
        // method string.
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_REQUEST_EVENT_ZY_HISTORYLIST, "post");
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 新的上报接口
     */
    public void zyUploadEvent(HttpTaskCallBack taskCallBack,
                                      Map<String,String> params) {
        // Reporting request for the ZY group, using the default constructor and the caller's map.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_UPLOAD);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 事件结束
     */
    public void zyCloseEvent(HttpTaskCallBack taskCallBack,
                              Map<String,String> params) {
        // Closes a ZY event using only the map the caller supplies.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_CLOSE);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 获取事件子类
     * @param params
     * @param taskCallBack
     */
    public void getEventType(HttpTaskCallBack taskCallBack,
                             String params) {
        // The single string argument is sent under the key typeValue, despite its parameter name
        // params.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_TYPE);
        httpRequest.addParam("typeValue", params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 选择部门
     * @param params
     * @param taskCallBack
     */
    public void getEventDept(HttpTaskCallBack taskCallBack,
                             Map<String,String> params) {
        // Department list query. The map is forwarded as-is.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_DEPT);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 选择单位下的人员
     * @param params
     * @param taskCallBack
     */
    @SuppressLint("NewApi")
    public void getPersonDept(HttpTaskCallBack taskCallBack,
                              Map<String,String> params) {
        // Only three keys are read from params: participantUrl, participant and participantParam.
        // Any other entries in the map are ignored.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_TREE);
        try {
            System.out.println("aaa:" + Base64.encodeToString("aaa".getBytes(), Base64.DEFAULT));
            // URLEncoder.encode turns a space into a plus sign and reserved characters into
            // percent codes, for example "a b/c" becomes "a+b%2Fc". A missing key yields null,
            // which makes encode throw.
            httpRequest.addParam("participantUrl", URLEncoder.encode(params.get("participantUrl"),"UTF-8"));
            httpRequest.addParam("participant", URLEncoder.encode(params.get("participant"),"UTF-8"));
            httpRequest.addParam("participantParam", URLEncoder.encode(params.get("participantParam"),"UTF-8"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the try block failed, so the request is still sent, possibly with
        // fewer than three parameters.
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 获取智慧环保节点
     * @param params
     * @param taskCallBack
     */
    public void getNode(HttpTaskCallBack taskCallBack,
                      String params) {
        // The string argument is sent as taskId. Nothing else besides the public parameters goes
        // with it.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_NODE);
        httpRequest.addParam("taskId", params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 获取智慧环保 处理人 参数 attributes
     * @param params
     * @param taskCallBack
     */
    public void getPerson(HttpTaskCallBack taskCallBack,
                        String params,List<String> attributes) {
        // participantUrl is encoded first, then each attribute is encoded and added under the
        // repeated key attributes, in list order.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_POP);
        try {
            httpRequest.addParam("participantUrl", URLEncoder.encode(params,"UTF-8"));
            for(String value :attributes ){
                httpRequest.addParamArray("attributes", URLEncoder.encode(value,"UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 环保上报
     * @param params
     * @param taskCallBack
     */
    public void submit(HttpTaskCallBack taskCallBack,
                       Map<String,String> params) {
        // ZY submit request carrying only the caller's map and the public parameters.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_SUBMIT);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * Fetches the data for URL_REQUEST_EVENT_ZY_BACK_DEPT using a single taskId. The paired
     * sendBackDept below posts a map to the matching _SEND URL.
     */
    public void getBackDept(HttpTaskCallBack taskCallBack,
                       String taskId) {
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_BACK_DEPT);
        httpRequest.addParam("taskId",taskId);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 智慧环保发送 退回上报部门
     * @param params
     * @param taskCallBack
     */
    public void sendBackDept(HttpTaskCallBack taskCallBack,
                       Map<String,String> params) {
        // Sends the caller's map to the BACK_DEPT_SEND URL. It is usually driven by the result of
        // getBackDept.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_BACK_DEPT_SEND);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 获取按钮权限等数据
     * @param taskId
     * @param taskCallBack
     */
    public void getDetailButton(String taskId, HttpTaskCallBack taskCallBack) {
        // Button data for a task is requested with taskId under an explicit "post", the same form
        // getHcTaskDetail uses.
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_WEBSERVICE_ZHIYU_BUTTON, "post");
        httpRequest.addParam("taskId", taskId);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 智慧环保上报部门列表
     * @param taskCallBack
     * @param taskId
     */
    public void getReportUnit(HttpTaskCallBack taskCallBack, String taskId) {
        // Report-unit list keyed by taskId. This uses the default constructor, not "post".
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_REQUEST_EVENT_ZY_REPORT_UNIT);
        httpRequest.addParam("taskId", taskId);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 退回评分
     * @param params
     * @param taskCallBack
     */
    public void backPf(HttpTaskCallBack taskCallBack,
                        Map<String,String> params) {
        // Sends the caller's map to the BACK_PF URL.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_BACK_PF);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 处置申报
     * @param params
     * @param taskCallBack
     */
    public void declare(HttpTaskCallBack taskCallBack,
                       Map<String,String> params) {
        // Declaration request carrying the caller's map as its only input.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_DECLARE);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 发送环保事件退回给责任单位
     * @param taskCallBack
     */
    public void getBacktUnit(HttpTaskCallBack taskCallBack,
                             String params) {
        // Although named params, the argument is sent as taskId to the BACK_UNIT URL.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_BACK_UNIT);
        httpRequest.addParam("taskId", params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 智慧环保领办
     * @param taskCallBack
     * @param taskId
     */
    public void receive(HttpTaskCallBack taskCallBack, String taskId) {
        // Receive action keyed only by taskId.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_RECEIVE);
        httpRequest.addParam("taskId", taskId);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 退回办理
     * @param taskCallBack
     * @param params
     */
    public void backBl(HttpTaskCallBack taskCallBack, Map<String,String> params) {
        // Sends the map to the BACK_BL URL. The callback is first, as in most methods.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_BACK_BL);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 环保事件处理日志
     * @param task_id
     * @param taskCallBack
     */
    public void getZYLogList(String task_id, HttpTaskCallBack taskCallBack){
        // task_id is sent under the key taskId. Here the id comes before the callback.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_LOG);
        httpRequest.addParam("taskId",task_id);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    
    /**
     * 上报快捷语(公共)
     */
    public void getPubFastReply(HttpTaskCallBack taskCallBack) {
        // Sends no caller parameters at all, only the public ones, so the server must pick the
        // reply list from those alone.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_PUB_REPLAY);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 上报快捷语(自定义)
     */
    public void getPriFastReply(HttpTaskCallBack taskCallBack) {
        // Like getPubFastReply but sent to the PRI_REPLAY URL. Again only the public parameters go
        // with it.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_PRI_REPLAY);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * The content string is sent as the single parameter conetnet, exactly as spelled there.
     */
    public void addPriFastReply(HttpTaskCallBack taskCallBack, String content) {
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_PRI_REPLAY_ADD);
        httpRequest.addParam("conetnet", content);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * Removes one quick reply identified by the suggestId parameter.
     */
    public void delPriFastReply(HttpTaskCallBack taskCallBack, String suggestId) {
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_PRI_REPLAY_DEL);
        httpRequest.addParam("suggestId", suggestId);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 获取上报来源
     */
    public void getSourceWay(HttpTaskCallBack taskCallBack) {
        // Source-way lookup with no caller input besides the public parameters.
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_REQUEST_EVENT_ZY_SOURCEWAY);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 上报中心事件中心上报事件列表
     */
    public void eventReport(HttpTaskCallBack taskCallBack,
                            Map<String, String> params) {
        // Report-center list query sent to the STREEREPORT URL.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_STREEREPORT);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 上报中心查看事件中心上报事件
     */
    public void eventStreetReport(Map<String,String> params,
                               HttpTaskCallBack taskCallBack) {
        // Map comes first here. The request goes to the STREEREPORTCENTER URL.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_STREEREPORTCENTER);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    
    /**
     * 上报中心结束（确定）事件中心上报事件
     */
    public void eventStreetEnd(Map<String,String> params,
                               HttpTaskCallBack taskCallBack) {
        // Confirm-end action for a report-center event, with the map before the callback.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_STREEREND);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }
    /**
     * 上报中心结束（作废）事件中心上报事件
     */
    public void eventStreetVoid(Map<String,String> params,
                                HttpTaskCallBack taskCallBack) {
        // Void action, shaped like eventStreetEnd and sent to the STREEVOID URL.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_STREEVOID);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 中心结束事件
     */
    public void eventCaseAndSubmit(HttpTaskCallBack taskCallBack,
                                   String taskId) {
        // Only taskId is sent, to the CASEANDSUBMIYT URL.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_REQUEST_EVENT_ZY_CASEANDSUBMIYT);
        httpRequest.addParam("taskId", taskId);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 获取hc3事件列表
     */
    public void getHc3EventList(Map<String, String> params, HttpTaskCallBack taskCallBack) {
        // HC3 to-do list. The map comes first and the callback last.
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_REQUEST_EVENT_HC3_TODOLIST);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 删除图片
     */
    public void delImage(String fileId, HttpTaskCallBack taskCallBack) {
        // Sends fileId to URL_REQUEST_EVENT_DEL_FILE. handleFileDel sends the same key to the
        // event-flow file-delete URL.
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_REQUEST_EVENT_DEL_FILE);
        httpRequest.addParam("fileId",fileId);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 更新数据
     */
    public void updateStatus(Map<String,String> params,
                             HttpTaskCallBack taskCallBack) {
        // Status update. Which fields change is set entirely by the caller's map.
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_REQUEST_EVENT_UPDATE_STATUS);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /**
     * 撤回操作
     */
    public void recallEvent(Map<String,String> params,
                             HttpTaskCallBack taskCallBack) {
        // Recall request carrying only the caller's map and the public parameters.
        HttpRequest httpRequest = new HttpRequest(
                ServiceUrlConfig.URL_RECALL_EVENT);
        httpRequest.addParam(params);
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

    /***
     * 提交携带附件
     *
     * @param taskCallBack
     */
    public void hbSubmit(HttpTaskCallBack taskCallBack,
                                 Map<String, String> params, List<String> attachmentIds) {
        // Unlike handleSubmitFile, the ids list here must be non-null because size() is called
        // directly. The request goes to URL_FIRECHECK_REPORT.
        HttpRequest httpRequest = new HttpRequest(ServiceUrlConfig.URL_FIRECHECK_REPORT);
        httpRequest.addParam(params);
        // Each id adds one attachmentId entry in order, and an empty list adds none. The task then
        // starts with plain execute().
        if(attachmentIds.size() > 0){
            for(String string : attachmentIds){
                httpRequest.addParamArray("attachmentId", string);
            }
        }
        AddPublicParam.addParam(httpRequest, mContext);
        getAsyncHttpTask(httpRequest, taskCallBack).execute();
    }

}
