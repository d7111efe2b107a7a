package cn.welravia.common_business.widgets.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格范围与距离：点是否在网格多边形内，两点间的地面距离
 */
public class PolygonUtils {

    private static final PolygonUtils INSTANCE = new PolygonUtils();
    /** 地球平均半径（米） */
    private static final double EARTH_RADIUS = 6371000;

    /** 网格多边形的顶点，每项为 {经度, 纬度} */
    private final List<double[]> polygon = new ArrayList<double[]>();

    public static PolygonUtils getInstance() {
        return INSTANCE;
    }

    public List<double[]> getPolygon() {
        return polygon;
    }

    /** 射线法：点在多边形内（含边上的交点规则）返回 true；没有多边形时为 false */
    public boolean insidePolygon(double longitude, double latitude) {
        boolean inside = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double[] a = polygon.get(i);
            double[] b = polygon.get(j);
            if ((a[1] > latitude) != (b[1] > latitude)
                    && longitude < (b[0] - a[0]) * (latitude - a[1]) / (b[1] - a[1]) + a[0]) {
                inside = !inside;
            }
        }
        return inside;
    }

    /** 两点（经度, 纬度）间的大圆距离，单位米 */
    public double getDistance(double longitude1, double latitude1, double longitude2, double latitude2) {
        double lat1 = Math.toRadians(latitude1);
        double lat2 = Math.toRadians(latitude2);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(longitude2 - longitude1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
