/*
 * Shows a paged message list fetched from a service, with pull-down refresh and loading of the
 * next page on scroll to the bottom. initData requests page 0. A refresh and the adapter's
 * afterRead hook reset pageNum to 0 and set isClear, so the next successful reply replaces the
 * list instead of appending to it. Reaching the bottom requests the next page while the server's
 * totalSize exceeds the list count and no request is running. The flags isLoading and isClear are
 * shared between the scroll listener, the refresh and the response handlers, and each response's
 * itemList becomes string maps that MessageAdapter renders.
 */
package cn.welravia.wisdom.city.module.frame.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.JsonUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.city.common.http.ExceptionUtil;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.common.widget.PullDownElasticImp;
import cn.welravia.wisdom.city.common.widget.PullDownScrollView;
import cn.welravia.wisdom.city.module.zhlfmain.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 消息中心
 *
 */
public class MessageCenterActivity extends BaseActivity implements PullDownScrollView.RefreshListener {

    /**
     * Created in initFooterView, which must run before initData sends the first request.
     */
    private BaseVolleyBo baseVolleyBo;
    // 标题
    private CommonTitleView titleView;

    // 下拉刷新
    private PullDownScrollView mPullDownScrollView;
    //列表
    private ListView listView;
    /**
     * Shown only when the last reply reported a totalSize of 0.
     */
    private FrameLayout flEmpty;

    /**
     * Passed to MessageAdapter as the same instance, so every change here needs
     * notifyDataSetChanged.
     */
    private List<Map<String, String>> listData = new ArrayList<Map<String, String>>();
    private MessageAdapter listAdapter = null;
    // 是否刷新加载
    private boolean isClear = false;
    // 是否正在请求
    private boolean isLoading = false;
    // 分页
    private int pageSize = 20;
    private int pageNum = 0;
    /**
     * Server-reported total from the last reply; it decides whether scrolling loads another page.
     */
    private int totalSize = 0;
    // 查询参数
    private Map<String, String> searchParams = new HashMap<String, String>();

    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_list;
    }

    /**
     * initTitleView must run before initListView, because it binds the listView that initListView
     * configures.
     */
    @Override
    protected void initComponents() {
        initTitleView();
        initFooterView();
        initListView();
    }

    @Override
    protected void initData() {
        searchDataExcute();
    }

    @Override
    public void onRefresh(PullDownScrollView view) {
        // isClear makes the success handler empty the list before adding page 0.
        pageNum = 0;
        isClear = true;
        searchDataExcute();
    }

    /**
     * Besides the title, this binds the list, the empty view and the pull-down view, and registers
     * this activity as the refresh listener.
     */
    protected void initTitleView() {

        titleView = (CommonTitleView) findViewById(R.id.titleView);
        listView = (ListView) findViewById(R.id.listView);
        flEmpty = (FrameLayout) findViewById(R.id.flEmpty);
        titleView.setTitleText("消息中心");
        titleView.setRightButtonVisibility(View.GONE);
        mPullDownScrollView = (PullDownScrollView) findViewById(R.id.pullDownScrollView);
        mPullDownScrollView.setRefreshListener(this);
        mPullDownScrollView.setPullDownElastic(new PullDownElasticImp(mContext));
    }

    protected void initFooterView() {

        baseVolleyBo = new BaseVolleyBo(mContext);

    }

    protected void initListView() {
        listAdapter = new MessageAdapter(mContext, listData) {
            @Override
            protected void afterRead() {
                // After a message is read, the list is loaded again from the first page and cleared,
                // as a pull-down refresh does.
                onRefresh(mPullDownScrollView);
            }
        };
        listView.setAdapter(listAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // 滑动到底部时加载下一页
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    // With totalSize 45 and 20 loaded, page 1 is requested, then page 2 at 40
                    // items, and loading stops at 45; isLoading blocks repeat requests while one
                    // is in flight.
                    if(totalSize > listView.getCount() && !isLoading){
                        pageNum++;
                        searchDataExcute();
                    }
                }
            }
        });
    }

    /**
     * Sends one page request using the stored token and org code plus searchParams; the reply
     * updates listData, totalSize and the empty view.
     */
    protected void searchDataExcute() {
        isLoading = true;
        RequestParamsMap paramsMap = new RequestParamsMap();
        paramsMap.put("tokenKey", AppContextUtil.getValue(mContext, "tokenKey"));
        paramsMap.put("userOrgCode", AppContextUtil.getValue(mContext, "userOrgCode"));
        for (String key : searchParams.keySet()) {
            paramsMap.put(key, searchParams.get(key));
        }
        // Paging keys are put after searchParams, so they override any keys with the same names.
        paramsMap.put("pageNum", pageNum + "");
        paramsMap.put("pageSize", pageSize + "");
        baseVolleyBo.sendRequest(ServiceUrlConfig.URL_MESSAGE_CENTER_NORMAL, paramsMap,
                new BaseRequestListener(mContext) {
                    @Override
                    protected void onError(String string) {
                        // The loading flag and refresh indicator are cleared on failure too;
                        // isClear stays set, so the next success still replaces the list.
                        isLoading = false;
                        mPullDownScrollView.finishRefresh("");
                        AlertDialogUtils.dismissAlert(mContext);
                        String errorMsg = ExceptionUtil.parasException(string);
                        AlertDialogUtils.showAlertDialog(mContext, errorMsg);
                    }

                    @Override
                    protected void onSuccess(String string) {
                        isLoading = false;
                        mPullDownScrollView.finishRefresh("");
                        AlertDialogUtils.dismissAlert(mContext);
                        // The list is emptied before parsing, so on a refresh a reply that fails
                        // to parse leaves the list empty.
                        if (isClear) {
                            listData.clear();
                        }
                        try {
                            JSONObject json = new JSONObject(string);
                            JSONObject dataObj = json.getJSONObject("data");
                            // A reply without data or totalSize throws here and falls through to
                            // the catch, which only resets isClear and redraws.
                            totalSize = dataObj.getInt("totalSize");
                            if(totalSize == 0){
                                flEmpty.setVisibility(View.VISIBLE);
                            }else{
                                flEmpty.setVisibility(View.GONE);
                            }
                            JSONArray jsonArray = dataObj.getJSONArray("itemList");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                Map<String, String> data = new HashMap<String, String>();
                                // Server fields are copied under the keys the adapter reads;
                                // moduleCodeCN is shown as the message type.
                                data.put("messageType", JsonUtil.getValue(jsonObject, "moduleCodeCN"));
                                data.put("messageContent", JsonUtil.getValue(jsonObject, "msgContent"));
                                data.put("viewLink", JsonUtil.getValue(jsonObject, "viewLink"));
                                data.put("moduleCode", JsonUtil.getValue(jsonObject, "moduleCode"));
                                data.put("msgId", JsonUtil.getValue(jsonObject, "msgId"));
                                listData.add(data);
                            }
                            // isClear is reset on both paths so later pages append.
                            isClear = false;
                            listAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            isClear = false;
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }


}
