/*
 * Base business object for xUtils requests; it only stores the context given to its constructor.
 */
package cn.welravia.wisdom.base.bo;

import android.content.Context;

/**
 * xUtils框架下的Bo基类 主要负责http请求的管理
 * 
 */
public class XUtilsBaseBo {
	public Context mContext;

	public XUtilsBaseBo(Context context) {
		this.mContext = context;
	}

}
