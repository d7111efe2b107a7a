package cn.welravia.common_base.observer;

import android.database.DataSetObserver;

/**
 *用于标示该SPEC的具备观察者特性，可以被观察
 *  */
public interface IObserver {

	/**
	 * 注册观察者
	 * @param observer
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 删除某一观察者
	 * @param observer
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

}
