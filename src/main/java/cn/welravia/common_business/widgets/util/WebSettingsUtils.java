/*
 * Restricts WebView file and script-bridge access. Both methods do nothing on a null argument; one
 * turns off all three file-access settings, the other removes three named JavaScript interfaces
 * from the view.
 */
package cn.welravia.common_business.widgets.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebSettingsUtils {

    /**
     * webView文件访问安全
     *
     * @param settings
     */
    public static void setWebAllowFileAccess(WebSettings settings) {
        if (settings != null) {
            settings.setAllowFileAccess(false);
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
    }

    /**
     * webview远程代码漏洞
     *
     * @param view
     */

    public static void removeJavascriptInterfaces(WebView view) {
        if (view != null) {
            view.removeJavascriptInterface("searchBoxJavaBridge_");
            view.removeJavascriptInterface("accessibility");
            view.removeJavascriptInterface("accessibilityTraversal");
        }
    }
}
