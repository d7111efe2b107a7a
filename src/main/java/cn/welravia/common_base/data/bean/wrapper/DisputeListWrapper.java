/*
 * Holds a status string and a list of Dispute items nested under data.
 */
package cn.welravia.common_base.data.bean.wrapper;

import cn.welravia.common_base.data.bean.Dispute;

import java.util.ArrayList;

public class DisputeListWrapper {
    public String status;
    public Data data;

    public class Data {
        public ArrayList<Dispute> itemList;
    }
}
