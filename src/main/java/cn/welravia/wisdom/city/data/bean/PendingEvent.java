package cn.welravia.wisdom.city.data.bean;

import java.io.Serializable;

/**
 * Fields are all strings exactly as the server sends them, including the numeric flags.
 */
public class PendingEvent implements Serializable {

    private static final long serialVersionUID = 1340884257440335722L;

    public String instanceId; // 实例ID


    public String eventId; // 事件id

    public String eventClass; // 事件class


    // 8-已办性 90-逾期已办 51-修补重录已办 30-网络办结已办 90-即将逾期待办 70-退回待办 30-签收, 不代办 10-新事件待办
    public String code;

    // 0为暂缓办理，1为马上办理
    public String occurred;


    public String content; // 详情信息

    public String urgencyDegree; // 紧急程度


    public String workFlowId; // 流程Id

    public String happenTimeStr; // 发生时间

    /**
     * Map viewing is allowed only when this is "1".
     */
    public String handleDateFlag; // 是否可查看地图1为可见即在范围内， 0为不可见即不在范围内
    
    public String remindStatus;//事件提醒标识0未提醒,1已提醒
}
