package cn.welravia.common_base.data.bean;

import cn.welravia.wisdom.base.po.BaseEntity;

/**
 * 设备信息（DataMgr 的设备列表的一项）
 */
public class Device extends BaseEntity {

	private static final long serialVersionUID = 1L;
}
