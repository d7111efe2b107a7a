package cn.welravia.wisdom.city.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import cn.welravia.wisdom.city.R;

import java.util.Calendar;

/**
 * 选择年月的对话框：从 date（yyyy-MM）开始，确定时把所选年月以 yyyy-MM 交给 OnSaveClick
 */
public class SelectDateYearMonthDailog extends Dialog {

	private NumberPicker npYear;
	private NumberPicker npMonth;

	public SelectDateYearMonthDailog(Context context, String date, final OnSaveClick onSaveClick,
			final View.OnClickListener onCancelClick, boolean canceledOnTouchOutside) {
		super(context, R.style.CustomDialogStyle_V4);
		setContentView(R.layout.dialog_select_year_month);
		setCanceledOnTouchOutside(canceledOnTouchOutside);
		npYear = (NumberPicker) findViewById(R.id.npYear);
		npMonth = (NumberPicker) findViewById(R.id.npMonth);
		int thisYear = Calendar.getInstance().get(Calendar.YEAR);
		npYear.setMinValue(thisYear - 10);
		npYear.setMaxValue(thisYear);
		npMonth.setMinValue(1);
		npMonth.setMaxValue(12);
		String[] yearMonth = date.split("-");
		npYear.setValue(Integer.parseInt(yearMonth[0]));
		npMonth.setValue(Integer.parseInt(yearMonth[1]));
		findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (onSaveClick != null) {
					onSaveClick.onSave(String.format("%04d-%02d", npYear.getValue(), npMonth.getValue()));
				}
			}
		});
		findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (onCancelClick != null) {
					onCancelClick.onClick(v);
				}
			}
		});
	}

	public interface OnSaveClick {
		void onSave(String date);
	}
}
