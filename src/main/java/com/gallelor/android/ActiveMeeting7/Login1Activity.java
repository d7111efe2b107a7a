/*
 * Runs the login step for a meeting session. It turns launch-intent data, given either as a URI
 * path or as a "prefix:key=value&..." string, into fields, builds one ampersand-joined parameter
 * string from them and hands it to the native connect call on ActiveMeeting7Activity. After that,
 * numbered messages delivered to the static MyHandler drive the rest: showing or auto-joining
 * rooms, reconnecting with a forced login, clearing state, or reporting login errors. onCreate
 * must set m_LoginActivity and myHandler before getParameterByIntent runs, because that call can
 * start a connection. The handler reaches the activity only through that static field. Choosing a
 * room ends the activity with RESULT_OK and a "roomName" extra.
 */
package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.Toast;

import cn.com.lanrator.adapter.ImmJoinRoomAdapter;
import cn.com.lanrator.utils.AppMessage;
import cn.com.lanrator.utils.CommonUtil;
import cn.com.lanrator.utils.MeetingListBack;
import cn.com.lanrator.utils.SpUtil;
import cn.com.lanrator.view.CustomStyleDialog;
import cn.com.lanrator.vo.Room;

import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.domain.ConfigService;

import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Login screen. Its state is spread over instance fields, its own statics and static fields of
 * ActiveMeeting7Activity, and login, reconnect and room selection all read and write them.
 */
public class Login1Activity extends Activity implements View.OnClickListener{
	private String TAG = "Login1Activity";
	
	/**
	 * Current instance, assigned in onCreate and cleared by SetClearData; MyHandler calls every
	 * activity method through this field, not through its weak reference.
	 */
	public static Login1Activity m_LoginActivity ;
	public static final String PREF = "ACTIVEMEETING_PREF";
	public static final String PREF_SERVERIP = "ServerIP";
	public static final String PREF_SERVERPORT = "ServerPort";
	public static final String PREF_ENTERPRISE = "Enterprise";
	public static final String PREF_USERNAME = "UserName";
	public static final String PREF_PASSWORD = "Password";
	public static final String PREF_ROOMID = "RoomID";
	public static final String PREF_CLASSPWD = "PasswordMeeting";
	public static final String PREF_PROTOCOL = "Protocol";
	public static final String PREF_CHECKSAVEPASSWORD = "CheckSavePassword";
	public static final String PREF_CHECKANONYMOUS = "CheckAnonymous";
	public static final String PREF_CHECKENTERPRISE = "CheckEnterprise";
	public static final String PREF_NOTEPATH = "NotePath";
	public static final String PREF_APPLETYPE = "applyType";

	/**
	 * Preferences key holding a JSON object whose member names are room ids; changeNotifyRoomList
	 * deletes one member and then raises the flag stored under the key below.
	 */
	public static final String LOGED_NOTIFY_ROOM_INFOS = "loged.notify.room.infos.storage.json";
	public static final String LOGED_NOTIFY_ROOM_INFOS_UPDATE = "loged.notify.room.infos.update";
	
	/**
	 * Static so that outside code can post to the live login screen; recreated on each onCreate
	 * and set to null by SetClearData.
	 */
	public static MyHandler myHandler ;
	private SharedPreferences sp ;
	
	public static final int REQ_LOGIN_list=30;   //请求码
	private static final int REQ_LOGIN_list_cancel=31;   //请求码
	private ListView mMeetingList = null;
	/**
	 * Last two MAC octets read as one hex number (0 when unknown), sent as "hid" in the login
	 * parameters.
	 */
	private int mHID = 0;            //本地id             硬件码
	String txtRoomID = "";
	String txtServerIP = "";
	String txtEnterpriseName = "";
	/**
	 * Used as "srvtcpport" unless the intent supplies a srvtcpport value.
	 */
	String txtServerPort = "11010";
	String txtUserName = "";
	String txtPasswordUser = "";
	String txtPasswordMeeting = "";
	
	/**
	 * Passed through unchanged as "guid"; loginAreaID below is passed the same way as "areaid".
	 */
	String loginGUID = "";
	String loginAreaID = "";
	
	String mRoomName = "";
	
	/**
	 * Used as "srvip" whenever configEntity.isLiveUC is set; the ServerUTF8 intent key replaces it
	 * with whatever txtServerIP holds at that moment.
	 */
	public String LIVEUC_SERVER = "srv.meeting-host.example";
	/**
	 * Optional master addresses; loginMeeting appends each non-empty one, paired with port 11010,
	 * only in LiveUC mode.
	 */
	public String MASTER_IP0 = "";
	public String MASTER_IP1 = "";
	public String MASTER_IP2 = "";
	/**
	 * Room password taken from the "classpwd" intent key; rcvNotifyShowMeetingList compares it
	 * with the password of the only room offered.
	 */
	String m_classpwd = "";
	public boolean m_isBack = false;
	public ImageView imm_imageView1 = null;
	public RelativeLayout imm_title_login  = null;
	public LinearLayout imm_title_loginlist  = null;
	public EditText imm_firmName = null;
	
	public String mUserName;

	AlphaAnimation alphaAnimation2;
	public static MeetingListBack m_MeetingListBack ;//login back
	String roomid_input = "";
	/**
	 * Full connect string kept after loginMeeting so a forced-login retry can append
	 * "&forceKickout=1" and call SetCOnnectServer again.
	 */
	public String m_params = "";
	/**
	 * Filter text from the search box; an empty string lists every room.
	 */
	public String m_seachmeetinginfo = "";
	
	/**
	 * True once the room list is on screen; while true, onLayoutClick leaves the keyboard alone.
	 */
	private boolean showMeeting = false;
	List<Room> m_roomList = null;

