/*
 * A bottom-anchored, full-width dialog with one scroll wheel of area names, where the list depends
 * on the app's package name. The constructor builds the dialog, finds its views and fills the
 * wheel. Each show() call fills the wheel again, attaches the selection listener and preselects
 * the caller's name. The select button hands the current selectArea to the ResultHandler and
 * closes the dialog, while the cancel button just closes it.
 */
package cn.welravia.common_ui.widgets.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.welravia.common_ui.R;

import java.util.ArrayList;

public class CustomAreaPicker {
	private Context context;

	// 计算单位
	private int scrollUnits = SCROLL_TYPE.HOUR.value + SCROLL_TYPE.MINUTE.value;

	// 是否能操作
	private boolean canAccess = false;

	private Dialog datePickerDialog;

	private ResultHandler handler;

	private DatePickerView year_pv;
	private TextView tv_cancle;
	private TextView tv_select;

	/**
	 * The value handed to the handler: show() sets it to the given name or the package default,
	 * and the wheel listener replaces it on each pick.
	 */
	String selectArea = "";

	private ArrayList<String> year = new ArrayList<>();

    /**
     * The order matters: the dialog must exist before initView looks up its views, and year_pv
     * must be found before initTimer fills it.
     */
    public CustomAreaPicker(Context context, ResultHandler handler) {
        canAccess = true;
        this.context = context;
        this.handler = handler;
        initDialog();
        initView();
        initTimer();
    }

	private void initDialog() {
		// The guard means the dialog and its window layout are built only once per instance.
		if (datePickerDialog == null) {
			datePickerDialog = new Dialog(this.context, R.style.V0TimePickerDialog);
			datePickerDialog.setCancelable(true);
			datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			datePickerDialog.setContentView(R.layout.v0_custom_area_picker);

			// 设置大小及位置
			Window dialogWindow = datePickerDialog.getWindow();
			dialogWindow.setGravity(Gravity.BOTTOM);
			WindowManager manager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
			DisplayMetrics dm = new DisplayMetrics();
			manager.getDefaultDisplay().getMetrics(dm);
			WindowManager.LayoutParams lp = dialogWindow.getAttributes();
			// Stretches the dialog to the full screen width.
			lp.width = dm.widthPixels;
			dialogWindow.setAttributes(lp);
		}
	}

