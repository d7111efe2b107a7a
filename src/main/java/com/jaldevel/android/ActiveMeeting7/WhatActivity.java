package com.jaldevel.android.ActiveMeeting7;

import android.app.Activity;
import android.os.Bundle;

import cn.com.lanrator.utils.SpUtil;

/**
 * The guide the meeting app shows when it is started without a meeting link; it notes under
 * "isWhats" that it has been seen.
 */
public class WhatActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_what);
		SpUtil.getSharePerference(this).edit().putBoolean("isWhats", true).commit();
	}
}
