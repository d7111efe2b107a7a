/*
 * Response model extending BaseResp that carries a ZdcsData page object and, separately, one Black
 * record. ZdcsData holds paging numbers, a list of Black records and three lookup lists whose
 * entries are name/value string pairs. Every nested type is a non-static inner class, so each
 * instance is tied to an enclosing ZdcsResp and, outside this class, must be created as resp.new
 * Black() and so on. No method here computes anything; the getters and setters only read and store
 * fields.
 */
package cn.welravia.common_base.data.resp;

import cn.welravia.wisdom.base.po.BaseEntity;

import java.util.List;

public class ZdcsResp extends BaseResp {
    /**
     * Fixed version id for Java serialization; changing it makes forms written under the old id
     * fail to deserialize.
     */
    private static final long serialVersionUID = -7253347942799921917L;
    /**
     * Null until setData is called, so callers of getData must handle null.
     */
    private ZdcsData data;
    /**
     * Created eagerly, so getBlack returns a non-null empty record unless setBlack is given null.
     * The initializer can call new Black() directly because it runs inside an instance of the
     * outer class.
     */
    private Black black = new Black();

    public ZdcsData getData() {
        return data;
    }

    public void setData(ZdcsData data) {
        this.data = data;
    }

    /**
     * Page wrapper. As an inner class, each instance keeps a hidden reference to its ZdcsResp, so
     * Java serialization of it also writes the enclosing response.
     */
    public class ZdcsData extends BaseEntity {
        private static final long serialVersionUID = 6583914223990035282L;
        /**
         * Paging numbers are plain ints that default to 0 when never set; nothing here checks them
         * against each other or against the size of itemList.
         */
        private int pageNum;
        private int pageSize;
        private int totalSize;
        /**
         * Stored as the given reference with no copy, so later changes to the caller's list show
         * through; null when never set.
         */
        private List<Black> itemList;
        /**
         * Lookup lists for labels. Their entries keep value as a String, while Black.blackLevel
         * and blackKind are ints, so matching a record against an entry needs a conversion, for
         * example level 2 compared with value "2".
         */
        private List<BlackLevel> blackLevelDD;
        private List<BlackType> blackKindDD;
        private List<EventType> eventTypeDD;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        public List<Black> getItemList() {
            return itemList;
        }

        public void setItemList(List<Black> itemList) {
            this.itemList = itemList;
        }

        public List<BlackLevel> getBlackLevelDD() {
            return blackLevelDD;
        }

        public void setBlackLevelDD(List<BlackLevel> blackLevelDD) {
            this.blackLevelDD = blackLevelDD;
        }

        public List<BlackType> getBlackKindDD() {
            return blackKindDD;
        }

        public void setBlackKindDD(List<BlackType> blackKindDD) {
            this.blackKindDD = blackKindDD;
        }

        public List<EventType> getEventTypeDD() {
            return eventTypeDD;
        }

        public void setEventTypeDD(List<EventType> eventTypeDD) {
            this.eventTypeDD = eventTypeDD;
        }

    }

    public Black getBlack() {
        return black;
    }

    public void setBlack(Black black) {
        this.black = black;
    }

    /**
     * One record of the list. It stores raw codes and display strings side by side, and nothing in
     * the class derives one from the other.
     */
    public class Black extends BaseEntity {
        private static final long serialVersionUID = 1L;
        /**
         * blackId defaults to 0, so an unset record and one whose id is 0 cannot be told apart.
         */
        private int blackId;
        private String blackName;
        /**
         * deadline and deadlineStr are set independently; updating one leaves the other unchanged,
         * so both must be set for them to agree.
         */
        private int deadline;
        private String deadlineStr;
        private int blackLevel;
        private String blackLevelLabel;
        private int blackKind;
        private String blackKindLabel;
        /**
         * eventType is a String, unlike the int blackLevel and blackKind, so it can be compared
         * with EventType.value without conversion.
         */
        private String eventType;
        private String eventTypeLabel;
        private String department;
        private int orgId;
        private String orgName;
        private int updateId;
        /**
         * updateTime is an int, so it holds values only up to 2147483647; updateTimeStr is stored
         * separately.
         */
        private int updateTime;
        private String updateTimeStr;
        /**
         * status is a bare int with no constants defined here; 0 is what an unset record holds.
         */
        private int status;
        private String leaderName1;
        private String leaderName2;
        private String leaderDuty1;
        private String leaderDuty2;
        private String captainName;
        private String captainDuty;
        private String problem;
        private String remediationProgress;

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public String getBlackLevelLabel() {
            return blackLevelLabel;
        }

