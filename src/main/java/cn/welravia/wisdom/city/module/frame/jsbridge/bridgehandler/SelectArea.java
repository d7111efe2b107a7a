/*
 * Lets a web page pick an area. The handler registered under JSHandler.selectArea returns early if
 * there is no live activity, reports completion through dispatchCallBack, and then shows a
 * CustomAreaPicker. The picker is preselected from the page's "areaCode" value, and the chosen
 * area name goes back to the page as JSON holding that name and the code getAreaCode gives for it.
 * getAreaCode is a fixed name-to-code table that serves both the preselection and the reply.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.welravia.common_ui.widgets.datepicker.CustomAreaPicker;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.city.module.frame.jsbridge.JSHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地区选择
 */
public class SelectArea implements IBridgeHanlder {

    /**
     * A new picker replaces this on every call, so only the latest one is kept.
     */
    private CustomAreaPicker areaPicker;

    @Override
    public void registerHandler(BridgeWebView bridgeWebView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager manager) {
        bridgeWebView.registerHandler(JSHandler.selectArea, new BridgeHandler() {

            @Override
            public void handler(final String jsParams, final CallBackFunction callBackFunction) {

                final Activity activity = fragment.getActivity();

                if (activity == null || activity.isFinishing()) {
                    return;
                }

                // Completion is dispatched before the picker is shown, so it does not wait for the
                // user's choice.
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete(JSHandler.selectArea, callBackFunction, jsParams, manager);
                }

                showAreaPicker(jsParams, activity, callBackFunction);
            }
        });

    }

    /**
     * The value under "areaCode" is looked up as a name through getAreaCode, so it preselects
     * something only when it is one of the names in that table; for example, "西湖区" gives "360103".
     */
    public void showAreaPicker(String jsParams, Context context, final CallBackFunction callBackFunction) {

        // Stays empty when jsParams is not valid JSON, such as null or "", because the exception
        // is only printed.
        String areaCode = "";
        try {
            JSONObject jsonObject = new JSONObject(jsParams);
            // optString returns "" for a missing key, and getAreaCode maps "" to "".
            areaCode = getAreaCode(jsonObject.optString("areaCode"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        areaPicker = new CustomAreaPicker(context,
                new CustomAreaPicker.ResultHandler() {
                    @Override
                    public void handle(String areaName) {
                        // The reply has the shape {"areaCode":...,"areaName":...}; choosing "东湖区"
                        // sends areaCode "360102", and a name outside the table sends an empty
                        // code.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("areaCode", getAreaCode(areaName));
                            jsonObject.put("areaName", areaName);
                            // With a null callback the choice is dropped without any error.
                            if (callBackFunction != null) {
                                callBackFunction.onCallBack(jsonObject.toString());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
        areaPicker.setIsLoop(false);

        // The picker receives the code, not the name, as its preselection.
        areaPicker.show(areaCode);
    }

    /**
     * Matches the exact string against fixed names; unknown names, "" and null all return "". Each
     * branch calls equals on the literal, so a null argument does not throw.
     */
    public String getAreaCode(String areaName) {
        String areaCode = "";
        if ("南昌市".equals(areaName)) {
            areaCode = "3601";
        } else if ("东湖区".equals(areaName)) {
            areaCode = "360102";
        } else if ("西湖区".equals(areaName)) {
            areaCode = "360103";
        } else if ("青云谱区".equals(areaName)) {
            areaCode = "360104";
        } else if ("青山湖区".equals(areaName)) {
            areaCode = "360111";
        } else if ("湾里区".equals(areaName)) {
            areaCode = "360105";
        } else if ("新建区".equals(areaName)) {
            areaCode = "360122";
        } else if ("南昌县".equals(areaName)) {
            areaCode = "360121";
        } else if ("进贤县".equals(areaName)) {
            areaCode = "360124";
        } else if ("安义县".equals(areaName)) {
            areaCode = "360123";
        } else if ("高新区".equals(areaName)) {
            areaCode = "360107";
        } else if ("红谷滩新区".equals(areaName)) {
            // Each name maps to exactly one code, and a new area needs its own branch here to be
            // preselected or reported with a code.
            areaCode = "360106";
        } else if ("经开区".equals(areaName)) {
            areaCode = "360125";
        } else if ("甘州区".equals(areaName)) {
            areaCode = "626702";
        } else if ("肃南裕固族自治县".equals(areaName)) {
            areaCode = "626701";
        } else if ("民乐县".equals(areaName)) {
            areaCode = "626705";
        } else if ("临泽县".equals(areaName)) {
            areaCode = "626723";
        } else if ("高台县".equals(areaName)) {
            areaCode = "626703";
        } else if ("山丹县".equals(areaName)) {
            areaCode = "626704";
        } else if ("钢城街道办事处".equals(areaName)) {
            areaCode = "620201";
        } else if ("雄关街道办事处".equals(areaName)) {
            areaCode = "620202";
        } else if ("郊区工作办公室".equals(areaName)) {
            areaCode = "620203";
        } else if ("临夏市".equals(areaName)) {
            areaCode = "621401";
        } else if ("临夏县".equals(areaName)) {
            areaCode = "621402";
        } else if ("康乐县".equals(areaName)) {
            areaCode = "621403";
        } else if ("永靖县".equals(areaName)) {
            areaCode = "621404";
        } else if ("广河县".equals(areaName)) {
            areaCode = "621405";
        } else if ("和政县".equals(areaName)) {
            areaCode = "621406";
        } else if ("东乡族自治县".equals(areaName)) {
            areaCode = "621407";
        } else if ("积石山保安族东乡族撒拉族自治县".equals(areaName)) {
            areaCode = "621408";
        } else if ("白银区".equals(areaName)) {
            areaCode = "620402";
        } else if ("平川区".equals(areaName)) {
            areaCode = "620403";
        } else if ("靖远县".equals(areaName)) {
            areaCode = "620404";
        } else if ("会宁县".equals(areaName)) {
            areaCode = "620405";
        } else if ("景泰县".equals(areaName)) {
            areaCode = "620406";
        }

        return areaCode;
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
