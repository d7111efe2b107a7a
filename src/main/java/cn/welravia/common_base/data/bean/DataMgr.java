/*
 * Keeps the app's shared data in one process-wide instance: code-and-label dictionaries, lists of
 * persons, risks and devices split into existing and added entries, form maps for a rental-house
 * upload, captured pictures, an image file and bitmap, and a few refresh flags. Callers get the
 * instance through getInstance, which creates it on the first call and returns that same object
 * afterwards. They then read and write every value through getters and setters. Getters return the
 * stored collection itself, not a copy, so a change made through one caller is seen by all others.
 * Most setters swap in the caller's collection, while setIntroList and setEntitys copy into the
 * list already held, and getSafety writes six default entries on each call.
 */
package cn.welravia.common_base.data.bean;

import android.graphics.Bitmap;

import cn.welravia.common_base.data.entity.LifeAppEntity;
import cn.welravia.common_base.data.entity.LiveTypeDD;
import cn.welravia.common_base.data.entity.SubMenuItemEntity;
import cn.welravia.common_base.data.resp.CrowdDetailResp;
import cn.welravia.common_base.data.resp.CrowdResp;
import cn.welravia.common_base.data.resp.FxpgResp;
import cn.welravia.common_base.data.resp.IMPopuDetailResp;
import cn.welravia.common_base.data.resp.ZdcsResp;
import cn.welravia.common_base.data.resp.ZdqyResp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 全局共享的数据与字典缓存（单例）
 */
public class DataMgr {

	/**
	 * The one shared instance. It is null until the first getInstance call creates it. Because it
	 * is static, every field below stays reachable for as long as the process keeps this class
	 * loaded.
	 */
	private static DataMgr instance;

	/**
	 * Starts as an empty list, so getWapList returns a non-null value even before setWapList runs.
	 * setWapList later stores the caller's own list object in its place.
	 */
	private List<SubMenuItemEntity> wapList = new ArrayList<SubMenuItemEntity>();
	/**
	 * Unlike most fields here, this list object is never replaced. setIntroList empties and
	 * refills it in place, so a reference taken earlier from getIntroList keeps showing the
	 * current entries.
	 */
	private List<LifeAppEntity> introList = new ArrayList<LifeAppEntity>();
	/**
	 * Handled in place like introList. setEntitys clears and refills this same list object instead
	 * of assigning a new one.
	 */
	private List<SubMenuItemEntity> entitys = new ArrayList<SubMenuItemEntity>();// 更多页面的应用数据

	/**
	 * A HashMap, so iterating it gives no defined order. Code that needs entries in a fixed order
	 * cannot rely on this map. Looking up an unknown key returns null.
	 */
	private Map<String, String> populationInfoMap = new HashMap<String, String>();//人口类型字典
	/**
	 * Defaults to false. This class only stores the flag, so it keeps whatever value the last
	 * caller set until another setDataFromMap call changes it.
	 */
	private boolean dataFromMap = false;//数据来源

	/**
	 * Has no initial value and stays null until setMqrz_img is called, so readers must handle a
	 * missing file.
	 */
	private File mqrz_img;

	/**
	 * Null until set. While the singleton holds this reference the bitmap stays in memory, until
	 * setBitmap stores another value such as null.
	 */
	private Bitmap bitmap;


	/**
	 * Returns null if setMqrz_img has not been called yet or was last given null.
	 */
	public File getMqrz_img() {
		return mqrz_img;
	}

	public void setMqrz_img(File mqrz_img) {
		this.mqrz_img = mqrz_img;
	}

	/**
	 * Returns the same Bitmap object that was stored, so changes a caller makes to it are visible
	 * to every other reader.
	 */
	public Bitmap getBitmap() {
		return bitmap;
	}

	/**
	 * Storing null drops this class's only reference to the previous bitmap. Nothing here recycles
	 * or otherwise releases it.
	 */
	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/**
	 * Returns the live map. Entries put through this reference change the shared dictionary for
	 * every caller.
	 */
	public Map<String, String> getPopulationInfoMap() {
		return populationInfoMap;
	}

	/**
	 * Replaces the map reference. A map obtained earlier from the getter is no longer the stored
	 * one, and writes to it are not seen here anymore. Storing null makes the getter return null.
	 */
	public void setPopulationInfoMap(Map<String, String> populationInfoMap) {
		this.populationInfoMap = populationInfoMap;
	}

	public boolean isDataFromMap() {
		return dataFromMap;
	}

	public void setDataFromMap(boolean dataFromMap) {
		this.dataFromMap = dataFromMap;
	}

	/**
	 * 使用属性字典
	 */
	private List<WidgetItem> useNatureDC = new ArrayList<WidgetItem>();

	/**
	 * Returns the stored list itself. A caller that adds, removes or clears items changes what
	 * every other caller sees.
	 */
	public List<WidgetItem> getUseNatureDC() {
		return useNatureDC;
	}

	/**
	 * Stores the caller's list object rather than a copy. Later edits the caller makes to that
	 * list therefore show up here too.
	 */
	public void setUseNatureDC(List<WidgetItem> useNatureDC) {
		this.useNatureDC = useNatureDC;
	}

	/**
	 * 文化程度字典
	 */
	private Map<String, String> educationLevelDC = new HashMap<String, String>();

	/**
	 * 婚姻状况字典
	 */
	private Map<String, String> maritalStatusDC = new HashMap<String, String>();

	/**
	 * Returns the live map. A code that is not present yields null from get, not an empty string.
	 */
	public Map<String, String> getEducationLevelDC() {
		return educationLevelDC;
	}

	public Map<String, String> getMaritalStatusDC() {
		return maritalStatusDC;
	}

	/**
	 * Swaps the whole dictionary. References already handed out by getEducationLevelDC keep
	 * pointing at the old map.
	 */
	public void setEducationLevelDC(Map<String, String> educationLevelDC) {
		this.educationLevelDC = educationLevelDC;
	}

	/**
	 * Same swap behaviour as setEducationLevelDC, applied to the marital-status map.
	 */
	public void setMaritalStatusDC(Map<String, String> maritalStatusDC) {
		this.maritalStatusDC = maritalStatusDC;
	}

	/**
	 * 人员清查的事件类型
	 */

	private JSONArray eventType;

	/**
	 * Unlike the list and map fields, eventType has no initial value. This returns null until
	 * setEventType has stored an array.
	 */
	public JSONArray getEventType() {
		return eventType;
	}

	/**
	 * Keeps the given JSONArray object itself. Later changes to that array through other
	 * references show up in getEventType.
	 */
	public void setEventType(JSONArray eventType) {
		this.eventType = eventType;
	}


	/**
	 * 采集的图片
	 */
	private List<Picture> picList = new ArrayList<Picture>();

	/**
	 * Live list. Pictures added through the returned reference are kept here without any further
	 * call.
	 */
	public List<Picture> getPicList() {
		return picList;
	}

	/**
	 * Replaces the list reference. Clearing the old list afterwards does not affect the newly
	 * stored one.
	 */
	public void setPicList(List<Picture> picList) {
		this.picList = picList;
	}

	/**
	 * 人员和风险当中的入驻
	 */
	private List<Person> existPersonList = new ArrayList<Person>();// 入驻
	/**
	 * Kept apart from existPersonList and from personList. Items added here do not appear in
	 * either of those lists.
	 */
	private List<Person> addPersonList = new ArrayList<Person>();

