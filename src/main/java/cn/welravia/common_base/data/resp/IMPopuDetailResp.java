/*
 * Carries a response whose data member, an IMIllNESSCata, holds many lists of two-string option
 * pairs plus gender, visit type, identity card and a list of visit records, while the outer object
 * also keeps one visitRecordList of its own. Each pair type stores its strings either as fields
 * named value and name or as fields named COLUMN_VALUE and COLUMN_VALUE_REMARK, and some of the
 * value/name types expose them through COLUMN_VALUE-style accessors instead. Every nested type is
 * a non-static inner class, so each instance is bound to an enclosing IMPopuDetailResp and must be
 * created through one, for example resp.new kindDC(). No method computes anything: state lives
 * only in plain fields that getters return and setters overwrite, and the one ordering need is
 * that data must be set before anything is read through getData().
 */
package cn.welravia.common_base.data.resp;

import cn.welravia.wisdom.base.po.BaseEntity;

import java.util.List;

/**
 * 获取基层内置版访谈数据 Resp对象
 */
public class IMPopuDetailResp extends BaseResp {

	/**
	 * Pinned to 1L so Java serialization compares this class against that fixed number rather than
	 * one derived from its members; changing it makes streams written with the old number fail to
	 * load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Starts as null and stays null until setData is called, so a chain such as
	 * getData().getKindDC() throws NullPointerException on a fresh object.
	 */
	private IMIllNESSCata data;

	/**
	 * Created eagerly in the field initializer with this object as its enclosing instance, so
	 * getVisitRecordList returns a non-null record on a new response. It is a single record and is
	 * separate from the visitRecordList list held inside data.
	 */
	private visitRecordList iVisitRecordList = new visitRecordList();

	/**
	 * Returns the stored record itself, so changes made through the returned object show up in
	 * this response.
	 */
	public visitRecordList getVisitRecordList() {
		return iVisitRecordList;
	}

	/**
	 * Replaces the record reference outright; passing null makes later getVisitRecordList calls
	 * return null, since no default is put back.
	 */
	public void setVisitRecordList(visitRecordList iVisitRecordList) {
		this.iVisitRecordList = iVisitRecordList;
	}

	/**
	 * Returns the same IMIllNESSCata instance that was set, not a copy, so edits through it change
	 * this response.
	 */
	public IMIllNESSCata getData() {
		return data;
	}

	/**
	 * Accepts any IMIllNESSCata; because that class is an inner class, the value passed here may
	 * have been created through a different IMPopuDetailResp and still keeps its hidden reference
	 * to that one.
	 */
	public void setData(IMIllNESSCata data) {
		this.data = data;
	}

	/**
	 * Groups the option lists and person fields of one response; as a non-static inner class each
	 * instance keeps a hidden reference to the IMPopuDetailResp that created it, so code outside
	 * must write resp.new IMIllNESSCata(). None of its list fields has an initializer, so every
	 * list reads as null until its setter runs, and a caller must check for null rather than
	 * expect an empty list.
	 */
	public class IMIllNESSCata {
		/**
		 * Holds name/value pairs; the list reference is whatever was last passed to
		 * setManageLevel, and it is null on a new instance.
		 */
		private List<manageLevel> manageLevel;

		/**
		 * Returns the internal list itself, so adding or removing elements through the result
		 * changes this object.
		 */
		public List<manageLevel> getManageLevel() {
			return manageLevel;
		}

		/**
		 * Stores the caller's list reference without copying, so later changes the caller makes to
		 * that list are visible through getManageLevel.
		 */
		public void setManageLevel(List<manageLevel> manageLevel) {
			this.manageLevel = manageLevel;
		}

		/**
		 * Elements are fireType pairs with name and value fields; null until setFireType runs.
		 */
		private List<fireType> fireType;

		public List<fireType> getFireType() {
			return fireType;
		}

		public void setFireType(List<fireType> fireType) {
			this.fireType = fireType;
		}

		/**
		 * Elements are pipeType pairs with name and value fields; null until set.
		 */
		private List<pipeType> pipeType;

		public List<pipeType> getPipeType() {
			return pipeType;
		}

		public void setPipeType(List<pipeType> pipeType) {
			this.pipeType = pipeType;
		}

		/**
		 * Elements are operateStatus pairs with name and value fields; null until set.
		 */
		private List<operateStatus> operateStatus;

		public List<operateStatus> getOperateStatus() {
			return operateStatus;
		}

		public void setOperateStatus(List<operateStatus> operateStatus) {
			this.operateStatus = operateStatus;
		}

