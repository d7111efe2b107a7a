/*
 * Holds a status string and an int result code under data.
 */
package cn.welravia.common_base.data.bean.wrapper;

public class SavePortraitWrapper {

    public String status;
    public Data data;

    public static class Data {
        public int resultCode;
    }
}