	private List<Risk> existRiskList = new ArrayList<Risk>();// 入驻
	/**
	 * Pairs with existRiskList the same way addPersonList pairs with existPersonList. The two
	 * lists hold separate objects and nothing here syncs them.
	 */
	private List<Risk> addRiskList = new ArrayList<Risk>();

	/**
	 * Each of these person and risk getters returns its live list. Callers fill and empty them
	 * directly rather than through the setters.
	 */
	public List<Person> getExistPersonList() {
		return existPersonList;
	}

	public List<Person> getAddPersonList() {
		return addPersonList;
	}

	public List<Risk> getExistRiskList() {
		return existRiskList;
	}

	public List<Risk> getAddRiskList() {
		return addRiskList;
	}

	/**
	 * Replaces the list reference. Whoever holds the old list from an earlier get keeps that old
	 * object.
	 */
	public void setExistPersonList(List<Person> existPersonList) {
		this.existPersonList = existPersonList;
	}

	public void setAddPersonList(List<Person> addPersonList) {
		this.addPersonList = addPersonList;
	}

	public void setExistRiskList(List<Risk> existRiskList) {
		this.existRiskList = existRiskList;
	}

	public void setAddRiskList(List<Risk> addRiskList) {
		this.addRiskList = addRiskList;
	}

	/**
	 * Device counterpart of addPersonList and addRiskList. It starts empty and is separate from
	 * existDeviceList and deviceList.
	 */
	private List<Device> addDeviceList = new ArrayList<Device>();
	/**
	 * Starts empty. Only the list object passed to setExistDeviceList replaces it.
	 */
	private List<Device> existDeviceList = new ArrayList<Device>();// 入驻

	/**
	 * Returns the stored list object, so additions made through it need no setter call.
	 */
	public List<Device> getAddDeviceList() {
		return addDeviceList;
	}

	public void setAddDeviceList(List<Device> addDeviceList) {
		this.addDeviceList = addDeviceList;
	}

	public List<Device> getExistDeviceList() {
		return existDeviceList;
	}

	public void setExistDeviceList(List<Device> existDeviceList) {
		this.existDeviceList = existDeviceList;
	}

	/**
	 *
	 * 上传出租屋信息
	 *
	 */
	private Map<String, String> baseInfo = new HashMap<String, String>();// 基本信息

	/**
	 * Returns the live map, so values put into it are read back by later getBaseInfo calls without
	 * a set.
	 */
	public Map<String, String> getBaseInfo() {
		return baseInfo;
	}

	/**
	 * Stores the caller's map object. Passing null makes later getBaseInfo calls return null.
	 */
	public void setBaseInfo(Map<String, String> baseInfo) {
		this.baseInfo = baseInfo;
	}

	/**
	 * A separate map from baseInfo. Keys written into one never appear in the other.
	 */
	private Map<String, String> idCardInfo = new HashMap<String, String>();

	/**
	 * Live map. Removing a key through this reference removes it for all callers.
	 */
	public Map<String, String> getIdCardInfo() {
		return idCardInfo;
	}

	public void setIdCardInfo(Map<String, String> idCardInfo) {
		this.idCardInfo = idCardInfo;
	}

	/**
	 * Starts empty. The six default keys appear only once getSafety has been called.
	 */
	private Map<String, String> safety = new HashMap<String, String>();// 安全信息

	/**
	 * Each call first writes "0" under six fixed keys, then returns the live map. Any value a
	 * caller stored under one of those keys is therefore reset by the next call. For example, put
	 * "fhCondition" as "1", call getSafety again, and it reads "0". Other keys are left untouched.
	 * Callers that change one of the six must do so after their last call to this getter.
	 */
	public Map<String, String> getSafety() {
		safety.put("fireExtCondition", "0");
		safety.put("exitUnimpeded", "0");
		safety.put("unimpededIdCondition", "0");
		safety.put("fhCondition", "0");
		safety.put("emerLightCondition", "0");
		safety.put("fireDoorCondition", "0");
		return safety;
	}

	/**
	 * The next getSafety call writes its six default entries into whatever map is stored here.
	 * Storing null makes that call throw NullPointerException on its first put.
	 */
	public void setSafety(Map<String, String> safety) {
		this.safety = safety;
	}

	private Map<String, String> fire = new HashMap<String, String>();// 消防信息

	/**
	 * Unlike getSafety, this returns the map without adding any default keys, so it is empty until
	 * callers fill it.
	 */
	public Map<String, String> getFire() {
		return fire;
	}

	/**
	 * Replaces the stored map reference. Earlier references keep the old map.
	 */
	public void setFire(Map<String, String> fire) {
		this.fire = fire;
	}

	/**
	 * Separate from existPersonList and addPersonList. Moving a person between these lists is left
	 * to callers, since nothing here links them.
	 */
	private List<Person> personList = new ArrayList<Person>();//已关联的人口列表
	/**
	 * Starts empty and is only reached through getRiskList and setRiskList.
	 */
	private List<Risk> riskList = new ArrayList<Risk>();
	/**
	 * Device list parallel to personList and riskList. It is separate from addDeviceList and
	 * existDeviceList.
	 */
	private List<Device> deviceList = new ArrayList<Device>();

	/**
	 * Live list. A caller clearing it empties it for every other reader.
	 */
	public List<Person> getPersonList() {
		return personList;
	}

	public void setPersonList(List<Person> personList) {
		this.personList = personList;
	}

	public List<Risk> getRiskList() {
		return riskList;
	}

	public void setRiskList(List<Risk> riskList) {
		this.riskList = riskList;
	}

	/**
	 * Returns the stored device list itself, not a copy.
	 */
	public List<Device> getDeviceList() {
		return deviceList;
	}

	public void setDeviceList(List<Device> deviceList) {
		this.deviceList = deviceList;
	}

	/**
	 * 重点群体级别
	 */
	private List<CrowdResp.CrowdLevelDD> crowdLevelDD = new ArrayList<CrowdResp.CrowdLevelDD>();

	/**
	 * Dictionary lists like this one start empty. A screen that reads one before it is filled gets
	 * an empty list, not null.
	 */
	public List<CrowdResp.CrowdLevelDD> getCrowdLevelDD() {
		return crowdLevelDD;
	}

	/**
	 * Stores the caller's list object. A null argument makes the getter return null from then on.
	 */
	public void setCrowdLevelDD(List<CrowdResp.CrowdLevelDD> crowdLevelDD) {
		this.crowdLevelDD = crowdLevelDD;
	}

	/**
	 * 重点群体分类
	 */
	private List<CrowdResp.CrowdKindDD> crowdKindDD = new ArrayList<CrowdResp.CrowdKindDD>();

	/**
	 * Returns the live list, so entries added by one caller are seen by every caller.
	 */
	public List<CrowdResp.CrowdKindDD> getCrowdKindDD() {
		return crowdKindDD;
	}

	public void setCrowdKindDD(List<CrowdResp.CrowdKindDD> crowdKindDD) {
		this.crowdKindDD = crowdKindDD;
	}

	/**
	 * 帮教形式
	 */
	private List<CrowdDetailResp.VisitFormDD> visitFormDD = new ArrayList<CrowdDetailResp.VisitFormDD>();

