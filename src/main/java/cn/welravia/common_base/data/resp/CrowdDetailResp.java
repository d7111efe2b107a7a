/*
 * Plain holder for a detail response: data wraps lists of visit records and three sets of
 * name/value entries, plus a linked CrowdResp.Crowd and a few person fields, while visitRecordList
 * holds one separate record. Every nested type is a non-static inner class, so creating one
 * outside this class needs an enclosing instance, as in resp.new VisitRecordList(). Nothing here
 * validates, copies or converts values; getters return the stored references.
 */
package cn.welravia.common_base.data.resp;

import cn.welravia.wisdom.base.po.BaseEntity;

import java.util.List;

public class CrowdDetailResp extends BaseResp {
	
	/**
	 * Fixing serialVersionUID keeps serialized instances readable after recompiling, as long as
	 * the value is left unchanged when fields are edited.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * data starts null and stays so until setData runs, so callers must check it before reading.
	 */
	private CrowdData data;
	
	/**
	 * Unlike data, this starts as an empty record, so getVisitRecordList is non-null until null is
	 * set explicitly.
	 */
	private VisitRecordList visitRecordList = new VisitRecordList();
	
	/**
	 * Despite the name, one instance is a single record with string fields only; lists of records
	 * live in CrowdData.visitRecordList.
	 */
	public class VisitRecordList extends BaseEntity{
		
		private static final long serialVersionUID = 1L;
		
		/**性别**/
		private String gender;
		/**身份证号**/
		private String identityCard;
		/**帮教人员**/
		private String visitName;
		/**前科情况 **/
		private String criminalFacts;
		/**谈心内容**/
		private String talkContent;
		/**帮教类型**/
		private String visitType;
		/**帮教形式**/
		private String visitForm;
		/**帮教效果**/
		private String visitEffect;
		/**近期状态**/
		private String recentState;
		/**帮教时间**/
		private String visitTimeStr;
		/**备注**/
		private String remarks;
		
		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public String getVisitType() {
			return visitType;
		}

		public void setVisitType(String visitType) {
			this.visitType = visitType;
		}

		public String getIdentityCard() {
			return identityCard;
		}

		public void setIdentityCard(String identityCard) {
			this.identityCard = identityCard;
		}
		
		public String getCriminalFacts() {
			return criminalFacts;
		}

		public void setCriminalFacts(String criminalFacts) {
			this.criminalFacts = criminalFacts;
		}

		public String getTalkContent() {
			return talkContent;
		}

		public void setTalkContent(String talkContent) {
			this.talkContent = talkContent;
		}
		
		public String getRecentState() {
			return recentState;
		}

		public void setRecentState(String recentState) {
			this.recentState = recentState;
		}

		/**
		 * The visit time is kept as text; nothing here parses or checks its format.
		 */
		public String getVisitTimeStr() {
			return visitTimeStr;
		}

		public void setVisitTimeStr(String visitTimeStr) {
			this.visitTimeStr = visitTimeStr;
		}

		public String getVisitEffect() {
			return visitEffect;
		}

		public void setVisitEffect(String visitEffect) {
			this.visitEffect = visitEffect;
		}

		public String getRemarks() {
			return remarks;
		}

		public void setRemarks(String remarks) {
			this.remarks = remarks;
		}

		public String getVisitName(){
			return visitName;
		}
		
		public void setVisitName(String visitName){
			this.visitName = visitName;
		}
		
		public String getVisitForm(){
			return visitForm; 
		}
		
		public void setVisitForm(String visitForm){
			this.visitForm = visitForm;
		}
	}
	
	/**
	 * Two-string name/value entry; VisitEffectDD and RecentStatusDD have the same shape, differing
	 * only in class and serialVersionUID, so a list typed for one cannot hold the others.
	 */
	public class VisitFormDD extends BaseEntity{
		
		private static final long serialVersionUID = -4958160284691888918L;
		
		private String name;
		private String value;
		
		public String getName() {
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public String getValue() {
			return value;
		}
	
		public void setValue(String value) {
			this.value = value;
		}
	
	}
	
	public class VisitEffectDD extends BaseEntity{
		
		private static final long serialVersionUID = -7619648401134665487L;
		
		private String name;
		private String value;
		
		public String getName() {
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public String getValue() {
			return value;
		}
	
		public void setValue(String value) {
			this.value = value;
		}
	
	}
	
	public class RecentStatusDD extends BaseEntity{
		
		private static final long serialVersionUID = -4162602959420630434L;
		
		private String name;
		private String value;
		
