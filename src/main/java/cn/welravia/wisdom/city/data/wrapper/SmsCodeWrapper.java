/*
 * Extends the shared BaseData response with an SmsCode payload in data.
 */
package cn.welravia.wisdom.city.data.wrapper;

import cn.welravia.common_base.data.bean.BaseData;
import cn.welravia.wisdom.city.data.bean.SmsCode;

public class SmsCodeWrapper extends BaseData {

	public SmsCode data;
	
}
