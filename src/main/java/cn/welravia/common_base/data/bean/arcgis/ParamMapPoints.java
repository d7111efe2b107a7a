/*
 * Groups several ArcgisPosition markers with isClear and isMoveMap flags in one parameter object.
 */
package cn.welravia.common_base.data.bean.arcgis;

import java.util.ArrayList;

public class ParamMapPoints {
    public boolean isClear;
    public boolean isMoveMap;
    public ArrayList<ArcgisPosition> points;
}