		// 种类状态(重点单位、特种设备、场所等使用)
		private List<kindDC> kindDC;
		// 犯罪类型
		private List<crimeTypeDC> crimeTypeDC;
		// 性别
		private String gender;

		// 访谈类型
		private String visitType;
		// 身份证号
		private String identityCard;

		// 访谈记录list
		private List<visitRecordList> visitRecordList;
		// 方式
		private List<visitFormDC> visitFormDC;
		// 效果
		private List<visitEffectDC> visitEffectDC;
		// 最近状态
		private List<recentStatusDC> recentStatusDC;
		/**
		 * From here through controlDescDC every element type stores its pair in fields literally
		 * named COLUMN_VALUE and COLUMN_VALUE_REMARK with matching accessors.
		 */
		private List<workTypeDC> workTypeDC;

		private List<workStatusDC> workStatusDC;
		private List<riskDegreeDC> riskDegreeDC;
		private List<frequencyDC> frequencyDC;
		private List<economicStatusDC> economicStatusDC;
		private List<admonishTypeDC> admonishTypeDC;

		/**
		 * typeDC elements use the COLUMN_VALUE/COLUMN_VALUE_REMARK pair; its accessors sit apart
		 * from the others, just after the field block.
		 */
		private List<typeDC> typeDC;
		private List<personnelTypeDC> personnelTypeDC;
		private List<criminalTypeDC> criminalTypeDC;

		/**
		 * Declaration order here has no effect on behaviour; each field is reached only through
		 * its own getter and setter further down.
		 */
		private List<riskAssessmentDC> riskAssessmentDC;
		private List<joinTypeDC> joinTypeDC;
		private List<placementTypeDC> placementTypeDC;
		private List<teachTypeDC> teachTypeDC;
		private List<originalOccupatiorDC> originalOccupatiorDC;
		private List<curOccupatiorDC> curOccupatiorDC;
		private List<helpingDC> helpingDC;
		private List<attentTypeDC> attentTypeDC;
		private List<admittedCasesDC> admittedCasesDC;
		private List<admittedLevelDC> admittedLevelDC;

		/**
		 * infectRouteDC through controlDescDC follow the same COLUMN_VALUE field layout as the
		 * group above.
		 */
		private List<infectRouteDC> infectRouteDC;
		private List<correctTypeDC> correctTypeDC;
		private List<receiveTypeDC> receiveTypeDC;
		private List<fourHistoryDC> fourHistoryDC;
		private List<recidivistDC> recidivistDC;
		private List<threeInvolveDC> threeInvolveDC;
		private List<createCorrectGroupDC> createCorrectGroupDC;
		private List<releaseTypeDC> releaseTypeDC;
		private List<controlDescDC> controlDescDC;
		/**
		 * These four element types store their strings in fields named value and name but expose
		 * them only through getCOLUMN_VALUE and getCOLUMN_VALUE_REMARK, so binding that goes
		 * through accessors sees COLUMN_VALUE names while binding that reads fields sees value and
		 * name.
		 */
		private List<idsDeformityType> idsDeformityType;
		private List<deformityClass> deformityClass;
		private List<idsDeformityReason> idsDeformityReason;
		private List<hasDeformityTraining> hasDeformityTraining;

		/**
		 * 人员类别
		 */
		private List<empHardType> empHardType;

		/**
		 * Returns the stored list of empHardType name/value pairs, or null if none was set.
		 */
		public List<empHardType> getEmpHardType() {
			return empHardType;
		}

		public void setEmpHardType(List<empHardType> empHardType) {
			this.empHardType = empHardType;
		}

		/**
		 * 亲属关系
		 */
		private List<attachRelation> attachRelation;

		/**
		 * Returns the stored list of attachRelation name/value pairs, or null if none was set.
		 */
		public List<attachRelation> getAttachRelation() {
			return attachRelation;
		}

		public void setAttachRelation(List<attachRelation> attachRelation) {
			this.attachRelation = attachRelation;
		}

