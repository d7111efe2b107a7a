/*
 * Wraps a single url string as a parameter object for a point's detail.
 */
package cn.welravia.common_base.data.bean.arcgis;

public class ParamPointDetail {
    public String url;
}
