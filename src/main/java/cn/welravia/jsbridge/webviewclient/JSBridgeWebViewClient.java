/*
 * Intercepts navigation inside a BridgeWebView and, after each page load, calls functions in the
 * page's JavaScript. shouldOverrideUrlLoading sends URLs containing "openNewPager" to a new screen
 * of mJumpClass, and turns tel: and sms: links into call and message intents behind permission
 * prompts. Every other URL goes to BridgeWebViewClient. onPageFinished waits 100 ms, then calls
 * page functions and uses the Intent given through setIntent to forward a speech recognition
 * action or scan parameters. Values returned from opened screens come back to the page through
 * returnPopList.
 */
package cn.welravia.jsbridge.webviewclient;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.BridgeWebViewClient;

public class JSBridgeWebViewClient extends BridgeWebViewClient {

    private Fragment mFragment;

    /**
     * Activity class started by openNewPager for each intercepted new-page URL.
     */
    private Class mJumpClass;
    private BridgeWebView mWebView;


    public JSBridgeWebViewClient(BridgeWebView webView, Fragment _fragment, Class _openClass) {
        super(webView);
        this.mFragment = _fragment;
        this.mJumpClass = _openClass;
        mWebView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String finalUrlTel) {
        XLogUtils.print("XWebViewLog", "JSBridgeWebViewClient.shouldOverrideUrlLoading url :" + finalUrlTel);
        // The substring test runs before the scheme checks and matches anywhere in the URL, query
        // string included.
        if (finalUrlTel.contains("openNewPager")) {
            openNewPager(finalUrlTel);
            return true;
        }

        if (finalUrlTel.startsWith("tel:")) {
            // The length of 10 includes the 4-character scheme, so at least 7 more characters must
            // follow "tel:". For example, "tel:12345" (9 characters) shows the error tip and
            // nothing is dialled.
            if (finalUrlTel.length() > 10) {
                PermissionManagerUtil.requestCallPhone(mFragment.getActivity(),
                        new LoopPermissionCallback() {
                            @Override
                            public void onGranted() {
                                // ACTION_CALL places the call at once and needs the CALL_PHONE
                                // permission.
                                Intent intent = new Intent(Intent.ACTION_CALL,
                                        Uri.parse(finalUrlTel));
                                mFragment.startActivity(intent);
                            }
                        });
            } else {
                TipsToast.makeErrorTips(mFragment.getActivity(), "电话号码格式错误！");
            }
            return true;
        }

        if (finalUrlTel.startsWith("sms:")) {
            // The same length rule and the same error tip apply to sms: links, which open the
            // messaging app through ACTION_VIEW.
            if (finalUrlTel.length() > 10) {
                PermissionManagerUtil.requestSendSMS(mFragment.getActivity(), new LoopPermissionCallback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrlTel));
                        mFragment.startActivity(intent);
                    }
                });

            } else {
                TipsToast.makeErrorTips(mFragment.getActivity(), "电话号码格式错误！");
            }
            return true;
        }

        return super.shouldOverrideUrlLoading(view, finalUrlTel);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The Handler is bound to the looper of the thread calling onPageFinished. Each loadUrl
        // has its own try block, so a failure in one call does not skip the others.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    mWebView.loadUrl("javascript:browserRefresh()");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    mWebView.loadUrl("javascript:onPageFinished()");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Speech recognition takes priority over addScan. After forwarding, action and
                    // params are overwritten with "", so later page loads fail the isEmpty check
                    // and skip it. The addScan extras are not cleared and are sent again on every
                    // finished load.
                    if (intent != null && intent.hasExtra("speechRecognition")) {
                        if (!TextUtils.isEmpty(intent.getStringExtra(
                                "action"))) {
                            speechRecognition(
                                    intent.getStringExtra(
                                            "action"), intent.getStringExtra("params"));
                            intent.putExtra(
                                    "action", "");
                            intent.putExtra(
                                    "params", "");
                        }
                    } else if (intent != null && intent.hasExtra("addScan")) {
                        addScanCard(intent.getStringExtra("params"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 100);
    }

    /**
     * Set through setIntent; while it is null, onPageFinished only calls browserRefresh and
     * onPageFinished in the page.
     */
    protected Intent intent;

    public void setIntent(Intent mIntent) {
        intent = mIntent;
    }

    protected void openNewPager(String url) {
        openNewPager(url, true);
    }

    /**
     * The URL is put under both "key_browser_url" and "url", and "openNewPage" is added only when
     * showTitle is true. On return, a non-empty "popHandleAction" extra goes to returnPopList
     * whatever the result code.
     */
    protected void openNewPager(String url, boolean showTitle) {
        Intent intent = new Intent(mFragment.getActivity(), mJumpClass);
        intent.putExtra("key_browser_url", url);
        if (showTitle) {
            intent.putExtra("openNewPage", true);
        }
        intent.putExtra("url", url);
        StartActivityForResultHelper.startActivityForResult(mFragment, intent, new ActivityResultCallback() {
            @Override
            public void onResult(int resultCode, Intent resultIntent) {
                if (resultIntent != null) {
                    String action = resultIntent.getStringExtra("popHandleAction");
                    if (!TextUtils.isEmpty(action)) {
                        returnPopList(action);
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
            }
        });
    }

    public void returnPopList(String action) {
        // The action is placed between single quotes as the argument of the page's returnList
        // function; loadUrl does nothing while mWebView is null.
        loadUrl("javascript:returnList('" + action + "')");
    }


    private void loadUrl(String url) {
        XLogUtils.print("XWebViewLog", "startLoadUrl url:" + url);
        if (null != mWebView) {
            mWebView.loadUrl(url);
        }

    }


    public void speechRecognition(String str, String params) {
        mWebView.loadUrl("javascript:speechRecognition('" + str + "','" + params + "')");
    }


    public void addScanCard(String msg) {
        // msg is inserted without quotes, so it must already be a JavaScript expression such as an
        // object literal.
        mWebView.loadUrl("javascript:scanCardAdd(" + msg + ")");
    }
}
