package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanrator.utils.AppMessage;
import com.gallelor.android.ewb.SurfaceEwb;
import com.gallelor.android.util.LayoutParamSet;
import com.gallelor.android.util.MySurfaceCLS;
import com.gallelor.android.util.ScrollTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ActiveMeeting7Activity extends Activity implements View.OnTouchListener,
		View.OnClickListener {
	// Handler ====================
	public static MainHandler mHandler;

	public static int m_RcvVideoMaxCount;
	public static ArrayList<MySurfaceCLS> m_MySurfaceList;
	public static Boolean mFlagAboveGingerbread;
	public static Boolean mFlagAboveGingerbread2;

	public static VidEncWindow vidEncWnd;
	public static SurfaceEwb surfaceEwb;
	static VidDecWindow1 screenDecWnd;

	/* UI */
	LayoutInflater inflater = null;
	FrameLayout mFrameMain = null;
	FrameLayout mLayoutMain = null;
	FrameLayout mLayoutTop = null;
	LinearLayout layout_bottom = null;

	public FrameLayout mFrameTop = null;

	private Button mBtnNormal = null;
	public LayoutParamSet mParamSet = null;
	private static String mStrRcvText;

	/* NoteFile */
	static String mNotefilePath;

	protected static String mUserName;

	public static boolean m_ShowVideoInfo;

	private static Boolean mbExpand;

	/**
	 * Per-slot stream details: slot index, frame size, bytes received and frame rate.
	 */
	public class videoData {
		public int nIndex = 0;
		public int nWidth = 0;
		public int nHeight = 0;
		public int nGetDataLength = 0;
		public int m_frame_rate = 0;
	}

	/**
	 * 初始化init AllTopWindow 界面
	 */
	public void initTopWindow() {
		// Collapses the chat panel only when it is expanded, so calling this again has no effect.
		if (mbExpand) {
			mbExpand = false;
			lay_chatText.setVisibility(View.GONE);
			lay_chatText.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.imm_push_down_out));
		}
	}

	/* SurfaceView */
	private TextView admin_textview;
	private SurfaceView screenView;

	private LinearLayout lay_EwbScr;
	private LinearLayout lay_DefaultScr;

	/* ChatText */
	private LinearLayout lay_chatText;
	private WebView web_chat;
	private TextView m_lost_pack_1;
	private TextView m_lost_pack_2;
	private EditText mChatInput;
	private Button mBtnSendText;

	/* Notepad */
	private LinearLayout lay_Notepad;
	private Button mBtnLoad;
	private Button mBtnSave;
	private Button mBtnClose;
	private EditText mEditNote;

	/* TitleBar and bottom */
	public LinearLayout lay_Menu_Btn;
	public ImageView m_imageView1;
	public ImageView m_imageView2;
	public ImageView m_imageView3;
	private TextView mTvMeetingName;
	private TextView mTvlost_pack;
	private LinearLayout mBottomLayChat;

	private TextView mTvChat;
	private ProgressBar mPbVolumeIn;
	private ProgressBar mPbVolumeOut;
	public ImageView m_imageViewspeak;
	public ImageView m_imageViewchat;
	public ImageView m_imageViewwb;
	public LinearLayout m_imageViewwb_layout;
	public ImageView m_imageViewfenping;
	public static ImageView m_imageViewattendees;
	public ImageView m_imageViewsetting;
	public ImageView m_hangup;
	public ImageView m_camara_change;
	public ImageView imm_all_menu_video_controll;
	public ImageView imm_all_menu_video_model;
	public LinearLayout imm_all_menu_hangup_layout;
	public LinearLayout imm_all_menu_camara_change_layout;
	public LinearLayout imm_all_menu_voicetospeak_layout;
	public LinearLayout imm_all_menu_fenping_layout;
	public LinearLayout imm_all_menu_attendees_layout;
	public LinearLayout imm_all_menu_document_layout;
	public LinearLayout imm_all_menu_setting_layout;
	public LinearLayout imm_all_menu_video_controll_layout;
	public LinearLayout imm_all_menu_video_model_layout;

	TextView imm_all_menu_voicetospeak_text;
	TextView imm_all_menu_video_controll_text;
	TextView imm_all_menu_video_model_text;
	TextView m_imageViewattendees_text;
	private ScrollTextView paomadeng_id;
	public ImageView m_playclose;

	/**
	 * 初始化init UI 界面
	 * 
	 */
	private void initUI() {
		m_playclose = new ImageView(this);
		m_playclose
				.setBackgroundResource(R.drawable.imm_activerecorderattach_louder_off);
		mLayoutMain = (FrameLayout) inflater.inflate(R.layout.imm_layout_main,
				null);
		m_imageView1 = (ImageView) mLayoutMain
				.findViewById(R.id.imm_imageviewid1);
		m_imageView2 = (ImageView) mLayoutMain
				.findViewById(R.id.imm_imageviewid2);
		m_imageView3 = (ImageView) mLayoutMain
				.findViewById(R.id.imm_imageviewid3);
		paomadeng_id = (ScrollTextView) mLayoutMain
				.findViewById(R.id.paomadeng_id);
		mTvChat = (TextView) mLayoutMain.findViewById(R.id.imm_tv_chat);
		mBottomLayChat = (LinearLayout) mLayoutMain
				.findViewById(R.id.imm_layChat);
		// Alpha 100 of 255 leaves the chat bar about 40% opaque; the bottom bar below uses 235,
		// about 92%.
		mBottomLayChat.getBackground().setAlpha(100);
		/* mFrameTop, 最顶层的Layout */
		mLayoutTop = new FrameLayout(this);
		mLayoutTop.setLayoutParams(mParamSet.fpm_match_parent());
		mFrameMain = new FrameLayout(this);
		mFrameTop = new FrameLayout(this);
		// Touches on the top overlay are read but never consumed, so they always reach the views
		// beneath it.
		mFrameTop.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public synchronized boolean onTouch(View v, MotionEvent event) {
				float xpos = event.getX();
				float ypos = event.getY();
				int action = event.getAction() & MotionEvent.ACTION_MASK;
				return false;
			}
		});
		mFrameMain.addView(mLayoutMain, mParamSet.fpm_match_parent());
		// mFrameTop is added after mLayoutMain so it draws above it.
		mFrameMain.addView(mFrameTop, mParamSet.fpm_match_parent());
		mBtnNormal = new Button(this);
		// Fixed ids such as 1201, 1013 and 1014 let the shared onClick and onTouch handlers tell
		// these views apart.
		mBtnNormal.setId(1201);
		mBtnNormal
				.setBackgroundResource(R.drawable.imm_button_return_layout_normal);
		mBtnNormal.setOnClickListener(this);

		layout_bottom = (LinearLayout) inflater.inflate(
				R.layout.imm_view_bottom, null);
		layout_bottom.bringToFront();
		layout_bottom.getBackground().setAlpha(235);
		admin_textview = (TextView) layout_bottom
				.findViewById(R.id.imm_admin_textview);
		mTvMeetingName = (TextView) layout_bottom
				.findViewById(R.id.imm_meeting_name);
		mTvlost_pack = (TextView) layout_bottom
				.findViewById(R.id.imm_lostpack_id);
		menulayoutidLayout = (LinearLayout) layout_bottom
				.findViewById(R.id.imm_menulayoutid);

		mPbVolumeIn = (ProgressBar) layout_bottom
				.findViewById(R.id.imm_progressBar_volume_in);
		mPbVolumeOut = (ProgressBar) layout_bottom
				.findViewById(R.id.imm_progressBar_volume_out);

		mTvChat.setOnClickListener(this);

		lay_EwbScr = new LinearLayout(this);
		lay_EwbScr.setId(1013);
		lay_EwbScr.setOnTouchListener(this);
		lay_DefaultScr = new LinearLayout(this);
		lay_DefaultScr.setId(1014);
		lay_DefaultScr.setOnTouchListener(this);
		// A failure to set the background is logged and the default screen keeps no background.
		try {
			lay_DefaultScr
					.setBackgroundResource(R.drawable.imm_all_video_close_bg);
		} catch (Exception e) {
			e.printStackTrace();
			Log.i("ActiveMeeting", "lay_DefaultScr null");
		}
		lay_chatText = (LinearLayout) inflater.inflate(
				R.layout.imm_view_chat_text, null);
		m_lost_pack_1 = (TextView) inflater.inflate(R.layout.imm_textview_info,
				null);
		m_lost_pack_2 = (TextView) inflater.inflate(R.layout.imm_textview_info,
				null);

		web_chat = (WebView) lay_chatText.findViewById(R.id.imm_web_chat);
		mChatInput = (EditText) lay_chatText.findViewById(R.id.imm_edit_input);
		mBtnSendText = (Button) lay_chatText.findViewById(R.id.imm_btn_send);
		mChatInput
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView v, int actionId,
							KeyEvent event) {
						// IME_NULL covers the Enter key on a hardware keyboard as well as the send
						// action; done only hides the keyboard and sends nothing.
						if (actionId == EditorInfo.IME_NULL
								|| actionId == EditorInfo.IME_ACTION_SEND) {
							sendText();
							return true;
						} else if (actionId == EditorInfo.IME_ACTION_DONE) {
							try {
								InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(v.getWindowToken(),
										InputMethodManager.HIDE_NOT_ALWAYS);
							} catch (Exception e) {
								e.printStackTrace();
							}
							return true;
						}
						return false;
					}
				});
		web_chat.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Links of the form iapp:userid= are the sender names built in sendText; they are
				// swallowed here and in shouldOverrideUrlLoading so tapping a name never navigates
				// the chat view.
				if (url.contains("iapp:userid=")) {
					return;
				} else
					super.onPageStarted(view, url, favicon);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				web_chat.postDelayed(new Runnable() {
					@Override
					public void run() {
						// Content height is in CSS pixels, so it is scaled before comparing with
						// the view height; if everything fits the view scrolls to the top,
						// otherwise to the bottom so the newest chat line shows.
						int height = (int) (web_chat.getContentHeight() * web_chat
								.getScale());
						int webViewHeight = web_chat.getHeight();
						if (height <= webViewHeight) {
							height = 0;
						} else {
							height -= webViewHeight;
						}
						web_chat.scrollTo(0, height);
					}
				}, 80);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (url.contains("iapp:userid=")) {
					return true;
				}
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		mBtnSendText.setOnClickListener(sendTextListener);

		lay_Notepad = (LinearLayout) inflater.inflate(R.layout.imm_view_notepad,
				null);
		mEditNote = (EditText) lay_Notepad.findViewById(R.id.imm_edit_notepad);
		mBtnLoad = (Button) lay_Notepad.findViewById(R.id.imm_btn_load);
		mBtnSave = (Button) lay_Notepad.findViewById(R.id.imm_btn_save);
		mBtnClose = (Button) lay_Notepad.findViewById(R.id.imm_btn_close);
		mBtnLoad.setOnClickListener(saveNoteListener);
		mBtnSave.setOnClickListener(saveNoteListener);
		mBtnClose.setOnClickListener(closeNoteListener);

		lay_Menu_Btn = (LinearLayout) inflater.inflate(
				R.layout.imm_layout_all_mueu, null);
		m_imageViewspeak = (ImageView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_voicetospeak);
		m_imageViewchat = (ImageView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_written_communication);
		m_imageViewwb = (ImageView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_electronic_whiteboard);
		m_imageViewwb_layout = (LinearLayout) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_electronic_whiteboard_layout);
		m_imageViewfenping = (ImageView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_fenping);
		m_imageViewattendees = (ImageView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_attendees);
		m_imageViewattendees_text = (TextView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_attendees_text);
		m_imageViewsetting = (ImageView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_setting);
		m_hangup = (ImageView) lay_Menu_Btn.findViewById(R.id.imm_all_menu_hangup);
		m_camara_change = (ImageView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_camara_change);
		imm_all_menu_video_controll = (ImageView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_video_controll);

		imm_all_menu_hangup_layout = (LinearLayout) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_hangup_layout);
		imm_all_menu_camara_change_layout = (LinearLayout) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_camara_change_layout);
		imm_all_menu_voicetospeak_layout = (LinearLayout) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_voicetospeak_layout);
		imm_all_menu_fenping_layout = (LinearLayout) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_fenping_layout);
		imm_all_menu_attendees_layout = (LinearLayout) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_attendees_layout);
		imm_all_menu_document_layout = (LinearLayout) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_document_layout);
		imm_all_menu_setting_layout = (LinearLayout) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_setting_layout);
		imm_all_menu_video_controll_layout = (LinearLayout) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_video_controll_layout);

		imm_all_menu_voicetospeak_text = (TextView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_voicetospeak_text);
		imm_all_menu_video_controll_text = (TextView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_video_controll_text);
		imm_all_menu_video_model_layout = (LinearLayout) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_video_model_layout);
		imm_all_menu_video_model = (ImageView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_video_model);
		imm_all_menu_video_model_text = (TextView) lay_Menu_Btn
				.findViewById(R.id.imm_all_menu_video_model_text);
		// Slot 0 holds the local camera preview and slots 1..m_RcvVideoMaxCount hold received
		// video, so the list grows by m_RcvVideoMaxCount + 1 entries; a remote slot i is handed
		// decoder index i - 1.
		for (int i = 0; i < m_RcvVideoMaxCount + 1; i++) {
			MySurfaceCLS tempdata;
			tempdata = new MySurfaceCLS();

			if (i == 0) {
				tempdata.m_mySurface = new SurfaceView(this);
			} else {
				// The renderer for remote slots is chosen by the two flags: mFlagAboveGingerbread2
				// takes priority and gives a GL surface, then mFlagAboveGingerbread gives a
				// VideoRender, and only when both are false does the slot get a VidDecWindow.
				if (mFlagAboveGingerbread2) {
					tempdata.m_GLRenderer = new GLRenderer(this, i - 1, false);
					tempdata.m_mySurface = new DrawGLSurfaceView(this,
							tempdata.m_GLRenderer);
				} else {
					tempdata.m_mySurface = new SurfaceView(this);
					if (mFlagAboveGingerbread) {
						tempdata.m_videoRender = new VideoRender(this, i - 1,
								tempdata.m_mySurface, false);
						tempdata.m_videoRender.setBackgroundBitmap(BitmapFactory
								.decodeResource(getResources(),
										R.drawable.imm_background_video_on));
					} else {
						tempdata.m_VidDecWindow = new VidDecWindow(this, i - 1);
					}
				}
			}
			// View ids 1003 + i follow 1001 (screenView) and 1002 (surfaceEwb); with
			// m_RcvVideoMaxCount of 10 the last slot gets 1013, the id given to lay_EwbScr, so
			// larger counts make ids overlap.
			tempdata.m_mySurface.setId(1003 + i);
			tempdata.m_videoData = new videoData();
			tempdata.m_ShowVideoInfo = (TextView) inflater.inflate(
					R.layout.imm_textview_info, null);
			tempdata.m_ShowVideoInfo.setTextColor(getResources().getColor(
					R.color.imm_white));
			tempdata.m_ShowVideoInfo.setBackgroundColor(getResources()
					.getColor(R.color.imm_time_color));
			tempdata.m_ShowVideoInfo.getBackground().setAlpha(150);
			// Only the local preview starts with a rectangle index of 0; remote slots start at -1.
			if (i == 0) {
				tempdata.setM_mySurfaceRect(0);
			} else {
				tempdata.setM_mySurfaceRect(-1);
			}

			tempdata.m_mySurface.setOnClickListener(this);
			tempdata.m_mySurface.setOnTouchListener(this);
			m_MySurfaceList.add(tempdata);
		}
		screenView = new SurfaceView(this);

		surfaceEwb = new SurfaceEwb(this);
		screenView.setId(1001);
		surfaceEwb.setId(1002);

		vidEncWnd = new VidEncWindow(this);
		screenDecWnd = new VidDecWindow1(this);

		lay_EwbScr.addView(surfaceEwb, new WindowManager.LayoutParams(-1, -1));
		lay_EwbScr.addView(screenView, new WindowManager.LayoutParams(-1, -1));

		int width = mParamSet.width;
		int height = mParamSet.height;

		// The local camera encoder draws into slot 0's surface, which is always a plain
		// SurfaceView.
		vidEncWnd.createCv(m_MySurfaceList.get(0).m_mySurface, width, height, 0);

		screenDecWnd.createVv(screenView, mParamSet.width, mParamSet.height, 0);
		// Only slots built with a VidDecWindow need createVv; in the other branches m_VidDecWindow
		// stays null and this call would throw.
		if (!mFlagAboveGingerbread2 && !mFlagAboveGingerbread) {
			for (int j = 1; j < m_RcvVideoMaxCount + 1; j++) {
				m_MySurfaceList.get(j).m_VidDecWindow.createVv(
						m_MySurfaceList.get(j).m_mySurface, width, height, 0);
			}
		}

		// Assumes at least four entries exist, so m_RcvVideoMaxCount must be 3 or more or get(j)
		// throws.
		for (int j = 0; j < 4; j++) {
			m_MySurfaceList.get(j).myVideoBmp = new ImageView(this);
			m_MySurfaceList.get(j).myVideoBmp
					.setLayoutParams(new WindowManager.LayoutParams(
							WindowManager.LayoutParams.WRAP_CONTENT,
							WindowManager.LayoutParams.WRAP_CONTENT));
		}
	}

	private View.OnClickListener sendTextListener;

	/* 发送聊天文字 */
	private void sendText() {
		String strText = mChatInput.getText().toString();
		// Empty text, or text while UserStatus.bBanText is set, is not sent, but the input box is
		// cleared in either case.
		if (!strText.equals("") && !UserStatus.bBanText) {
			// The user name and message are HTML-escaped so their text cannot add markup to the
			// chat page; the user id goes into the link unescaped.
			String strSend = "<span style=\"font-size:10pt;line-height:18pt\"><Font face=宋体 color=228800><a href=\"iapp:userid="
					+ UserStatus.mMyUserID
					+ "\">"
					+ TextUtils.htmlEncode(String.valueOf(mUserName))
					+ ":</a>&nbsp;"
					+ TextUtils.htmlEncode(strText) + "<br>" + "  </Font></span>";
			// The sender keeps its own copy in mStrRcvText, then message 1029 is posted so the
			// handler can refresh the chat view.
			mStrRcvText += strSend;
			// The byte array and its length come from two separate getBytes() calls in the
			// platform default charset, so both must keep using the same encoding.
			nativeChatText(strSend.getBytes(), strSend.getBytes().length);
			Message msg = AppMessage.GetMessage(mHandler, 1029);
			mHandler.sendMessage(msg);
			mChatInput.setText("");
			return;
		}
		mChatInput.setText("");
	}

	/* 笔记本存储文件路径 */
	private EditText editFile;

	/**
	 * Returns true once the save dialog is shown, not once the file is written; the write happens
	 * only when the user confirms.
	 */
	private Boolean saveNote() {
		final String strText = mEditNote.getText().toString();
		// An empty note is refused, so the dialog never writes a zero-length file.
		if (strText.equals("")) {
			Toast.makeText(this,
					mNotefilePath + getString(R.string.imm_note_empty),
					Toast.LENGTH_SHORT).show();
			return false;
		}
		editFile = new EditText(this);
		// The path field is prefilled with the last used path when there is one.
		if (!mNotefilePath.equals("")) {
			editFile.setText(mNotefilePath);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(getString(R.string.imm_dlg_note_title));
		builder.setView(editFile);
		builder.setPositiveButton(getString(R.string.imm_ok),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The path typed in the dialog replaces mNotefilePath before the write is
						// tried, so a path that fails is still kept for later loads.
						mNotefilePath = editFile.getText().toString();
						File f = new File(mNotefilePath);
						try {
							// FileOutputStream creates or truncates the file, so the exists()
							// check after it is normally true; on an exception the stream is not
							// closed and the path is not saved to preferences.
							FileOutputStream writer = new FileOutputStream(f);
							if (f.exists()) {
								writer.write(strText.getBytes());
								writer.flush();
								writer.close();
								Toast.makeText(ActiveMeeting7Activity.this,
										getString(R.string.imm_note_save_success),
										Toast.LENGTH_SHORT).show();
								SharedPreferences preference = getSharedPreferences(
										"ACTIVEMEETING_PREF", MODE_PRIVATE);
								SharedPreferences.Editor edit = preference
										.edit();
								// The path is stored under "NotePath" in ACTIVEMEETING_PREF only
								// after a write succeeds.
								edit.putString("NotePath", mNotefilePath);
								edit.commit();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
		builder.setNegativeButton(getString(R.string.imm_cancel1),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.create().show();
		return true;
	}

	/**
	 * Returns true only when the note file was read into the editor.
	 */
	private Boolean loadNote() {
		// Without a stored path there is nothing to load.
		if (mNotefilePath.equals(""))
			return false;
		File f = new File(mNotefilePath);
		try {
			FileInputStream reader = new FileInputStream(f);
			if (f.exists()) {
				// available() is used as the file size and a single read() fills the buffer; bytes
				// are decoded in the default charset, matching how saveNote wrote them.
				byte[] b = new byte[reader.available()];
				reader.read(b);
				String strReadNote = new String(b);
				mEditNote.setText(strReadNote);
				reader.close();
				return true;
			} else {
				Toast.makeText(this,
						getString(R.string.imm_note_not_fond),
						Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Log.d("ActiveMeeting", "loadNote error!");
			e.printStackTrace();
		}
		return false;
	}

	private View.OnClickListener closeNoteListener;
	private LinearLayout menulayoutidLayout;

	private View.OnClickListener saveNoteListener;

	/* 打开or关闭笔记界面 */
	private void showNotepad(Boolean bShow) {
		// Visibility changes before the animation starts, so the slide-in is visible and the
		// slide-out runs on a view that is already gone.
		if (bShow) {
			lay_Notepad.setVisibility(View.VISIBLE);
			lay_Notepad.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.imm_push_down_in));
		} else {
			lay_Notepad.setVisibility(View.GONE);
			lay_Notepad.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.imm_push_down_out));
		}
	}

}
