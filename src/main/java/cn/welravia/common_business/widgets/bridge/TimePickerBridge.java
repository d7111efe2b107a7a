/*
 * Answers a JS bridge call by showing a date/time wheel picker and sending the chosen time back
 * through that call's callback. handler parses the JSON request and builds the picker through
 * initTimePicker when none exists yet or the request names a format. It then sets the initial time
 * and shows the picker, and the select listener hands the chosen date to callBackTime. The picker,
 * the latest callback and the display format live in fields, so later calls reuse them.
 */
package cn.welravia.common_business.widgets.bridge;

import android.content.Context;
import android.view.View;

import cn.welravia.common_base.util.DateUtils;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.data.bean.param.ParamPickTime;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Date;

public class TimePickerBridge implements BridgeHandler {

    /**
     * Replaced on every handler call, so a selection answers the most recent request.
     */
    private CallBackFunction mCallBackFunction;
    private Context mContext;
    private TimePickerView pvTime;
    /**
     * Shared by picker construction and callBackTime. A request without timeFormat keeps whatever
     * format the last request set.
     */
    private String format = "yyyy-MM-dd";
    private HandlerCallback mHandlerCallback;

    public TimePickerBridge(Context context) {
        this.mContext = context;
    }

    public TimePickerBridge(Context context, HandlerCallback handlerCallback) {
        this.mContext = context;
        this.mHandlerCallback = handlerCallback;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (mHandlerCallback != null) {
            // The optional hook only observes the request; the picker is still built and shown
            // afterwards.
            mHandlerCallback.handler(data, function);
        }
        ParamPickTime paramPickTime = new Gson().
                fromJson(data, ParamPickTime.class);
        mCallBackFunction = function;
        // When an existing picker is reused, the request's startTime, endTime, textSize and
        // isDialog are not applied.
        if (pvTime == null || !StringUtil.isEmptyOrNull(paramPickTime.timeFormat)) {
            if (!StringUtil.isEmptyOrNull(paramPickTime.timeFormat)) {
                format = paramPickTime.timeFormat;
            }
            initTimePicker(format, paramPickTime.startTime, paramPickTime.endTime,
                    paramPickTime.textSize, paramPickTime.isDialog);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(paramPickTime.initTime));
        pvTime.setDate(calendar);
        pvTime.show();
    }

    private void initTimePicker(String timeFormat, long startTime, long endTime, int textSize, boolean isDialog) {

        //时间选择器
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                callBackTime(date);
            }
        })
                .setType(getTimeFormat(timeFormat))
                .isDialog(isDialog);

        // Both bounds start from the current moment and only their year is changed, so the month,
        // day and time of day of the default range come from now.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // 默认范围为1900-2100年，传入有效起止时间时以传入为准
        startDate.set(Calendar.YEAR, 1900);
        endDate.set(Calendar.YEAR, 2100);
        if (startTime > 0) {
            startDate.setTime(new Date(startTime));
        }
        // The end is taken only if it is positive and, when a start was also given, later than the
        // start. Example: start 2000 with end 1000 keeps the default end, so the range still
        // reaches 2100. Start 0 with end 1000 takes 1000.
        if (endTime > 0 && (startTime < 0 || endTime > startTime)) {
            endDate.setTime(new Date(endTime));
        }

        timePickerBuilder.setRangDate(startDate, endDate);
        if (textSize > 0) {
            timePickerBuilder.setContentTextSize(textSize);
        }

        // pvTime is assigned only here, and handler depends on it being set after this call.
        pvTime = timePickerBuilder.build();

    }

    private void callBackTime(Date date) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("timeStamp", date.getTime());
        // Formatted with the current format field, so the text matches the columns the picker
        // showed.
        jsonObject.addProperty("time", DateUtils.getTimeToData(date.getTime(), format));
        mCallBackFunction.onCallBack(jsonObject.toString());
    }

    /**
     * Maps the pattern to the picker's six column flags (year, month, day, hour, minute, second)
     * with case-sensitive substring checks. For example, "yyyy-MM-dd HH:mm" gives true, true,
     * true, true, true, false, because "mm" matches but "ss" does not. An empty or null pattern
     * gives date columns only.
     */
    private boolean[] getTimeFormat(String timeFormat) {
        if (StringUtil.isEmptyOrNull(timeFormat)) {
            return new boolean[]{true, true, true, false, false, false};
        } else {
            return new boolean[]{
                    timeFormat.contains("yyyy"),
                    timeFormat.contains("MM"),
                    timeFormat.contains("dd"),
                    timeFormat.contains("HH"),
                    timeFormat.contains("mm"),
                    timeFormat.contains("ss"),
            };
        }
    }

    /**
     * Lets the owner see each raw request and its callback before the picker opens.
     */
    public interface HandlerCallback {
        void handler(String data, CallBackFunction function);
    }
}
