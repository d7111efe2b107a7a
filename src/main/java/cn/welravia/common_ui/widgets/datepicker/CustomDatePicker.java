package cn.welravia.common_ui.widgets.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.welravia.common_ui.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 底部弹出的年月选择（showSpecificTime(true) 时加上日、时、分），范围为构造时给出的起止时间
 * （yyyy-MM-dd HH:mm）。确定时交回 yyyy-MM（或 yyyy-MM-dd HH:mm），选"全部"时交回 all。
 */
public class CustomDatePicker {

	public interface ResultHandler {
		void handle(String time);
	}

	private static final String FORMAT = "yyyy-MM-dd HH:mm";

	private final Dialog dialog;
	private final ResultHandler handler;
	private final Calendar start = Calendar.getInstance();
	private final Calendar end = Calendar.getInstance();
	private final DatePickerView yearView;
	private final DatePickerView monthView;
	private final DatePickerView dayView;
	private final DatePickerView hourView;
	private final DatePickerView minuteView;
	private boolean specificTime = true;
	private String year;
	private String month;
	private String day;
	private String hour;
	private String minute;

	public CustomDatePicker(Context context, String title, ResultHandler handler, String startDate, String endDate) {
		this.handler = handler;
		SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
		try {
			start.setTime(format.parse(startDate));
			end.setTime(format.parse(endDate));
		} catch (ParseException e) {
			throw new IllegalArgumentException("dates must be " + FORMAT, e);
		}
		dialog = new Dialog(context, R.style.V0TimePickerDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.v0_custom_date_picker);
		Window window = dialog.getWindow();
		window.setGravity(Gravity.BOTTOM);
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(lp);
		((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
		yearView = (DatePickerView) dialog.findViewById(R.id.year_pv);
		monthView = (DatePickerView) dialog.findViewById(R.id.month_pv);
		dayView = (DatePickerView) dialog.findViewById(R.id.day_pv);
		hourView = (DatePickerView) dialog.findViewById(R.id.hour_pv);
		minuteView = (DatePickerView) dialog.findViewById(R.id.minute_pv);
		dialog.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CustomDatePicker.this.handler.handle("all");
				dialog.dismiss();
			}
		});
		dialog.findViewById(R.id.tv_select).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CustomDatePicker.this.handler.handle(specificTime
						? year + "-" + month + "-" + day + " " + hour + ":" + minute
						: year + "-" + month);
				dialog.dismiss();
			}
		});
		yearView.setOnSelectListener(new DatePickerView.onSelectListener() {
			@Override
			public void onSelect(String text) {
				year = text;
				fillDays();
			}
		});
		monthView.setOnSelectListener(new DatePickerView.onSelectListener() {
			@Override
			public void onSelect(String text) {
				month = text;
				fillDays();
			}
		});
		dayView.setOnSelectListener(new DatePickerView.onSelectListener() {
			@Override
			public void onSelect(String text) {
				day = text;
			}
		});
		hourView.setOnSelectListener(new DatePickerView.onSelectListener() {
			@Override
			public void onSelect(String text) {
				hour = text;
			}
		});
		minuteView.setOnSelectListener(new DatePickerView.onSelectListener() {
			@Override
			public void onSelect(String text) {
				minute = text;
			}
		});
		yearView.setData(range(start.get(Calendar.YEAR), end.get(Calendar.YEAR), 4));
		monthView.setData(range(1, 12, 2));
		hourView.setData(range(0, 23, 2));
		minuteView.setData(range(0, 59, 2));
	}

	/** false 时只选年月 */
	public void showSpecificTime(boolean show) {
		specificTime = show;
		int visibility = show ? View.VISIBLE : View.GONE;
		dayView.setVisibility(visibility);
		hourView.setVisibility(visibility);
		minuteView.setVisibility(visibility);
	}

	public void setIsLoop(boolean loop) {
		yearView.setIsLoop(loop);
	}

	public void setMonIsLoop(boolean loop) {
		monthView.setIsLoop(loop);
	}

	public void setDayIsLoop(boolean loop) {
		dayView.setIsLoop(loop);
	}

	/** 以 time（yyyy-MM-dd HH:mm）为当前选中弹出 */
	public void show(String time) {
		Calendar selected = Calendar.getInstance();
		try {
			selected.setTime(new SimpleDateFormat(FORMAT, Locale.CHINA).parse(time));
		} catch (ParseException e) {
			selected.setTime(end.getTime());
		}
		year = String.valueOf(selected.get(Calendar.YEAR));
		month = two(selected.get(Calendar.MONTH) + 1);
		day = two(selected.get(Calendar.DAY_OF_MONTH));
		hour = two(selected.get(Calendar.HOUR_OF_DAY));
		minute = two(selected.get(Calendar.MINUTE));
		yearView.setSelected(year);
		monthView.setSelected(month);
		fillDays();
		hourView.setSelected(hour);
		minuteView.setSelected(minute);
		dialog.show();
	}

	private void fillDays() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
		int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
		if (Integer.parseInt(day) > max) {
			day = two(max);
		}
		dayView.setData(range(1, max, 2));
		dayView.setSelected(day);
	}

	private static List<String> range(int from, int to, int width) {
		List<String> list = new ArrayList<String>();
		for (int i = from; i <= to; i++) {
			list.add(width == 4 ? String.valueOf(i) : two(i));
		}
		return list;
	}

	private static String two(int value) {
		return value < 10 ? "0" + value : String.valueOf(value);
	}
}
