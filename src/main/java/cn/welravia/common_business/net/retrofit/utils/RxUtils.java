/*
 * RxJava transformers that run work on the IO scheduler and deliver results on the Android main
 * thread, and that unwrap Result, ListResult and BaseResult envelopes. Each handle transformer
 * flatMaps the envelope into either a one-item stream of its payload or an error. The error is
 * TokenTimeoutError when the token timeout flag is set; otherwise it is a ServiceError carrying
 * the server's desc or a fallback. The schedulers are then applied, so a downstream HttpObserver
 * gets a plain value or a classifiable error on the main thread.
 */
package cn.welravia.common_business.net.retrofit.utils;

import cn.welravia.common_business.net.retrofit.entity.BaseResult;
import cn.welravia.common_business.net.retrofit.entity.ListResult;
import cn.welravia.common_business.net.retrofit.entity.Result;
import cn.welravia.common_business.net.retrofit.exception.ServiceError;
import cn.welravia.common_business.net.retrofit.exception.TokenTimeoutError;

import com.blankj.utilcode.util.StringUtils;

import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 网络响应处理工具类
 *
 */
public class RxUtils {
    /**
     * 线程调度封装（flowable）
     *
     * @param <T>
     * @return
     */
    public static <T> FlowableTransformer<T, T> rxFlSchedulerHelper() {
        // subscribeOn puts the upstream request on the IO pool, and observeOn delivers items to
        // subscribers on the main thread.
        return flowable -> flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 线程调度封装（observable）
     *
     * @param <T>
     * @return
     */
    public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
        // Same scheduling for Observable. Every handle transformer below already applies it, so
        // composing it again only repeats the same thread switch.
        return observable -> {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        };
    }

    /**
     * 异常处理
     *
     * @param data
     * @param <T>
     * @return
     */
    private static <T> Observable<T> createData(final T data) {
        // Wraps the payload as a one-item stream that completes right after the item.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(data);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * 异常处理
     *
     * @param list
     * @param <T>
     * @return
     */
    private static <T> Observable<List<T>> createDataList(final List<T> list) {
        // List counterpart of createData, emitting the whole list as a single item.
        return Observable.create(emitter -> {
            try {
                emitter.onNext(list);
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * 处理请求结果，对不同错误码进行处理
     *
     * @param <T> 转换泛型
     * @return 转换结果
     */
    public static <T> ObservableTransformer<Result<T>, T> handleResult() {
        return observable -> observable.flatMap((Function<Result<T>, ObservableSource<T>>) result -> {
            // Success alone is not enough: null data also goes to the error branch. For example,
            // success with no data and an empty desc becomes a ServiceError with the unknown-error
            // text.
            if (result.getSuccess() && result.getData() != null) {
                return createData(result.getData());
            } else {
                // The token flag is checked before desc, so a timed-out response yields
                // TokenTimeoutError even when desc is set. HttpObserver then shows the dialog.
                if(result.getTokenTimeout()){
                    return Observable.error(new TokenTimeoutError());
                }
                if (!StringUtils.isEmpty(result.getDesc())){
                    return Observable.error(new ServiceError(result.getDesc()));
                }else {
                    return Observable.error(new ServiceError("未知错误"));
                }
            }
        }).compose(rxSchedulerHelper());
    }

    /**
     * 处理请求结果，对不同错误码进行处理
     *
     * @param <T> 转换泛型
     * @return 转换结果
     */
    public static <T extends BaseResult> ObservableTransformer<T, T> handleResultNoData() {
        // For responses whose payload is not needed. On success the whole envelope is emitted with
        // no data check, which is why T must be a BaseResult.
        return observable -> observable.flatMap((Function<T, ObservableSource<T>>) result -> {
            if (result.getSuccess()) {
                return createData(result);
            } else {
                // Same failure order as handleResult: token timeout first, then desc, then the
                // fallback text.
                if(result.getTokenTimeout()){
                    return Observable.error(new TokenTimeoutError());
                }
                if (!StringUtils.isEmpty(result.getDesc())){
                    return Observable.error(new ServiceError(result.getDesc()));
                }else {
                    return Observable.error(new ServiceError("未知错误"));
                }
            }
        }).compose(rxSchedulerHelper());
    }

    /**
     * 处理请求结果，对不同错误码进行处理
     *
     * @param <T> 转换泛型
     * @return 转换结果
     */
    public static <T> ObservableTransformer<ListResult<T>, List<T>> handleListResult() {
        return observable -> observable.flatMap((Function<ListResult<T>, ObservableSource<List<T>>>) result -> {
            // An empty list passes, because only a null list is rejected.
            if (result.getSuccess() && result.getData() != null) {
                return createDataList(result.getData());
            } else {
                if(result.getTokenTimeout()){
                    // Token timeout wins over desc here too, so HttpObserver can show the re-login
                    // dialog.
                    return Observable.error(new TokenTimeoutError());
                }
                if (!StringUtils.isEmpty(result.getDesc())){
                    return Observable.error(new ServiceError(result.getDesc()));
                }else {
                    return Observable.error(new ServiceError("未知错误"));
                }
            }
        }).compose(rxSchedulerHelper());
    }
}