	/**
	 * Set when the parameters came from a URI path; together with a non-zero struserID it makes
	 * loginMeeting store login state.
	 */
	boolean bool1 = false;
	int struserID = 0;
    
	
	/**
	 * ***********************************
	 * 流程
	 * ***********************************
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The assignments below set every login field back to its default before the intent is
		// read again.
		super.onCreate(savedInstanceState);
		mHID=0;            //本地id             硬件码
		txtRoomID = "";
		txtServerIP = "";
		txtEnterpriseName = "";
		txtServerPort = "11010";
		txtUserName = "";
		txtPasswordUser = "";
		txtPasswordMeeting = "";

		loginGUID = "";
		loginAreaID = "";

		mRoomName = "";
		m_classpwd = "";

		m_isBack = false;
		setContentView(R.layout.imm_login);
		imm_imageView1 = (ImageView) findViewById(R.id.imm_imageView1);
		imm_title_login  = (RelativeLayout) findViewById(R.id.imm_title_login);
		imm_title_loginlist  = (LinearLayout) findViewById(R.id.imm_title_loginlist);
		imm_firmName = (EditText) findViewById(R.id.imm_firmName);
		
		/* 背景图片 */
		imm_imageView1.setVisibility(View.VISIBLE);
		// The background depends on whether the intent data contains "activemeeting". The drawable
		// is looked up by the name in a string resource, and the built-in drawable is passed as
		// the last argument.
		if(isActiveMeetingRoomList()){
			resID = CommonUtil.getResourceID(this, getString(R.string.imm_iativemeeting_login_roomlist_third_party) , "drawable", R.drawable.imm_login_acitvemmeeting_bg);
		}else{
			resID = CommonUtil.getResourceID(this, getString(R.string.imm_login_meeting_bg_third_party) , "drawable", R.drawable.imm_login_meeting_bg);
		}
		imm_imageView1.setBackgroundResource(resID);

		// Both statics must exist before getParameterByIntent, which may connect and so cause
		// handler messages to arrive.
		myHandler = new MyHandler(this);
		m_LoginActivity = this;
		/* 读取配置文件 */
		configEntity = ConfigService.LoadConfig(this);
		/* 自动登录页面和列表页面 隐藏 */
		imm_title_login.setVisibility(View.GONE);
		imm_title_loginlist.setVisibility(View.GONE);
		/* 设置全屏 */
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		/* 屏幕长亮 */
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// 设置硬件GUID码
		mHID = LocalMacAddressToInt(getLocalMacAddress());
		// sp must be set here, because changeNotifyRoomList reads it a few lines below.
		sp = SpUtil.getSharePerference(this);

	    findViews();
		setListeners();

		restorePrefs();

		// 传递的参数活动的参数
		getParameterByIntent();
		// Without intent parameters txtRoomID is still "", so parseInt throws and no stored entry
		// is touched; with parameters but no roomid key it is "0".
		try {
			changeNotifyRoomList(Integer.parseInt(txtRoomID));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		// Auto-login runs only when the config asks for it, LiveUC mode is off and m_params is
		// still empty. A non-empty m_params means getParameterByIntent already called
		// loginMeeting.
		if (!configEntity.isAutoLogin||configEntity.isLiveUC==true||!"".equals(m_params))
		{
			
		}else{
			loginMeeting();
		}
		
		
		/* 监视输入房间号 */
		imm_firmName.addTextChangedListener(new TextWatcher()
		{
		    // Holds the latest text from onTextChanged so that afterTextChanged, which runs after
		    // it, can use it.
		    private CharSequence temp;
		    public void onTextChanged(CharSequence s, int start, int before, int count) 
		    {
		        temp = s;
		    }

		    public void beforeTextChanged(CharSequence s,int start, int count,int after) {
		    }

		    public void afterTextChanged(Editable arg0) 
		    {
		    	m_seachmeetinginfo = temp + "";
		    	showMeetingList();
		    }
		});
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}

	 private NotificationManager mNotificationManager;
	    private Notification mNotification;
		private int resID;
		private PendingIntent mPendingIntent;
		private Intent mIntent;

		public String getLocalMacAddress() {
			  // Returns null when the Wi-Fi service reports no connection info, and
			  // LocalMacAddressToInt turns that into 0.
			  WifiManager wifi = (WifiManager) this.getSystemService(Context.WIFI_SERVICE);
		      WifiInfo info = wifi.getConnectionInfo();
		      if (info == null){
		    		return null;
		      }
		      return info.getMacAddress();
		 }
		
	    /**
		 * MacAddress 转 Integer
		 * 
		 */
		public int LocalMacAddressToInt(String str) {
			// Keeps the last two octets only, so the result lies from 0 to 65535. For example,
			// "aa:bb:cc:dd:0e:1f" gives "0e1f", which parses as 3615. A string that does not have
			// exactly six colon-separated groups gives 0.
			int LocalMacAddress32 = 0;
			
			if(str == null){
				Log.d(TAG, "getMacAddress : null ");
				return 0;
			} else {
				//截取后两组mac地址
				String [] strMac2Group = str.split(":");
				if(strMac2Group.length == 6){
					str = strMac2Group[4]+strMac2Group[5];
				} else {
					return 0;
				}
			}
			
			LocalMacAddress32 = Integer.parseInt(str, 16);
			return LocalMacAddress32;
		}
		private ConfigEntity configEntity;
		private ImmJoinRoomAdapter joinRoomAdapter;
		
		
	private void findViews() 
	{
		mMeetingList = (ListView) findViewById(R.id.lv_join_roomList);
	}
	
	@Override
	public void finish() 
	{
		super.finish(); 
	}
	
	/**
	 * 点击其他地方隐藏输入法
	 * @param v
	 */
	public void onLayoutClick(View v) {
		// getCurrentFocus can return null when nothing has focus; the NullPointerException that
		// follows is caught and printed.
		if (!showMeeting) {
			try {

				InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			} catch (Exception e) {
			    e.printStackTrace();
			}
		}
	}
	
