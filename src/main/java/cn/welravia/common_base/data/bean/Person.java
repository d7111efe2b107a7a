package cn.welravia.common_base.data.bean;

import cn.welravia.wisdom.base.po.BaseEntity;

/**
 * 人口信息（DataMgr 的人口列表的一项）
 */
public class Person extends BaseEntity {

	private static final long serialVersionUID = 1L;
}
