/*
 * Retrofit callback for endpoints wrapped in Result. It unwraps the envelope and sends the data to
 * onSucceed. Every other outcome becomes one message string for onError: missing data, a
 * service-side failure, an HTTP error or a transport exception. A service failure flagged as token
 * timeout also opens the re-login dialog, which needs the Context given at construction.
 */
package cn.welravia.common_business.net.retrofit.callback;

import android.content.Context;

import cn.welravia.common_business.net.retrofit.entity.Result;
import cn.welravia.common_business.net.retrofit.utils.ResponseErrorUtils;

import com.blankj.utilcode.util.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 普通数据回调
 *
 */

public abstract class HttpCallback<T> implements Callback<Result<T>> {

    /**
     * Used only for the token timeout dialog. When it is null, no dialog is shown.
     */
    private Context mContent;

    public HttpCallback(Context content) {
        this.mContent = content;
    }

    @Override
    public void onResponse(Call<Result<T>> call, Response<Result<T>> response) {
        Result<T> requestResult = response.body();
        if (requestResult != null) {
            // Success with null data still counts as an error, so onSucceed never receives null.
            if (requestResult.getSuccess()) {
                if (requestResult.getData() != null) {
                    onSucceed(requestResult.getData());
                } else {
                    onError("data为空");
                }
            } else {
                // The dialog is shown in addition to the onError call below, not instead of it.
                if(requestResult.getTokenTimeout()){
                    ResponseErrorUtils.showTokenTimeoutDialog(mContent);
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
            if (!StringUtils.isEmpty(code)) {
                onError(code);
            }
        }
    }

    @Override
    public void onFailure(Call<Result<T>> call, Throwable e) {
        String error = ResponseErrorUtils.handleResponseError(e);
        onError(error);
    }

    public abstract void onSucceed(T responseData);

    public abstract void onError(String errorMessage);

}
