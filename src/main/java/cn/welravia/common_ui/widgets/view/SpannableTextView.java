/*
 * Shows text either collapsed to a line limit with a clickable "全文" marker or in full with a
 * clickable "收起" marker, and switches between the two when a marker is clicked. setCloseText
 * measures the text with off-screen StaticLayouts, trims it until the text plus "..." and the
 * marker fits, then appends the marker span. Clicking that marker lifts the line cap and calls
 * setExpandText, whose own marker restores the cap and calls setCloseText again. Both states
 * render from the shared originText. About 300 ms after each switch, OnOpenTextListener gets the
 * change in measured height. Measuring width comes from initWidth, so that should be set before
 * text is given.
 */
package cn.welravia.common_ui.widgets.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import cn.welravia.common_ui.R;

/**
 * 可折叠显示的TextView，最后可添加尾部字样
 */
@SuppressLint("NewApi")
public class SpannableTextView extends TextView {

	/**
	 * 控件初始化时的宽度
	 */
	private int initWidth = 0;
	/**
	 * 原始数据
	 */
	private String originText;
	/**
	 * 最大行数
	 */
	private int mMaxLines = 3;
	/**
	 * 收起文属性
	 */
	private SpannableString SPAN_CLOSE = null;
	/**
	 * 展开文属性
	 */
	private SpannableString SPAN_EXPAND = null;

	/**
	 * 展开文属性
	 */
	private String TEXT_EXPAND = "全文";
	/**
	 * 收起文属性
	 */
	private String TEXT_CLOSE = "收起";

	/**
	 * 展开或收起点击监听
	 */
	OnOpenTextListener onOpenTextListener;

	public OnOpenTextListener getOnOpenTextListener() {
		return onOpenTextListener;
	}

	public void setOnOpenTextListener(OnOpenTextListener onOpenTextListener) {
		this.onOpenTextListener = onOpenTextListener;
	}

	public SpannableTextView(Context context) {
		super(context);
		initCloseEnd();
	}

	public SpannableTextView(Context context, AttributeSet attrs,
						 int defStyle) {
		super(context, attrs, defStyle);
		initCloseEnd();
	}
	
