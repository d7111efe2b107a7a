package cn.welravia.xm.stat.service;

/**
 * 页面停留记录：表 TABLE_APP_STAT 的一行
 */
public class FFcsStatPo {

    private String statId;
    private String activityName;
    private long startTime;
    private long endTime;

    public String getStatId() {
        return statId;
    }

    public void setStatId(String statId) {
        this.statId = statId;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
