package cn.welravia.wisdom.city.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.location.gps.NavigationUtil;

/**
 * 百度地图导航：从起点到终点，唤起百度地图客户端
 */
public class BaiduNaviUtil {

	/** 起点（定位所得，百度坐标）与终点 */
	public static class Node {
		public double sLongitude;
		public double sLatitude;
		public String sAddr;
		public double eLongitude;
		public double eLatitude;
	}

	public static void initBaiduNavi(Activity activity, Node node) {
		if (!NavigationUtil.isAvilible(activity, "com.baidu.BaiduMap")) {
			TipsToast.makeErrorTips(activity, "您尚未安装百度地图！请先安装百度地图！");
			return;
		}
		Uri uri = Uri.parse("baidumap://map/direction?origin=name:" + Uri.encode(node.sAddr)
				+ "|latlng:" + node.sLatitude + "," + node.sLongitude
				+ "&destination=latlng:" + node.eLatitude + "," + node.eLongitude
				+ "&coord_type=bd09ll&mode=driving");
		activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
