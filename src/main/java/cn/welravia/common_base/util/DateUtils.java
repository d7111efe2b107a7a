/*
 * Formats, parses and compares dates with SimpleDateFormat and Calendar, using the device's
 * default time zone and locale. Each call builds its own formatter, so no formatter instance is
 * shared between calls. Several string helpers parse through convertToCalendar or
 * convertStringToDate and format through formatDate or getDate. Many read the current clock, so
 * their results depend on when they run. Day counts divide millisecond differences by 86,400,000
 * and truncate toward zero.
 */
package cn.welravia.common_base.util;

import cn.welravia.wisdom.base.tools.StringUtil;
import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * 日期时间工具类
 * 
 */
@SuppressLint("SimpleDateFormat")
public class DateUtils {

	/**
	 * 年-月-日 yyyy-MM-dd
	 */
	public static final String PATTERN_DATE = "yyyy-MM-dd";
	/**
	 * 年-月 yyyy-MM
	 */
	public static final String PATTERN_YEAR_MM = "yyyy-MM";
	/**
	 * 年-月-日 时:分 yyyy-MM-dd HH:mm
	 */
	public static final String PATTERN_DATE_MM = "yyyy-MM-dd HH:mm";
	/**
	 * 时：分 HH:mm
	 */
	public static final String PATTERN_HOUR_MM = "HH:mm";
	/**
	 * 时：分：秒 HH:mm:ss
	 */
	public static final String PATTERN_HOUR_MM_SS = "HH:mm:ss";
	/**
	 * 月/日MM/dd
	 */
	public static final String PATTERN_MM_dd = "MM/dd";
	/**
	 * 年
	 */
	public static final String PATTERN_YEAR = "yyyy";
	/**
	 * 年-月-日 时:分:秒 yyyy-MM-dd HH:mm:ss
	 */
	public static final String PATTERN_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
	/**
	 * 星期名称，下标0为星期日
	 */
	public static final String[] weekDays = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

