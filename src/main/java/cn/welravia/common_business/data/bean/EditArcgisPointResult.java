/*
 * Serializable result of a point edit, holding numeric longitude and latitude; the constructor
 * takes longitude first.
 */
package cn.welravia.common_business.data.bean;

import java.io.Serializable;

/**
 * 描述：编辑点位成功后结果对象
 */
public class EditArcgisPointResult implements Serializable {
    public double lon;//经度
    public double lat;//纬度

    public EditArcgisPointResult(double lon, double lat) {
        this.lon = lon;
        this.lat = lat;
    }
}
