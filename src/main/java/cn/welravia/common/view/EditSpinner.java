/*
 * Builds an editable drop-down from a label, an AutoCompleteTextView and an arrow button. They are
 * inflated from a layout looked up by name in the host app's R class, which is loaded at runtime.
 * Every constructor runs initEditSpinner. If R cannot be loaded, that method returns early, classR
 * stays null, and the setters that call checkInitialState throw RuntimeException. The button
 * toggles the completion drop-down. setTextDesc sets left padding on the input equal to the
 * label's measured text width.
 */
package cn.welravia.common.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.welravia.common.utils.LogEx;
import cn.welravia.common.utils.ResourceIdUtil;

/**
 * 可编辑Spinner
 */
public class EditSpinner extends RelativeLayout {

	/**
	 * Loaded once per instance. It also acts as the "initialized" flag that checkInitialState
	 * tests.
	 */
	private Class<? extends Object> classR;
	private TextView tvDesc;
	private AutoCompleteTextView acTextView;
	private ImageButton imgBtn;
	private InputMethodManager inputMethod = null;
	/**
	 * Written only by the click handler. The real state is always read back from acTextView, so
	 * this field never drives behavior.
	 */
	private boolean isDropDownShown = false;
	private Context context;

	public EditSpinner(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initEditSpinner();
	}

	public EditSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initEditSpinner();
	}

	public EditSpinner(Context context) {
		super(context);
		this.context = context;
		initEditSpinner();
	}

	private void initEditSpinner() {
		/* 加载资源文件R */
		try {
			ClassLoader cl = context.getClassLoader();
			// The class name comes from the app's package, for example "com.example.app" gives
			// "com.example.app.R". That R must define the layout, ids and drawable named below.
			classR = cl.loadClass(context.getPackageName() + ".R");
		} catch (ClassNotFoundException e) {
			LogEx.MsgException(this, e);
			return;
		}
		// Inflating with this as root attaches the layout directly to this RelativeLayout, so the
		// returned view is this.
		View view = View.inflate(context, ResourceIdUtil.getResource(classR,
				"layout", "common_edited_spinner"), this);

		tvDesc = (TextView) view.findViewById(ResourceIdUtil.getResource(
				classR, "id", "tvDesc"));
		acTextView = (AutoCompleteTextView) view.findViewById(ResourceIdUtil
				.getResource(classR, "id", "actvInput"));
		imgBtn = (ImageButton) view.findViewById(ResourceIdUtil.getResource(
				classR, "id", "imageButton"));
		imgBtn.setImageResource(ResourceIdUtil.getResource(classR, "drawable",
				"common_edit_spinner_arrow_d"));
		imgBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Reads the drop-down state from the view, so a drop-down closed some other way
				// is also seen here.
				isDropDownShown = !acTextView.isPopupShowing();
				if (isDropDownShown) {
					// Clears the typed text before opening, so the current input no longer narrows
					// the completion list.
					acTextView.setText("");
					// inputMethod is assigned only after this listener is set, but a click cannot
					// reach here before initEditSpinner has finished.
					inputMethod.hideSoftInputFromWindow(
							EditSpinner.this.getWindowToken(), 0);
					acTextView.showDropDown();
				} else {
					acTextView.dismissDropDown();
				}
			}
		});
		inputMethod = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * 设置适配器
	 * 
	 * @param adapter
	 */
	public void setAdapter(ArrayAdapter<String> adapter) {
		checkInitialState();
		acTextView.setAdapter(adapter);
	}

	/**
	 * 获取适配器
	 * 
	 * @return
	 */
	@SuppressWarnings({ "unchecked" })
	public ArrayAdapter<String> getAdapter() {
		checkInitialState();
		return (ArrayAdapter<String>) acTextView.getAdapter();
	}

	/**
	 * 设置显示描述
	 * 
	 * @param desc
	 */
	public void setTextDesc(String desc) {
		checkInitialState();
		tvDesc.setText(desc);
		// Uses the label's pixel width at its current text size as the left padding of the input,
		// keeping the top, right and bottom padding as they were.
		int width = getFontWidth(desc, tvDesc.getTextSize());
		acTextView.setPadding(width, acTextView.getPaddingTop(), acTextView
				.getPaddingRight(), acTextView.getPaddingBottom());
	}

	/**
	 * 设置内容显示
	 * 
	 * @param value
	 */
	public void setTextValue(String value) {
		checkInitialState();
		acTextView.setText(value);
	}

	/**
	 * 获取内容显示
	 * 
	 * @return
	 */
	public String getTextValue() {
		checkInitialState();
		return acTextView.getText().toString();
	}

	/**
	 * 设置显示描述颜色
	 * 
	 * @param color
	 */
	public void setTextDescColor(int color) {
		checkInitialState();
		tvDesc.setTextColor(color);
	}

	/**
	 * 设置内容显示颜色
	 * 
	 * @param color
	 */
	public void setTextValueColor(int color) {
		checkInitialState();
		acTextView.setTextColor(color);
	}

	/**
	 * 设置文本大小
	 * 
	 * @param size
	 *            单位（sp）
	 */
	public void setValueTextSize(float size) {
		// Unlike the setters above, this one and the three after it skip checkInitialState. After
		// a failed initialization they therefore fail on a null field instead of raising the
		// explicit RuntimeException.
		acTextView.setTextSize(size);
	}

	/**
	 * 设置描述提示
	 * 
	 * @param hint
	 */
	public void setDescHint(String hint) {
		tvDesc.setHint(hint);
	}

	/**
	 * 设置内容提示
	 * 
	 * @param hint
	 */
	public void setValueHint(String hint) {
		acTextView.setHint(hint);
	}

	/**
	 * 设置描述大小
	 * 
	 * @param textSize
	 */
	public void setDescTextSize(float textSize) {
		tvDesc.setTextSize(textSize);
	}

	/**
	 * 检测初始化状态
	 */
	private void checkInitialState() {
		if (classR == null) {
			throw new RuntimeException("You should call initEditSpinner "
					+ "method First!");
		}
	}

	/**
	 * Adds, for each character, its width rounded up plus 2 pixels. For widths 10.2 and 9.5:
	 * 0+11+2=13, then 13+10+2=25, so the result is 25. An empty string gives 0.
	 */
	private int getFontWidth(String srcText, float textSize) {
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setTextSize(textSize);
		float[] widths = new float[srcText.length()];
		paint.getTextWidths(srcText, widths);
		float width = 0;
		for (float w : widths) {
			width = (float) (width + Math.ceil(w)) + 2;
		}
		return (int) Math.ceil(width);
	}
}
