/*
 * Contract for types that let Android DataSetObserver instances register and unregister.
 */
package cn.welravia.wisdom.base.listener;

import android.database.DataSetObserver;

public interface IObserver {

	public void registerDataSetObserver(DataSetObserver observer);

	public void unregisterDataSetObserver(DataSetObserver observer);

}
