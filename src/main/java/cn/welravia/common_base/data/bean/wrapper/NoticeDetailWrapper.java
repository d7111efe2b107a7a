/*
 * Holds a status string and one NoticeDetail nested under data.
 */
package cn.welravia.common_base.data.bean.wrapper;

import cn.welravia.common_base.data.bean.NoticeDetail;

public class NoticeDetailWrapper {
    public String status;
    public Data data;

    public class Data {
        public NoticeDetail detail;
    }
}
