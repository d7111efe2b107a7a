package cn.welravia.wisdom.city.print.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 打印用的线程切换：在 IO 线程执行，在主线程交结果
 */
public class RxUtil {

	public static <T> ObservableTransformer<T, T> rxSchedulerHelper() {
		return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
	}
}
