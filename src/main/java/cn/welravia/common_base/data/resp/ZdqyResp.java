package cn.welravia.common_base.data.resp;

import cn.welravia.wisdom.base.po.BaseEntity;

/**
 * 重点企业接口的返回，及其单位类型字典项
 */
public class ZdqyResp extends BaseResp {

	private static final long serialVersionUID = 1L;

	/** 单位类型字典项 */
	public static class UnitType extends BaseEntity {
		private static final long serialVersionUID = 1L;
	}
}
