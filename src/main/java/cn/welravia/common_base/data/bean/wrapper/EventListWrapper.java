/*
 * Holds a status string and a list of events, each a Serializable record of string fields for one
 * event instance.
 */
package cn.welravia.common_base.data.bean.wrapper;

import java.io.Serializable;
import java.util.ArrayList;

public class EventListWrapper {
    public String status;
    public Data data;

    public static class Data {
        public ArrayList<Event> itemList;
    }

    public static class Event implements Serializable {

        /**
         * A fixed id keeps serialized Event data readable after compatible changes to the class.
         */
        private static final long serialVersionUID = 6992323375687366400L;

        public String instanceId;
        public String eventId;
        public String eventName;
        public String happenTimeStr;
        public String eventClass;
        public String remindStatus;
        public String workFlowId;
    }
}
