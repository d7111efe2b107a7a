package cn.welravia.common_base.data.entity;

import cn.welravia.wisdom.base.po.BaseEntity;

/**
 * 居住类型字典项
 */
public class LiveTypeDD extends BaseEntity {

	private static final long serialVersionUID = 1L;
}
