/*
 * Connects a WebView to full-screen video, load progress and JavaScript alert and confirm dialogs,
 * on top of the JS bridge chrome client. A full-screen view is added to the shared container, and
 * the activity is switched to landscape full-screen. onHideCustomView undoes those steps one by
 * one, and nVideoView serves as the "showing" flag between the two calls. When progress reaches
 * 100 the loading view is hidden. Alerts and confirms appear as custom dialogs that only their
 * buttons can close, and each button settles the page's JsResult so the script can go on.
 */
package cn.welravia.wisdom.city.module.frame.brower;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.welravia.jsbridge.webviewclient.JSBridgeWebChromeClient;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.dialog.CustomDialog;
import cn.welravia.wisdom.city.common.widget.loading.LoadingView;

public class MainWebChromeClient extends JSBridgeWebChromeClient {

    //	FrameLayout：可视化加载视频容器
    private FrameLayout mLayout;
    /**
     * Package-private and only set by the second constructor, so with the first constructor it
     * stays null.
     */
    Activity activity;
    /**
     * Non-null while a custom view is on screen; a non-null view passed to the second constructor
     * makes onShowCustomView decline every request until onHideCustomView clears it.
     */
    private View nVideoView = null;
    /**
     * Kept from onShowCustomView so onHideCustomView can tell the WebView the view is gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    private LoadingView loadigView;

    /**
     * This constructor sets no container, activity or video view, so full-screen video through
     * onShowCustomView is declined for want of a layout and activity.
     */
    public MainWebChromeClient(LoadingView loadigView, Fragment fragment) {
        // The fragment's activity goes only to the bridge superclass and is not stored in the
        // activity field.
        super(fragment, fragment.getActivity());
        this.loadigView = loadigView;
    }

    public MainWebChromeClient(LoadingView loadigView, FrameLayout mLayout,
                               View nVideoView, Activity activity, Fragment fragment) {
        super(fragment, activity);
        this.loadigView = loadigView;
        this.mLayout = mLayout;
        this.nVideoView = nVideoView;
        this.activity = activity;
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // A custom view is already showing, or there is no container or activity to show it in,
        // so the new one is released at once through its callback and the current one stays.
        if (nVideoView != null || mLayout == null || activity == null) {
            callback.onCustomViewHidden();
            return;
        }
        // The view is stored before it is shown, so a second onShowCustomView that arrives while
        // this one is up takes the decline branch above.
        nVideoView = view;
        nVideoView.setVisibility(View.VISIBLE);
        customViewCallback = callback;
        mLayout.addView(nVideoView);
        mLayout.setVisibility(View.VISIBLE);
        // Raises the container above its sibling views, such as the WebView, so the video covers
        // them.
        mLayout.bringToFront();

        //设置横屏
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // FLAG_FULLSCREEN is passed as both value and mask, so only that bit changes and the other
        // window flags stay as they are.
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onHideCustomView() {
        // A hide with no matching show returns here without touching the layout, orientation or
        // window flags.
        if (nVideoView == null) {
            return;
        }
        // Any exception the callback throws is swallowed, so the view is still removed and the
        // window restored below.
        try {
            customViewCallback.onCustomViewHidden();
        } catch (Exception e) {
        }
        nVideoView.setVisibility(View.GONE);
        mLayout.removeView(nVideoView);
        // Clearing the field is what lets the next onShowCustomView be accepted.
        nVideoView = null;
        mLayout.setVisibility(View.GONE);

        // Always goes back to portrait, not to whatever orientation was in force before the video.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The fullscreen bit is masked out of the current attributes and the result written back,
        // which keeps every other flag.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(params);
        activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only exactly 100 hides the indicator; nothing here shows it again, and super still
        // receives every progress value.
        if (newProgress == 100) {
            loadigView.setVisibility(View.GONE);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             final JsResult result) {
        // The dialog's only button confirms the result and dismisses, which is the one way this
        // alert returns control to the page's script.
        Dialog dialog = AlertDialogUtils.showAlertDialog(view.getContext(),
                "提示", message, new AlertDialogUtils.AlertDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        result.confirm();
                        dialogInterface.dismiss();
                    }
                });
        ((CustomDialog) dialog).setTitButtonVisibility(View.GONE);
        // 吞掉所有按键，弹框只能通过按钮关闭
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                return true;
            }
        });
        // Not cancelable, so back and outside touches can't dismiss the dialog without settling
        // the JsResult.
        dialog.setCancelable(false);
        // Returning true tells the WebView the alert is handled here; the script stays blocked
        // until result.confirm() runs.
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message,
                               final JsResult result) {
        // The positive button answers the page's confirm() with true through result.confirm(), and
        // the negative one with false through result.cancel().
        Dialog dialog = AlertDialogUtils.showAlertDialog(view.getContext(),
                "提示", message, "确定", "取消", new AlertDialogUtils.AlertDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        result.confirm();
                        dialogInterface.dismiss();
                    }
                }, new AlertDialogUtils.AlertDialogListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        result.cancel();
                        dialogInterface.dismiss();
                    }
                });


        ((CustomDialog) dialog).setTitButtonVisibility(View.GONE);
        dialog.setCancelable(false);
        // If the dialog is cancelled by any other path, the result is still settled as cancel so
        // the script is not left waiting.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                result.cancel();
            }
        });

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message,
                                    JsResult result) {
        // Prints the page URL and leaves the dialog decision and return value to the superclass.
        System.out.println(url);
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message,
                              String defaultValue, JsPromptResult result) {
        // Same as onJsBeforeUnload: logs the URL, then uses the superclass's prompt handling.
        System.out.println(url);
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

}
