/*
 * Abstract base for Volley-based business objects: it holds a context and makes subclasses
 * implement cancel.
 */
package cn.welravia.wisdom.base.bo;

import android.content.Context;

/**
 * BO抽象类，所有基于Volley的请求的BO需继承该类实现
 */
public abstract class VolleyBo {

	public Context mContext;

	public VolleyBo(Context context) {
		this.mContext = context;
	}
	public abstract void cancel();
}
