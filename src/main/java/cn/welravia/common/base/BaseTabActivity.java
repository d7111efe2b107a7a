/*
 * Builds a tab activity with an optional custom title bar whose close and help buttons are found
 * by name through the resource class from getResouceClass. Subclasses supply that class, the
 * content layout, whether the custom title is used, and the help action. Objects registered
 * through addCancelable are cancelled and forgotten when the activity is closed by the close
 * button, the back key, closedActivity or onDestroy. ClassR is set in onCreate before any lookup,
 * and the title and button setters need the custom title layout to have been installed.
 */
package cn.welravia.common.base;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.welravia.common.utils.LogEx;
import cn.welravia.common.utils.ResourceIdUtil;

import java.util.ArrayList;

/**
 * 集成TabActivity，自定义实现了标题栏，提供基本的属性设置、和按钮事件
 * tabactivity中的其他方法调用见父类TabActivity
 * @see TabActivity
 */
public abstract class BaseTabActivity extends TabActivity implements IBaseActivity {

	/**
	 * Class holding the generated resource fields, used by every name-based resource lookup in
	 * this class and in subclasses.
	 */
	protected Class<?> ClassR;
	/**
	 * Cancelables registered for this activity; the list is emptied each time they are cancelled.
	 */
	private ArrayList<ICancelable> arrCancelable = new ArrayList<ICancelable>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the soft keyboard hidden when the window first appears.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Must run before any ResourceIdUtil call below, since each lookup reads ids from this
		// class.
		ClassR = getResouceClass();
		if (isNeedCustomTilte()) {
			// The window feature is requested before setContentView, and the title layout is set
			// after it, as the platform requires for custom titles.
			requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
			setContentView(getMainContentViewId());
			getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, ResourceIdUtil.getResource(ClassR, "layout", "common_title"));

