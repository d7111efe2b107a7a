/*
 * Abstract base holding a Context; subclasses define how cancel stops their requests.
 */
package cn.welravia.common_base.net.bo;

import android.content.Context;

/**
 * VolleyBo<br>
 * 功能：通过volley网络请求<br>
 *
 */
public abstract class VolleyBo {

	public Context mContext;

	public VolleyBo(Context mContext) {
		this.mContext = mContext;
	}

	public abstract void cancel();
}
