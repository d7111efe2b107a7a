/*
 * Fills in to-do counts for a list of widget items, one request at a time. nextBackLogCountRequest
 * starts at an index, and requestEvent posts that item's code as the org along with the stored
 * userId. Each reply writes the count into the item, reports it through BackLogCountCallBack and
 * chains to the next index. Requests run in sequence, not in parallel, because the next one is
 * sent only from inside the previous listener. The list and its items are shared and changed in
 * place, so the caller must not reshape the list while the chain runs.
 */
package cn.welravia.common_business.widgets.util;

import cn.welravia.common_base.data.bean.WidgetItem;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.widgets.util.bean.BackLogCount;
import cn.welravia.common_config.ASheqUrl;
import cn.welravia.common_config.xlog.XLogUtils;

import com.android.volley.manager.RequestManager;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;
import java.util.Map;

public class BackLogCountUtils {

    public static final String TAG =  "BackLogCountUtils";
    public static final String JIAN_ORG_CODE = "3608";

    /**
     * Returns true as soon as any item's value contains the code as a substring, so a value such
     * as 360802 matches. Null or empty lists and empty values give false. It checks getValue,
     * while the requests use getCode.
     */
    public static boolean getOrgCodeContainJian(List<WidgetItem> widgetItemList) {

        if(widgetItemList != null && widgetItemList.size() > 0) {

            for (WidgetItem widgetItem : widgetItemList) {

                String orgCode = widgetItem.getValue();
                if(!StringUtil.isEmpty(orgCode) && orgCode.contains(JIAN_ORG_CODE)) {

                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 获取待办事件数请求
     */

    public static void nextBackLogCountRequest(int i, BaseVolleyBo commonBo, List<WidgetItem> widgetItemList, BackLogCountUtils.BackLogCountCallBack backLogCountCallBack) {

        if(widgetItemList != null && widgetItemList.size() > 0 && commonBo != null) {

            // An index past the last item ends the chain quietly. For example, with three items
            // index 3 stops, and no completion signal follows.
            if(i <= widgetItemList.size() - 1) {

                WidgetItem widgetItem = widgetItemList.get(i);
                String orgCode = widgetItem.getCode();

                requestEvent(i, orgCode, commonBo, widgetItemList, backLogCountCallBack);
            }
        }

    }

    private static void requestEvent(final int i, String orgCode, final BaseVolleyBo commonBo, final List<WidgetItem> widgetItemList, final BackLogCountUtils.BackLogCountCallBack backLogCountCallBack) {

        RequestParamsMap paramsMap = new RequestParamsMap();

        // userId is read through AppContextUtil.getValue, so for the one package that stores
        // values DES-encrypted it arrives decrypted.
        paramsMap.put("user", AppContextUtil.getValue(Utils.getApp(),"userId"));
        paramsMap.put("org", orgCode);
        AddPublicParam.addParam(paramsMap, Utils.getApp());
        if(commonBo != null) {

            String url = ASheqUrl.URL_GETTODONUMBYORG;
            commonBo.sendRequest(url, paramsMap, new RequestManager.RequestListener() {
                @Override
                public void onSuccess(String response, Map<String, String> headers, String url, final int actionId) {
                    XLogUtils.print("XVolleyInterceptorLog", "onSuccess:" + response);
                    BackLogCount backLogCount = GsonUtils.fromJson(response, BackLogCount.class);

                    if(backLogCount != null) {

                        // Only status 0 continues the chain. Any other status, or a null parse
                        // result, stops it with no callback for this item or the ones after it.
                        if (backLogCount.getStatus() == 0) {

                            BackLogCount.DataBean data = null;
                            // getData is wrapped in a try, so an accessor that throws counts as
                            // missing data and gives the 未知 marker.
                            try {
                                data = backLogCount.getData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (backLogCountCallBack != null && data != null) {
                                int count = data.getCount();

                                WidgetItem widgetItem = widgetItemList.get(i);
                                // The count is stored as text, so 5 becomes "5".
                                widgetItem.setBacklogCount("" + count);
                                backLogCountCallBack.onResponse(i, widgetItem);

                            } else {

                                WidgetItem widgetItem = widgetItemList.get(i);
                                widgetItem.setBacklogCount("未知");
                                backLogCountCallBack.onResponse(i, widgetItem);

                            }

                            nextBackLogCountRequest(i + 1, commonBo, widgetItemList, backLogCountCallBack);

                        }
                    }
                }

                @Override
                public void onError(String error, String url, int actionId) {
                    // A network error marks the item 未知 and still moves on, so one failed org does
                    // not stop the items after it.
                    XLogUtils.print("XVolleyInterceptorLog", "onError:" + error);
                    WidgetItem widgetItem = widgetItemList.get(i);
                    widgetItem.setBacklogCount("未知");
                    backLogCountCallBack.onResponse(i, widgetItem);

                    nextBackLogCountRequest(i + 1, commonBo, widgetItemList, backLogCountCallBack);

                }

                @Override
                public void onRequest() {
                }
            });

        }


    }

    /**
     * Called once for each item that gets a reply, with its index and the updated item, whether
     * the result is a count, 未知 from missing data, or an error.
     */
    public interface BackLogCountCallBack {
        void onResponse(int index, WidgetItem widgetItem);
    }



}