	/**
	 * Holds CrowdDetailResp elements. It is a different list from visitFormDC below, even though
	 * both are labelled the same.
	 */
	public List<CrowdDetailResp.VisitFormDD> getVisitFormDD() {
		return visitFormDD;
	}

	public void setVisitFormDD(List<CrowdDetailResp.VisitFormDD> visitFormDD) {
		this.visitFormDD = visitFormDD;
	}

	/**
	 * 帮教效果
	 */
	private List<CrowdDetailResp.VisitEffectDD> visitEffectDD = new ArrayList<CrowdDetailResp.VisitEffectDD>();

	/**
	 * Separate from getVisitEffectDC. Each list holds its own element type and filling one leaves
	 * the other unchanged.
	 */
	public List<CrowdDetailResp.VisitEffectDD> getVisitEffectDD() {
		return visitEffectDD;
	}

	public void setVisitEffectDD(List<CrowdDetailResp.VisitEffectDD> visitEffectDD) {
		this.visitEffectDD = visitEffectDD;
	}

	/**
	 * 在位状态
	 */
	private List<CrowdDetailResp.RecentStatusDD> recentStatusDD = new ArrayList<CrowdDetailResp.RecentStatusDD>();

	/**
	 * Separate from getRecentStatusDC, which has the same label but a different element type.
	 */
	public List<CrowdDetailResp.RecentStatusDD> getRecentStatusDD() {
		return recentStatusDD;
	}

	public void setRecentStatusDD(List<CrowdDetailResp.RecentStatusDD> recentStatusDD) {
		this.recentStatusDD = recentStatusDD;
	}

	/**
	 * 帮教形式
	 */
	private List<IMPopuDetailResp.visitFormDC> visitFormDC = new ArrayList<IMPopuDetailResp.visitFormDC>();

	/**
	 * Element type comes from IMPopuDetailResp, not CrowdDetailResp. Filling visitFormDD leaves
	 * this list unchanged.
	 */
	public List<IMPopuDetailResp.visitFormDC> getVisitFormDC() {
		return visitFormDC;
	}

	public void setVisitFormDC(List<IMPopuDetailResp.visitFormDC> visitFormDC) {
		this.visitFormDC = visitFormDC;
	}

	/**
	 * 帮教效果
	 */
	private List<IMPopuDetailResp.visitEffectDC> visitEffectDC = new ArrayList<IMPopuDetailResp.visitEffectDC>();

	/**
	 * Independent of visitEffectDD. Each needs its own setter call to be filled.
	 */
	public List<IMPopuDetailResp.visitEffectDC> getVisitEffectDC() {
		return visitEffectDC;
	}

	public void setVisitEffectDC(List<IMPopuDetailResp.visitEffectDC> visitEffectDC) {
		this.visitEffectDC = visitEffectDC;
	}

	/**
	 * 在位状态
	 */
	private List<IMPopuDetailResp.recentStatusDC> recentStatusDC = new ArrayList<IMPopuDetailResp.recentStatusDC>();

	/**
	 * Independent of recentStatusDD for the same reason.
	 */
	public List<IMPopuDetailResp.recentStatusDC> getRecentStatusDC() {
		return recentStatusDC;
	}

	public void setRecentStatusDC(List<IMPopuDetailResp.recentStatusDC> recentStatusDC) {
		this.recentStatusDC = recentStatusDC;
	}

	/**
	 * 技能
	 */
	private List<IMPopuDetailResp.workTypeDC> workTypeDC = new ArrayList<IMPopuDetailResp.workTypeDC>();

	public List<IMPopuDetailResp.workTypeDC> getWorkTypeDC() {
		return workTypeDC;
	}

	public void setWorkTypeDC(List<IMPopuDetailResp.workTypeDC> workTypeDC) {
		this.workTypeDC = workTypeDC;
	}

	/**
	 * 就业状态
	 */
	private List<IMPopuDetailResp.workStatusDC> workStatusDC = new ArrayList<IMPopuDetailResp.workStatusDC>();

	/**
	 * Returns whichever list was stored last by either setWorkStatusDC or ReceiveTypeDC, since
	 * both write this same field.
	 */
	public List<IMPopuDetailResp.workStatusDC> getWorkStatusDC() {
		return workStatusDC;
	}

	public void setWorkStatusDC(List<IMPopuDetailResp.workStatusDC> workStatusDC) {
		this.workStatusDC = workStatusDC;
	}

	/**
	 * Assigns the given list to workStatusDC, exactly as setWorkStatusDC does. The receiveTypeDC
	 * list is left unchanged and is written only through setReceiveTypeDC.
	 */
	public void ReceiveTypeDC(List<IMPopuDetailResp.workStatusDC> workStatusDC) {
		this.workStatusDC = workStatusDC;
	}

	/**
	 * 危险程度
	 */
	private List<IMPopuDetailResp.riskDegreeDC> riskDegreeDC = new ArrayList<IMPopuDetailResp.riskDegreeDC>();

	/**
	 * Returns the live list. Entries added through it are seen by every caller.
	 */
	public List<IMPopuDetailResp.riskDegreeDC> getRiskDegreeDC() {
		return riskDegreeDC;
	}

	public void setRiskDegreeDC(List<IMPopuDetailResp.riskDegreeDC> riskDegreeDC) {
		this.riskDegreeDC = riskDegreeDC;
	}

	/**
	 * 频率
	 */
	private List<IMPopuDetailResp.frequencyDC> frequencyDC = new ArrayList<IMPopuDetailResp.frequencyDC>();

	public List<IMPopuDetailResp.frequencyDC> getFrequencyDC() {
		return frequencyDC;
	}

	public void setFrequencyDC(List<IMPopuDetailResp.frequencyDC> frequencyDC) {
		this.frequencyDC = frequencyDC;
	}

	/**
	 * 经济状况
	 */
	private List<IMPopuDetailResp.economicStatusDC> economicStatusDC = new ArrayList<IMPopuDetailResp.economicStatusDC>();

	public List<IMPopuDetailResp.economicStatusDC> getEconomicStatusDC() {
		return economicStatusDC;
	}

	public void setEconomicStatusDC(List<IMPopuDetailResp.economicStatusDC> economicStatusDC) {
		this.economicStatusDC = economicStatusDC;
	}

	/**
	 * 训诫类别
	 */
	private List<IMPopuDetailResp.admonishTypeDC> admonishTypeDC = new ArrayList<IMPopuDetailResp.admonishTypeDC>();

	/**
	 * Returns the shared list, not a copy.
	 */
	public List<IMPopuDetailResp.admonishTypeDC> getAdmonishTypeDC() {
		return admonishTypeDC;
	}

	public void setAdmonishTypeDC(List<IMPopuDetailResp.admonishTypeDC> admonishTypeDC) {
		this.admonishTypeDC = admonishTypeDC;
	}

	/**
	 * 帮教类型
	 */
	private List<IMPopuDetailResp.typeDC> typeDC = new ArrayList<IMPopuDetailResp.typeDC>();

	public List<IMPopuDetailResp.typeDC> getTypeDC() {
		return typeDC;
	}

	public void setTypeDC(List<IMPopuDetailResp.typeDC> typeDC) {
		this.typeDC = typeDC;
	}

