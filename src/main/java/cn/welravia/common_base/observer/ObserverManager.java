package cn.welravia.common_base.observer;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * 可被观察的数据：登记的观察者在数据变化时收到通知
 */
public class ObserverManager implements IObserver {

	private final DataSetObservable mObservable = new DataSetObservable();

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		mObservable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mObservable.unregisterObserver(observer);
	}
}
