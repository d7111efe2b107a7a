/*
 * Holds a list of PointItem entries under data; it has no status field.
 */
package cn.welravia.common_base.data.bean.wrapper;

import cn.welravia.common_base.data.bean.PointItem;

import java.util.ArrayList;

public class PointWrapper {

    public Data data;

    public class Data {
        public ArrayList<PointItem> itemList;
    }
}
