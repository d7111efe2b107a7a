/*
 * Holds a status string and a list of Notice items nested under data.
 */
package cn.welravia.common_base.data.bean.wrapper;

import cn.welravia.common_base.data.bean.Notice;

import java.util.ArrayList;

public class NoticeListWrapper {
    public String status;
    public Data data;

    public class Data {
        public ArrayList<Notice> itemList;
    }
}
