/*
 * Wraps the singleton RequestManager POST so each request goes out with the same cache flag,
 * timeout, retry count and trailing argument 1, after a URL-style rendering of its parameters is
 * logged. The overloads differ only in the parameter container (RequestParamsMap or
 * RequestParamsArray) and the listener type. The sendRequests and sendRequestForDefault variants
 * first add the userName, userOrgCode and tokenKey values read through AppContextUtil. Every send
 * overwrites mLoadController, so cancel reaches only the most recent request.
 */
package cn.welravia.common_business.net.bo;

import android.content.Context;

import cn.welravia.common_base.net.bo.VolleyBo;
import cn.welravia.common_base.net.volley.ParamsEntity;
import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_business.net.listener.BaseRequestListener;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.xlog.XLogUtils;

import com.android.volley.manager.LoadController;
import com.android.volley.manager.RequestManager;
import com.android.volley.manager.RequestMap;

import java.util.List;
import java.util.Set;

/**
 * 网络请求基类
 */
public class BaseVolleyBo extends VolleyBo {

    /**
     * 重连次数
     */
    private static final int retryTimes = 1;

    // 是否使用cache优化，建议使用
    private static final boolean shouldCache = true;

    /**
     * 1000 * 30 = 30000, passed as the timeout argument of every post in this class.
     */
    private static final int timeOutCount = 1000 * 30;

    /**
     * Holds the controller of the last post only; a second send replaces it, and the earlier
     * request can then no longer be cancelled here.
     */
    private LoadController mLoadController;

    public BaseVolleyBo(Context context) {
        super(context);
    }

    /**
     * Sends the map as given, with no session values added.
     */
    public void sendRequest(String url, final RequestParamsMap map, BaseRequestListener baseRequestListener) {

        urlOutPrintln(url, map);

        mLoadController = RequestManager.getInstance().post(url, map, baseRequestListener,
                shouldCache, timeOutCount, retryTimes, 1);

    }

    public void sendRequest(String url, final RequestParamsMap map, RequestManager.RequestListener listener) {

        urlOutPrintln(url, map);

        mLoadController = RequestManager.getInstance().post(url, map, listener,
                shouldCache, timeOutCount, retryTimes, 1);

    }

    /**
     * Writes the three session values into the caller's own map, so a map reused later already
     * carries them.
     */
    public void sendRequests(String url, RequestParamsMap params, BaseRequestListener baseRequestListener) {

        params.put("userName", AppContextUtil.getValue(mContext, "userName"));
        params.put("userOrgCode", AppContextUtil.getValue(mContext, "userOrgCode"));
        params.put("tokenKey", AppContextUtil.getValue(mContext, "tokenKey"));

        // Logging comes after the session values are added, so the logged URL shows them, with the
        // token masked.
        urlOutPrintln(url, params);

        mLoadController = RequestManager.getInstance().post(url, params, baseRequestListener,
                shouldCache, timeOutCount, retryTimes, 1);

    }


    /**
     * Same session values as sendRequests, but for a plain RequestListener.
     */
    public void sendRequestForDefault(String url, RequestParamsMap params, RequestManager.RequestListener listener) {

        params.put("userName", AppContextUtil.getValue(mContext, "userName"));
        params.put("userOrgCode", AppContextUtil.getValue(mContext, "userOrgCode"));
        params.put("tokenKey", AppContextUtil.getValue(mContext, "tokenKey"));

        urlOutPrintln(url, params);

        mLoadController = RequestManager.getInstance().post(url, params, listener,
                shouldCache, timeOutCount, retryTimes, 1);
    }

    public void sendRequest(String url,  RequestParamsArray requestParamsArray, RequestManager.RequestListener listener) {

        urlOutPrintln(url, requestParamsArray);

        mLoadController = RequestManager.getInstance().post(url, requestParamsArray, listener,
                shouldCache, timeOutCount, retryTimes, 1);
    }

    /**
     * The array container takes putArray, not put; the session values become entries next to the
     * caller's entries.
     */
    public void sendRequestForDefault(String url, final RequestParamsArray params, RequestManager.RequestListener listener) {

        params.putArray("userName", AppContextUtil.getValue(mContext, "userName"));
        params.putArray("userOrgCode", AppContextUtil.getValue(mContext, "userOrgCode"));
        params.putArray("tokenKey", AppContextUtil.getValue(mContext, "tokenKey"));

        urlOutPrintln(url, params);

        mLoadController = RequestManager.getInstance().post(url, params, listener,
                shouldCache, timeOutCount, retryTimes, 1);

    }

    /**
     * Posts exactly as the RequestListener overload of sendRequest does; no session values are
     * added.
     */
    public void sendRequestNoHint(String url, RequestParamsMap requestParamsMap, RequestManager.RequestListener listener) {

        urlOutPrintln(url, requestParamsMap);

        mLoadController = RequestManager.getInstance().post(url, requestParamsMap, listener,
                shouldCache, timeOutCount, retryTimes, 1);

    }

    public void sendRequest(String url, final RequestParamsArray params, BaseRequestListener baseRequestListener) {

        urlOutPrintln(url, params);

        mLoadController = RequestManager.getInstance().post(url, params, baseRequestListener,
                shouldCache, timeOutCount, retryTimes, 1);

    }

    /**
     * Array form of sendRequestNoHint; posts unchanged, with no session values.
     */
    public void sendRequestNoHint(String url, RequestParamsArray requestParamsArray, RequestManager.RequestListener listener) {

        urlOutPrintln(url, requestParamsArray);

        mLoadController = RequestManager.getInstance().post(url, requestParamsArray, listener,
                shouldCache, timeOutCount, retryTimes, 1);

    }



    public void urlOutPrintln(String url, RequestMap requestMap) {
        // the token value is masked so it does not end up in the log
        XLogUtils.print("XVolleyInterceptorLog",
                getRequestUrl(url, requestMap).replaceAll("tokenKey=[^&]*", "tokenKey=***"));
    }


    public String getRequestUrl(String url, RequestMap requestMap) {
        // A url that already holds "?", such as "h/a?k=v", keeps it, and its first appended pair
        // is joined with "&".
        if (url.indexOf("?") < 0) {
            url = url + "?";
        }
        if (requestMap != null && requestMap instanceof RequestParamsMap) {
            RequestParamsMap paramsMap = (RequestParamsMap) requestMap;
            Set params = paramsMap.getUrlParams().keySet();
            for (Object key : params) {
                // Only the pair right after a trailing "?" goes without "&"; every later pair gets
                // one.
                if (url.endsWith("?")) {
                    url = url + key + "=" + paramsMap.getUrlParams().get(key);
                } else {
                    url = url + "&" + key + "=" + paramsMap.getUrlParams().get(key);
                }
            }
        }
        if (requestMap != null && requestMap instanceof RequestParamsArray) {
            RequestParamsArray paramsArray = (RequestParamsArray) requestMap;
            List<ParamsEntity> arrayParams = paramsArray.getArrayParams();
            // Entries are walked in list order, so a repeated name shows up repeatedly, e.g.
            // "a=1&a=2".
            for (ParamsEntity entity : arrayParams) {
                if (url.endsWith("?")) {
                    url = url + entity.getParamsName() + "=" + entity.getParamsValue();
                } else {
                    url = url + "&" + entity.getParamsName() + "=" + entity.getParamsValue();
                }
            }
        }
        return url;
    }

    @Override
    public void cancel() {
        // Calling cancel before any send does nothing, because the controller is still null.
        if (mLoadController != null) {
            mLoadController.cancel();
        }
    }
}
