package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanrator.utils.AppMessage;
import com.gallelor.android.dialog.DocumentServerList_Dlg;
import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.domain.UpdataInfo;
import com.gallelor.android.util.LayoutParamSet;
import com.gallelor.android.util.MySurfaceCLS;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ActiveMeeting7Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
	public static MainHandler mHandler;
	static AudioRecPlay audio;
	public static boolean m_ShowMyVideoCloseBtn;
	public static boolean m_ShowVideoInfo;
	public static int m_roomtype;
	public static int m_nShowMyVideoImg;
	public static boolean m_isUseEncodeH265;
	private static Boolean mbExpand;
	public static int m_RcvVideoMaxCount;


	public DocumentServerList_Dlg m_DocumentServerList_Dlg;

	protected static String mUserName;
	public static boolean is_speak_open;
	public static String mRoomName;

	public static int m_osd_color,m_osd_size,m_osd_pos,m_osd_left,m_osd_top;
	public static int nMouldWidth; // OSD底图尺寸
	public static int nMouldHeight;

	public static ArrayList<MySurfaceCLS> m_MySurfaceList;

	UpdataInfo info;

	public static UserStatus mUserStatus;
	public ConfigEntity configEntity;
	public static UserList mUserList;

	public ImageView m_imageViewchat;
	public ImageView m_imageView3;

	SettingDialog m_settingDialog; // 设置对话框

	private LinearLayout lay_chatText;
	LinearLayout layout_bottom = null;

	public LayoutParamSet mParamSet = null;

	public int mLayoutState;
	public int m_bianjieIndex;

    private TextView m_lost_pack_1;
    private TextView m_lost_pack_2;

	public void goCallPhoneActivity() {
		Intent intent = new Intent(ActiveMeeting7Activity.this,
				CallPhoneActivity.class);
		startActivityForResult(intent, 14);
	}

	private void goSettingActivity() {
		ShowSettingDialog();
	}

	// 显示设置界面
	private void ShowSettingDialog() {
		if (m_settingDialog == null) {
			m_settingDialog = new SettingDialog(ActiveMeeting7Activity.this,
					R.style.imm_FullHeightDialog1);

			m_settingDialog.setCanceledOnTouchOutside(true);
			Window window = m_settingDialog.getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.alpha = 1.0f; // 透明度
			WindowManager wm = ActiveMeeting7Activity.this.getWindowManager();
			Display display = wm.getDefaultDisplay();
			double mwidth = display.getWidth() * 0.45;
			lp.width = (int) mwidth; // width
			lp.height = WindowManager.LayoutParams.MATCH_PARENT;
			lp.gravity = Gravity.RIGHT;
			m_settingDialog.getWindow().setAttributes(lp);
			Window mWindow = m_settingDialog.getWindow();
			mWindow.setBackgroundDrawable(new BitmapDrawable());
			mWindow.setWindowAnimations(R.style.imm_mSlide_meet_dlg);
			m_settingDialog.show();
		} else {
			SettingDialog.m_setisUseEncodeH265 = m_isUseEncodeH265;
			m_settingDialog.show();
		}
	}

	// 接收其他界面或对话框返回时触发的方法
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 10) {
			if (resultCode == RESULT_OK) {
				mRoomName = data.getStringExtra("roomName");
				if (mTvMeetingName != null)
					mTvMeetingName.setText(mRoomName);
			} else if (resultCode == 21) {
			} else if (resultCode == RESULT_CANCELED) {
				exit();
			}
		} else if (requestCode == 12 || (resultCode == -1 && requestCode == 11)) {
		} else if (15 == requestCode) {
			Message msg1 = AppMessage.GetMessage(mHandler, 1005);
			msg1.obj = data;
			mHandler.sendMessage(msg1);
		} else if (requestCode == 40) {
			// 文档导入
			m_DocumentServerList_Dlg.updateList();
		}
	}

	/**
	 * Returns a display width rather than a char count: ASCII counts 1 and every other char counts
	 * 2, so "ab中" gives 4. Returns 0 for null.
	 */
	public static int getStrlength(String AString) {
		if (null == AString) {
			return 0;
		}
		char[] s = AString.toCharArray();

		int len = 0, sl = s.length;
		for (int i = 0; i < sl; i++ ) {
			if (isLetter(s[i])) {
				len++;
			} else {
				len += 2;
			}
		}
		return len;
	}
    
    public static boolean isLetter (char ch) { 
        int k = 0x80; 
        // Any char below 0x80 (ASCII) gives a quotient of 0 and counts as one column; everything
        // else, including CJK, counts as two.
        return ch/k == 0? true : false; 
    } 
	
	public void SetBitmap() {

		String u_name = "";
		String name = mUserName;
		if (configEntity.m_nickName.equals("")) {
			u_name = name;
		}else
			u_name = configEntity.m_nickName;
		// Any OSD position other than -1 hands the plain text to native code, and no bitmap is
		// drawn.
		if (m_osd_pos != -1) {
			nativeSetOsdText(u_name);
			return;
		}

		try {
			Log.i("ActiveMeeting", "[SetBitmap] mUserName=" + mUserName);
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);
			int strLength = getStrlength(u_name);
			// Names wider than 20 display columns get the smaller 64px font so the bitmap stays
			// narrower.
			paint.setTextSize(strLength > 20 ? 64.0f : 96.0f);
			paint.setTypeface(Typeface.DEFAULT_BOLD);

			Matrix matrix = new Matrix();
			Rect bounds = new Rect();
			paint.getTextBounds(u_name, 0, u_name.length(), bounds);

			// Rounds both sides up to a multiple of 16 for the native side, e.g. a text extent of
			// 201 gives (201+15)/16*16 = 208.
			int wid = (bounds.width() + bounds.left + 15) / 16 * 16;
			int hei = (bounds.height() + bounds.bottom + 15) / 16 * 16;

			Bitmap textBitmap = Bitmap
					.createBitmap(wid, hei, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(textBitmap);

			canvas.setMatrix(matrix);
			canvas.drawText(u_name, 0, bounds.height(), paint);
			canvas.save(Canvas.ALL_SAVE_FLAG);
			canvas.restore();

			// The pixel buffer is sent as wid*hei*4 bytes, one ARGB_8888 pixel per 4 bytes, so the
			// sizes passed must match the bitmap's own.
			nativeSetNickNameBitmap(Bitmap2Bytes(textBitmap, wid, hei), wid, hei);
		} catch (Exception e) {
		}

	}

	/**
	 * Copies the bitmap's raw pixels into a new byte array of wd*he*4 bytes; wd and he must be the
	 * bitmap's own width and height.
	 */
	public byte[] Bitmap2Bytes(Bitmap bitmap, int wd, int he) {

		// Sized for ARGB_8888 at 4 bytes per pixel; copyPixelsToBuffer fails if the buffer is
		// smaller than the bitmap's byte count, and the zero-filled array is then returned.
		byte[] buffer = new byte[wd * he * 4];
		ByteBuffer bb = ByteBuffer.wrap(buffer);
		try {
			bitmap.copyPixelsToBuffer(bb);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bb.array();
	}

	/**
	 * The isOpen argument is only passed through to the status object; is_speak_open decides
	 * whether voice starts or stops. In both cases the hand-up status is cleared afterwards.
	 */
	private void speakStateChanged(boolean isOpen) {
		if (is_speak_open) {
			if (mUserStatus != null) {		
				mUserStatus.SetStartVoice(1, isOpen);
				if (audio != null)	
					audio.startVoice();
	 		}
		}
		else if(mUserStatus != null){
			if(audio != null ){
				audio.stopVoice();
			}
			mUserStatus.SetStartVoice(0, isOpen);
	 	}
		nativeUserStatus(UserStatus.mMyUserID , UserStatus.ST_HANDUP, false);
	}

	public synchronized void startDragView() {
	}

	/* 更新View在容器中的位置 */
	public synchronized void updateViewPosition(View v,
			FrameLayout.LayoutParams lp) {
		// Only a parent whose class is exactly FrameLayout is updated; a subclass of FrameLayout
		// fails this name test and is not updated.
		if (v.getParent().getClass().getName().equals
				("android.widget.FrameLayout")) {
			((FrameLayout) v.getParent()).updateViewLayout(v, lp);
		}
		int rightMargin = lp.rightMargin;
		int bottomMargin = lp.bottomMargin;
		int leftMargin = lp.leftMargin;
		int topMargin = lp.topMargin;
		int width = lp.width;
		int height = lp.height;
		int gravity =lp.gravity;
		
		// Index 0 of the surface list is the local video; indexes from 1 up are received streams.
		if(v == m_MySurfaceList.get(0).m_mySurface) {
			SetBitmapMyVideo(mUserName, leftMargin, topMargin, bottomMargin, width,
					height, true, 0,gravity);
		}
		for (int i = 1; i < m_MySurfaceList.size(); i++) {
			if (m_roomtype == 0 && v == m_MySurfaceList.get(i).m_mySurface) {
				m_MySurfaceList.get(i).myVideoBmp.bringToFront();
				// A closed surface or channel 110 gets an empty name label.
				if (!m_MySurfaceList.get(i).isOpen()
						|| m_MySurfaceList.get(i).getnChannel() == 110) {
					SetBitmapMyVideo("", 0, 0, 0, 0, 0, true, i, gravity);
					return;
				} else {
					@SuppressWarnings("unused")
					int channel = m_MySurfaceList.get(i).getnChannel();
					int srcID = m_MySurfaceList.get(i).getM_nSrcID();
					 
					// A label is drawn only when the source user's utpEx is 53, 55 or 59; if no
					// user matches, the method returns without relabelling.
					for (UserList.UserInfo _userinfo : mUserList.m_usermap.values()) {
						if (_userinfo.userID == srcID) {
							String oppName = _userinfo.nickName;
							if (_userinfo.utpEx == 53
									|| _userinfo.utpEx == 59
									|| _userinfo.utpEx == 55) {
								SetBitmapMyVideo(oppName, leftMargin, topMargin,
										bottomMargin, width, height, true, i, gravity);
								return;
							}
						}
					}
					return;
				}
			}
		}

	}
	

	@SuppressWarnings("deprecation")
	public void SetBitmapMyVideo(String name, int leftMargin, int topMargin,
			int bottomMargin, int width, int height, boolean is_max,
			int position,int gravity) {

		// A non-empty configured nickname always overrides the name passed in, so remote surfaces
		// also show the local nickname while one is set.
		String u_name = "";
		if (configEntity.m_nickName.equals("")) {
			u_name = name;
		}else
			u_name = configEntity.m_nickName;
		try {
			// Full-width parentheses are replaced with ASCII ones before the text is measured.
			u_name = u_name.replace("（", "(");
			u_name = u_name.replace("）", ")");
		} catch (Exception e) {
		}
		try {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);

			if (m_osd_size > 0) {
				// m_osd_color is stored with red in the low byte and blue in the third byte, the
				// reverse of Android's ARGB order.
				int r = (m_osd_color & 0x000000ff);
				int g = (m_osd_color & 0x0000ff00) >> 8;
				int b = (m_osd_color & 0x00ff0000) >> 16;
				// Font size scales with the surface width against a 1280-wide reference, e.g.
				// m_osd_size 48 on a 640-wide surface gives 24.
				int size = m_osd_size * width / 1280;

				paint.setTextSize(size);
				paint.setColor(Color.rgb(r, g, b));
			} else {

				int strLength = getStrlength(u_name);
				// Uses integer division, so for width 640 this gives 48 or 32 rather than a
				// fractional size.
				float textSize = strLength > 20 ? (width * 64 / 1280) : (width * 96 / 1280);

				if (is_max) {
					paint.setTextSize(textSize);
				} else {
					paint.setTextSize(18);
				}
			}

			Matrix matrix = new Matrix();
			Rect bounds = new Rect();
			paint.getTextBounds(u_name, 0, u_name.length(), bounds);

			// The 5px padding keeps glyph edges from clipping; bounds.bottom adds room for
			// descenders below the baseline.
			int wid = bounds.width() + 5;
			int hei = bounds.height() + 5 + bounds.bottom;
			Bitmap textBitmap = Bitmap.createBitmap(wid, hei,
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(textBitmap);

			canvas.setMatrix(matrix);
			canvas.drawText(u_name, 0, bounds.height(), paint);
			canvas.save(Canvas.ALL_SAVE_FLAG);
			canvas.restore();

			m_MySurfaceList.get(position).myVideoBmp.setImageBitmap(textBitmap);
			// Label positions depend on how many videos are showing, so the count is read after
			// the bitmap is set.
			int ncount = getVideoCount();

			if (m_roomtype != 1) {
				// 未匹配到的情况保持原有边距
				int LY = topMargin;
				int LX = leftMargin;
				// Layout state 5 is split screen: positions are derived from fractions of the
				// container, e.g. width/4 is the centre of the left half.
				if (mLayoutState == 5) {
					if (m_ShowMyVideoCloseBtn) // 有关闭按钮底显示
					{
						if (ncount == 0)
						{
							LX = mParamSet.width / 2 - wid / 2;
							LY = mParamSet.height - hei;
						} else if (ncount == 1) {
							if (position == 0) {
								LX = mParamSet.width / 4 - wid / 2;
							} else {
								LX = mParamSet.width / 4 * 3 - wid / 2;
							}
							LY = mParamSet.height / 2 - hei
									+ mParamSet.width * 3 / 16;
						} else if (ncount == 2) {
							// 51 is Gravity.TOP|Gravity.LEFT.
							if (gravity == 51) // 顶部方向（实际是左边）
							{
								LX = leftMargin + mParamSet.width / 4 - wid / 2;
								LY = mParamSet.height / 2 - hei;
							} else {
								// 中间方向
								LX = leftMargin + mParamSet.width / 2 - wid / 2;
								LY = mParamSet.height - hei;
							}

						} else if (ncount == 3) {
							// 19 is Gravity.CENTER_VERTICAL|Gravity.LEFT.
							if (gravity == 19) // 左边方向
								LX = 0 + mParamSet.width / 4 - wid / 2;
							else // 右边方向
							{
								LX = 0 + mParamSet.width / 4 * 3 - wid / 2;
							}
							if (topMargin > bottomMargin)
								LY = mParamSet.height - hei;
							else
								LY = mParamSet.height / 2 - hei;
						}
					} else { // 没有关闭按钮时显示
						if (ncount == 0)
						{
							// A zero size hides the label when no video is counted.
							LX = 0;
							LY = 0;
							wid = 0;
							hei = 0;
						} else if (ncount == 1) {
							LX = mParamSet.width / 2 - wid / 2;
							LY = mParamSet.height - hei;
						} else if (ncount == 2) {
							if (position == 1) {
								LX = mParamSet.width / 4 - wid / 2;
								LY = mParamSet.height / 2 - hei
										+ mParamSet.width * 3 / 16;
							} else if (position == 2) {
								LX = mParamSet.width / 4 * 3 - wid / 2;
								LY = mParamSet.height / 2 - hei
										+ mParamSet.width * 3 / 16;
							}
						} else if (ncount == 3) {
							if (gravity == 51) {
								LX = leftMargin + mParamSet.width / 4 - wid / 2;
								LY = mParamSet.height / 2 - hei;
							} else {
								LX = leftMargin + mParamSet.width / 2 - wid / 2;
								LY = mParamSet.height - hei;
							}
						}

					}
				} else if (mLayoutState == 0) {
					if (m_ShowMyVideoCloseBtn) {
						// A surface placed at or beyond twice the video width is raised above the
						// others together with its label and the button image.
						if (leftMargin >= mParamSet.width_video * 2)
						{
							m_MySurfaceList.get(position).m_mySurface.bringToFront();
							m_MySurfaceList.get(position).myVideoBmp.bringToFront();
							m_imageView3.bringToFront();
						}
						if (ncount == 0)
						{
							LX = mParamSet.width / 2 - wid / 2;
							LY = mParamSet.height - hei;
						}else
						{
							if (gravity == 51) {
								
								LX = 0 + mParamSet.width / 2 - wid / 2;
								LY = mParamSet.height - hei;
							} else {
								LX = leftMargin + mParamSet.width_video / 2
										- wid / 2;
								LY = mParamSet.height - hei;
							}
						}
					} else {

						if (ncount == 0) {
							LX = 0;
							LY = 0;

							wid = 0;
							hei = 0;

						} else {
							// For gravity 51 this value is overwritten just below, so the
							// zero-size case still gets a centred position.
							LX = leftMargin;
						}
						
						if (gravity == 51) {
							
							LX = 0 + mParamSet.width / 2 - wid / 2;
							LY = mParamSet.height - hei;
						} else {
							LX += mParamSet.width_video / 2 - wid / 2;
							LY = mParamSet.height - hei;
						}


					}
				} else {
					LX = 0;
					LY = 0;
					wid = 0;
					hei = 0;
				}
				((FrameLayout) (m_MySurfaceList.get(position).myVideoBmp.getParent()))
						.updateViewLayout(
								m_MySurfaceList.get(position).myVideoBmp,
								mParamSet.fpm_MyVideoBmp(LX, LY, wid, hei));
			} else {
				// Edge inset scaled from 16px at 1280 wide, e.g. 8px for a 640-wide surface.
				m_bianjieIndex = width * 16 / 1280;
				// Positions 1 to 6 are top-left, top-centre, top-right, bottom-left, bottom-centre
				// and bottom-right, each inset by m_bianjieIndex.
				if (m_osd_pos == 1) {
					updateViewPosition(m_MySurfaceList.get(0).myVideoBmp,
							mParamSet.fpm_MyVideoBmp(leftMargin
									+ m_bianjieIndex, topMargin
									+ m_bianjieIndex, wid, hei));
				} else if (m_osd_pos == 2) {
					updateViewPosition(m_MySurfaceList.get(0).myVideoBmp,
							mParamSet.fpm_MyVideoBmp(leftMargin + width / 2
									- wid / 2, topMargin + m_bianjieIndex, wid,
									hei));
				} else if (m_osd_pos == 3) {
					updateViewPosition(m_MySurfaceList.get(0).myVideoBmp,
							mParamSet.fpm_MyVideoBmp(leftMargin + width - wid
									- m_bianjieIndex, topMargin
									+ m_bianjieIndex, wid, hei));
				} else if (m_osd_pos == 4) {
					updateViewPosition(m_MySurfaceList.get(0).myVideoBmp,
							mParamSet.fpm_MyVideoBmp(leftMargin
									+ m_bianjieIndex, topMargin + height - hei
									- m_bianjieIndex, wid, hei));
				} else if (m_osd_pos == 5) {
					updateViewPosition(m_MySurfaceList.get(0).myVideoBmp,
							mParamSet.fpm_MyVideoBmp(leftMargin + width / 2
									- wid / 2, topMargin + height - hei
									- m_bianjieIndex, wid, hei));
				} else if (m_osd_pos == 6) {
					updateViewPosition(
							m_MySurfaceList.get(0).myVideoBmp,
							mParamSet.fpm_MyVideoBmp(leftMargin + width - wid
									- m_bianjieIndex, topMargin + height - hei
									- m_bianjieIndex, wid, hei));
				} else if (m_osd_pos == 0) {
					if (m_ShowMyVideoCloseBtn) {
						// The first test is always false inside this branch, so only
						// m_nShowMyVideoImg decides between template and bottom-centre placement.
						if (!m_ShowMyVideoCloseBtn || m_nShowMyVideoImg != 1) {
							updateViewPosition(
									m_MySurfaceList.get(0).myVideoBmp,
									mParamSet
											.fpm_MyVideoBmp(
													leftMargin
															+ m_osd_left
															* width
															/ nMouldWidth
															+ m_bianjieIndex,
													topMargin
															+ m_osd_top
															* height
															/ nMouldHeight
															+ m_bianjieIndex,
													wid, hei));
						} else {
							updateViewPosition(
									m_MySurfaceList.get(0).myVideoBmp,
									mParamSet
											.fpm_MyVideoBmp(
													leftMargin + width / 2
															- wid / 2
															+ m_bianjieIndex,
													topMargin + height - hei
															- m_bianjieIndex,
													wid, hei));
						}
					} else {
						updateViewPosition(m_MySurfaceList.get(0).myVideoBmp,
								mParamSet.fpm_MyVideoBmp(leftMargin + width / 2
										- wid / 2 + m_bianjieIndex, topMargin
										+ height - hei - m_bianjieIndex, wid,
										hei));
					}
				} else {
					updateViewPosition(m_MySurfaceList.get(0).myVideoBmp,
							mParamSet.fpm_MyVideoBmp(leftMargin + width / 2
									- wid / 2 + m_bianjieIndex, topMargin
									+ height - hei - m_bianjieIndex, wid, hei));
				}

			}
		} catch (Exception e) {
		}
	}

	public synchronized void dropView(View view, int position) {

	}


	public synchronized boolean onTouch(View v,
			MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_CANCEL:
			Log.d("onTouch", "ACTION_CANCEL");
			break;
		default:
			// Ids 1003 to 1014 are the video surfaces; tapping one toggles between the bottom bar
			// and the video info overlay.
			if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN)
				if (v.getId()>=1003&&v.getId()<=1012 || v.getId()==1013 || v.getId() == 1014) {	
                    if (layout_bottom.getVisibility() == View.GONE) {
                        showReturnMenuBtn(false);
    				}
                    else {
                        m_ShowVideoInfo = configEntity.isShowVideoInfo;
                        if (m_ShowVideoInfo) {
                            // Iterates m_RcvVideoMaxCount+1 entries to cover the local surface at
                            // index 0 plus every received one; the list must hold at least that
                            // many.
                            for (int i=0; i < m_RcvVideoMaxCount+1;i++) {
                                m_MySurfaceList.get(i).m_ShowVideoInfo.setVisibility(View.VISIBLE);
                            }
                            m_lost_pack_1.setVisibility(View.VISIBLE);
                            m_lost_pack_2.setVisibility(View.VISIBLE);
                        }
                        else {
                            for (int i=0; i < m_RcvVideoMaxCount+1;i++) {
                                m_MySurfaceList.get(i).m_ShowVideoInfo.setVisibility(View.GONE);
                            }
                            m_lost_pack_1.setVisibility(View.GONE);
                            m_lost_pack_2.setVisibility(View.GONE);
                        }
                        layout_bottom.setVisibility(View.GONE);
                        SetInfoShow();
                    }
                    SetMessageSurfaceIndex();
					break;
				}
			break;
		}
		// Always consumes the event, so the touched views get no further handling of this gesture.
		return true;
	}

	/* 判断点是否在矩形内 */
	public boolean GetPointIsRect(Point pt, Rect rect) {
		// Strict comparisons, so a point on the rectangle's edge counts as outside.
		if (pt.x > rect.left && pt.y > rect.top && pt.x < rect.right
				&& pt.y < rect.bottom)
			return true;
		else
			return false;
	}

	// 使聊天内容面板展开或隐藏
	private void expandChatView(Boolean in) {
		if (in) {
			mbExpand = true;
			lay_chatText.setVisibility(View.VISIBLE);
			lay_chatText.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.imm_push_down_in));
			if (mBottomLayChat.getVisibility() == View.VISIBLE)
				mBottomLayChat.setVisibility(View.GONE);
			m_imageViewchat.setImageResource(R.drawable.imm_btn_click_menu7);

		}
		 else {
			mbExpand = false;
			lay_chatText.setVisibility(View.GONE);
			lay_chatText.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.imm_push_down_out));
			m_imageViewchat.setImageResource(R.drawable.imm_btn_click_menu2);
		 }
	}

	private TextView mTvMeetingName;
	private LinearLayout mBottomLayChat;
}