	/**
	 * 获取当前日期字符串
	 * 
	 * @param pattern
	 *            日期格式
	 * @return String 返回类型
	 */
	public static String getToday(String pattern) {
		Date date = new Date();
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 获取当前日期字符串<br>
	 * 默认：yyyy-MM-dd
	 * 
	 * @return String 返回类型
	 */
	public static String getToday() {
		return getToday(PATTERN_DATE);
	}

	/**
	 * 获取昨天日期字符串
	 * 
	 * @param pattern
	 *            日期格式
	 * @return String 返回类型
	 */
	public static String getYesterday(String pattern) {
		// Yesterday is taken as exactly 24 hours before now, counted in milliseconds, not as the
		// previous calendar day.
		Date date = new Date(new Date().getTime() - 24 * 60 * 60 * 1000);
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 获取某一日期字符串
	 * 
	 * @param cal
	 * @return String 返回类型
	 */
	public static String formatDate(Calendar cal, String pattern) {
		// Null arguments are rejected with an explicit NullPointerException before the call is
		// handed to the Date overload.
		if (cal == null || pattern == null) {
			throw new NullPointerException("The arguments are null !");
		}
		return formatDate(cal.getTime(), pattern);
	}

	/**
	 * 获取某一日期字符串
	 * 
	 * @param date
	 *            日期
	 * @param pattern
	 *            日期格式
	 * @return String 返回类型
	 */
	public static String formatDate(Date date, String pattern) {
		if (date == null || "".equals(date) || pattern == null) {
			throw new NullPointerException("The arguments are null !");
		}
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 将字符串转化成Calendar-自定义<br>
	 * 
	 * @param date
	 *            日期字符串
	 * @param pattern
	 *            日期格式
	 * @throws java.text.ParseException
	 * @return Calendar 返回类型
	 */
	public static Calendar convertToCalendar(String date, String pattern)
			throws ParseException {
		// A ParseException from parse propagates to the caller; callers in this class catch it and
		// return false or -1.
		SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
		Date d = dateFormat.parse(date);
		GregorianCalendar calendar = new GregorianCalendar();
		calendar.setTime(d);
		return calendar;
	}

	/**
	 * 比较时间大小
	 * 
	 * @param date1
	 * @param pattern1
	 * @param date2
	 * @param pattern2
	 * @return
	 */
	public static boolean compareMinDate(String date1, String pattern1, String date2, String pattern2) {
		try {
			Date d1 = convertToCalendar(date1, pattern1).getTime();
			Date d2 = convertToCalendar(date2, pattern2).getTime();
			// The test is strictly earlier, so equal instants return false, and any parse failure
			// also yields false.
			return d1.before(d2);
		} catch (ParseException e) {
			return false;
		}
	}

	/**
	 * 比较时间大小
	 * 
	 * @param date1
	 * @param date2
	 * @return
	 */
	public static boolean compareMinDate(Date date1, Date date2) {
		try {
			// Both dates pass through "yyyy-MM-dd HH:mm:ss" text, so milliseconds are dropped. For
			// example, 10:00:00.100 and 10:00:00.900 compare as equal and return false. A null
			// date makes formatDate throw, which is caught and gives false.
			return compareMinDate(
					formatDate(date1, "yyyy-MM-dd HH:mm:ss"),
					"yyyy-MM-dd HH:mm:ss",
					formatDate(date2, "yyyy-MM-dd HH:mm:ss"),
					"yyyy-MM-dd HH:mm:ss");
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * 转换日期的格式<br>
	 * 
	 * @param dateString
	 *            时间字符串
	 * @param srcPattern
	 *            原格式
	 * @param destPattern
	 *            目标格式
	 * @throws java.text.ParseException
	 * @return String 返回类型
	 */
	public static String formatDate(String dateString, String srcPattern, String destPattern)
			throws ParseException {
		// Null text or a null source pattern returns null instead of throwing. The same formatter
		// parses with srcPattern and then, after applyPattern, formats with destPattern.
		if (dateString == null || srcPattern == null) {
			return null;
		}
		SimpleDateFormat dateFormat = new SimpleDateFormat(srcPattern);
		Date date = dateFormat.parse(dateString);
		dateFormat.applyPattern(destPattern);
		return dateFormat.format(date);
	}

	/**
	 * 获取两个日期之间的天数（date2 - date1）<br>
	 * 参数为空：-1
	 * 
	 * @param date1
	 * @param date2
	 * @return int 返回类型
	 */
	public static int getIntervalDays(Date date1, Date date2) {
		if (date1 != null && date2 != null) {
			// Division truncates toward zero, so 36 hours gives 1 and minus 36 hours gives -1. A
			// result of -1 can therefore be a real interval as well as the null marker.
			return (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));
		}
		return -1;
	}

	/**
	 * 获取两个日期之间的天数（date2 - date1）<br>
	 * 解析错误：-1
	 * 
	 * @param date1
	 * @param pattern1
	 * @param date2
	 * @param pattern2
	 * @return int 返回类型
	 */
	public static int getIntervalDays(String date1, String pattern1,
			String date2, String pattern2) {
		try {
			// A parse failure leaves through the catch and falls through to -1.
			Date d1 = convertToCalendar(date1, pattern1).getTime();
			Date d2 = convertToCalendar(date2, pattern2).getTime();
			if (d1 != null && d2 != null) {
				return (int) ((d2.getTime() - d1.getTime()) / (1000 * 60 * 60 * 24));
			}
		} catch (ParseException e) {
		}
		return -1;
	}

	/**
	 * 当前时间是否为上午（小时数不大于12）
	 * 
	 * @return
	 */
	public static boolean isAm() {
		Calendar c = Calendar.getInstance();
		// Hour 12 counts as morning, so 12:00 to 12:59 return true.
		return c.get(Calendar.HOUR_OF_DAY) <= 12;
	}

	/**
	 * 将时长格式化为“x天x小时x分钟”的格式
	 * 
	 * @param i
	 * @return
	 */
	public static String formatMinute(int i) {
		// Zero or negative minutes give an empty string.
		if (i <= 0) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		// Units are built smallest first, and larger ones are inserted at the front, with zero
		// parts skipped. For example, 1505 gives "5分钟"; its 25 hours put "1小时" in front and then
		// "1天", giving "1天1小时5分钟". Input 120 gives just "2小时".
		int min = i % 60;
		if (min != 0) {
			sb.append(min).append("分钟");
		}
		int hour = i / 60;
		if (hour == 0) {
			return sb.toString();
		}
		int hour1 = hour % 24;
		if (hour1 != 0) {
			sb.insert(0, hour1 + "小时");
		}
		int day = hour / 24;
		if (day == 0) {
			return sb.toString();
		}
		sb.insert(0, day + "天");
		return sb.toString();
	}

	/**
	 * 获取月的第一天
	 * 
	 * @return
	 */
	public static String getMonthFirstDay() {
		Calendar cal = Calendar.getInstance();
		// Moves today to day 1 of the current month, keeping the year and month, then formats it
		// as yyyy-MM-dd.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH));
		return formatDate(cal, "yyyy-MM-dd");
	}

	/**
	 * 获取周几
	 * 
	 * @param date
	 * @return
	 */
	public static String getWeekOfDate(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives the weekDays
		// index; e.g. Monday, value 2, maps to index 1.
		int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (w < 0) {
			w = 0;
		}
		return weekDays[w];
	}

	/**
	 * 获取周几
	 * 
	 * @return
	 */
	public static String getWeek() {
		return getWeekOfDate(new Date());
	}

	/**
	 * 从毫秒值变为日期格式 yyyy-MM-dd
	 * 
	 * @param time
	 * @return
	 */
	public static String getDate(String time) {
		long l = 0l;
		try {
			// Null or non-numeric text is caught and gives an empty string; otherwise the text is
			// read as epoch milliseconds.
			l = Long.valueOf(time.toString());
		} catch (Exception e) {
			return "";
		}
		return getDate(l);
	}

	/**
	 * 毫秒转换成日期格式 yyyy-MM-dd
	 * 
	 * @return
	 */
	public static String getDate(long time) {
		return getDate(time, "yyyy-MM-dd");
	}

	/**
	 * 毫秒转换成 年月日时间格式 yyyy-MM-dd HH:mm:ss
	 * 
	 * @return
	 */
	public static String getDateTime(long time) {
		return getDate(time, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 毫秒转换成字符串 自定义日期格式
	 * 
	 * @param format
	 *            自定义 yyyy-MM-dd HH:mm:ss
	 * @param time
	 *            毫秒数
	 * @return
	 */
	public static String getDate(long time, String format) {
		// A pattern that SimpleDateFormat rejects is caught, and the empty string stays as the
		// result.
		String string = "";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			Date date = new Date(time);
			string = sdf.format(date);
		} catch (Exception e) {
		}
		return string;
	}

	/**
	 * 字符串转换为日期
	 * 
	 * @param strDate
	 * @param form
	 *            yyyy-MM-dd
	 * @return
	 * @throws ParseException
	 */
	public static Date convertStringToDate(String strDate, String form) throws ParseException {
		// Null or empty text returns null rather than a Date, which callers must check.
		if (strDate != null && !"".equals(strDate)) {
			SimpleDateFormat format = new SimpleDateFormat(form);
			return format.parse(strDate);
		}
		return null;
	}

	/**
	 * 判断当前时间是否在 startT-endT 时间段内
	 * 
	 * @param startT
	 * @param endT
	 * @param format
	 * @return
	 */
	public static boolean isInTime(String startT, String endT, String format) {
		try {
			Date stimeDate = convertStringToDate(startT, format);
			Date etimeDate = convertStringToDate(endT, format);
			// Now is formatted and re-parsed with the same pattern, so any field the pattern lacks
			// is dropped; with "HH:mm", only the time of day is compared. Both ends count as
			// inside. Null or unparseable bounds are caught and give false.
			Date nowtimeDate = convertStringToDate(getToday(format), format);
			if (nowtimeDate.getTime() >= stimeDate.getTime() && nowtimeDate.getTime() <= etimeDate.getTime()) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 格式化字符串为Date数据类型
	 * 
	 * @return
	 */
	public static Date getStrDate(String strDate) {
		// The text is read as epoch milliseconds. Non-numeric text makes Long.valueOf throw
		// NumberFormatException, which is not caught here.
		if (StringUtil.isEmptyOrNull(strDate)) {
			return null;
		}
		return new Date(Long.valueOf(strDate));
	}

	/**
	 * 获取给定日期与今天相差的天数
	 * 
	 * @param date
	 * @return
	 */
	public static int getCountDate(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

		Date date1 = null;
		Date date2 = new Date();

		try {
			// The format-then-parse round trip cuts both dates to midnight, so the result counts
			// calendar days from date to today: positive for past dates, negative for future ones.
			date1 = sdf.parse(sdf.format(date));
			date2 = sdf.parse(sdf.format(date2));
		} catch (ParseException e) {
			e.printStackTrace();
			return -1;
		}

		return (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));
	}

	public static Long getDateToTime(String string, String format) {
		try {
			SimpleDateFormat time = new SimpleDateFormat(format);
			// Returns epoch milliseconds, or 0 when parsing fails or the pattern is invalid.
			Date date = time.parse(string);
			return date.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0L;
	}

	public static String getTimeToData(long data, String format) {
		// A null or empty format falls back to PATTERN_DATE_TIME.
		if (format == null || format.isEmpty()) {
			format = PATTERN_DATE_TIME;
		}
		SimpleDateFormat time = new SimpleDateFormat(format);
		Date date = new Date(data);
		return time.format(date);
	}

	public static String getTimeOffer(long time) {
		if (time < 0) {
			return "";
		}
		// Seconds are dropped. For example, 5,430,000 ms is 1 hour with 1,830,000 ms left over,
		// which is 30 whole minutes, giving "1小时30分钟". Negative input gives an empty string.
		long hourl = time / (3600 * 1000);
		long minutel = (time - hourl * 3600 * 1000) / (60 * 1000);
		return hourl + "小时" + minutel + "分钟";
	}

	public static String getDateHello() {
		Calendar cal = Calendar.getInstance();
		int date = cal.get(Calendar.HOUR_OF_DAY);
		// Each greeting covers a half-open range of hours, and anything from 18:00 through 05:59
		// falls to the evening greeting.
		if (date >= 6 && date < 8) {
			return "早上好!";
		} else if (date >= 8 && date < 11) {
			return "上午好!";
		} else if (date >= 11 && date < 13) {
			return "中午好!";
		} else if (date >= 13 && date < 18) {
			return "下午好!";
		} else {
			return "晚上好!";
		}
	}

	public static String getCurrentMonth() {
		Calendar cal = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so adding 1 gives a month from 1 to 12.
		return "" + (cal.get(Calendar.MONTH) + 1);
	}

	/**
	 * 得到当前 年的第一天
	 * 
	 * @param format
	 *            日期格式，例如："yyyy-MM-dd"
	 * @return
	 */
	public static String getCurrYearFirstStr(String format) {
		Date currYearFirst = getCurrYearFirst();
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(currYearFirst);
	}

	/**
	 * 得到当前年的最后一天
	 * 
	 * @param format
	 *            日期格式，例如："yyyy-MM-dd"
	 * @return
	 */
	public static String getCurrYearLastStr(String format) {
		Date currYearLast = getCurrYearLast();
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		return sdf.format(currYearLast);
	}

	/**
	 * 返回当前年的第一天日期
	 * 
	 * @return 返回当前年的第一天日期
	 */
	public static Date getCurrYearFirst() {
		Calendar cal = Calendar.getInstance();
		return getYearFirst(cal.get(Calendar.YEAR));
	}

	/**
	 * 返回当前年的最后一天日期
	 * 
	 * @return 当前年的最后一天日期
	 */
	public static Date getCurrYearLast() {
		Calendar cal = Calendar.getInstance();
		return getYearLast(cal.get(Calendar.YEAR));
	}

	/**
	 * 得到该年的第一天
	 * 
	 * @param year
	 * @return
	 */
	public static Date getYearFirst(int year) {
		Calendar calendar = Calendar.getInstance();
		// clear() resets every field, so setting only YEAR leaves January 1 at 00:00:00.000 in the
		// default time zone.
		calendar.clear();
		calendar.set(Calendar.YEAR, year);
		return calendar.getTime();
	}

	/**
	 * 得到该年的最后一天
	 * 
	 * @param year
	 * @return
	 */
	public static Date getYearLast(int year) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Calendar.YEAR, year);
		// roll moves day 1 back within the same year without changing YEAR, wrapping to the year's
		// last day, December 31 at midnight.
		calendar.roll(Calendar.DAY_OF_YEAR, -1);
		return calendar.getTime();
	}
}
