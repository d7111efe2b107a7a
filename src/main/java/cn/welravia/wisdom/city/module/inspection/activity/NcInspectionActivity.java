/*
 * Shows today's date and a start/end button pair for a grid inspection, keeping their state in
 * step with the server. On load, initCheck asks the index endpoint for the current status, and
 * handleData sets up the buttons from checkType. A click on either button sends option 0 or 1
 * through toPostData to the check endpoint, and that reply also goes through handleData. birId is
 * read from lastTime in each reply and is sent back only with end requests. isFirst keeps the
 * saved-record toast from showing on the first load.
 */
package cn.welravia.wisdom.city.module.inspection.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.common_ui.widgets.view.CommonTitleView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 网格巡查
 */
public class NcInspectionActivity extends BaseActivity implements View.OnClickListener {

    private CommonTitleView titleView;
    private BaseVolleyBo baseVolleyBo;
    private Map<String, String> initParams = new HashMap<>();
    private Map<String, String> checkParams = new HashMap<>();
    private TextView weekAndTime;
    private Button startTimeBtn;
    private LinearLayout ll_startDone;
    private TextView tv_startTimeStr;
    private Button endTimeBtn;
    /**
     * Record id read from the lastTime object of the latest reply; only end requests (option 1)
     * send it, and start requests send an empty value instead.
     */
    private String birId;
    /**
     * Stays true until a start or end request succeeds, so the saved-record toast in handleData
     * fires only after a user action, not on the initial status load.
     */
    private boolean isFirst=true;


    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_inspection_nc;
    }

    @Override
    protected void initComponents() {
        titleView = (CommonTitleView) findViewById(R.id.titleView);
        titleView.setTitleText("网格巡查");
        titleView.setRightButtonImage(R.drawable.head_sliding_menu_a);
        titleView.setRightButtonVisibility(View.VISIBLE);
        // The right title button opens NcInsLispectionActivity, which is where the toast in
        // handleData tells the user to look for saved records.
        titleView.setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, NcInsLispectionActivity.class);
                startActivity(intent);
            }
        });

        weekAndTime = (TextView) findViewById(R.id.weekAndTime);
        // Full weekday name, three spaces, then the date as yyyy-MM-dd.
        weekAndTime.setText(DateUtils.getToday("EEEE   yyyy-MM-dd"));

        startTimeBtn = (Button) findViewById(R.id.startTime);
        startTimeBtn.setOnClickListener(this);

        ll_startDone = (LinearLayout) findViewById(R.id.ll_startDone);
        tv_startTimeStr = (TextView) findViewById(R.id.tv_startTimeStr);

        endTimeBtn = (Button) findViewById(R.id.endTime);
        endTimeBtn.setOnClickListener(this);

        baseVolleyBo = new BaseVolleyBo(mContext);
    }


    @Override
    protected void initData() {
        initCheck();
    }


    /**
     * 判断是否开始巡查
     */
    private void initCheck() {
        AlertDialogUtils.showLoadingDialog(mContext, "数据初始化中...");
        RequestParamsMap paramsWithPubParams = RequestParamsUtil.getRequestParamsWithPubParams(mContext);
        String url = ServiceUrlConfig.URL_NC_INSPECTION_INDEX;
        baseVolleyBo.sendRequest(url, paramsWithPubParams, new BaseRequestListener(mContext, "请稍候...") {
            @Override
            protected void onSuccess(String data) {
                AlertDialogUtils.dismissAlert(mContext);
                // The reply is parsed and applied to the buttons by handleData, the same path used
                // after start and end requests.
                handleData(data);
            }

            @Override
            protected void onError(String msg) {
                AlertDialogUtils.dismissAlert(mContext);
                TipsToast.makeErrorTips(mContext, msg);
            }
        });
    }

    private void handleData(String data) {
        try {
            // getJSONObject throws a JSONException when the reply has no data object; the catch
            // below swallows it and leaves the buttons as they were.
            JSONObject data1 = new JSONObject(data).getJSONObject("data");
            AlertDialogUtils.dismissAlert(mContext);
            if (data1 != null) {
                // optJSONObject yields null rather than throwing when lastTime is absent.
                JSONObject lastTime = data1.optJSONObject("lastTime");
                birId = JsonUtil.getValue(lastTime, "birId");
                String checkType = JsonUtil.getValue(data1, "checkType");
                // checkType 1 means no inspection is running: only start is usable, the start-time
                // row is hidden, and end is greyed out with dark text.
                if ("1".equals(checkType)) {
                    startTimeBtn.setVisibility(View.VISIBLE);
                    startTimeBtn.setEnabled(true);
                    startTimeBtn.setBackgroundResource(R.drawable.btn_bg_r);
                    ll_startDone.setVisibility(View.GONE);
                    endTimeBtn.setEnabled(false);
                    endTimeBtn.setTextColor(Color.parseColor("#444444"));
                    endTimeBtn.setBackgroundResource(R.drawable.btn_bg_g);
                } else if ("2".equals(checkType)) {
                    startTimeBtn.setVisibility(View.GONE);
                    ll_startDone.setVisibility(View.VISIBLE);
                    // Keeps only the hour and minute of the start stamp, so a start stamp ending
                    // in 08:30 is shown as 08:30.
                    String startTimeStr = DateUtils.formatDate(JsonUtil.getValue(lastTime, "startTime"), "yyyy-MM-dd HH:mm", "HH:mm");
                    tv_startTimeStr.setText(startTimeStr);
                    endTimeBtn.setTextColor(Color.parseColor("#ffffff"));
                    endTimeBtn.setEnabled(true);
                    endTimeBtn.setBackgroundResource(R.drawable.btn_bg_r);
                }
                String startTime = JsonUtil.getValue(lastTime, "startTime");
                String endTime = JsonUtil.getValue(lastTime, "endTime");
                // Both times being non-empty means the last record is closed; the toast appears
                // only when this reply came from a user-triggered request.
                if (!"".equals(startTime) && !"".equals(endTime) && !isFirst) {
                    TipsToast.makeTips(mContext, "巡查记录保存成功，请在右上角查看相关记录");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始结束请求
     *
     * @param option 0-开始 1-结束
     */
    private void toPostData(String option) {
        RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(mContext);
        params.put("option", option);
        // birId is always sent: empty for a start, replaced by the stored id for an end.
        params.put("birId", "");
        if ("1".equals(option)) {
            params.put("birId", birId);
        }
        AlertDialogUtils.showLoadingDialog(mContext, "数据处理中...");
        String url = ServiceUrlConfig.URL_NC_INSPECTION_CHECK;
        baseVolleyBo.sendRequest(url, params, new BaseRequestListener(mContext, "请稍候...") {
            @Override
            protected void onSuccess(String data) {
                // Cleared before handleData runs, so the saved-record toast can show for this
                // reply.
                isFirst = false;
                handleData(data);
                AlertDialogUtils.dismissAlert(mContext);
            }

            @Override
            protected void onError(String msg) {
                AlertDialogUtils.dismissAlert(mContext);
                TipsToast.makeErrorTips(mContext, msg);
            }
        });

    }

    @Override
    public void onClick(View v) {
        //开始
        if (v.getId() == R.id.startTime) {
            toPostData("0");
            // Disabling at once blocks a second tap while the request is in flight; handleData
            // enables it again when checkType comes back as 1.
            startTimeBtn.setEnabled(false);
            //结束
        } else if (v.getId() == R.id.endTime) {
            toPostData("1");
            // Disabled for the same reason; handleData enables it again when checkType comes back
            // as 2.
            endTimeBtn.setEnabled(false);
        }
    }
}