	/**
	 * 人员性质
	 */
	private List<IMPopuDetailResp.personnelTypeDC> personnelTypeDC = new ArrayList<IMPopuDetailResp.personnelTypeDC>();

	public List<IMPopuDetailResp.personnelTypeDC> getPersonnelTypeDC() {
		return personnelTypeDC;
	}

	public void setPersonnelTypeDC(List<IMPopuDetailResp.personnelTypeDC> personnelTypeDC) {
		this.personnelTypeDC = personnelTypeDC;
	}

	/**
	 * 罪犯信息-罪犯类型
	 */
	private List<IMPopuDetailResp.criminalTypeDC> criminalTypeDC = new ArrayList<IMPopuDetailResp.criminalTypeDC>();

	/**
	 * Returns the live list. Callers that sort or filter it in place change it for everyone.
	 */
	public List<IMPopuDetailResp.criminalTypeDC> getCriminalTypeDC() {
		return criminalTypeDC;
	}

	public void setCriminalTypeDC(List<IMPopuDetailResp.criminalTypeDC> criminalTypeDC) {
		this.criminalTypeDC = criminalTypeDC;
	}

	/**
	 * 涉毒人员基本信息-危险性评估
	 */
	private List<IMPopuDetailResp.riskAssessmentDC> riskAssessmentDC = new ArrayList<IMPopuDetailResp.riskAssessmentDC>();

	public List<IMPopuDetailResp.riskAssessmentDC> getRiskAssessmentDC() {
		return riskAssessmentDC;
	}

	public void setRiskAssessmentDC(List<IMPopuDetailResp.riskAssessmentDC> riskAssessmentDC) {
		this.riskAssessmentDC = riskAssessmentDC;
	}

	/**
	 * 入驻类型
	 */
	private List<IMPopuDetailResp.joinTypeDC> joinTypeDC = new ArrayList<IMPopuDetailResp.joinTypeDC>();

	/**
	 * Starts empty, like the other IMPopuDetailResp dictionaries, until setJoinTypeDC stores a
	 * list.
	 */
	public List<IMPopuDetailResp.joinTypeDC> getJoinTypeDC() {
		return joinTypeDC;
	}

	public void setJoinTypeDC(List<IMPopuDetailResp.joinTypeDC> joinTypeDC) {
		this.joinTypeDC = joinTypeDC;
	}

	/**
	 * 安置类别
	 */
	private List<IMPopuDetailResp.placementTypeDC> placementTypeDC = new ArrayList<IMPopuDetailResp.placementTypeDC>();

	public List<IMPopuDetailResp.placementTypeDC> getPlacementTypeDC() {
		return placementTypeDC;
	}

	public void setPlacementTypeDC(List<IMPopuDetailResp.placementTypeDC> placementTypeDC) {
		this.placementTypeDC = placementTypeDC;
	}

	/**
	 * 帮教类别
	 */
	private List<IMPopuDetailResp.teachTypeDC> teachTypeDC = new ArrayList<IMPopuDetailResp.teachTypeDC>();

	public List<IMPopuDetailResp.teachTypeDC> getTeachTypeDC() {
		return teachTypeDC;
	}

	public void setTeachTypeDC(List<IMPopuDetailResp.teachTypeDC> teachTypeDC) {
		this.teachTypeDC = teachTypeDC;
	}

	/**
	 * 原职业
	 */
	private List<IMPopuDetailResp.originalOccupatiorDC> originalOccupatiorDC = new ArrayList<IMPopuDetailResp.originalOccupatiorDC>();

	public List<IMPopuDetailResp.originalOccupatiorDC> getOriginalOccupatiorDC() {
		return originalOccupatiorDC;
	}

	public void setOriginalOccupatiorDC(List<IMPopuDetailResp.originalOccupatiorDC> originalOccupatiorDC) {
		this.originalOccupatiorDC = originalOccupatiorDC;
	}

	/**
	 * 现职业
	 */
	private List<IMPopuDetailResp.curOccupatiorDC> curOccupatiorDC = new ArrayList<IMPopuDetailResp.curOccupatiorDC>();

	public List<IMPopuDetailResp.curOccupatiorDC> getCurOccupatiorDC() {
		return curOccupatiorDC;
	}

	public void setCurOccupatiorDC(List<IMPopuDetailResp.curOccupatiorDC> curOccupatiorDC) {
		this.curOccupatiorDC = curOccupatiorDC;
	}

	/**
	 * 是否在职
	 */
	private List<IMPopuDetailResp.helpingDC> helpingDC = new ArrayList<IMPopuDetailResp.helpingDC>();

	public List<IMPopuDetailResp.helpingDC> getHelpingDC() {
		return helpingDC;
	}

	public void setHelpingDC(List<IMPopuDetailResp.helpingDC> helpingDC) {
		this.helpingDC = helpingDC;
	}

	/**
	 * 未成年人矫正对象--关注类别
	 */
	private List<IMPopuDetailResp.attentTypeDC> attentTypeDC = new ArrayList<IMPopuDetailResp.attentTypeDC>();

	/**
	 * Returns the live list of attention types. Later setAttentTypeDC calls do not change lists
	 * already handed out.
	 */
	public List<IMPopuDetailResp.attentTypeDC> getAttentTypeDC() {
		return attentTypeDC;
	}

	public void setAttentTypeDC(List<IMPopuDetailResp.attentTypeDC> attentTypeDC) {
		this.attentTypeDC = attentTypeDC;
	}

	/**
	 * 收治病例
	 */
	private List<IMPopuDetailResp.admittedCasesDC> admittedCasesDC = new ArrayList<IMPopuDetailResp.admittedCasesDC>();

	public List<IMPopuDetailResp.admittedCasesDC> getAdmittedCasesDC() {
		return admittedCasesDC;
	}

	public void setAdmittedCasesDC(List<IMPopuDetailResp.admittedCasesDC> admittedCasesDC) {
		this.admittedCasesDC = admittedCasesDC;
	}

	/**
	 * 病例等级
	 */
	private List<IMPopuDetailResp.admittedLevelDC> admittedLevDC = new ArrayList<IMPopuDetailResp.admittedLevelDC>();

	/**
	 * The field behind this pair is admittedLevDC, holding IMPopuDetailResp.admittedLevelDC
	 * elements.
	 */
	public List<IMPopuDetailResp.admittedLevelDC> getAdmittedLevDC() {
		return admittedLevDC;
	}

	public void setAdmittedLevDC(List<IMPopuDetailResp.admittedLevelDC> admittedLevDC) {
		this.admittedLevDC = admittedLevDC;
	}

	/**
	 * 感染途径
	 */
	private List<IMPopuDetailResp.infectRouteDC> infectRouteDC = new ArrayList<IMPopuDetailResp.infectRouteDC>();

	public List<IMPopuDetailResp.infectRouteDC> getInfectRouteDC() {
		return infectRouteDC;
	}

	public void setInfectRouteDC(List<IMPopuDetailResp.infectRouteDC> infectRouteDC) {
		this.infectRouteDC = infectRouteDC;
	}

	/**
	 * 罪名类别
	 */
	private List<IMPopuDetailResp.crimeTypeDC> crimeTypeDC = new ArrayList<IMPopuDetailResp.crimeTypeDC>();

	public List<IMPopuDetailResp.crimeTypeDC> getCrimeTypeDC() {
		return crimeTypeDC;
	}

