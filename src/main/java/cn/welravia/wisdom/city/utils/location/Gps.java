package cn.welravia.wisdom.city.utils.location;

/**
 * 一个坐标点（纬度、经度），坐标系由产生它的 PositionUtil 转换决定
 */
public class Gps {

	private final double wgLat;
	private final double wgLon;

	public Gps(double wgLat, double wgLon) {
		this.wgLat = wgLat;
		this.wgLon = wgLon;
	}

	public double getWgLat() {
		return wgLat;
	}

	public double getWgLon() {
		return wgLon;
	}
}
