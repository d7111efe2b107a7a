/*
 * Identifies a map point by id and records which side sent it.
 */
package cn.welravia.common_base.data.bean.arcgis;

/**
 * 地图上点击坐标与给地图上推送坐标
 */
public class TouchMapUpdateMapPoint {
    public boolean isTouchMap;//true 代表是从地图那边过来的坐标，false是从H5过来的坐标
    public long pointId;
}
