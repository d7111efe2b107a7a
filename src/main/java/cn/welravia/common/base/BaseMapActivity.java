/*
 * Gives map screens built on MapActivity the same base behaviour as the plain activity base: a
 * shared custom title bar with close and help buttons, tracking of cancelable work, and helpers
 * for navigation, calls and package info. onCreate first stores the subclass's R class, which
 * every later lookup by name goes through. It installs the title layout only when the subclass
 * asks for it. Cancelable objects are cancelled and cleared on close, on an allowed Back press and
 * in onDestroy. Here the title text and icon setters look up their views without checking whether
 * the custom title is on.
 */
package cn.welravia.common.base;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.welravia.common.utils.LogEx;
import cn.welravia.common.utils.ResourceIdUtil;

import com.autonavi.mapapi.MapActivity;

import java.util.ArrayList;

/**
 * 以MapActivity为基类的Activity，添加了默认的标题栏等相关功能。
 */
public abstract class BaseMapActivity extends MapActivity implements
        IBaseActivity {

    /** Activity自身R文件 */
    protected Class<?> ClassR = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 软键盘默认隐藏,不会自动弹出
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // 需要R文件
        ClassR = getResouceClass();

        if (isNeedCustomTilte()) {
            // The custom title feature must be requested before setContentView; the title layout
            // is set only after the content exists.
            this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
            setContentView(getMainContentViewId());

            // 设置自定义标题
            this.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                    ResourceIdUtil.getResource(ClassR, "layout", "common_title"));

            RadioButton bClose = (RadioButton) this.findViewById(ResourceIdUtil
                    .getResource(ClassR, "id", "radioButtonClose"));
            // The null checks let layouts without a close or help button still load.
            if (bClose != null) {
                bClose.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        // onClosingActivity lets the subclass refuse the close.
                        if (onClosingActivity()) {
                            closedActivity();
                        }
                    }
                });
            }

            RadioButton bHelp = (RadioButton) this.findViewById(ResourceIdUtil
                    .getResource(ClassR, "id", "radioButtonHelp"));
            if (bHelp != null) {
                bHelp.setOnClickListener(new OnClickListener() {
                    public void onClick(View v) {
                        showHelpActivity();
                    }
                });
            }

            if (bClose != null) {
                // A task-root activity gets 退出, any other activity 返回.
                if (isTaskRoot()) {
                    this.setCloseButtonText("退出");
                } else {
                    this.setCloseButtonText("返回");
                }
            }

        } else {
            setContentView(getMainContentViewId());
        }
    }

    @Override
    public void setTitleText(String text) {
        // Unlike the guarded setters in the plain activity base, this looks up the view whether or
        // not the custom title is in use.
        TextView tv = (TextView) this.findViewById(ResourceIdUtil.getResource(
                ClassR, "id", "TextView01"));
        tv.setText(text);
    }

    /**
     * 设置标题处的图标，方便子类直接进行设置
     * 
     * @param drawableId 设置标题ICON 的资源ID
     */

    public void setTitleIcon(int drawableId) {
        ImageView iconTitle = (ImageView) this.findViewById(ResourceIdUtil
                .getResource(ClassR, "id", "iconTitle"));
        iconTitle.setImageResource(drawableId);
    }

    /**
     * 设置标题处的图标可见性，方便子类直接进行设置
     * 
     * @param visible 标题ICON 是否需要显示
     */
    public void setTitleIconVisible(boolean visible) {
        // GONE removes the icon from layout, while the help button setter uses INVISIBLE, which
        // keeps the button's space.
        ImageView iconTitle = (ImageView) this.findViewById(ResourceIdUtil
                .getResource(ClassR, "id", "iconTitle"));
        iconTitle.setVisibility((visible ? View.VISIBLE : View.GONE));
    }

    @Override
    public void setCloseButtonEnable(boolean enable) {
        RadioButton bClose = (RadioButton) this.findViewById(ResourceIdUtil
                .getResource(ClassR, "id", "radioButtonClose"));
        bClose.setEnabled(enable);
    }

    @Override
    public void setCloseButtonText(String text) {
        RadioButton bClose = (RadioButton) this.findViewById(ResourceIdUtil
                .getResource(ClassR, "id", "radioButtonClose"));
        bClose.setText(text);
    }

    @Override
    public void setHelpButtonEnable(boolean enable) {
        RadioButton bHelp = (RadioButton) this.findViewById(ResourceIdUtil
                .getResource(ClassR, "id", "radioButtonHelp"));
        bHelp.setEnabled(enable);
        // Enabling also checks the button, and disabling unchecks it.
        bHelp.setChecked(enable);
    }

    @Override
    public void makePhoneCall(String number) {
        // ACTION_CALL starts the call at once and needs the CALL_PHONE permission; the number goes
        // into the tel: URI unencoded.
        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri
                .parse("tel:" + number));
        this.startActivity(phoneIntent);
    }

    @Override
    public void setHelpButtonVisible(boolean visible) {
        RadioButton bHelp = (RadioButton) this.findViewById(ResourceIdUtil
                .getResource(ClassR, "id", "radioButtonHelp"));
        bHelp.setVisibility((visible ? View.VISIBLE : View.INVISIBLE));
    }

    @Override
    public void showNextActivity(Class<?> cls) {
        showNextActivity(cls, null);
    }

    @Override
    public void showNextActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        // Extras are copied into the intent only for a non-null bundle.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        this.startActivity(intent);
    }

    @Override
    public void startNextActivityForResult(Class<?> cls, int requstCode) {
        startNextActivityForResult(cls, null, requstCode);
    }

    @Override
    public void startNextActivityForResult(Class<?> cls, Bundle bundle,
            int requstCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Results arrive in onActivityResult under requstCode.
        this.startActivityForResult(intent, requstCode);
    }

    @Override
    public int getCurrentVersion() {
        try {
            PackageInfo pinfo = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), PackageManager.GET_ACTIVITIES);
            // Any failure in the lookup yields 99999999 instead.
            return pinfo.versionCode;
        } catch (Exception ex) {
        }
        return 99999999;
    }

    @Override
    public String getClientType() {
        try {
            PackageInfo pinfo = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), PackageManager.GET_ACTIVITIES);
            String versionName = pinfo.versionName;
            // Returns versionName up to its last underscore, e.g. map_3.1 gives map. With no
            // underscore, lastIndexOf is -1, substring throws, and the method returns null.
            return versionName.substring(0, versionName.lastIndexOf("_"));
        } catch (Exception ex) {
        }
        return null;
    }

    /** 需要关闭数据请求对象手动管理 */
    private ArrayList<ICancelable> arrCancelable = new ArrayList<ICancelable>();

    @Override
    public void addCancelable(ICancelable iCancelable) {
        // contains uses equals, so re-adding the same object has no effect.
        if (arrCancelable.contains(iCancelable) == false) {
            arrCancelable.add(iCancelable);
        }
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy. Since the list is empty after any earlier pass,
        // cancellation is not repeated.
        cancelCancelableObject();
        super.onDestroy();
    }

    @Override
    public void closedActivity() {
        cancelCancelableObject();
        finish();
    }

    public void closedActivity(boolean sleepBeforeFinish) {
        // Passing false finishes without cancelling, and onDestroy cancels later.
        if (sleepBeforeFinish) {
            cancelCancelableObject();
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // If the subclass vetoes, false is returned and super is skipped, so Back does not
            // finish the activity.
            if (onClosingActivity()) {
                cancelCancelableObject();
                LogEx.Msg(this.getClass().getName(), "keycode_back:"
                        + "keyDown");
                return super.onKeyDown(keyCode, event);
            } else {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 当Activity被关闭的时候是否允许,即按返回键或者关闭按钮关闭Activity
     * 
     * @return true 表示允许关闭Activity
     */
    public boolean onClosingActivity() {
        return true;
    }

    /**
     * Each non-null entry gets cancleAction once per pass, then the list is emptied.
     */
    private void cancelCancelableObject() {
        for (ICancelable iCancelable : arrCancelable) {
            if (iCancelable != null) {
                iCancelable.cancleAction();
            }
        }
        arrCancelable.clear();
    }

    /**
     * 获取当前Acitivty自身的R.layout.xxx
     * 
     * @return R文件Class对象，比如：R.layout.class
     */
    public abstract Class<?> getResouceClass();

    @Override
    public int getResourceId(String typeName, String resourceName) {
        // Valid only after onCreate has set ClassR.
        return ResourceIdUtil.getResource(ClassR, typeName, resourceName);
    }
}
