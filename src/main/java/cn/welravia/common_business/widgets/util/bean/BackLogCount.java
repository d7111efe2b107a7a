package cn.welravia.common_business.widgets.util.bean;

/**
 * 待办数接口的返回：status 为 0 时 data.count 为待办数
 */
public class BackLogCount {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }
    }
}
