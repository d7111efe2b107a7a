package cn.welravia.wisdom.city.utils.location;

/**
 * 一次定位的结果：方式（BaiduMode/GpsMode）、类型、经纬度与地址
 */
public class LocationPo {

    private String locMode;
    private int locType;
    private double latitude;
    private double longitude;
    private String address;

    public String getLocMode() {
        return locMode;
    }

    public void setLocMode(String locMode) {
        this.locMode = locMode;
    }

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
