package cn.welravia.wisdom.city.module.ypcgmain.fragment.index;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseFragment;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.adapter.IItemClickListener;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.city.data.bean.EventList;
import cn.welravia.wisdom.city.data.bean.PendingEvent;
import cn.welravia.wisdom.city.module.ypcgmain.grid.fragment.index.adapter.NewEventAdapter;
import cn.welravia.wisdom.city.tools.MenuTools;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 城管首页：本人的待办事件，待办数同时告诉工作台
 */
public class YpcgIndexFragment extends BaseFragment {

    private static YpcgIndexFragment fragmentIndex;

    private TextView tvTodoCount;
    private NewEventAdapter eventAdapter;
    private OnLoadDataListener onLoadDataListener;

    public static YpcgIndexFragment getInstance() {
        if (fragmentIndex == null) {
            fragmentIndex = new YpcgIndexFragment();
        }
        return fragmentIndex;
    }

    @Override
    protected int getFragmentViewId() {
        return R.layout.fragment_ypcg_index;
    }

    @Override
    protected void initComponents(View contentView) {
        CommonTitleView titleView = (CommonTitleView) contentView.findViewById(R.id.titleView);
        titleView.setLeftButtonVisibility(View.GONE);
        titleView.setTitleText(getResources().getString(R.string.v4_yp_zhcg));
        tvTodoCount = (TextView) contentView.findViewById(R.id.tvTodoCount);
        RecyclerView rvEvent = (RecyclerView) contentView.findViewById(R.id.rvEvent);
        rvEvent.setLayoutManager(new LinearLayoutManager(mContext));
        eventAdapter = new NewEventAdapter(mContext);
        eventAdapter.setOnItemClickLitener(new IItemClickListener<PendingEvent>() {
            @Override
            public void onItemClick(View view, PendingEvent event) {
                MenuTools.openH5(mContext, "事件详情", ServiceUrlConfig.URL_WAP_EVENT_DETAIL + "&instanceId=" + event.instanceId);
            }
        });
        rvEvent.setAdapter(eventAdapter);
    }

    @Override
    protected void initData(View contentView) {
    }

    public void setOnLoadDataListener(OnLoadDataListener onLoadDataListener) {
        this.onLoadDataListener = onLoadDataListener;
    }

    /**
     * 选定组织后加载待办事件
     */
    public void doNext() {
        RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(mContext);
        new BaseVolleyBo(mContext).sendRequest(ServiceUrlConfig.URL_PENDING_EVENT, params, new BaseRequestListener(mContext, false) {
            @Override
            protected void onSuccess(String result) {
                try {
                    EventList events = new Gson().fromJson(new JSONObject(result).getJSONObject("data").toString(), EventList.class);
                    eventAdapter.set(events.rows);
                    int total = Integer.parseInt(events.total);
                    tvTodoCount.setText("待办事件：" + total);
                    if (onLoadDataListener != null) {
                        onLoadDataListener.setValue(total);
                    }
                } catch (Exception e) {
                    tvTodoCount.setText("待办事件：- -");
                }
            }

            @Override
            protected void onError(String result) {
            }
        });
    }
}
