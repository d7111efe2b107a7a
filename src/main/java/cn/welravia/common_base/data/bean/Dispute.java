/*
 * Serializable dispute record with int accepted-state flags, nine task step identifiers, and the
 * dispute's description, type, time, ids and flow fields.
 */
package cn.welravia.common_base.data.bean;

import java.io.Serializable;

/**
 * Dispute或稳对象
 */
public class Dispute implements Serializable
{
    private static final long serialVersionUID = 7848939930715670375L;
    /** 已受理状态标识 未受理 */
    public static final int ACCEPTED_STATUS_NOT = 0;
    /** 已受理状态标识 已受理 */
    public static final int ACCEPTED_STATUS_YES = 1;

    /** 纠纷任务1（评估核实） */
    public static final String ACCEPTED_STATUS_TASK1 = "task1";
    /** 纠纷任务2（处理方案会商） */
    public static final String ACCEPTED_STATUS_TASK2 = "task2";
    /** 纠纷任务3（处置方案审批） */
    public static final String ACCEPTED_STATUS_TASK3 = "task3";
    /** 纠纷任务4（司法意见反馈） */
    public static final String ACCEPTED_STATUS_TASK4 = "task4";
    /** 纠纷任务5（处置方案执行） */
    public static final String ACCEPTED_STATUS_TASK5 = "task5";
    /** 纠纷任务6（处置方案评估） */
    public static final String ACCEPTED_STATUS_TASK6 = "task6";
    /** 纠纷任务7（修改方案填写） */
    public static final String ACCEPTED_STATUS_TASK7 = "task7";
    /** 纠纷任务8（修改方案审批） */
    public static final String ACCEPTED_STATUS_TASK8 = "task8";
    /** 纠纷任务9（修改司法意见反馈） */
    public static final String ACCEPTED_STATUS_TASK9 = "task9";

    /** 纠纷描述 */
    public String desputeDesc;
    /** 所属类型，包含稳和纠纷类型 */
    public String disputeTypeCN;
    /** 纠纷发生时间 */
    public long happendTime;
    /** 纠纷ID */
    public String mId;
    /** 纠纷的编号 */
    public String mNo;
    /** 是否受理,0未受理，1受理 */
    public int disputeAccept;
    /** 流程实例ID */
    public String instanceId;
    /** 流程步骤 */
    public String flowStep;

}