	public void setCrimeTypeDC(List<IMPopuDetailResp.crimeTypeDC> crimeTypeDC) {
		this.crimeTypeDC = crimeTypeDC;
	}

	/**
	 * 监管信息--矫正类别
	 */
	private List<IMPopuDetailResp.correctTypeDC> correctTypeDC = new ArrayList<IMPopuDetailResp.correctTypeDC>();

	public List<IMPopuDetailResp.correctTypeDC> getCorrectTypeDC() {
		return correctTypeDC;
	}

	public void setCorrectTypeDC(List<IMPopuDetailResp.correctTypeDC> correctTypeDC) {
		this.correctTypeDC = correctTypeDC;
	}

	/**
	 * 监管信息--接管类型
	 */
	private List<IMPopuDetailResp.receiveTypeDC> receiveTypeDC = new ArrayList<IMPopuDetailResp.receiveTypeDC>();

	/**
	 * Written only by setReceiveTypeDC. The ReceiveTypeDC method does not touch this list.
	 */
	public List<IMPopuDetailResp.receiveTypeDC> getReceiveTypeDC() {
		return receiveTypeDC;
	}

	/**
	 * Stores the caller's list object as the receive-type dictionary.
	 */
	public void setReceiveTypeDC(List<IMPopuDetailResp.receiveTypeDC> receiveTypeDC) {
		this.receiveTypeDC = receiveTypeDC;
	}

	/**
	 * 既往四史
	 */
	private List<IMPopuDetailResp.fourHistoryDC> fourHistoryDC = new ArrayList<IMPopuDetailResp.fourHistoryDC>();

	public List<IMPopuDetailResp.fourHistoryDC> getFourHistoryDC() {
		return fourHistoryDC;
	}

	public void setFourHistoryDC(List<IMPopuDetailResp.fourHistoryDC> fourHistoryDC) {
		this.fourHistoryDC = fourHistoryDC;
	}

	/**
	 * 累犯
	 */
	private List<IMPopuDetailResp.recidivistDC> recidivistDC = new ArrayList<IMPopuDetailResp.recidivistDC>();

	public List<IMPopuDetailResp.recidivistDC> getRecidivistDC() {
		return recidivistDC;
	}

	public void setRecidivistDC(List<IMPopuDetailResp.recidivistDC> recidivistDC) {
		this.recidivistDC = recidivistDC;
	}

	/**
	 * 三涉情况
	 */
	private List<IMPopuDetailResp.threeInvolveDC> threeInvolveDC = new ArrayList<IMPopuDetailResp.threeInvolveDC>();

	public List<IMPopuDetailResp.threeInvolveDC> getThreeInvolveDC() {
		return threeInvolveDC;
	}

	public void setThreeInvolveDC(List<IMPopuDetailResp.threeInvolveDC> threeInvolveDC) {
		this.threeInvolveDC = threeInvolveDC;
	}

	/**
	 * 是否组成矫正小组
	 */
	private List<IMPopuDetailResp.createCorrectGroupDC> createCorrectGroupDC = new ArrayList<IMPopuDetailResp.createCorrectGroupDC>();

	public List<IMPopuDetailResp.createCorrectGroupDC> getCreateCorrectGroupDC() {
		return createCorrectGroupDC;
	}

	public void setCreateCorrectGroupDC(List<IMPopuDetailResp.createCorrectGroupDC> createCorrectGroupDC) {
		this.createCorrectGroupDC = createCorrectGroupDC;
	}

	/**
	 * 解除类型
	 */
	private List<IMPopuDetailResp.releaseTypeDC> releaseTypeDC = new ArrayList<IMPopuDetailResp.releaseTypeDC>();

	public List<IMPopuDetailResp.releaseTypeDC> getReleaseTypeDC() {
		return releaseTypeDC;
	}

	public void setReleaseTypeDC(List<IMPopuDetailResp.releaseTypeDC> releaseTypeDC) {
		this.releaseTypeDC = releaseTypeDC;
	}

	/**
	 * 人员类型
	 */
	private List<IMPopuDetailResp.cataLogDC> cataLogDC = new ArrayList<IMPopuDetailResp.cataLogDC>();

	/**
	 * Returns the live list of person-type entries.
	 */
	public List<IMPopuDetailResp.cataLogDC> getCataLogDC() {
		return cataLogDC;
	}

	public void setCataLogDC(List<IMPopuDetailResp.cataLogDC> cataLogDC) {
		this.cataLogDC = cataLogDC;
	}

	/**
	 * 对象等级
	 */
	private List<IMPopuDetailResp.objectLevelDC> objectLevelDC = new ArrayList<IMPopuDetailResp.objectLevelDC>();

	public List<IMPopuDetailResp.objectLevelDC> getObjectLevelDC() {
		return objectLevelDC;
	}

	public void setObjectLevelDC(List<IMPopuDetailResp.objectLevelDC> objectLevelDC) {
		this.objectLevelDC = objectLevelDC;
	}

	/**
	 * 人员类别
	 */
	private List<IMPopuDetailResp.kindDC> kindDC = new ArrayList<IMPopuDetailResp.kindDC>();

	/**
	 * Returns the stored list. It stays empty until setKindDC is called.
	 */
	public List<IMPopuDetailResp.kindDC> getKindDC() {
		return kindDC;
	}

	public void setKindDC(List<IMPopuDetailResp.kindDC> kindDC) {
		this.kindDC = kindDC;
	}

	/**
	 * 风险评估结果
	 */
	private List<FxpgResp.FxpgLevel> projectResultDc = new ArrayList<FxpgResp.FxpgLevel>();

	/**
	 * 从属机构
	 */
	private List<FxpgResp.Org> subOrgList = new ArrayList<FxpgResp.Org>();

	/**
	 * 项目级别
	 */
	private List<FxpgResp.FxpgLevel> projectLevelDc = new ArrayList<FxpgResp.FxpgLevel>();