        public void setBlackLevelLabel(String blackLevelLabel) {
            this.blackLevelLabel = blackLevelLabel;
        }

        public String getBlackKindLabel() {
            return blackKindLabel;
        }

        public void setBlackKindLabel(String blackKindLabel) {
            this.blackKindLabel = blackKindLabel;
        }

        public String getEventTypeLabel() {
            return eventTypeLabel;
        }

        public void setEventTypeLabel(String eventTypeLabel) {
            this.eventTypeLabel = eventTypeLabel;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getDeadlineStr() {
            return deadlineStr;
        }

        public void setDeadlineStr(String deadlineStr) {
            this.deadlineStr = deadlineStr;
        }

        public int getOrgId() {
            return orgId;
        }

        public void setOrgId(int orgId) {
            this.orgId = orgId;
        }

        public String getEventType() {
            return eventType;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
        }

        public int getBlackId() {
            return blackId;
        }

        public void setBlackId(int blackId) {
            this.blackId = blackId;
        }

        public String getBlackName() {
            return blackName;
        }

        public void setBlackName(String blackName) {
            this.blackName = blackName;
        }

        public int getDeadline() {
            return deadline;
        }

        public void setDeadline(int deadline) {
            this.deadline = deadline;
        }

        public int getBlackLevel() {
            return blackLevel;
        }

        public void setBlackLevel(int blackLevel) {
            this.blackLevel = blackLevel;
        }

        public int getBlackKind() {
            return blackKind;
        }

        public void setBlackKind(int blackKind) {
            this.blackKind = blackKind;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public int getUpdateId() {
            return updateId;
        }

        public void setUpdateId(int updateId) {
            this.updateId = updateId;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLeaderName1() {
            return leaderName1;
        }

        public void setLeaderName1(String leaderName1) {
            this.leaderName1 = leaderName1;
        }

        public String getLeaderName2() {
            return leaderName2;
        }

        public void setLeaderName2(String leaderName2) {
            this.leaderName2 = leaderName2;
        }

        public String getLeaderDuty1() {
            return leaderDuty1;
        }

        public void setLeaderDuty1(String leaderDuty1) {
            this.leaderDuty1 = leaderDuty1;
        }

        public String getLeaderDuty2() {
            return leaderDuty2;
        }

        public void setLeaderDuty2(String leaderDuty2) {
            this.leaderDuty2 = leaderDuty2;
        }

        public String getCaptainName() {
            return captainName;
        }

        public void setCaptainName(String captainName) {
            this.captainName = captainName;
        }

        public String getCaptainDuty() {
            return captainDuty;
        }

        public void setCaptainDuty(String captainDuty) {
            this.captainDuty = captainDuty;
        }

        public String getProblem() {
            return problem;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public String getRemediationProgress() {
            return remediationProgress;
        }

        public void setRemediationProgress(String remediationProgress) {
            this.remediationProgress = remediationProgress;
        }

    }

    /**
     * Name/value pair for the blackLevelDD list; BlackType and EventType below have the same two
     * String fields and differ only in type.
     */
    public class BlackLevel {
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
     * Entry type of the blackKindDD list.
     */
    public class BlackType {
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
     * Entry type of the eventTypeDD list.
     */
    public class EventType {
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
}