			// 窗口关闭按钮的事件处理
			RadioButton radioButtonClose = (RadioButton) this.findViewById(ResourceIdUtil.getResource(ClassR, "id", "radioButtonClose"));
			if (radioButtonClose != null) {
				radioButtonClose.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// onClosingActivity can veto the close; only a true result cancels the
						// cancelables and finishes.
						if (onClosingActivity())
							closedActivity();
					}
				});
			}

			RadioButton radioButtonHelp = (RadioButton) this.findViewById(ResourceIdUtil.getResource(ClassR, "id", "radioButtonHelp"));
			if (radioButtonHelp != null) {
				radioButtonHelp.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showHelpActivity();
					}
				});
			}
			// 设置退出按钮显示的文字
			if (radioButtonClose != null) {
				// The close button reads as an exit label when this activity is the task's root,
				// so closing it leaves the app, and as a back label otherwise.
				if (isTaskRoot()) {
					setCloseButtonText("退出");
				} else {
					setCloseButtonText("返回");
				}
			}

		} else {
			setContentView(getMainContentViewId());
		}
	}

	@Override
	public void setTitleText(String title) {
		TextView tvTitle = (TextView) this.findViewById(ResourceIdUtil.getResource(ClassR, "id", "TextView01"));
		tvTitle.setText(title);
	}

	public void setTitleIcon(int iconResource) {
		ImageView iconTitle = (ImageView) this.findViewById(ResourceIdUtil.getResource(ClassR, "id", "iconTitle"));
		iconTitle.setImageResource(iconResource);
	}

	public void setTitleIconVisible(boolean isVisible) {
		ImageView iconTitle = (ImageView) this.findViewById(ResourceIdUtil.getResource(ClassR, "id", "iconTitle"));

		// Hidden with GONE, so the title text can take the icon's space.
		iconTitle.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setCloseButtonEnable(boolean isEnabled) {
		RadioButton radioButtonClose = (RadioButton) this.findViewById(ResourceIdUtil.getResource(ClassR, "id", "radioButtonClose"));
		radioButtonClose.setEnabled(isEnabled);
	}

	@Override
	public void setHelpButtonVisible(boolean isVisible) {
		RadioButton radioButtonHelp = (RadioButton) this.findViewById(ResourceIdUtil.getResource(ClassR, "id", "radioButtonHelp"));
		// Uses INVISIBLE rather than GONE, so the help button keeps its space in the title bar.
		radioButtonHelp.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);

	}

	@Override
	public void setCloseButtonText(String text) {
		RadioButton radioButtonClose = (RadioButton) this.findViewById(ResourceIdUtil.getResource(ClassR, "id", "radioButtonClose"));
		radioButtonClose.setText(text);
	}

	@Override
	public void setHelpButtonEnable(boolean isEnabled) {
		RadioButton radioButtonHelp = (RadioButton) this.findViewById(ResourceIdUtil.getResource(ClassR, "id", "radioButtonHelp"));
		radioButtonHelp.setEnabled(isEnabled);
		// The checked state follows the enabled state, so a disabled help button is also shown
		// unchecked.
		radioButtonHelp.setChecked(isEnabled);

	}

	@Override
	public void makePhoneCall(String phoneNumber) {

		// ACTION_CALL dials at once rather than opening the dialer, which on Android needs the
		// call-phone permission.
		startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
	}

	@Override
	public void showNextActivity(Class<?> nextTargetModel) {
		// Delegates with a null bundle, so no extras are attached.
		showNextActivity(nextTargetModel, null);
	}

	@Override
	public void showNextActivity(Class<?> nextTargetModel, Bundle bundle) {
		Intent intent = new Intent();
		intent.setClass(this, nextTargetModel);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}

	@Override
	public void startNextActivityForResult(Class<?> nextTargetModel, int flag) {
		startNextActivityForResult(nextTargetModel, null, flag);
	}

	@Override
	public void startNextActivityForResult(Class<?> nextTargetModel, Bundle bundle, int flag) {
		Intent intent = new Intent();
		intent.setClass(this, nextTargetModel);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		// flag is the request code that comes back to onActivityResult when the started activity
		// returns.
		startActivityForResult(intent, flag);
	}

	@Override
	public int getCurrentVersion() {
		try {
			// On any failure the catch below returns 99999999 instead of a real version code.
			PackageInfo pi = this.getPackageManager().getPackageInfo(this.getPackageName(), 1);
			return pi.versionCode;
		} catch (Exception e) {
			return 99999999;
		}
	}

	@Override
	public String getClientType() {
		try {
			PackageInfo pi = this.getPackageManager().getPackageInfo(this.getPackageName(), 1);
			String versionName = pi.versionName;
			// Keeps the text before the last underscore, e.g. "abc_1.2" gives "abc"; with no
			// underscore lastIndexOf is -1, substring throws and the catch returns null.
			return versionName.substring(0, versionName.lastIndexOf("_"));

		} catch (Exception e) {
			return null;
		}
	}

	@Override
	public void addCancelable(ICancelable cancelable) {
		// contains uses equals, so the same object registered twice is cancelled only once.
		if (!arrCancelable.contains(cancelable))
			arrCancelable.add(cancelable);
	}

	@Override
	public void onDestroy() {
		// Cancels pending work before the platform tears down the activity.
		cancelCancelableObject();

		super.onDestroy();
	}

	@Override
	public void closedActivity() {
		cancelCancelableObject();
		finish();
	}

	/**
	 * With false the cancelables are neither cancelled nor removed from the list.
	 */
	public void closedActivity(boolean isCancelable) {
		if (isCancelable)
			cancelCancelableObject();
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (KeyEvent.KEYCODE_BACK == keyCode) {
			// When onClosingActivity returns false, false is returned without calling the
			// superclass, so the default back handling does not run and the activity stays open.
			if (onClosingActivity()) {
				cancelCancelableObject();
				LogEx.Msg(this.getClass().getName(), "keycode_back:keyDown");
				return super.onKeyDown(keyCode, event);
			} else
				return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Skips null entries; clearing afterwards means a later call, such as onDestroy after
	 * closedActivity, cancels nothing twice.
	 */
	private void cancelCancelableObject() {
		for (ICancelable clazz : arrCancelable) {
			if (clazz != null)
				clazz.cancleAction();

		}
		arrCancelable.clear();
	}

	@Override
	public int getResourceId(String strType, String strName) {
		return ResourceIdUtil.getResource(ClassR, strType, strName);
	}

	/**
	 * 关闭窗口时是否需要一些其它处理
	 * 
	 * @return 处理成功时返回真，可以关闭该窗口
	 */
	public boolean onClosingActivity() {
		// Default allows every close; subclasses override it to run checks or refuse.
		return true;
	}

	@Override
	public abstract boolean isNeedCustomTilte();

	@Override
	public abstract int getMainContentViewId();

	public abstract Class<?> getResouceClass();

	@Override
	public abstract void showHelpActivity();

}