		/**
		 * 社区以及帮教情况
		 */
		private List<ruStatus> ruStatus; // 社区矫正情况
		/**
		 * ruStatus through unemployeeType use name and value fields with matching getName and
		 * getValue accessors.
		 */
		private List<professionType> professionType;// 社区以及帮教情况的职业情况-住在院内
		private List<professionType2> professionType2;// 社区以及帮教情况的职业情况-不在院内
		private List<employWay> employWay;// 就业方式
		private List<ruJobType> ruJobType;// 人员安置情况
		private List<incomeType> incomeType;// 收入来源
		private List<unemployReason> unemployReason;// 失业原因
		private List<tempUnemployReason> tempUnemployReason;// 临时性失业原因
		private List<unemployType> unemployType;// 失业类别
		private List<unemployeeType> unemployeeType;// 失业人员类别
		/**
		 * The four ability types store value and name fields but are read and written through
		 * COLUMN_VALUE-style accessors, unlike the pairs declared just above and below them.
		 */
		private List<abilityLive> abilityLive;// 生活能力
		private List<abilityWork> abilityWork;// 劳动能力
		private List<abilityActivity> abilityActivity;// 活动能力
		private List<abilitySociality> abilitySociality;// 交际能力
		/**
		 * trainWay through workUnit return to the name/value field layout with getName and
		 * getValue accessors.
		 */
		private List<trainWay> trainWay;// 教育方式
		private List<trainStatus> trainStatus;// 教育状态
		private List<trainType> trainType;// 教育类型
		private List<fosterPolicy> fosterPolicy;// 从业政策
		private List<suborRela> suborRela;// 对亲属关系
		private List<partyMemberType> partyMemberType;// 党员入党类别
		private List<partyPost> partyPost;// 党员职务
		private List<isRetire> isRetire;// 退休与未退休
		private List<partyType> partyType;// 党员分类(党员、预备党员、积极分子)
		private List<workUnit> workUnit;// 工作单位

		/**
		 * Returns the typeDC list as stored; both its getter and setter work on the same reference
		 * with no copying.
		 */
		public List<typeDC> getTypeDC() {
			return typeDC;
		}

		public void setTypeDC(List<typeDC> typeDC) {
			this.typeDC = typeDC;
		}

		/**
		 * Returns hasDeformityTraining elements whose strings are reached through the COLUMN_VALUE
		 * accessors rather than getName or getValue.
		 */
		public List<hasDeformityTraining> getHasDeformityTraining() {
			return hasDeformityTraining;
		}

		public void setHasDeformityTraining(List<hasDeformityTraining> hasDeformityTraining) {
			this.hasDeformityTraining = hasDeformityTraining;
		}

		public List<idsDeformityReason> getIdsDeformityReason() {
			return idsDeformityReason;
		}

		public void setIdsDeformityReason(List<idsDeformityReason> idsDeformityReason) {
			this.idsDeformityReason = idsDeformityReason;
		}

		public List<deformityClass> getDeformityClass() {
			return deformityClass;
		}

		public void setDeformityClass(List<deformityClass> deformityClass) {
			this.deformityClass = deformityClass;
		}

		public List<idsDeformityType> getIdsDeformityType() {
			return idsDeformityType;
		}

		public void setIdsDeformityType(List<idsDeformityType> idsDeformityType) {
			this.idsDeformityType = idsDeformityType;
		}

		public List<controlDescDC> getControlDescDC() {
			return controlDescDC;
		}

		public void setControlDescDC(List<controlDescDC> controlDescDC) {
			this.controlDescDC = controlDescDC;
		}

		public List<releaseTypeDC> getReleaseTypeDC() {
			return releaseTypeDC;
		}

		public void setReleaseTypeDC(List<releaseTypeDC> releaseTypeDC) {
			this.releaseTypeDC = releaseTypeDC;
		}

		public List<createCorrectGroupDC> getCreateCorrectGroupDC() {
			return createCorrectGroupDC;
		}

		public void setCreateCorrectGroupDC(List<createCorrectGroupDC> createCorrectGroupDC) {
			this.createCorrectGroupDC = createCorrectGroupDC;
		}

		public List<threeInvolveDC> getThreeInvolveDC() {
			return threeInvolveDC;
		}

		public void setThreeInvolveDC(List<threeInvolveDC> threeInvolveDC) {
			this.threeInvolveDC = threeInvolveDC;
		}

		public List<recidivistDC> getRecidivistDC() {
			return recidivistDC;
		}

		public void setRecidivistDC(List<recidivistDC> recidivistDC) {
			this.recidivistDC = recidivistDC;
		}

		public List<fourHistoryDC> getFourHistoryDC() {
			return fourHistoryDC;
		}

		public void setFourHistoryDC(List<fourHistoryDC> fourHistoryDC) {
			this.fourHistoryDC = fourHistoryDC;
		}

		public List<receiveTypeDC> getReceiveTypeDC() {
			return receiveTypeDC;
		}

		public void setReceiveTypeDC(List<receiveTypeDC> receiveTypeDC) {
			this.receiveTypeDC = receiveTypeDC;
		}

		public List<correctTypeDC> getCorrectTypeDC() {
			return correctTypeDC;
		}

		public void setCorrectTypeDC(List<correctTypeDC> correctTypeDC) {
			this.correctTypeDC = correctTypeDC;
		}

		public List<infectRouteDC> getInfectRouteDC() {
			return infectRouteDC;
		}

