/*
 * Plain parameter holder for a map screen: map address and title, line colour, trajectory and
 * pop-up flags with pop-up sizes, and an initial icon with ArcgisPosition points to plot. Unlike
 * the point beans above, it is not Serializable.
 */
package cn.welravia.common_business.data.bean;

import cn.welravia.common_base.data.bean.arcgis.ArcgisPosition;

import java.util.ArrayList;

public class ParamArcgis {
    public String url;//地图地址
    public String title;//地图标题
    public boolean isShowWebview;//是否显示webview的弹出框，楼栋使用
    public String lineColor;
    public boolean isTrajectory;//是否为轨迹模式
    public float bottomViewHeight;//轨迹模式详情
    public float detailViewHeight;////右滑弹出框弹出视图高度和宽度，楼栋楼层、楼栋住户弹出视图
    public float detailViewWidth;////右滑弹出框弹出视图高度和宽度，楼栋楼层、楼栋住户弹出视图

    //初始图标
    public String initIconUrl;
    //点位标绘数据信息
    public ArrayList<ArcgisPosition> points;
}
