package cn.welravia.common_base.data.resp;

import cn.welravia.wisdom.base.po.BaseEntity;

/**
 * 重点人群接口的返回，及其字典项
 */
public class CrowdResp extends BaseResp {

	private static final long serialVersionUID = 1L;

	/** 人群 */
	public static class Crowd extends BaseEntity {
		private static final long serialVersionUID = 1L;
	}

	/** 人群等级字典项 */
	public static class CrowdLevelDD extends BaseEntity {
		private static final long serialVersionUID = 1L;
	}

	/** 人群类别字典项 */
	public static class CrowdKindDD extends BaseEntity {
		private static final long serialVersionUID = 1L;
	}
}
