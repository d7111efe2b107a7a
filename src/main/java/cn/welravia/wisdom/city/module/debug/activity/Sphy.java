/*
 * Shows the video-meeting screen. It inflates R.layout.sphy, finds the title view and sets its
 * title text. initData is empty, so nothing is loaded.
 */
package cn.welravia.wisdom.city.module.debug.activity;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.wisdom.city.R;
import cn.welravia.common_ui.widgets.view.CommonTitleView;

/**
 * 视频会议
 */
public class Sphy extends BaseActivity {

    private CommonTitleView titleView;

    @Override
    protected void initComponents() {
        titleView = (CommonTitleView) findViewById(R.id.titleView);
        titleView.setTitleText("视频会议");
    }

    @Override
    protected void initData() {


    }


    @Override
    protected int getMainContentViewId() {
        return R.layout.sphy;
    }

}
