package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanrator.utils.AppMessage;
import cn.com.lanrator.utils.SpUtil;
import com.gallelor.android.dialog.DocumentServerList_Dlg;
import com.gallelor.android.dialog.Stream_Set_Dlg;
import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.domain.ConfigService;
import com.gallelor.android.ewb.SurfaceEwb;
import com.gallelor.android.util.LayoutParamSet;
import com.gallelor.android.util.MySurfaceCLS;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.conn.util.InetAddressUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class ActiveMeeting7Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
    static private String sendFileName;
    static private int sendFileSrcID;
    static private int sendFileSize;
    static private int fileType;

    static AudioRecPlay audio;
    static private String mStrRcvText;
    static MainHandler mMainHandler;
    public static MainHandler mHandler;
    private static Boolean mbExpand;
    private Boolean mbNoting;
    private static String versionName;
    static public ActiveMeeting7Activity m_ActiveMeeting7Activity;

    static private String rcvText;
    static public String mRoomName;
    static public Boolean mFlagAboveGingerbread;
    static public Boolean mFlagAboveGingerbread2;

    static public boolean mbServerUtf8;

    public ConfigEntity configEntity;

    static public boolean m_UpLoadFile;

    static public boolean m_firstIsAdmin;

    static public boolean m_ShowLay_EwbScr;
    static public boolean m_ShowLay_EwbScr_change;

    static public int m_roomtype;
    static public int m_RcvVideoMaxCount;

    public static int nMouldWidth;
    public static int nMouldHeight;
    public boolean isShowEwbScr;
    private static boolean ClearGCFinish;
    public static boolean m_isActivemeeting;

    static private boolean m_isStopVideoStream;

    public LayoutParamSet mParamSet = null;
    static public UserStatus mUserStatus;
    static public ClassList mClassList;
    static public UserList mUserList;
    static public boolean is_speak_open;
    static public ArrayList<MySurfaceCLS> m_MySurfaceList;
    static public ArrayList<StreamIDCls> m_StreamIDclsList;
    static public ArrayList<PixelVideoCls> mPixelVideoList;
    public class PixelVideoCls {
        byte[] PixelVideo;
        ByteBuffer bmpBufferVideo;
    }
    static public JSONObject docUploadJson;
    static public boolean m_isCanEncodeH265;
    static public boolean m_isUseEncodeH265;
    static public boolean m_isonPauseLogin;
    static public boolean m_isExit;

    static public int m_osd_color;
    static public int m_osd_size;
    static public int m_osd_pos;
    static public int m_osd_left;
    static public int m_osd_top;

    static public int mode = 2;

    public static boolean isHisenseZ1;
    public static boolean isIntiveMeeting;
    public static boolean isLogined;
    public static LocalHelper localHelper;
    public static SharedPreferences sp;
    public static VidEncWindow vidEncWnd;
    public static String mLocalFilePath;
    static String mNotefilePath;
    public static String m_StrIP;
    public static String strVersion;
    public static boolean isCanAvcEncoder;
    public static boolean m_sticCanSpeak;
    public static int g_fenping;

    private AudioManager am;
    private HeadsetPlugReceiver headsetPlugReceiver;
    private ProgressDialog pd;
    LayoutInflater inflater = null;
    int userType;
    int m_displayWidth;
    int m_displayHeight;
    Thread audioThread;
    public int m_sticImageBorder;
    private LinearLayout lay_chatText;
    private LinearLayout lay_Notepad;
    public boolean video_open_status;
    Dialog fenpingdlg;
    int m_curStreamIDIndex;

    private static class MyThread1 implements Runnable {
        public void run() {
            audio = new AudioRecPlay(ActiveMeeting7Activity.m_ActiveMeeting7Activity);
        }
    }

    boolean m_firstSpeakOpen;

    public int mLayoutState;
    public boolean m_isFirstLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("ActiveMeeting", "onCreate");
        super.onCreate(savedInstanceState);
        ActiveMeeting7Activity.m_isCanEncodeH265 = GetIsCanEncodeH265();
        video_open_status = true;
        ActiveMeeting7Activity.m_UpLoadFile = false;
        ActiveMeeting7Activity.m_ShowLay_EwbScr_change = false;
        m_isFirstLogin = true;
        m_firstIsAdmin = false;
        m_curStreamIDIndex = 0;
        m_isonPauseLogin = false;
        m_ShowLay_EwbScr = false;
        m_firstSpeakOpen = true;
        isShowEwbScr = false;
        g_fenping = 0;
        m_osd_color = -1;
        m_osd_size = -1;
        m_osd_pos = -1;
        m_osd_left = -1;
        m_osd_top = -1;
        m_sticCanSpeak = true;
        m_roomtype = 0;

        // ClearGCFinish ends up false; the first assignment is overwritten straight away.
        ClearGCFinish = true;

        ClearGCFinish = false;

        nMouldWidth = 0;
        nMouldHeight = 0;

        configEntity = ConfigService.LoadConfig(this);
        m_isStopVideoStream = false;
        mNotefilePath = "/mnt/sdcard/note.txt";
        mClassList = null;

        setContentView(R.layout.imm_waiting);
        Stream_Set_Dlg.m_nCurStreamID = -1;//view流ID

        ActiveMeeting7Activity.m_isExit = true;

        UserStatus.bIsAdmin = false;
        UserStatus.bIsAssistant = false;

        m_MySurfaceList = new ArrayList<MySurfaceCLS>();
        m_StreamIDclsList = new ArrayList<StreamIDCls>();
        // The static instance is set before the JNI library and helper objects are created,
        // because MyThread1 and other code reach the activity through this field. It is assigned
        // again a few lines below with the same value.
        m_ActiveMeeting7Activity = this;
        mbExpand = false;
        mStrRcvText = new String();
        versionName = "";
        rcvText = null;
        mRoomName = null;
        sendFileSrcID = 0;
        sendFileName = "";
        sendFileSize = 0;
        fileType = 0;
        mbServerUtf8 = false;

        is_speak_open = false;

        video_open_status = true;
        m_RcvVideoMaxCount = 3;
        mPixelVideoList = new ArrayList<PixelVideoCls>();
        PixelVideoCls pixelVideoCls;
        // One entry is created per receivable video (m_RcvVideoMaxCount, currently 3). Each starts
        // with a 2-byte placeholder array and no bitmap buffer.
        for (int i = 0; i < m_RcvVideoMaxCount; i++) {
            pixelVideoCls = new PixelVideoCls();
            pixelVideoCls.bmpBufferVideo = null;
            pixelVideoCls.PixelVideo = new byte[2];
            mPixelVideoList.add(pixelVideoCls);
        }

        // isCanAvcEncoder is only ever set to true here, so on API levels below 16 it keeps
        // whatever value it already had.
        if (Build.VERSION.SDK_INT >= 16)
            isCanAvcEncoder = true;

        m_ActiveMeeting7Activity = this;
        mFlagAboveGingerbread2 = false;
        mFlagAboveGingerbread = false;

        m_StrIP = getLocalIpAddress();
        strVersion = getVersionName();
        mLocalFilePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "ActiveMeeting7/doc_download/";

        versionName = getVersionName();

        // mFlagAboveGingerbread2 is set to false a few lines above, so as written the
        // "amProtocolJni_2.2" library is the one loaded. The library must be loaded before any
        // native call below, including nativeSetCGlobal_SetCanH265.
        if (mFlagAboveGingerbread2) {
            System.loadLibrary("amProtocolJni");
        } else {
            System.loadLibrary("amProtocolJni_2.2");
        }

        // The native layer is told whether H.265 encoding is possible before the stored preference
        // is read. It gets the raw capability, not the user's choice held in m_isUseEncodeH265.
        nativeSetCGlobal_SetCanH265(m_isCanEncodeH265);
        if (m_isCanEncodeH265){
            // sp is reassigned to SpUtil.getSharePerference(this) in init(), so this reference to
            // "loginInfo" is only valid until init() runs.
            sp = ActiveMeeting7Activity.m_ActiveMeeting7Activity.getSharedPreferences("loginInfo", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            // The stored value has three cases. 0 means nothing has been saved yet, so H.265
            // becomes the default and is written back. 0x0A means H.265 is kept. Any other value
            // turns it off. m_isUseEncodeH265 is only assigned inside this branch, so on devices
            // without H.265 it keeps its earlier value.
            int encodeCode = sp.getInt("encodeCodeType", 0);
            if( encodeCode == 0  ){
                editor.putInt("encodeCodeType", 0x0A);//启用H.265
                editor.commit();
                m_isUseEncodeH265 = true;
            }else if(encodeCode == 0x0A)
            {
                m_isUseEncodeH265 = true;
            }
            else {
                m_isUseEncodeH265 = false;
            }
        }

        // The draw mode follows the same flag as the library choice. With the flag false, mode 1
        // is used.
        if (mFlagAboveGingerbread2)
            nativeSetDrawMode(0);
        else
            nativeSetDrawMode(1);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            nativeAndroidSDKINT(true);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 隐藏TopBar(电池栏)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 使屏幕常亮，防止CPU休眠;声音

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Display display = this.getWindowManager().getDefaultDisplay();
        m_displayWidth = display.getWidth();
        m_displayHeight = display.getHeight();
        mParamSet = new LayoutParamSet(m_displayWidth, m_displayHeight, this);
        localHelper = new LocalHelper(this);
        // isHisenseZ1 requires both the model string and a display width under 640. When it is
        // true, the MODE_IN_COMMUNICATION switch below is skipped.
        if (Build.MODEL.contains("isHisense Z1") && m_displayWidth < 640) {
            isHisenseZ1 = true;
        }

        this.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL); // 调整音量的STREAM
        am = (AudioManager) ActiveMeeting7Activity.this.getSystemService(Context.AUDIO_SERVICE);

        // The speaker is turned on when no wired headset is present. On every device except
        // isHisenseZ1 it is forced on again after the communication mode is set, even if a headset
        // is plugged in.
        if (!am.isWiredHeadsetOn()) {
            am.setSpeakerphoneOn(true);
        }

        if (!isHisenseZ1) {
            am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            am.setSpeakerphoneOn(true);
        }

        // A launch URI containing "activemeeting" marks a link-started session. The same data
        // string is passed on to the login screen in goLoginActivity.
        String dataString = getIntent().getDataString();
        if (dataString != null) {
            if (dataString.contains("activemeeting"))
                m_isActivemeeting = true;
        }

        // init() must run before goLoginActivity(). It creates mMainHandler and the user and class
        // lists that are used once login returns.
        init();
        goLoginActivity();

        registerHeadsetPlugReceiver();
    }

    /**
     * This returns the first non-loopback IPv4 address in interface order. It returns an empty
     * string when none is found or the interfaces cannot be listed. IPv6 addresses are skipped.
     */
    public static String getLocalIpAddress() {
        String retIp = "";
        try {
            List<NetworkInterface> interfaces = java.util.Collections
                    .list(NetworkInterface.getNetworkInterfaces());
            for (int i = 0; i < interfaces.size(); i++) {
                NetworkInterface netWorkItem = interfaces.get(i);

                List<InetAddress> inetAddressList = java.util.Collections
                        .list(netWorkItem.getInetAddresses());
                for (int j = 0; j < inetAddressList.size(); j++) {
                    InetAddress ia = inetAddressList.get(j);
                    if (!ia.isLoopbackAddress()) {// 127.开头的都是lookback地址
                        String ip = ia.getHostAddress();
                        if (InetAddressUtils.isIPv4Address(ip)) {
                            return ip;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            Log.e("ActiveMeeting", "ip 获取有问题");
        }
        return retIp;
    }

    private void loadPhoneStatus() {
        TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        String log = "";

        String DeviceId = tm.getDeviceId();
        String SoftwareVer = tm.getDeviceSoftwareVersion();
        String Line1Number = tm.getLine1Number();
        String NetworkCountryIso = tm.getNetworkCountryIso();
        String NetworkOperator = tm.getNetworkOperator();
        String NetworkOperatorName = tm.getNetworkOperatorName();
        int NetworkType = tm.getNetworkType();
        int PhoneType = tm.getPhoneType();
        String SimCountryIso = tm.getSimCountryIso();
        String SimOperator = tm.getSimOperator();
        String SimOperatorName = tm.getSimOperatorName();
        String SimSerialNumber = tm.getSimSerialNumber();
        int SimState = tm.getSimState();
        String SubscriberId = tm.getSubscriberId();
        String SysVer = android.os.Build.MODEL;
        String strSysSdkVer = android.os.Build.VERSION.SDK; //API Level
        String strSysRelseaseVer = android.os.Build.VERSION.RELEASE; //ReleaseVersion

        String VoiceMailNumber = tm.getVoiceMailNumber();
        log = log + "DeviceId(IMEI) = " + DeviceId + "\n";
        log = log + "DeviceSoftwareVersion = " + SoftwareVer + "\n";
        log = log + "Line1Number = " + Line1Number + "\n";
        log = log + "NetworkCountryIso = " + NetworkCountryIso + "\n";
        log = log + "NetworkOperator = " + NetworkOperator + "\n";
        log = log + "NetworkOperatorName = " + NetworkOperatorName + "\n";
        log = log + "NetworkType = " + NetworkType + "\n";
        log = log + "honeType = " + PhoneType + "\n";
        log = log + "SimCountryIso = " + SimCountryIso + "\n";
        log = log + "SimOperator = " + SimOperator + "\n";
        log = log + "SimOperatorName = " + SimOperatorName + "\n";
        log = log + "SimSerialNumber = " + SimSerialNumber + "\n";
        log = log + "SimState = " + SimState + "\n";
        log = log + "SubscriberId(IMSI) = " + SubscriberId + "\n";
        log = log + "VoiceMailNumber = " + VoiceMailNumber + "\n";
        log = log + "\n";
        log = log + "MODE:" + SysVer + ", SDK:" + strSysSdkVer + ", RELEASE:" + strSysRelseaseVer;
        Log.d("ActiveMeeting", log);

    }

    public void init() {
        mMainHandler = new MainHandler(this);

        mHandler = mMainHandler;
        // AudioRecPlay is built on its own thread, so audio may still be null for a short time
        // after init() returns. For this reason, callers check it for null.
        audioThread = new Thread(new MyThread1());
        audioThread.start();

        mUserStatus = new UserStatus(this);
        mClassList = new ClassList(this);
        mUserList = new UserList(this);

        sp = SpUtil.getSharePerference(this);
        userType = sp.getInt("userType", 0);
        // A missing or corrupt saved document-server entry leaves docUploadJson as an empty
        // object, so it is never null after init().
        String jsonString = sp.getString(DocumentServerList_Dlg.SPDOCINFO, "");
        if (!jsonString.equals("")) {
            try {
                docUploadJson = new JSONObject(jsonString);
            } catch (JSONException e) {
                docUploadJson = new JSONObject();
                e.printStackTrace();
            }
        } else
            docUploadJson = new JSONObject();
        initUI();
        initToolbar();
        initLayout();
        m_sticImageBorder = (int) (getResources().getDimension(R.dimen.imm_edit_padding));

        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage(getString(R.string.imm_onload_please_wait));
    }

    private void goLoginActivity() {
        Intent it = new Intent(this, Login1Activity.class);

        String dataString = getIntent().getDataString();
        if (dataString != null)
            it.setData(Uri.parse(dataString));

        // Request code 10 identifies the login result in onActivityResult.
        startActivityForResult(it, 10);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down counts, because a held key repeats and would otherwise trigger
        // the action many times.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return backListener(0);
        } else if (keyCode == KeyEvent.KEYCODE_MENU
                && event.getRepeatCount() == 0) {
            // The menu key opens the toolbar only after login. Before that it is returned
            // unhandled.
            if (isLogined) {
                showToolbar(true);
                return true;
            } else
                return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            showReturnMenuBtn1(true);

        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            showReturnMenuBtn1(true);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            showReturnMenuBtn1(true);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            showReturnMenuBtn1(true);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Back closes one layer per press, in this order: split-screen dialog, notepad, expanded chat,
     * full-screen layout. Only when none is open, or when mode is 1, is the exit dialog shown. The
     * return value is always true, so the system never handles back itself.
     */
    private Boolean backListener(int id) {
        if ( mode != 1) {
            if (fenpingdlg != null && fenpingdlg.isShowing()) {
                fenpingdlg.dismiss();
                return true;
            } else if (mbNoting && lay_Notepad != null) {
                mbNoting = false;
                showNotepad(mbNoting);
                return true;
            } else if (mbExpand && lay_chatText != null) {
                mbExpand = false;
                expandChatView(mbExpand);
                return true;
            } else if (mLayoutState != 0) {//退出全屏模式
                g_fenping = 0;
                mLayoutState = 0;
                Message msg = AppMessage.GetMessage(mHandler, 1030);
                mHandler.sendMessage(msg);
                return true;
            } else
                showExitGameAlert(); //退出对话框
        } else
            showExitGameAlert(); //退出对话框
        return true;
    }

    private void showExitGameAlert() {
        // The dialog must be shown before its window content is replaced, otherwise findViewById
        // returns views that have not been inflated yet.
        final AlertDialog dlg = new AlertDialog.Builder(this).create();
        dlg.show();
        Window window = dlg.getWindow();// 关键在下面的两行,使用window.setContentView,替换整个对话框窗口的布局
        window.setContentView(R.layout.imm_dialog_meeting_exit);
        FrameLayout fl_close = (FrameLayout) window.findViewById(R.id.fl_dialog_exit_close);
        TextView txt_ok = (TextView) window.findViewById(R.id.exitok);
        txt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.cancel();
                exit();
            }
        });
        TextView txt_cancel = (TextView) window.findViewById(R.id.exitcancel);
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.cancel();
            }
        });

        fl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.cancel();
            }
        });
    }


    public void exit() {
        isIntiveMeeting = false;
        cleanAudioData();
        // The final quit step is posted 500 ms after the audio and video are stopped rather than
        // run at once. This gives the decoders and encoder time to stop before message 2006 is
        // handled.
        mMainHandler.sendEmptyMessageDelayed(2006, 500);
    }

    public void CloseEncCamera() {
        try {
            if (vidEncWnd != null)
                if (vidEncWnd.mEncoder != null)
                    vidEncWnd.mEncoder.StopVideoCompress();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Audio, decoders, encoder and preview are stopped in separate try blocks so that a failure in
     * one still lets the others stop.
     */
    public void cleanAudioData(){

        try {
            if (audio != null)
                audio.stopVoice();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        try {
            // The loop starts at index 1, so the surface at index 0 is never told to stop its
            // decoder here. Any exception stops the remaining surfaces and is ignored.
            for (int i = 1; i < m_MySurfaceList.size(); i++) {
                if (m_MySurfaceList.get(i).m_VidDecWindow != null)
                    m_MySurfaceList.get(i).m_VidDecWindow.SetStopMediaDecoder();
            }
        } catch (Exception ex) {

        }

        try {
            if (vidEncWnd != null)
                if (vidEncWnd.mEncoder != null)
                    vidEncWnd.mEncoder.StopVideoCompress();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            if (vidEncWnd != null)
                vidEncWnd.StopPreview();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void QuitMeeting() {
        // m_isExit acts as a one-shot guard. onCreate sets it to true, and the first call clears
        // it, so repeated QuitMeeting calls log out and finish only once.
        if (m_isExit) {
            m_isExit = false;
            PleaseQuitMeeting();
            exit1();
        }
    }

    public void PleaseQuitMeeting() {
        try {
            // The flag is cleared again here so that calling PleaseQuitMeeting directly also
            // blocks a later QuitMeeting.
            ActiveMeeting7Activity.m_isExit = false;

            try {
                cleanAudioData();
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            // The content stream is stopped only if it was marked as running, and the mark is
            // cleared first so the native stop is sent once. Logout always follows, even when no
            // stream was active.
            if (m_isStopVideoStream) {
                m_isStopVideoStream = false;
                nativeStopContentStream();//停止发送流
            }
            nativeLogoutServer();//退出会议
        } catch (Exception ex) {

        }

    }

    /**
     * Each teardown step has its own try block so one failure does not skip the rest. isLogined is
     * cleared, the meeting-list callback runs and finish() is called whatever happened above.
     */
    public void exit1() {
        try {
            if (audio != null) {
                audio.end();
                audio.ClearAudioData();
            }

        } catch (Exception ex) {
            ex.printStackTrace();

        }

        try {
            stopBackgroundThread();
            SurfaceEwb.mbDraw = false;

            try {
                dismissNotification();
                Log.i("ActiveMeeting", "Am_nativeLogoutServer dismissNotification();");
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                // The receiver reference is set to null after unregistering so that a second exit1
                // call does not unregister it twice.
                if (headsetPlugReceiver != null) {
                    this.unregisterReceiver(headsetPlugReceiver);
                    headsetPlugReceiver = null;
                }
                // Downloaded documents under mLocalFilePath are removed when leaving the meeting.
                deleteFile(new File(mLocalFilePath));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        isLogined = false;
        Log.i("ActiveMeeting", "Am_nativeLogoutServer finish start();");
        // m_MeetingListBack is static and may be unset when the meeting was opened without the
        // list screen.
        if( Login1Activity.m_MeetingListBack != null)
        {
            Login1Activity.m_MeetingListBack.MeetingExit();
        }
        finish();
        Log.i("ActiveMeeting", "Am_nativeLogoutServer finish end();");
    }

}
