package cn.welravia.wisdom.city.module.ypcgmain.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseFragment;
import cn.welravia.common_business.data.db.NewUserTable;
import cn.welravia.common_business.widgets.online.GpsUtil;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.module.mine.adapter.MineMenuAdapter;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;
import cn.welravia.wisdom.city.tools.MenuEntity;
import cn.welravia.wisdom.city.tools.MenuTools;
import cn.welravia.wisdom.city.tools.ZHYPHomeMenu;
import cn.welravia.wisdom.city.utils.location.LoginLogUtil;

import java.util.ArrayList;

/**
 * 城管"我的"：姓名、所属区域、个人菜单与注销登录（回到登录页）
 */
public class YpcgMineFragment extends BaseFragment {

    private static YpcgMineFragment fragmentMine;

    private TextView name;
    private TextView userOrg;
    private ArrayList<MenuEntity> list;

    public static YpcgMineFragment getInstance() {
        if (fragmentMine == null) {
            fragmentMine = new YpcgMineFragment();
        }
        return fragmentMine;
    }

    public static YpcgMineFragment newInstance() {
        return new YpcgMineFragment();
    }

    @Override
    protected int getFragmentViewId() {
        return R.layout.zhyp_gl_fragment_mine;
    }

    @Override
    protected void initComponents(View view) {
        name = (TextView) view.findViewById(R.id.name);
        userOrg = (TextView) view.findViewById(R.id.userOrg);
        ListView listView = (ListView) view.findViewById(R.id.listView);
        list = ZHYPHomeMenu.getMineMenu(mContext);
        listView.setAdapter(new MineMenuAdapter(mContext, list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuTools.startApplication((Activity) mContext, list.get(position));
            }
        });
        view.findViewById(R.id.cancelLoginLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定注销登录吗？", "确定", "取消",
                        new AlertDialogUtils.AlertDialogListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                new NewUserTable(mContext).deleteItemByName(AppContextUtil.getValue(mContext, "userName"));
                                GpsUtil.stopGpsTrace(mContext);
                                LoginLogUtil.updateLoginOut(mContext);
                                AppContextUtil.clear(mContext);
                                getActivity().finish();
                                mContext.startActivity(new Intent(mContext, StartActivity.class));
                            }
                        }, null);
            }
        });
    }

    @Override
    protected void initData(View view) {
    }

    /**
     * 选定组织后显示姓名与所属区域
     */
    public void doNext() {
        name.setText(AppContextUtil.getValue(mContext, "partyName"));
        userOrg.setText("所属区域：" + AppContextUtil.getValue(mContext, "userOrgName"));
    }
}
