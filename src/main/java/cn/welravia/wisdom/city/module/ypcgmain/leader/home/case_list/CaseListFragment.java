package cn.welravia.wisdom.city.module.ypcgmain.leader.home.case_list;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseFragment;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.adapter.IItemClickListener;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.city.data.bean.CaseEvent;
import cn.welravia.wisdom.city.data.bean.CaseEventList;
import cn.welravia.wisdom.city.module.ypcgmain.grid.fragment.index.adapter.CaseEventAdapter;
import cn.welravia.wisdom.city.tools.MenuTools;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 领导首页的一类案件（caseType：1 简易案件，2 一般案件）列表
 */
public class CaseListFragment extends BaseFragment {

    private static final String CASE_TYPE = "caseType";

    private CaseEventAdapter caseAdapter;
    private TextView tvEmpty;

    public static CaseListFragment newInstance(String caseType) {
        CaseListFragment fragment = new CaseListFragment();
        Bundle args = new Bundle();
        args.putString(CASE_TYPE, caseType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getFragmentViewId() {
        return R.layout.fragment_case_list;
    }

    @Override
    protected void initComponents(View contentView) {
        tvEmpty = (TextView) contentView.findViewById(R.id.tvEmpty);
        RecyclerView rvCase = (RecyclerView) contentView.findViewById(R.id.rvCase);
        rvCase.setLayoutManager(new LinearLayoutManager(mContext));
        caseAdapter = new CaseEventAdapter(mContext);
        caseAdapter.setOnItemClickLitener(new IItemClickListener<CaseEvent>() {
            @Override
            public void onItemClick(View view, CaseEvent item) {
                MenuTools.openH5(mContext, "案件详情", item.detailUrl);
            }
        });
        rvCase.setAdapter(caseAdapter);
    }

    @Override
    protected void initData(View contentView) {
        refreshList();
    }

    /**
     * 重新加载本类案件（页面建好时也加载一次）；页面还没建好时不加载
     */
    public void refreshList() {
        if (caseAdapter == null) {
            return;
        }
        RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(mContext);
        params.put(CASE_TYPE, getArguments().getString(CASE_TYPE));
        new BaseVolleyBo(mContext).sendRequest(ServiceUrlConfig.URL_SCEVENT_LIST, params, new BaseRequestListener(mContext, false) {
            @Override
            protected void onSuccess(String result) {
                try {
                    CaseEventList cases = new Gson().fromJson(new JSONObject(result).getJSONObject("data").toString(), CaseEventList.class);
                    caseAdapter.set(cases.itemList);
                    tvEmpty.setVisibility(cases.itemList == null || cases.itemList.isEmpty() ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    tvEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(String result) {
            }
        });
    }
}
