package cn.welravia.common_base.util;

import android.graphics.Color;
import android.text.TextUtils;

public class ConvertUtil {

	/**
	 * 将String转换为float
	 * @param str
	 * @param defalutValue
	 * @return
	 */
	public static float stringToFloat(String str, float defalutValue) {
		// Empty or null input and any parse failure both fall back to the given default.
		if (TextUtils.isEmpty(str)) {
			return defalutValue;
		}
		try {
			return Float.parseFloat(str);
		} catch (Exception e) {
			return defalutValue;
		}
	}
	
	/**
	 * 将String转换为double
	 * @param str
	 * @param defalutValue
	 * @return
	 */
	public static double stringToDouble(String str, double defalutValue) {
		if (TextUtils.isEmpty(str)) {
			return defalutValue;
		}
		try {
			return Double.parseDouble(str);
		} catch (Exception e) {
			return defalutValue;
		}
	}
	
	/**
	 * 将String转换为int
	 * @param str
	 * @param defalutValue
	 * @return
	 */
	public static int stringToInt(String str, int defalutValue) {
		if (TextUtils.isEmpty(str)) {
			return defalutValue;
		}
		try {
			return Integer.parseInt(str);
		} catch (Exception e) {
			return defalutValue;
		}
	}
	
	/**
	 * 将double四舍五入为整型
	 * @param d
	 * @return
	 */
	public static String doubleToString(Double d) {
		// Math.round rounds half up toward positive infinity: 2.5 gives "3", -2.5 gives "-2"; a
		// null argument throws on unboxing.
		return String.valueOf(Math.round(d));
	}
	
	/**
	 * 将String转为颜色值,如："#FF0000"代表红色
	 * @param str
	 * @param defalutValue
	 * @return
	 */
	public static int convertColor(String str, int defalutValue) {
		if (TextUtils.isEmpty(str)) {
			return defalutValue;
		}
		try {
			// Color.parseColor throws on unknown names or malformed hex; that case yields the
			// default.
			return Color.parseColor(str);
		} catch (Exception e) {
			return defalutValue;
		}
	}
	
	/**
	 * 比较两个double数字是否相等
	 * @param v1
	 * @param v2
	 * @return
	 */
	public static boolean doubleEqual(double v1, double v2) {
		// Compares bit patterns, so NaN equals NaN but 0.0 and -0.0 differ, unlike the ==
		// operator.
		return Double.doubleToLongBits(v1) == Double.doubleToLongBits(v2);
	}

}