		public void setInfectRouteDC(List<infectRouteDC> infectRouteDC) {
			this.infectRouteDC = infectRouteDC;
		}

		public List<admittedLevelDC> getAdmittedLevelDC() {
			return admittedLevelDC;
		}

		public void setAdmittedLevelDC(List<admittedLevelDC> admittedLevelDC) {
			this.admittedLevelDC = admittedLevelDC;
		}

		public List<admittedCasesDC> getAdmittedCasesDC() {
			return admittedCasesDC;
		}

		public void setAdmittedCasesDC(List<admittedCasesDC> admittedCasesDC) {
			this.admittedCasesDC = admittedCasesDC;
		}

		public List<attentTypeDC> getAttentTypeDC() {
			return attentTypeDC;
		}

		public void setAttentTypeDC(List<attentTypeDC> attentTypeDC) {
			this.attentTypeDC = attentTypeDC;
		}

		public List<helpingDC> getHelpingDC() {
			return helpingDC;
		}

		public void setHelpingDC(List<helpingDC> helpingDC) {
			this.helpingDC = helpingDC;
		}

		public List<curOccupatiorDC> getCurOccupatiorDC() {
			return curOccupatiorDC;
		}

		public void setCurOccupatiorDC(List<curOccupatiorDC> curOccupatiorDC) {
			this.curOccupatiorDC = curOccupatiorDC;
		}

		public List<originalOccupatiorDC> getOriginalOccupatiorDC() {
			return originalOccupatiorDC;
		}

		public void setOriginalOccupatiorDC(List<originalOccupatiorDC> originalOccupatiorDC) {
			this.originalOccupatiorDC = originalOccupatiorDC;
		}

		public List<teachTypeDC> getTeachTypeDC() {
			return teachTypeDC;
		}

		public void setTeachTypeDC(List<teachTypeDC> teachTypeDC) {
			this.teachTypeDC = teachTypeDC;
		}

		public List<placementTypeDC> getPlacementTypeDC() {
			return placementTypeDC;
		}

		public void setPlacementTypeDC(List<placementTypeDC> placementTypeDC) {
			this.placementTypeDC = placementTypeDC;
		}

		public List<joinTypeDC> getJoinTypeDC() {
			return joinTypeDC;
		}

		public void setJoinTypeDC(List<joinTypeDC> joinTypeDC) {
			this.joinTypeDC = joinTypeDC;
		}

		public List<riskAssessmentDC> getRiskAssessmentDC() {
			return riskAssessmentDC;
		}

		public void setRiskAssessmentDC(List<riskAssessmentDC> riskAssessmentDC) {
			this.riskAssessmentDC = riskAssessmentDC;
		}

		public List<criminalTypeDC> getCriminalTypeDC() {
			return criminalTypeDC;
		}

		public void setCriminalTypeDC(List<criminalTypeDC> criminalTypeDC) {
			this.criminalTypeDC = criminalTypeDC;
		}

		public List<personnelTypeDC> getPersonnelTypeDC() {
			return personnelTypeDC;
		}

		public void setPersonnelTypeDC(List<personnelTypeDC> personnelTypeDC) {
			this.personnelTypeDC = personnelTypeDC;
		}

		public List<admonishTypeDC> getAdmonishTypeDC() {
			return admonishTypeDC;
		}

		public void setAdmonishTypeDC(List<admonishTypeDC> admonishTypeDC) {
			this.admonishTypeDC = admonishTypeDC;
		}

		public List<economicStatusDC> getEconomicStatusDC() {
			return economicStatusDC;
		}

		public void setEconomicStatusDC(List<economicStatusDC> economicStatusDC) {
			this.economicStatusDC = economicStatusDC;
		}

		public List<frequencyDC> getFrequencyDC() {
			return frequencyDC;
		}

		public void setFrequencyDC(List<frequencyDC> frequencyDC) {
			this.frequencyDC = frequencyDC;
		}

		public List<riskDegreeDC> getRiskDegreeDC() {
			return riskDegreeDC;
		}

		public void setRiskDegreeDC(List<riskDegreeDC> riskDegreeDC) {
			this.riskDegreeDC = riskDegreeDC;
		}

		public List<workStatusDC> getWorkStatusDC() {
			return workStatusDC;
		}

		public void setWorkStatusDC(List<workStatusDC> workStatusDC) {
			this.workStatusDC = workStatusDC;
		}

		public List<workTypeDC> getWorkTypeDC() {
			return workTypeDC;
		}

		public void setWorkTypeDC(List<workTypeDC> workTypeDC) {
			this.workTypeDC = workTypeDC;
		}