	public SpannableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initCloseEnd();
	}
	
	/**
	 * The limit is also kept in mMaxLines so that collapsing after an expand can restore it, and
	 * so that pre-JellyBean builds, which lack getMaxLines, can still read it in setCloseText.
	 */
	@Override
	public void setMaxLines(int maxLines) {
		this.mMaxLines = maxLines;
		super.setMaxLines(maxLines);
	}
	
	/**
	 * 如果函数在onMesasge方法中调用getMeawidth()获取的宽度会为0，所以需要使用这种方法手动初始化一个wdith值
	 * 
	 * @param width
	 */
	public void initWidth(int width){
		// This width, minus horizontal padding, is the wrap width for every measuring layout built
		// by createWorkingLayout.
		initWidth = width;
	}

	/**
	 * 初始化折叠样式
	 */
	private void initCloseEnd() {
		// SPAN_CLOSE is the marker shown in the collapsed state, so it carries TEXT_EXPAND, and
		// clicking it expands.
		SPAN_CLOSE = new SpannableString(TEXT_EXPAND);
		ButtonSpan buttonSpan = new ButtonSpan(getContext(),
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						// 计算要改变的长度
						final int height = getMeasuredHeight();

						// The super call lifts the cap without touching mMaxLines, so the saved
						// limit survives for the later collapse.
						SpannableTextView.super.setMaxLines(Integer.MAX_VALUE);
						setExpandText(originText);
						// After the delay the measured height reflects the expanded text. The
						// difference is normally positive, and it is reported with open set to
						// false.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								// 计算高度差
								int length = getMeasuredHeight() - height;
								if (onOpenTextListener != null) {
									onOpenTextListener.onOpenText(false, length);
								}
							}
						}, 300);
					}
				},R.color.v0_nc_all_text);
		// The span covers the whole marker text, so any part of the word responds to clicks.
		SPAN_CLOSE.setSpan(buttonSpan, 0, TEXT_EXPAND.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

	}

	/**
	 * 初始化展开样式
	 */
	private void initExpandEnd() {
		// Built lazily on the first setExpandText. SPAN_EXPAND carries TEXT_CLOSE, and clicking it
		// collapses.
		SPAN_EXPAND = new SpannableString(TEXT_CLOSE);
		ButtonSpan buttonSpan = new ButtonSpan(getContext(),
				new OnClickListener() {

					@Override
					public void onClick(View v) {
						final int height = getMeasuredHeight();
						// 设置成折叠状态
						SpannableTextView.super.setMaxLines(mMaxLines);
						// This re-renders from the stored full text, not from what is currently
						// displayed.
						setCloseText(originText);

						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								// When collapsing, the height shrinks, so this difference is
								// normally negative and is reported with open set to true.
								int length = getMeasuredHeight() - height;
								// 计算高度差
								if (onOpenTextListener != null) {
									onOpenTextListener.onOpenText(true, length);
								}
							}
						}, 300);
					}
				},R.color.v0_nc_all_text);
		SPAN_EXPAND.setSpan(buttonSpan, 0, TEXT_CLOSE.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
	}

	/**
	 * 收起状态下文本内容
	 * 
	 * @param fullText
	 *            文本内容
	 */
	public void setCloseText(CharSequence fullText) {
		if (SPAN_CLOSE == null) {
			initCloseEnd();
		}
		// The full text is stored for both markers to re-render from. A null argument throws here.
		originText = fullText.toString();
		boolean ellipsized = false;
		final int maxLines;
		// getMaxLines only exists from JellyBean on; older builds fall back to the saved
		// mMaxLines.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			// jellybean 及以上不在使用mMaxLines
			maxLines = getMaxLines();
		} else {
			maxLines = mMaxLines;
		}

		String workingText = new StringBuilder(originText).toString();
		// A limit of -1 is treated as no limit, and the text is shown untrimmed with no marker.
		if (maxLines != -1) {
			Layout layout = createWorkingLayout(workingText);
			if (layout.getLineCount() > maxLines) {
				// Cut at the end of the last allowed line. For example, with maxLines 3 the cut is
				// at getLineEnd(2), the end of the third line.
				workingText = originText
						.substring(0, layout.getLineEnd(maxLines - 1)).trim();
				// This drops one trailing character per pass, not a whole word, until text plus
				// "..." plus the marker fits in maxLines. It stops if the text becomes empty.
				while (createWorkingLayout(
						workingText + "..." + SPAN_CLOSE)
						.getLineCount() > maxLines) {
					int lastSpace = workingText.length() - 1;
					if (lastSpace == -1) {
						break;
					}
					workingText = workingText.substring(0, lastSpace);
				}
				// We should do this only if text ellipsized.
				workingText += "...";
				// The marker and movement method are added only when trimming happened; text that
				// fits is shown plain.
				ellipsized = true;
			}
		}
		setText(workingText);
		if (ellipsized) {
			// The marker is appended after setText, so it stays a separate span at the end of the
			// displayed text.
			append(SPAN_CLOSE);
			this.setMovementMethod(CustomLinkMovementMethod.getInstance());
		}
	}

	/**
	 * 展开状态下文本内容
	 * 
	 * @param fullText
	 *            文本内容
	 */
	public void setExpandText(String fullText) {
		if (SPAN_EXPAND == null) {
			initExpandEnd();
		}
		Layout layout = createWorkingLayout(fullText);

		// Measures whether adding the marker wraps onto an extra line. If it does, the text gets a
		// trailing newline so the marker sits alone on its own line instead of splitting.
		Layout layout2 = createWorkingLayout(fullText + TEXT_CLOSE);
		if (layout2.getLineCount() > layout.getLineCount()) {
			// The displayed text is always originText; fullText is used only for measuring.
			setText(originText + "\n");
		} else {
			setText(originText);
		}

		append(SPAN_EXPAND);
		this.setMovementMethod(CustomLinkMovementMethod.getInstance());

	}

	/**
	 * 展开收起点击接口
	 * 
	 */
	public interface OnOpenTextListener {
		/**
		 * 
		 * @param open
		 *            true:收起
		 * @param height
		 *            改变的高度
		 */
		void onOpenText(boolean open, int height);
	}

	/**
	 * 创建布局
	 * 
	 * @param workingText
	 *            显示的内容
	 * @return 布局
	 */
	private Layout createWorkingLayout(String workingText) {
		// Lays out the given text with this view's paint at initWidth minus padding. From
		// JellyBean on it uses the view's line spacing, and earlier builds use 1.0 and 0 extra.
		Layout workingLayout;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			// jellybean 支持设置行间距和倍数
			workingLayout = new StaticLayout(workingText, getPaint(), initWidth
					- getPaddingLeft() - getPaddingRight(),
					Layout.Alignment.ALIGN_NORMAL, getLineSpacingMultiplier(),
					getLineSpacingExtra(), false);
		} else {
			workingLayout = new StaticLayout(workingText, getPaint(), initWidth
					- getPaddingLeft() - getPaddingRight(),
					Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
		}
		return workingLayout;
	}
}