	/**
	 * 风险类的字典：风险级别
	 */
	private List<FxpgResp.FxpgLevel> riskLevelDc = new ArrayList<FxpgResp.FxpgLevel>();
	/**
	 * 管控描述
	 */
	private List<IMPopuDetailResp.controlDescDC> controlDescDC = new ArrayList<IMPopuDetailResp.controlDescDC>();
	/**
	 * 智力残疾人信息采集上报--残疾程度
	 */
	private List<IMPopuDetailResp.idsDeformityType> idsDeformityType = new ArrayList<IMPopuDetailResp.idsDeformityType>();
	/**
	 * 智力残疾人信息采集上报--安置政策
	 */
	private List<IMPopuDetailResp.fosterPolicy> fosterPolicy = new ArrayList<IMPopuDetailResp.fosterPolicy>();
	/**
	 * 智力残疾人信息采集上报--残疾种类
	 */
	private List<IMPopuDetailResp.deformityClass> deformityClass = new ArrayList<IMPopuDetailResp.deformityClass>();
	/**
	 * 智力残疾人信息采集上报--就业硬件及残疾种类
	 */
	private List<IMPopuDetailResp.empHardType> empHardType = new ArrayList<IMPopuDetailResp.empHardType>();
	/**
	 * 智力残疾人信息采集上报--就业硬件及监护人关系
	 */
	private List<IMPopuDetailResp.attachRelation> attachRelation = new ArrayList<IMPopuDetailResp.attachRelation>();
	/**
	 * 智力残疾人信息采集上报--就业硬件及残疾人现状
	 */
	private List<IMPopuDetailResp.ruStatus> ruStatus = new ArrayList<IMPopuDetailResp.ruStatus>();
	/**
	 * 智力残疾人信息采集上报--就业硬件及残疾人职业
	 */
	private List<IMPopuDetailResp.professionType> professionType = new ArrayList<IMPopuDetailResp.professionType>();
	/**
	 * 智力残疾人信息采集上报--就业硬件及残疾人职业
	 */
	private List<IMPopuDetailResp.professionType2> professionType2 = new ArrayList<IMPopuDetailResp.professionType2>();
	/**
	 * 智力残疾人信息采集上报--就业硬件及残疾人就业方式
	 */
	private List<IMPopuDetailResp.employWay> employWay = new ArrayList<IMPopuDetailResp.employWay>();
	/**
	 * 智力残疾人信息采集上报--就业硬件及残疾人岗位性质
	 */
	private List<IMPopuDetailResp.ruJobType> ruJobType = new ArrayList<IMPopuDetailResp.ruJobType>();
	/**
	 * 智力残疾人信息采集上报--就业硬件及就业残疾人收入
	 */
	private List<IMPopuDetailResp.incomeType> incomeType = new ArrayList<IMPopuDetailResp.incomeType>();
	/**
	 * 智力残疾人信息采集上报--没有就业的残疾人种类
	 */
	private List<IMPopuDetailResp.unemployReason> unemployReason = new ArrayList<IMPopuDetailResp.unemployReason>();
	/**
	 * 智力残疾人信息采集上报--暂时未符合就业的残疾人种类 tempUnemployReason
	 */
	private List<IMPopuDetailResp.tempUnemployReason> tempUnemployReason = new ArrayList<IMPopuDetailResp.tempUnemployReason>();
	/**
	 * 智力残疾人信息采集上报--未次就业或暂时未符合就业残疾人状态 unemployType
	 */
	private List<IMPopuDetailResp.unemployType> unemployType = new ArrayList<IMPopuDetailResp.unemployType>();
	/**
	 * 智力残疾人信息采集上报--未就业或暂时未符合就业残疾人类别 unemployeeType
	 */
	private List<IMPopuDetailResp.unemployeeType> unemployeeType = new ArrayList<IMPopuDetailResp.unemployeeType>();
	/**
	 * 智力残疾人信息采集上报--与总队之间隶属关系
	 */
	private List<IMPopuDetailResp.suborRela> suborRela = new ArrayList<IMPopuDetailResp.suborRela>();
	/**
	 * 智力残疾人信息采集上报--是否党员
	 */
	private List<IMPopuDetailResp.partyMemberType> partyMemberType = new ArrayList<IMPopuDetailResp.partyMemberType>();
	/**
	 * 智力残疾人信息采集上报--党内职务
	 */
	private List<IMPopuDetailResp.partyPost> partyPost = new ArrayList<IMPopuDetailResp.partyPost>();
	/**
	 * 智力残疾人信息采集上报--是否离退休党员
	 */
	private List<IMPopuDetailResp.isRetire> isRetire = new ArrayList<IMPopuDetailResp.isRetire>();
	/**
	 * 智力残疾人信息采集上报--党组织类型
	 */
	private List<IMPopuDetailResp.partyType> partyType = new ArrayList<IMPopuDetailResp.partyType>();
	/**
	 * 智力残疾人信息采集上报--工作单位
	 */
	private List<IMPopuDetailResp.workUnit> workUnit = new ArrayList<IMPopuDetailResp.workUnit>();
	/**
	 * 智力残疾人信息采集上报--致残原因
	 */
	private List<IMPopuDetailResp.idsDeformityReason> idsDeformityReason = new ArrayList<IMPopuDetailResp.idsDeformityReason>();
	/**
	 * 智力残疾人信息采集上报--是否接受智残康复照看
	 */

	private List<IMPopuDetailResp.hasDeformityTraining> hasDeformityTraining = new ArrayList<IMPopuDetailResp.hasDeformityTraining>();
	/**
	 * 智力残疾人信息采集上报--生活能力（就业）
	 */
	private List<IMPopuDetailResp.abilityWork> abilityWork = new ArrayList<IMPopuDetailResp.abilityWork>();
	/**
	 * 智力残疾人信息采集上报--生活能力（生活）
	 */
	private List<IMPopuDetailResp.abilityLive> abilityLive = new ArrayList<IMPopuDetailResp.abilityLive>();
	/**
	 * 智力残疾人信息采集上报--生活能力（适应外出活动）
	 */
	private List<IMPopuDetailResp.abilityActivity> abilityActivity = new ArrayList<IMPopuDetailResp.abilityActivity>();
	/**
	 * 智力残疾人信息采集上报--生活能力（社会交往）
	 */
	private List<IMPopuDetailResp.abilitySociality> abilitySociality = new ArrayList<IMPopuDetailResp.abilitySociality>();
	/**
	 * 智力残疾人信息采集上报--已参加培训（培训方式）
	 */
	private List<IMPopuDetailResp.trainWay> trainWay = new ArrayList<IMPopuDetailResp.trainWay>();
	/**
	 * 智力残疾人信息采集上报--已参加培训（培训状况）
	 */
	private List<IMPopuDetailResp.trainStatus> trainStatus = new ArrayList<IMPopuDetailResp.trainStatus>();
	/**
	 * 智力残疾人信息采集上报--已参加培训（培训形式）
	 */
	private List<IMPopuDetailResp.trainType> trainType = new ArrayList<IMPopuDetailResp.trainType>();

	/**
	 * 单位类型
	 */
	private List<ZdqyResp.UnitType> unitTypes = new ArrayList<ZdqyResp.UnitType>();
	/**
	 * 黑名单的风险级别
	 */
	private List<ZdcsResp.BlackLevel> blackLevels = new ArrayList<ZdcsResp.BlackLevel>();
	/**
	 * 黑名单的风险类型id
	 */
	private List<ZdcsResp.BlackType> blackTypes = new ArrayList<ZdcsResp.BlackType>();
	/**
	 *
	 * 黑名单的事项类别
	 */
	private List<ZdcsResp.EventType> eventTypes = new ArrayList<ZdcsResp.EventType>();

	/**
	 * Dictionaries projectResultDc, projectLevelDc and riskLevelDc share the element type
	 * FxpgResp.FxpgLevel. The compiler will not catch a list meant for one being passed to
	 * another's setter.
	 */
	public List<FxpgResp.FxpgLevel> getProjectResultDc() {
		return projectResultDc;
	}

	public void setProjectResultDc(List<FxpgResp.FxpgLevel> projectResultDc) {
		this.projectResultDc = projectResultDc;
	}

	/**
	 * Holds FxpgResp.Org elements rather than dictionary levels. It starts empty like the others.
	 */
	public List<FxpgResp.Org> getSubOrgList() {
		return subOrgList;
	}

	public void setSubOrgList(List<FxpgResp.Org> subOrgList) {
		this.subOrgList = subOrgList;
	}

	/**
	 * Same element type as getProjectResultDc and getRiskLevelDc, but a separate list.
	 */
	public List<FxpgResp.FxpgLevel> getProjectLevelDc() {
		return projectLevelDc;
	}

