/*
 * Holds a string total and the PendingEvent rows it counts.
 */
package cn.welravia.wisdom.city.data.bean;

import java.util.ArrayList;

public class EventList {

    // 查询条件为空时：返回的记录数；查询条件不为空时：返回此条件下的总记录数；当查询条件为空，且返回的记录数为0时，表示无记录返回
    public String total;

    public ArrayList<PendingEvent> rows;

}
