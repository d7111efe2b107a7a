package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanrator.utils.AppMessage;
import com.gallelor.android.dialog.Please_quit;
import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.domain.UpdataInfo;
import com.gallelor.android.ewb.SurfaceEwb;
import com.gallelor.android.util.LayoutParamSet;
import com.gallelor.android.util.MySurfaceCLS;
import com.gallelor.android.util.ScrollTextView;
import java.util.ArrayList;
import java.util.Iterator;

public class ActiveMeeting7Activity extends Activity implements
		View.OnTouchListener, View.OnClickListener {

	public static boolean m_ShowMyVideoCloseBtn = false; /* 显示收回视频按钮标志量 */

	public static UserList mUserList; /* 会议成员列表 */

	public static ActiveMeeting7Activity m_ActiveMeeting7Activity = null;

	public static SurfaceEwb surfaceEwb = null;

	public static boolean is_speak_open = false;

	private static Boolean mbExpand; // 是否展开聊天窗口标志

	private SurfaceView screenView = null;

	private LinearLayout lay_EwbScr = null;

	private LinearLayout lay_DefaultScr = null;

	private LinearLayout lay_chatText = null;

	private TextView m_lost_pack_1 = null;
	private TextView m_lost_pack_2 = null;
	private LinearLayout lay_Notepad = null;

	private Boolean mbNoting;

	public static int mode = 2;

	public LinearLayout lay_Menu_Btn = null;

	private LinearLayout mBottomLayChat = null;

	private ScrollTextView paomadeng_id = null;

	FrameLayout mFrameMain = null;

	FrameLayout mLayoutMain = null;

	FrameLayout mLayoutTop = null;

	LinearLayout layout_bottom = null;

	public FrameLayout mFrameTop = null;

	private Button mBtnNormal = null;

	public LayoutParamSet mParamSet = null;

	public int mLayoutState;

	public ImageView m_playclose;

	public ImageView m_imageView1;
	public ImageView m_imageView2;
	public ImageView m_imageView3;

	public int m_startx;

	public ImageView m_imageViewspeak;

	public ConfigEntity configEntity;

	public static ArrayList<MySurfaceCLS> m_MySurfaceList;

	TextView m_imageViewattendees_text;

	private static boolean m_isStopVideoStream = false;

	public static MainHandler mHandler;

	Please_quit m_Please_quit = null;

	private LinearLayout menulayoutidLayout = null;

	public static int m_RcvVideoMaxCount;// 合屏显示上限

	public static boolean m_ShowVideoInfo;// 是否显示视频模式

	public static boolean m_firstIsAdmin = false;// 首次启动是不是管理员标志

	public static int m_roomtype;//会议室类型

	UpdataInfo info;

	public void SetattendeesImage() {
		if (UserStatus.isAdminControl()) {
			m_imageViewattendees_text.setText(m_ActiveMeeting7Activity
					.getString(R.string.imm_all_menu_room_control_text));
		} else {
			m_imageViewattendees_text.setText(m_ActiveMeeting7Activity
					.getString(R.string.imm_all_menu_attendees_text));
		}
	}

	public void initLayout() {

		// Every container is emptied first so the rest of the method can rebuild the whole tree.
		// The views that are re-added below are detached from any other parent before being added.
		mFrameMain.removeAllViews();
		mFrameTop.removeAllViews();

		mLayoutMain.removeAllViews();

		mParamSet.fpm_match_parent();
		FrameLayout.LayoutParams fp = mParamSet.fpm_match_parent();

		// A view can belong to only one parent. It is detached only when it sits somewhere other
		// than its target, and is then added once, while its parent is null.
		if (screenView.getParent() != null
				&& screenView.getParent().equals(lay_EwbScr) == false) {
			((ViewGroup) screenView.getParent()).removeView(screenView);
		}
		if (screenView.getParent() == null) {
			lay_EwbScr.addView(screenView, fp);
		}

		if (surfaceEwb.getParent() != null
				&& surfaceEwb.getParent().equals(lay_EwbScr) == false) {
			((ViewGroup) surfaceEwb.getParent()).removeView(surfaceEwb);
		}
		if (surfaceEwb.getParent() == null) {
			lay_EwbScr.addView(surfaceEwb, fp);
		}

		if (lay_EwbScr.getParent() != null
				&& lay_EwbScr.getParent().equals(mLayoutTop) == false) {
			((ViewGroup) lay_EwbScr.getParent()).removeView(lay_EwbScr);
		}

		FrameLayout.LayoutParams fp2 = mParamSet.fpm_moving_video();

		// Indexes 0 through m_RcvVideoMaxCount are read, so m_MySurfaceList must hold at least
		// m_RcvVideoMaxCount + 1 entries or get(i) throws. Surfaces already under mLayoutTop are
		// left in place so they keep their stacking order.
		for (int i = 0; i < m_RcvVideoMaxCount + 1; i++) {
			if (m_MySurfaceList.get(i).m_mySurface.getParent() != null
					&& m_MySurfaceList.get(i).m_mySurface.getParent().equals(
							mLayoutTop) == false) {
				((ViewGroup) m_MySurfaceList.get(i).m_mySurface.getParent())
						.removeView(m_MySurfaceList.get(i).m_mySurface);
			}
		}

		// Only API levels 19 to 25 take this branch. There the board is added before the surfaces,
		// and the receive surfaces are added from the highest index down to 1, so later additions
		// sit higher in the frame.
		if (android.os.Build.VERSION.SDK_INT > 18
				&& android.os.Build.VERSION.SDK_INT <= 25) {

			fp = mParamSet.fpm_minEncVideo();
			if (lay_EwbScr.getParent() == null) {
				mLayoutTop.addView(lay_EwbScr, fp);
			}

			if (m_MySurfaceList.get(0).m_mySurface.getParent() == null) {
				mLayoutTop.addView(m_MySurfaceList.get(0).m_mySurface, fp);
			}

			// This counts down to 1 and leaves out index 0, which was added just above.
			for (int i = m_RcvVideoMaxCount; i > 0; i--) {

				if (m_MySurfaceList.get(i).m_mySurface.getParent() == null) {
					mLayoutTop.addView(m_MySurfaceList.get(i).m_mySurface, fp);
				}
			}

		} else {

			mParamSet.fpm_right_botton_center();
			fp2 = mParamSet.fpm_minEncVideo();

			// On other API levels the receive surfaces go in first, then surface 0, then the
			// board. The board is therefore stacked above every video surface.
			for (int i = 1; i < m_RcvVideoMaxCount + 1; i++) {
				if (m_MySurfaceList.get(i).m_mySurface.getParent() == null) {
					mLayoutTop.addView(m_MySurfaceList.get(i).m_mySurface, fp2);
				}
			}

			if (m_MySurfaceList.get(0).m_mySurface.getParent() == null) {
				mLayoutTop.addView(m_MySurfaceList.get(0).m_mySurface, fp2);
			}

			// This needs at least two entries in m_MySurfaceList. Surface 1 is kept out of the top
			// window layer so the board and buttons added afterwards can show over it.
			m_MySurfaceList.get(1).m_mySurface.setZOrderOnTop(false);

			fp2 = mParamSet.fpm_minEncVideo();

			if (lay_EwbScr.getParent() == null) {
				mLayoutTop.addView(lay_EwbScr, fp2);
			}
		}

		fp2 = mParamSet.fpm_minEncVideo();
		// lay_DefaultScr is added without first being detached. Calling initLayout again without
		// clearing its old parent would make addView throw, because a view can have only one
		// parent.
		mLayoutTop.addView(lay_DefaultScr, fp2);

		if (m_imageView1.getParent() != null) {
			((FrameLayout) m_imageView1.getParent()).removeView(m_imageView1);
		}
		fp2 = mParamSet.fpm_left_botton_left_video();
		mLayoutTop.addView(m_imageView1, fp2);
		m_imageView1.setVisibility(View.GONE);

		if (m_imageView2.getParent() != null) {
			((FrameLayout) m_imageView2.getParent()).removeView(m_imageView2);
		}
		if (m_imageView3.getParent() != null) {
			((FrameLayout) m_imageView3.getParent()).removeView(m_imageView3);
		}

		fp2 = mParamSet.fpm_left_botton_center();
		mLayoutTop.addView(m_imageView2, fp2);
		fp2 = mParamSet.fpm_left_botton_right();
		mLayoutTop.addView(m_imageView3, fp2);
		m_imageView2.setVisibility(View.GONE);
		m_imageView3.setVisibility(View.GONE);

		LinearLayout.LayoutParams lp = mParamSet.lpm_match_parent();
		screenView.setLayoutParams(lp);
		surfaceEwb.setLayoutParams(lp);

		if (paomadeng_id.getParent() != null
				&& paomadeng_id.getParent().equals(mLayoutTop) == false) {
			((ViewGroup) paomadeng_id.getParent()).removeView(paomadeng_id);
		}
		if (paomadeng_id.getParent() == null) {
			mLayoutTop.addView(paomadeng_id,
					mParamSet.fpm_text_paomadeng(m_startx));
		}

		if (lay_Notepad.getParent() != null
				&& lay_Notepad.getParent().equals(mLayoutTop) == false) {
			((ViewGroup) lay_Notepad.getParent()).removeView(lay_Notepad);
		}
		if (lay_Notepad.getParent() == null) {
			mLayoutTop.addView(lay_Notepad, mParamSet.fpm_lay_chatText());
		}

		if (lay_chatText.getParent() != null
				&& lay_chatText.getParent().equals(mLayoutTop) == false) {
			((ViewGroup) lay_chatText.getParent()).removeView(lay_chatText);
		}
		if (lay_chatText.getParent() == null) {
			mLayoutTop.addView(lay_chatText, mParamSet.fpm_lay_chatText());
		}

		// The two lost-packet labels are added with no parent check, so they rely on mLayoutTop
		// having been emptied or on them having no parent yet.
		mLayoutTop.addView(m_lost_pack_1, mParamSet.fpm_lay_lock_pack());
		mLayoutTop.addView(m_lost_pack_2, mParamSet.fpm_lay_lock_pack1());

		m_lost_pack_1.setTextColor(getResources().getColor(
				R.color.imm_white));
		m_lost_pack_1.setBackgroundColor(getResources().getColor(
				R.color.imm_time_color));
		// Alpha 150 out of 255 makes the label background about 59% opaque.
		m_lost_pack_1.getBackground().setAlpha(150);

		m_lost_pack_2.setTextColor(getResources().getColor(
				R.color.imm_white));
		m_lost_pack_2.setBackgroundColor(getResources().getColor(
				R.color.imm_time_color));
		m_lost_pack_2.getBackground().setAlpha(150);

		if (mBottomLayChat.getParent() != null
				&& mBottomLayChat.getParent().equals(mLayoutTop) == false) {
			((ViewGroup) mBottomLayChat.getParent())
					.removeView(mBottomLayChat);
		}

		if (mBottomLayChat.getParent() == null) {

			mLayoutTop.addView(mBottomLayChat, mParamSet.fpm_minEncVideo());

		}

		FrameLayout.LayoutParams fpm_top = mParamSet.fpm_top();
		mLayoutMain.addView(mLayoutTop, fpm_top);

		mParamSet.fpm_callquit();

		mParamSet.fpm_OrientationBtn();

		mParamSet.fpm_adminmode();

		FrameLayout.LayoutParams fp_menu_layout = mParamSet
				.fpm_menu_layout();

		mLayoutMain.addView(layout_bottom, fp_menu_layout);

		// When configEntity.isShowVideoInfo is false, the per-surface info views and both
		// lost-packet labels are hidden. The labels are hidden again on every pass, which is
		// harmless.
		for (int i = 0; i < m_RcvVideoMaxCount + 1; i++) {
			mLayoutMain.addView(m_MySurfaceList.get(i).m_ShowVideoInfo,
					mParamSet.fpm_minEncVideo());
			if (configEntity.isShowVideoInfo == false) {
				m_MySurfaceList.get(i).m_ShowVideoInfo.setVisibility(View.GONE);
				m_lost_pack_1.setVisibility(View.GONE);
				m_lost_pack_2.setVisibility(View.GONE);
			}
		}

		// lay_Menu_Btn is always detached, even from menulayoutidLayout, so it is re-added there
		// with fresh parameters.
		if (lay_Menu_Btn.getParent() != null) {
			((ViewGroup) lay_Menu_Btn.getParent()).removeView(lay_Menu_Btn);
		}
		if (lay_Menu_Btn.getParent() == null) {
			menulayoutidLayout
					.addView(lay_Menu_Btn, mParamSet.fpm_menuhengping());
		}

		// This runs over the whole list rather than m_RcvVideoMaxCount + 1 entries. Every
		// myVideoBmp is added without a parent check.
		for (int i = 0; i < m_MySurfaceList.size(); i++) {
			mLayoutTop.addView(m_MySurfaceList.get(i).myVideoBmp);
		}

		FrameLayout.LayoutParams fpBtn = mParamSet.fpm_m_playclose_layout();
		mLayoutTop.addView(m_playclose, fpBtn);
		m_playclose.setVisibility(View.GONE);

		FrameLayout.LayoutParams fpm = mParamSet.fpm_match_parent();
		mFrameMain.addView(mLayoutMain, fpm);
		// Inserting at index 1 puts mFrameTop above mLayoutMain. bringToFront then keeps it on top
		// whatever else is added later.
		mFrameMain.addView(mFrameTop, 1, fpm);

		mFrameTop.bringToFront();
	}

	private void startWorkView() {
		if (mode == 1) {
			mBtnNormal.setVisibility(View.GONE);
		}
		setContentView(mFrameMain);

		refreshUI();
		// mbExpand and mbNoting are Boolean objects. If either is still null when passed here,
		// auto-unboxing throws a NullPointerException.
		expandChatView(mbExpand);
		showNotepad(mbNoting);

	}

	public void Setm_Please_quitDialog(String title, String text, int dismissnum) {
		// Any dialog already showing is dismissed before a new one is made, so only one of these
		// dialogs is ever on screen.
		if (m_Please_quit != null && m_Please_quit.isShowing()) {
			m_Please_quit.dismiss();
		}

		m_Please_quit = new Please_quit(this, R.style.imm_FullHeightDialog1,
				title, text, dismissnum);
		m_Please_quit.setCanceledOnTouchOutside(true);
		Window wm = m_Please_quit.getWindow();
		WindowManager.LayoutParams wmlp = wm.getAttributes();
		// Alpha 0.9 leaves the dialog window slightly see-through. Back-key cancel is turned off,
		// yet a touch outside still closes it.
		wmlp.alpha = 0.9f;
		m_Please_quit.setCancelable(false);
		wm.setAttributes(wmlp);
		m_Please_quit.show();
	}

	public void SetVideoIsShowing() {
		try {
			// Index 0 is skipped, so only the receive surfaces from 1 upward are matched against
			// user capture channels.
			for (int j = 1; j < m_MySurfaceList.size(); j++) {
				int src_id = m_MySurfaceList.get(j).getM_nSrcID();
				Iterator<UserList.UserInfo> it = mUserList.m_usermap
						.values().iterator();
				while (it.hasNext()) {
					final UserList.UserInfo userinfo = it.next();

					if ((userinfo != null) && (src_id == userinfo.userID)
							&& (userinfo.getCapArray() != null)) {

						if (userinfo.getCapArray() != null
								&& userinfo.getCapArray().size() > 1) {
							// Capture entry 0 is never matched here. Only entries from 1 upward
							// are mapped to channels.
							for (int n = 1; n < userinfo.getCapArray().size(); n++) {
								if (((UserList.VideoShowInfo) userinfo.getCapArray()
										.get(n)).getChannel() == m_MySurfaceList
										.get(j).getnChannel()) {
									((UserList.VideoShowInfo) userinfo.getCapArray()
											.get(n)).setShowing(m_MySurfaceList
											.get(j).isOpen());
								}
							}
						}
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void CloseAdminMode() {
		Log.d("ActiveMeeting7", "DisableAdminMode");

		// Video and voice are withdrawn only in room type 0 and only while admin control is
		// active. The video refresh and the user list update below run in every case.
		if(m_roomtype==0){
			if (UserStatus.isAdminControl()) {
				nativeCastUserVideo(0, 0, false);
				nativeCastUserVoice(0, false);
				SpeakClose();

			}
		}


		SetVideoShow();
		updateUserList();
	}

	public void OpenbAdminMode(boolean bShowMyVideo) {

		// With no users known yet, the call retries itself through message 1047 every 2000 ms
		// until the map fills.
		if (mUserList.m_usermap == null || mUserList.m_usermap.size() == 0) {
			Message message = AppMessage.GetMessage(mHandler, 1047);
			mHandler.sendMessageDelayed(message, 2000);
			return;
		}

		// Any retry still pending is cancelled so the same work does not run twice.
		mHandler.removeMessages(1047);

		if (!UserStatus.bIsAdmin) {
			SpeakClose();
		}

		java.util.Iterator<UserList.UserInfo> it = mUserList.m_usermap.values()
				.iterator();

		while (it.hasNext()) {
			final UserList.UserInfo userinfo = it.next();
			if (m_roomtype==0){
				if (UserStatus.bAdminMode
						&& (userinfo.status & UserStatus.ST_HAVE_CAMERA) != 0) {
					if (userinfo.userID != UserStatus.mMyUserID) { // 关闭不是自己的视频
						// The extra channels from index 1 are checked only when there are more
						// than two captures. Channel 0 is handled separately below.
						if (userinfo.getCapCount() > 2&&m_roomtype==0) {
							for (int j = 1; j < userinfo.getCapArray().size(); j++) {
								if (((UserList.VideoShowInfo) userinfo.getCapArray().get(j))
										.isShowing()
										&& (userinfo.status & UserStatus.ST_VIDEOCAST) == 0) {

									nativeOpenCloseVideo(userinfo.userID,
											((UserList.VideoShowInfo) userinfo.getCapArray().get(j))
													.getChannel());
									nativeCastUserVoice(userinfo.userID, false);


								}
							}
						}
						if (userinfo.isShowing&&m_roomtype==0
								&& (userinfo.status & UserStatus.ST_VIDEOCAST) == 0) {
							nativeOpenCloseVideo(userinfo.userID, 0);
							nativeCastUserVoice(userinfo.userID, false);
						}
					}

					// Type 1 marks the local user as a match only when bShowMyVideo is set. In
					// that case the local user's own video and voice are broadcast.
					if (userinfo.type == 1
							&& userinfo.userID == UserStatus.mMyUserID
							&& bShowMyVideo) {
						nativeCastUserVideo(userinfo.userID, 0, true);
						nativeCastUserVoice(userinfo.userID, true);
					}
				}

			}
		}
		// A content stream flagged for stopping is stopped once here, and the flag is cleared so
		// it is not stopped again.
		if (m_isStopVideoStream) {
			m_isStopVideoStream = false;
			nativeStopContentStream();
		}

		Setm_AdminMode_BtnShow();
		updateUserList();
	}

	public void Setm_AdminMode_BtnShow() {
		if(m_roomtype==0) {
			// Nothing happens unless the user is an admin, admin mode is on and free-speak mode is
			// off.
			if (!UserStatus.bIsAdmin || !UserStatus.bAdminMode
					|| UserStatus.bSpeakFreeMode) {

				return;
			}

			if (UserStatus.bIsAdmin) {
				if (m_ShowMyVideoCloseBtn) {
					nativeCastUserVideo(UserStatus.mMyUserID, 0, true);
					nativeCastUserVoice(UserStatus.mMyUserID, true);
				} else {
					nativeCastUserVideo(UserStatus.mMyUserID, 0, false);
					nativeCastUserVoice(UserStatus.mMyUserID, false);
				}
				SpeakOpen();
			}
		}
	}

	public void SetVideoShow() {
		if (mUserList.m_usermap == null) {
			return;
		}
		java.util.Iterator<UserList.UserInfo> it = mUserList.m_usermap.values()
				.iterator();
		while (it.hasNext()) {

			final UserList.UserInfo userinfo = it.next();

			if (userinfo.userID == UserStatus.mMyUserID)
				continue;

			if(m_roomtype==0){
				nativeAskUserDetails(userinfo.userID);
			}

			// The first capture channel is opened automatically only outside admin mode. The
			// isShowing1 flag makes sure this is done once per user.
			if ((!UserStatus.bAdminMode)
					&& (userinfo.status & UserStatus.ST_HAVE_CAMERA) != 0) {
				// Users of type 9 are never opened automatically.
				if (userinfo.type == 9) {
					continue;
				}
				int channel = 0;
				// With fewer than two captures, the channel stays 0.
				if (userinfo.getCapCount() >= 2) {
					channel = ((UserList.VideoShowInfo) userinfo.getCapArray()
							.get(1)).getChannel();

				}

				// When m_firstIsAdmin is true, automatic opening is skipped entirely.
				if ((!userinfo.isShowing1)&&m_roomtype==0&&m_firstIsAdmin==false) {
					nativeOpenCloseVideo(userinfo.userID, channel);
					userinfo.isShowing1 = true;
				}
			}
		}
	}

	public void SpeakOpen() {

		m_imageViewspeak.setImageResource(R.drawable.imm_btn_click_menu9);

		is_speak_open = true;
		// Message 1024 is sent after is_speak_open changes, so the handler sees the new value.
		Message message = AppMessage.GetMessage(mHandler, 1024);
		mHandler.sendMessage(message);
	}

	public void SpeakClose() {

		m_imageViewspeak.setImageResource(R.drawable.imm_btn_click_menu1);

		is_speak_open = false;
		Message message = AppMessage.GetMessage(mHandler, 1024);
		mHandler.sendMessage(message);
	}

	public void Setlay_EwbScr() {

		SetEWb_layout_Normal();

		m_imageView1.setVisibility(View.GONE);
		m_imageView2.setVisibility(View.GONE);
		m_imageView3.setVisibility(View.GONE);

		FrameLayout.LayoutParams fp = mParamSet.fpm_minEncVideo();
		// The full re-layout runs only when switching into state 1. If the layout is already in
		// state 1, only the surfaces and the board are repositioned.
		if (mLayoutState != 1) {
			mLayoutState = 1;
			for (int i = 0; i < m_RcvVideoMaxCount + 1; i++) {
				updateViewPosition(
						m_MySurfaceList.get(i).m_mySurface, fp);
				updateViewPosition(
						m_MySurfaceList.get(i).m_ShowVideoInfo, fp);
			}

			updateViewPosition(paomadeng_id,
					mParamSet.fpm_text_paomadeng(m_startx));
			updateViewPosition(lay_EwbScr,
					mParamSet.fpm_myvideo());

			initTopWindow();

			updateViewPosition(m_imageView1, fp);
			updateViewPosition(m_imageView2, fp);
			updateViewPosition(m_imageView3, fp);
			updateViewPosition(lay_Notepad, fp);
			updateViewPosition(lay_chatText,
					mParamSet.fpm_lay_chatText());
			updateViewPosition(mBottomLayChat,
					mParamSet.fpm_left_botton_left());
			mLayoutTop.setBackgroundColor(getResources().getColor(
					R.color.imm_black));
			showReturnMenuBtn(false);
		} else {
			for (int i = 0; i < m_RcvVideoMaxCount + 1; i++) {
				updateViewPosition(
						m_MySurfaceList.get(i).m_mySurface, fp);
				updateViewPosition(
						m_MySurfaceList.get(i).m_ShowVideoInfo, fp);
			}
			updateViewPosition(lay_EwbScr,
					mParamSet.fpm_myvideo());
		}
	}

	public void Setlay_DShare() {

		FrameLayout.LayoutParams fp = mParamSet.fpm_minEncVideo();
		m_imageView1.setVisibility(View.GONE);
		m_imageView2.setVisibility(View.GONE);
		m_imageView3.setVisibility(View.GONE);
		updateViewPosition(lay_EwbScr,
				mParamSet.fpm_minEncVideo());
		updateViewPosition(paomadeng_id,
				mParamSet.fpm_text_paomadeng(m_startx));


		// 当前有没有视频。
		boolean bHaveVideo = false;
		// This stays -1 unless bHaveVideo is set, and it is used only inside that branch.
		int iVideoIndex = -1;

		for (int i = 1; i < m_MySurfaceList.size(); i++) {
			if (m_MySurfaceList.get(i).isOpen()
					&& (isDshare(m_MySurfaceList.get(i).getnChannel()))) {

				bHaveVideo = true;
				iVideoIndex = i;
				break;
			}
		}
		if (bHaveVideo == true) {
			// Exactly four entries are repositioned here, whatever m_RcvVideoMaxCount is, so the
			// list must hold at least four.
			for (int i = 0; i < 4; i++) {
				updateViewPosition(
						m_MySurfaceList.get(i).m_mySurface, fp);
				updateViewPosition(
						m_MySurfaceList.get(i).m_ShowVideoInfo, fp);
			}

			// The first open surface on a document-share channel becomes the main view, and every
			// other surface is shrunk.
			updateViewPosition(
					m_MySurfaceList.get(iVideoIndex).m_mySurface,
					mParamSet.fpm_myvideo());
			updateViewPosition(lay_Notepad, mParamSet.fpm_minEncVideo());
			updateViewPosition(lay_chatText, mParamSet.fpm_lay_chatText());
		}
	}
}
