package cn.welravia.wisdom.city.utils.location;

/**
 * 通用版本的轨迹上传服务：与 GpsService 一样采集轨迹点并定时上传
 */
public class ComGpsService extends GpsService {
}
