/*
 * Lets a web page pick a date. The handler under JSHandler.selectTime returns early if there is no
 * live activity, reports completion through dispatchCallBack, and then shows a CustomDatePicker
 * set to the current time or to a month the page supplies. The picked string is sent back
 * unchanged, except that "all" becomes "".
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.common_ui.widgets.datepicker.CustomDatePicker;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 时间选择
 */
public class SelectTime implements IBridgeHanlder {

    /**
     * A new picker replaces this on every call.
     */
    private CustomDatePicker datePicker;

    @Override
    public void registerHandler(BridgeWebView bridgeWebView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager manager) {
        bridgeWebView.registerHandler(JSHandler.selectTime, new BridgeHandler() {
            @Override
            public void handler(final String jsParams, final CallBackFunction callBackFunction) {
                final Activity activity = fragment.getActivity();

                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // Completion is dispatched before the picker opens, not after a date is picked.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(JSHandler.selectTime, callBackFunction, jsParams, manager);
                }

                showDatePicker(jsParams, activity, callBackFunction);
            }
        });
    }

    private void showDatePicker(String jsParams, final Context context, final CallBackFunction callBackFunction) {

        // The default preselection, in the same yyyy-MM-dd HH:mm form the range bounds use.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).
                format(new Date());

        if (!TextUtils.isEmpty(jsParams)) {
            try {
                JSONObject jsonObject = new JSONObject(jsParams);

                if (!TextUtils.isEmpty(jsonObject.optString("hpTimeStr"))) {
                    // An hpTimeStr of the form YYYY-MM gives YYYY-MM-01 00:00; invalid JSON or an
                    // empty value keeps the current time.
                    now = jsonObject.optString("hpTimeStr") + "-01 00:00";
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The range runs from 1900-01-01 00:00 to the preselected value with its month replaced by
        // "12". For YYYY-MM-01 00:00, substring(0,5) gives "YYYY-", then "12" is added, then
        // substring(7) adds "-01 00:00". This assumes the month sits at positions 5 and 6.
        datePicker = new CustomDatePicker(context, "请选择日期",
                new CustomDatePicker.ResultHandler() {

                    @Override
                    public void handle(String selectDate) {
                        // The picker's "all" value reaches the page as an empty string.
                        if ("all".equals(selectDate)) {
                            selectDate = "";
                        }
                        if (callBackFunction != null) {
                            callBackFunction.onCallBack(selectDate);
                        }
                    }

                }, "1900-01-01 00:00", now.substring(0, 5) + "12" + now.substring(7, now.length()));

        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
        datePicker.setDayIsLoop(false);
        datePicker.setMonIsLoop(true);
        datePicker.show(now);
    }

    /**
     * The bind and recycle callbacks are no-ops.
     */
    @Override
    public void bridgeBindData(String s) {

    }

    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void onRecycle() {

    }
}
