/*
 * Holds a status string and a Data payload carrying a notice list, its total size and a picture
 * domain.
 */
package cn.welravia.common_ui.data;

import java.util.ArrayList;

public class NoticeWrapper {
    public Data data;
    public String status;

    public class Data {
        public String picDomain;
        public ArrayList<Notice> itemList;
        public String totalSize;
    }
}
