package cn.welravia.wisdom.city.module.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.common_business.ui.portrait.NewPortraitUploadActivity;
import cn.welravia.wisdom.base.activity.BaseFragmentActivity;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.R;

import com.bumptech.glide.Glide;

/**
 * 个人信息：登录时保存的姓名、账号、手机、所属区域与头像；点头像换头像
 */
public class MineCenterActivity extends BaseFragmentActivity {

	private ImageView ivPortrait;

	@Override
	protected int getMainContentViewId() {
		return R.layout.activity_mine_center;
	}

	@Override
	protected void initComponents() {
		ivPortrait = (ImageView) findViewById(R.id.ivPortrait);
		ivPortrait.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(mContext, NewPortraitUploadActivity.class));
			}
		});
	}

	@Override
	protected void initData() {
		((TextView) findViewById(R.id.tvName)).setText(AppContextUtil.getValue(mContext, "partyName"));
		((TextView) findViewById(R.id.tvUserName)).setText(AppContextUtil.getValue(mContext, "userName"));
		((TextView) findViewById(R.id.tvPhone)).setText(AppContextUtil.getValue(mContext, "mobilePhone"));
		((TextView) findViewById(R.id.tvOrg)).setText(AppContextUtil.getValue(mContext, "userOrgName"));
	}

	@Override
	public void onResume() {
		super.onResume();
		// 换过头像回来时显示新头像
		String photo = AppContextUtil.getValue(mContext, "photo");
		if (!TextUtils.isEmpty(photo)) {
			Glide.with(mContext).load(photo).into(ivPortrait);
		}
	}
}