		public String getName() {
			return name;
		}
		
		public void setName(String name) {
			this.name = name;
		}
		
		public String getValue() {
			return value;
		}
	
		public void setValue(String value) {
			this.value = value;
		}
	
	}
	
	/**
	 * Record with an id, a status and three text fields; its update and contact times are strings
	 * left unparsed. Its field and accessor names use the vistor spelling, and renaming either
	 * side changes the property the accessors expose.
	 */
	public class ImportVisitor extends BaseEntity{
		private static final long serialVersionUID = 1L;
		
		private String importId;
		private String status;
		/**帮扶记录**/
		private String updateTimeStr;
		/**帮扶人的最后联系时间**/
		private String vistorDateStr;
		/**帮扶人**/
		private String vistorName;
		/**帮扶结论**/
		private String vistorResult;
		
		public String getImportId() {
			return importId;
		}
		public void setImportId(String importId) {
			this.importId = importId;
		}
		public String getStatus() {
			return status;
		}
		public void setStatus(String status) {
			this.status = status;
		}
		public String getUpdateTimeStr() {
			return updateTimeStr;
		}
		public void setUpdateTimeStr(String updateTimeStr) {
			this.updateTimeStr = updateTimeStr;
		}
		public String getVistorDateStr() {
			return vistorDateStr;
		}
		public void setVistorDateStr(String vistorDateStr) {
			this.vistorDateStr = vistorDateStr;
		}
		public String getVistorName() {
			return vistorName;
		}
		public void setVistorName(String vistorName) {
			this.vistorName = vistorName;
		}
		public String getVistorResult() {
			return vistorResult;
		}
		public void setVistorResult(String vistorResult) {
			this.vistorResult = vistorResult;
		}
		
	}
	
	/**
	 * Unlike the other nested types, CrowdData extends no base class and declares no
	 * serialVersionUID. All its lists start null, so an absent list stays null rather than empty.
	 */
	public class CrowdData{
		
		/**帮教记录**/
		private List<VisitRecordList> visitRecordList;
		
		private List<VisitFormDD> visitFormDD;
		
		private List<VisitEffectDD> visitEffectDD;
		
		private List<RecentStatusDD> recentStatusDD;
		
		/**(重点人员)**/
		private CrowdResp.Crowd crowd;
		
		/**
		 * identityCard, gender and visitType also exist on each VisitRecordList; nothing here
		 * keeps the copies in sync.
		 */
		private String identityCard;
		
		private String gender;
		
		private String visitType;
		
		
		public String getGender() {
			return gender;
		}

		public void setGender(String gender) {
			this.gender = gender;
		}

		public String getVisitType() {
			return visitType;
		}

		public void setVisitType(String visitType) {
			this.visitType = visitType;
		}

		public String getIdentityCard() {
			return identityCard;
		}

		public void setIdentityCard(String identityCard) {
			this.identityCard = identityCard;
		}

		public List<VisitRecordList> getVisitRecordList() {
			return visitRecordList;
		}

		public void setVisitRecordList(List<VisitRecordList> visitRecordList) {
			this.visitRecordList = visitRecordList;
		}

		public List<VisitFormDD> getVisitFormDD() {
			return visitFormDD;
		}

		public void setVisitFormDD(List<VisitFormDD> visitFormDD) {
			this.visitFormDD = visitFormDD;
		}

		public List<VisitEffectDD> getVisitEffectDD() {
			return visitEffectDD;
		}

		public void setVisitEffectDD(List<VisitEffectDD> visitEffectDD) {
			this.visitEffectDD = visitEffectDD;
		}

		public List<RecentStatusDD> getRecentStatusDD() {
			return recentStatusDD;
		}

		public void setRecentStatusDD(List<RecentStatusDD> recentStatusDD) {
			this.recentStatusDD = recentStatusDD;
		}

		/**
		 * crowd uses the Crowd type nested in CrowdResp, reused here rather than redeclared.
		 */
		public CrowdResp.Crowd getCrowd() {
			return crowd;
		}

		public void setCrowd(CrowdResp.Crowd crowd) {
			this.crowd = crowd;
		}
		
		
		
	}

	/**
	 * Reads the single top-level record, not the list inside data.
	 */
	public VisitRecordList getVisitRecordList() {
		return visitRecordList;
	}

	public void setVisitRecordList(VisitRecordList visitRecordList) {
		this.visitRecordList = visitRecordList;
	}

	public CrowdData getData() {
		return data;
	}

	public void setData(CrowdData data) {
		this.data = data;
	}
}
