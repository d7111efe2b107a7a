/*
 * Plain holder for a response with three lists of level entries, one list of organisations and one
 * list of risk records; it stores whatever a caller or deserializer sets and checks nothing. All
 * three nested types are non-static inner classes, so each instance needs an enclosing FxpgResp to
 * be created.
 */
package cn.welravia.common_base.data.resp;

import cn.welravia.wisdom.base.po.BaseEntity;

import java.util.List;

/**
 * 风险评估初始化数据
 * 
 */
public class FxpgResp extends BaseResp {

	private static final long serialVersionUID = -7975923338097313273L;

	/**
	 * The five lists start null and stay null until set, so callers must check before iterating.
	 */
	private List<FxpgLevel> projectLevelDC;
	/**
	 * Field names differ in case, DC here against Dc elsewhere, and each accessor follows its own
	 * field's spelling; renaming one renames the property its getter and setter expose.
	 */
	private List<FxpgLevel> projectResultDc;
	private List<FxpgLevel> riskLevelDc;
	private List<Org> subOrgList;
	private List<Risk> risks;
	
	public List<FxpgLevel> getProjectLevelDC() {
		return projectLevelDC;
	}

	public void setProjectLevelDC(List<FxpgLevel> projectLevelDCLevel) {
		this.projectLevelDC = projectLevelDCLevel;
	}

	public List<FxpgLevel> getProjectResultDc() {
		return projectResultDc;
	}

	public void setProjectResultDc(List<FxpgLevel> projectResultDc) {
		this.projectResultDc = projectResultDc;
	}

	public List<Org> getSubOrgList() {
		return subOrgList;
	}

	public void setSubOrgList(List<Org> subOrgList) {
		this.subOrgList = subOrgList;
	}

	public List<Risk> getRisks() {
		return risks;
	}

	public void setRisks(List<Risk> risks) {
		this.risks = risks;
	}

	public List<FxpgLevel> getRiskLevelDc() {
		return riskLevelDc;
	}

	public void setRiskLevelDc(List<FxpgLevel> riskLevelDc) {
		this.riskLevelDc = riskLevelDc;
	}

	/**
	 * Id and name pair kept as strings; unlike Risk it extends no base class.
	 */
	public class Org {

		private String orgId;
		private String orgName;

		public String getOrgId() {
			return orgId;
		}

		public void setOrgId(String orgId) {
			this.orgId = orgId;
		}

		public String getOrgName() {
			return orgName;
		}

		public void setOrgName(String orgName) {
			this.orgName = orgName;
		}

	}

	/**
	 * Name and value pair whose underscored field names carry into the accessors, getLevel_name
	 * and getLevel_value.
	 */
	public class FxpgLevel {
		private String level_name;
		private String level_value;

		public String getLevel_name() {
			return level_name;
		}

		public void setLevel_name(String level_name) {
			this.level_name = level_name;
		}

		public String getLevel_value() {
			return level_value;
		}

		public void setLevel_value(String level_value) {
			this.level_value = level_value;
		}

	}

	/**
	 * Risk record made only of string fields; the level and result fields hold labels as plain
	 * text.
	 */
	public class Risk extends BaseEntity {

		private static final long serialVersionUID = 1L;

		private String id;
		/** 社区/相关人口 **/
		private String community;

		/**（项目名称）**/
		private String projectName;

		/**（项目级别标签）**/
		private String projectLevelLabel;

		/**（项目地址）**/
		private String projectAddress;

		/**（不稳定因素关联人口）**/
		private String relateHousehold;

		/**（风险级别标签）**/
		private String riskLevelLabel;

		/**（风险描述）**/
		private String riskDesciption;

		/**（现状及不稳定因素）**/
		private String unstableFact;
		
		/**（备注）**/
		private String remark;
		
		/**（项目处理结果）**/
		private String projectResultLabel;
		
		/**
		 * These override BaseEntity's id accessors to use this class's own id field, so reading
		 * the id through a BaseEntity reference returns this field.
		 */
		@Override
		public String getId() {
			return id;
		}
		
		@Override
		public void setId(String id) {
			this.id = id;
		}
		
		public String getCommunity() {
			return community;
		}

		public void setCommunity(String community) {
			this.community = community;
		}

		public String getProjectName() {
			return projectName;
		}

		public void setProjectName(String projectName) {
			this.projectName = projectName;
		}

		public String getProjectLevelLabel() {
			return projectLevelLabel;
		}

		public void setProjectLevelLabel(String projectLevelLabel) {
			this.projectLevelLabel = projectLevelLabel;
		}

		public String getProjectAddress() {
			return projectAddress;
		}

		public void setProjectAddress(String projectAddress) {
			this.projectAddress = projectAddress;
		}

		public String getRelateHousehold() {
			return relateHousehold;
		}

		public void setRelateHousehold(String relateHousehold) {
			this.relateHousehold = relateHousehold;
		}

		public String getRiskLevelLabel() {
			return riskLevelLabel;
		}

		public void setRiskLevelLabel(String riskLevelLabel) {
			this.riskLevelLabel = riskLevelLabel;
		}

		/**
		 * Field and accessors all use the riskDesciption spelling; changing one without the others
		 * splits the property.
		 */
		public String getRiskDesciption() {
			return riskDesciption;
		}

		public void setRiskDesciption(String riskDesciption) {
			this.riskDesciption = riskDesciption;
		}

		public String getUnstableFact() {
			return unstableFact;
		}

		public void setUnstableFact(String unstableFact) {
			this.unstableFact = unstableFact;
		}

	    public String getRemark() {
	        return remark;
	    }

	    public void setRemark(String remark) {
	        this.remark = remark;
	    }
	    
	    /**
	     * Only a getter and setter; nothing here links this label to the entries in
	     * projectResultDc.
	     */
	    public String getProjectResultLabel() {
        	return projectResultLabel;
        }

        public void setProjectResultLabel(String projectResultLabel) {
        	this.projectResultLabel = projectResultLabel;
        }

	}
}
