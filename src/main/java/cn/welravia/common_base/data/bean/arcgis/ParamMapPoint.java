/*
 * Holds one map point's fields like ArcgisPosition, plus an isClear flag; it is not Parcelable.
 */
package cn.welravia.common_base.data.bean.arcgis;

public class ParamMapPoint {
    public Double lon;
    public Double lat;
    public String iconUrl;
    public String pointDetailUrl;
    public String text;
    public boolean isClear;
    public long pointId;
}