	public void setProjectLevelDc(List<FxpgResp.FxpgLevel> projectLevelDc) {
		this.projectLevelDc = projectLevelDc;
	}

	public List<FxpgResp.FxpgLevel> getRiskLevelDc() {
		return riskLevelDc;
	}

	public void setRiskLevelDc(List<FxpgResp.FxpgLevel> riskLevelDc) {
		this.riskLevelDc = riskLevelDc;
	}

	/**
	 * Returns the live list of control descriptions.
	 */
	public List<IMPopuDetailResp.controlDescDC> getControlDescDC() {
		return controlDescDC;
	}

	public void setControlDescDC(List<IMPopuDetailResp.controlDescDC> controlDescDC) {
		this.controlDescDC = controlDescDC;
	}

	/**
	 * This pair and the following ones serve the group of dictionaries declared together above.
	 * Each getter returns its live list and each setter replaces the reference.
	 */
	public List<IMPopuDetailResp.idsDeformityType> getIdsDeformityType() {
		return idsDeformityType;
	}

	public void setIdsDeformityType(List<IMPopuDetailResp.idsDeformityType> idsDeformityType) {
		this.idsDeformityType = idsDeformityType;
	}

	public List<IMPopuDetailResp.fosterPolicy> getFosterPolicy() {
		return fosterPolicy;
	}

	public void setFosterPolicy(List<IMPopuDetailResp.fosterPolicy> fosterPolicy) {
		this.fosterPolicy = fosterPolicy;
	}

	public List<IMPopuDetailResp.deformityClass> getDeformityClass() {
		return deformityClass;
	}

	public void setDeformityClass(List<IMPopuDetailResp.deformityClass> deformityClass) {
		this.deformityClass = deformityClass;
	}

	public List<IMPopuDetailResp.empHardType> getEmpHardType() {
		return empHardType;
	}

	public void setEmpHardType(List<IMPopuDetailResp.empHardType> empHardType) {
		this.empHardType = empHardType;
	}

	public List<IMPopuDetailResp.attachRelation> getAttachRelation() {
		return attachRelation;
	}

	public void setAttachRelation(List<IMPopuDetailResp.attachRelation> attachRelation) {
		this.attachRelation = attachRelation;
	}

	public List<IMPopuDetailResp.ruStatus> getRuStatus() {
		return ruStatus;
	}

	public void setRuStatus(List<IMPopuDetailResp.ruStatus> ruStatus) {
		this.ruStatus = ruStatus;
	}

	public List<IMPopuDetailResp.professionType> getProfessionType() {
		return professionType;
	}

	public void setProfessionType(List<IMPopuDetailResp.professionType> professionType) {
		this.professionType = professionType;
	}

	/**
	 * A separate list from getProfessionType even though both fields carry the same label. Each
	 * must be filled through its own setter.
	 */
	public List<IMPopuDetailResp.professionType2> getProfessionType2() {
		return professionType2;
	}

	public void setProfessionType2(List<IMPopuDetailResp.professionType2> professionType2) {
		this.professionType2 = professionType2;
	}

	public List<IMPopuDetailResp.employWay> getEmployWay() {
		return employWay;
	}

	public void setEmployWay(List<IMPopuDetailResp.employWay> employWay) {
		this.employWay = employWay;
	}

	public List<IMPopuDetailResp.ruJobType> getRuJobType() {
		return ruJobType;
	}

	public void setRuJobType(List<IMPopuDetailResp.ruJobType> ruJobType) {
		this.ruJobType = ruJobType;
	}

	public List<IMPopuDetailResp.incomeType> getIncomeType() {
		return incomeType;
	}

	public void setIncomeType(List<IMPopuDetailResp.incomeType> incomeType) {
		this.incomeType = incomeType;
	}

	/**
	 * Separate from getTempUnemployReason. The two lists are filled independently.
	 */
	public List<IMPopuDetailResp.unemployReason> getUnemployReason() {
		return unemployReason;
	}

	public void setUnemployReason(List<IMPopuDetailResp.unemployReason> unemployReason) {
		this.unemployReason = unemployReason;
	}

	public List<IMPopuDetailResp.tempUnemployReason> getTempUnemployReason() {
		return tempUnemployReason;
	}

	public void setTempUnemployReason(List<IMPopuDetailResp.tempUnemployReason> tempUnemployReason) {
		this.tempUnemployReason = tempUnemployReason;
	}

	/**
	 * Separate from getUnemployeeType, whose name differs by only a few letters. Each holds its
	 * own element type.
	 */
	public List<IMPopuDetailResp.unemployType> getUnemployType() {
		return unemployType;
	}

	public void setUnemployType(List<IMPopuDetailResp.unemployType> unemployType) {
		this.unemployType = unemployType;
	}

	public List<IMPopuDetailResp.unemployeeType> getUnemployeeType() {
		return unemployeeType;
	}

	public void setUnemployeeType(List<IMPopuDetailResp.unemployeeType> unemployeeType) {
		this.unemployeeType = unemployeeType;
	}

	public List<IMPopuDetailResp.suborRela> getSuborRela() {
		return suborRela;
	}

	public void setSuborRela(List<IMPopuDetailResp.suborRela> suborRela) {
		this.suborRela = suborRela;
	}

	public List<IMPopuDetailResp.partyMemberType> getPartyMemberType() {
		return partyMemberType;
	}

	public void setPartyMemberType(List<IMPopuDetailResp.partyMemberType> partyMemberType) {
		this.partyMemberType = partyMemberType;
	}

	public List<IMPopuDetailResp.partyPost> getPartyPost() {
		return partyPost;
	}

	public void setPartyPost(List<IMPopuDetailResp.partyPost> partyPost) {
		this.partyPost = partyPost;
	}

	/**
	 * Named like a boolean getter, but it returns a list of IMPopuDetailResp.isRetire entries.
	 */
	public List<IMPopuDetailResp.isRetire> getIsRetire() {
		return isRetire;
	}

	public void setIsRetire(List<IMPopuDetailResp.isRetire> isRetire) {
		this.isRetire = isRetire;
	}

	public List<IMPopuDetailResp.partyType> getPartyType() {
		return partyType;
	}

	public void setPartyType(List<IMPopuDetailResp.partyType> partyType) {
		this.partyType = partyType;
	}

	public List<IMPopuDetailResp.workUnit> getWorkUnit() {
		return workUnit;
	}

	public void setWorkUnit(List<IMPopuDetailResp.workUnit> workUnit) {
		this.workUnit = workUnit;
	}

	public List<IMPopuDetailResp.idsDeformityReason> getIdsDeformityReason() {
		return idsDeformityReason;
	}

	public void setIdsDeformityReason(List<IMPopuDetailResp.idsDeformityReason> idsDeformityReason) {
		this.idsDeformityReason = idsDeformityReason;
	}

	/**
	 * Returns a list of entries, not a boolean, despite the has prefix.
	 */
	public List<IMPopuDetailResp.hasDeformityTraining> getHasDeformityTraining() {
		return hasDeformityTraining;
	}

	public void setHasDeformityTraining(List<IMPopuDetailResp.hasDeformityTraining> hasDeformityTraining) {
		this.hasDeformityTraining = hasDeformityTraining;
	}

