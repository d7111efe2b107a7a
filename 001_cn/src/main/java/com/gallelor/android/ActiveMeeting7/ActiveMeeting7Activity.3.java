package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.lanrator.utils.AppMessage;
import cn.com.lanrator.utils.CommonUtil;
import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.ewb.SurfaceEwb;
import com.gallelor.android.util.LayoutParamSet;
import com.gallelor.android.util.MySurfaceCLS;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Timer;
import org.json.JSONObject;

public class ActiveMeeting7Activity extends Activity implements View.OnTouchListener, View.OnClickListener
{
	public static String m_roomid = "";
	public static ActiveMeeting7Activity m_ActiveMeeting7Activity;
	static MainHandler mMainHandler;
	public static SharedPreferences sp = null;			// 存储用户偏好的变量
	public static boolean isAnonymous;
	public static LocalHelper localHelper;
	private static String versionName;
	
	
	//与界面有关的变量
	boolean m_isShowSpeak = false;

	//适配android 7.0 
	public static Boolean  mFlagAboveGingerbread;			//是否是android 2.3以上系统
	public static Boolean  mFlagAboveGingerbread2;		//是否是android 4以上系统
	public static Boolean  mFlagAboveGingerbread3;		//是否是android 7.0以上
	
	// 编码相关的变量
	public static VidEncWindow vidEncWnd = null;					//视频编码
	public static VidEncWindow2 vidEncWnd2 = null;				//视频编码
	public static SurfaceEwb surfaceEwb = null;					//白板

	//解码相关的变量
	public static ArrayList<MySurfaceCLS> m_MySurfaceList;		//显示实体集合
	public static ArrayList<StreamIDCls> m_StreamIDclsList;
	static VidDecWindow1 screenDecWnd = null;					//白板解码
	
	private AudioManager am = null;
	static AudioRecPlay audio = null;
	public static MainHandler mHandler = null;
	
	private static boolean ClearGCFinish = false;
	public static JSONObject docUploadJson = null;				//文档共享发送的json信息
	private static String docUpoadFilePath = null;				//文档共享文件路径


	public String imageFilePath = null;
	public static UserStatus mUserStatus = null;
	public static UserList mUserList = null;
	public static boolean mbServerUtf8 = false;
	protected static String mUserName = null;
	public static boolean m_UpLoadFile = false;				//是否正在上传文档
	public static boolean m_NeedShare;				//为true可以共享
	public static  boolean m_firstIsAdmin = false;			//刚进如会议是否是管理员
	public static int m_fontsize;
	public static int m_MaxBandWidth;
	public static boolean m_speak_btn_down = false;
	public static int m_GetLOSTPACK = 0;
	public static  boolean m_sticCanSpeak;				//是否可以聊天
	public static ImageView m_imageViewattendees = null;
	public static int m_ShowVideoIndex;
	public static int g_fenping = 0;
	private static String rcvText;
	public static String mRoomName = null;

	// 丢包率统计
	private static int nUpLostRate;
	private static int nUpRealLostRate;
	private static int nUpRestoreLostRate;
	private static int nDownLostRate;
	private static int nDownRealLostRate;
	private static int nDownRestoreLostRate;
	private static int nUpLostRateSum;

	public static int m_osd_color;						//水印颜色
	public static int m_osd_size;						//水印字体大小
	public static int m_osd_pos; 						//水印位置
	public static int m_osd_left; 						//水印left坐标
	public static int m_osd_top; 						//水印top坐标
	
	// ////////////////// 网络结构体变量 ///////////////////////
	public static int m_nShowMyVideoImg;		 	//本地显示到几分屏<0 不显示>
	public static int m_ShowIndex0 = 0; 					//是否显示窗口0的视频 0 不显示， 1显示
	public static int m_roomtype = 0;					//客户端登录模式
	public static int m_RcvVideoMaxCount;			//最多能接收视频数

	// /////////////////界面结构体变量///////////////////////////////////
	public static boolean m_ShowLay_EwbScr = false; 	//是否打开白板控件 true 打开 ， false 关闭
	public static boolean m_ShowMyVideoCloseBtn; 	//显示自己视频是否有关闭按钮 true 有 ， false 没有
	public static boolean m_ShowVideoInfo = false; 	
	
