package cn.welravia.common_base.data.bean;

import cn.welravia.wisdom.base.po.BaseEntity;

/**
 * 图片（DataMgr 的图片列表的一项）
 */
public class Picture extends BaseEntity {

	private static final long serialVersionUID = 1L;
}
