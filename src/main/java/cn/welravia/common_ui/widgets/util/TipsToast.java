/*
 * Shows short tip toasts built from one shared layout that holds a message text and an optional
 * icon. Each public method picks an icon drawable (warning, error, success or smile), or no icon,
 * plus a duration. It passes them to one of two private builders, which inflate the layout, fill
 * it and set its placement, and then shows the result at once. No toast is kept, so each call
 * creates and shows a new one.
 */
package cn.welravia.common_ui.widgets.util;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.common_ui.R;

public class TipsToast extends Toast {
	public TipsToast(Context context) {
		super(context);
	}

	/**
	 * Builds an icon toast: the layout is inflated with no parent, and the icon resource is
	 * applied as the ImageView's background rather than as its image source.
	 */
	private static TipsToast makeText(Context context,
			@DrawableRes int resId, CharSequence text, int duration) {
		TipsToast result = new TipsToast(context);
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflate.inflate(R.layout.v0_common_view_tips, null);
		TextView tv = (TextView) v.findViewById(R.id.tips_msg);
		tv.setText(text);
        ImageView tipsIcon = (ImageView) v.findViewById(R.id.tips_icon);
        tipsIcon.setBackgroundDrawable(context.getResources().getDrawable(resId));
		result.setView(v);
		// Vertical centering with zero x and y offsets; the no-icon builder uses the same
		// placement, so every tip appears in the same spot.
		result.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		result.setDuration(duration);
		return result;
	}

	/**
	 * Same steps as makeText, except that the icon view is hidden instead of filled, so any change
	 * to the shared layout handling or placement has to be made in both builders.
	 */
	private static TipsToast makeTextNoIcon(Context context,
											  CharSequence text, int duration) {
		TipsToast result = new TipsToast(context);
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflate.inflate(R.layout.v0_common_view_tips, null);
		TextView tv = (TextView) v.findViewById(R.id.tips_msg);
		tv.setText(text);
        ImageView tipsIcon = (ImageView) v.findViewById(R.id.tips_icon);
        // GONE rather than INVISIBLE, so the hidden icon takes no layout space and the message is
        // not pushed aside by an empty slot.
        tipsIcon.setVisibility(View.GONE);
		result.setView(v);
		result.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		result.setDuration(duration);
		return result;
	}

	/**
	 * 消息提示框
	 * @param context
	 * @param text
	 * @param duration
	 */
	public static void makeTips(Context context, String text, int duration) {
		TipsToast toast = makeTextNoIcon(context, text, duration);
		toast.show();
	}
	/**
	 * 消息提示框
	 * @param context
	 * @param text
	 */
	public static void makeTips(Context context, String text) {
		// The two-argument overloads fix the duration at LENGTH_SHORT; makeErrorTipsLong is the
		// only method that uses LENGTH_LONG without a caller-supplied duration.
		TipsToast toast = makeTextNoIcon(context, text, LENGTH_SHORT);
		toast.show();
	}
	/**
	 * 警告消息提示框
	 * @param context
	 * @param text
	 * @param duration
	 */
	public static void makeWarningTips(Context context, String text, int duration) {
		TipsToast toast = makeText(context, R.drawable.v6_tips_warning, text, duration);
		toast.show();
	}
	/**
	 * 警告消息提示框
	 * @param context
	 * @param text
	 */
	public static void makeWarningTips(Context context, String text) {
		TipsToast toast = makeText(context, R.drawable.v6_tips_warning, text, LENGTH_SHORT);
		toast.show();
	}
	/**
	 * 错误消息提示框
	 * @param context
	 * @param text
	 * @param duration
	 */
	public static void makeErrorTips(Context context, String text, int duration) {
		TipsToast toast = makeText(context, R.drawable.v6_tips_error, text, duration);
		toast.show();
	}
	/**
	 * 错误消息提示框
	 * @param context
	 * @param text
	 */
	public static void makeErrorTips(Context context, String text) {
		TipsToast toast = makeText(context, R.drawable.v6_tips_error, text, LENGTH_SHORT);
		toast.show();
	}
	/**
	 * 错误消息提示框
	 * @param context
	 * @param text
	 */
	public static void makeErrorTipsLong(Context context, String text) {
		TipsToast toast = makeText(context, R.drawable.v6_tips_error, text, LENGTH_LONG);
		toast.show();
	}
	/**
	 * 成功消息提示框
	 * @param context
	 * @param text
	 * @param duration
	 */
	public static void makeSuccessTips(Context context, String text, int duration) {
		TipsToast toast = makeText(context, R.drawable.v6_tips_success, text, duration);
		toast.show();
	}
	/**
	 * 成功消息提示框
	 * @param context
	 * @param text
	 */
	public static void makeSuccessTips(Context context, String text) {
		TipsToast toast = makeText(context, R.drawable.v6_tips_success, text, LENGTH_SHORT);
		toast.show();
	}
	/**
	 * 加油消息提示框
	 * @param context
	 * @param text
	 * @param duration
	 */
	public static void makeSmileTips(Context context, String text, int duration) {
		TipsToast toast = makeText(context, R.drawable.v6_tips_smile, text, duration);
		toast.show();
	}
	/**
	 * 加油消息提示框
	 * @param context
	 * @param text
	 */
	public static void makeSmileTips(Context context, String text) {
		TipsToast toast = makeText(context, R.drawable.v6_tips_smile, text, LENGTH_SHORT);
		toast.show();
	}
}
