/*
 * Shows paged inspection records in a pull-to-refresh list, with a footer that offers more pages
 * or marks the end. refreshExcute resets to page 1 and clears the list on the next response, while
 * addMoreData moves to the next page and appends. Both write to the shared params map and send
 * through searchDataExcute with the single callBack. That callBack fills the list through
 * searchCallBack, takes totalSize from the page-1 response, and picks the footer state from it.
 * All three requests rely on params, baseVolleyBo and callBack, which are created in
 * initComponents.
 */
package cn.welravia.wisdom.city.module.inspection.activity;

import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.common_ui.widgets.view.PullToRefreshListView;
import cn.welravia.wisdom.base.tools.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description：微网格巡查记录
 * @file: NcInsLispectionActivity
 */

public class NcInsLispectionActivity extends BaseActivity {
    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_inspection_list;
    }

    protected PullToRefreshListView listView;
    CommonTitleView titleView;

    /**
     * True after a refresh, so the next response replaces the list; false after load-more, so it
     * appends.
     */
    protected boolean isClear = true;
    TextView tv_count;
    // 列表底部视图
    protected View listFooterView;
    // 加载更多
    protected TextView moreView;
    // 无数据、数据到达最后一页显示
    protected TextView noView;
    protected int pageNum = 1;
    protected int pageSize = 20;
    /**
     * Stays -1 until a page-1 response carries data.totalSize. Later pages reuse that value and do
     * not update it.
     */
    protected int totalSize = -1;

    /**
     * Each map holds the keys startTime, endTime and content, which the SimpleAdapter binds to the
     * item's three text views.
     */
    List<Map<String, String>> listData = new ArrayList<>();
    SimpleAdapter listAdapter;

    @Override
    protected void initComponents() {
        // One map is reused for every request; pageNum and pageSize are overwritten in place
        // before each send.
        params = RequestParamsUtil.getRequestParamsWithPubParams(mContext);
        baseVolleyBo = new BaseVolleyBo(mContext);
        listView = (PullToRefreshListView) findViewById(R.id.list_view);
        titleView = (CommonTitleView) findViewById(R.id.titleView);
        titleView.setTitleText("巡查记录");
        // 设置下拉刷新
        listView.setOnRefreshListener(new PullToRefreshListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                refreshExcute();
            }
        });
        listAdapter = new SimpleAdapter(mContext, listData,
                R.layout.view_nc_ins_list_item, new String[]{"startTime", "endTime", "content"},
                new int[]{R.id.startTime, R.id.endTime, R.id.content});
        listView.setAdapter(listAdapter);
        // 初始化底部
        listFooterView = getLayoutInflater().inflate(
                R.layout.list_footer_view, null);
        // 设置不可见
        listFooterView.setVisibility(View.GONE);
        moreView = (TextView) listFooterView.findViewById(R.id.list_more);
        noView = (TextView) listFooterView.findViewById(R.id.list_nodata);
        tv_count = (TextView) findViewById(R.id.tv_count);
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMoreData();
            }
        });
        //为ListView添加底部视图
        listView.addFooterView(listFooterView);
        // Shared by refresh and load-more, so the pageNum and isClear set just before sending
        // decide how a response is handled.
        callBack = new BaseRequestListener(mContext) {

            @Override
            protected void onSuccess(String jsonData) {
                try {
                    // Stopping the refresh indicator first ensures it ends even if parsing below
                    // throws.
                    listView.onRefreshComplete(); // 下拉刷新完毕
                    JSONObject jsonObject = new JSONObject(jsonData);
                    searchCallBack(jsonObject);
                    // totalSize is read only from the first page, so a count that changes while
                    // paging is not picked up.
                    if (pageNum == 1) {
                        if (!jsonObject.isNull("data")) {
                            JSONObject dataObject = jsonObject
                                    .getJSONObject("data");
                            totalSize = dataObject.getInt("totalSize");
                        }
                    }
                } catch (JSONException e) {
                    // 解析失败时由finally统一刷新底部视图
                } finally {
                    // 是否显示数据为空提示
                    if (totalSize == 0) {
                        // No records at all: the list is disabled, which also stops
                        // pull-to-refresh from this screen's list.
                        showListFooterView("暂无数据");
                        listView.setEnabled(false);
                    } else if (totalSize <= pageSize * 1) {
                        // Everything fits on one page, for example totalSize 15 with pageSize 20.
                        // A totalSize still at -1 also lands here.
                        hideListFooterView();
                        listView.setEnabled(true);
                    } else if (totalSize <= pageNum * pageSize) {
                        // With totalSize 45 and pageSize 20, page 3 covers 60, so 45 is reached
                        // and the end-of-list label shows.
                        showListFooterView("已经是最后一页");
                    } else {
                        // On page 2, 45 is more than 40, so the load-more footer appears; tapping
                        // it calls addMoreData.
                        showMoreListFooterView();
                        listView.setEnabled(true);
                    }

                    // Shows -1 if no page-1 response has set the total yet.
                    tv_count.setText(totalSize + "");
                }
            }

            @Override
            protected void onError(String errorMsg) {
                AlertDialogUtils.dismissAlert(mContext);
                listView.onRefreshComplete();
                Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
            }
        };
    }

    @Override
    protected void initData() {
        refreshExcute();
    }

    /**
     * 控制接口请求参数
     */
    RequestParamsMap params;
    private BaseVolleyBo baseVolleyBo;
    BaseRequestListener callBack;

    public void refreshExcute() {
        AlertDialogUtils.showLoadingDialog(mContext);
        isClear = true;
        pageNum = 1;
        // Going back to page 1 is what lets the success handler read a fresh totalSize.
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        searchDataExcute();
    }

    public void addMoreData() {
        AlertDialogUtils.showLoadingDialog(mContext);
        isClear = false;
        // pageNum is advanced before the request, so the footer checks in onSuccess compare
        // against the page just requested.
        pageNum = pageNum + 1;
        params.put("pageNum", String.valueOf(pageNum));
        params.put("pageSize", String.valueOf(pageSize));
        searchDataExcute();
    }

    /**
     * 显示加载更多底部视图
     */
    public void showMoreListFooterView() {
        listFooterView.setVisibility(View.VISIBLE);
        moreView.setVisibility(View.VISIBLE);
        noView.setVisibility(View.GONE);
    }

    /**
     * 显示没数据底部视图
     */
    public void showListFooterView(String text) {
        // Shows the label footer with the given text and hides the load-more view.
        noView.setVisibility(View.VISIBLE);
        noView.setText(text);
        moreView.setVisibility(View.GONE);
        listFooterView.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏底部视图
     */
    public void hideListFooterView() {
        listFooterView.setVisibility(View.GONE);
        moreView.setVisibility(View.GONE);
        noView.setVisibility(View.GONE);
    }

    /**
     * Description 查询数据
     */
    public void searchDataExcute() {
        // Sends the current params with the shared callBack; the response is handled by its
        // onSuccess or onError.
        baseVolleyBo.sendRequest(
                ServiceUrlConfig.URL_NC_INSPECTION_LIST, params,
                callBack);
    }

    public void searchCallBack(JSONObject jsonObject) {
        // The loading dialog is dismissed here on success and in onError on failure.
        AlertDialogUtils.dismissAlert(mContext);
        // The list is cleared before parsing, so a refresh whose response holds no items leaves an
        // empty list.
        if (isClear) {
            listData.clear();
        }
        try {
            // A missing data or itemList field leaves the list unchanged apart from the earlier
            // clear, which the adapter refresh below still reports.
            JSONArray itemListjarray = jsonObject.getJSONObject("data").getJSONArray("itemList");
            for (int i = 0; i < itemListjarray.length(); i++) {
                Map<String, String> map = new HashMap<>();
                // An element that is not a JSON object throws a ClassCastException, which is
                // caught below. Items added earlier from the same page are kept.
                JSONObject temp = (JSONObject) itemListjarray.get(i);
                map.put("startTime", "开始时间:" + JsonUtil.getValue(temp, "startTimeStr"));
                map.put("endTime", "结束时间:" + JsonUtil.getValue(temp, "endTimeStr"));
                map.put("content", "巡查内容:" + JsonUtil.getValue(temp, "content"));
                listData.add(map);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the catch, so a clear or a partly appended page is still shown.
        listAdapter.notifyDataSetChanged();

    }
}
