/*
 * Adapts the raw HttpTaskCallBack into a screen-aware handler. onResult drops replies once the
 * owning Activity is finishing, parses the JSON into BaseResponse and routes on its status. Status
 * "1" shows the server's description in an error dialog, and "2" shows a login-timeout dialog
 * whose button picks a next screen by package name. Any other status passes the untouched JSON to
 * the subclass's onSuccess. Transport failures arrive in onFail and are shown as a dialog built
 * from the exception, and the Context given at construction is used for every dialog.
 */
package cn.welravia.common_business.net.listener;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import cn.welravia.common_base.net.WapperHttpStatus;
import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.data.response.BaseResponse;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 *
 * 请求网络回调类
 *
 */
public abstract class BaseHttpTaskCallBack implements HttpTaskCallBack {

    /**
     * Used for every dialog and for the package check; only an Activity lets the finishing check
     * below see a real state.
     */
    private Context mContext;
    /**
     * Refreshed at the start of each onResult and read only there.
     */
    private boolean isFinish = false;

    public BaseHttpTaskCallBack(Context mContext) {
        super();
        this.mContext = mContext;
    }

    @Override
    public void onResult(String result) {
        try {
            // A non-Activity context throws ClassCastException and a null one
            // NullPointerException; both are caught and count as not finishing, so the null check
            // below still guards the null case.
            isFinish = ((Activity) mContext).isFinishing();
        } catch (Exception e) {
            isFinish = false;
        }
        if (mContext != null && !isFinish) {

            try {
                // Only the common status and description are read from the parsed object; the
                // subclass later gets the full JSON text instead.
                Type type = new TypeToken<BaseResponse>() {
                }.getType();
                Gson gs = new Gson();
                BaseResponse response = gs.fromJson(result, type);
                // Status is compared as text, so "1" matches but "01" does not; if getStatus
                // returns null, the call throws and the catch below shows the parse-error dialog.
                if ((response.getStatus()).equals(String.valueOf(1))) {
                    AlertDialogUtils.showAlertDialog(mContext, "数据交互失败,原因:"
                            + response.getDesc());
                } else if (response.getStatus().equals(
                        String.valueOf(2))) {
                    AlertDialogUtils.showAlertDialog(mContext, "提示",
                            "登录超时,请退出重新登录", new AlertDialogUtils.AlertDialogListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Dismiss first, then pick the next screen by the running
                                    // app's package: the listed grid packages just close the
                                    // dialog and stay, two packages have their own login routes,
                                    // and every other package goes to the first-screen route.
                                    dialog.dismiss();
                                    // 这些应用不跳转登录页
                                    if ("cn.welravia.community.grid.gs".equals(mContext.getPackageName()) ||
                                            "cn.welravia.community.grid.lx".equals(mContext.getPackageName()) ||
                                            "cn.welravia.community.grid.gs.jc".equals(mContext.getPackageName()) ||
                                            "cn.welravia.community.grid.nc".equals(mContext.getPackageName()) ||
                                            "cn.welravia.community.grid.jyg".equals(mContext.getPackageName()) ||
                                            "cn.welravia.community.grid.zy".equals(mContext.getPackageName()) ||
                                            "cn.welravia.community.grid.syshzl".equals(mContext.getPackageName()) ||
                                            "cn.welravia.community.grid.gs.by".equals(mContext.getPackageName()) ||
                                            "cn.welravia.community.grid.gs.zn".equals(mContext.getPackageName()) ||
                                            "cn.welravia.community.grid.dx".equals(mContext.getPackageName())
                                    ) {
                                    } else if ("cn.welravia.wisdom.sqxxh.sm.yj".equals(mContext.getPackageName())) {
                                        ARouter.getInstance().build("/SanMingYJLoadActivity/cn.welravia.wisdom.sqxxh.module.login.activity.SanMingYJLoadActivity").navigation();
                                    } else if ("cn.welravia.community.grid.nc.pad".equals(mContext.getPackageName())) {
                                        ARouter.getInstance().build("/nc_pad_ui/LoginActivity").navigation();
                                    } else {
                                        ARouter.getInstance().build("/first/FirstActivity").navigation();
                                    }
                                }

                            });

                } else {
                    // Reached only for statuses other than "1" and "2"; an exception thrown inside
                    // the subclass's onSuccess is also caught below and shown as a parse error.
                    onSuccess(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
                AlertDialogUtils.showAlertDialog(mContext, "数据解析异常！");
            }

        }

    }

    @Override
    public void onFail(HttpException e) {
        // Unlike onResult, no finishing check is made here, so the dialog is shown whatever the
        // Activity's state.
        System.out.println("code:" + e.getCode());
        String message = WapperHttpStatus.paraseHttpException(e, mContext);
        AlertDialogUtils.showAlertDialog(mContext, message);

    }

    /**
     * Receives the raw response text of a reply whose status is neither "1" nor "2".
     */
    protected abstract void onSuccess(String result);

}