		public List<recentStatusDC> getRecentStatusDC() {
			return recentStatusDC;
		}

		public void setRecentStatusDC(List<recentStatusDC> recentStatusDC) {
			this.recentStatusDC = recentStatusDC;
		}

		public List<visitEffectDC> getVisitEffectDC() {
			return visitEffectDC;
		}

		public void setVisitEffectDC(List<visitEffectDC> visitEffectDC) {
			this.visitEffectDC = visitEffectDC;
		}

		public List<visitFormDC> getVisitFormDC() {
			return visitFormDC;
		}

		public void setVisitFormDC(List<visitFormDC> visitFormDC) {
			this.visitFormDC = visitFormDC;
		}

		/**
		 * Returns the same list field that getVisitRecordList below returns, so either name reads
		 * identical data and a change made through one is seen through the other.
		 */
		public List<visitRecordList> getiVisitRecordList() {
			return visitRecordList;
		}

		/**
		 * The only setter for the record list; it feeds both getiVisitRecordList and
		 * getVisitRecordList, and it is unrelated to the single record held by the enclosing
		 * response.
		 */
		public void setVisitRecordList(List<visitRecordList> visitRecordList) {
			this.visitRecordList = visitRecordList;
		}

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

		public List<crimeTypeDC> getCrimeTypeDC() {
			return crimeTypeDC;
		}

		public void setCrimeTypeDC(List<crimeTypeDC> crimeTypeDC) {
			this.crimeTypeDC = crimeTypeDC;
		}

		public List<kindDC> getKindDC() {
			return kindDC;
		}

		public void setKindDC(List<kindDC> kindDC) {
			this.kindDC = kindDC;
		}

		public List<isRetire> getIsRetire() {
			return isRetire;
		}

		public void setIsRetire(List<isRetire> isRetire) {
			this.isRetire = isRetire;
		}

		public List<workUnit> getWorkUnit() {
			return workUnit;
		}

		public void setWorkUnit(List<workUnit> workUnit) {
			this.workUnit = workUnit;
		}

		public List<partyMemberType> getPartyMemberType() {
			return partyMemberType;
		}

		public void setPartyMemberType(List<partyMemberType> partyMemberType) {
			this.partyMemberType = partyMemberType;
		}

		public List<partyPost> getPartyPost() {
			return partyPost;
		}

		public void setPartyPost(List<partyPost> partyPost) {
			this.partyPost = partyPost;
		}

		public List<ruStatus> getRuStatus() {
			return ruStatus;
		}

		public void setRuStatus(List<ruStatus> ruStatus) {
			this.ruStatus = ruStatus;
		}

		public List<professionType> getProfessionType() {
			return professionType;
		}

		public void setProfessionType(List<professionType> professionType) {
			this.professionType = professionType;
		}

		public List<professionType2> getProfessionType2() {
			return professionType2;
		}

		public void setProfessionType2(List<professionType2> professionType2) {
			this.professionType2 = professionType2;
		}

		public List<employWay> getEmployWay() {
			return employWay;
		}

		public void setEmployWay(List<employWay> employWay) {
			this.employWay = employWay;
		}

		public List<ruJobType> getRuJobType() {
			return ruJobType;
		}

		public void setRuJobType(List<ruJobType> ruJobType) {
			this.ruJobType = ruJobType;
		}

		public List<incomeType> getIncomeType() {
			return incomeType;
		}

		public void setIncomeType(List<incomeType> incomeType) {
			this.incomeType = incomeType;
		}

		public List<unemployReason> getUnemployReason() {
			return unemployReason;
		}

		public void setUnemployReason(List<unemployReason> unemployReason) {
			this.unemployReason = unemployReason;
		}

		public List<tempUnemployReason> getTempUnemployReason() {
			return tempUnemployReason;
		}

		public void setTempUnemployReason(List<tempUnemployReason> tempUnemployReason) {
			this.tempUnemployReason = tempUnemployReason;
		}

		public List<unemployType> getUnemployType() {
			return unemployType;
		}

		public void setUnemployType(List<unemployType> unemployType) {
			this.unemployType = unemployType;
		}

		public List<unemployeeType> getUnemployeeType() {
			return unemployeeType;
		}

		public void setUnemployeeType(List<unemployeeType> unemployeeType) {
			this.unemployeeType = unemployeeType;
		}

		public List<abilityLive> getAbilityLive() {
			return abilityLive;
		}

		public void setAbilityLive(List<abilityLive> abilityLive) {
			this.abilityLive = abilityLive;
		}

		public List<abilityWork> getAbilityWork() {
			return abilityWork;
		}

