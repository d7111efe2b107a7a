/*
 * Mutable bean for one risk point record, with eighteen private String fields, each reached
 * through a plain getter and setter. Every value, including dates, counts and the risk level, is
 * held as text, so callers parse or format it themselves. No accessor validates, trims or defaults
 * anything. Null or empty strings are stored and returned unchanged, and nothing is filled in
 * automatically.
 */
package cn.welravia.common_base.data.bean;

/**
 * 添加编辑界面风险点
 */
public class Risk {
    private String corpRiskId;  //风险点id
    private String cbiId;   //企业id
    private String siteType;    //场所类型
    private String status;  //状态
    /**
     * The audit fields here are plain strings too. No setter updates them when other fields
     * change, so callers must set updateUser and updateDate themselves.
     */
    private String updateUser; //最后操作人
    /**
     * Dates hold whatever text the setter received, so sorting them as strings is only correct if
     * that format sorts in time order.
     */
    private String updateDate;  //最后更新时间
    private String createUser;  //创建人
    private String createDate;  //创建时间
    private String riskLevel;   //风险等级
    private String hazardType;  //危险源类型
    private String dangerousName;   //危险源名称
    /**
     * dangerousNum and directTouchNum are counts kept as strings. Convert them with
     * Integer.parseInt or similar before comparing, and expect a NumberFormatException on
     * non-numeric text.
     */
    private String dangerousNum;    //危险源涉及最大数量
    private String directTouchNum;  //直接接触人数
    private String mayCause;    //可能导致最严重后果
    private String controlMeasures; //现行控制措施
    private String monitorPerson;   //监控人
    /**
     * Stored exactly as given; no format check is made.
     */
    private String monitorPhone;    //监控联系方式
    private String monitorDept; //监控组成部门

    /**
     * Each getter returns the stored reference directly, so a field that was never set returns
     * null.
     */
    public String getCorpRiskId() {
        return corpRiskId;
    }

    /**
     * Each setter replaces the field with no validation, so an existing value can be overwritten
     * with null.
     */
    public void setCorpRiskId(String corpRiskId) {
        this.corpRiskId = corpRiskId;
    }

    public String getCbiId() {
        return cbiId;
    }

    public void setCbiId(String cbiId) {
        this.cbiId = cbiId;
    }

    public String getSiteType() {
        return siteType;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public String getHazardType() {
        return hazardType;
    }

    public void setHazardType(String hazardType) {
        this.hazardType = hazardType;
    }

    public String getDangerousName() {
        return dangerousName;
    }

    public void setDangerousName(String dangerousName) {
        this.dangerousName = dangerousName;
    }

    public String getDangerousNum() {
        return dangerousNum;
    }

    public void setDangerousNum(String dangerousNum) {
        this.dangerousNum = dangerousNum;
    }

    public String getDirectTouchNum() {
        return directTouchNum;
    }

    public void setDirectTouchNum(String directTouchNum) {
        this.directTouchNum = directTouchNum;
    }

    public String getMayCause() {
        return mayCause;
    }

    public void setMayCause(String mayCause) {
        this.mayCause = mayCause;
    }

    public String getControlMeasures() {
        return controlMeasures;
    }

    public void setControlMeasures(String controlMeasures) {
        this.controlMeasures = controlMeasures;
    }

    public String getMonitorPerson() {
        return monitorPerson;
    }

    public void setMonitorPerson(String monitorPerson) {
        this.monitorPerson = monitorPerson;
    }

    public String getMonitorPhone() {
        return monitorPhone;
    }

    public void setMonitorPhone(String monitorPhone) {
        this.monitorPhone = monitorPhone;
    }

    public String getMonitorDept() {
        return monitorDept;
    }

    public void setMonitorDept(String monitorDept) {
        this.monitorDept = monitorDept;
    }
}