    private void initView() {
        year_pv = (DatePickerView) datePickerDialog.findViewById(R.id.year_pv);
        tv_cancle = (TextView) datePickerDialog.findViewById(R.id.tv_cancle);
        tv_select = (TextView) datePickerDialog.findViewById(R.id.tv_select);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog.dismiss();
            }
        });

        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes whatever selectArea last held: the latest wheel pick, or the value show()
                // set if the user did not scroll.
                handler.handle(selectArea);
                datePickerDialog.dismiss();
            }
        });
    }

	private void initTimer() {
		initArrayList();
		// Selects the list by exact package name, and any package that is not matched gets the
		// final branch. In every branch the first entry equals the default that show() uses for
		// that package.
		if ("cn.welravia.wisdom.zhzy".equals(context.getPackageName())) {
			year.add("张掖市");
			year.add("甘州区");
			year.add("肃南裕固族自治县");
			year.add("民乐县");
			year.add("临泽县");
			year.add("高台县");
			year.add("山丹县");
		} else if ("cn.welravia.wisdom.zhjyg".equals(context.getPackageName())) {
			year.add("嘉峪关");
			year.add("钢城街道办事处");
			year.add("雄关街道办事处");
			year.add("郊区工作办公室");
		} else if ("cn.welravia.wisdom.zhlx".equals(context.getPackageName())) {
			year.add("临夏回族自治州");
			year.add("临夏市");
			year.add("临夏县");
			year.add("康乐县");
			year.add("永靖县");
			year.add("广河县");
			year.add("和政县");
			year.add("东乡族自治县");
			year.add("积石山保安族东乡族撒拉族自治县");
		} else if ("cn.welravia.wisdom.zhby".equals(context.getPackageName())) {
			year.add("白银市");
			year.add("白银区");
			year.add("平川区");
			year.add("会宁县");
			year.add("靖远县");
			year.add("景泰县");
		} else if ("cn.welravia.wisdom.zhjc.gz".equals(context.getPackageName())) {
			year.add("金昌市");
			year.add("金川区");
			year.add("永昌县");
		} else if ("cn.welravia.wisdom.zhdx".equals(context.getPackageName())) {
			year.add("定西市");
			year.add("安定区");
			year.add("通渭县");
			year.add("陇西县");
			year.add("渭源县");
			year.add("临洮县");
			year.add("漳县");
			year.add("岷县");
		} else {
			year.add("南昌市");
			year.add("东湖区");
			year.add("西湖区");
			year.add("青云谱区");
			year.add("青山湖区");
			year.add("湾里区");
			year.add("新建区");
			year.add("南昌县");
			year.add("进贤县");
			year.add("安义县");
			year.add("高新区");
			year.add("红谷滩新区");
			year.add("经开区");
		}
		loadComponent();
	}

	private void initArrayList() {
		// Clearing is required because initTimer runs in the constructor and again on each show();
		// without it, names would repeat.
		if (year == null) year = new ArrayList<>();
		year.clear();
	}

	private void loadComponent() {
		year_pv.setData(year);
		// Starts on the first entry, which is the package's default area.
		year_pv.setSelected(0);
		executeScroll();
	}

	private void addListener() {
		year_pv.setOnSelectListener(new DatePickerView.onSelectListener() {
			@Override
			public void onSelect(String area) {
				selectArea = area;
			}
		});
	}

	private void executeScroll() {
		// Scrolling is turned off when the list has one entry or none.
		year_pv.setCanScroll(year.size() > 1);
	}

	/**
	 *
	 * @param time 选择的地区，为空时使用默认地区
	 */
	public void show(String time) {
		// A null or empty name falls back to the package default, such as the last branch's first
		// entry when no package matches.
		selectArea = time;
		if (TextUtils.isEmpty(time)) {
			if ("cn.welravia.wisdom.zhzy".equals(context.getPackageName())) {
				selectArea = "张掖市";
			} else if ("cn.welravia.wisdom.zhjc.gz".equals(context.getPackageName())) {
				selectArea = "金昌市";
			} else if ("cn.welravia.wisdom.zhdx".equals(context.getPackageName())) {
				selectArea = "定西市";
			} else if ("cn.welravia.wisdom.zhjyg".equals(context.getPackageName())) {
				selectArea = "嘉峪关";
			} else if ("cn.welravia.wisdom.zhlx".equals(context.getPackageName())) {
				selectArea = "临夏回族自治州";
			} else if ("cn.welravia.wisdom.zhby".equals(context.getPackageName())) {
				selectArea = "白银市";
			} else {
				selectArea = "南昌市";
			}
		}
		if (canAccess) {
			canAccess = true;
			initParameter();
			// Rebuilds the list on every show, which resets the wheel to index 0 before
			// setSelectedTime is applied.
			initTimer();
			// The listener is attached here, not in the constructor, so picks only update
			// selectArea once show() has run.
			addListener();
			setSelectedTime(time);
			datePickerDialog.show();
		}
	}

	private void initParameter() {

	}

	/**
	 * 
	 * @param isLoop 数组是否自循环
	 */
	public void setIsLoop(boolean isLoop) {
		if (canAccess) {
			// 循环滚动
			year_pv.setIsLoop(isLoop);
		}
	}

	/**
	 * 选中年份是否自循环(多用途)
	 * @param isLoop
	 */
	public void setYearIsLoop(boolean isLoop) {
		if (canAccess) {
			year_pv.setIsLoop(isLoop);
		}
	}

	/**
	 * 设置选中的地区
	 * @param time 地区名称
	 */
	public void setSelectedTime(String time) {
		if (canAccess) {
			year_pv.setSelected(time);

			executeScroll();
		}
	}

	/**
	 * 滚动单位
	 */
	public static enum SCROLL_TYPE {
		/**
		 * 01 and 02 are octal literals, which equal decimal 1 and 2.
		 */
		HOUR(01), MINUTE(02);

		public int value;

		SCROLL_TYPE(int value) {
			this.value = value;
		}
	}


	/**
	 * Receives the chosen area name when the select button is tapped.
	 */
	public interface ResultHandler {
		void handle(String time);
	}
}