	public List<IMPopuDetailResp.abilityWork> getAbilityWork() {
		return abilityWork;
	}

	public void setAbilityWork(List<IMPopuDetailResp.abilityWork> abilityWork) {
		this.abilityWork = abilityWork;
	}

	public List<IMPopuDetailResp.abilityLive> getAbilityLive() {
		return abilityLive;
	}

	public void setAbilityLive(List<IMPopuDetailResp.abilityLive> abilityLive) {
		this.abilityLive = abilityLive;
	}

	public List<IMPopuDetailResp.abilityActivity> getAbilityActivity() {
		return abilityActivity;
	}

	public void setAbilityActivity(List<IMPopuDetailResp.abilityActivity> abilityActivity) {
		this.abilityActivity = abilityActivity;
	}

	public List<IMPopuDetailResp.abilitySociality> getAbilitySociality() {
		return abilitySociality;
	}

	public void setAbilitySociality(List<IMPopuDetailResp.abilitySociality> abilitySociality) {
		this.abilitySociality = abilitySociality;
	}

	public List<IMPopuDetailResp.trainWay> getTrainWay() {
		return trainWay;
	}

	public void setTrainWay(List<IMPopuDetailResp.trainWay> trainWay) {
		this.trainWay = trainWay;
	}

	public List<IMPopuDetailResp.trainStatus> getTrainStatus() {
		return trainStatus;
	}

	public void setTrainStatus(List<IMPopuDetailResp.trainStatus> trainStatus) {
		this.trainStatus = trainStatus;
	}

	public List<IMPopuDetailResp.trainType> getTrainType() {
		return trainType;
	}

	public void setTrainType(List<IMPopuDetailResp.trainType> trainType) {
		this.trainType = trainType;
	}

	/**
	 * Holds ZdqyResp.UnitType entries and starts empty.
	 */
	public List<ZdqyResp.UnitType> getUnitTypes() {
		return unitTypes;
	}

	public void setUnitTypes(List<ZdqyResp.UnitType> unitTypes) {
		this.unitTypes = unitTypes;
	}

	/**
	 * Holds ZdcsResp.BlackLevel entries and starts empty until setBlackLevels stores a list.
	 */
	public List<ZdcsResp.BlackLevel> getBlackLevels() {
		return blackLevels;
	}

	public void setBlackLevels(List<ZdcsResp.BlackLevel> blackLevels) {
		this.blackLevels = blackLevels;
	}

	public List<ZdcsResp.BlackType> getBlackTypes() {
		return blackTypes;
	}

	public void setBlackTypes(List<ZdcsResp.BlackType> blackTypes) {
		this.blackTypes = blackTypes;
	}

	/**
	 * Returns the list of ZdcsResp.EventType entries. This is a different value from the JSONArray
	 * returned by getEventType, whose name differs by one letter.
	 */
	public List<ZdcsResp.EventType> getEventTypes() {
		return eventTypes;
	}

	public void setEventTypes(List<ZdcsResp.EventType> eventTypes) {
		this.eventTypes = eventTypes;
	}

	/**
	 * On the first call instance is null, so a new object is built and stored. Every later call
	 * finds it non-null and returns that same object. All state in this class is therefore shared
	 * by every caller that goes through this method.
	 */
	public static DataMgr getInstance() {
		if (instance == null) {
			instance = new DataMgr();
		}
		return instance;
	}

	/**
	 * Returns whichever list object was last given to setWapList, or the initial empty list.
	 */
	public List<SubMenuItemEntity> getWapList() {
		return wapList;
	}


	/**
	 * Unlike setIntroList, this stores the argument itself. Later edits to the caller's list show
	 * up here, and references taken earlier keep the old list.
	 */
	public void setWapList(List<SubMenuItemEntity> wapList) {
		this.wapList = wapList;
	}


	/**
	 * Always returns the same list object, because setIntroList never reassigns the field.
	 */
	public List<LifeAppEntity> getIntroList() {
		return introList;
	}

	/**
	 * Clears the held list, then copies every element of the argument into it. The list object
	 * stays the same, so earlier references see the new content. Later changes to the argument
	 * list itself are not reflected. For example, passing a list of three entries leaves introList
	 * with exactly those three, in the same order. A null argument makes addAll throw
	 * NullPointerException after the clear, leaving introList empty.
	 */
	public void setIntroList(List<LifeAppEntity> list) {
		introList.clear();
		introList.addAll(list);
	}

	/**
	 * Returns the one list object held for the life of the instance.
	 */
	public List<SubMenuItemEntity> getEntitys() {
		return entitys;
	}

	/**
	 * Same copy-in-place steps as setIntroList. The old entries are removed first, so the result
	 * holds only the argument's elements. A null argument throws after the list has already been
	 * emptied.
	 */
	public void setEntitys(List<SubMenuItemEntity> list) {
		entitys.clear();
		entitys.addAll(list);
	}

	/**
	 * 公文流转 发文中 的 文种
	 */
	private Map<String, String> docLevels = new LinkedHashMap<String, String>();
	/**
	 * 公文流转 发文中 的 公文类别
	 */
	private Map<String, String> docTypes = new LinkedHashMap<String, String>();

	/**
	 * The default map is a LinkedHashMap, so iteration gives entries in the order they were put.
	 */
	public Map<String, String> getDocLevels() {
		return docLevels;
	}

	/**
	 * Accepts any Map. Storing a HashMap here gives up the insertion-order iteration the default
	 * map provides.
	 */
	public void setDocLevels(Map<String, String> docLevels) {
		this.docLevels = docLevels;
	}

	/**
	 * Like getDocLevels, this returns the live map, kept in insertion order while the default map
	 * is in place.
	 */
	public Map<String, String> getDocTypes() {
		return docTypes;
	}

	/**
	 * Replaces the stored map. Its iteration order is now whatever the passed map provides.
	 */
	public void setDocTypes(Map<String, String> docTypes) {
		this.docTypes = docTypes;
	}

	/**
	 * Defaults to false. Since it lives on the singleton, a value set by one caller stays until
	 * some caller sets it again, and nothing here resets it after it is read.
	 */
	private boolean gwlz_refesh = false;


	public boolean isGwlz_refesh() {
		return gwlz_refesh;
	}

	public void setGwlz_refesh(boolean gwlz_refesh) {
		this.gwlz_refesh = gwlz_refesh;
	}

	/**
	 * Another shared flag. It starts false and holds its last set value for any later reader.
	 */
	private boolean isRefreshList = false;

	public boolean isRefreshList() {
		return isRefreshList;
	}

	/**
	 * Only stores the value. Nothing in this class reacts to the change or clears it afterwards.
	 */
	public void setRefreshList(boolean isRefreshList) {
		this.isRefreshList = isRefreshList;
	}

	/**
	 * 生活类型
	 */
	private List<LiveTypeDD> liveTypeDD = new ArrayList<>();

	/**
	 * Returns the live list. It is empty until setLiveTypeDD stores one.
	 */
	public List<LiveTypeDD> getLiveTypeDD() {
		return liveTypeDD;
	}

	/**
	 * Stores the caller's list object. Earlier references from getLiveTypeDD keep the old list.
	 */
	public void setLiveTypeDD(List<LiveTypeDD> liveTypeDD) {
		this.liveTypeDD = liveTypeDD;
	}
}
