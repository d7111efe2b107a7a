/*
 * Lets the web page launch another installed app by package name and offers a download when it is
 * missing. The handler notifies the dispatch callback, reads appName, packageName and packageUrl
 * from the JSON payload and hands them to openAPP. openAPP asks the PackageManager for a launch
 * intent. If one exists, the app is started in a new task. Otherwise a confirmation dialog offers
 * to open ApkDownloadActivity with the download URL, and a toast reports the app as not installed.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.welravia.common_config.v4.Constant;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.common.activity.ApkDownloadActivity;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import org.json.JSONObject;

public class OpenApp implements IBridgeHanlder {


    @Override
    public void registerHandler(BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler(JSHandler.openApp, new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The dispatch callback runs before parsing, so it fires even when the payload is
                // not valid JSON or lacks a key; the catch then only prints the trace.
                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete(JSHandler.openApp, function, data, jsBridgeManager);
                    }
                    JSONObject jo = new JSONObject(data);
                    // All three keys are required, because getString throws on a missing key; for
                    // example {"appName":"X","packageName":"a.b"} without packageUrl never reaches
                    // openAPP.
                    final String appName = jo.getString("appName");
                    final String packageName = jo.getString("packageName");
                    final String packageUrl = jo.getString("packageUrl");
                    openAPP(appName, packageName, packageUrl, fragment);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    /**
     * Chooses between launching and downloading by whether a launch intent exists. A null or empty
     * packageUrl means no download dialog is offered in either branch.
     */
    private void openAPP(final String appName, final String packageName, final String packageUrl, final Fragment fragment) {
        final Activity activity = fragment.getActivity();
        try {
            Intent intent = new Intent();
            PackageManager manager = activity.getPackageManager();
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher entry, and both cases take the download branch.
            intent = manager.getLaunchIntentForPackage(packageName);
            if (null == intent) {
                // 要打开的应用不存在
                if (!TextUtils.isEmpty(packageUrl)) {
                    // The dialog is shown before the toast below, so both appear together; the
                    // negative button gets a null listener.
                    AlertDialogUtils.showAlertDialog(activity, "提示", appName + "应用未安装，是否下载安装？",
                            "是", "否", new AlertDialogUtils.AlertDialogListener() {
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(activity, ApkDownloadActivity.class);
                                    intent.putExtra("filePath", packageUrl);
                                    intent.putExtra("fileName", appName);
                                    intent.putExtra("autoOpen", true);
                                    // Only these two app builds pass isDefaultIcon to the download
                                    // screen; other builds leave the extra absent.
                                    if (Constant.IS_APP == Constant.APP.CunCunXiang
                                            || Constant.IS_APP == Constant.APP.PARTY){
                                        intent.putExtra("isDefaultIcon", true);
                                    }
                                    // Started through the fragment rather than the activity, so
                                    // the fragment must still be attached when the user taps yes.
                                    fragment.startActivity(intent);
                                }
                            }, null);
                }
                Toast.makeText(activity, appName + "未安装", Toast.LENGTH_LONG).show();
            } else {
                // setFlags replaces any flags the launch intent already had, leaving only
                // FLAG_ACTIVITY_NEW_TASK, so the other app opens in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                fragment.startActivity(intent);
            }
        } catch (Exception e) {
            // Any exception from the lookup or the launch, such as a failing startActivity, lands
            // here and gets the same download dialog as the not-installed case, but no toast.
            if (!TextUtils.isEmpty(packageUrl)) {
                AlertDialogUtils.showAlertDialog(activity, "提示",
                        appName + "应用未安装，是否下载安装？", "是", "否",
                        new AlertDialogUtils.AlertDialogListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                                Intent intent = new Intent(activity, ApkDownloadActivity.class);
                                intent.putExtra("filePath", packageUrl);
                                intent.putExtra("fileName", appName);
                                intent.putExtra("autoOpen", true);
                                if (Constant.IS_APP == Constant.APP.CunCunXiang
                                        || Constant.IS_APP == Constant.APP.PARTY){
                                    intent.putExtra("isDefaultIcon", true);
                                }
                                fragment.startActivity(intent);
                            }
                        }, null);
            }

        }
    }

    @Override
    public void bridgeBindData(String bindData) {

    }

    @Override
    public void onRecycle() {

    }

    @Override
    public void bridgeBindView(View bindView) {

    }

    @Override
    public void bridgeBindViews(View... bindViews) {

    }

}