	/**
	 * 根据参数loginMeeting
	 * 
	 */
	void loginMeeting()
	{
		// Builds "&key=value" pairs whose content depends on two switches: LiveUC mode and
		// anonymous login. The order of steps is fixed: build, save, store the room id, set the
		// file directory, then connect.
		String strparams = "";
		if (configEntity.isLiveUC==true)
		{		
			if (ActiveMeeting7Activity.isAnonymous) //匿名
			{
				// Anonymous LiveUC login needs a room id. Without one it shows a toast and returns
				// before m_params is set or any connection is made.
				if(txtRoomID==null || "".equals(txtRoomID))
				{
					Toast.makeText(this, getString(R.string.imm_tip_inputRoomID), Toast.LENGTH_SHORT).show();
					return;
				}
				strparams += ("&srvip="+LIVEUC_SERVER);
				strparams += "&username="+txtUserName;
				strparams += "&classpwd="+txtPasswordMeeting;
				strparams += "&usertype=0";
				strparams += "&anonymoususer=1";
				strparams += "&roomid=" +  txtRoomID;
				strparams += "&password=" + txtPasswordMeeting;
			}
			else
			{
				strparams += ("&srvip="+LIVEUC_SERVER);
					// A user name that already contains "|" is sent as is; otherwise the
					// enterprise name is put in front, so enterprise "ent" and user "user1" become
					// "ent|user1".
					if(txtUserName.indexOf("|")>=0){
						strparams += ("&username="+txtUserName);
					}else{
						strparams += "&username="+txtEnterpriseName+"|"+txtUserName;
					}
				
				strparams += "&roomid=" +  txtRoomID;
				strparams += "&password=" + txtPasswordUser;
				// Writes login state to the "IMM_IPHONE" preferences file, and the sp field points
				// at that file from here on.
				if(bool1 && struserID != 0 )
				{
					/* 设为登录状态 */
					sp = getSharedPreferences("IMM_IPHONE", Context.MODE_PRIVATE);
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("loginname", ConfigEntity.USERNAME);
					editor.putInt("userId", struserID);
					editor.putString("username", txtEnterpriseName+"|"+ConfigEntity.USERNAME);
					editor.putString("password", ConfigEntity.USERPASSWORD);
					editor.commit();
				}
			}
			// In LiveUC mode applyType 0 sends appver=2, applyType 1 sends appver=1, and any other
			// value sends no appver. The non-LiveUC branch below falls back to appver=2.
			if (configEntity.applyType==0)
			{
				strparams += "&appver=2";
			}
			else if (configEntity.applyType==1)
			{
				strparams += "&appver=1";
			}
            // LiveUC connections are always marked UTF-8, which tells SetCOnnectServer not to use
            // GBK.
            ActiveMeeting7Activity.mbServerUtf8 = true;
            strparams += "&serverutf8=1";
		}
		else
		{
			if (ActiveMeeting7Activity.isAnonymous) //匿名
			{
				strparams += ("&srvip="+txtServerIP);
				strparams += "&username="+txtUserName;
				strparams += "&classpwd="+txtPasswordMeeting;
				strparams += "&usertype=0";
				strparams += "&anonymoususer=1";
				strparams += "&roomid=" +  txtRoomID;
				strparams += "&password=" + txtPasswordMeeting;
			}
			else
			{
				strparams += ("&srvip="+txtServerIP);
				strparams += "&username="+txtUserName;
				strparams += "&roomid=" +  txtRoomID;
				strparams += "&password=" + txtPasswordUser;
			}
			if (configEntity.applyType==0)
			{
				strparams += "&appver=2";
			}
			else if (configEntity.applyType==1)
			{
				strparams += "&appver=1";
			}
			else
			{
				strparams += "&appver=2";
			}
			/* 公司master服务器 特殊处理 */
			if(txtServerIP.equals("srv.meeting-host.example"))
			{
				ActiveMeeting7Activity.mbServerUtf8 = true;
				strparams += "&serverutf8=1";
			}
			else
			{
				ActiveMeeting7Activity.mbServerUtf8 = false;
			}
			// getParameterByIntent sets txtRoomID to "0" by default, so a roomname is sent only
			// when no roomid key was given or the given room id was "0".
			if("0".equals(txtRoomID) && mRoomName != null)
			{
				strparams += "&roomname=" +  mRoomName;
			}
		}
		
		/* 加上master服务器的ip */
		if(configEntity.isLiveUC==true){
			if(!MASTER_IP0.equals("")){
				strparams += "&master_ip0="+MASTER_IP0 ;
				strparams += "&master_port0="+"11010" ;
			}
			if(!MASTER_IP1.equals("")){
				strparams += "&master_ip1="+MASTER_IP1 ;
				strparams += "&master_port1="+"11010" ;
			}
			if(!MASTER_IP2.equals("")){
				strparams += "&master_ip2="+MASTER_IP2 ;
				strparams += "&master_port2="+"11010" ;
			}
		}

		strparams += "&srvtcpport=" + txtServerPort;
		strparams += "&rcvprotocol=" + configEntity.protocol;
		strparams += "&sendprotocol=" + configEntity.protocolsend;
		if(loginGUID != null )
        {
			strparams += "&guid="+loginGUID;
        }
		strparams += "&hid="+mHID;
        if(loginAreaID != null )
        {
        	strparams += "&areaid="+loginAreaID;
        }

		savePrefs();
		ActiveMeeting7Activity.m_roomid = txtRoomID;
		m_params = strparams;
		// Passes the local file path and the app's files directory as bytes before the connect
		// call.
		ActiveMeeting7Activity.nativeSetFileDir(ActiveMeeting7Activity.mLocalFilePath.getBytes(),
				getApplicationContext().getFilesDir().getAbsolutePath().getBytes());
		SetCOnnectServer();
	}
	

	
    public void SetCOnnectServer()
    {
    	// The encoding of the parameter string follows mbServerUtf8. If GBK encoding throws, the
    	// exception is printed and nativeConnectServer is skipped, but nativeSetIPVersion below
    	// still runs.
    	if(ActiveMeeting7Activity.mbServerUtf8==false)
        {
        	try {
        		ActiveMeeting7Activity.nativeConnectServer(m_params.getBytes("GBK"), 3, UDPServer.PORT);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        else
        {
        	ActiveMeeting7Activity.nativeConnectServer(m_params.getBytes(), 3, UDPServer.PORT);
        }
    	ActiveMeeting7Activity.nativeSetIPVersion(ActiveMeeting7Activity.m_StrIP.getBytes(),ActiveMeeting7Activity.strVersion.getBytes());
    }
	
	/**
	 * ***********************************
	 *  显示会议室列表信息
	 * ***********************************
	 */
	public void showMeetingList() {
		
		if (m_roomList == null) 
		{
			m_roomList = new ArrayList<Room>();
		}
		else
		{
			m_roomList.clear();
		}
		if (ActiveMeeting7Activity.mClassList.roomList.size() > 0) 
		{
			for (Iterator iterator = ActiveMeeting7Activity.mClassList.roomList.iterator(); iterator
							.hasNext();) 
			{
				ClassList.ClassInfo classInfo = (ClassList.ClassInfo) iterator.next();
				Room room = new Room();
				room.roomId = classInfo.roomid;
				room.roomName = classInfo.roomName;
				room.roomPass = classInfo.roomPass;
    			room.nTOnline = classInfo.nTOnline;
    			room.onlineUser = classInfo.nOnlineUser;
    			room.nTotalUser = classInfo.nTotalUser;
    			if(m_seachmeetinginfo.equals(""))
    			{
    				m_roomList.add(room);
    			}
    			else
    			{
    				if(classInfo.roomName.contains(m_seachmeetinginfo) || (classInfo.roomid+"").contains(m_seachmeetinginfo))
    				{
    					m_roomList.add(room);
    				}
    			}
				
			}
		}
		
		joinRoomAdapter = new ImmJoinRoomAdapter(this, m_roomList);
		AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() 
    	{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position,long id) {
				
				final Room room = m_roomList.get(position);
				// A non-null roomPass only triggers the prompt. Whether the password is right is
				// decided by the return value of nativeLoginRoom, where 0 counts as success.
				if(room.roomPass != null) { //需要输入密码
					final EditText editPwd = new EditText(Login1Activity.this);
					AlertDialog dialog = new AlertDialog.Builder(Login1Activity.this)
						.setTitle(getString(R.string.imm_meeting_password_title))
						.setView(editPwd)
						.setPositiveButton(getString(R.string.imm_ok), new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								
								try {

									InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(editPwd.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								} catch (Exception e) {
								    e.printStackTrace();
								}
								
								String str = editPwd.getText().toString();
								// An empty password is refused before the native call, and the
								// dialog closes without logging in.
								if ("".equals(str))
								{
									Toast.makeText(getApplicationContext(),
											getResources().getString(R.string.imm_password_no_null),
											Toast.LENGTH_SHORT).show();
									return;
								}
								// On success the room id is recorded, showMeeting is cleared and
								// the activity finishes with the room name; any non-zero return
								// only shows a toast.
								if (ActiveMeeting7Activity.nativeLoginRoom(room.roomId, str.getBytes(), str.length()) == 0) {
									showMeeting = false;
									ActiveMeeting7Activity.m_roomid = room.roomId+"";
									Intent intent = new Intent();
									intent.putExtra("roomName", room.roomName);
									setResult(RESULT_OK, intent);
									finish();
								} else {
									Toast.makeText(getApplicationContext(),
												getResources().getString(R.string.imm_room_password_error),
												Toast.LENGTH_SHORT).show();
								}
							}
						})
						.setNegativeButton(getString(R.string.imm_cancel1), new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								
								try {
	
									InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(editPwd.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
								} catch (Exception e) {
								    e.printStackTrace();
								}
							}
						}).create();
					dialog.show();
				} else 
				{
					// Rooms without a password are joined directly; the return value of
					// nativeLoginRoom is not checked here.
					ActiveMeeting7Activity.m_roomid = room.roomId+"";
					ActiveMeeting7Activity.nativeLoginRoom(room.roomId, null, 0);
					showMeeting = false;				
					Intent intent = new Intent();
					intent.putExtra("roomName", room.roomName);
					setResult(RESULT_OK, intent);
					finish();//返回到场次列表
					
				}
			}
		};
		mMeetingList.setAdapter(joinRoomAdapter);
		mMeetingList.setOnItemClickListener(listener);
		showMeeting = true;
	}
	
	/**
	 * onActivityResult 返回函数
	 * 
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// For REQ_LOGIN_list every result code finishes this screen, but only RESULT_OK is passed
		// back to the caller, and always with an empty intent.
		super.onActivityResult(requestCode, resultCode, data);
		//用switch把请求码列举出来
		switch (requestCode) 
		{
		case REQ_LOGIN_list: // 点击了登录
		{
			if (resultCode == RESULT_OK) // 登录成功
			{
				setResult(RESULT_OK, new Intent());
				finish();
			}
			else 
			{
				finish();
			}
		}
			break;
		}
	}
	
	public void rcvNotifyShowMeetingList()
	{
		// The callback is told first, before the room count picks one of three paths.
		if(m_MeetingListBack!= null)
		{
			m_MeetingListBack.Meetinglistback();
		}
        // More than one room: the background is hidden and both title areas are shown together
        // with the filterable list.
        if (ActiveMeeting7Activity.mClassList.roomList.size() > 1)//用来显示多个场次
        {
            imm_imageView1.setVisibility(View.GONE);
            imm_title_login.setVisibility(View.VISIBLE);
            imm_title_loginlist.setVisibility(View.VISIBLE);
			showMeetingList();
        }
        else if(ActiveMeeting7Activity.mClassList.roomList.size() == 1)
        {
            // A single room is joined without showing any list. If it has no password it is joined
            // at once; if it has one, m_classpwd must equal roomPass exactly, otherwise a toast is
            // shown and the screen stays open.
            if(ActiveMeeting7Activity.mClassList.roomList.get(0).roomPass==null)
            {
            	ClassList.ClassInfo info = ActiveMeeting7Activity.mClassList.roomList.get(0);
                ActiveMeeting7Activity.nativeLoginRoom(info.roomid, null, 0);
                ActiveMeeting7Activity.m_roomid = info.roomid+"";
    			Intent intent = new Intent();
    			intent.putExtra("roomName", info.roomName);
    			setResult(RESULT_OK, intent);
    			finish();
            } 
            else
            {
            	if(m_classpwd.equals(ActiveMeeting7Activity.mClassList.roomList.get(0).roomPass))
            	{
            		ClassList.ClassInfo info = ActiveMeeting7Activity.mClassList.roomList.get(0);
                    ActiveMeeting7Activity.nativeLoginRoom(info.roomid, m_classpwd.getBytes(), m_classpwd.length());
        			Intent intent = new Intent();  
        			ActiveMeeting7Activity.m_roomid = info.roomid+"";
        			intent.putExtra("roomName", info.roomName);
        			setResult(RESULT_OK, intent);  
        			finish();
            	}
            	else
            	{
            		Toast.makeText(this,getResources().getString(R.string.imm_no_login_room),Toast.LENGTH_LONG).show();
            	}
            }
        } 
        else
        {
            try {
				// No rooms: after the user confirms, the screen finishes and activityeixt notifies
				// the main handler. Any exception while building the dialog is swallowed.
				new AlertDialog.Builder(this)
						.setTitle(getString(R.string.imm_prompt))
						.setMessage(getString(R.string.imm_room_no_use))
						.setPositiveButton(getString(R.string.imm_ok),new DialogInterface.OnClickListener() {
							    public void onClick(DialogInterface dialog,int which)
							    {
							        finish();
							        activityeixt();
							    }
									}).show();
			} catch (Exception e) {
			}

        }
    }
	public void activityeixt()
	{
		// Sends message 1019 to ActiveMeeting7Activity's handler, but only when that handler
		// exists.
		if(ActiveMeeting7Activity.mHandler != null)
		{
			Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler, 1019);
			ActiveMeeting7Activity.mHandler.sendMessage(msg);
		}
	}
	private void restorePrefs() 
	{

		// Only the note path is copied from the loaded config into ActiveMeeting7Activity.
		ActiveMeeting7Activity.mNotefilePath = configEntity.notePath;
	}
	
	/**
	 * 获取从intent传递过来的参数：包括第一次创建自动登录，和从第一次登录onActivityResult后登录
	 */
	public void getParameterByIntent() {

        // Reads parameters from one of two sources and then calls loginMeeting. Any exception
        // during parsing, such as a non-numeric value for a numeric key, ends the method in the
        // outer catch, so no login starts.
        Intent intent = getIntent(); 
        if(intent == null){
        	return;
        }
        /* 判断是否使用自动登录的方式访问本activity */
        Uri uri2 = getIntent().getData();
        try 
		{ 
	        String strparams;
	        // First source: a URI with scheme, host and path. The parameters are the path without
	        // its leading slash, so a path "/roomid=5&srvip=h" gives "roomid=5&srvip=h".
	        if (uri2 != null && uri2.getScheme() != null && uri2.getHost() != null&& uri2.getPath() != null) 
	        {
	            Log.i("ActiveMeeting7", "scheme=" + uri2.getScheme() + " host=" + uri2.getHost());
	            // An empty path makes charAt throw; the outer catch swallows it and no login takes
	            // place.
	            if (uri2.getPath().charAt(0) == '/')
	            {
	                strparams = uri2.getPath().substring(1);
	            } else 
	            {
	                strparams = uri2.getPath();
	            }
	            bool1 = true;
	        } else {	
	            // 获取intent传递过来的参数
	        	strparams = intent.getDataString();

	        	if(strparams == null)
	        	{
	        		return;
	        	}
	            // Second source: the data string must contain "activemeeting" or "liveuc", which
	            // also sets LiveUC mode; anything else returns without logging in.
	            if (strparams.contains("activemeeting")) {
	                configEntity.isLiveUC = false;
	            } else if (strparams.contains("liveuc")) {
	                configEntity.isLiveUC = true;
	            } else 
	            {
		    		return;
		    	}
	            //获取冒号后面的参数
	        	strparams = (String) strparams.subSequence(strparams.indexOf(':') + 1, strparams.length());
	        }
        	txtRoomID = "0";

		    /* 获取传递的参数 */
		    String[] params = strparams.split("&");
		    for(String param : params)	
		    {
		    	// split("=") keeps only the text between the first and second "=", so
		    	// "password=a=b" gives "a". Pairs with an empty value split into a single element
		    	// and are skipped.
		    	String[] keyEntity = param.split("=");
		    	if (keyEntity.length > 1) 
		    	{
		    		 // 1.srvip
		    		if (keyEntity[0].compareToIgnoreCase("srvip") == 0) 
		    		{
		    			txtServerIP = keyEntity[1];
		    			SharedPreferences sp = SpUtil.getSharePerference(this);
		    			SharedPreferences.Editor editor = sp.edit();
		    			editor.putString("join_et_server",keyEntity[1]);
		    			editor.commit();
		    		} 
		    		// 2.企业名字
		    		else if (keyEntity[0].compareToIgnoreCase("enterprisename") == 0) 
		    		{
		    			txtEnterpriseName = keyEntity[1];
		    		}  
		    		// 3.服务器端口
		    		else if (keyEntity[0].compareToIgnoreCase("srvtcpport") == 0) 
		    		{
		    			txtServerPort = keyEntity[1];
		    		} 
		    		// 4.用户名字
		    		else if (keyEntity[0].compareToIgnoreCase("username") == 0) 
		    		{	
		    			// isAnonymous is read when this key is reached, so an anonymoususer=1
		    			// placed after username does not undo a name that was already decoded.
		    			if(ActiveMeeting7Activity.isAnonymous == false)
		    			{
		    				txtUserName = URLDecoder.decode(keyEntity[1],"UTF-8");
		    			}
		    		} 
		    		// 5.用户昵称
		    		else if (keyEntity[0].compareToIgnoreCase("nickname") == 0)
		    		{
		    			 // A nickname fills the user name only if it is still empty at that point,
		    			 // so a username key earlier in the string wins.
		    			 if (txtUserName == null || txtUserName.equals("")) 
		    			{
		    				 txtUserName = URLDecoder.decode(keyEntity[1],"UTF-8");
		    			}
		    		} 
		    		// 6.密码
		    		else if (keyEntity[0].compareToIgnoreCase("password") == 0) 
		    		{
		    			txtPasswordUser = keyEntity[1];
		    			// The password is also put into the config, which the login-state save in
		    			// loginMeeting reads back.
		    			configEntity.USERPASSWORD = keyEntity[1]; //密码
		    		} 
		    		// 7.房间号
		    		else if (keyEntity[0].compareToIgnoreCase("roomid") == 0) 
		    		{
		    			txtRoomID = keyEntity[1];
		    		} 
		    		// 8.房间密码
		    		else if (keyEntity[0].compareToIgnoreCase("classpwd") == 0)
		    		{
		    			txtPasswordMeeting = keyEntity[1];		    			
		    			m_classpwd = keyEntity[1];		    			
		    		}  
		    		// 9.协议
		    		else if (keyEntity[0].compareToIgnoreCase("sendprotocol") == 0)
		    		{
		    			// parseInt here, as for the other numeric keys below, throws on text that
		    			// is not a number, which aborts the whole parse and the login.
		    			configEntity.protocolsend = Integer.parseInt(keyEntity[1]);
		    		}  
		    		else if (keyEntity[0].compareToIgnoreCase("revprotocol") == 0)
		    		{
		    			configEntity.protocol = Integer.parseInt(keyEntity[1]);
		    		}
		    		// 10.anonymous 匿名登录 0/1
		    		else if (keyEntity[0].compareToIgnoreCase("anonymoususer") == 0) {
		    			ActiveMeeting7Activity.isAnonymous = Integer.parseInt(keyEntity[1]) == 1 ? true : false;
		    		}
		    		// 11.guid
		    		else if (keyEntity[0].compareToIgnoreCase("guid") == 0) {
		    			loginGUID = keyEntity[1];
		    		}
		    		// 12.areaid
		    		else if (keyEntity[0].compareToIgnoreCase("areaid") == 0) {
		    			loginAreaID = keyEntity[1];
		    		}
		    		// 12.appver
		    		else if (keyEntity[0].compareToIgnoreCase("AppVer") == 0) {
		    			configEntity.applyType = Integer.parseInt(keyEntity[1]);
		    		}
		    		// 12.roomname
		    		else if (keyEntity[0].compareToIgnoreCase("roomname") == 0) {
		    			mRoomName = keyEntity[1];
		    		}
		    		// mode
		    		else if (keyEntity[0].compareToIgnoreCase("mode") == 0) {
		    			ActiveMeeting7Activity.mode = Integer.parseInt(keyEntity[1]);
            		}
		    		//userId
		    		else if (keyEntity[0].compareToIgnoreCase("userid") == 0) {
		    			struserID = Integer.parseInt(keyEntity[1]);
            		}
		    		// 0==GBK  1==UTF8
		    		else if (keyEntity[0].compareToIgnoreCase("ServerUTF8") == 0) {
		    			int int_4=Integer.parseInt(keyEntity[1]);
		    			if(int_4==0){
		    				configEntity.isLiveUC = false;
		    			}else{
		    				configEntity.isLiveUC = true;
		    				LIVEUC_SERVER = txtServerIP;
		    			}
                    }
		    		else if (keyEntity[0].compareToIgnoreCase("master_ip0") == 0) {
		    			MASTER_IP0 = keyEntity[1];
                    }
		    		else if (keyEntity[0].compareToIgnoreCase("master_ip1") == 0) {
		    			MASTER_IP1 = keyEntity[1];
                    }
		    		else if (keyEntity[0].compareToIgnoreCase("master_ip2") == 0) {
		    			MASTER_IP2 = keyEntity[1];
                    }

                }
            }

            // Reached only if every pair parsed without an exception.
            loginMeeting();
        } catch (Exception e) {
            e.printStackTrace();
        }
		
	}
	
	public String toStringHex2(String s) {
	     // Removes every "%" and then reads hex pairs as UTF-8 bytes, so "%41%42" gives "AB". An
	     // odd trailing character is dropped, and a pair that fails to parse leaves a zero byte.
	     s = s.replaceAll("%", "");
	     byte[] baKeyword = new byte[s.length() / 2];
	     for (int i = 0; i < baKeyword.length; i++) {
	      try {
	       baKeyword[i] = (byte) (0xff & Integer.parseInt(s.substring(
	         i * 2, i * 2 + 2), 16));
	      } catch (Exception e) {
	       e.printStackTrace();
	      }
	     }
	      try {
	   	   s = new String(baKeyword, "utf-8");
	   	  } catch (Exception e1) {
	   	   e1.printStackTrace();
	   	  }
	     return s;
	    }
	
	public static String toStringHex1(String s) {
	     // Same decoding as toStringHex2 but without removing "%", so the input must be plain hex
	     // pairs such as "4142".
	     byte[] baKeyword = new byte[s.length() / 2];
	     for (int i = 0; i < baKeyword.length; i++) {
	      try {
	       baKeyword[i] = (byte) (0xff & Integer.parseInt(s.substring(
	         i * 2, i * 2 + 2), 16));
	      } catch (Exception e) {
	       e.printStackTrace();
	      }
	     }
	     try {
	      s = new String(baKeyword, "utf-8");
	     } catch (Exception e1) {
	      e1.printStackTrace();
	     }
	     return s;
	    }
	
	public String toStringHex(String s,int h) {
		// Input without "%" comes back unchanged.
		if(s.indexOf("%")<0){
			return s;
		}
		String zhongwen = "";
        // Copies plain characters one at a time. Each "%" starts a chunk of h characters that is
        // decoded as hex bytes. With h=6, "a%41%42b" becomes "a", then "AB" from "%41%42", then
        // "b", giving "aABb".
        while(s.indexOf("%")>=0){
        	 if(s.indexOf("%")==0){
        		 // At least h characters must remain at each "%". substring is outside the try
        		 // blocks, so a shorter tail throws out of the method.
        		 String s1 = s.substring(0,h);
        		 s = s.substring(h);
        		 s1 = s1.replaceAll("%", "");
        		 byte[] baKeyword = new byte[s1.length() / 2];
        		 for (int i = 0; i < baKeyword.length; i++) {
       				 try {
        				  baKeyword[i] = (byte) (0xff & Integer.parseInt(s1.substring(
        					 i * 2, i * 2 + 2), 16));
        				} catch (Exception e) {
        				 e.printStackTrace();
        				}
        		}
        		 try {
        		 s1 = new String(baKeyword,"utf-8");
        		 zhongwen = zhongwen+s1;
        		 } catch (Exception e) {
        			 e.printStackTrace();
        		 }
        	 }
        	 else
        	 {
        		 zhongwen =  zhongwen + s.substring(0,1);
        		 s = s.substring(1);               		 
        	 }
		}
       
        zhongwen = zhongwen + s;
		return zhongwen;
	}
	
	//等待对话框
	private Dialog mDlg_waiting=null;	
	private LinearLayout layDialog = null;
	LayoutInflater inflater = null;     
	void initWaitingDialog()
	{
		// Full-screen waiting dialog that reuses the background chosen in onCreate, so it must be
		// built after resID has been set.
		mDlg_waiting=new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		
		inflater = getLayoutInflater();
		layDialog = (LinearLayout) inflater.inflate(R.layout.imm_waiting1, null);
		layDialog.setBackgroundResource(resID);
		mDlg_waiting.setContentView(layDialog);
		
	}
	  public static class MyHandler extends Handler {
	        /**
	         * Used only to check that an activity is still referenced; all work is then done
	         * through the static m_LoginActivity.
	         */
	        WeakReference<Activity> mActivityReference;

	        public MyHandler(Activity activity) {
	            mActivityReference = new WeakReference<Activity>(activity);
	        }

	        public MyHandler(Looper looper) {
				super(looper);
			}

	        @Override
	        public void handleMessage(Message msg) 
	        {
	        	try 
	        	{
	        		// Any exception in handleMessage, including one caused by a cleared
	        		// m_LoginActivity, ends in the empty catch and the message is dropped.
	        		final Activity activity = mActivityReference.get();
		            if (activity == null) {
		                return;
		            }
		            super.handleMessage(msg);	            	
					switch (msg.what) {
					case 1069: // 显示会议列表
						{
							m_LoginActivity.rcvNotifyShowMeetingList();
						}
						break;
					case 1068: // 清理数据
						{
							m_LoginActivity.SetClearData();
						}
						break;
					case 1070: // 直接退出
					{
						// Tells the callback, then closes with result code 21.
						if(m_MeetingListBack!= null)
						{
							m_MeetingListBack.finishMeetingsuccessBack();
						}
						m_LoginActivity.setResult(21);
						m_LoginActivity.finish();
					}
					break;
					case 1072: // 强制登录
					{
						// The contains check stops "&forceKickout=1" from being added twice when
						// forced login is requested more than once.
						if(!m_LoginActivity.m_params.contains("forceKickout"))
						{
							m_LoginActivity.m_params += "&forceKickout=1";
						}
						m_LoginActivity.SetCOnnectServer();
					}
					break;
					case 1071: // 显示错误
					{
						// Error code from arg1; 0 is ignored. Codes 1, 6, 8 and 16 each get their
						// own message, and any other non-zero code gets the network error text.
						int code = msg.arg1;
						if(code != 0 )
						{	
							if(m_MeetingListBack!= null)
							{
								m_MeetingListBack.finishMeetingerrorBack(code);
							}
							String str = "";
							if (code == 1) 
							{
								str = activity.getString(R.string.imm_login_error_userwrong);
							} 
							else if (code == 2) 
							{
								str = activity.getString(R.string.imm_login_error_userlogined);
								
								// Code 2 gets its own dialog. OK adds forceKickout and reconnects,
								// Cancel finishes and notifies the main handler. The return below
								// skips the generic error dialog.
								final CustomStyleDialog.Builder builder=new CustomStyleDialog.Builder(m_LoginActivity).setTitle(m_LoginActivity.getString(R.string.imm_prompt));
								str+= m_LoginActivity.getString(R.string.imm_login_error_userlogined_forceKickout);
								CustomStyleDialog alert = builder
										.setMessage(str)
										.setPositiveButton(m_LoginActivity.getString(R.string.imm_tv_ok),new DialogInterface.OnClickListener() {
								                    @Override
								                    public void onClick(DialogInterface dialog, int which) {
								                    	if(!m_LoginActivity.m_params.contains("forceKickout"))
								        				{
								        					m_LoginActivity.m_params += "&forceKickout=1";
								        				}
								    					builder.CancelPostionButton();				
								    					m_LoginActivity.SetCOnnectServer();
								                        dialog.dismiss();
								                    }
								                })
												.setNegativeButton(m_LoginActivity.getString(R.string.imm_tv_cancel),new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {
														dialog.dismiss();
								                    	 builder.CancelPostionButton();
								                    	 m_LoginActivity.finish();
								                    	 m_LoginActivity.activityeixt();
														}
													}
												).create();
								alert.show(); 
								builder.setPositiveButton(m_LoginActivity.getString(R.string.imm_tv_ok), 10);
								return;
							} 
							else if (code == 8) 
							{
								str = activity.getString(R.string.imm_login_error_noslaver);
							} 
							else if (code == 6) 
							{
								str = activity.getString(R.string.imm_login_error_countlimit);
							} 
							else if (code == 16) 
							{
								str = activity.getString(R.string.imm_login_error_nopower);
							} 
							else 
							{
								str = activity.getString(R.string.imm_login_error_internet);
							}
							// The generic error dialog finishes the login screen and calls
							// activityeixt once the user confirms.
							new AlertDialog.Builder(m_LoginActivity)
									.setTitle(m_LoginActivity.getString(R.string.imm_prompt))
									.setMessage(str)
									.setPositiveButton(m_LoginActivity.getString(R.string.imm_ok),
											new DialogInterface.OnClickListener() {
									                    public void onClick(DialogInterface dialog,int which)
									                    {
									                        m_LoginActivity.finish();
									                        m_LoginActivity.activityeixt();
									                    }
											}).show();

						}
					}
					break;
				}
				}
	        	catch (Exception e) {
				}
	        }
	    }
	  
  	@Override
  	protected void onPause() {
  		// Stores the config, including any changes made while parsing the intent, before the
  		// activity leaves the foreground.
  		ConfigService.SaveConfig(this, configEntity);
  		super.onPause();
  	}
  	@Override
  	protected void onResume() {
		// Data containing "activemeeting" gives portrait, anything else gives landscape.
		if(isActiveMeetingRoomList()){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}else{
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
  		super.onResume();		
  	}
  	
  	@Override
  	protected void onDestroy() {
  		super.onDestroy();
  	}
  	
	/**
	 * 初始化通知栏样式
	 */
	@SuppressWarnings("deprecation")
	private void initializeNotificationView(String title , String context , int logoId){
		// Writes the image, title and text into a custom layout for mNotification, which must
		// already exist when this is called.
		RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.imm_notification);
		contentView.setImageViewResource(R.id.imm_notification_image, logoId);
		contentView.setTextViewText(R.id.imm_notification_text_tiele, title);
		contentView.setTextViewText(R.id.imm_notification_text_content, context);
		mNotification.contentView = contentView;
	}
	
	private boolean isActiveMeetingRoomList(){
		// Reloads configEntity on every call, so values changed in memory since the last save are
		// replaced each time onResume runs.
		configEntity = ConfigService.LoadConfig(this);
		if(getIntent().getDataString() != null && getIntent().getDataString().toLowerCase().contains("activemeeting")){
    		return true;
    	}
		return false;
	}
	
	/**
	 * 从已记录的通知房间信息中移除该房间
	 * @param roomId
	 */
	public void changeNotifyRoomList(int roomId ){
		// A missing or empty stored value starts from an empty object, and then nothing is
		// written. Text that is not valid JSON is caught and printed.
		String roomInfoJsonStr = sp.getString(LOGED_NOTIFY_ROOM_INFOS, "");
		SharedPreferences.Editor editor = sp.edit();
		JSONObject roomInfos;
		try {
			if( null == roomInfoJsonStr || roomInfoJsonStr.equals("") ){
				roomInfos = new JSONObject();
			}else{
				roomInfos = new JSONObject(roomInfoJsonStr);
			}
			// A member is removed and saved, with the update flag raised, only if it exists and is
			// not JSON null.
			if(!roomInfos.isNull(roomId+"")){
				roomInfos.remove(roomId+"");
				editor.putString(LOGED_NOTIFY_ROOM_INFOS, roomInfos.toString());
				editor.putBoolean(LOGED_NOTIFY_ROOM_INFOS_UPDATE, true);
				editor.commit();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	public void SetClearData(){

		
		// Drops references to views, callbacks, config and preferences, and resets the login
		// fields to their defaults. Setting m_LoginActivity to null makes every later handler
		// message end in its catch.
		imm_firmName  = null;
		imm_imageView1  = null;
		imm_title_login   = null;
		imm_title_loginlist  = null;

		
		m_MeetingListBack = null  ;
		m_isBack = false;
		m_params = null;
		showMeeting = false; 
		myHandler  = null; 

		configEntity  = null;
		sp = null ;
		inflater  = null;
		alphaAnimation2  = null;
		

				
		bool1 = false; 
		struserID = 0; 

				
		sp  = null;  

		inflater = null;
		alphaAnimation2 = null;
		roomid_input = "";
		m_classpwd = "";
		LIVEUC_SERVER = "srv.meeting-host.example";
		mHID = 0;
		myHandler = null;
		configEntity = null;
		mUserName = null;
		m_LoginActivity = null;
	}
	
	private void savePrefs() 
	{
	}
	@Override
	public void onClick(View v) {
		
	}


	private void setListeners() 
	{
	}
}
