/*
 * Holds shared location constants: three coordinate-type identifier strings and a static array of
 * five increasing float weights.
 */
package cn.welravia.wisdom.city.location.service;

/**
 * 与定位相关的工具类
 */
public class Utils {

  public final static String CoorType_BD09LL = "bd09ll";
  public final static String CoorType_BD09MC = "bd09";
  public final static String CoorType_GCJ02 = "gcj02";

  public static float[] EARTH_WEIGHT = {
          0.1f,
          0.2f,
          0.4f,
          0.6f,
          0.8f
  };
}