	public LayoutParamSet mParamSet = null; 		//视频布局变量
	public static String m_StrIP; 				 	// 记录登录IP
	public static String strVersion; 			 	// 记录版本

	// ///////////////////////////////////////////////////////////////////////////////////////////
	private static String mStrRcvText; 				// 记录接收到的文本
	private static Boolean mbExpand;
	private LinearLayout mLayToolbar; 
	public static boolean isLogined = false; 				// 是否已经发送登陆SESSION请求
	public static ArrayList<PixelVideoCls> mPixelVideoList;
	static byte[] mPixelScreen;
	static ByteBuffer bmpBufferScreen;
	public static Bitmap m_encodeViewBitmap = null;

	public ConfigEntity configEntity;
	private HeadsetPlugReceiver headsetPlugReceiver;
	private int mLastMotionX;
	private int mLastMotionY;
	public int mRawX;
	public int mRawY;
	public ImageView m_imageView1;
	public ImageView m_imageView2;
	public ImageView m_imageView3;
	SettingDialog m_settingDialog;
	LinearLayout m_settingLayout;
	Timer timerpaomadeng_id = null;
	LayoutInflater inflater = null;
	FrameLayout mFrameMain = null;
	FrameLayout mLayoutMain = null;
	FrameLayout mLayoutTop = null;
	LinearLayout layout_bottom = null;
	public FrameLayout mFrameTop = null;
	private Button mBtnNormal = null;
	public int mLayoutState;
	private int mScreenState;
	int userType;
	Thread audioThread;
	public int m_sticImageBorder;
	RelativeLayout laySnapshot;
	ImageView imageSnapshot;
	private View.OnClickListener snapshotListener;
	private CompoundButton.OnCheckedChangeListener stateChangedListener;
	public View viewPress;
	private View.OnClickListener sendTextListener;
	private EditText editFile;
	private View.OnClickListener saveNoteListener;
	private View.OnClickListener closeNoteListener;
	private TextView admin_textview;
	private SurfaceView screenView;
	private LinearLayout lay_EwbScr;
	private LinearLayout lay_chatText;
	private WebView web_chat;
	private TextView m_lost_pack_1;
	private TextView m_lost_pack_2;
	private EditText mChatInput;
	private Button mBtnSendText;
	private LinearLayout lay_Notepad;
	private Button mBtnLoad;
	private Button mBtnSave;
	private Button mBtnClose;
	private EditText mEditNote;
	private Boolean mbNoting;
	public LinearLayout lay_Menu_Btn;
	public CheckBox check_video_bottom;
	private TextView mTvMeetingName;
	private TextView mTvlost_pack;
	private LinearLayout mBottomLayChat;
	private LinearLayout menulayoutidLayout;
	private TextView mTvChat;
	public TextView mCountOnline;
	
