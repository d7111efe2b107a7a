/*
 * Decides what a scanned code means and shows the outcome as a message, an icon and a single
 * button. initComponents reads the "result" extra and creates the request helper; initData then
 * sends text starting with "http" to analysisHttpUrl and everything else to analysisPassCheck. The
 * JSON path fetches a record from dataUrl and, depending on its date and flags, may call
 * updateUrl; the link path needs an address saved earlier by the location flow and opens the link
 * in BrowserActivity. Outcomes end either in setButtonClick or in a browser launch with request
 * 1011, after which this screen closes as well.
 */
package cn.welravia.wisdom.city.common.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_base.util.DateUtils;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.module.frame.activity.BrowserActivity;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ScannerResultActivity extends BaseActivity{

    CommonTitleView titleView;
    TextView tv_result;

    /**
     * Raw scanned text taken from the intent; initData calls startsWith on it, so it has to be
     * present by then.
     */
    String result;
    BaseVolleyBo bo;

    ImageView imv_result;
    TextView btn_show_detail;

    /**
     * Set only by analysisPassCheck and read later by the flag-0 button in setButtonClick, so that
     * button has a link only when the JSON path has run.
     */
    String detailUrl;

    /**
     * Request parameters shared by the requests: one empty instance is created before the first
     * request and the same object is passed again to the update request.
     */
    RequestParamsArray params;

    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_scanner_result;
    }

    @Override
    protected void initComponents() {
        titleView = (CommonTitleView)findViewById(R.id.titleBar);
        btn_show_detail = (TextView) findViewById(R.id.btn_show_detail);
        tv_result = (TextView) findViewById(R.id.tv_result);
        imv_result = (ImageView)findViewById(R.id.imv_result);

        result = getIntent().getStringExtra("result");

        bo = new BaseVolleyBo(mContext);

        titleView.setTitleText("扫描结果");

        btn_show_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回操作
                finish();
            }
        });
        // Until a request finishes, the button is a plain back button; setButtonClick later
        // replaces both its text and its listener.
        btn_show_detail.setText("返回");


    }

    //逻辑处理
    @Override
    protected void initData() {
        if (result.startsWith("http") || result.startsWith("https://")) {
            //输入的是http格式
            analysisHttpUrl(result);
        } else {
            //输入的是json格式
            analysisPassCheck(result);
        }
    }



    //解析Json格式
    //Json {"dataUrl":"这里是url地址:中间带code码","updateUrl":"这里是一个接口：但是参数加了你的openid作为传输","detailUrl":"这里是一个url地址"}
    public void analysisPassCheck(String json){
        // Empty or null input, JSON that fails to parse and an object missing any of dataUrl,
        // detailUrl or updateUrl all end in showErrorTip; only an object with all three keys
        // starts the network flow.
        if(!TextUtils.isEmpty(json)) {
            //做解析处理
            try {
                JSONObject jsonObject = new JSONObject(json);
                if(jsonObject.has("dataUrl") && jsonObject.has("detailUrl") && jsonObject.has("updateUrl")) {
                    String dataUrl = jsonObject.optString("dataUrl"); // 一：通过code码，查找数据的接口地址
                    detailUrl = jsonObject.optString("detailUrl"); // 一：跳转到详情页面的URL地址
                    String updateUrl = jsonObject.optString("updateUrl"); // 二：更新数据状态的接口
                    params = new RequestParamsArray();
                    // Everything after this point depends on the dataUrl response, so the
                    // updateUrl request can only be sent from inside this success callback.
                    bo.sendRequest(dataUrl, params, new BaseRequestListener(mContext) {
                        @Override
                        protected void onError(String volleyError) {
                            //失败
                            tv_result.setText("获取信息失败，请重新扫描");
                            imv_result.setImageResource(R.drawable.scanner_result_error);
                            //返回按钮
                            setButtonClick(2);
                        }


                        @Override
                        protected void onSuccess(String response) {
                            //检验成功
                            try {
                                JSONObject jsonObject1 = new JSONObject(response);
                                JSONObject data = jsonObject1.optJSONObject("data");
                                //判断当前是否具有出车队需要进行验证 如果没有 则不允许再次进行验证
                                String isDepartWh = data.optString("isDepartWh");
                                //判断当前的创建时间是不是今天
                                String createTime = data.optString("createTime");
                                // createTime is parsed into a Date and reduced to its yyyy-MM-dd
                                // day; the record passes the date check only when that day equals
                                // DateUtils.getToday(), so a record created the previous day falls
                                // to the expired branch.
                                Date date = new Date(createTime);
                                String createDate = DateUtils.formatDate(date,"yyyy-MM-dd");
                                String isComplete = data.optString("isComplete"); //是否完成
                                if(DateUtils.getToday().equals(createDate)) {
                                    //时间等于今天
                                    if (!TextUtils.isEmpty(isDepartWh) && "1".equals(isDepartWh)) {
                                        //有出车队需要验证
                                        //验证通过
                                        //进入到详情页面
                                        setButtonClick(0);
                                    }
                                    // Runs after the isDepartWh check, so when isDepartWh is "1"
                                    // the detail button set just above is usually replaced: flag 1
                                    // after a successful update, flag 2 when the update fails or
                                    // isComplete is not "1". If isComplete is "1" but updateUrl is
                                    // empty, no request is sent and the detail button stays.
                                    if(!TextUtils.isEmpty(isComplete) && "1".equals(isComplete)) {
                                        //没有完成过验证
                                        if(!TextUtils.isEmpty(updateUrl)) {
                                            // Sends the same params object that the dataUrl
                                            // request used.
                                            bo.sendRequest(updateUrl, params, new BaseRequestListener(mContext) {
                                                @Override
                                                protected void onError(String volleyError) {
                                                    //失败
                                                    tv_result.setText("更新失败");
                                                    imv_result.setImageResource(R.drawable.scanner_result_error);
                                                    //返回按钮
                                                    setButtonClick(2);
                                                }

                                                @Override
                                                protected void onSuccess(String response) {
                                                    //更新接口
                                                    try {
                                                        JSONObject jsonObject = new JSONObject(response);
                                                        String desc = jsonObject.optString("desc");
                                                        //验证成功
                                                        //这里只设置返回按钮
                                                        if(TextUtils.isEmpty(desc)) {
                                                            // optString returns an empty string for an absent
                                                            // key, so a missing or empty desc shows the default
                                                            // pass text; otherwise the server's desc is shown
                                                            // unchanged.
                                                            tv_result.setText("通过");
                                                        }else {
                                                            tv_result.setText(jsonObject.optString("desc"));
                                                        }
                                                        setButtonClick(1);
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                        // Even when the update reply cannot be parsed, the
                                                        // screen still ends with the plain back button.
                                                        setButtonClick(1);
                                                    }
                                                }
                                            });
                                        }
                                    }else {
                                        //验证过
                                        tv_result.setText("二维码已使用，请重新申请");
                                        imv_result.setImageResource(R.drawable.scanner_result_use);
                                        //返回按钮
                                        setButtonClick(2);
                                    }
                                }else {
                                    //时间超时
                                    tv_result.setText("二维码已过期，请重新申请");
                                    imv_result.setImageResource(R.drawable.scanner_result_timeout);
                                    //设置按钮返回
                                    setButtonClick(2);
                                }
                            } catch (JSONException e) {
                                // A parse failure here is only logged, so the message, icon and
                                // button keep whatever they showed before the response arrived.
                                e.printStackTrace();
                            }
                        }
                    });
                }else {
                    //直接提示错误信息
                    showErrorTip();
                }
            }catch (JSONException e) {
                e.printStackTrace();
                showErrorTip();
            }
        }else {
            //直接提示错误信息
            showErrorTip();
        }

    }

    /**
     * Shared by every malformed-input case; flag 1 gives a plain back button rather than the retry
     * label used for network and validity failures.
     */
    public void showErrorTip() {
        tv_result.setText("请扫描正确的二维码");
        imv_result.setImageResource(R.drawable.scanner_result_error);
        //设置返回按钮
        setButtonClick(1);
    }

    //解析http格式
    //http://www.baidu.com?code=1&id=2
    /*
        思路：
        一：判断账号：获取当前登录账号的人员信息（判断权限一个一个做）
        二：判断上报：上报当前账号人员信息和二维码信息（这里身份证号没有参数）
     */
    public void analysisHttpUrl(final String result) {
        String etcId = getValueByName(result,"etcId");
        //判断当前位置信息是否存在
        String address = AppContextUtil.getValue(this,"address");
        // An address saved by the location flow is required; without one the link is not opened at
        // all and the user is told to go back and locate again.
        if(!TextUtils.isEmpty(address)) {
            //判断当前身份证信息
            if(!TextUtils.isEmpty(etcId)) {
                address = AppContextUtil.getValue(this,"address");
                String latitude = AppContextUtil.getValue(this,"latitude");
                String longitude = AppContextUtil.getValue(this,"longitude");
                String url = "";
                //接口信息1：上报当前二维码的信息
                params = new RequestParamsArray();
                // Both callbacks open the scanned link in BrowserActivity with request code 1011,
                // so the outcome of the report only changes which toast is shown.
                bo.sendRequest(url, params, new BaseRequestListener(mContext) {
                    @Override
                    protected void onError(String volleyError) {
                        //失败
                        TipsToast.makeTips(mContext,"上报失败",1);
                        //跳转到H5界面
                        Intent intent = new Intent(mContext, BrowserActivity.class);
                        intent.putExtra("url", result);
                        startActivityForResult(intent, 1011);
                    }

                    @Override
                    protected void onSuccess(String response) {
                        //上报成功
                        TipsToast.makeTips(mContext,"上报成功",1);
                        //跳转到H5界面
                        Intent intent = new Intent(mContext, BrowserActivity.class);
                        intent.putExtra("url", result);
                        startActivityForResult(intent, 1011);

                    }
                });
            }else {
                //身份证为空了，直接跳转到H5界面
                Intent intent = new Intent(mContext, BrowserActivity.class);
                // Without an etcId no report is sent, and the link opens directly with the same
                // request code.
                intent.putExtra("url", result);
                startActivityForResult(intent, 1011);
            }
        }else {
            //当前没有定位，提示需要对定位进行功能强制包含
            tv_result.setText("请返回重新定位再进行扫描");
            imv_result.setImageResource(R.drawable.scanner_result_error);

            //返回按钮
            btn_show_detail.setVisibility(View.VISIBLE);
            // Sets the button up inline with the same text and finish action that
            // setButtonClick(1) would give.
            btn_show_detail.setText("返回");
            btn_show_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    //通过字符串格式进行查找
    private String getValueByName(String url, String name) {
        // Starts empty and stays so when no piece matches. With no "?" indexOf gives -1, so
        // substring(0) scans the whole string. Each &-separated piece is tested with contains, so
        // the first piece holding the name anywhere wins: for "a?b=2&etcId=9" and "etcId" the
        // pieces are "b=2" and "etcId=9", and "etcId=" is removed to leave "9".
        String result = "";
        int index = url.indexOf("?");
        String temp = url.substring(index + 1);//返回一个string
        String[] keyValue = temp.split("&");
        for (String str : keyValue) {
            if (str.contains(name)) {
                result = str.replace(name + "=", "");
                break;
            }
        }
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1011 is the code used for every BrowserActivity launch in analysisHttpUrl, so coming
        // back from the browser closes this screen whatever resultCode was returned.
        if(requestCode == 1011) {
            finish();
        }
    }

    //设置界面显示按钮 0为跳转到详情页面，1为直接返回，其他为返回重试
    public void setButtonClick(int flag){
        // Each call replaces the button's text and listener, so the last call wins. Flag 0 opens
        // detailUrl, flag 1 shows "返回", and any other value shows "返回重试"; the last two both just
        // finish.
        if(flag == 0){
            //显示跳转按钮
            btn_show_detail.setVisibility(View.VISIBLE);
            btn_show_detail.setText("查看详情");
            btn_show_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //这里做跳转H5页面
                    if(!TextUtils.isEmpty(detailUrl)) {
                        //跳转到H5界面
                        Intent intent = new Intent(mContext, BrowserActivity.class);
                        // Opened with startActivity rather than request 1011, so returning from
                        // the detail page leaves this result screen open.
                        intent.putExtra("url", detailUrl);
                        startActivity(intent);
                    }else {
                        TipsToast.makeErrorTips(mContext,"详情链接为空，请联系管理人员");
                    }
                }
            });

        }else if(flag == 1){
            btn_show_detail.setVisibility(View.VISIBLE);
            btn_show_detail.setText("返回");
            btn_show_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }else {
            btn_show_detail.setVisibility(View.VISIBLE);
            btn_show_detail.setText("返回重试");
            btn_show_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }
}
