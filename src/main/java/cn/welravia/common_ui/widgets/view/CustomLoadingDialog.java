package cn.welravia.common_ui.widgets.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import cn.welravia.common_ui.R;

public class CustomLoadingDialog extends AlertDialog {
	
	private String message = null;
	private TextView tips_loading_msg;

	public CustomLoadingDialog(Context context) {
		super(context);
		// Touching outside will not dismiss it, but back still cancels; a context that is a cancel
		// listener receives that cancel.
		setCanceledOnTouchOutside(false); // 点击外部不可使窗口消失
		if(context instanceof android.content.DialogInterface.OnCancelListener) {
			setOnCancelListener((android.content.DialogInterface.OnCancelListener) context);
		}
		message = getContext().getResources().getString(
				R.string.msg_load_ing);
	}

	/**
	 * This constructor sets neither the outside-touch rule nor the cancel listener.
	 */
	public CustomLoadingDialog(Context context, int theme, String message) {
		super(context, theme);
		this.message = message;
	}

	public CustomLoadingDialog(Context context, String message) {
		super(context);
		setCanceledOnTouchOutside(false); // 点击外部不可使窗口消失
		if(context instanceof android.content.DialogInterface.OnCancelListener) {
			setOnCancelListener((android.content.DialogInterface.OnCancelListener) context);
		}
		this.message = message;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.v0_custom_loading_dialog);
		tips_loading_msg = (TextView) findViewById(R.id.tips_loading_msg);
		tips_loading_msg.setText(message);
	}
	
	/**
	 * set the text to show.
	 * 
	 * @param text
	 *            tips message.
	 */
	public void setText(String text) {
		// Calling before the dialog is shown only stores the text, since tips_loading_msg is only
		// found in onCreate, which applies it.
		this.message = text;
		if (tips_loading_msg != null) {
			tips_loading_msg.setText(message);
		}
	}

	/**
	 * set the text by res id.
	 * 
	 * @param resId
	 *            tips res id.
	 */
	public void setText(int resId) {
		setText(getContext().getResources().getString(resId));
	}
	
}