		public void setAbilityWork(List<abilityWork> abilityWork) {
			this.abilityWork = abilityWork;
		}

		public List<abilityActivity> getAbilityActivity() {
			return abilityActivity;
		}

		public void setAbilityActivity(List<abilityActivity> abilityActivity) {
			this.abilityActivity = abilityActivity;
		}

		public List<abilitySociality> getAbilitySociality() {
			return abilitySociality;
		}

		public void setAbilitySociality(List<abilitySociality> abilitySociality) {
			this.abilitySociality = abilitySociality;
		}

		public List<trainWay> getTrainWay() {
			return trainWay;
		}

		public void setTrainWay(List<trainWay> trainWay) {
			this.trainWay = trainWay;
		}

		public List<trainStatus> getTrainStatus() {
			return trainStatus;
		}

		public void setTrainStatus(List<trainStatus> trainStatus) {
			this.trainStatus = trainStatus;
		}

		public List<trainType> getTrainType() {
			return trainType;
		}

		public void setTrainType(List<trainType> trainType) {
			this.trainType = trainType;
		}

		public List<fosterPolicy> getFosterPolicy() {
			return fosterPolicy;
		}

		public void setFosterPolicy(List<fosterPolicy> fosterPolicy) {
			this.fosterPolicy = fosterPolicy;
		}

		public List<suborRela> getSuborRela() {
			return suborRela;
		}

		public void setSuborRela(List<suborRela> suborRela) {
			this.suborRela = suborRela;
		}

		/**
		 * Returns the list of visit records stored in this object, the same reference
		 * getiVisitRecordList gives back.
		 */
		public List<visitRecordList> getVisitRecordList() {
			return visitRecordList;
		}

		/**
		 * Java lets these accessors appear before the cataLogDC field they use, since member order
		 * in a class body does not limit access.
		 */
		public List<cataLogDC> getCataLogDC() {
			return cataLogDC;
		}

		public void setCataLogDC(List<cataLogDC> cataLogDC) {
			this.cataLogDC = cataLogDC;
		}

		// 严管级别
		private List<objectLevelDC> objectLevelDC;
		/**
		 * Null until setCataLogDC runs; its elements use the COLUMN_VALUE/COLUMN_VALUE_REMARK
		 * field layout.
		 */
		private List<cataLogDC> cataLogDC;

		/**
		 * Returns the objectLevelDC list as stored, with no copy and no null replacement.
		 */
		public List<objectLevelDC> getObjectLevelDC() {
			return objectLevelDC;
		}

		public void setObjectLevelDC(List<objectLevelDC> objectLevelDC) {
			this.objectLevelDC = objectLevelDC;
		}

	}

	/**
	 * A plain pair of a name and a value string; both start null and are changed only by the
	 * setters, with no checks on content or length.
	 */
	public class operateStatus extends BaseEntity {
		/**
		 * This number is checked only against serialized forms of operateStatus itself, so sharing
		 * it with sibling classes links none of them; changing it breaks reading operateStatus
		 * data written earlier.
		 */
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
	 * Same name/value layout as operateStatus; each instance is tied to an enclosing
	 * IMPopuDetailResp.
	 */
	public class pipeType extends BaseEntity {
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
	 * Same name/value layout; both strings are returned exactly as they were set, with null
	 * allowed.
	 */
	public class fireType extends BaseEntity {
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
	 * Same name/value layout, used by the manageLevel list in IMIllNESSCata.
	 */
	public class manageLevel extends BaseEntity {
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
	 * Stores a pair under fields named COLUMN_VALUE and COLUMN_VALUE_REMARK, so accessor names and
	 * field names match and any binding sees the same two keys.
	 */
	public class kindDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		/**
		 * The parameter is spelled cOLUMN_VALUE, which Java treats as a different name from the
		 * field, so the bare assignment reaches the field without this.
		 */
		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE layout as kindDC, used for the objectLevelDC list.
	 */
	public class objectLevelDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE layout, used for the cataLogDC list.
	 */
	public class cataLogDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Declares value before name, but the order has no effect since each is reached only through
	 * its own accessor.
	 */
	public class trainType extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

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
	 * Same name/value layout as trainType.
	 */
	public class trainStatus extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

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
	 * Same name/value layout as trainType.
	 */
	public class trainWay extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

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
	 * Stores strings in name and value fields but offers only COLUMN_VALUE-style accessors; for
	 * example, setCOLUMN_VALUE("1") writes the value field and getCOLUMN_VALUE() then returns "1",
	 * while setCOLUMN_VALUE_REMARK writes name.
	 */
	public class abilitySociality extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String name;
		private String value;

