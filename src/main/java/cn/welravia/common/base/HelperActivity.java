/*
 * Base for about or contact screens: it fills a radio group with the numbers from setTelNumArray,
 * preselects one at random and dials the checked number when the call button is pressed. A second
 * radio group stores the text size preference under Constants.DEFAULT_SET_TEXTSIZE and shows the
 * stored value at start. setTelNumArray is called several times, so it must return the same
 * numbers each time.
 */
package cn.welravia.common.base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common.utils.LogEx;

/**
 * 显示系统信息Activity基类，通常关于模块可继承于该类
 */
public abstract class HelperActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Help is disabled and the close button reads as back on this screen.
		setHelpButtonEnable(false);
		setCloseButtonText("返回");

		initialRadioGroup();

		// 获取拨打电话按钮
		Button Button_Call = (Button) findViewById(getResourceId("id", "Button_Call"));
		// With no numbers there is nothing to dial, so the call button is disabled.
		if (setTelNumArray().length == 0)
			Button_Call.setEnabled(false);

		Button_Call.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				RadioGroup radioGroup = (RadioGroup) findViewById(getResourceId("id", "RadioGroup01"));
				// Reads the number from the radio button currently checked in the first group.
				RadioButton rbSel = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());

				HelperActivity.this.makePhoneCall(rbSel.getText().toString());

			}
		});

		Button Button_Cancel = (Button) findViewById(getResourceId("id", "Button_Cancel"));

		Button_Cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closedActivity();

			}
		});

		final RadioGroup radioGroup2 = (RadioGroup) findViewById(getResourceId("id", "RadioGroup02"));

		radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// RadioButton05 stores the small size; any other checked id stores the larger
				// size.
				if (checkedId == getResourceId("id", "RadioButton05"))
					AppContextUtil.setValue(HelperActivity.this, Constants.DEFAULT_SET_TEXTSIZE, Constants.TEXTSIZE_SMALL);
				else
					AppContextUtil.setValue(HelperActivity.this, Constants.DEFAULT_SET_TEXTSIZE, Constants.TEXTSIZE_LARGER);

			}
		});

	}

	/**
	 * 初始化电话号码，供拨打电话使用
	 */
	private void initialRadioGroup() {

		RadioGroup radioGroup1 = (RadioGroup) findViewById(getResourceId("id", "RadioGroup01"));

		RadioButton rbArray[] = new RadioButton[setTelNumArray().length];
		int i = 0;
		for (String stNum : setTelNumArray()) {
			RadioButton rbSel = new RadioButton(this);
			rbSel.setText(stNum);
			rbArray[i] = rbSel;
			i++;
			radioGroup1.addView(rbSel);
		}
		for (int j = 0; j < setTelNumArray().length; j++) {
			RadioButton rb = rbArray[j];
			rb.setText(setTelNumArray()[j]);
			rb.setVisibility(View.VISIBLE);

		}
		int index = 0;
		if (rbArray.length != 0) {
			// Picks an index from 0 to length - 1, e.g. 0.7 times 3 numbers gives 2.1, so index 2.
			double random = Math.random() * setTelNumArray().length;
			index = (int) random;
			LogEx.Msg("random", index);
			rbArray[index].setChecked(true);
		}

		String textSize = AppContextUtil.getValue(this, Constants.DEFAULT_SET_TEXTSIZE);

		// No stored value or an empty one falls back to the default, the small size.
		if (textSize == null || "".equals(textSize))
			textSize = Constants.DEFAULT_WEBSEETINGS_TEXTSIZE;
		if (Constants.TEXTSIZE_SMALL.equals(textSize)) {
			RadioButton radioButton01 = (RadioButton) findViewById(getResourceId("id", "RadioButton05"));
			radioButton01.setChecked(true);
		} else {
			RadioButton radioButton02 = (RadioButton) findViewById(getResourceId("id", "RadioButton06"));
			radioButton02.setChecked(true);
		}

	}

	/**
	 * 设置电话列表
	 * 
	 * @return 电话列表数组
	 */
	public abstract String[] setTelNumArray();

	@Override
	public boolean isNeedCustomTilte() {
		return true;
	}

}
