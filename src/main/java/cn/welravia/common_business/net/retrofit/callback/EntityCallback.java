/*
 * Retrofit callback for endpoints whose body is used as it is. A non-null body goes to onSucceed,
 * and every other outcome is reduced to a readable message for onError.
 */
package cn.welravia.common_business.net.retrofit.callback;

import cn.welravia.common_business.net.retrofit.utils.ResponseErrorUtils;

import com.blankj.utilcode.util.StringUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 实体类回调
 *
 */

public abstract class EntityCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T requestResult = response.body();
        // A null body comes back on non-2xx responses. In that case the status code, for example
        // 404, is mapped to its message and passed to onError.
        if (requestResult != null) {
            onSucceed(requestResult);
        } else {
            /* 网络错误 */
            String code = ResponseErrorUtils.convertStatusCode(response.code());
            if (!StringUtils.isEmpty(code)) {
                onError(code);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable e) {
        // Transport failures such as timeouts or unknown hosts are classified by exception type.
        String error = ResponseErrorUtils.handleResponseError(e);
        onError(error);
    }

    public abstract void onSucceed(T result);

    public abstract void onError(String error);
}
