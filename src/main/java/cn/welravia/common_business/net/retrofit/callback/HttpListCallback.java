/*
 * Same envelope handling as HttpCallback, but for ListResult, whose data is a List of T delivered
 * whole to onSucceed. Failures funnel into onError with the service's desc, a fixed fallback text,
 * or a message derived from the HTTP status or exception. The Context is kept only so a token
 * timeout can open the re-login dialog.
 */
package cn.welravia.common_business.net.retrofit.callback;

import android.content.Context;

import cn.welravia.common_business.net.retrofit.entity.ListResult;
import cn.welravia.common_business.net.retrofit.utils.ResponseErrorUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 列表数据回调
 *
 */

public abstract class HttpListCallback<T> implements Callback<ListResult<T>> {

    /**
     * May be null, in which case a token timeout reports through onError without a dialog.
     */
    private Context mContext;

    public HttpListCallback(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onResponse(Call<ListResult<T>> call, Response<ListResult<T>> response) {
        ListResult<T> requestResult = response.body();
        if (requestResult != null) {
            if (requestResult.getSuccess()) {
                // An empty list is non-null and so reaches onSucceed. Only a missing list is
                // treated as an error.
                if (requestResult.getData() != null) {
                    onSucceed(requestResult.getData());
                } else {
                    onError("data为空");
                }
            } else {
                // The token flag is checked before desc, so the dialog appears and onError still
                // fires with the server text or the fallback.
                if(requestResult.getTokenTimeout()){
                    ResponseErrorUtils.showTokenTimeoutDialog(mContext);
                }
                if (!StringUtils.isEmpty(requestResult.getDesc())) {
                    onError(requestResult.getDesc());
                } else {
                    onError("未知错误");
                }
            }
        } else {
            /* 网络错误 */
            String code = ResponseErrorUtils.convertStatusCode(response.code());
            // The status code, for example 500, is mapped to its message before being reported.
            if (!StringUtils.isEmpty(code)) {
                onError(code);
            }
        }
    }

    @Override
    public void onFailure(Call<ListResult<T>> call, Throwable e) {
        String error = ResponseErrorUtils.handleResponseError(e);
        onError(error);
    }

    public abstract void onSucceed(List<T> responseData);

    public abstract void onError(String errorMessage);
}
