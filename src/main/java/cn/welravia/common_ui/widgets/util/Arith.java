/*
 * Trims a list of percentages whose sum exceeds 100 by subtracting the surplus from the largest
 * entry, and reports whether the screen size class is large or bigger.
 */
package cn.welravia.common_ui.widgets.util;

import android.content.Context;
import android.content.res.Configuration;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 百分比数据处理类
 * @api {Java} Arith:Arith-百分比数据处理类
 * @apiGroup common_ui
 * @apiName Arith
 */
public class Arith {

	/**
	 * 百分比总和超过100时，从最大的一项中减去超出部分
	 * 
	 * @param percents
	 * @return
	 */
	public static List<Double> getValue(List<Double> percents) {
		System.out.println(percents);
		if (percents != null && percents.size() > 0) {
			// 求和
			Double sum = 0.0;
			// 比较大小，找出最大数据的位置
			Double max = 0.0;
			// mark starts at 0 and only strictly larger values move it, so ties keep the first
			// largest, and an all-nonpositive list selects index 0.
			int mark = 0;
			for (int i = 0; i < percents.size(); i++) {
				Double double1 = percents.get(i);
				if (double1 > max) {
					max = percents.get(i);
					mark = i;
				}
				sum = sum + percents.get(i);
			}
			// The surplus is rounded to two decimals before subtraction. For example, 40.0 + 35.5
			// + 25.0 = 100.5, so 0.50 is taken from 40.0, leaving 39.5. A sum of 100 or less
			// leaves the list unchanged.
			Double reuslt = sum - 100;
			String result1 = new DecimalFormat("#0.00").format(reuslt)
					.toString();
			if (reuslt > 0) {
				Double result2 = Double.valueOf(result1);
				Double result = percents.get(mark) - result2;
				// The caller's list is modified in place and returned, so it must support set().
				percents.set(mark, result);
			} else if (reuslt < 0) {
			}
		}
		return percents;
	}
	
	public static boolean isPad(Context context) {
		// The masked size values are ordered, so both LARGE and XLARGE layouts count as a pad.
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static void main(String[] args) {
	}
}
