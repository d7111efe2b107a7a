/*
 * RxJava Observer base class that turns stream errors into one message for onFailure. onSubscribe
 * and onNext are left to subclasses, and completion does nothing. It recognizes the ServiceError
 * and TokenTimeoutError raised by the RxUtils transformers.
 */
package cn.welravia.common_business.net.retrofit.callback;

import android.content.Context;

import cn.welravia.common_business.net.retrofit.exception.ServiceError;
import cn.welravia.common_business.net.retrofit.exception.TokenTimeoutError;
import cn.welravia.common_business.net.retrofit.utils.ResponseErrorUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;

public abstract class HttpObserver<T> implements Observer<T> {

    private Context mContext;

    public HttpObserver(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // ServiceError already carries the server's desc text, so its message passes through
        // unchanged.
        if(e instanceof ServiceError){
            onFailure(e.getMessage());
        } else if(e instanceof TokenTimeoutError){
            // A token timeout opens the re-login dialog before reporting a fixed message.
            ResponseErrorUtils.showTokenTimeoutDialog(mContext);
            onFailure("token过期");
        }else {
            // Any other throwable, such as HttpException or a timeout, is classified by type.
            String error = ResponseErrorUtils.handleResponseError(e);
            onFailure(error);
        }
    }

    protected abstract void onFailure(String errMessage);
}
