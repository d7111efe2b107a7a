package cn.welravia.common_base.data.entity;

import cn.welravia.wisdom.base.po.BaseEntity;

/**
 * 应用菜单项（更多页面与 wap 应用列表的一项）
 */
public class SubMenuItemEntity extends BaseEntity {

	private static final long serialVersionUID = 1L;
}
