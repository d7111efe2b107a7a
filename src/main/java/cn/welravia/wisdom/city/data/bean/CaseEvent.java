package cn.welravia.wisdom.city.data.bean;

import java.io.Serializable;

/**
 * Serializable so it can be passed between screens; caseStatusStr holds the status text, with
 * non-matching events marked by an asterisk.
 */
public class CaseEvent implements Serializable {

    /**
     * Same value as PendingEvent's serialVersionUID; changing either breaks reading previously
     * serialized instances.
     */
    private static final long serialVersionUID = 1340884257440335722L;

    public String caseNumCode; // 案件编号

    // 8-已办性90-逾期已办 51-修补重录已办 30-网络办结已办 90-即将逾期待办 70-退回待办 30-签收, 不代办 10-新事件待办,
    // 不符合条件的事件用*标识
    public String caseStatusStr;

    public String caseIntro; // 案件简介

    public String registerStr;//办理人

    public String detailUrl; // 详情Url地址
}