	public void InitData()
	{
		try
		{	
			// The headset receiver is unregistered first and its field is cleared. A second call
			// then skips the unregister instead of unregistering the same receiver twice.
			if (headsetPlugReceiver != null)
			{
				unregisterReceiver(headsetPlugReceiver);
				headsetPlugReceiver = null;
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// 清除列表
		m_StreamIDclsList.clear();
		m_StreamIDclsList = null; 
		m_UpLoadFile = false;
		docUpoadFilePath = null;				//文档共享文件路径
		m_NeedShare = true;
		// This reads the static instance, so it has to run before m_ActiveMeeting7Activity is set
		// to null further down in this method.
		if(m_ActiveMeeting7Activity.timerpaomadeng_id != null)
		{
			m_ActiveMeeting7Activity.timerpaomadeng_id.cancel();
			m_ActiveMeeting7Activity.timerpaomadeng_id = null;
		}
		
		// -1 marks each watermark setting as not yet received for the next meeting.
		m_osd_color = -1;						//水印颜色
		m_osd_size = -1;						//水印字体大小
		m_osd_pos = -1; 						//水印位置
		m_osd_left = -1; 						//水印left坐标
		m_osd_top = -1; 						//水印top坐标
		
		Log.i("ActiveMeeting", "Am_nativeLogoutServer InitData();");
		// 清除SurfaceView图像
		try
		{
			// Only the bitmap references are dropped here. The surface entries stay in the list
			// until it is cleared near the end of this method.
			for(int i=0;i<m_MySurfaceList.size();i++)
			{
				m_MySurfaceList.get(i).myVideoBmp = null;
			}
		}catch(Exception ex){}
		
		// 清除SurfaceView图像数据
		try
		{
			// mFlagAboveGingerbread2 is a Boolean, so a null flag throws on unboxing; the
			// surrounding catch absorbs that. Both loops start at index 1, so entry 0 is never
			// cleared here.
			if(mFlagAboveGingerbread2 && m_MySurfaceList != null)
			{
				for(int i=1;i<m_MySurfaceList.size();i++)
				{
					m_MySurfaceList.get(i).m_GLRenderer.SetClearGLRendererData();
				}
			}
			else if(mFlagAboveGingerbread == false && m_MySurfaceList != null)
			{
				for(int i=1;i<m_MySurfaceList.size();i++)
				{
					m_MySurfaceList.get(i).m_VidDecWindow.SetClearDecWindowData();
				}
			}
		}catch(Exception ex){}
		
		// 清除编码和音频数据
		try
		{
			if (vidEncWnd != null)
			{
				vidEncWnd.ClearEncData();
			}
		}catch(Exception ex){}
		try
		{
			if(audio != null)
			{
				audio.ClearAudioData();
			}
		}catch(Exception ex){}
		
		// 清除白板
		if(surfaceEwb != null)
		{
			surfaceEwb.ClearSurfaceEwb();
		}
		
		UserStatus.bHandup = false; // 是否是举手状态
		UserStatus.bIsAssistant = false; // 是否是助教
		UserStatus.bRun_course = false; // 是否正在上课
		UserStatus.bSpeaker = false; // 是否是发言人
		UserStatus.bIsAdmin = false; // 是否是管理员
		
		mLayoutState = 0;
		mScreenState = 0;
		isLogined = false;
		m_ShowLay_EwbScr = false;
		m_ShowMyVideoCloseBtn = true;
		m_ShowVideoInfo = false;
		m_roomtype  = 0;
		m_ShowIndex0 = 0; 
		m_nShowMyVideoImg = -1;
		m_StrIP = "";
		strVersion = "";
		m_sticImageBorder = 0;
		mbExpand = false;
		mStrRcvText = "";
		versionName = "";
		m_speak_btn_down = false;
		m_GetLOSTPACK = 0;
		m_sticCanSpeak = true;
		m_imageViewattendees = null;  
		m_ShowVideoIndex = 0;
		g_fenping = 0;
		
		// -1 means no loss rate has been reported yet. The running sum starts again from 0.
		nUpLostRate = -1;			// 上行丢包率
		nUpRealLostRate = -1;		// 上行丢包率
		nUpRestoreLostRate = -1;		// 上行恢复包率
		nDownLostRate = -1;			// 下行丢包率
		nDownRealLostRate = -1;		// 下行丢包率
		nDownRestoreLostRate = -1;	// 下行恢复包率
		nUpLostRateSum = 0;
		mRawX = -1;
		mRawY = -1;
		mLastMotionX = -1;
		mLastMotionY = -1;
		
		try
		{
			if(audioThread != null)
			{
				audioThread.stop();
				audioThread = null;
			}
		}catch(Exception ex){}
		try
		{
			// Message 1068 tells the login screen that the meeting state has been torn down. It is
			// sent only if that handler still exists.
			if(Login1Activity.myHandler!=null) 
			{
				Message msg = AppMessage.GetMessage(Login1Activity.myHandler, 1068);
				Login1Activity.myHandler.sendMessage(msg);
			}
		}catch(Exception ex){}
	
		m_isDecoder = true;
		m_ActiveMeeting7Activity = null;
		mMainHandler = null;
		m_roomid = "";
		isAnonymous = false;
		// Each pixel buffer is released before the list itself is dropped. The list must be
		// non-null at this point.
		for(int i=0;i<mPixelVideoList.size();i++)
		{
			mPixelVideoList.get(i).PixelVideo = null;
			mPixelVideoList.get(i).bmpBufferVideo = null;
		}
		mPixelVideoList = null;
		mPixelScreen = null;
		mHandler = null;
		bmpBufferScreen = null;
		isLogined = false;
		configEntity = null; // 存储配置信息
		mParamSet = null; // 视频布局变量
		localHelper = null; // 偏好工具类

		// 适配android 7.0
		mFlagAboveGingerbread = false; // 是否是android 2.3以上系统
		mFlagAboveGingerbread2 = false; // 是否是android 4以上系统
		mFlagAboveGingerbread3 = false; // 是否是android 7.0以上

		// 编码相关的变量
		vidEncWnd = null; // 视频编码
		vidEncWnd2 = null; // 视频编码
		surfaceEwb = null; // 白板

		// 解码相关的变量
		screenDecWnd = null; // 白板解码

		am = null;
		audio = null;
		imageFilePath = null;

		mUserStatus = null;
		mUserList = null; // 参会人员列表
		mbServerUtf8 = false; // 标识服务器是否是UTF8编码
		mUserName = null;
		m_firstIsAdmin = false;
		// The bitmap is recycled before its reference is dropped so its pixel memory is freed at
		// once rather than left to the collector.
		if(m_encodeViewBitmap != null)
		{
			m_encodeViewBitmap.recycle();
			m_encodeViewBitmap = null;
		}
		if(m_MySurfaceList != null)
		{
			m_MySurfaceList.clear();
			m_MySurfaceList = null;
		}
		
		m_fontsize = 0;
		m_ShowLay_EwbScr = false; // 是否打开白板控件 true 打开 ， false 关闭
		m_ShowMyVideoCloseBtn = true; // 显示自己视频是否有关闭按钮 true
										// 有 ， false 没有
		m_ShowVideoInfo = false;
		// These are the defaults for the next login: a bandwidth of 64 and up to 9 received
		// videos.
		m_MaxBandWidth = 64;
		m_roomtype = 0;
		m_ShowIndex0 = 0; // 是否显示窗口0的视频 0 不显示， 1显示
		m_nShowMyVideoImg = -1; // 本地显示到几分屏<0 不显示>
		m_RcvVideoMaxCount = 9; // 最多接收视频数
		m_StrIP = "";
		strVersion = "";
		m_sticImageBorder = 0;

		mLayToolbar = null;
		m_settingDialog = null;
		m_settingLayout = null;
		laySnapshot = null;
		imageSnapshot = null;
		snapshotListener = null;
		stateChangedListener = null;
		viewPress = null;
		m_isShowSpeak = false;
		sendTextListener = null;
		editFile = null;
		saveNoteListener = null;
		closeNoteListener = null;
		admin_textview = null;
		screenView = null;
		lay_EwbScr = null;

		lay_chatText = null;
		try
		{
			// The order matters here. The blank page is loaded, loading is stopped and the clients
			// are detached, and only then is the view destroyed. Any failure, including a null
			// view, is swallowed.
			web_chat.loadUrl("about:blank");
			web_chat.stopLoading();
			web_chat.setWebChromeClient(null);
			web_chat.setWebViewClient(null);
			web_chat.destroy();
			web_chat = null;
		}
		catch(Exception ex){}

		m_lost_pack_1 = null;
		m_lost_pack_2 = null;
		mbExpand = false;
		mChatInput = null;
		mBtnSendText = null;
		mStrRcvText = null;
		versionName = null;
		lay_Notepad = null;
		mBtnLoad = null;
		mBtnSave = null;
		mBtnClose = null;
		mEditNote = null;
		mbNoting = false;
		lay_Menu_Btn = null;
		check_video_bottom = null;
		mTvMeetingName = null;
		mTvlost_pack = null; // 上行丢包率
		mBottomLayChat = null;
		menulayoutidLayout = null;
		mTvChat = null;
		mPbVolumeIn = null;
		mPbVolumeOut = null;

		mCountOnline = null;
		m_imageView1 = null;
		m_imageView2 = null;
		m_imageView3 = null;
		m_speak_btn_down = false;
		editorActionListener = null;
		m_GetLOSTPACK = 0;
		m_sticCanSpeak = true;
		m_imageViewspeak = null;
		m_imageViewchat = null;
		m_imageViewwb = null;
		m_imageViewwb_layout = null;
		m_imageViewfenping = null;
		m_imageViewattendees = null;
		m_imageViewsetting = null;
		all_menu_electronic_hands = true;

		m_ShowVideoIndex = 0;
		g_fenping = 0;
		fenpingdlg = null;
		m_Meeting_GridView_Dlg = null;
		m_firstSpeakOpen = true;
		isShowEwbScr = false;
		rcvText = null;
		mRoomName = null;
		inflater = null;
		try
		{
			// getChildCount is never negative, so every non-null container is emptied. A null
			// container throws, and that exception is caught.
			if(mLayoutMain.getChildCount() >= 0)
			{
				mLayoutMain.removeAllViews();
				mLayoutMain = null;
			}
		}catch(Exception ex){}
		
		try
		{
			if(mFrameTop.getChildCount() >= 0)
			{
				mFrameTop.removeAllViews();
				mFrameTop = null;
			}
		}catch(Exception ex){}
		
		try
		{
			if(mLayoutTop.getChildCount() >= 0)
			{
				mLayoutTop.removeAllViews();
				mLayoutTop = null;
			}
		}catch(Exception ex){}
		
		try
		{
			if(mFrameMain.getChildCount() >= 0)
			{
				mFrameMain.removeAllViews();
				mFrameMain = null;
			}
		}catch(Exception ex){}
		
		try
		{
			if(layout_bottom.getChildCount() >= 0)
			{
				layout_bottom.removeAllViews();
				layout_bottom = null;
			}
		}catch(Exception ex){}
		
		// These repeat the resets above so each field ends up null even when the emptying step
		// threw before clearing it.
		mLayoutMain = null;
		mFrameMain = null;
		mLayoutTop = null;
		mFrameTop = null;
		layout_bottom = null;
		mFrameTop = null;
		mBtnNormal = null;
		
		// ClearGCFinish records that teardown has finished. The waiting layout then replaces the
		// meeting screen.
		ClearGCFinish = true;
		Log.i("ActiveMeeting","ClearGCFinish");
		setContentView(R.layout.imm_waiting);
		userType = 1;
		 sp = null;
		  docUploadJson = null;
	}
	/**
	 * Directories are deleted depth first so each one is empty before its own delete. The result
	 * of delete is ignored, so this always returns true.
	 */
	public static boolean deleteFile(File file) {  
        //判断是否是目录  
        if (file.isDirectory()) {  
            //获取文件夹下包含的所有文件对象  
            File[] files = file.listFiles();  
            for (File tempFile : files) {  
                deleteFile(tempFile);  
            }  
        }  
        //删除文件  
        file.delete(); 
        return true;  
    }  
	

	/**
	 * This passes its flag straight through. Every call in this class passes false.
	 */
	private synchronized void showToolbar(boolean isHide) {
		showReturnMenuBtn1(isHide);
	}
	private void initToolbar() {
		// The inflater must already be set, or this throws.
		mLayToolbar = (LinearLayout) inflater.inflate(R.layout.imm_view_toolbar, null);
		
		check_video_bottom = (CheckBox) mLayToolbar.findViewById(R.id.imm_checkVideo);
		check_video_bottom.setOnCheckedChangeListener(stateChangedListener);
		check_video_bottom.setOnClickListener(this);
		// A resource id above 0 for the hide-setting name hides the settings entry in the menu.
		if(CommonUtil.getResourceID(this, getString(R.string.imm_is_hide_setting), "string", 0) > 0)
		{
			imm_all_menu_setting_layout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	
	@Override
	public synchronized void onClick(View v) {
		// Some views are matched by raw ids rather than R.id constants. 1260 also opens settings,
		// 1201 resets the layout state, and 1031 opens the whiteboard choice dialog.
		int viewId = v.getId();
		if (viewId == R.id.imm_button_userlist) {

		} else if (viewId == R.id.imm_button_sound) {
			showToolbar(false);
		} else if (viewId == R.id.imm_button_handup) {
			showToolbar(false);
		} else if (viewId == R.id.imm_button_layout) {
			showToolbar(false);
		} else if (viewId == R.id.imm_button_setting || viewId == 1260) {
			showToolbar(false);
			goSettingActivity();
		} else if (viewId == R.id.imm_button_chat) {
			// If the chat view is not built yet, the toggle is ignored and the toolbar state is
			// left unchanged.
			if(lay_chatText == null)
				return;
			expandChatView(!mbExpand);
			showToolbar(false);
		} else if (viewId == R.id.imm_button_notepad) {
			mbNoting = !mbNoting;
			showNotepad(mbNoting);
			showToolbar(false);
		} else if (viewId == R.id.imm_button_snapshot) {

		} else if (viewId == R.id.imm_button_exit) {
			showToolbar(false);			
			backListener(1);
		} else if (viewId == R.id.imm_tv_chat) {
			expandChatView(true);
		} else if (viewId == 1201) {
			mLayoutState = 0;
			refreshUI();
		} else if (viewId == R.id.imm_checkVideo) {
			showToolbar(false);
			// Message 1064 is sent to the main handler, which must be non-null when the video box
			// is clicked.
			Message msg1064 = AppMessage.GetMessage(mHandler, 1064);
			mHandler.sendMessage(msg1064);
		} else if (viewId == R.id.imm_checkSpeak) {

		} else if (viewId == R.id.imm_checkUserList || viewId == R.id.imm_checkHand) {
			showToolbar(false);
		}  else if (viewId == R.id.imm_all_menu_hangup) { // 菜单 - 挂断
			exit();
		} else if (viewId == 1262) {
			
		} else if (viewId == 1031) {
			OpenCloseEwbScrBtn();
		} else if (String.valueOf(viewId).startsWith("1003")) {
			
		}else if(viewId == 1021)
		{
			nativeOpenCloseVideo(m_MySurfaceList.get(1).getM_nSrcID(),
			         m_MySurfaceList.get(1).getnChannel());
		}else if(viewId == 1022)
		{
			nativeOpenCloseVideo(m_MySurfaceList.get(2).getM_nSrcID(),
			         m_MySurfaceList.get(2).getnChannel());
		}else if(viewId == 1023)
		{
			nativeOpenCloseVideo(m_MySurfaceList.get(3).getM_nSrcID(),
			         m_MySurfaceList.get(3).getnChannel());
		}
	}
	/**
	 * The positive button makes the whiteboard full screen. The negative button shrinks it to the
	 * small encode-video position and marks it closed.
	 */
	public void OpenCloseEwbScrBtn()
	{
		new AlertDialog.Builder(this)
        .setTitle("请选择")
        .setPositiveButton("全屏白板", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SetMessageSurfaceIndex();
                dialog.dismiss();
            }
        })
        .setNegativeButton("关闭白板", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {
                updateViewPosition(lay_EwbScr,  mParamSet.fpm_minEncVideo());
                m_ShowLay_EwbScr = false;
                dialog.dismiss();
            }
        })
        .show();
	}
	
	 public void goInviteActivityInputActivity()
	 {
			try {
				 // If both the package name and the upper-interface class are set, that class is
				 // started directly. Otherwise the code picks a fallback.
				 String apk = CommonUtil.getApkPackageName(this);
					String clsName = getResources().getString(R.string.imm_sdk_call_upper_interface_clsname);
					if(CommonUtil.isBlank(apk)||CommonUtil.isBlank(clsName)){
						// For userType above 0 the organisation contact class is tried first. If
						// it does not belong to this package, the plain contact class is used
						// instead.
						if(userType > 0)
						{
							 clsName = getResources().getString(R.string.imm_sdk_call_org_constact_interface_clsname);
							 if(!clsName.startsWith(apk))
							 {
								 clsName = getResources().getString(R.string.imm_sdk_call_constact_interface_clsname);
							 }
							   ComponentName componentName = new ComponentName(apk,  clsName);
							   Intent intent = new Intent();
							   intent.setComponent(componentName);
							   this.startActivity(intent);
						}else{
							// Request code 13 identifies the result returned from
							// InviteActivityInput.
							startActivityForResult(new Intent(this, InviteActivityInput.class),13);
						}
						
					}else{
						ComponentName componentName = new ComponentName(apk,  clsName);
						Intent intent = new Intent();
						intent.setComponent(componentName);
						this.startActivity(intent);
					}
	 		} catch (Exception e) {
				Log.e("call_upper", "sdk_call_upper_interface_error");
	 		} 
			// The grid dialog is dismissed on every path, including after a failed launch, so it
			// must be non-null here.
			m_Meeting_GridView_Dlg.dismiss();
		}
	
}