		/**
		 * Reads the value field; no getValue exists on this class, so this is the only way to read
		 * it.
		 */
		public String getCOLUMN_VALUE() {
			return value;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			value = cOLUMN_VALUE;
		}

		/**
		 * Reads the name field under the COLUMN_VALUE_REMARK accessor name.
		 */
		public String getCOLUMN_VALUE_REMARK() {
			return name;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			name = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same accessor-to-field mapping as abilitySociality: COLUMN_VALUE maps to value and
	 * COLUMN_VALUE_REMARK maps to name.
	 */
	public class abilityActivity extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String name;
		private String value;

		public String getCOLUMN_VALUE() {
			return value;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			value = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return name;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			name = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same accessor-to-field mapping as abilitySociality.
	 */
	public class abilityWork extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String name;
		private String value;

		public String getCOLUMN_VALUE() {
			return value;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			value = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return name;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			name = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Name/value pair with getName and getValue; both strings may be null.
	 */
	public class workUnit extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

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
	 * Name/value pair with getName and getValue, same layout as workUnit.
	 */
	public class partyType extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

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
	 * Name/value pair; its strings are kept as given, with no parsing into a boolean.
	 */
	public class isRetire extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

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
	 * Name/value pair with getName and getValue.
	 */
	public class partyPost extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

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
	 * Name/value pair with getName and getValue.
	 */
	public class partyMemberType extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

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
	 * Name/value pair with getName and getValue.
	 */
	public class suborRela extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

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
	 * Same accessor-to-field mapping as abilitySociality: COLUMN_VALUE maps to value and
	 * COLUMN_VALUE_REMARK maps to name.
	 */
	public class abilityLive extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String name;
		private String value;

		public String getCOLUMN_VALUE() {
			return value;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			value = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return name;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			name = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Declares name before value and lists getValue first; neither order changes behaviour.
	 */
	public class unemployeeType extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String name;
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Name/value pair, same layout as unemployeeType.
	 */
	public class unemployType extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String name;
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Name/value pair, same layout as unemployeeType.
	 */
	public class tempUnemployReason extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String name;
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Name/value pair, same layout as unemployeeType.
	 */
	public class unemployReason extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String name;
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Name/value pair, same layout as unemployeeType.
	 */
	public class incomeType extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String name;
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Name/value pair, same layout as unemployeeType.
	 */
	public class ruJobType extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String name;
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Name/value pair, same layout as unemployeeType.
	 */
	public class employWay extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String name;
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Name/value pair with the same fields and accessors as professionType; the two are still
	 * distinct types, so their lists cannot be swapped.
	 */
	public class professionType2 extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String name;
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Name/value pair, used by the professionType list.
	 */
	public class professionType extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String name;
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * Name/value pair, used by the ruStatus list.
	 */
	public class ruStatus extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String name;
		private String value;

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	/**
	 * 亲属关系对应
	 */
	public class attachRelation extends BaseEntity {
		/**
		 * Name/value pair; the getters return the stored strings unchanged.
		 */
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
	 * 人员类别对应VALUE和NAME
	 */
	public class empHardType extends BaseEntity {
		/**
		 * Name/value pair; the getters return the stored strings unchanged.
		 */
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
	 * Stores value and name but exposes them as COLUMN_VALUE and COLUMN_VALUE_REMARK, like the
	 * ability types.
	 */
	public class hasDeformityTraining extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

		public String getCOLUMN_VALUE() {
			return value;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			value = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return name;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			name = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same accessor-to-field mapping as hasDeformityTraining.
	 */
	public class idsDeformityReason extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

		public String getCOLUMN_VALUE() {
			return value;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			value = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return name;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			name = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same accessor-to-field mapping as hasDeformityTraining.
	 */
	public class deformityClass extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

		public String getCOLUMN_VALUE() {
			return value;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			value = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return name;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			name = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Name/value pair with getName and getValue, unlike the deformity types around it.
	 */
	public class fosterPolicy extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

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
	 * Same accessor-to-field mapping as hasDeformityTraining: COLUMN_VALUE maps to value and
	 * COLUMN_VALUE_REMARK maps to name.
	 */
	public class idsDeformityType extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;
		private String value;
		private String name;

		public String getCOLUMN_VALUE() {
			return value;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			value = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return name;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			name = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Stores its pair in fields literally named COLUMN_VALUE and COLUMN_VALUE_REMARK, so field and
	 * accessor names agree.
	 */
	public class controlDescDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class releaseTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class correctTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class createCorrectGroupDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class recidivistDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class receiveTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class threeInvolveDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class fourHistoryDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout, used for the crimeTypeDC list.
	 */
	public class crimeTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class infectRouteDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class admittedLevelDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class admittedCasesDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class attentTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class helpingDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class curOccupatiorDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same fields as curOccupatiorDC; the two remain separate types held in separate lists.
	 */
	public class originalOccupatiorDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class teachTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class placementTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class joinTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class riskAssessmentDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class criminalTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class personnelTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout, used for the typeDC list.
	 */
	public class typeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class admonishTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class economicStatusDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class frequencyDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class riskDegreeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class workStatusDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class workTypeDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * Same COLUMN_VALUE field layout as controlDescDC.
	 */
	public class recentStatusDC extends BaseEntity {
		private static final long serialVersionUID = -4162602959420630434L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	public class visitEffectDC extends BaseEntity {
		/**
		 * Uses its own serialVersionUID rather than the number shared by the sibling pair types;
		 * either way it affects only streams of visitEffectDC itself.
		 */
		private static final long serialVersionUID = -7619648401134665487L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	public class visitFormDC extends BaseEntity {
		/**
		 * Also has its own serialVersionUID; changing it breaks reading previously serialized
		 * visitFormDC objects.
		 */
		private static final long serialVersionUID = -4958160284691888918L;

		private String COLUMN_VALUE;
		private String COLUMN_VALUE_REMARK;

		public String getCOLUMN_VALUE() {
			return COLUMN_VALUE;
		}

		public void setCOLUMN_VALUE(String cOLUMN_VALUE) {
			COLUMN_VALUE = cOLUMN_VALUE;
		}

		public String getCOLUMN_VALUE_REMARK() {
			return COLUMN_VALUE_REMARK;
		}

		public void setCOLUMN_VALUE_REMARK(String cOLUMN_VALUE_REMARK) {
			COLUMN_VALUE_REMARK = cOLUMN_VALUE_REMARK;
		}
	}

	/**
	 * One visit record made only of strings; nothing is parsed or validated, so a time, a gender
	 * or an identity card is kept exactly as set and may be null. The same type serves both as the
	 * single record on the outer response and as the element type of the list inside
	 * IMIllNESSCata.
	 */
	public class visitRecordList extends BaseEntity {

		/**
		 * Fixed at 1L so serialization checks use this number instead of one derived from the
		 * class layout.
		 */
		private static final long serialVersionUID = 1L;

		// 性别
		private String gender;

		// 访谈类型
		private String visitType;
		// 身份证号
		private String identityCard;

		// 罪行事实
		private String criminalFacts;

		// 访谈内容
		private String talkContent;

		// 重点人员最新状态
		private String recentState;

		// 访谈时间
		private String visitTimeStr;

		// 访谈效果
		private String visitEffect;

		// 备注
		private String remarks;

		// 访谈人
		private String visitName;

		// 访谈形式
		private String visitForm;

		/**
		 * Returns the stored text with no mapping to a code table.
		 */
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

		/**
		 * Returns the identity card string as given; no format or length check is applied on set
		 * or get.
		 */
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
		 * Returns the time as a plain string; any date format is set by whoever fills it.
		 */
		public String getVisitTimeStr() {
			return visitTimeStr;
		}

		public void setVisitTimeStr(String visitTimeStr) {
			this.visitTimeStr = visitTimeStr;
		}

		/**
		 * Holds free text; it is not linked to the visitEffectDC entries by any code shown here.
		 */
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

		public String getVisitName() {
			return visitName;
		}

		public void setVisitName(String visitName) {
			this.visitName = visitName;
		}

		/**
		 * Holds free text; it is not linked to the visitFormDC entries by any code shown here.
		 */
		public String getVisitForm() {
			return visitForm;
		}

		public void setVisitForm(String visitForm) {
			this.visitForm = visitForm;
		}

	}

	/**
	 * A record of one imported table's visit entry, again all strings with no parsing, and bound
	 * like the other nested types to an enclosing IMPopuDetailResp.
	 */
	public class ImportVisitor extends BaseEntity {

		private static final long serialVersionUID = 1L;

		// 导入的表编码
		private String importId;

		// 导入的表状态
		private String status;

		// 更新时间
		private String updateTimeStr;

		// 访谈时间
		private String vistorDateStr;

		// 访谈人
		private String vistorName;

		// 访谈结果
		private String vistorResult;

		/**
		 * Returns the import table code as stored, or null if never set.
		 */
		public String getImportId() {
			return importId;
		}

		public void setImportId(String importId) {
			this.importId = importId;
		}

		/**
		 * Returns the status text as stored; no set of allowed values is enforced.
		 */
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

		/**
		 * Returns the visit date as a raw string, leaving its format to the caller.
		 */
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
}
