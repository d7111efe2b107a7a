/*
 * Holds a list of notice rows, each a serializable bean whose four fields are reachable both
 * directly and through plain getters and setters. The list starts null until something assigns it,
 * so readers must check before iterating.
 */
package cn.welravia.common_ui.data;

import java.io.Serializable;
import java.util.ArrayList;

public class NoticeV6Wrapper {
    public ArrayList<Row> rows;




    public static class Row implements Serializable {
        /**
         * A fixed version id lets serialized Row instances stay readable after compatible changes
         * to this class.
         */
        private static final long serialVersionUID = 1372487393098991237L;

        public String noticeUuid;
        public String noticeTitle;
        /**
         * Kept as a string, not a boolean; the getter and setter pass it through unchanged.
         */
        public String isAllAccept;
        /**
         * Stored as a primitive long, so a missing value reads as 0 rather than null.
         */
        public long publishDate;

        public String getNoticeUuid() {
            return noticeUuid;
        }

        public void setNoticeUuid(String noticeUuid) {
            this.noticeUuid = noticeUuid;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        public void setNoticeTitle(String noticeTitle) {
            this.noticeTitle = noticeTitle;
        }

        public String getIsAllAccept() {
            return isAllAccept;
        }

        public void setIsAllAccept(String isAllAccept) {
            this.isAllAccept = isAllAccept;
        }

        public long getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }
    }
}
