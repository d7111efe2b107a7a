package cn.welravia.wisdom.city.po;

import cn.welravia.wisdom.base.po.BaseEntity;

/**
 * 用户所属的组织机构（登录返回的 orgEntityList 中的一项）
 */
public class OrgEntity extends BaseEntity {

	private static final long serialVersionUID = 1L;

	private String orgId;
	private String orgCode;
	private String orgName;

	public String getOrgId() {
		return orgId;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public String getOrgName() {
		return orgName;
	}
}
