/*
 * Sends POST requests through the shared RequestManager, using the same cache, timeout and retry
 * settings for every call. Before each post it logs the request as a query-string URL with any
 * tokenKey or token value masked. The controller of the latest post is kept so that cancel() can
 * abort it. The sendRequests overloads first add the stored userName, userOrgCode and tokenKey
 * values to the caller's map, so that map is changed.
 */
package cn.welravia.wisdom.city.common.bo;

import android.content.Context;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.net.volley.ParamsEntity;
import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.wisdom.base.bo.VolleyBo;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.base.tools.StringUtil;

import com.android.volley.manager.LoadController;
import com.android.volley.manager.RequestManager;
import com.android.volley.manager.RequestMap;

/**
 * 
 * BaseVolleyBo 可扩展成自己想要的结构
 * 
 */
public class BaseVolleyBo extends VolleyBo {

    /**
     * Every send overwrites this field, so cancel() only reaches the most recent request, and
     * earlier ones keep running.
     */
    private LoadController mLoadController;

    /**
     * Timeout value passed unchanged to every post call.
     */
    private static final int timeOutCount = 30000;

    /**
     * Passed in two separate argument positions of every post call.
     */
    private static final int retryTimes = 1;

    /**
     * Caching is requested for every post this class sends.
     */
    private static final boolean shouldCache = true;

    public BaseVolleyBo(Context context) {
        super(context);
    }

    public void sendRequest(String url, RequestParamsMap requestParams,
            final BaseRequestListener listener) {
        // Logging runs before the post, so the log shows the parameters exactly as the post
        // receives them.
        urlOutPrintln(url, requestParams);
        // 此处可以设置是否需要缓存，重试次数，超时
        mLoadController = RequestManager.getInstance().post(url, requestParams,
                listener, shouldCache, timeOutCount, retryTimes, retryTimes);
    }

    /**
     * Same as the map-based sendRequest, but it takes a plain RequestManager.RequestListener.
     */
    public void sendRequest1(String url, RequestParamsMap requestParams,
            final RequestManager.RequestListener listener) {
        urlOutPrintln(url, requestParams);
        // 此处可以设置是否需要缓存，重试次数，超时
        mLoadController = RequestManager.getInstance().post(url, requestParams,
                listener, shouldCache, timeOutCount, retryTimes, retryTimes);
    }

    public void sendRequest(String url, RequestParamsArray requestParams,
            final BaseRequestListener listener) {
        urlOutPrintln(url, requestParams);
        // 此处可以设置是否需要缓存，重试次数，超时
        mLoadController = RequestManager.getInstance().post(url, requestParams,
                listener, shouldCache, timeOutCount, retryTimes, retryTimes);
    }

    public void sendRequest(String url, RequestParamsArray requestParams,
            final RequestManager.RequestListener listener) {
        urlOutPrintln(url, requestParams);
        // 此处可以设置是否需要缓存，重试次数，超时
        mLoadController = RequestManager.getInstance().post(url, requestParams,
                listener, shouldCache, timeOutCount, retryTimes, retryTimes);
    }

    /**
     * Adds the stored userName, userOrgCode and tokenKey to the caller's map, then also sends the
     * tokenKey value under the name token. The map is changed in place, so the caller sees these
     * four entries afterwards.
     */
    public void sendRequests(String url, RequestParamsMap requestParams,
            RequestManager.RequestListener listener) {
        String userName = AppContextUtil
                .getValue(mContext, "userName");
        String userOrgCode = AppContextUtil.getValue(mContext,
                "userOrgCode");
        String tokenKey = AppContextUtil.getValue(mContext,
                "tokenKey");
        requestParams.put("userName", userName);
        requestParams.put("userOrgCode", userOrgCode);
        requestParams.put("tokenKey", tokenKey);

        // token 参数同样传入 tokenKey 的值
        requestParams.put("token", tokenKey);
        // Runs after the credentials are added, so they are logged, with the two token values
        // masked by urlOutPrintln.
        urlOutPrintln(url, requestParams);
        mLoadController = RequestManager.getInstance().post(url, requestParams,
                listener, shouldCache, timeOutCount, retryTimes, retryTimes);

    }

    /**
     * Unlike the RequestListener overload, this one adds only tokenKey and sends no separate token
     * entry.
     */
    public void sendRequests(String url, RequestParamsMap requestParams,
            BaseRequestListener listener) {
        String userName = AppContextUtil
                .getValue(mContext, "userName");
        String userOrgCode = AppContextUtil.getValue(mContext,
                "userOrgCode");
        String tokenKey = AppContextUtil.getValue(mContext,
                "tokenKey");
        requestParams.put("userName", userName);
        requestParams.put("userOrgCode", userOrgCode);
        requestParams.put("tokenKey", tokenKey);
        urlOutPrintln(url, requestParams);
        mLoadController = RequestManager.getInstance().post(url, requestParams,
                listener, shouldCache, timeOutCount, retryTimes, retryTimes);
    }

    /**
     * Does nothing until a request has been sent. After that it cancels only the controller of the
     * latest send.
     */
    @Override
    public void cancel() {
        if (mLoadController != null) {
            mLoadController.cancel();
        }
    }

    /**
     * 请求url打印
     * @param url
     * @param requestParams
     */
    public void urlOutPrintln(String url, RequestMap requestParams){
        String requestUrl = getRequestUrl(url, requestParams);
        // 日志中隐藏 token 的值
        if (requestUrl != null) {
            // Replaces the value after ?tokenKey=, &tokenKey=, ?token= or &token=, up to the next
            // &, with ***. For example, a?tokenKey=abc&token=abc&x=1 becomes
            // a?tokenKey=***&token=***&x=1.
            requestUrl = requestUrl.replaceAll("([?&](?:tokenKey|token)=)[^&]*", "$1***");
        }
        XLogUtils.print("XVolleyInterceptorLog", requestUrl);
    }

    /**
     * Builds a display URL by appending each parameter as name=value, with no encoding. An empty
     * url is returned as given. For example, url a with map {p=1, q=2} gives a?p=1&q=2, and a?x=1
     * with {p=1} gives a?x=1&p=1.
     */
    public String getRequestUrl(String url, RequestMap requestParams) {

        if (!StringUtil.isEmpty(url)) {

            // Adds the query separator when it is missing, so a url with no parameters still comes
            // back as a?.
            if (url.indexOf("?") < 0) {
                url = url + "?";
            }

            if (requestParams != null
                    && requestParams instanceof RequestParamsMap) {

                RequestParamsMap reqParasMap = (RequestParamsMap) requestParams;

                for (String key : reqParasMap.getUrlParams().keySet()) {
                    // The first pair right after ? gets no &. Every later pair gets one.
                    if (url.endsWith("?")) {
                        url = url + key + "="
                                + reqParasMap.getUrlParams().get(key);
                    } else {
                        url = url + "&" + key + "="
                                + reqParasMap.getUrlParams().get(key);
                    }
                }

            }

            // Array parameters keep their entry order and may repeat a name, unlike the map form.
            if (requestParams != null
                    && requestParams instanceof RequestParamsArray) {

                RequestParamsArray reqParasMap = (RequestParamsArray) requestParams;

                for (ParamsEntity pe : reqParasMap.getArrayParams()) {
                    if (url.endsWith("?")) {
                        url = url + pe.getParamsName() + "="
                                + pe.getParamsValue();
                    } else {
                        url = url + "&" + pe.getParamsName() + "="
                                + pe.getParamsValue();
                    }
                }
            }

        }
        return url;

    }
}
