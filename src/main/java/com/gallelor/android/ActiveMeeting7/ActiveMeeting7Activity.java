/*
 * Runs a meeting room on Android: it loads a native protocol library, sends the user to a login
 * activity, and after the engine reports login it replaces a waiting layout with video surfaces, a
 * whiteboard, chat, notepad and menu bars. Native code calls the static callbacks on its own
 * threads; they parse little-endian payloads and post numbered messages to MainHandler, which does
 * all view work on the main thread. Most state is static, shared by callbacks, handler and the
 * instance in m_ActiveMeeting7Activity. Message 1031 relayouts through SetSurfaceIndex; leaving
 * runs exit, message 2006, QuitMeeting, exit1 and finish.
 */
package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import cn.com.lanrator.utils.AppMessage;
import com.gallelor.android.dialog.Stream_Set_Dlg;
import com.gallelor.android.ewb.SurfaceEwb;
import org.json.JSONObject;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import cn.com.lanrator.utils.SpUtil;
import com.gallelor.android.dialog.DocumentServerList_Dlg;
import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.domain.ConfigService;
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
import android.content.ComponentName;
import android.content.DialogInterface;
import android.view.Menu;
import android.view.SurfaceView;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import cn.com.lanrator.utils.CommonUtil;
import java.util.Timer;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import com.gallelor.android.domain.UpdataInfo;
import android.text.TextUtils;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;
import com.gallelor.android.util.ScrollTextView;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import android.view.ViewGroup;
import com.gallelor.android.dialog.Please_quit;
import java.util.Iterator;
import com.gallelor.android.dialog.DocumentSearchDialog;
import cn.com.lanrator.utils.HttpUtil;
import java.nio.Buffer;
import android.hardware.Camera;
import java.util.TimerTask;
import java.util.Vector;
import org.json.JSONArray;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;
import android.widget.RemoteViews;
import com.gallelor.android.dialog.NewMeetingDialog;
import java.lang.ref.WeakReference;
import android.content.ContentResolver;

/**
 * Serves as touch and click listener for its own video surfaces and buttons; the numeric view IDs
 * it compares against (1003 and up for surfaces, 1013, 1014, 1201 and others) are assigned by
 * initUI and the constructor.
 */
public class ActiveMeeting7Activity extends Activity implements View.OnTouchListener, View.OnClickListener {

    // Declarations of the fields that the constructor and the handlers below assign, which none of
    // the class's pieces held.
    public int DOUBLE_CLICK_TIME, ID_BUTTON_ADMIN_MODE, ID_BUTTON_NORMAL, ID_BUTTON_ORIENTATION, ID_BUTTON_QUIT_MENU, ID_BUTTON_SEETING_MENU, ID_CLOSEVIDEO0, ID_CLOSEVIDEO1, ID_CLOSEVIDEO10, ID_CLOSEVIDEO11, ID_CLOSEVIDEO2, ID_CLOSEVIDEO3, ID_CLOSEVIDEO4, ID_CLOSEVIDEO5, ID_CLOSEVIDEO6, ID_CLOSEVIDEO7, ID_CLOSEVIDEO8, ID_CLOSEVIDEO9, ID_DECODE, ID_DECODE2, ID_DECODE3, ID_DECODE4, ID_DECODE5, ID_DECODE6, ID_DECODE7, ID_DECODE8, ID_DECODE9, ID_DEFAULTLAYOUT, ID_ENCODE, ID_EWB, ID_EWBLAYOUT, ID_SCREEN, LS_DECVIDFULL, LS_DECVIDFULL2, LS_EWBFULL, LS_FOURSCREENS, LS_MYVIDFULL, LS_SCREENINSCREEN, LS_THREESCREENS, LS_TWOSCREENS, SCRS_DECVIDEO, SCRS_DECVIDEO2, SCRS_MYVIDEO, SCRS_NORMAL, mCounter, m_h, m_index, m_indexup, m_method, m_userid, m_w, m_x, m_y, nRecorderSum, nRecordernvoice, nSum_voice, pressViewId;
    /**
     * time3 and time4 bracket the one-second window that RecorderTimerVolume averages over; the
     * other counters here start at zero in the constructor.
     */
    public long distanceTime, firClick, lastInstallTime, secClick, time1, time2, time3, time4;
    /**
     * bViewFloating is set by floatingView once a view has been moved into the small corner
     * window; m_isDecoder starts true in the constructor and again in InitData.
     */
    public boolean bFloating, bViewFloating, isDown, m_isDecoder;
    public String versionname;
    public View.OnClickListener expandListener;
    public TextView.OnEditorActionListener editorActionListener;
    /**
     * Created in init, and mHandler is set to the same object; the native callbacks post through
     * these statics, so both must exist before the engine starts calling back.
     */
    static MainHandler mMainHandler;
    /**
     * Pick the video path: with mFlagAboveGingerbread2 each receive slot renders through a
     * GLRenderer, with only mFlagAboveGingerbread through a VideoRender, otherwise through a
     * VidDecWindow fed from a Java pixel buffer. The first flag also decides which native library
     * onCreate loads.
     */
    public static Boolean mFlagAboveGingerbread = false;
    public static Boolean mFlagAboveGingerbread2 = false;
    public static Boolean mFlagAboveGingerbread3 = false;

    /**
     * Encoder window, whiteboard and screen decoder are created once in initUI and set to null in
     * InitData; they are static so the native callbacks and handler cases can reach them.
     */
    public static  VidEncWindow vidEncWnd = null;
    public static  VidEncWindow2 vidEncWnd2 = null;
    public static  SurfaceEwb surfaceEwb = null;
    static VidDecWindow1 screenDecWnd = null;

    static int nErrorCode = 0;

    /**
     * Reset in onCreate to a doc_download folder under external storage; ShareFile looks for
     * downloaded pages here and exit1 deletes the whole folder when leaving.
     */
    public static String mLocalFilePath = Environment.getExternalStorageDirectory() + "/ActiveMeeting7/";
    /**
     * Default notepad file; saveNote replaces it with whatever path the user typed and confirmed.
     */
    static String mNotefilePath = "/mnt/sdcard/note.txt";

    /**
     * mCurScreenMode holds SCR_MODE_SCR while a remote screen cast is visible (message 1028) and
     * SCR_MODE_WEB otherwise; SetThreeScreens reads it when deciding whether the whiteboard gets
     * half the screen.
     */
    static int SCR_MODE_WEB = 0;
    static int SCR_MODE_SCR = 1;
    static int mCurScreenMode = 0;

    /**
     * Per-session model objects created in init; callbackStatus hands payloads to them, guarding
     * the user-status object with null checks.
     */
    public static UserStatus mUserStatus = null;
    public static ClassList mClassList = null;
    public static UserList mUserList = null;

    /**
     * When this is still false as login completes (message 1016), the document menu entry is
     * hidden.
     */
    public static boolean mbServerUtf8 = false;

    protected static String mUserName = null;
    public static boolean m_UpLoadFile = false;
    public static boolean m_NeedShare = true;
    public static boolean m_firstIsAdmin = false;
    public static int m_fontsize = 0;
    public static boolean m_ShowLay_EwbScr = false;
    public static boolean m_ShowLay_EwbScr_change = false;
    public static boolean m_ShowMyVideoCloseBtn = true;
    public static boolean m_ShowVideoInfo = false;
    /**
     * Read from the login-init payload at byte offset 8.
     */
    public static int m_MaxBandWidth = 64;
    /**
     * Read from the login-init payload at byte offset 4; 0 selects the meeting layouts and the
     * admin-mode video handling, any other value the alternate branches in SetSurfaceIndex,
     * layoutFenpingScreens and Setall_menu_fenping.
     */
    public static int m_roomtype = 0;
    public static int m_ShowIndex0 = 0;
    /**
     * Show flag from the pop-window payload, -1 until one arrives; SetMyVideoLayout only places
     * the own video from the template when it is 0.
     */
    public static int m_nShowMyVideoImg = -1;
    /**
     * Number of receive slots. m_MySurfaceList holds one more entry than this, index 0 being the
     * own camera, and native video index n maps to list index n + 1. onCreate sets it to 3, so
     * four surfaces exist.
     */
    public static int m_RcvVideoMaxCount = 3;
    public static String m_StrIP = "";
    public static String strVersion = "";
    public static boolean isCanAvcEncoder = false;
    /**
     * True while a shared stream is showing (set in SetCNTS_VideoCast2); SetSurfaceIndex then uses
     * the share layout instead of the whiteboard layout for layout state 1.
     */
    private static boolean m_isStopVideoDoubleStream =false;
    /**
     * True only while the shared stream on screen comes from this user; each place that clears it
     * also calls nativeStopContentStream, so the content stream is stopped once.
     */
    private static boolean m_isStopVideoStream =false;

    /**
     * Template size from the pop-window payload; SetBitmapMyVideo divides by these when scaling a
     * custom OSD position, and they are non-zero only after such a payload.
     */
    public static int nMouldWidth = 0;
    public static int nMouldHeight = 0;

    /**
     * Own-video rectangle in template units, also from the pop-window payload, used by
     * SetMyVideoLayout.
     */
    public static int m_cx = 0;
    public static int m_cy = 0;
    public static int m_cw = 0;
    public static int m_ch = 0;

    /**
     * Live-view URL received with status code 31, normalised by SetLiveUpdateUrl and completed by
     * message 1013.
     */
    public static String m_strCNT_LiveUpdateUrl = "";


    /**
     * False from onCreate until InitData has torn everything down, so other screens can ask
     * through GetClearGCFinish whether the previous session has been released.
     */
    private static boolean ClearGCFinish = true;

    /**
     * Set in onCreate when the launching intent's data string contains the word activemeeting.
     */
    public static boolean m_isActivemeeting = false;

    /**
     * Maps a room ID to an object that maps a local document path to the name the server stored it
     * under; loaded from preferences in init and written back after each successful upload.
     */
    public static JSONObject docUploadJson = null;
    private static String docUpoadFilePath = "";

    public static boolean m_isCanEncodeH265 = false;
    public static boolean m_isUseEncodeH265 = false;
    /**
     * True while the meeting is live. QuitMeeting flips it to false once, after which every native
     * callback and every handler message returns without doing anything; onCreate sets it true
     * again.
     */
    public static boolean m_isExit = true;

    /**
     * Whether the chat panel is expanded; toggled by expandChatView and checked by backListener
     * after the split-screen dialog and notepad.
     */
    private static Boolean mbExpand = false;

    public static boolean m_speak_btn_down = false;
    /**
     * Tick counter for the loss statistics in message 1023: it counts to five, and the sixth
     * message prints the averages and starts again.
     */
    public static int m_GetLOSTPACK = 0;
    /**
     * Cleared after a stop-voice in admin mode for a plain attendee, set again on start-voice or
     * speak-free mode.
     */
    public static boolean m_sticCanSpeak = true;
    public static ImageView m_imageViewattendees = null;
    /**
     * Whether the microphone is meant to be open; SetVoiceSpeak flips it and speakStateChanged
     * starts or stops the audio to match.
     */
    public static boolean is_speak_open = false;
    /**
     * Arrangement the alternate room type uses when remote videos are open: 0, 1 or 2, cycled by
     * Setall_menu_fenping and reset to 0 when a share starts or the pop-window flag changes.
     */
    public static int m_ShowVideoIndex = 0;
    public static Stream_Set_Dlg m_Stream_Set_Dlg = null;
    /**
     * Split-screen step cycled by Setall_menu_fenping: 0 normal, 1 split (layout state 5), 2
     * whiteboard (layout state 1) when a camera video is open.
     */
    public static int g_fenping = 0;
    /**
     * Last raw chat HTML from the server; message 1029 extracts sender and text from it for the
     * one-line ticker and then clears it.
     */
    private static String rcvText = null;
    public static String mRoomName = null;

    /**
     * Loss rates as last sent by the engine, -1 before the first report; only the two real rates
     * are summed by message 1023.
     */
    private static int nUpLostRate = -1;
    private static int nUpRealLostRate = -1;
    private static int nUpRestoreLostRate = -1;
    private static int nDownLostRate = -1;
    private static int nDownRealLostRate = -1;
    private static int nDownRestoreLostRate = -1;
    private static int nUpLostRateSum = 0;
    private static int nDownLostRateSum = 0;

    public static boolean isInput = false;

    // Posts message 2004 to the main handler.
    static Runnable _vcR = new Runnable() {
        // Repeats through message 2004, which scrolls the marquee one step and reposts this
        // runnable after 300 ms; removing it from the handler stops the scrolling.
        @Override
        public void run() {
            Message message = AppMessage.GetMessage(mMainHandler, 2004);
            mMainHandler.sendMessage(message);
        }
    };

    /**
     * Marquee state from status code 33; an m_AutoClose of 1 makes showpaomadeng hide the text
     * after m_ShowTime seconds.
     */
    static int m_Show = -1;
    static int m_AutoClose = -1;
    static int m_ShowTime = 0;
    static String m_strText = "";

    /**
     * Set while the activity is paused with a live session; callbackStatus drops incoming frame
     * payloads (code 149) while it is true.
     */
    public static boolean m_isonPauseLogin = false;
    /**
     * Room, server and origin of a meeting the user was invited to; message 2012 writes them to
     * preferences before leaving so the login screen can join it.
     */
    private static String strRoomID = "";

    private static String strSrvIP = "";
    public static String strfrom = "";
    /**
     * OSD settings from status code 64, -1 when none has arrived. m_osd_pos picks one of six fixed
     * corners or edges (1 to 6), or 0 for a custom point given by m_osd_left and m_osd_top.
     */
    public static int m_osd_color = -1;

    public static int m_osd_size = -1;

    public static int m_osd_pos = -1;


    public static int m_osd_left = -1;


    public static int m_osd_top = -1;


    /**
     * The status codes the engine passes to callbackStatus, as the status callbacks read them.
     * CNTS_CNT_UploadCallback is a callbackEWBData type.
     */
    public static int CNTS_LoginFailed = 1;
    public static int CNTS_LoginInit = 2;
    public static int CNTS_UserLogin = 3;
    public static int CNTS_UserLogout = 4;
    public static int CNTS_UserStatus = 5;
    public static int CNTS_StartVoice = 6;
    public static int CNTS_StopVoice = 7;
    public static int CNTS_EWBPage = 8;
    public static int CNTS_EWBFileDown = 9;
    public static int CNTS_ClassStatus = 10;
    public static int CNTS_HtmlText = 11;
    public static int CNTS_RoomList = 12;
    public static int CNTS_VideoCast = 13;
    public static int CNTS_USERLIST = 14;
    public static int CNTS_USER_OTHER_STATUS = 15;
    public static int CNTS_RoomName = 16;
    public static int CNTS_ScreenCast = 18;
    public static int CNTS_KICKOUT = 19;
    public static int CNTS_CALLPHONE = 20;
    public static int CNTS_CALLPHONETIMEOUT = 21;
    public static int CNTS_CALLPHONEDOWNGKFAILURE = 22;
    public static int CNTS_CALLPHONEGETGKFAILURE = 23;
    public static int CNTS_CALLLOSTPACK = 24;
    public static int CNTS_CALLMYVIDEOLENGTH = 25;
    public static int CNTS_CALLCALCVOLUME = 26;
    public static int CNTS_CNT_PopWinShow = 30;
    public static int CNT_SEND_FILE = 31;
    public static int CNTS_CALLLOSTPACK_INDEX = 34;
    public static int CNTS_JsonCmd = 17;
    public static int CNTS_CNT_UploadCallback = 160;
    public static int CNTS_CNT_UploadCallbackstatus = 60;
    public static int CNTS_CNT_RequestEWbDataAll = 61;
    public static int CNTS_CombineStreamInfo = 81;
    public static int CNTS_BandwidthChanged = 82;

    /**
     * Topmost layer over the main layout; touches on it pass through, and the snapshot layer is
     * taken off it.
     */
    public FrameLayout mFrameTop = null;
    /**
     * Layout state values; mLayoutState is compared against the literals 0, 1 and 5 throughout,
     * matching LS_NORMAL, LS_EWBFULL and LS_TWOSCREENS.
     */
    public final int LS_NORMAL;

    /**
     * Sets per-instance defaults and builds the listeners here, since they call instance methods
     * and read fields of this activity.
     */
    public ActiveMeeting7Activity() {
        LS_NORMAL = 0;
        LS_EWBFULL = 1;
        LS_MYVIDFULL = 2;
        LS_DECVIDFULL = 3;
        LS_DECVIDFULL2 = 4;
        LS_TWOSCREENS = 5;
        LS_THREESCREENS = 6;
        LS_FOURSCREENS = 7;
        LS_SCREENINSCREEN = 8;
        mLayoutState = LS_NORMAL;
        SCRS_NORMAL = 0;
        SCRS_MYVIDEO = 1;
        SCRS_DECVIDEO = 2;
        SCRS_DECVIDEO2 = 3;
        mScreenState = SCRS_NORMAL;
        imageFilePath = null;
        m_isFirstLogin = true;
        m_playclose = null;
        userType = 0;
        m_displayWidth = 0;
        m_displayHeight = 0;
        audioThread = null;
        m_sticImageBorder = 0;
        mLayToolbar = null;
        laySnapshot = null;
        imageSnapshot = null;
        snapshotListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot layer is removed for both buttons; only send goes on to paste the
                // image.
                mFrameTop.removeView(laySnapshot);
                if (v.getId() == R.id.imm_button_snapshot_send) {
                    // Reads only the image dimensions first, so the scale can be chosen before any
                    // pixels are decoded.
                    int bkgWidth = surfaceEwb.mBkgSizeX;
                    int bkgHeight = surfaceEwb.mBkgSizeY;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imageFilePath, options);
                    // scale the snapshot so that it fits into the whiteboard background
                    float scaleY = (float) bkgHeight / options.outHeight;
                    float scale = (float) bkgWidth / options.outWidth;
                    // The smaller of the two ratios keeps the image inside both ways. A 1920 x
                    // 1080 photo into a 960 x 720 background gives 0.667 for height and 0.5 for
                    // width, so 0.5 is used and the result is 960 x 540.
                    if (scaleY < scale) {
                        scale = scaleY;
                    }
                    options.inJustDecodeBounds = false;
                    // RGB_565 stores two bytes per pixel instead of four.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap source = BitmapFactory.decodeFile(imageFilePath, options);
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    Bitmap scaled = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                            false);
                    surfaceEwb.pasteBmp(scaled);
                } else if (v.getId() == R.id.imm_button_snapshot_cancel) {
                    // cancel only removes the snapshot layer
                }
            }
        };
        // The hand-up checkbox maps checked to SetHandup(1) and unchecked to SetHandup(0); nothing
        // happens before the user-status object exists.
        stateChangedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int id = buttonView.getId();
                if (id == R.id.imm_checkHand) {
                    if (isChecked) {
                        if (mUserStatus != null) {
                            mUserStatus.SetHandup(1);
                        }
                    } else if (mUserStatus != null) {
                        mUserStatus.SetHandup(0);
                    }
                }
            }
        };
        isDown = false;
        mCounter = 0;
        bViewFloating = false;
        bFloating = false;
        viewPress = null;
        m_x = 0;
        m_y = 0;
        m_w = 0;
        m_h = 0;
        m_bianjieIndex = 16;
        m_isShowSpeak = false;
        firClick = 0L;
        secClick = 0L;
        distanceTime = 0L;
        // Two taps within 500 ms count as a double click.
        DOUBLE_CLICK_TIME = 500;
        pressViewId = 0;
        // Toggles the chat panel from its current expanded state.
        expandListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandChatView(!mbExpand);
            }
        };
        sendTextListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        };
        editFile = null;
        // Load runs only for the load button; any other button wired to this listener saves.
        saveNoteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == mBtnLoad.getId()) {
                    loadNote();
                } else {
                    saveNote();
                }
            }
        };
        // The flag is cleared first so backListener and the toolbar toggle both see the notepad as
        // closed.
        closeNoteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mbNoting = false;
                showNotepad(mbNoting);
            }
        };
        admin_textview = null;
        // Fixed view IDs: 1260 to 1263 for menu buttons, 1201 for the return-to-normal button,
        // 1001 and 1002 for screen and whiteboard views, 1003 onward for video surfaces, 1013 and
        // 1014 for the two backdrops. onClick and onTouch compare these as literals.
        ID_BUTTON_SEETING_MENU = 1260;
        ID_BUTTON_QUIT_MENU = 1261;
        ID_BUTTON_ADMIN_MODE = 1263;
        ID_BUTTON_ORIENTATION = 1262;
        ID_BUTTON_NORMAL = 1201;
        ID_SCREEN = 1001;
        ID_EWB = 1002;
        ID_ENCODE = 1003;
        ID_DECODE = 1004;
        ID_DECODE2 = 1005;
        ID_DECODE3 = 1006;
        ID_DECODE4 = 1007;
        ID_DECODE5 = 1008;
        ID_DECODE6 = 1009;
        ID_DECODE7 = 1010;
        ID_DECODE8 = 1011;
        ID_DECODE9 = 1012;
        ID_EWBLAYOUT = 1013;
        ID_DEFAULTLAYOUT = 1014;
        ID_CLOSEVIDEO0 = 1020;
        ID_CLOSEVIDEO1 = 1021;
        ID_CLOSEVIDEO2 = 1022;
        ID_CLOSEVIDEO3 = 1023;
        ID_CLOSEVIDEO4 = 1024;
        ID_CLOSEVIDEO5 = 1025;
        ID_CLOSEVIDEO6 = 1026;
        ID_CLOSEVIDEO7 = 1027;
        ID_CLOSEVIDEO8 = 1028;
        ID_CLOSEVIDEO9 = 1029;
        ID_CLOSEVIDEO10 = 1030;
        ID_CLOSEVIDEO11 = 1031;
        screenView = null;
        m_index = -1;
        m_indexup = -1;
        lay_EwbScr = null;
        lay_DefaultScr = null;
        lay_chatText = null;
        web_chat = null;
        m_lost_pack_1 = null;
        m_lost_pack_2 = null;
        mChatInput = null;
        mBtnSendText = null;
        lay_Notepad = null;
        mBtnLoad = null;
        mBtnSave = null;
        mBtnClose = null;
        mEditNote = null;
        mbNoting = false;
        lay_Menu_Btn = null;
        check_video_bottom = null;
        mTvMeetingName = null;
        mTvlost_pack = null;
        mBottomLayChat = null;
        menulayoutidLayout = null;
        mTvChat = null;
        mPbVolumeIn = null;
        mPbVolumeOut = null;
        mCountOnline = null;
        // Hides the keyboard on the Done action; it returns true for every action, so the editor
        // never applies its default handling.
        editorActionListener = new TextView.OnEditorActionListener() { //实现回车
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    System.out.println("action done for number_content: " + v.getText());
                }
                return true;
            }
        };
        m_isDecoder = true;
        m_Please_quit = null;
        m_vtime = 0L;
        m_imageViewspeak = null;
        m_imageViewchat = null;
        m_imageViewwb = null;
        m_imageViewwb_layout = null;
        m_imageViewfenping = null;
        m_imageViewsetting = null;
        m_hangup = null;
        m_camara_change = null;
        imm_all_menu_video_controll = null;
        imm_all_menu_video_model = null;
        imm_all_menu_voicetospeak_text = null;
        m_imageViewattendees_text = null;
        all_menu_electronic_hands = true;
        video_open_status = true;
        fenpingdlg = null;
        m_Meeting_GridView_Dlg = null;
        m_firstSpeakOpen = true;
        isShowEwbScr = false;
        m_method = -1;
        m_userid = -1;
        m_startx = 0;
        paomadeng_id = null;
        m_textLength = -1;
        m_Downfilename = "";
        time1 = 0L;
        time2 = 0L;
        nSum_voice = 0;
        nRecorderSum = 0;
        nRecordernvoice = 0;
        time3 = 0L;
        time4 = 0L;
        info = null;
        versionname = null;
        lastInstallTime = 0L;
        m_curStreamIDIndex = 0;
        m_newMeetingDialog = null;
    }

    /**
     * Lets other screens check whether InitData has finished releasing the previous session.
     */
    public static boolean GetClearGCFinish() {
        return ClearGCFinish;
    }

    /**
     * H.265 encoding counts as available when AvcEncoder finds any codec for the video/hevc type.
     */
    public boolean GetIsCanEncodeH265() {
        if (AvcEncoder.selectCodec("video/hevc") == null) {
            Util.logE("Unable to find an appropriate codec for ");
            return false;
        }
        return true;
    }
    /**
     * Details of the last file offered or downloaded, filled from status payloads and shown by
     * showRcvFileDialog and message 1063.
     */
    static private String sendFileName;
    static private int sendFileSrcID;
    static private int sendFileSize;
    static private int fileType;

    /**
     * Created off the main thread by MyThread1, so it can still be null shortly after init; every
     * use checks for null first.
     */
    static AudioRecPlay audio;
    /**
     * Whole chat transcript as HTML; own and received lines are appended, and message 1029 loads
     * it all into the web view.
     */
    static private String mStrRcvText;
    public static MainHandler mHandler;
    private Boolean mbNoting;
    private static String versionName;
    static public ActiveMeeting7Activity m_ActiveMeeting7Activity;

    public ConfigEntity configEntity;
    public boolean isShowEwbScr;

    public LayoutParamSet mParamSet = null;
    /**
     * Index 0 is the own camera surface, the rest are receive slots.
     */
    static public ArrayList<MySurfaceCLS> m_MySurfaceList;
    /**
     * Streams offered by the server, rebuilt on each stream-info status; SetCurStreamItem, the
     * stream dialog and the media info reply read it.
     */
    static public ArrayList<StreamIDCls> m_StreamIDclsList;
    /**
     * One pixel buffer per receive slot for the VidDecWindow path; entry n here belongs to surface
     * entry n + 1.
     */
    static public ArrayList<PixelVideoCls> mPixelVideoList;
    /**
     * PixelVideo holds RGB_565 frame bytes the engine writes after nativeSetVideoBuffer registers
     * it; bmpBufferVideo wraps the same array for copying into the slot's bitmap.
     */
    public class PixelVideoCls {
        byte[] PixelVideo;
        ByteBuffer bmpBufferVideo;
    }

    /**
     * backListener and startWorkView treat mode 1 differently: back goes straight to the exit
     * dialog and the return-to-normal button is hidden.
     */
    static public int mode = 2;

    /**
     * Set in onCreate for one device model string with a screen under 640 pixels wide; on it the
     * audio mode is left alone and onPause and onResume skip the notification and receiver
     * handling.
     */
    public static boolean isHisenseZ1;
    public static boolean isIntiveMeeting;
    /**
     * Becomes true at the first login-success message and false on connection loss or leaving;
     * gates the menu key, message 1030 and the pause and resume handling.
     */
    public static boolean isLogined;
    public static LocalHelper localHelper;
    public static SharedPreferences sp;

    /**
     * Audio manager used for speaker routing and the wired-headset check.
     */
    private AudioManager am;
    private HeadsetPlugReceiver headsetPlugReceiver;
    private ProgressDialog pd;
    /**
     * Set in onCreate before init, which needs it to build every layout.
     */
    LayoutInflater inflater = null;
    /**
     * User type from preferences; a value above zero routes the invite action to a contacts
     * screen.
     */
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

    /**
     * Builds the audio engine on a background thread; the login-success handler starts a fresh one
     * after ending the old engine.
     */
    private static class MyThread1 implements Runnable {
        public void run() {
            audio = new AudioRecPlay(ActiveMeeting7Activity.m_ActiveMeeting7Activity);
        }
    }

    /**
     * True until the speaker has been opened for the first time.
     */
    boolean m_firstSpeakOpen;

    /**
     * Current layout state: 0 normal, 1 whiteboard or share, 5 split screen; SetSurfaceIndex
     * dispatches on it.
     */
    public int mLayoutState;
    /**
     * Lets the first layout with no remote video schedule one extra relayout a second later.
     */
    public boolean m_isFirstLogin;

    /**
     * Resets the static session state left by any earlier instance, loads the native library,
     * configures audio and the window, builds all views, then starts the login activity; the
     * meeting view itself appears only after login succeeds.
     */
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

        // ClearGCFinish ends up false here to mark a live session; only InitData sets it back to
        // true.
        ClearGCFinish = true;

        ClearGCFinish = false;

        nMouldWidth = 0;
        nMouldHeight = 0;

        configEntity = ConfigService.LoadConfig(this);
        m_isStopVideoStream = false;
        mNotefilePath = "/mnt/sdcard/note.txt";
        mClassList = null;

        // The waiting layout stays until message 1016 reports login success and startWorkView
        // swaps in the meeting frame.
        setContentView(R.layout.imm_waiting);
        // -1 means no fixed stream has been chosen, i.e. automatic selection.
        Stream_Set_Dlg.m_nCurStreamID = -1;//view流ID

        ActiveMeeting7Activity.m_isExit = true;

        UserStatus.bIsAdmin = false;
        UserStatus.bIsAssistant = false;

        // The lists must exist before init, because initUI adds the surfaces to m_MySurfaceList.
        m_MySurfaceList = new ArrayList<MySurfaceCLS>();
        m_StreamIDclsList = new ArrayList<StreamIDCls>();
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
        // Each buffer starts as a two-byte placeholder, so the first frame's size check cannot
        // match and a full-size buffer is allocated and registered then.
        mPixelVideoList = new ArrayList<PixelVideoCls>();
        PixelVideoCls pixelVideoCls;
        for (int i = 0; i < m_RcvVideoMaxCount; i++) {
            pixelVideoCls = new PixelVideoCls();
            pixelVideoCls.bmpBufferVideo = null;
            pixelVideoCls.PixelVideo = new byte[2];
            mPixelVideoList.add(pixelVideoCls);
        }

        // MediaCodec exists from API level 16, so isCanAvcEncoder is set from there on.
        if (Build.VERSION.SDK_INT >= 16)
            isCanAvcEncoder = true;

        m_ActiveMeeting7Activity = this;
        mFlagAboveGingerbread2 = false;
        mFlagAboveGingerbread = false;

        // Cached for the session; InitData clears both.
        m_StrIP = getLocalIpAddress();
        strVersion = getVersionName();
        mLocalFilePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "ActiveMeeting7/doc_download/";

        versionName = getVersionName();

        // The library depends on the GL flag, which was cleared just above.
        if (mFlagAboveGingerbread2) {
            System.loadLibrary("amProtocolJni");
        } else {
            System.loadLibrary("amProtocolJni_2.2");
        }

        // Tell the engine whether H.265 encoding exists before reading the user's codec
        // preference.
        nativeSetCGlobal_SetCanH265(m_isCanEncodeH265);
        if (m_isCanEncodeH265){
            sp = ActiveMeeting7Activity.m_ActiveMeeting7Activity.getSharedPreferences("loginInfo", MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();

            // encodeCodeType 0 means not yet chosen, so 0x0A is saved and H.265 is used; 0x0A
            // means H.265; any other value means H.264.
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

        // Draw mode 0 for the GL path and 1 otherwise.
        if (mFlagAboveGingerbread2)
            nativeSetDrawMode(0);
        else
            nativeSetDrawMode(1);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            nativeAndroidSDKINT(true);

        // Full screen, and the screen stays on while the meeting runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 隐藏TopBar(电池栏)
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 使屏幕常亮，防止CPU休眠;声音

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Display size seeds the layout helper; SetSurfaceIndex later rebuilds it from the current
        // size.
        Display display = this.getWindowManager().getDefaultDisplay();
        m_displayWidth = display.getWidth();
        m_displayHeight = display.getHeight();
        mParamSet = new LayoutParamSet(m_displayWidth, m_displayHeight, this);
        localHelper = new LocalHelper(this);
        // Device flag from the model string combined with a screen narrower than 640 pixels.
        if (Build.MODEL.contains("isHisense Z1") && m_displayWidth < 640) {
            isHisenseZ1 = true;
        }

        // Hardware volume keys act on the voice-call stream. The speaker is forced on without a
        // wired headset, and on every device but the flagged one the mode becomes in-communication
        // with the speaker on.
        this.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL); // 调整音量的STREAM
        am = (AudioManager) ActiveMeeting7Activity.this.getSystemService(Context.AUDIO_SERVICE);

        if (!am.isWiredHeadsetOn()) {
            am.setSpeakerphoneOn(true);
        }

        if (!isHisenseZ1) {
            am.setMode(AudioManager.MODE_IN_COMMUNICATION);
            am.setSpeakerphoneOn(true);
        }

        // A launch whose URI contains activemeeting is remembered; goLoginActivity passes the same
        // data string on to the login screen.
        String dataString = getIntent().getDataString();
        if (dataString != null) {
            if (dataString.contains("activemeeting"))
                m_isActivemeeting = true;
        }

        // init builds the views before the login screen starts; the headset receiver is registered
        // last.
        init();
        goLoginActivity();

        registerHeadsetPlugReceiver();
    }

    /**
     * Returns the first non-loopback IPv4 address met while walking interfaces and their addresses
     * in enumeration order, or an empty string when none exists or enumeration fails.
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

    /**
     * Collects telephony and build values into one text and writes it to the debug log; it changes
     * no state.
     */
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

    /**
     * Order matters: the handler exists before the audio thread starts, the user models before any
     * callback, and initUI runs before initToolbar (which hides a menu entry initUI looked up) and
     * initLayout (which places the views initUI created).
     */
    public void init() {
        mMainHandler = new MainHandler(this);

        mHandler = mMainHandler;
        audioThread = new Thread(new MyThread1());
        audioThread.start();

        mUserStatus = new UserStatus(this);
        mClassList = new ClassList(this);
        mUserList = new UserList(this);

        sp = SpUtil.getSharePerference(this);
        userType = sp.getInt("userType", 0);
        // An empty stored value or one that fails to parse both leave an empty upload map.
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
        // Padding from resources, converted to pixels.
        m_sticImageBorder = (int) (getResources().getDimension(R.dimen.imm_edit_padding));

        // Horizontal progress dialog prepared here with its waiting message.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage(getString(R.string.imm_onload_please_wait));
    }

    /**
     * Request code 10; onActivityResult reads the room name from a successful result and exits
     * when login is cancelled.
     */
    private void goLoginActivity() {
        Intent it = new Intent(this, Login1Activity.class);

        String dataString = getIntent().getDataString();
        if (dataString != null)
            it.setData(Uri.parse(dataString));

        startActivityForResult(it, 10);
    }

    /**
     * Back (first press only) goes through backListener, and menu opens the toolbar only after
     * login. The four direction keys show the menu bar and then fall through to default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return backListener(0);
        } else if (keyCode == KeyEvent.KEYCODE_MENU
                && event.getRepeatCount() == 0) {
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
     * Back closes the innermost open thing first: split-screen dialog, notepad, chat panel, then
     * any non-normal layout (reset via message 1030, which refreshes only when logged in). Only
     * when none is open does it ask to leave. The id argument is not read, and every path returns
     * true.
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

    /**
     * The dialog window's content is replaced after show(), so its views exist when looked up; OK
     * cancels the dialog and starts exit, while cancel and the close area only dismiss it.
     */
    private void showExitGameAlert() {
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


    /**
     * Stops audio and local video at once, then posts message 2006 after 500 ms, which runs
     * QuitMeeting to log out and finish.
     */
    public void exit() {
        isIntiveMeeting = false;
        cleanAudioData();
        mMainHandler.sendEmptyMessageDelayed(2006, 500);
    }

    /**
     * Stops only the encoder; the camera preview keeps running.
     */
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
     * Stops voice, then each receive decoder (from slot 1), then compression, then the camera
     * preview. Each step has its own try block so a failure in one still lets the rest run.
     */
    public void cleanAudioData(){

        try {
            if (audio != null)
                audio.stopVoice();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        try {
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
    /**
     * Runs at most once per session: m_isExit is cleared before logout, so a second call, from the
     * delayed 2006 message or from onDestroy, does nothing.
     */
    public void QuitMeeting() {
        if (m_isExit) {
            m_isExit = false;
            PleaseQuitMeeting();
            exit1();
        }
    }

    /**
     * Clears m_isExit first so callbacks arriving during logout are ignored, stops the own content
     * stream if one is being sent, then logs out of the server.
     */
    public void PleaseQuitMeeting() {
        try {
            ActiveMeeting7Activity.m_isExit = false;

            try {
                cleanAudioData();
            } catch (Exception ex) {
                ex.printStackTrace();
            }


            if (m_isStopVideoStream) {
                m_isStopVideoStream = false;
                nativeStopContentStream();//停止发送流
            }
            nativeLogoutServer();//退出会议
        } catch (Exception ex) {

        }

    }

    /**
     * Releases audio, the background thread, the notification, the headset receiver and the
     * downloaded documents, tells the meeting list (when it exists) that the meeting ended, then
     * finishes the activity. Each release is wrapped so one failure does not block the rest.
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
                if (headsetPlugReceiver != null) {
                    this.unregisterReceiver(headsetPlugReceiver);
                    headsetPlugReceiver = null;
                }
                // Deletes the doc_download folder with everything in it.
                deleteFile(new File(mLocalFilePath));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

        isLogined = false;
        Log.i("ActiveMeeting", "Am_nativeLogoutServer finish start();");
        if( Login1Activity.m_MeetingListBack != null)
        {
            Login1Activity.m_MeetingListBack.MeetingExit();
        }
        finish();
        Log.i("ActiveMeeting", "Am_nativeLogoutServer finish end();");
    }
	/**
	 * Room ID; appended to an empty string it keys the upload map.
	 */
	public static String m_roomid = "";			// 存储用户偏好的变量
	public static boolean isAnonymous;
	
	
	//与界面有关的变量
	boolean m_isShowSpeak = false;				//文档共享文件路径


	/**
	 * Image file read by the snapshot send button.
	 */
	public String imageFilePath = null;
	private LinearLayout mLayToolbar;
	/**
	 * Screen-cast pixel buffer registered with the engine under index 10; reallocated whenever the
	 * cast size changes.
	 */
	static byte[] mPixelScreen;
	static ByteBuffer bmpBufferScreen;
	/**
	 * Recycled and cleared by InitData.
	 */
	public static Bitmap m_encodeViewBitmap = null;
	private int mLastMotionX;
	private int mLastMotionY;
	public int mRawX;
	public int mRawY;
	public ImageView m_imageView1;
	public ImageView m_imageView2;
	public ImageView m_imageView3;
	SettingDialog m_settingDialog;
	LinearLayout m_settingLayout;
	/**
	 * Auto-hide timer for the marquee, replaced each time showpaomadeng runs.
	 */
	Timer timerpaomadeng_id = null;
	/**
	 * mFrameMain is the content view; it holds mLayoutMain (video layer mLayoutTop plus the bottom
	 * bar) with mFrameTop above it.
	 */
	FrameLayout mFrameMain = null;
	FrameLayout mLayoutMain = null;
	FrameLayout mLayoutTop = null;
	LinearLayout layout_bottom = null;
	private Button mBtnNormal = null;
	private int mScreenState;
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
	/**
	 * Surface the screen decoder draws into; shown instead of the whiteboard while a cast is on.
	 */
	private SurfaceView screenView;
	private LinearLayout lay_EwbScr;
	private WebView web_chat;
	private TextView m_lost_pack_1;
	private TextView m_lost_pack_2;
	private EditText mChatInput;
	private Button mBtnSendText;
	private Button mBtnLoad;
	private Button mBtnSave;
	private Button mBtnClose;
	private EditText mEditNote;
	public LinearLayout lay_Menu_Btn;
	public CheckBox check_video_bottom;
	private TextView mTvMeetingName;
	private TextView mTvlost_pack;
	private LinearLayout mBottomLayChat;
	private LinearLayout menulayoutidLayout;
	private TextView mTvChat;
	public TextView mCountOnline;
	
	/**
	 * Tears the session down after QuitMeeting: unregisters the receiver, cancels timers, clears
	 * decoder, encoder, audio and whiteboard data, resets static flags, drops view references,
	 * destroys the chat web view and empties the view tree, then shows the waiting layout. It also
	 * nulls m_ActiveMeeting7Activity and both handler statics, and finally sets ClearGCFinish.
	 * Each risky step has its own catch.
	 */
	public void InitData()
	{
		try
		{	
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
		// The marquee timer is reached through the static instance, which is still this activity
		// at this point.
		if(m_ActiveMeeting7Activity.timerpaomadeng_id != null)
		{
			m_ActiveMeeting7Activity.timerpaomadeng_id.cancel();
			m_ActiveMeeting7Activity.timerpaomadeng_id = null;
		}
		
		m_osd_color = -1;						//水印颜色
		m_osd_size = -1;						//水印字体大小
		m_osd_pos = -1; 						//水印位置
		m_osd_left = -1; 						//水印left坐标
		m_osd_top = -1; 						//水印top坐标
		
		Log.i("ActiveMeeting", "Am_nativeLogoutServer InitData();");
		// 清除SurfaceView图像
		try
		{
			// Label views are dropped before the surfaces' decoders are cleared.
			for(int i=0;i<m_MySurfaceList.size();i++)
			{
				m_MySurfaceList.get(i).myVideoBmp = null;
			}
		}catch(Exception ex){}
		
		// 清除SurfaceView图像数据
		try
		{
			// Both loops skip entry 0, the own camera, which has no decoder or renderer.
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
			// Tells the login screen through message 1068 that the meeting session has been
			// cleared.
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
		m_MaxBandWidth = 64;
		m_roomtype = 0;
		m_ShowIndex0 = 0; // 是否显示窗口0的视频 0 不显示， 1显示
		m_nShowMyVideoImg = -1; // 本地显示到几分屏<0 不显示>
		// m_RcvVideoMaxCount is left at 9 here; onCreate sets it back to 3 for the next session.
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
			// The web view is pointed at a blank page, stopped and detached from its clients
			// before destroy.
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
			// Each container empties its children and drops its reference in its own try block;
			// the fields are cleared again below in case a container was already null.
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
		
		mLayoutMain = null;
		mFrameMain = null;
		mLayoutTop = null;
		mFrameTop = null;
		layout_bottom = null;
		mFrameTop = null;
		mBtnNormal = null;
		
		ClearGCFinish = true;
		Log.i("ActiveMeeting","ClearGCFinish");
		// Back to the waiting layout so nothing on screen refers to the released views.
		setContentView(R.layout.imm_waiting);
		userType = 1;
		 sp = null;
		  docUploadJson = null;
	}
	/**
	 * Deletes a file, or a folder after deleting its contents depth first; it reports true
	 * whatever the delete calls return.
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
	 * The argument passes to showReturnMenuBtn1, where false lets an already open menu bar hide
	 * within 100 ms and true keeps it up.
	 */
	private synchronized void showToolbar(boolean isHide) {
		showReturnMenuBtn1(isHide);
	}
	/**
	 * Only the camera checkbox of the inflated toolbar is used; it gets both the hand-up checked
	 * listener and this activity's click handler. A non-zero resource ID for the hide-setting flag
	 * hides the settings entry.
	 */
	private void initToolbar() {
		mLayToolbar = (LinearLayout) inflater.inflate(R.layout.imm_view_toolbar, null);
		
		check_video_bottom = (CheckBox) mLayToolbar.findViewById(R.id.imm_checkVideo);
		check_video_bottom.setOnCheckedChangeListener(stateChangedListener);
		check_video_bottom.setOnClickListener(this);
		if(CommonUtil.getResourceID(this, getString(R.string.imm_is_hide_setting), "string", 0) > 0)
		{
			imm_all_menu_setting_layout.setVisibility(View.GONE);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	
	/**
	 * Dispatches by view ID; several branches only hide the menu bar. 1201 returns to the normal
	 * layout, 1031 asks about the whiteboard, and 1021 to 1023 toggle the video in receive slots 1
	 * to 3.
	 */
	@Override
	public synchronized void onClick(View v) {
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
			// The native toggle gets the slot's source user and channel.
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
	 * Full whiteboard requests a relayout; close parks the whiteboard at the minimal position and
	 * clears m_ShowLay_EwbScr.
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
	
	 /**
	  * With a blank upper-interface package or class, a user type above zero opens a contacts
	  * activity of the own package (a second class name when the first does not start with the
	  * package name), and type 0 opens InviteActivityInput with request 13. Otherwise the
	  * configured external activity opens. The grid dialog is dismissed in every case.
	  */
	 public void goInviteActivityInputActivity()
	 {
			try {
				 String apk = CommonUtil.getApkPackageName(this);
					String clsName = getResources().getString(R.string.imm_sdk_call_upper_interface_clsname);
					if(CommonUtil.isBlank(apk)||CommonUtil.isBlank(clsName)){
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
			m_Meeting_GridView_Dlg.dismiss();
		}


	/**
	 * Created on first use by showDocumentDialog; updateStatus and request 40 rely on it.
	 */
	public DocumentServerList_Dlg m_DocumentServerList_Dlg;

	UpdataInfo info;

	public ImageView m_imageViewchat;
	/**
	 * Label margin of 16 pixels per 1280 of surface width, recomputed by SetBitmapMyVideo.
	 */
	public int m_bianjieIndex;

	public void goCallPhoneActivity() {
		Intent intent = new Intent(ActiveMeeting7Activity.this,
				CallPhoneActivity.class);
		startActivityForResult(intent, 14);
	}

	/**
	 * Settings open as a right-side dialog rather than a separate activity.
	 */
	private void goSettingActivity() {
		ShowSettingDialog();
	}

	// 显示设置界面
	private void ShowSettingDialog() {
		// The dialog is built once, 45% of the display wide and full height on the right; later
		// calls copy the H.265 choice into the dialog before showing it again.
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
		// Request 10 is the login screen: OK sets the room name, 21 does nothing, cancel exits.
		// Request 15 hands the picked-image intent to message 1005, and 40 refreshes the document
		// list.
		if (requestCode == 10) {
			if (resultCode == RESULT_OK) {
				mRoomName = data.getStringExtra("roomName");
				if (mTvMeetingName != null)
					mTvMeetingName.setText(mRoomName);
			} else if (resultCode == 21) {
			} else if (resultCode == RESULT_CANCELED) {
				exit();
			}
		} else if (requestCode == 12 || (resultCode == RESULT_OK && requestCode == 11)) {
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
	 * Counts ASCII characters as one unit and every other character as two, and null as 0; two
	 * Latin letters and one CJK character give 1 + 1 + 2 = 4.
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
    
    /**
     * True for characters below 0x80: integer division by 0x80 is 0 only for values 0 to 127.
     */
    public static boolean isLetter (char ch) { 
        int k = 0x80; 
        return ch/k == 0? true : false; 
    } 
	
	/**
	 * Uses the configured nickname, or the login name when it is empty. Once an OSD position has
	 * arrived the text goes to the native OSD and no bitmap is drawn; otherwise the name is
	 * rendered white and bold and handed to native code as raw ARGB bytes.
	 */
	public void SetBitmap() {

		String u_name = "";
		String name = mUserName;
		if (configEntity.m_nickName.equals("")) {
			u_name = name;
		}else
			u_name = configEntity.m_nickName;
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
			// Names longer than 20 units, as getStrlength counts them, use the smaller size.
			paint.setTextSize(strLength > 20 ? 64.0f : 96.0f);
			paint.setTypeface(Typeface.DEFAULT_BOLD);

			Matrix matrix = new Matrix();
			Rect bounds = new Rect();
			paint.getTextBounds(u_name, 0, u_name.length(), bounds);

			// Width and height are rounded up to multiples of 16: bounds 100 wide with left 3 give
			// (103 + 15) / 16 * 16 = 112.
			int wid = (bounds.width() + bounds.left + 15) / 16 * 16;
			int hei = (bounds.height() + bounds.bottom + 15) / 16 * 16;

			Bitmap textBitmap = Bitmap
					.createBitmap(wid, hei, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(textBitmap);

			canvas.setMatrix(matrix);
			// The baseline sits at the text height so the glyphs start at the top edge.
			canvas.drawText(u_name, 0, bounds.height(), paint);
			canvas.save(Canvas.ALL_SAVE_FLAG);
			canvas.restore();

			// nativeSetNickNameBitmap receives the width and height in its second and third
			// arguments.
			nativeSetNickNameBitmap(Bitmap2Bytes(textBitmap, wid, hei), wid, hei);
		} catch (Exception e) {
		}

	}

	/**
	 * Copies the bitmap's pixels into a new array of wd * he * 4 bytes, four per ARGB_8888 pixel;
	 * a copy failure is logged and the array returned as it is.
	 */
	public byte[] Bitmap2Bytes(Bitmap bitmap, int wd, int he) {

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
	 * Applies is_speak_open: when open it marks voice started and starts capture, when closed it
	 * stops capture and marks voice stopped. Either way the hand-up status is cleared afterwards.
	 * Nothing starts or stops before the user-status object exists.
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
		// Moves the view only when its parent is exactly android.widget.FrameLayout; subclasses
		// are skipped. Then it redraws the name label of the moved surface: for the own surface
		// always, for a remote surface in room type 0 only when its user has utpEx 53, 55 or 59,
		// and a closed slot or channel 110 gets an empty label.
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
		
		// The own surface takes its label from the login name.
		if(v == m_MySurfaceList.get(0).m_mySurface) {
			SetBitmapMyVideo(mUserName, leftMargin, topMargin, bottomMargin, width,
					height, true, 0,gravity);
		}
		for (int i = 1; i < m_MySurfaceList.size(); i++) {
			if (m_roomtype == 0 && v == m_MySurfaceList.get(i).m_mySurface) {
				// The label is raised before any relabel so it stays above the surface just moved.
				m_MySurfaceList.get(i).myVideoBmp.bringToFront();
				if (!m_MySurfaceList.get(i).isOpen()
						|| m_MySurfaceList.get(i).getnChannel() == 110) {
					SetBitmapMyVideo("", 0, 0, 0, 0, 0, true, i, gravity);
					return;
				} else {
					@SuppressWarnings("unused")
					int channel = m_MySurfaceList.get(i).getnChannel();
					int srcID = m_MySurfaceList.get(i).getM_nSrcID();
					 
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
	

	/**
	 * Renders a name into a bitmap, sets it on the label view of list entry position, and places
	 * that label by room type, layout state, video count and gravity. The label moves never come
	 * back here, because updateViewPosition only relabels when the moved view is a surface.
	 */
	@SuppressWarnings("deprecation")
	public void SetBitmapMyVideo(String name, int leftMargin, int topMargin,
			int bottomMargin, int width, int height, boolean is_max,
			int position,int gravity) {

		String u_name = "";
		if (configEntity.m_nickName.equals("")) {
			u_name = name;
		}else
			u_name = configEntity.m_nickName;
		try {
			// Full-width parentheses become ASCII ones before drawing.
			u_name = u_name.replace("（", "(");
			u_name = u_name.replace("）", ")");
		} catch (Exception e) {
		}
		try {
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint.setColor(Color.WHITE);
			paint.setAntiAlias(true);
			paint.setFilterBitmap(true);

			// With an OSD size, the color's lowest byte is red, the next green, the third blue, so
			// 0x0000FF is pure red. Size scales from a 1280-wide reference: size 32 on a 640-wide
			// surface gives 16.
			if (m_osd_size > 0) {
				int r = (m_osd_color & 0x000000ff);
				int g = (m_osd_color & 0x0000ff00) >> 8;
				int b = (m_osd_color & 0x00ff0000) >> 16;
				int size = m_osd_size * width / 1280;

				paint.setTextSize(size);
				paint.setColor(Color.rgb(r, g, b));
			} else {

				int strLength = getStrlength(u_name);
				// Without OSD settings the text scales with surface width, 96 per 1280 pixels or
				// 64 for names over 20 units, so a 640-wide surface gives 48; non-maximised labels
				// use 18.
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

			// The bitmap is 5 pixels larger than the text bounds, and the descent below the
			// baseline is added to its height.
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
			// The number of open non-share remote videos decides where the label goes.
			int ncount = getVideoCount();

			if (m_roomtype != 1) {
				// 未匹配到的情况保持原有边距
				int LY = topMargin;
				int LX = leftMargin;
				// Split layout: labels sit near the bottom centre of their pane, computed from
				// mParamSet's width and height, the remote video count, the slot position and
				// gravity.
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
						// Without the own video and with no remote video, the label gets zero
						// size.
						if (ncount == 0)
						{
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
					// Normal layout: a surface placed at least two video widths from the left is
					// raised with its label and the third thumbnail frame.
					if (m_ShowMyVideoCloseBtn) {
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
				// Alternate room type: the label goes into a corner or edge chosen by m_osd_pos,
				// inset by 16 pixels per 1280 of width, so 8 on a 640-wide surface.
				m_bianjieIndex = width * 16 / 1280;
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
					// A custom position scales m_osd_left and m_osd_top from template to surface:
					// left 320 in a 1280-wide template on a 640-wide surface gives 160, plus the
					// margin.
					if (m_ShowMyVideoCloseBtn) {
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


	/**
	 * Only a first-finger down on a video surface or one of the two backdrops acts: a hidden menu
	 * bar is shown, a visible one is hidden with the info overlays set back to the config setting,
	 * then a relayout follows. Every touch is reported as consumed.
	 */
	public synchronized boolean onTouch(View v,
			MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_CANCEL:
			Log.d("onTouch", "ACTION_CANCEL");
			break;
		default:
			if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN)
				if (v.getId()>=1003&&v.getId()<=1012 || v.getId()==1013 || v.getId() == 1014) {	
                    if (layout_bottom.getVisibility() == View.GONE) {
                        showReturnMenuBtn(false);
    				}
                    else {
                        m_ShowVideoInfo = configEntity.isShowVideoInfo;
                        if (m_ShowVideoInfo) {
                            // The overlays cover all m_RcvVideoMaxCount + 1 surfaces, the own one
                            // at index 0 included.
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
		return true;
	}

	/* 判断点是否在矩形内 */
	public boolean GetPointIsRect(Point pt, Rect rect) {
		// Strict comparisons, so a point on any edge counts as outside.
		if (pt.x > rect.left && pt.y > rect.top && pt.x < rect.right
				&& pt.y < rect.bottom)
			return true;
		else
			return false;
	}

	// 使聊天内容面板展开或隐藏
	private void expandChatView(Boolean in) {
		// Expanding hides the one-line chat ticker and switches the chat icon; collapsing plays
		// the slide-out animation.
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

	/**
	 * Per-slot statistics: data length and frame count add up between reports and are reset by
	 * message 1023; width and height come from the last frame info.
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
		if (mbExpand) {
			mbExpand = false;
			lay_chatText.setVisibility(View.GONE);
			lay_chatText.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.imm_push_down_out));
		}
	}
	private LinearLayout lay_DefaultScr;
	private ProgressBar mPbVolumeIn;
	private ProgressBar mPbVolumeOut;
	public ImageView m_imageViewspeak;
	public ImageView m_imageViewwb;
	public LinearLayout m_imageViewwb_layout;
	public ImageView m_imageViewfenping;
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
		// Creates every view once: the main layout and its image views, the video layer, the
		// bottom bar, chat and notepad panels, the menu buttons, one surface per slot with the
		// renderer the flags select, and the screen, whiteboard, encoder and screen-decoder
		// objects. initLayout arranges them afterwards.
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
		mBottomLayChat.getBackground().setAlpha(100);
		/* mFrameTop, 最顶层的Layout */
		mLayoutTop = new FrameLayout(this);
		mLayoutTop.setLayoutParams(mParamSet.fpm_match_parent());
		mFrameMain = new FrameLayout(this);
		mFrameTop = new FrameLayout(this);
		// Returning false lets touches fall through to the layers below.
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
		// Added here, but initLayout removes and re-adds both.
		mFrameMain.addView(mFrameTop, mParamSet.fpm_match_parent());
		mBtnNormal = new Button(this);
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
		// IDs 1013 and 1014 let onTouch recognise the two backdrops.
		lay_EwbScr.setId(1013);
		lay_EwbScr.setOnTouchListener(this);
		lay_DefaultScr = new LinearLayout(this);
		lay_DefaultScr.setId(1014);
		lay_DefaultScr.setOnTouchListener(this);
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
						// Enter or the send action sends the line; Done only hides the keyboard.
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
				// Links of the form iapp:userid= are the sender names inside chat lines; they are
				// neither followed nor reported as page starts.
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
						// After a load, the view scrolls to the bottom 80 ms later when content is
						// taller than the view: content height 1200 at scale 1.5 in a 600-high
						// view gives 1800 - 600 = 1200.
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
		// Entry 0 is a plain surface for the own camera; entries 1 and up get the renderer the
		// flags select. Surface IDs are 1003 + i, so entry 0 is 1003 and entry 3 is 1006.
		for (int i = 0; i < m_RcvVideoMaxCount + 1; i++) {
			MySurfaceCLS tempdata;
			tempdata = new MySurfaceCLS();

			if (i == 0) {
				tempdata.m_mySurface = new SurfaceView(this);
			} else {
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
			tempdata.m_mySurface.setId(1003 + i);
			tempdata.m_videoData = new videoData();
			tempdata.m_ShowVideoInfo = (TextView) inflater.inflate(
					R.layout.imm_textview_info, null);
			tempdata.m_ShowVideoInfo.setTextColor(getResources().getColor(
					R.color.imm_white));
			tempdata.m_ShowVideoInfo.setBackgroundColor(getResources()
					.getColor(R.color.imm_time_color));
			tempdata.m_ShowVideoInfo.getBackground().setAlpha(150);
			// The own surface starts in rect 0, receive slots start unplaced (-1).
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

		// The encoder previews into surface 0 at full layout size.
		vidEncWnd.createCv(m_MySurfaceList.get(0).m_mySurface, width, height, 0);

		screenDecWnd.createVv(screenView, mParamSet.width, mParamSet.height, 0);
		// Only the VidDecWindow path binds its decoders to surfaces here.
		if (!mFlagAboveGingerbread2 && !mFlagAboveGingerbread) {
			for (int j = 1; j < m_RcvVideoMaxCount + 1; j++) {
				m_MySurfaceList.get(j).m_VidDecWindow.createVv(
						m_MySurfaceList.get(j).m_mySurface, width, height, 0);
			}
		}

		// Label views exist for the first four entries, covering the own surface and three receive
		// slots.
		for (int j = 0; j < 4; j++) {
			m_MySurfaceList.get(j).myVideoBmp = new ImageView(this);
			m_MySurfaceList.get(j).myVideoBmp
					.setLayoutParams(new WindowManager.LayoutParams(
							WindowManager.LayoutParams.WRAP_CONTENT,
							WindowManager.LayoutParams.WRAP_CONTENT));
		}
	}

	/* 发送聊天文字 */
	private void sendText() {
		// Wraps the line in the chat's HTML with the sender as an iapp:userid link, name and text
		// both HTML-escaped, appends it to the transcript, sends the bytes to the engine and
		// reloads the view via message 1029. An empty line or an active text ban only clears the
		// input.
		String strText = mChatInput.getText().toString();
		if (!strText.equals("") && !UserStatus.bBanText) {
			String strSend = "<span style=\"font-size:10pt;line-height:18pt\"><Font face=宋体 color=228800><a href=\"iapp:userid="
					+ UserStatus.mMyUserID
					+ "\">"
					+ TextUtils.htmlEncode(String.valueOf(mUserName))
					+ ":</a>&nbsp;"
					+ TextUtils.htmlEncode(strText) + "<br>" + "  </Font></span>";
			mStrRcvText += strSend;
			// Length counts bytes in the platform default encoding, matching the array sent.
			nativeChatText(strSend.getBytes(), strSend.getBytes().length);
			Message msg = AppMessage.GetMessage(mHandler, 1029);
			mHandler.sendMessage(msg);
			mChatInput.setText("");
			return;
		}
		mChatInput.setText("");
	}

	/**
	 * Empty notes are refused with a toast. Otherwise a dialog asks for the path, prefilled with
	 * the last one; on OK the text is written there and the path saved as NotePath in
	 * ACTIVEMEETING_PREF. Write failures are only logged.
	 */
	private Boolean saveNote() {
		final String strText = mEditNote.getText().toString();
		if (strText.equals("")) {
			Toast.makeText(this,
					mNotefilePath + getString(R.string.imm_note_empty),
					Toast.LENGTH_SHORT).show();
			return false;
		}
		editFile = new EditText(this);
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
						mNotefilePath = editFile.getText().toString();
						File f = new File(mNotefilePath);
						try {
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
	 * Reads the whole file into the editor with one read sized by available(); returns true only
	 * when the file was read, and false at once for an empty path.
	 */
	private Boolean loadNote() {
		if (mNotefilePath.equals(""))
			return false;
		File f = new File(mNotefilePath);
		try {
			FileInputStream reader = new FileInputStream(f);
			if (f.exists()) {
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

	/* 打开or关闭笔记界面 */
	private void showNotepad(Boolean bShow) {
		// Shows or hides the notepad with the same slide animations as the chat panel.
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

	/**
	 * Marquee x position: display width when scrolling starts, 0 when the text is pinned.
	 */
	public int m_startx;

	Please_quit m_Please_quit = null;

	/**
	 * Labels the attendee button as room control for admins and as attendees otherwise.
	 */
	public void SetattendeesImage() {
		if (UserStatus.isAdminControl()) {
			m_imageViewattendees_text.setText(m_ActiveMeeting7Activity
					.getString(R.string.imm_all_menu_room_control_text));
		} else {
			m_imageViewattendees_text.setText(m_ActiveMeeting7Activity
					.getString(R.string.imm_all_menu_attendees_text));
		}
	}

	/**
	 * Builds the view tree: each view is detached from any other parent and then added to
	 * mLayoutTop, so the method can run again without duplicate-parent errors. Views added later
	 * draw above earlier ones, so the add order sets stacking. Everything starts at the minimal
	 * position until SetSurfaceIndex places it.
	 */
	public void initLayout() {

		mFrameMain.removeAllViews();
		mFrameTop.removeAllViews();

		mLayoutMain.removeAllViews();

		mParamSet.fpm_match_parent();
		FrameLayout.LayoutParams fp = mParamSet.fpm_match_parent();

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

		for (int i = 0; i < m_RcvVideoMaxCount + 1; i++) {
			if (m_MySurfaceList.get(i).m_mySurface.getParent() != null
					&& m_MySurfaceList.get(i).m_mySurface.getParent().equals(
							mLayoutTop) == false) {
				((ViewGroup) m_MySurfaceList.get(i).m_mySurface.getParent())
						.removeView(m_MySurfaceList.get(i).m_mySurface);
			}
		}

		// API levels 19 to 25 add the whiteboard first, then the own video, then receive slots
		// from the highest down; other levels add receive slots first, then the own video, then
		// the whiteboard, and keep slot 1 out of the on-top Z order.
		if (android.os.Build.VERSION.SDK_INT > 18
				&& android.os.Build.VERSION.SDK_INT <= 25) {

			fp = mParamSet.fpm_minEncVideo();
			if (lay_EwbScr.getParent() == null) {
				mLayoutTop.addView(lay_EwbScr, fp);
			}

			if (m_MySurfaceList.get(0).m_mySurface.getParent() == null) {
				mLayoutTop.addView(m_MySurfaceList.get(0).m_mySurface, fp);
			}

			for (int i = m_RcvVideoMaxCount; i > 0; i--) {

				if (m_MySurfaceList.get(i).m_mySurface.getParent() == null) {
					mLayoutTop.addView(m_MySurfaceList.get(i).m_mySurface, fp);
				}
			}

		} else {

			mParamSet.fpm_right_botton_center();
			fp2 = mParamSet.fpm_minEncVideo();

			for (int i = 1; i < m_RcvVideoMaxCount + 1; i++) {
				if (m_MySurfaceList.get(i).m_mySurface.getParent() == null) {
					mLayoutTop.addView(m_MySurfaceList.get(i).m_mySurface, fp2);
				}
			}

			if (m_MySurfaceList.get(0).m_mySurface.getParent() == null) {
				mLayoutTop.addView(m_MySurfaceList.get(0).m_mySurface, fp2);
			}

			m_MySurfaceList.get(1).m_mySurface.setZOrderOnTop(false);

			fp2 = mParamSet.fpm_minEncVideo();

			if (lay_EwbScr.getParent() == null) {
				mLayoutTop.addView(lay_EwbScr, fp2);
			}
		}

		fp2 = mParamSet.fpm_minEncVideo();
		// The default backdrop is added on every call, without a parent check.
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

		// Both loss-rate labels are added without a parent check and share one translucent style.
		mLayoutTop.addView(m_lost_pack_1, mParamSet.fpm_lay_lock_pack());
		mLayoutTop.addView(m_lost_pack_2, mParamSet.fpm_lay_lock_pack1());

		m_lost_pack_1.setTextColor(getResources().getColor(
				R.color.imm_white));
		m_lost_pack_1.setBackgroundColor(getResources().getColor(
				R.color.imm_time_color));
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

		// Info overlays sit in mLayoutMain above the video layer and are hidden when the config
		// turns them off.
		for (int i = 0; i < m_RcvVideoMaxCount + 1; i++) {
			mLayoutMain.addView(m_MySurfaceList.get(i).m_ShowVideoInfo,
					mParamSet.fpm_minEncVideo());
			if (configEntity.isShowVideoInfo == false) {
				m_MySurfaceList.get(i).m_ShowVideoInfo.setVisibility(View.GONE);
				m_lost_pack_1.setVisibility(View.GONE);
				m_lost_pack_2.setVisibility(View.GONE);
			}
		}

		if (lay_Menu_Btn.getParent() != null) {
			((ViewGroup) lay_Menu_Btn.getParent()).removeView(lay_Menu_Btn);
		}
		if (lay_Menu_Btn.getParent() == null) {
			menulayoutidLayout
					.addView(lay_Menu_Btn, mParamSet.fpm_menuhengping());
		}

		for (int i = 0; i < m_MySurfaceList.size(); i++) {
			mLayoutTop.addView(m_MySurfaceList.get(i).myVideoBmp);
		}

		FrameLayout.LayoutParams fpBtn = mParamSet.fpm_m_playclose_layout();
		mLayoutTop.addView(m_playclose, fpBtn);
		m_playclose.setVisibility(View.GONE);

		FrameLayout.LayoutParams fpm = mParamSet.fpm_match_parent();
		mFrameMain.addView(mLayoutMain, fpm);
		// mFrameTop goes in at index 1, above the main layout, and is raised once more.
		mFrameMain.addView(mFrameTop, 1, fpm);

		mFrameTop.bringToFront();
	}

	/**
	 * Called at the first login success: swaps the waiting layout for the meeting frame and
	 * applies layout, chat and notepad state.
	 */
	private void startWorkView() {
		if (mode == 1) {
			mBtnNormal.setVisibility(View.GONE);
		}
		setContentView(mFrameMain);

		refreshUI();
		expandChatView(mbExpand);
		showNotepad(mbNoting);

	}

	/**
	 * Only one quit notice at a time; the new one ignores back but closes on an outside touch, is
	 * 90% opaque, and receives dismissnum.
	 */
	public void Setm_Please_quitDialog(String title, String text, int dismissnum) {
		if (m_Please_quit != null && m_Please_quit.isShowing()) {
			m_Please_quit.dismiss();
		}

		m_Please_quit = new Please_quit(this, R.style.imm_FullHeightDialog1,
				title, text, dismissnum);
		m_Please_quit.setCanceledOnTouchOutside(true);
		Window wm = m_Please_quit.getWindow();
		WindowManager.LayoutParams wmlp = wm.getAttributes();
		wmlp.alpha = 0.9f;
		m_Please_quit.setCancelable(false);
		wm.setAttributes(wmlp);
		m_Please_quit.show();
	}

	/**
	 * For each receive slot, finds its user and marks the capture channel (from index 1) matching
	 * the slot's channel as showing or not, mirroring the slot's open state.
	 */
	public void SetVideoIsShowing() {
		try {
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
							for (int n = 1; n < userinfo.getCapArray().size(); n++) {
								if (userinfo.getCapArray()
										.get(n).getChannel() == m_MySurfaceList
										.get(j).getnChannel()) {
									userinfo.getCapArray()
											.get(n).setShowing(m_MySurfaceList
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

	/**
	 * In room type 0 an admin stops casting video and voice and closes the microphone; then other
	 * users' videos are opened as outside admin mode and the list refreshed.
	 */
	public void CloseAdminMode() {
		Log.d("ActiveMeeting7", "DisableAdminMode");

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

	/**
	 * Needs the user list, retrying itself every 2 s through message 1047 while it is empty. In
	 * room type 0 and admin mode it closes other users' open videos and voice unless they are
	 * cast, and casts own video and voice when bShowMyVideo is set and the own type is 1. It also
	 * stops an own content stream.
	 */
	public void OpenbAdminMode(boolean bShowMyVideo) {

		if (mUserList.m_usermap == null || mUserList.m_usermap.size() == 0) {
			Message message = AppMessage.GetMessage(mHandler, 1047);
			mHandler.sendMessageDelayed(message, 2000);
			return;
		}

		// A pending retry is dropped once the list is there.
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
						// Users with more than two capture channels get each open extra channel
						// closed, from index 1.
						if (userinfo.getCapCount() > 2&&m_roomtype==0) {
							for (int j = 1; j < userinfo.getCapArray().size(); j++) {
								if (userinfo.getCapArray().get(j)
										.isShowing()
										&& (userinfo.status & UserStatus.ST_VIDEOCAST) == 0) {

									nativeOpenCloseVideo(userinfo.userID,
											userinfo.getCapArray().get(j)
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

					if (userinfo.type == 1
							&& userinfo.userID == UserStatus.mMyUserID
							&& bShowMyVideo) {
						nativeCastUserVideo(userinfo.userID, 0, true);
						nativeCastUserVoice(userinfo.userID, true);
					}
				}

			}
		}
		if (m_isStopVideoStream) {
			m_isStopVideoStream = false;
			nativeStopContentStream();
		}

		Setm_AdminMode_BtnShow();
		updateUserList();
	}

	/**
	 * In room type 0 and only for an admin in admin mode outside speak-free mode: casts own video
	 * and voice when the own close button is shown, stops them otherwise, and opens the
	 * microphone.
	 */
	public void Setm_AdminMode_BtnShow() {
		if(m_roomtype==0) {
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

	/**
	 * Asks details for every other user in room type 0, and outside admin mode opens one camera
	 * video per user: capture index 1's channel with two or more captures, else 0. isShowing1
	 * prevents a second open; type 9 users are skipped, and nothing opens while m_firstIsAdmin is
	 * set.
	 */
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

			if ((!UserStatus.bAdminMode)
					&& (userinfo.status & UserStatus.ST_HAVE_CAMERA) != 0) {
				if (userinfo.type == 9) {
					continue;
				}
				int channel = 0;
				if (userinfo.getCapCount() >= 2) {
					channel = userinfo.getCapArray()
							.get(1).getChannel();

				}

				if ((!userinfo.isShowing1)&&m_roomtype==0&&m_firstIsAdmin==false) {
					nativeOpenCloseVideo(userinfo.userID, channel);
					userinfo.isShowing1 = true;
				}
			}
		}
	}

	/**
	 * Both route through message 1024, which applies is_speak_open via speakStateChanged.
	 */
	public void SpeakOpen() {

		m_imageViewspeak.setImageResource(R.drawable.imm_btn_click_menu9);

		is_speak_open = true;
		Message message = AppMessage.GetMessage(mHandler, 1024);
		mHandler.sendMessage(message);
	}

	public void SpeakClose() {

		m_imageViewspeak.setImageResource(R.drawable.imm_btn_click_menu1);

		is_speak_open = false;
		Message message = AppMessage.GetMessage(mHandler, 1024);
		mHandler.sendMessage(message);
	}

	/**
	 * Switches to the whiteboard layout: surfaces and overlays go to the minimal position and the
	 * whiteboard fills the main area. Entering from another state also moves the side panels and
	 * shows the menu bar; already in state 1, only surfaces and whiteboard are placed again.
	 */
	public void Setlay_EwbScr() {

		SetEWb_layout_Normal();

		m_imageView1.setVisibility(View.GONE);
		m_imageView2.setVisibility(View.GONE);
		m_imageView3.setVisibility(View.GONE);

		FrameLayout.LayoutParams fp = mParamSet.fpm_minEncVideo();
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

	/**
	 * Places the first open shared stream in the main area, after moving the first four entries
	 * aside; without one only the whiteboard is parked.
	 */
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
			for (int i = 0; i < 4; i++) {
				updateViewPosition(
						m_MySurfaceList.get(i).m_mySurface, fp);
				updateViewPosition(
						m_MySurfaceList.get(i).m_ShowVideoInfo, fp);
			}

			updateViewPosition(
					m_MySurfaceList.get(iVideoIndex).m_mySurface,
					mParamSet.fpm_myvideo());
			updateViewPosition(lay_Notepad, mParamSet.fpm_minEncVideo());
			updateViewPosition(lay_chatText, mParamSet.fpm_lay_chatText());
		}
	}
	Meeting_GridView_Dlg m_Meeting_GridView_Dlg;  
	long m_vtime;
	/**
	 * Counts other users whose video is marked as showing; 0 while the user list does not exist.
	 */
	public int GetIsShowIng(){
		if(null==mUserList.m_usermap){
			return 0;
		}
		int i=0;
		Iterator<UserList.UserInfo> it = mUserList.m_usermap.values().iterator();
		while (it.hasNext()) {
			UserList.UserInfo info = it.next();
			if(info.userID!=UserStatus.mMyUserID&&info.isShowing){
				i++;
			}
		}
		
		return i;
	}
	/**
	 * Posts the open or close toggle to the handler so it runs on the main thread; skipped once
	 * the session is ending.
	 */
	private static void SetSetnativeOpenCloseVideo(int userid, int ctl) {
		if(!m_isExit) return;
		Message res = AppMessage.GetMessage(mHandler,
			1002, userid, ctl);
		mHandler.sendMessage(res);
	}
	/**
	 * Central relayout, run by message 1031. It rebuilds mParamSet from the current display, parks
	 * every surface, then picks: all video off gives the closed screen; state 1 whiteboard or
	 * share; state 5 or a 6- or 9-slot setup the split layout; state 0 the normal layout, which
	 * depends on open non-share remote videos (0 to 3) and whether the own video shows.
	 */
	private synchronized void SetSurfaceIndex(){
		if(!m_isExit) return;
		updateViewPosition(lay_EwbScr,mParamSet.fpm_minEncVideo());
		Display display = getWindowManager().getDefaultDisplay();
		int cw = display.getWidth();
		int ch = display.getHeight();
		int VideoCount = getVideoCount();
		FrameLayout.LayoutParams [] mVideoPos;
		// With all video turned off, the closed-screen layout replaces everything else.
		if(false==video_open_status){
			layoutVideoCliseScreen();
			return;
		}
		updateViewPosition(lay_DefaultScr,mParamSet.fpm_minEncVideo());	
		updateViewPosition(paomadeng_id,mParamSet.fpm_text_paomadeng(m_startx));
		
		// Rebuilt each time so rotation and window size changes are picked up.
		mParamSet = new LayoutParamSet(cw, ch,this);
		mParamSet.SetHeightTop();
		
		updateViewPosition(layout_bottom, mParamSet.fpm_menu_layout());
		
		// Park every surface at the minimal position before laying them out again
		for(int k=0;k<m_MySurfaceList.size();k++){
			updateViewPosition(m_MySurfaceList.get(k).m_mySurface,mParamSet.fpm_minEncVideo());
			updateViewPosition(m_MySurfaceList.get(k).getM_ShowVideoInfo(),mParamSet.fpm_minEncVideo());
			m_MySurfaceList.get(k).setM_mySurfaceRect(-1);
		}
		updateViewPosition(lay_EwbScr,mParamSet.fpm_minEncVideo());	
		if(mLayoutState==1){
			if(m_isStopVideoDoubleStream){
				Setlay_DShare();
				
			}else{
				Setlay_EwbScr();
			}
			return;
		}
		if(mLayoutState==5||m_RcvVideoMaxCount==6||m_RcvVideoMaxCount==9){
			layoutFenpingScreens();
			return ;
		}
		if(mLayoutState!=0){
			return;
		}
		layoutNormal(false);
		// mVideoPos[0] is the main area and the other entries smaller positions; SetOtherVideoFpm
		// takes an index into it.
		mVideoPos=mParamSet.fpm_GetLayoutLeft();
		if(m_roomtype!=0){	
			m_imageViewwb_layout.setVisibility(View.GONE);
			// Alternate room type with neither slot 1 nor slot 2 open: the own video fills the
			// main area with the whiteboard at position 4, or the whiteboard alone when the own
			// video is not shown.
			if(!m_MySurfaceList.get(1).isOpen()&&!m_MySurfaceList.get(2).isOpen()){
				if(m_ShowMyVideoCloseBtn){
					updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mVideoPos[0]);
					updateViewPosition(lay_EwbScr, mVideoPos[4]);
					updateViewPosition(m_MySurfaceList.get(0).m_ShowVideoInfo,mParamSet.fpm_VideoText1());	
				}else{
					updateViewPosition(lay_EwbScr, mVideoPos[0]);
				}
			}else{
				int index=-1;
				boolean HaveBig=false;
				updateViewPosition(paomadeng_id,mParamSet.fpm_text_paomadeng(m_startx));
				for(int i=1;i<m_MySurfaceList.size();i++){
					if(m_MySurfaceList.get(i).isOpen()){
						if(isDshare(m_MySurfaceList.get(i).getnChannel())){
							HaveBig=true;
							index=i;
							break;
						}
					}
				}
				if(HaveBig){
					// With a share open: index 0 shows it alone, 1 puts the first camera video in
					// the main area with the own video from the template, 2 puts slot 1 left and
					// the share right.
					if(m_ShowVideoIndex==0){
						SetOtherVideoFpm(index,0,0,mVideoPos);
						m_MySurfaceList.get(index).m_ShowVideoInfo.setVisibility(View.GONE);
					}else if(m_ShowVideoIndex==1){
						for(int i=1;i<m_MySurfaceList.size();i++){
							if(m_MySurfaceList.get(i).isOpen()&&!isDshare(m_MySurfaceList.get(i).getnChannel())){
								SetOtherVideoFpm(i,0,0,mVideoPos);
								break;
							}
						}
						SetMyVideoLayout(mParamSet.width, mParamSet.height, 0, 0);
				
					}else if(m_ShowVideoIndex==2){
						updateViewPosition(m_MySurfaceList.get(1).m_ShowVideoInfo, 
								mParamSet.fpm_VideoText2_1());
						updateViewPosition(m_MySurfaceList.get(1).m_mySurface, 
								mParamSet.fpm_twolay_left());
						updateViewPosition(m_MySurfaceList.get(index).m_mySurface, 
								mParamSet.fpm_twolay_right());
						updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo, 
								mParamSet.fpm_VideoText2_2());
					}
					
				}else{
					// One camera video and no share: index 0 shows it with the own video from the
					// template, 1 puts the own video and first thumbnail frame in the main-stream
					// position, 2 places them side by side.
					if(VideoCount==1){
						if(m_ShowVideoIndex==0){
							m_MySurfaceList.get(0).setM_mySurfaceRect(0);
							for(int i=1;i<m_MySurfaceList.size();i++){
								if(m_MySurfaceList.get(i).isOpen()&&!isDshare(m_MySurfaceList.get(i).getnChannel())){
									m_MySurfaceList.get(i).setM_mySurfaceRect(0);
									SetOtherVideoFpm(i,0,0,mVideoPos);
									break;				
								}
							}
							SetMyVideoLayout(mParamSet.width, mParamSet.height, 0, 0);
							m_MySurfaceList.get(0).myVideoBmp.bringToFront();
							m_ActiveMeeting7Activity.m_lost_pack_1.bringToFront();
							m_ActiveMeeting7Activity.m_lost_pack_2.bringToFront();
							
						}else if(m_ShowVideoIndex==1){
							m_MySurfaceList.get(0).setM_mySurfaceRect(0);
							for(int i=1;i<m_MySurfaceList.size();i++){
								if(m_MySurfaceList.get(i).isOpen()&&!isDshare(m_MySurfaceList.get(i).getnChannel())){
									m_MySurfaceList.get(i).setM_mySurfaceRect(0);
									SetOtherVideoFpm(i,0,0,mVideoPos);
									break;				
								}
							}
							m_imageView1.setVisibility(View.VISIBLE);
							updateViewPosition(m_MySurfaceList.get(0).m_mySurface, 
									mParamSet.fpm_zhuliuLayout());
							updateViewPosition(m_imageView1, 
									mParamSet.fpm_zhuliuLayout());
							
						}else if(m_ShowVideoIndex==2){
							for(int i=1;i<m_MySurfaceList.size();i++){
								if(m_MySurfaceList.get(i).isOpen()&&!isDshare(m_MySurfaceList.get(i).getnChannel())){
									updateViewPosition(m_MySurfaceList.get(i).
											m_mySurface, mParamSet.fpm_twolay_right());
									updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, 
											mParamSet.fpm_VideoText2_2());
									break;				
								}
							}
							updateViewPosition(m_MySurfaceList.get(0).m_mySurface, 
									mParamSet.fpm_twolay_left());
						}
					}

					
				}
			}
		}else{
			// Room type 0 with no remote video: the own video fills the main area, and the first
			// time this happens one more relayout is scheduled a second later.
			if(VideoCount==0){
				if(m_ShowMyVideoCloseBtn){
					updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mVideoPos[0]);
					m_MySurfaceList.get(0).setM_mySurfaceRect(0);
					updateViewPosition(m_MySurfaceList.get(0).m_ShowVideoInfo,mParamSet.fpm_VideoText1());
					if(m_isFirstLogin){
						m_isFirstLogin=false;
						mHandler.sendEmptyMessageDelayed(1031, 1000);
					}
					
				}else{
					updateViewPosition(lay_EwbScr, mVideoPos[0]);
				}
				return;
			}else{
				// One remote video fills the main area and the own video goes to the corner
				// thumbnail.
				if(VideoCount==1){
					for(int i=1;i<m_MySurfaceList.size();i++){
						if(m_MySurfaceList.get(i).isOpen()){
							if(isDshare(m_MySurfaceList.get(i).getnChannel())){
								SetOtherVideoFpmShare(i,0,0,mVideoPos);	
							}else{
								SetOtherVideoFpm(i,0,0,mVideoPos);
							}
							break;
						}
					}
					if(m_ShowMyVideoCloseBtn){
						m_imageView1.setVisibility(View.VISIBLE);
						Log.i("ActiveMeeting", "SetMyVideoRightBottom");
						SetMyVideoRightBottom();
					}
				}else if(VideoCount==2){
					// Two remote videos: first in the main area, second at position 2 with the own
					// video shown or 1 without. Once a share channel has been met, it and any
					// later slot go through the share variant.
					int index=0;
					boolean isdouble=false;
					boolean HaveBig=false;
					if(m_ShowMyVideoCloseBtn){
						m_imageView1.setVisibility(View.VISIBLE);
						m_imageView2.setVisibility(View.VISIBLE);
						SetMyVideoRightBottom();
						for(int i=1;i<m_MySurfaceList.size();i++){
							if(m_MySurfaceList.get(i).isOpen()){
								if(isDshare(m_MySurfaceList.get(i).getnChannel())){
									HaveBig=true;
								}
								if(HaveBig==false){
									if(isdouble){
										SetOtherVideoFpm(i,2,2,mVideoPos);
										return;
									}else{
										SetOtherVideoFpm(i,0,0,mVideoPos);
									}
								}else{
									if(isdouble){
										SetOtherVideoFpmShare(i,2,2,mVideoPos);
										return;
									}else{
										SetOtherVideoFpmShare(i,0,0,mVideoPos);
									}
								}
								
								isdouble=true;
							}
						}
						
					}else{
						m_imageView1.setVisibility(View.VISIBLE);
						HaveBig=false;
						for(int i=1;i<m_MySurfaceList.size();i++){
							if(m_MySurfaceList.get(i).isOpen()){
								if(isDshare(m_MySurfaceList.get(i).getnChannel())){
									HaveBig=true;
								}
								if(HaveBig==false){
									if(isdouble){
										SetOtherVideoFpm(i,1,2,mVideoPos);
										return;
									}else{
										SetOtherVideoFpm(i,0,0,mVideoPos);
									}
								}else{
									if(isdouble){
										SetOtherVideoFpmShare(i,1,2,mVideoPos);
										return;
									}else{
										SetOtherVideoFpmShare(i,0,0,mVideoPos);
									}
								}		
								isdouble=true;
							}
						}
					}					
				}else if(VideoCount==3){
					m_imageView1.setVisibility(View.VISIBLE);
					m_imageView2.setVisibility(View.VISIBLE);
					
					boolean isdouble=false;
					boolean HaveBig=false;
					if(m_ShowMyVideoCloseBtn){
						m_imageView3.setVisibility(View.VISIBLE);
						boolean isup=false;
						for(int i=1;i<m_MySurfaceList.size();i++){
							if(m_MySurfaceList.get(i).isOpen()){
								if(isDshare(m_MySurfaceList.get(i).getnChannel())){
									HaveBig=true;
								}
								if(HaveBig==false){
									if(isdouble){
										SetOtherVideoFpm(i,3,3,mVideoPos);
										break;
									}else if(isup){
										SetOtherVideoFpm(i,2,2,mVideoPos);
									}else{
										SetOtherVideoFpm(i,0,0,mVideoPos);
										isup=true;
										continue;
									}
								}else{
									if(isdouble){
										SetOtherVideoFpmShare(i,3,3,mVideoPos);
										break;
									}else if(isup){
										SetOtherVideoFpmShare(i,2,2,mVideoPos);
									}else{
										SetOtherVideoFpmShare(i,0,0,mVideoPos);
										isup=true;
										continue;
									}
								}
								
								isdouble=true;
							}
						}
						SetMyVideoRightBottom();
					}else{
						boolean isup=false;
						for(int i=1;i<m_MySurfaceList.size();i++){
							if(m_MySurfaceList.get(i).isOpen()){
								if(isDshare(m_MySurfaceList.get(i).getnChannel())){
									HaveBig=true;
								}
								if(HaveBig==false){
									if(isdouble){
										SetOtherVideoFpm(i,2,2,mVideoPos);
										return;
									}else if(isup){
										SetOtherVideoFpm(i,1,1,mVideoPos);
									}else{
										SetOtherVideoFpm(i,0,0,mVideoPos);
										isup=true;
										continue;
									}
								}else{
									if(isdouble){
										SetOtherVideoFpmShare(i,2,2,mVideoPos);
										return;
									}else if(isup){
										SetOtherVideoFpmShare(i,1,1,mVideoPos);
									}else{
										SetOtherVideoFpmShare(i,0,0,mVideoPos);
										isup=true;
										continue;
									}
								}
								
								isdouble=true;
							}
						}
						
					}
				}
			}
		}
		
	}
	/**
	 * Places the own video from the template rectangle and raises it, only when the pop-window
	 * flag is 0.
	 */
	public void SetMyVideoLayout(int width,int height,int cx,int cy){
		if(m_nShowMyVideoImg==0){
			updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mParamSet.GetRelative_position2(
					m_cx, m_cy, m_cw, m_ch, width, height, cx, cy));
			m_MySurfaceList.get(0).m_mySurface.bringToFront();	
		}
	}
	/**
	 * The own video goes to the bottom-left thumbnail position with rect 1, and the first
	 * thumbnail frame is shown.
	 */
	public void SetMyVideoRightBottom(){
		m_imageView1.setVisibility(View.VISIBLE);
		updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mParamSet.fpm_left_botton_left_video());
		m_MySurfaceList.get(0).setM_mySurfaceRect(1);
	
		updateViewPosition(m_MySurfaceList.get(0).m_ShowVideoInfo,mParamSet.fpm_VideoText2());

	}
	/**
	 * Moves slot index to mVideoPos[paramSet], records rectIndex, and puts its info overlay at the
	 * text position matching rect 0 to 3; other rect values leave the overlay. Errors such as an
	 * out-of-range index are swallowed.
	 */
	public void SetOtherVideoFpm(int index,int paramSet,int rectIndex,FrameLayout.LayoutParams [] mVideoPos){
		try {
			updateViewPosition(m_MySurfaceList.get(index).m_mySurface, mVideoPos[paramSet]);
			m_MySurfaceList.get(index).setM_mySurfaceRect(rectIndex);
			switch(rectIndex){
				 case 0:
					 updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo,mParamSet.fpm_VideoText1());				 
					 break;
				 case 1:
					 updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo,mParamSet.fpm_VideoText2());					 
					 break;
				 case 2:
					 updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo,mParamSet.fpm_VideoText3());					 
					 break;
				 case 3:
					 updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo,mParamSet.fpm_VideoText4());
					 break;
			}
		} catch (Exception e) {
		}
	

	}
	/**
	 * Like SetOtherVideoFpm, but the surface moved is the next slot's (index + 1) while rect and
	 * overlay belong to slot index; indices 3 and up are ignored.
	 */
	public void SetOtherVideoFpmShare(int index,int paramSet,int rectIndex,FrameLayout.LayoutParams [] mVideoPos){
		if(index>=3){
			return;
		}
		// The shared stream is shown on the surface after the given index
		updateViewPosition(m_MySurfaceList.get(index+1).m_mySurface, mVideoPos[paramSet]);
		m_MySurfaceList.get(index).setM_mySurfaceRect(rectIndex);
		switch(rectIndex){
			 case 0:
				 updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo,mParamSet.fpm_VideoText1());				 
				 break;
			 case 1:
				 updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo,mParamSet.fpm_VideoText2());					 
				 break;
			 case 2:
				 updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo,mParamSet.fpm_VideoText3());					 
				 break;
			 case 3:
				 updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo,mParamSet.fpm_VideoText4());
				 break;
		}
	}
	
	/**
	 * Admin only: when no other user has type 1 or 3 and the own user has one of them, the own
	 * user is marked as running the course.
	 */
	public void SetuserRUN_COURSE()
	{
		
		if(false==UserStatus.isAdminControl()) return;
		boolean isTeacher=false;
		Iterator<UserList.UserInfo> it = mUserList.m_usermap.values().iterator();
		while (it.hasNext()) {
			UserList.UserInfo info = it.next();
			if((info.type==1)||(info.type==3)){
				if(info.userID!=UserStatus.mMyUserID)
				isTeacher=true;
			}
		}
		if(isTeacher==false){
			it = mUserList.m_usermap.values().iterator();
			while (it.hasNext()) {
				UserList.UserInfo info = it.next();
				if(info.userID==UserStatus.mMyUserID){
					if((info.type==1)||(info.type==3)){
						nativeUserStatus(info.userID, UserStatus.ST_ASSIS_RUN_COURSE, true);
						break;
					}
				}			
			}
		}
		
		
	}
 
	/**
	 * Refreshes the open attendee dialog at most once a second; a call within a second of the last
	 * refresh becomes one delayed message 2007, replacing any pending one. Calls at 0 ms and 400
	 * ms refresh at once and at 1400 ms.
	 */
	private void updateUserList(){
		 if((null!= m_Meeting_GridView_Dlg)&&m_Meeting_GridView_Dlg.isShowing()){
			 if(System.currentTimeMillis() - m_vtime > 1000){
				 mHandler.removeMessages(2007);
				 m_vtime = System.currentTimeMillis();
				 m_Meeting_GridView_Dlg.updateUserList();
				 }else{
					 mHandler.removeMessages(2007);
					 mHandler.sendEmptyMessageDelayed(2007, 1000);
				 }
		 }
	 }
	/**
	 * Starts an upload for conversion: records the path for the upload map, starts status polling
	 * through message 1078 (first poll after 500 ms, then each second), and hands path and name to
	 * the engine with type 255 unless the path is empty. m_NeedShare stays false until a failed
	 * upload sets it back.
	 */
	public void SetYunDuanZhuanHuan(String filepath,String filename){
		docUpoadFilePath = filepath;
		m_UpLoadFile = true;
		mMainHandler.sendEmptyMessageDelayed(1078, 500);
		if (filepath != null && !filepath.equals("")) {
			m_UpLoadFile = true;
			nativeCGlobal_UploadFile_UploadOneFile(filepath.getBytes(),
					255, filename.getBytes());
		}
		m_NeedShare = false;
	
	}
	
	/**
	 * True when the next hand-up press raises the hand.
	 */
	public boolean all_menu_electronic_hands;
	/**
	 * Shows a document page on the whiteboard: a file already in the download folder opens at
	 * once, otherwise a type 4 download is requested and its completion (message 1073) opens it.
	 * Outside admin mode the own user takes the speaker role when nobody holds it. The layout then
	 * switches to the whiteboard state.
	 */
	public void ShareFile(String fileName)
	{
		surfaceEwb.closeWeb(false);
		surfaceEwb.mShareEwbJpg = true;
		if ((!UserStatus.bAdminMode) && (!mUserList.HaveSpeakerOrAdmin()))
			nativeUserStatus(UserStatus.mMyUserID,
					UserStatus.ST_SPEAKER, true);
		surfaceEwb.m_movesuofang = false;
		
		Log.i("ActiveMeeting", "ShareFile: file1:" +mLocalFilePath + fileName);
		if (surfaceEwb.fileIsExists(mLocalFilePath + fileName))
		{
			Log.i("ActiveMeeting", "ShareFile: file:" +mLocalFilePath + fileName);
			surfaceEwb.ViewJpgFile(mLocalFilePath + fileName, true);
		}
		else
		{
			nativeDownloadFile(fileName.getBytes(),4);	
		}
		surfaceEwb.snapToDestination(0);
		mLayoutState=1;
		SetSurfaceIndex() ;		
	}
	/**
	 * Click handler for the menu buttons: attendees, hand-up toggle, whiteboard, speak, chat,
	 * settings, split screen, hang up, camera switch, all-video toggle, stream model and
	 * documents.
	 */
	public void onAllMenuClick(View view)
	{
		int i = view.getId();
		
	if (i == R.id.imm_all_menu_attendees_layout){
		showToolbar(false);
		showPopUpList();
	
		
	}else if(i == R.id.imm_all_menu_electronic_hands){
		// Hand-up alternates between raise and lower; the flag only flips when the user-status
		// object exists.
		if(all_menu_electronic_hands){
			if(mUserStatus!=null){				
				mUserStatus.SetHandup(1);
				all_menu_electronic_hands = !all_menu_electronic_hands; 
			}
		}else{
			if(mUserStatus!=null){
				mUserStatus.SetHandup(0);
				all_menu_electronic_hands = !all_menu_electronic_hands;				
			}
		}
		
    }else if(i == R.id.imm_all_menu_electronic_whiteboard){
		// Outside the whiteboard state the whiteboard request toggles; message 1031 then switches
		// to state 1 when it is set.
		if(mLayoutState!=1)
		m_ShowLay_EwbScr = !m_ShowLay_EwbScr;
		SetMessageSurfaceIndex();
    }else if(i == R.id.imm_all_menu_voicetospeak_layout){
    	showToolbar(true);    
    	SetVoiceSpeak();
	}else if(i == R.id.imm_all_menu_written_communication){
		if(lay_chatText==null)
			return;
		boolean be = !mbExpand.booleanValue();
		expandChatView(Boolean.valueOf(be));		
	}else if(i == R.id.imm_all_menu_setting_layout){
		showToolbar(false);
		goSettingActivity();
	}else if(i == R.id.imm_all_menu_fenping_layout){
		showToolbar(true);
		Setall_menu_fenping();
	}else if(i == R.id.imm_all_menu_hangup_layout){		
		exit();
    }else if(i == R.id.imm_all_menu_camara_change_layout){
		showToolbar(true);
		vidEncWnd.changeCamera();	
	}else if(i == R.id.imm_all_menu_video_controll_layout){
		showToolbar(true);
		OpenCloseAllVideo();
    }else if(i == R.id.imm_all_menu_video_model_layout){
    	ShowStream_Set_Dlg();
    }else if(i == R.id.imm_all_menu_document_layout){
    	showDocumentDialog();
    }
	}
	
	/**
	 * Replaces any open stream dialog with a new one, two thirds wide and three quarters high,
	 * centred, then fills its list.
	 */
	private void ShowStream_Set_Dlg()
	{
		if (m_Stream_Set_Dlg != null) {
			if (m_Stream_Set_Dlg.isShowing()) {
				m_Stream_Set_Dlg.dismiss();
			}
		}
		m_Stream_Set_Dlg = new Stream_Set_Dlg(m_ActiveMeeting7Activity
				,R.style.imm_FullHeightDialog1);
		m_Stream_Set_Dlg.setCanceledOnTouchOutside(true);
		Window dlgWindow = m_Stream_Set_Dlg.getWindow();
		WindowManager.LayoutParams lp = dlgWindow.getAttributes();
		lp.alpha = 0.9f; 
		lp.width = (getWindowManager().getDefaultDisplay().getWidth() * 2) / 3;
		lp.height = (getWindowManager().getDefaultDisplay().getHeight() * 3) / 4;
		lp.gravity=Gravity.CENTER;
		dlgWindow.setAttributes(lp);
		dlgWindow.setBackgroundDrawable(new BitmapDrawable());
		m_Stream_Set_Dlg.show();

		m_Stream_Set_Dlg.SetData1();

	}
	/**
	 * Returns false when the microphone is off and a required headset is missing. Users allowed to
	 * speak (free mode, admin control, speaker, or already speaking) toggle the microphone and
	 * apply it through message 1024. Others toggle a hand-up request: the first press raises the
	 * hand with a wait notice, the next lowers it.
	 */
	public boolean SetVoiceSpeak()
	{
		if((!is_speak_open)&&(!isWiredHeadsetOn()))
			return false;
		
		if ((UserStatus.bSpeakFreeMode)||(UserStatus.isAdminControl())||
		(is_speak_open)||(UserStatus.bSpeaker) )
		{					
			if (is_speak_open)
			{				
				imm_all_menu_voicetospeak_text.setText(R.string.imm_all_menu_voicetospeak_open);
				is_speak_open = false;
				m_imageViewspeak.setImageResource(R.drawable.imm_btn_click_menu1);
			}
			else
			{
				// Before opening, label and icon are set by mode and then overwritten by the
				// open-state ones below.
				if((UserStatus.bAdminMode)&&(!UserStatus.bSpeakFreeMode))
				{
				if (!UserStatus.isAdminControl())
				{
					imm_all_menu_voicetospeak_text.setText(R.string.imm_tv_electronic_hands);
					m_imageViewspeak.setImageDrawable(getResources().getDrawable(R.drawable.imm_btn_click_menu11));
				}
				else
				{
					imm_all_menu_voicetospeak_text.setText(R.string.imm_all_menu_voicetospeak_open);
					m_imageViewspeak.setImageDrawable(getResources().getDrawable(R.drawable.imm_btn_click_menu1));
				}					
				}
				else
				{
					imm_all_menu_voicetospeak_text.setText(R.string.imm_all_menu_voicetospeak_open);
					m_imageViewspeak.setImageDrawable(getResources().getDrawable(R.drawable.imm_btn_click_menu1));
				}
				
				imm_all_menu_voicetospeak_text.setText(R.string.imm_all_menu_voicetospeak_close);
				is_speak_open = true;
				m_imageViewspeak.setImageResource(R.drawable.imm_btn_click_menu9);
			}
			
			
			Message msg = AppMessage.GetMessage(mHandler, 1024);
			mHandler.sendMessage(msg);
		}
		else
		{		
			if (!UserStatus.bHandup)
			{
				Toast.makeText(this, this.getString(R.string.imm_admin_allow_speak_wait),
						Toast.LENGTH_SHORT).show();
				m_imageViewspeak.setImageDrawable(getResources().getDrawable(R.drawable.imm_btn_click_menu11));
				imm_all_menu_voicetospeak_text.setText(R.string.imm_tv_electronic_hands_cancle);
				all_menu_electronic_hands = true; 
				is_speak_open = false;
				nativeUserStatus(UserStatus.mMyUserID,
						UserStatus.ST_HANDUP, true);						
				return true;
			}	
					
			m_imageViewspeak.setImageDrawable(getResources().getDrawable(R.drawable.imm_btn_click_menu1));
			imm_all_menu_voicetospeak_text.setText(R.string.imm_tv_electronic_hands);
			all_menu_electronic_hands = false;
			is_speak_open=false;
			nativeUserStatus(UserStatus.mMyUserID, UserStatus.ST_HANDUP, false);		
		}
		return true;
	}
	/**
	 * Cycles layouts; 6- or 9-slot setups refuse with a notice. In room type 0, with an open
	 * camera video it steps normal, split, whiteboard (g_fenping 0, 1, 2) and wraps, without one
	 * it alternates normal and whiteboard. Other room types cycle m_ShowVideoIndex when slot 1 or
	 * 2 has video.
	 */
	public void Setall_menu_fenping()
	{		
		if (m_RcvVideoMaxCount== 6 || m_RcvVideoMaxCount== 9) 
		{
			Toast.makeText(m_ActiveMeeting7Activity , "当前模式，无法切换布局", Toast.LENGTH_SHORT).show();
			return;
		}
		
		boolean bOk=false;
		for (int i=1;i<m_MySurfaceList.size();i++)
		{
			if (m_MySurfaceList.get(i).isOpen())
			{
				if (!isDshare(m_MySurfaceList.get(i).getnChannel()))
				{
					bOk=true;
					break;
				}
			}
		}
		
		showToolbar(true);
		if(m_roomtype==0)
		{
			if (bOk) 
			{
				
				// From g_fenping 2, (1 + 2) % 3 gives 0, back to the normal layout.
				g_fenping = (1+g_fenping)%3;

				if(0 == g_fenping)
				{
					mLayoutState = 0;
					SetMessageSurfaceIndex();			
				}
				else if(1 == g_fenping)
				{
					mLayoutState = 5;
					SetMessageSurfaceIndex();
				}
				else if(2 == g_fenping)
				{
					mLayoutState = 1;
					SetMessageSurfaceIndex();
				}				

			} 
			else 
			{
				g_fenping = (1+g_fenping)%2;

				if(0 == g_fenping)
				{
					mLayoutState = 0;
					SetMessageSurfaceIndex();			
				}
				else if(1 == g_fenping)
				{
					mLayoutState = 1;
					SetMessageSurfaceIndex();
				}
				
				
			
			}
			
			return;
		}
		else
		{  
			// Exactly one of slots 1 and 2 open cycles unless the own video is placed from the
			// template; both open always cycles.
			if((!m_MySurfaceList.get(1).isOpen())||(!m_MySurfaceList.get(2).isOpen()))
			{
				if((m_MySurfaceList.get(1).isOpen())||(m_MySurfaceList.get(2).isOpen()))
				{
					if(m_nShowMyVideoImg!=0)
					{
						mLayoutState = 0;
						m_ShowVideoIndex=(m_ShowVideoIndex+1)%3;				
						SetMessageSurfaceIndex();
					}
				}
			}
			else
			{
				m_ShowVideoIndex=(m_ShowVideoIndex+1)%3;
				mLayoutState = 0;
				SetMessageSurfaceIndex();
			}
		}
	}
	
	/**
	 * Shows the split-screen picker as a plain dialog; backListener closes it first on back.
	 */
	private void ShowFenpingDialog()
	{
		fenpingdlg = new Dialog(this,android.R.style.Theme_Dialog);
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.imm_fenpingdlg,null);
		fenpingdlg.setContentView(layout);
		fenpingdlg.setTitle("分屏选择");
		fenpingdlg.show();
	}
	/**
	 * Created on first use by showDocumentDialog1 and shown again later.
	 */
	public DocumentSearchDialog m_DocumentSearchDialog;
	/**
	 * The attendee dialog is created once, 45% wide on the right; later shows reinitialise it and
	 * refresh its list.
	 */
	private void showPopUpList() {
		if(m_Meeting_GridView_Dlg==null) {
		    m_Meeting_GridView_Dlg = new Meeting_GridView_Dlg(this,
		            R.style.imm_FullHeightDialogCenter);
		    m_Meeting_GridView_Dlg.setCanceledOnTouchOutside(true);
		    WindowManager.LayoutParams lp = m_Meeting_GridView_Dlg.getWindow().getAttributes();
		    lp.alpha = 1.0f;
		    lp.width = (int)(getWindowManager().getDefaultDisplay().getWidth() * 0.45);
		    lp.height = getWindowManager().getDefaultDisplay().getHeight();
		    lp.gravity = Gravity.RIGHT;
		    
		    m_Meeting_GridView_Dlg.getWindow().setAttributes(lp);
		    Window win = m_Meeting_GridView_Dlg.getWindow();
		    win.setBackgroundDrawable(new BitmapDrawable());
		    win.setWindowAnimations(R.style.imm_mSlide_meet_dlg);
		    m_Meeting_GridView_Dlg.show();
		}else {
			m_Meeting_GridView_Dlg.show();
		    m_Meeting_GridView_Dlg.init();
		    m_Meeting_GridView_Dlg.updateUserList();
		}
	}
	
	
	public void showDocumentDialog1()
	{
		try{
			if(m_DocumentSearchDialog==null)
			{
				m_DocumentSearchDialog = new DocumentSearchDialog(this
				        ,R.style.imm_FullHeightDialogCenter);
				m_DocumentSearchDialog.setCanceledOnTouchOutside(true);
				WindowManager.LayoutParams lp = m_DocumentSearchDialog.getWindow().getAttributes();
				lp.alpha = 1.0f;
				lp.width = (int)(getWindowManager().getDefaultDisplay().getWidth() * 0.45);
				
				lp.height = getWindowManager().getDefaultDisplay().getHeight();
				lp.gravity = Gravity.RIGHT;
				
				m_DocumentSearchDialog.getWindow().setAttributes(lp);
				Window win = m_DocumentSearchDialog.getWindow();
				win.setBackgroundDrawable(new BitmapDrawable());
				win.setWindowAnimations(R.style.imm_mSlide_meet_dlg);
				m_DocumentSearchDialog.show();
			}
			else
			{ 
				m_DocumentSearchDialog.show();
			}
		} catch (Exception preview) {
			// failures while showing the dialog are ignored
		}

	}
	
	/**
	 * The document dialog is created once; later calls refresh its list before showing it, and
	 * errors while showing are ignored.
	 */
	private void showDocumentDialog()
	{
		try{
			if(m_DocumentServerList_Dlg==null)
			{
				m_DocumentServerList_Dlg = new DocumentServerList_Dlg(this
				        ,R.style.imm_FullHeightDialogCenter);
				m_DocumentServerList_Dlg.setCanceledOnTouchOutside(true);
				WindowManager.LayoutParams lp = m_DocumentServerList_Dlg.getWindow().getAttributes();
				lp.alpha = 1.0f;
				lp.width = (int)(getWindowManager().getDefaultDisplay().getWidth() * 0.45);
				
				lp.height = getWindowManager().getDefaultDisplay().getHeight();
				lp.gravity = Gravity.RIGHT;
				
				m_DocumentServerList_Dlg.getWindow().setAttributes(lp);
				Window win = m_DocumentServerList_Dlg.getWindow();
				win.setBackgroundDrawable(new BitmapDrawable());
				win.setWindowAnimations(R.style.imm_mSlide_meet_dlg);
				m_DocumentServerList_Dlg.show();
			}
			else
			{ 
				m_DocumentServerList_Dlg.updateList();
				m_DocumentServerList_Dlg.show();
			}
		} catch (Exception preview) {
			// failures while showing the dialog are ignored
		}

	}	
	 /**
	  * Passes upload progress to the document dialog, which must have been opened once.
	  */
	 public  void updateStatus(int action,int value,int state,String text)
	 {
		 m_DocumentServerList_Dlg.updateStatus(action, value, state, text);		 
	 }
    
    
    /**
     * Refreshes the receive slot after native index userindex; the GL path needs no refresh.
     */
    private void notifyVideoCast(int userindex)
	{			
		if ((mFlagAboveGingerbread2))
		return;
		if(mFlagAboveGingerbread)
		{
			m_MySurfaceList.get(userindex + 1).m_videoRender.refresh();
		}else{
			m_MySurfaceList.get(userindex + 1).m_VidDecWindow.refresh();			
		}		
	}
    /**
     * Shows or hides all info overlays and both loss labels together, following the config
     * setting.
     */
    public void SetInfoShow()
    {
    	m_ShowVideoInfo = configEntity.isShowVideoInfo;
    	if(m_ShowVideoInfo)
    	{
    		for(int i=0;i<m_RcvVideoMaxCount + 1;i++){
    			m_MySurfaceList.get(i).m_ShowVideoInfo.setVisibility(View.VISIBLE);
        	} 			
    		m_lost_pack_1.setVisibility(View.VISIBLE);
        	m_lost_pack_2.setVisibility(View.VISIBLE);
    	}
    	else
    	{
    		for(int i=0;i<m_RcvVideoMaxCount + 1;i++){
    			m_MySurfaceList.get(i).m_ShowVideoInfo.setVisibility(View.GONE);
        	} 
    		m_lost_pack_1.setVisibility(View.GONE);
        	m_lost_pack_2.setVisibility(View.GONE);    		
    	}   	    	    	
    }
	/**
	 * Shows a hidden bottom bar, or hides a visible one and restores overlays, then relayouts for
	 * states 0 and 1.
	 */
	private void refreshUI() {
	
		SetattendeesImage();	
		if(layout_bottom.getVisibility()==View.GONE){
			showReturnMenuBtn(false);
		}else{
			SetInfoShow();
			layout_bottom.setVisibility(View.GONE);
			SetInfoShow();
		}
				
		switch (mLayoutState)
		{
			case 0:				
				SetMessageSurfaceIndex();
				break;
				
			case 1:
				SetMessageSurfaceIndex();
				break;
								
			default:
				break;
		}
	}
	
	/**
	 * Parks the whiteboard and all surfaces, puts containers and side panels back in their normal
	 * places and hides the thumbnail frames; callers place the videos afterwards. With flag set
	 * the menu bar is shown.
	 */
	public void layoutNormal(boolean flag)
	{
		FrameLayout.LayoutParams lpMinWnd = mParamSet.fpm_minEncVideo();
		
		updateViewPosition(lay_EwbScr, lpMinWnd);
		for(int i=0;i<m_RcvVideoMaxCount+1;i++)
		{			
			updateViewPosition(m_MySurfaceList.get(i).m_mySurface, lpMinWnd);
			updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, lpMinWnd);
			
			m_MySurfaceList.get(i).setM_mySurfaceRect(-1);
		}
		
		updateViewPosition(mBottomLayChat, mParamSet.fpm_left_botton_left());
		
	
		FrameLayout.LayoutParams lpTop = mParamSet.fpm_top();
		updateViewPosition(mLayoutTop, lpTop);		
		FrameLayout.LayoutParams lpMenu = mParamSet.fpm_menu_layout();
		updateViewPosition(layout_bottom, lpMenu);

		lpTop = mParamSet.fpm_match_parent();
		updateViewPosition(mLayoutMain, lpTop);
		updateViewPosition(mFrameTop, lpTop);
		
		updateViewPosition(lay_Notepad, mParamSet.fpm_lay_chatText());
		updateViewPosition(lay_chatText, mParamSet.fpm_lay_chatText());
		
		lpTop = mParamSet.fpm_left_botton_left_video();
		updateViewPosition(m_imageView1, lpTop);
		lpTop = mParamSet.fpm_left_botton_center();
		updateViewPosition(m_imageView2, lpTop);
		
		lpTop = mParamSet.fpm_left_botton_right();
		updateViewPosition(m_imageView3, lpTop);
		
		mParamSet.fpm_left_botton_left();
		mParamSet.fpm_moving_video();

		m_imageView1.setVisibility(View.GONE);
		m_imageView2.setVisibility(View.GONE);
		m_imageView3.setVisibility(View.GONE);
		
		if(flag)
			showReturnMenuBtn(false);
		
		mLayoutTop.setBackgroundColor(getResources().getColor(R.color.imm_black));
		
	}
	
	/**
	 * Shows the menu bar, hides the overlays and restarts the auto-hide: the pending message 1076
	 * is removed first, so the bar hides 8 s after the last call. States 1 and 5 skip the
	 * relayout.
	 */
	public void showReturnMenuBtn(boolean flag)
	{
		
		IsHasNetwork();
		mHandler.removeMessages(1076);
	
		if(layout_bottom.getVisibility() == View.GONE)
		{	
			layout_bottom.setVisibility(View.VISIBLE);
		}
		
		for(int i=0;i<m_RcvVideoMaxCount+1;i++)
		{		
			m_MySurfaceList.get(i).m_ShowVideoInfo.setVisibility(View.GONE);
		}
		m_lost_pack_1.setVisibility(View.GONE);
		m_lost_pack_2.setVisibility(View.GONE);
		
		if(mLayoutState != 5 && mLayoutState != 1)
		{
			SetMessageSurfaceIndex();	
		}
			
		
		
		mHandler.sendEmptyMessageDelayed(1076, 8000);
		
	}
	
	/**
	 * Key-press variant: a hidden bar is shown, focus goes to the speak button for key navigation
	 * and the 8-second hide is set; an already visible bar with flag false hides after 100 ms.
	 */
	public void showReturnMenuBtn1(boolean flag)
	{
		
		IsHasNetwork();
		mHandler.removeMessages(1076);
	
		if(layout_bottom.getVisibility() == View.GONE)
		{	
			layout_bottom.setVisibility(View.VISIBLE);
			
			for(int i=0;i<m_RcvVideoMaxCount+1;i++)
			{		
				m_MySurfaceList.get(i).m_ShowVideoInfo.setVisibility(View.GONE);
			}
			
			
			m_lost_pack_1.setVisibility(View.GONE);
			m_lost_pack_2.setVisibility(View.GONE);
			
			if(mLayoutState != 5 && mLayoutState != 1)
			{
				SetMessageSurfaceIndex();	
			}
				
			m_imageViewspeak.setFocusable(true);
			m_imageViewspeak.setFocusableInTouchMode(true);
			m_imageViewspeak.requestFocus();
		}
		else
		{
			if(!flag)
			{
				mHandler.sendEmptyMessageDelayed(1076, 100);
				return;
			}
		}
		
		
		mHandler.sendEmptyMessageDelayed(1076, 8000);
		
	}
	
	/**
	 * Without a network the status label is set and message 1017 marks the session logged out with
	 * a notice.
	 */
	public void IsHasNetwork()
	{
		if(HttpUtil.hasNetwork(m_ActiveMeeting7Activity) == false )
		{
			mTvlost_pack.setText("无网络");
			Message m = AppMessage.GetMessage(mHandler, 1017);
			mHandler.sendMessage(m);
		}
	
	}
	/**
	 * Flips the whiteboard flag and its icon, then requests a relayout.
	 */
	public void layoutViewlay_EwbScr()
	{
		if(isShowEwbScr)
		{
			m_imageViewwb.setImageResource(R.drawable.imm_btn_click_menu3);
			isShowEwbScr = false;
		}
		else
		{
			m_imageViewwb.setImageResource(R.drawable.imm_btn_click_menu8);
			isShowEwbScr = true;
		}

		SetMessageSurfaceIndex();	
		
	}
	
	/**
	 * Counts open receive slots, leaving out share channels: slots with channel 0 open, 110 open
	 * and one closed give 1.
	 */
	public int getVideoCount()
	{
		int current = 0;
		for(int i=1;i<m_MySurfaceList.size();i++)
		{
			if(m_MySurfaceList.get(i).isOpen() == true)
			{
				current++;
				if(isDshare(m_MySurfaceList.get(i).getnChannel()))
				{
					current--;
				}
			}
		}
		
		return current;
	}
	
	/**
	 * Split layout: parks everything, then the alternate room type shows one video full, two side
	 * by side, or else the whiteboard; room type 0 goes through SetThreeScreens. State 5 is
	 * recorded and thumbnails and notepad parked.
	 */
	public void layoutFenpingScreens()
	{
				
		int current = getVideoCount();
		
		for(int i=0;i<m_MySurfaceList.size();i++)
		{
			updateViewPosition( m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_minEncVideo());
			updateViewPosition( m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_minEncVideo());
			
			m_MySurfaceList.get(i).setM_mySurfaceRect(-1);
		}
		updateViewPosition(lay_EwbScr, mParamSet.fpm_minEncVideo());
		if(m_roomtype ==1)
		{
			
			if(current ==1)
			{
				for(int i=1;i<m_RcvVideoMaxCount+1;i++)
				{	
					if(m_MySurfaceList.get(i).isOpen() == true)
					{
						updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText1());
						updateViewPosition(m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_myvideo());
						
					}
					
				}
				
			}
			else if(current == 2)
			{
				updateViewPosition(m_MySurfaceList.get(1).m_mySurface, mParamSet.fpm_twolay_left());
				updateViewPosition(m_MySurfaceList.get(2).m_mySurface, mParamSet.fpm_twolay_right());
				
				updateViewPosition(m_MySurfaceList.get(1).m_ShowVideoInfo, mParamSet.fpm_VideoText2_1());
				updateViewPosition(m_MySurfaceList.get(2).m_ShowVideoInfo, mParamSet.fpm_VideoText2_2());
				
			}
			else
			{
				updateViewPosition(lay_EwbScr, mParamSet.fpm_myvideo());
			}
		}
		else
		{
			SetThreeScreens(current);
		}
		
		mLayoutState = 5;
		initTopWindow();	
		
		
		updateViewPosition(m_imageView1, mParamSet.fpm_minEncVideo());
		updateViewPosition(m_imageView2, mParamSet.fpm_minEncVideo());
		updateViewPosition(m_imageView3, mParamSet.fpm_minEncVideo());
		
		updateViewPosition(lay_Notepad, mParamSet.fpm_minEncVideo());
		updateViewPosition(lay_chatText, mParamSet.fpm_lay_chatText());
		
		updateViewPosition(mBottomLayChat, mParamSet.fpm_left_botton_left());
		
		mLayoutTop.setBackgroundColor(getResources().getColor(R.color.imm_black));
	}

	
	// Lays out the open, non-shared videos for the given count, with or without the own video.
	public void SetThreeScreens(int current)
	{
		
		// With the own video: one remote gives two halves, two give three panes with the own video
		// top left, three give four quarters, none the own video alone.
		if(m_ShowMyVideoCloseBtn)
		{
			if(current ==1)
			{
				updateViewPosition(m_MySurfaceList.get(0).m_ShowVideoInfo, mParamSet.fpm_VideoText2_1());
				updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mParamSet.fpm_twolay_left());
				for(int i=1;i<m_RcvVideoMaxCount+1;i++)
				{	
					if(m_MySurfaceList.get(i).isOpen() == true )
					{
						if(!isDshare(m_MySurfaceList.get(i).getnChannel()))
						{
							updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText2_2());
							updateViewPosition(m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_twolay_right());
							break;
						}
					}
					
				}
				
			}
			else if(current ==2 )
			{
				updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mParamSet.fpm_threelay_top_left());
				updateViewPosition(m_MySurfaceList.get(0).m_ShowVideoInfo, mParamSet.fpm_VideoText3_1());
				
				boolean flagnext = false;

				for(int i=1;i<m_RcvVideoMaxCount+1;i++)
				{
					if(m_MySurfaceList.get(i).isOpen() == true )
					{	
						if(!isDshare(m_MySurfaceList.get(i).getnChannel()))
						{
							if(flagnext)   
							{	
								updateViewPosition(m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_threelay_bottom());						
								updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText3_3());
								break;
							}
							else
	
							{	
								updateViewPosition(m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_threelay_top_right());
							
								updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText3_2());
								flagnext = true;
							}
						}
					}
	
					
				}
			}
			else if(current ==3)
			{
				int index = 0;
				// Walks entries from 0, skipping share channels and stopping at index 4: entries 0
				// and 1 normal, 2 a share and 3 normal land in quarters 1, 2 and 3, and the fourth
				// stays empty.
				if(isDshare(m_MySurfaceList.get(0).getnChannel()))
				{
					index = 1;
				}
				updateViewPosition(m_MySurfaceList.get(index).m_mySurface, mParamSet.fpm_Four_surfaceEwbclose1());
				
				updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo, mParamSet.fpm_VideoText4_1_1());
				
				index++; 
				if(isDshare(m_MySurfaceList.get(index).getnChannel()))
				{
					index++;
				}
				updateViewPosition(m_MySurfaceList.get(index).m_mySurface, mParamSet.fpm_Four_surfaceEwbclose2());
				
	
				updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo, mParamSet.fpm_VideoText4_1_2());
				
				index++;  
				if(isDshare(m_MySurfaceList.get(index).getnChannel()))
				{
					index++;
				}
				if(index == 4)
				{
					return;
				}
	
				updateViewPosition(m_MySurfaceList.get(index).m_mySurface, mParamSet.fpm_Four_surfaceEwbclose3());
				
				updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo, mParamSet.fpm_VideoText4_1_3());
				
				index++;  
				if(isDshare(m_MySurfaceList.get(index).getnChannel()))
				{
					index++;
				}
				if(index == 4)
				{
					return;
				}
	
				updateViewPosition(m_MySurfaceList.get(index).m_mySurface, mParamSet.fpm_Four_surfaceEwbclose4());
				
				updateViewPosition(m_MySurfaceList.get(index).m_ShowVideoInfo, mParamSet.fpm_VideoText4_1_4());
			}
			else if(current == 0)
			{
				updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mParamSet.fpm_myvideo());
				updateViewPosition(m_MySurfaceList.get(0).m_ShowVideoInfo, mParamSet.fpm_VideoText1());
			}
			
		}
		else
		{	
			// Without the own video it is parked; one remote video shares the screen with the
			// whiteboard when that is on and writable or a cast shows, otherwise it fills the
			// screen.
			updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mParamSet.fpm_minEncVideo());
			if(current==1)
			{
				if(m_ShowLay_EwbScr && (surfaceEwb.GetmPermission() || mCurScreenMode == SCR_MODE_SCR))
				{
					for(int i=1;i<m_RcvVideoMaxCount+1;i++)
					{
						if(m_MySurfaceList.get(i).isOpen() == true)
						{
							updateViewPosition(m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_twolay_left());
							updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText2_1());
							
							break;
						}	
					}
					updateViewPosition(lay_EwbScr, mParamSet.fpm_twolay_right());
				}
				else					
				{
					for(int i=1;i<m_RcvVideoMaxCount+1;i++)
					{
						if(m_MySurfaceList.get(i).isOpen() == true)
						{
							updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText1());
							updateViewPosition(m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_myvideo());
							
							break;
						}
					}		
				}
				
			}
			else if(current == 2)
			{
				boolean flagnext = false;

				for(int i=1;i<m_RcvVideoMaxCount+1;i++)
				{
					if(m_MySurfaceList.get(i).isOpen() == true )
					{	
						if(!isDshare(m_MySurfaceList.get(i).getnChannel()))
						{
							if(flagnext)   
							{	
								updateViewPosition(m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_twolay_right());						
								updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText2_2());
								break;
							}
							else

							{	
								updateViewPosition(m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_twolay_left());
							
								updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText2_1());
								flagnext = true;
							}
						}
					}

					
				}
			}
			else if(current == 3)
			{
				// Three remote videos: the first two stack on the left and the third fills the
				// right.
				boolean flagnext = false;
				boolean flagfirst = false;

				for(int i=1;i<m_RcvVideoMaxCount+1;i++)
				{
					if(m_MySurfaceList.get(i).isOpen() == true )
					{	
						if(!isDshare(m_MySurfaceList.get(i).getnChannel()))
						{
							if(flagnext)   
							{	
								updateViewPosition(m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_threelay_right());						
								updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText3_3());
								break;
							}
							else
	
							{	
								if(!flagfirst)
								{								
									updateViewPosition(m_MySurfaceList.get(i).m_mySurface,  mParamSet.fpm_threelay_left_top());
								
									updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText3_1());
									flagfirst = true;
								}
								else
								{
									updateViewPosition(m_MySurfaceList.get(i).m_mySurface,  mParamSet.fpm_threelay_left_bottom());
									
									updateViewPosition(m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_VideoText3_2());
									flagnext = true;
								}
							}
						}
					}

					
				}
			}
			else if(0 == current)
			{
				// No remote video: the whiteboard fills the screen.
				updateViewPosition(lay_EwbScr, mParamSet.fpm_myvideo());
			}
		}

	}
	
	/**
	 * The whiteboard fills the screen and v floats in the corner over it.
	 */
	public void layoutInScreen(View v, View EwbScr)
	{	
		updateViewPosition(EwbScr, mParamSet.fpm_match_parent());
		floatingView(v);
	}

	
	/**
	 * All-video-off layout: parks every surface, closes each open non-share receive video through
	 * the native toggle and marks it m_allClose so OpenCloseAllVideo can reopen it, then shows the
	 * default backdrop.
	 */
	public void layoutVideoCliseScreen()
	{

				for(int i=0;i<m_MySurfaceList.size();i++)
				{
					updateViewPosition( m_MySurfaceList.get(i).m_mySurface, mParamSet.fpm_minEncVideo());
					updateViewPosition( m_MySurfaceList.get(i).m_ShowVideoInfo, mParamSet.fpm_minEncVideo());
					
					m_MySurfaceList.get(i).setM_mySurfaceRect(-1);	
				}
			
				for(int i=1;i<m_MySurfaceList.size();i++)
				{
					
					if(m_MySurfaceList.get(i).isOpen() == true && (m_MySurfaceList.get(i).m_nChannel!= 100 && m_MySurfaceList.get(i).m_nChannel != 110))
					{   
						ActiveMeeting7Activity.nativeOpenCloseVideo(m_MySurfaceList.get(i).m_nSrcID, m_MySurfaceList.get(i).m_nChannel);
						m_MySurfaceList.get(i).setOpen(false);
						m_MySurfaceList.get(i).m_allClose = true;
					}
				}
				m_imageView1.setVisibility(View.GONE);
				m_imageView2.setVisibility(View.GONE);
				m_imageView3.setVisibility(View.GONE);
				
				
				updateViewPosition(lay_EwbScr, mParamSet.fpm_minEncVideo());
				updateViewPosition(lay_DefaultScr, mParamSet.fpm_EwbScr());
	}
	/**
	 * Device model and app version in one string.
	 */
	public static String getVersionInfo()
	{
		return Build.MODEL + " " + versionName;		
	}
	
	
	/**
	 * Plays received audio only while the session is live and the buffer is non-empty.
	 */
	public static void callbackVocData(byte[] pbRecData, int nDataLen)
	{
		if(m_isExit == false)return;
		
		if(nDataLen > 0   )
		{   
			if(null != audio){
				audio.playBuffer(pbRecData, nDataLen);
			}
		}
	}
	/**
	 * Runs on the main thread for message 1009. A size change, or a decoder reporting a resized
	 * bitmap (1), allocates an RGB_565 buffer of width * height * 2 bytes and registers it under
	 * index 10, copying nothing on that call; otherwise the buffer is copied into the decoder's
	 * bitmap under its lock. A 1280 x 720 cast needs 1,843,200 bytes.
	 */
	public void SetcallbackScrData(int wid, int high)
	{
		
    	int width, height;
    	int nret;
    		    		
    	width = wid;
    	height = high;
		
		nret = screenDecWnd.SetBitmapSize(width, height);
		
		if(bmpBufferScreen == null || mPixelScreen.length != width*height*2 || nret == 1)
		{
			Log.d("ActiveMeeting","screen size Changed");
			mPixelScreen = new byte[width*height*2];			
			bmpBufferScreen = ByteBuffer.wrap(mPixelScreen);

			nativeSetVideoBuffer(mPixelScreen, width, height, 10);
		}
		else
		{
	        try
	    	{
	    		synchronized (screenDecWnd.VideoBit ) 
	    		{	    			
	    			bmpBufferScreen.position(0);
	    			screenDecWnd.VideoBit.copyPixelsFromBuffer(bmpBufferScreen);
	    			
	    		}    		    	    
	    	}
	    	catch(Exception e)
	    	{
	    		e.printStackTrace();
	    	}
		}
    		
	}
	/**
	 * Native entry for screen frames: drops sizes above 1920 x 1080 and calls before the screen
	 * decoder exists, then hands off to the main thread.
	 */
	public static void callbackScrData(int wid, int hit)
	{
		if(m_isExit == false)return;
		
		if(wid > 1920 || hit > 1080  )
		{   
			return;
		}
		
		if( screenDecWnd == null )
		{
			return;
		}

        Message m = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler, 1009, wid, hit);			
   		ActiveMeeting7Activity.mHandler.sendMessage(m);   		
	}
	/** 视频回调 */
	public void SetcallbackVideoData(int dwReserved1, int dwReserved2, int dwReserved3) {//dwReserved1=宽 dwReserved2=高 dwReserved3=视频序号
		// Native index dwReserved3 selects entry dwReserved3 + 1. GL slots only get a render
		// request, VideoRender slots a size update when the size changed, and VidDecWindow slots
		// the same reallocate-or-copy step as the screen buffer, using their own pixel buffer.
		if (dwReserved3 >= 0 && dwReserved3 < this.m_RcvVideoMaxCount) {
			if (mFlagAboveGingerbread2) {
				this.m_MySurfaceList.get(dwReserved3 + 1).getM_GLRenderer().SetIsOpen(false);
				((DrawGLSurfaceView) this.m_MySurfaceList.get(dwReserved3 + 1).m_mySurface).requestRender();
			} else if (mFlagAboveGingerbread) {
				if (this.m_MySurfaceList.get(dwReserved3 + 1).m_videoRender == null) { return; }
				if (dwReserved1 != this.m_MySurfaceList.get(dwReserved3 + 1).m_videoRender.getWidth() || dwReserved2 != this.m_MySurfaceList.get(dwReserved3 + 1).m_videoRender.getHeight()) {
					this.m_MySurfaceList.get(dwReserved3 + 1).m_videoRender.setVideoSize(dwReserved1, dwReserved2);
				}
			} else {
				if (this.m_MySurfaceList.get(dwReserved3 + 1).m_VidDecWindow == null) { return; }
				int SetBitmapSize = this.m_MySurfaceList.get(dwReserved3 + 1).m_VidDecWindow.SetBitmapSize(dwReserved1, dwReserved2);
				if (this.mPixelVideoList.get(dwReserved3).bmpBufferVideo == null || (this.mPixelVideoList.get(dwReserved3).PixelVideo.length != dwReserved1 * dwReserved2 * 2) || (SetBitmapSize == 1)) {
					this.mPixelVideoList.get(dwReserved3).PixelVideo = new byte[dwReserved1 * dwReserved2 * 2];
					this.mPixelVideoList.get(dwReserved3).bmpBufferVideo = ByteBuffer.wrap(this.mPixelVideoList.get(dwReserved3).PixelVideo);
					nativeSetVideoBuffer(this.mPixelVideoList.get(dwReserved3).PixelVideo, dwReserved1, dwReserved2, dwReserved3);
				} else {
					synchronized (this.m_MySurfaceList.get(dwReserved3 + 1).m_VidDecWindow.VideoBit) {
						((Buffer) this.mPixelVideoList.get(dwReserved3).bmpBufferVideo).position(0);
						this.m_MySurfaceList.get(dwReserved3 + 1).m_VidDecWindow.VideoBit.copyPixelsFromBuffer(this.mPixelVideoList.get(dwReserved3).bmpBufferVideo);
					}
				}
			}
		}
	}
	/**
	 * Native entry for video frames; the width travels in obj because the message has only two int
	 * arguments.
	 */
	public static void callbackVideoData(int dwReserved1, int dwReserved2, int dwReserved3) {
		
		if(!m_isExit) return;
		Message msg2 = AppMessage.GetMessage(mHandler, 1008, Integer.valueOf(dwReserved1),dwReserved2,dwReserved3);
		mHandler.sendMessage(msg2);
	}
	/** 电子白板回调 */
	public static void callbackEWBData(byte[] data,int len,int nType){
		// Whiteboard data from the engine: page data goes to message 1074; a finished download
		// carries a 4-byte little-endian name length, the name and a type byte (0 plain file, 4
		// document page); upload result 160 is parsed field by field.
		if(!m_isExit) return;
		if(nType == CNTS_EWBPage){
			Message msg = AppMessage.GetMessage(mHandler,1074,len);
			msg.obj = data;
			mHandler.sendMessage(msg);
		}else if(nType == CNTS_EWBFileDown){
			if(data == null || data.length < 5) return;
			byte[] lenByte = new byte[4];
			System.arraycopy(data,0,lenByte,0,4);
			int fileLen = UDPServer.toIntegerLE(lenByte);
			// Name, length and type byte must fit: 20 bytes of data allow a name of at most 15
			// bytes.
			if(fileLen < 0 || fileLen > data.length - 5) return;
			byte[] fileNameByte =new byte[fileLen];
			System.arraycopy(data,4,fileNameByte,0,fileLen);
			String fileName = new String(fileNameByte);
			if(data[4+fileLen]==(byte)0){
				sendFileName = fileName;
				Message msg = AppMessage.GetMessage(mHandler, 1063);
				mHandler.sendMessage(msg);
			}else if(data[4+fileLen]==(byte)4){
				Message msg = AppMessage.GetMessage(mHandler, 1073,fileName);
				mHandler.sendMessage(msg);
			}
		}else if(nType == CNTS_CNT_UploadCallback){
			// Layout: file name and upload name, each a 4-byte length then bytes, run type and
			// result flag as 4-byte values, then a length-prefixed file-size text.
			// checkFieldLength throws before any copy past the end, and the catch logs it.
			int dwPos = 0;
			try{
				byte[] szFileName_len = new byte[4];
				System.arraycopy(data,dwPos,szFileName_len,0,4);
				dwPos += 4;
				int szFileName_len_int = UDPServer.toIntegerLE(szFileName_len);
				checkFieldLength(data, dwPos, szFileName_len_int);
				byte[] szFileName_byte =new byte[szFileName_len_int];
				System.arraycopy(data,dwPos,szFileName_byte,0,szFileName_len_int);
				dwPos += szFileName_len_int;
				String szFileName = new String(szFileName_byte);
				
				byte[] szUploadName_len = new byte[4];
				System.arraycopy(data,dwPos,szUploadName_len,0,4);
				dwPos += 4;
				int szUploadName_len_int = UDPServer.toIntegerLE(szUploadName_len);
				checkFieldLength(data, dwPos, szUploadName_len_int);
				byte[] szUploadName_byte =new byte[szUploadName_len_int];
				System.arraycopy(data,dwPos,szUploadName_byte,0,szUploadName_len_int);
				dwPos += szUploadName_len_int;
				String szUploadName = new String(szUploadName_byte);
				
				byte[] dwRunType_byte = new byte[4];
				System.arraycopy(data,dwPos,dwRunType_byte,0,4);
				dwPos += 4;
				int dwRunType = UDPServer.toIntegerLE(dwRunType_byte);
				
				byte[] dwFlag_byte = new byte[4];
				System.arraycopy(data,dwPos,dwFlag_byte,0,4);
				dwPos += 4;
				int dwFlag = UDPServer.toIntegerLE(dwFlag_byte);//上传结果：成功为0
				
				byte[] dwFileLen_len = new byte[4];
				System.arraycopy(data,dwPos,dwFileLen_len,0,4);
				dwPos += 4;
				int dwFileLen_int = UDPServer.toIntegerLE(dwFileLen_len);
				checkFieldLength(data, dwPos, dwFileLen_int);
				byte[] dwFileLen_byte =new byte[dwFileLen_int];
				System.arraycopy(data,dwPos,dwFileLen_byte,0,dwFileLen_int);
				String dwFileLen = new String(dwFileLen_byte);
				szUploadName=szUploadName.replace("\\", "/");
				
				Log.i("ActiveMeeting","callbackEWBData 160 szFileName="+szFileName+" szUploadName="+szUploadName+" nRunType="+dwRunType+" dwFileLen="+dwFileLen);

				// Result 0 is success: the room's map records local path to upload name and is
				// saved, and the dialog gets status 3; failure sends status 4 and allows sharing
				// again. Polling stops in both cases.
				if(dwFlag == 0){
					// 记录课件和上传地址的关系
					if(!docUploadJson.has(m_roomid+"")){
						docUploadJson.put(m_roomid+"", new JSONObject());
					}
					docUploadJson.getJSONObject(m_roomid+"").put(docUpoadFilePath, szUploadName);
					SpUtil.setStringSharedPerference(sp, DocumentServerList_Dlg.SPDOCINFO, docUploadJson.toString());
					//发送上传进度
					Message msg = AppMessage.GetMessage(mHandler, 1079);
					Bundle Percentage = new Bundle();
					Percentage.putInt("status", 3);
					Percentage.putInt("percentage",0);
					msg.setData(Percentage);
					mHandler.sendMessage(msg);
				}else{
					//发送上传失败
					Message msg = AppMessage.GetMessage(mHandler, 1079);
					Bundle Percentage = new Bundle();
					Percentage.putInt("status", 4);
					Percentage.putInt("percentage",0);
					msg.setData(Percentage);
					mHandler.sendMessage(msg);
					m_NeedShare = true;
				}
				m_UpLoadFile = false;
			}catch(Exception e){
				Log.i("ActiveMeeting","callbackEWBData 160 Exception");
			}
		}
	}
	
	/**
	 * Throws when a length is negative or runs past the array end counting from pos.
	 */
	private static void checkFieldLength(byte[] data, int pos, int len) {
		if (len < 0 || len > data.length - pos) {
			throw new IllegalArgumentException("field length " + len);
		}
	}
	
	/**
	 * 课件上传地址规范化
	 */
	public static void SetLiveUpdateUrl(){
		try {
			// Everything from the first to the last '|' becomes the placeholder CONST_SERVER and
			// stray bars are dropped, so x|a|b|y becomes xCONST_SERVERy; message 1013 later
			// replaces the placeholder with the saved server.
			if (m_strCNT_LiveUpdateUrl.contains("|")) {
				int s_index=m_strCNT_LiveUpdateUrl.indexOf("|");
				int e_index=m_strCNT_LiveUpdateUrl.lastIndexOf("|");
				String strTem=m_strCNT_LiveUpdateUrl.substring(s_index,e_index+1);
				m_strCNT_LiveUpdateUrl=m_strCNT_LiveUpdateUrl.replace(strTem, "CONST_SERVER");
				m_strCNT_LiveUpdateUrl=m_strCNT_LiveUpdateUrl.replace("|","");
				Log.i("", "strCNT_LiveUpdateUrl="+m_strCNT_LiveUpdateUrl);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * GL path: marks the slot of native index nVNo closed and asks for one more render.
	 */
	public static void Callbackopengl(int nVNo){
		if(!m_isExit) return;
		if(nVNo>=0 && nVNo<m_RcvVideoMaxCount){
			m_MySurfaceList.get(nVNo+1).getM_GLRenderer().setOpen(false);
			((DrawGLSurfaceView) m_MySurfaceList.get(nVNo+1).m_mySurface).requestRender();
		}
	}

	/**
	 * One server stream option from the stream-info status; a codec value of 10 marks H.265.
	 */
	public static class StreamIDCls {
		public int m_StreamID = 0;
		public int m_StreamWidth = 0;
		public int m_StreamHeight = 0;
		public int m_StreamnBandwidth = 0;
		public String m_h265 = "H.264 ";
		public boolean m_ish265 = false;

	}
	/**
	 * Native entry for status payloads. Each branch reads little-endian integers at fixed offsets,
	 * updates static state or a model object, and posts a message so views change on the main
	 * thread. Nothing runs once m_isExit is false.
	 */
	public static void callbackStatus(byte []  abData,int nLen,int nCode)
	{
        if(!m_isExit)
         return;
		// Login init: own user ID at offset 0, room type at 4, maximum bandwidth at 8; message
		// 1016 opens the meeting view and the login screen gets 1070.
		if(nCode==CNTS_LoginInit)
		{
			Message msg = AppMessage.GetMessage(mHandler,1016);
			mHandler.sendMessage(msg);
			Message msg2;
			byte[] bLen = new byte[4];

			System.arraycopy(abData,  0, bLen, 0,4);
			UserStatus.mMyUserID = UDPServer.toIntegerLE(bLen);
			isInput = true;
			System.arraycopy(abData,  4, bLen, 0,4);
			m_roomtype = UDPServer.toIntegerLE(bLen);

			System.arraycopy(abData,  8, bLen, 0,4);
			m_MaxBandWidth = UDPServer.toIntegerLE(bLen);
			msg2 = AppMessage.GetMessage(Login1Activity.myHandler, 1070);
			Login1Activity.myHandler.sendMessage(msg2);

		}else if(nCode==CNTS_CNT_UploadCallbackstatus)
		{
			// Conversion status: URL length and URL, one skipped 4-byte field, then current page,
			// total pages, convert result, convert status and status. Only status 2 and 5 reach
			// the dialog, with total pages under the percentage key.
			try {
				byte[] bLen = new byte[4];

				int pos = 0;
				System.arraycopy(abData, pos, bLen, 0, 4);

				pos += 4;

				int nUrlLen = UDPServer.toIntegerLE(bLen);
				if (nUrlLen < 0 || nUrlLen > abData.length - pos) {
					throw new IndexOutOfBoundsException("url length " + nUrlLen);
				}
				byte[] byRtsURL = new byte[nUrlLen];
				System.arraycopy(abData, pos, byRtsURL, 0, nUrlLen);

				pos += nUrlLen;

				String strURL = new String(byRtsURL);

				//跳过未使用的字段
				System.arraycopy(abData, pos, bLen, 0, 4);
				UDPServer.toIntegerLE(bLen);

				pos += 4;

				System.arraycopy(abData, pos, bLen, 0, 4);
				int nCurPage = UDPServer.toIntegerLE(bLen);

				pos += 4;
				System.arraycopy(abData, pos, bLen, 0, 4);
				int nTotalPage = UDPServer.toIntegerLE(bLen);

				pos += 4;
				System.arraycopy(abData, pos, bLen, 0, 4);
				int nConvertRes = UDPServer.toIntegerLE(bLen);

				pos += 4;
				System.arraycopy(abData, pos, bLen, 0, 4);
				int nConvertStatus = UDPServer.toIntegerLE(bLen);

				pos += 4;

				System.arraycopy(abData, pos, bLen, 0, 4);
				int nStatus = UDPServer.toIntegerLE(bLen);


				if (nStatus == 2 || nStatus == 5) {
					Message msg = AppMessage.GetMessage(mHandler, 1079);

					Bundle bundle = new Bundle();

					bundle.putInt("status", nStatus);
					bundle.putInt("percentage", nTotalPage);
					bundle.putInt("ncurpage", nCurPage);

					msg.setData(bundle);
					mHandler.sendMessage(msg);

				}

				Log.i("ActiveMeeting", "callbackEWBData 60 CNTS_CNT_UploadCallbackstatus" + " nCurPage:" + nCurPage + " nTotalPage:" + nTotalPage + " nConvertRes:" + nConvertRes + " nConvertStatus:" + nConvertStatus + " nStatus:" + nStatus);
			} catch (Exception ex) {
				Log.i("ActiveMeeting", "callbackEWBData 60 CNTS_CNT_UploadCallbackstatus" + " Exception");
			}
		}else if(nCode==31)
		{
			///当前房间直播观看的推送URL
			byte[] byRtsURL = new byte[nLen];

			// Code 31 carries the live URL as the whole payload.
			System.arraycopy(abData,  0, byRtsURL, 0,nLen);

			m_strCNT_LiveUpdateUrl = new String(byRtsURL);

			SetLiveUpdateUrl();

			Message msg = AppMessage.GetMessage(mHandler,1013);
			mHandler.sendMessage(msg);
		}else if (nCode == 149) {
			if (m_isonPauseLogin)
				return;

			int login_surface = UDPServer.toIntegerLE2(abData, 4);
			int nIp2Address = UDPServer.toIntegerLE2(abData, 8);
			long timeStamp = UDPServer.toIntegerLE2(abData, 12);
			int nFrameNO = UDPServer.toIntegerLE2(abData, 16);
			int allLen = UDPServer.toIntegerLE2(abData, 20);

			int nstream = abData[24];

			short height = UDPServer.toShort2(abData, 25);
			short width = UDPServer.toShort2(abData, 27);

			int nIndex = abData[29] & 0xFF;

			MySurfaceCLS m_MySurfaceCLS = m_MySurfaceList.get(login_surface + 1);

			if (mFlagAboveGingerbread2 && m_MySurfaceCLS.m_GLRenderer != null) {
				m_MySurfaceCLS.m_GLRenderer.onRcvH264Data(timeStamp, nFrameNO, nIndex, nIp2Address, height, width, abData, 30, allLen - 6);
			} else if (m_MySurfaceCLS.m_VidDecWindow != null) {

				m_MySurfaceCLS.m_VidDecWindow.onRcvH264Data(timeStamp, nFrameNO, nIndex, nIp2Address, height, width, abData, 30, allLen - 6);
			}

		}else if(nCode==CNTS_LoginFailed)
		{
			// Before login the failure code goes to the login screen; after login it means the
			// connection dropped.
			if(!isLogined)
			{
				byte[] bLen = new byte[4];
				int loginfail_code;
				System.arraycopy(abData,  0, bLen, 0,4);
				loginfail_code = UDPServer.toIntegerLE(bLen);
				Message msg = AppMessage.GetMessage(Login1Activity.myHandler, 1071,loginfail_code);
				Login1Activity.myHandler.sendMessage(msg);

			}
			else {
				Message msg2 = AppMessage.GetMessage(mHandler, 1017);
				mHandler.sendMessage(msg2);
			}

		}else if(nCode==CNTS_KICKOUT)
		{
			//推出房间
			Message msg_loginFailed= AppMessage.GetMessage(mHandler, 1018);
			mHandler.sendMessage(msg_loginFailed);
		}else if (nCode==CNTS_CALLLOSTPACK){
			//丢包
			///上下行平均丢包率
			try {
				// Six 4-byte rates, upload then download, each as average, real and restored;
				// message 1023 averages the real ones.
				byte[] bLostLen = new byte[4];
				System.arraycopy(abData, 0, bLostLen, 0, 4);
				nUpLostRate = UDPServer.toIntegerLE(bLostLen);

				System.arraycopy(abData, 4, bLostLen, 0, 4);
				nUpRealLostRate = UDPServer.toIntegerLE(bLostLen);

				System.arraycopy(abData, 8, bLostLen, 0, 4);
				nUpRestoreLostRate = UDPServer.toIntegerLE(bLostLen);

				System.arraycopy(abData, 12, bLostLen, 0, 4);
				nDownLostRate = UDPServer.toIntegerLE(bLostLen);

				System.arraycopy(abData, 16, bLostLen, 0, 4);
				nDownRealLostRate = UDPServer.toIntegerLE(bLostLen);

				System.arraycopy(abData, 20, bLostLen, 0, 4);
				nDownRestoreLostRate = UDPServer.toIntegerLE(bLostLen);

			} catch (Exception ex) {
				Log.d("ActiveMeeting", "catch Exception");
			}
			Message msg = AppMessage.GetMessage(mHandler, 1023);
			mHandler.sendMessage(msg);
		}else if(nCode==CNTS_CALLMYVIDEOLENGTH)
		{
			// Adds the own sent byte count to entry 0's statistics.
			try {
				//拿到流量
				int nIndex=0;
				byte[] bLen = new byte[4];
				System.arraycopy(abData,  0, bLen, 0,4);
				int nIpad = UDPServer.toIntegerLE(bLen);

				//针对自己的视频流量统计
				MySurfaceCLS m_MySurfaceCLS =m_MySurfaceList.get(nIndex);
				m_MySurfaceCLS.m_videoData.nGetDataLength+=nIpad;
			} catch (Exception ex) {
			}
		}else if(nCode==CNTS_CombineStreamInfo)
		{
			// Stream info: current stream at 0, item count at 4, then 20 bytes per item (ID,
			// width, height, bandwidth, codec); two items end at offset 48.
			try
			{
				m_StreamIDclsList.clear();
				byte[] bLen = new byte[4];
				System.arraycopy(abData,  0,bLen,0,4);
				Stream_Set_Dlg.m_nCurStreamID = UDPServer.toIntegerLE(bLen);

				System.arraycopy(abData,  4,bLen,0,4);
				int nStreamItemCount = UDPServer.toIntegerLE(bLen);

				int nCurpoistion = 8;
				for(int ss=0;ss<nStreamItemCount;ss++)
				{
					StreamIDCls m_StreamIDCls = new StreamIDCls();

					System.arraycopy(abData,  nCurpoistion,bLen,0,4);
					m_StreamIDCls.m_StreamID= UDPServer.toIntegerLE(bLen);
					nCurpoistion+=4;
					System.arraycopy(abData,  nCurpoistion,bLen,0,4);
					m_StreamIDCls.m_StreamWidth= UDPServer.toIntegerLE(bLen);
					nCurpoistion+=4;
					System.arraycopy(abData,  nCurpoistion,bLen,0,4);
					m_StreamIDCls.m_StreamHeight= UDPServer.toIntegerLE(bLen);

					nCurpoistion+=4;
					System.arraycopy(abData,  nCurpoistion,bLen,0,4);
					m_StreamIDCls.m_StreamnBandwidth= UDPServer.toIntegerLE(bLen);

					//获取是H265 还是H264
					nCurpoistion+=4;
					System.arraycopy(abData,  nCurpoistion,bLen,0,4);
					int nH265_0 = UDPServer.toIntegerLE(bLen);
					if(nH265_0 == 10)
					{
						m_StreamIDCls.m_h265 = "H.265 ";
						m_StreamIDCls.m_ish265=true;
					}
					nCurpoistion+=4;

					m_StreamIDclsList.add(m_StreamIDCls);
				}

				Message msg2 = AppMessage.GetMessage(mHandler,1012);
				mHandler.sendMessage(msg2);
			}
			catch(Exception ex) {


				Log.e("ActiveMeeting", "CNTS_CombineStreamInfo error");

			}
		}else if(nCode==CNTS_BandwidthChanged)
		{
			// Byte 0 is a user type; for any type other than 1 the next 4 bytes go to message
			// 1015, which makes them the current stream ID.
			try
			{
				byte[] bLen = new byte[1];
				System.arraycopy(abData,  0,bLen,0,1);
				///用户类型
				int nUserType = UDPServer.tobyte(bLen);

                if(nUserType==1)
                {
					System.arraycopy(abData,  1,bLen,0,1);
					int nUserID = UDPServer.tobyte(bLen);
				}else {

					byte[] bBandLen = new byte[4];
					System.arraycopy(abData,  1,bBandLen,0,4);
					int nBand = UDPServer.toIntegerLE(bBandLen);
					Message msg = AppMessage.GetMessage(mHandler,1015,nBand);
					mHandler.sendMessage(msg);

				}
			}
			catch(Exception ex) {


				Log.e("ActiveMeeting", "CNTS_BandwidthChanged error");

			}
		}
		else if(nCode==CNTS_CNT_PopWinShow)
		{
			// Show flag (4 bytes), video count (1 byte), then a 4-byte type per item. Type 1 with
			// flag 0 brings template size and own rectangle as six shorts, applied only when
			// changed; other types bring a URL length, an area byte and four shorts that are read
			// past. A changed show flag resets m_ShowVideoIndex and relayouts.
			try
			{
				byte[] bLen = new byte[4];
				System.arraycopy(abData,  0,bLen,0,4);
				///显示标志
				int nShowFlag = UDPServer.toIntegerLE(bLen);

				byte[] b1Len = new byte[1];
				System.arraycopy(abData,  4,b1Len,0,1);

				///显示多少路视频
				int nVideoCnt = UDPServer.tobyte(b1Len);

				int nCurpoistion = 5;
				for(int ss=0;ss<nVideoCnt;ss++)
				{
					System.arraycopy(abData,  nCurpoistion,bLen,0,4);
					int nType = UDPServer.toIntegerLE(bLen);
					nCurpoistion+=4;
					if(nType==1)
					{
						if(nShowFlag==0)
						{
							short nMouldW = UDPServer.toShort2(abData,nCurpoistion);
							nCurpoistion+=2;

							short nMouldH = UDPServer.toShort2(abData,nCurpoistion);
							nCurpoistion+=2;

							short m_cx = UDPServer.toShort2(abData,nCurpoistion);
							nCurpoistion+=2;

							short m_cy = UDPServer.toShort2(abData,nCurpoistion);
							nCurpoistion+=2;

							short m_cw = UDPServer.toShort2(abData,nCurpoistion);
							nCurpoistion+=2;

							short m_ch = UDPServer.toShort2(abData,nCurpoistion);
							nCurpoistion+=2;

							int n_m_cx = m_cx;
							int n_m_cy = m_cy;
							int n_m_cw = m_cw;
							int n_m_ch = m_ch;

							if(nMouldW!=ActiveMeeting7Activity.nMouldWidth || nMouldH!=ActiveMeeting7Activity.nMouldHeight
									|| n_m_cx!=ActiveMeeting7Activity.m_cx || n_m_cy!=ActiveMeeting7Activity.m_cy
									||  n_m_cw!=ActiveMeeting7Activity.m_cw || n_m_ch!=ActiveMeeting7Activity.m_ch)
							{
								ActiveMeeting7Activity.nMouldWidth = nMouldW;
								ActiveMeeting7Activity.nMouldHeight = nMouldH;
								ActiveMeeting7Activity.m_cx = n_m_cx;
								ActiveMeeting7Activity.m_cy = n_m_cy;
								ActiveMeeting7Activity.m_cw = n_m_cw;
								ActiveMeeting7Activity.m_ch = n_m_ch;

								ActiveMeeting7Activity.SetMessageSurfaceIndex();

								Log.i("ActiveMeeting","CNTS_CNT_PopWinShow my n_m_cx:"+n_m_cx+" n_m_cy:"+n_m_cy+ " n_m_cw:"+n_m_cw
								+" n_m_ch="+n_m_ch
								+" nMouldWidth:"+nMouldWidth
								+" nMouldHeight:"+nMouldHeight);

							}
						}
					}else
					{
						System.arraycopy(abData,  nCurpoistion,bLen,0,4);
						int nUrlIdLen = UDPServer.toIntegerLE(bLen);
						nCurpoistion+=4;
						System.arraycopy(abData,  nCurpoistion,b1Len,0,1);
						int nArea = UDPServer.tobyte(b1Len);
						nCurpoistion+=1;

						UDPServer.toShort2(abData,nCurpoistion);
						nCurpoistion+=2;
						UDPServer.toShort2(abData,nCurpoistion);
						nCurpoistion+=2;
						UDPServer.toShort2(abData,nCurpoistion);
						nCurpoistion+=2;
						UDPServer.toShort2(abData,nCurpoistion);
						nCurpoistion+=2;
					}
				}

				if(nShowFlag!=m_nShowMyVideoImg)
				{
					m_nShowMyVideoImg = nShowFlag;

					//合并图片切换
					m_ShowVideoIndex=0;
					SetMessageSurfaceIndex();
				}


			}catch(Exception ex) {

			}
		}else if(nCode== CNTS_CALLCALCVOLUME)
		{
			// The volume value is read but nothing is applied.
			try
			{
				byte[] bLen = new byte[4];
				System.arraycopy(abData,  0,bLen,0,4);

				//声音调节
				int nVolume = UDPServer.toIntegerLE(bLen);

				System.arraycopy(abData,  4,bLen,0,4);


			}catch(Exception ex) {

			}
		}
		else if(nCode== CNTS_CALLLOSTPACK_INDEX)
		{
			// Seven 4-byte values: index, width, height, data length, codec type, channel type,
			// source ID. A matching VidDecWindow slot switches to H.265 for codec 10 and back to
			// H.264 otherwise, only when the mode changes; the slot at index + 1 collects size and
			// traffic.
			try {
				byte[] bLen = new byte[4];

				System.arraycopy(abData,  0, bLen, 0,4);
				///序列号
				int nAudioIndex = UDPServer.toIntegerLE(bLen);

				System.arraycopy(abData,  4,bLen,0,4);
				///width
				int width = UDPServer.toIntegerLE(bLen);

				System.arraycopy(abData,  8,bLen,0,4);
				///height
				int height = UDPServer.toIntegerLE(bLen);

				System.arraycopy(abData,  12,bLen,0,4);
				///datalengthtotal
				int dataLength = UDPServer.toIntegerLE(bLen);

				System.arraycopy(abData,  16,bLen,0,4);
				///codetype
				int codetype = UDPServer.toIntegerLE(bLen);

				System.arraycopy(abData,  20,bLen,0,4);
				///avcodtype
				int avcodtype = UDPServer.toIntegerLE(bLen);

				System.arraycopy(abData,  24,bLen,0,4);
				///srcid
				int srcid = UDPServer.toIntegerLE(bLen);

				//codetype h265 =10
				if(avcodtype!=110) {
					for (int ii = 0; ii < m_MySurfaceList.size(); ii++) {
						if (m_MySurfaceList.get(ii).getM_nSrcID() == srcid && m_MySurfaceList.get(ii).getnChannel() == avcodtype && m_MySurfaceList.get(ii).m_VidDecWindow != null) {
							if (codetype == 10) {
								m_MySurfaceList.get(ii).m_h265 = "H.265 ";
								if (m_MySurfaceList.get(ii).m_VidDecWindow.m_decodetype == 0) {
									m_MySurfaceList.get(ii).m_VidDecWindow.m_decodetype = 1;
									m_MySurfaceList.get(ii).m_VidDecWindow.ChangeDecodeH265Orh264(m_MySurfaceList.get(ii).m_mySurface.getHolder().getSurface());
								}

							} else {
								if (m_MySurfaceList.get(ii).m_VidDecWindow.m_decodetype == 1) {
									m_MySurfaceList.get(ii).m_VidDecWindow.m_decodetype = 0;
									m_MySurfaceList.get(ii).m_VidDecWindow.ChangeDecodeH265Orh264(m_MySurfaceList.get(ii).m_mySurface.getHolder().getSurface());
								}
								m_MySurfaceList.get(ii).m_h265 = "H.264 ";
							}
						}
					}
				}


				 {
					//当前视频流量计算
					m_MySurfaceList.get(1+nAudioIndex).m_videoData.nWidth=width;
					m_MySurfaceList.get(1+nAudioIndex).m_videoData.nGetDataLength += dataLength;
					m_MySurfaceList.get(1+nAudioIndex).m_videoData.nHeight = height;
					m_MySurfaceList.get(1+nAudioIndex).m_videoData.m_frame_rate++;
				}
			}catch(Exception ex) {
				Log.d("ActiveMeeting", "catch Exception");
			}
		}
        else if(nCode== CNTS_CALLPHONE)
		{
			// Call result 0 is success (1021), anything else failure (1020); the three failure
			// codes below also close the waiting dialog and report failure.
			Meeting_GridView_Dlg.closeProgressDialog();

			//呼叫手机，0=成功
			byte[] bLen = new byte[4];
			System.arraycopy(abData,  0,bLen,0,4);
			int nState = UDPServer.toIntegerLE(bLen);
			if(nState==0)//成功
			{
				///成功
				Message msg = AppMessage.GetMessage(mHandler,1021);
				mHandler.sendMessage(msg);
			}else
			{
				///失败
				Message msg= AppMessage.GetMessage(mHandler,1020);
				mHandler.sendMessage(msg);
			}


		}
		else if(nCode== CNTS_CALLPHONEDOWNGKFAILURE)
		{
			///关闭等待对话框
			Meeting_GridView_Dlg.closeProgressDialog();

			//呼叫手机
			Message msg= AppMessage.GetMessage(mHandler,1020);
			mHandler.sendMessage(msg);


		}
		else if(nCode== CNTS_CALLPHONEGETGKFAILURE)
		{
			///关闭等待对话框
			Meeting_GridView_Dlg.closeProgressDialog();

			//呼叫手机
			Message msg= AppMessage.GetMessage(mHandler,1020);
			mHandler.sendMessage(msg);


		}
		else if(nCode== CNTS_CALLPHONETIMEOUT)
		{
			///关闭等待对话框
			Meeting_GridView_Dlg.closeProgressDialog();

			//呼叫手机
			Message msg= AppMessage.GetMessage(mHandler,1020);
			mHandler.sendMessage(msg);


		}
		else if(nCode== CNTS_StartVoice)
		{
			Message msg= AppMessage.GetMessage(mHandler,1022);
			mHandler.sendMessage(msg);
		}
		else if(nCode== CNTS_StopVoice)
		{
			Message msg= AppMessage.GetMessage(mHandler,1025);
			mHandler.sendMessage(msg);
		}
		else if(nCode== CNTS_EWBPage)
		{
			Message msg= AppMessage.GetMessage(mHandler,1074,nLen);
			msg.obj = abData;
			mHandler.sendMessage(msg);
		}
		else if(nCode== CNTS_ScreenCast)
		{
			byte[] bLen = new byte[4];
			System.arraycopy(abData, 0, bLen, 0,4);
			int nSrcID = UDPServer.toIntegerLE(bLen);

			Message msg= AppMessage.GetMessage(mHandler,1028,nSrcID);
			mHandler.sendMessage(msg);
		}
		else if(nCode== CNTS_EWBFileDown)
		{
			// Same layout as the download branch of callbackEWBData: length, name, type byte.
			byte[] bData = new byte[4];
			System.arraycopy(abData, 0, bData, 0, 4);

			int nLen1 = UDPServer.toIntegerLE(bData);
			if (nLen1 < 0 || nLen1 > abData.length - 5) {
				Log.e("ActiveMeeting", "CNTS_EWBFileDown invalid file name length:" + nLen1);
				return;
			}

			byte[] byFileName = new byte[nLen1];
			System.arraycopy(abData, 4, byFileName, 0, nLen1);
			String strFileName = new String(byFileName);

			int nFileType = abData[nLen1+4];
			Log.d("ActiveMeeting","file download finish, file:"+strFileName+", type:"+nFileType);

			if(nFileType==0) {
				sendFileName = strFileName;
				Message msg=AppMessage.GetMessage(mHandler, 1063);
				mHandler.sendMessage(msg);
			} else if(nFileType==4)
			{
				Message msg=AppMessage.GetMessage(mHandler, 1073, strFileName);
				mHandler.sendMessage(msg);
			}
		}
		else if(nCode== CNTS_UserStatus)
		{
			Log.d("CNTS_VideoCast", "CNTS_UserStatus:"+CNTS_UserStatus + "");
			if (null != mUserStatus)
			{
				mUserStatus.OnSetUserStatus(abData, nLen);
			}
		}
		else if(nCode== CNTS_ClassStatus)
		{
			if (null != mUserStatus)
			{
				mUserStatus.OnSetRoomStatus(abData, nLen);
			}
		}
		else if(nCode== CNTS_HtmlText)
		{
			// Received chat HTML is appended to the transcript and kept in rcvText for the ticker.
			rcvText = new String(abData);
			mStrRcvText+=rcvText;
			Message msg=AppMessage.GetMessage(mHandler, 1029);
			mHandler.sendMessage(msg);	
		}
		else if(nCode== CNTS_RoomList)
		{
			mClassList.OnGetRoomListData(abData, nLen);
			//把房间列表发送显示在listview上
			Message msg= AppMessage.GetMessage(mHandler, 1051);	//获取房间列表
			mHandler.sendMessage(msg);				
		}
		else if(nCode== CNTS_RoomName)
		{
			// Room name: 4-byte length then that many bytes, decoded by LocalHelper; an
			// out-of-range length keeps the old name, and the label refreshes either way.
			byte[] bLen = new byte[nLen];
			System.arraycopy(abData,  0, bLen, 0,4);
			int myIDLength = UDPServer.toIntegerLE(bLen);
			if(myIDLength > 0 && myIDLength <= bLen.length && myIDLength <= abData.length - 4)
			{		
				System.arraycopy(abData, 4,bLen, 0,myIDLength);
				try {
					mRoomName = localHelper.getStringFromeServerString(bLen, 0, myIDLength);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Message msg= AppMessage.GetMessage(mHandler, 1052);
			mHandler.sendMessage(msg);
		}
		//点播状态
		else if(nCode== CNTS_VideoCast)
		{
			// Decode index, start flag (1 means start), source ID and channel; message 1011
			// updates the slot, and source -16 also sends 1054 or 1055, other sources 1053.
			Log.d("CNTS_VideoCast", "CNTS_VideoCast:"+CNTS_VideoCast + "");

			byte[] bLen = new byte[4];


			System.arraycopy(abData, 0, bLen, 0,4);
			int nVidDecodeIndex = UDPServer.toIntegerLE(bLen);

			System.arraycopy(abData, 4, bLen, 0,4);
			boolean bStart;
			if(UDPServer.toIntegerLE(bLen)==1) {
				bStart = true;
			}else {
				bStart = false;
			}

			System.arraycopy(abData, 8, bLen, 0,4);
			int nSrcID = UDPServer.toIntegerLE(bLen);

			System.arraycopy(abData, 12, bLen, 0,4);
			int nChannel = UDPServer.toIntegerLE(bLen);

			Message msg2=AppMessage.GetMessage(mHandler, 1011);
			Bundle bundle = new Bundle();

			bundle.putInt("nChannel",nChannel);
			bundle.putBoolean("bStart",bStart);
			bundle.putInt("nSrcID",nSrcID);
			bundle.putInt("nVidDecodeIndex",nVidDecodeIndex);

			msg2.setData(bundle);
			mHandler.sendMessage(msg2);	
			if(nSrcID==-16)
			{
				if(bStart)
				{
					Message msg= AppMessage.GetMessage(mHandler, 1054,nVidDecodeIndex);
					mHandler.sendMessage(msg);
				}
				else
				{
					Message msg= AppMessage.GetMessage(mHandler, 1055,nVidDecodeIndex);
					mHandler.sendMessage(msg);	
				}
			}else
			{
				Message msg= AppMessage.GetMessage(mHandler, 1053,nVidDecodeIndex);
				mHandler.sendMessage(msg);				
			}
		}
		else if(nCode== CNTS_USER_OTHER_STATUS)
		{
			UserList.UserOtherStatus EE = mUserList.onUserOtherStatus(abData, nLen);
			if (null != EE)
			{
				Message msg= AppMessage.GetMessage(mHandler, 1057, EE);
				mHandler.sendMessage(msg);
			}				
		}
		else if(nCode== CNTS_USERLIST)
		{
			Log.d("CNTS_VideoCast", "CNTS_USERLIST:"+CNTS_USERLIST + "");
		}
		else if(nCode== CNTS_UserLogin)
		{
			UserList.UserInfo user = mUserList.onUserLogin(abData, nLen);
			if (null != user)
			{
				Message msg= AppMessage.GetMessage(mHandler, 1060, user);
				mHandler.sendMessage(msg);
			}				
		}
		else if(nCode== CNTS_UserLogout)
		{
			int userid = mUserList.onUserLogout(abData, nLen);
			if (userid != -1)
			{
				Message msg= AppMessage.GetMessage(mHandler, 1061, userid);
				mHandler.sendMessage(msg);				
			}
		}
		else if(nCode == CNT_SEND_FILE)
		{
			// File offer: sender at 0, time at 4, name length at 8 and the name, then a 4-byte
			// size and a type byte; type 0 shows the receive dialog.
			try {
				byte[] bData = new byte[4];

				System.arraycopy(abData, 0, bData, 0, 4);
				sendFileSrcID = UDPServer.toIntegerLE(bData);
				int pos = 4;
				///发送时间
				System.arraycopy(abData, pos, bData, 0, 4);
				pos += 4;
				int nTime = UDPServer.toIntegerLE(bData);

				System.arraycopy(abData, pos, bData, 0, 4);
				pos += 4;
				int nLen1 = UDPServer.toIntegerLE(bData);
				if (nLen1 < 0 || nLen1 > abData.length - pos) {
					throw new IndexOutOfBoundsException("file name length " + nLen1);
				}

				byte[] byFileName = new byte[nLen1];
				System.arraycopy(abData, pos, byFileName, 0, nLen1);
				pos += nLen1;

				sendFileName = new String(byFileName);

				System.arraycopy(abData, pos, bData, 0, 4);
				sendFileSize = UDPServer.toIntegerLE(bData);

				pos += 4;

				fileType = abData[pos];

				if (fileType == 0) {
					Message msg = AppMessage.GetMessage(mHandler, 1062);
					mHandler.sendMessage(msg);
				}


			} catch (Exception ex) {
			}
		}
		else if(nCode == CNTS_CNT_RequestEWbDataAll )
		{
			// User ID and a command byte; command 3 sends that user all whiteboard data.
			try {
				byte[] bData = new byte[4];

				System.arraycopy(abData, 0, bData, 0, 4);
				int nUid = UDPServer.toIntegerLE(bData);

				byte[] b1Len = new byte[1];
				System.arraycopy(abData,  4,b1Len,0,1);

				int nSCmd = UDPServer.tobyte(b1Len);

				Log.i("ActiveMeeting","CNTS_CNT_RequestEWbDataAll: uid"+nUid + " nsCmd+"+nSCmd);

				if(nSCmd==3)
				{
					surfaceEwb.snapToDestination(nUid);
					surfaceEwb.sentAllDataEwb(nUid);
				}

			}catch (Exception ex) {
				Log.i("ActiveMeeting","CNTS_CNT_RequestEWbDataAllError: uid" +ex.getMessage());

			}
		} else if(nCode== CNTS_JsonCmd) {
			try {

				int nLen1= nLen-4;
				byte[] byReasult = new byte[nLen1];

				System.arraycopy(abData,  4, byReasult, 0,byReasult.length);
				String strResult = new String(byReasult);

				Message msg = AppMessage.GetMessage(mHandler, 2001, strResult);
				mHandler.sendMessage(msg);

			} catch (Exception ex) {
			}
		}
		else if(nCode == 64 )
		{
			///显示osd信息
			try {
				// Color at 0 (4 bytes), size at 4 (2 bytes), position at 6 (1 byte), and for
				// position 0 left and top as 2-byte values at 7 and 9; message 2009 applies them.
				Log.i("ActiveMeeting","CNT_VIDEOOSDINFO start");

				//OSD信息
				byte[] bData = new byte[4];
				System.arraycopy(abData,  0,bData,0,4);
				m_osd_color = UDPServer.toIntegerLE(bData);

				bData = new byte[2];
				System.arraycopy(abData,  4,bData,0,2);
				m_osd_size = UDPServer.toIntegerLE2(bData);

				bData = new byte[1];
				System.arraycopy(abData,  6,bData,0,1);
				m_osd_pos = UDPServer.tobyte(bData);
				Message msg = Message.obtain();
				msg.what=2009;
				Bundle bundle=new Bundle();

				if(m_osd_pos==0)
				{
					bData = new byte[2];
					System.arraycopy(abData,  7,bData,0,2);
					m_osd_left = UDPServer.toIntegerLE2(bData);
					bData = new byte[2];
					System.arraycopy(abData,  9,bData,0,2);
					m_osd_top  = UDPServer.toIntegerLE2(bData);
					bundle.putInt("m_osd_left",m_osd_left);
					bundle.putInt("m_osd_top",m_osd_top);

				}
				bundle.putInt("m_osd_color",m_osd_color);
				bundle.putInt("m_osd_size",m_osd_size);
				bundle.putInt("m_osd_pos",m_osd_pos);
				msg.setData(bundle);
				mHandler.sendMessage(msg);

				Log.i("ActiveMeeting","CNT_VIDEOOSDINFO end");
			}catch(Exception ex)
			{

			}
		}
		else if(nCode == 33 )
		{
			// Show byte at 0, where 0 hides the marquee. Otherwise color at 1, size at 5,
			// auto-close byte at 9, show time at 10, roll byte at 14, roll rate at 15, text length
			// at 19 and GBK text from 23.
			try {
				Message msg= AppMessage.GetMessage(mHandler, 2002);
				Bundle bundle = new Bundle();

				byte[] bData = new byte[1];
				System.arraycopy(abData, 0, bData, 0, 1);
				int nShow = UDPServer.tobyte(bData);
				bundle.putInt("Show", nShow);

				if(nShow==0)
				{
					msg.setData(bundle);
					mHandler.sendMessage(msg);
					///没有广播通知
					return ;
				}
				bData = new byte[4];
				System.arraycopy(abData, 1, bData, 0, 4);
				int dYe1 = UDPServer.toIntegerLE(bData);
				int nFontColor = dYe1;

				bData = new byte[4];
				System.arraycopy(abData, 5, bData, 0, 4);
				int dYe2 = UDPServer.toIntegerLE(bData);

				int nFontSize = dYe2;

				bData = new byte[1];
				System.arraycopy(abData, 9, bData, 0, 1);
				int nAutoClose = UDPServer.tobyte(bData);

				bData = new byte[4];
				System.arraycopy(abData, 10, bData, 0, 4);
				int dYe3 = UDPServer.toIntegerLE(bData);

				int nShowTime = dYe3;

				bData = new byte[1];
				System.arraycopy(abData, 14, bData, 0, 1);
				int nRoll = UDPServer.tobyte(bData);

				bData = new byte[4];
				System.arraycopy(abData, 15, bData, 0, 4);
				int dYe4 = UDPServer.toIntegerLE(bData);

				int nRollRate = dYe4;

				bData = new byte[4];
				System.arraycopy(abData, 19, bData, 0, 4);
				int dYe5 = UDPServer.toIntegerLE(bData);

				int nTextLen = dYe5;

				if (nTextLen < 0 || nTextLen > abData.length - 23) {
					throw new IndexOutOfBoundsException("text length " + nTextLen);
				}
				bData = new byte[nTextLen];
				System.arraycopy(abData, 23, bData, 0, bData.length);

				String strTextData = new String(bData, 0, bData.length, "GBK");

				Log.d("ActiveMeeting7", "Show=" + nShow + " FontColor=" + nFontColor + "FontSize=" + nFontSize + "  AutoClose=" + nAutoClose
						+ "  ShowTime=" + nShowTime + "  Roll=" + nRoll + "  RollRate=" + nRollRate + "  TextLen=" + nTextLen + "  strTextData=" + strTextData);

				bundle.putInt("Show", nShow);
				bundle.putInt("FontColor", nFontColor);
				bundle.putInt("FontSize", nFontSize);
				bundle.putInt("AutoClose", nAutoClose);
				bundle.putInt("ShowTime", nShowTime);
				bundle.putInt("Roll", nRoll);
				bundle.putInt("RollRate", nRollRate);
				bundle.putString("strTextData", strTextData);
				msg.setData(bundle);
				mHandler.sendMessage(msg);
			} catch (Exception ex) {
			}
		}

		
	}
	/**
	 * Pixels per scroll step beyond the fixed 3, and the marquee text width in pixels.
	 */
	int m_RollRate;
	int m_textLength;
    JsonBody jsonbody;

	/**
	 * Records a cast change for slot type: closing clears the native item; entry type + 1 takes
	 * open state, source and channel and its active renderer is told; the source user's showing
	 * flags follow; then a relayout is posted.
	 */
	public void SetCNTS_VideoCast(int videoID, boolean isOpen, int aimID,
			int type) {
		if (!isOpen) {
			nativeClearVideoItem(type);
		}
		// update the surface of this video slot
		if (type < m_RcvVideoMaxCount && type >= 0) {
			m_MySurfaceList.get(type + 1).setnIndex(type);
			m_MySurfaceList.get(type + 1).setOpen(isOpen);
			m_MySurfaceList.get(type + 1).setM_nSrcID(aimID);
			m_MySurfaceList.get(type + 1).setnChannel(videoID);
			if(mFlagAboveGingerbread2 && m_MySurfaceList.get(type + 1).getM_GLRenderer() != null)
			{
				m_MySurfaceList.get(type + 1).getM_GLRenderer().setOpen(isOpen);
			}
			else if (mFlagAboveGingerbread
					&& m_MySurfaceList.get(type + 1).m_videoRender != null) {
				m_MySurfaceList.get(type + 1).getM_videoRender()
						.setOpen(isOpen);
			} else if (m_MySurfaceList.get(type + 1).m_VidDecWindow != null) {
				m_MySurfaceList.get(type + 1).getM_VidDecWindow()
						.setOpen(isOpen);
			}
		}
		
		// update the showing state of the source user
		for (UserList.UserInfo userinfo : mUserList.m_usermap.values()) {
			if (userinfo.userID == aimID) {
				if (userinfo != null) {
					UserList.VideoShowInfo showinfo = userinfo.findByChannel(videoID);
					if (showinfo != null) {
						showinfo.setShowing(isOpen);
						userinfo.isShowing = isOpen;
                        Log.d("ActiveMeeting", "show "+userinfo.isShowing);
					} else {
						userinfo.isShowing = isOpen;
					}
				}
			}
		}
		SetMessageSurfaceIndex();
	}

	/**
	 * Static entry for a relayout; posts message 1031 so it runs on the main thread.
	 */
	public static void SetMessageSurfaceIndex() {
		Message m = AppMessage.GetMessage(mHandler,
				1031);
		mHandler.sendMessage(m);
	}

	/**
	 * Runs for message 1011. A stopping share returns to layout 0 and, when no user of type 1, 3
	 * or 15 exists, clears the source's speaker role once per user who is neither type 1 or 3 nor
	 * a speaker. Slots 1 to 3 take the new state. A starting share sets state 1 and requests a key
	 * frame; m_isStopVideoStream marks an own share.
	 */
	public void SetCNTS_VideoCast2(int channel, boolean isShowing, int srcID, int index) {
		if ((!isShowing) && isDshare(channel)) {
			mLayoutState = 0;
			boolean flag = false;
			for (UserList.UserInfo userinfo : mUserList.m_usermap.values()) {
				if (userinfo.type == 3
						|| userinfo.type == 1
						|| userinfo.type == 15) {
					flag = true;
				}
			}
			if (!flag) {
				for (UserList.UserInfo userinfo : mUserList.m_usermap.values()) {
					if (userinfo.type != 3
							&& userinfo.type != 1) {
						if ((userinfo.status & UserStatus.ST_SPEAKER) == UserStatus.ST_SPEAKER) {
							continue;
						}
					} else
						continue;
					nativeUserStatus(srcID, UserStatus.ST_SPEAKER, false);
				}
			}

		}

		if (!isShowing) {
			nativeClearVideoItem(index);
		}
		// update the surface of this video slot
		if (index < 3 && index >= 0) {
			m_MySurfaceList.get(index + 1).setnIndex(index);
			m_MySurfaceList.get(index + 1).setOpen(isShowing);
			m_MySurfaceList.get(index + 1).setM_nSrcID(srcID);
			m_MySurfaceList.get(index + 1).setnChannel(channel);
			// The renderer kind is read from entry 1, which matches every slot since initUI builds
			// them with the same flags.
			if(mFlagAboveGingerbread2 && m_MySurfaceList.get(1).getM_GLRenderer() != null)
			{
				m_MySurfaceList.get(index + 1).getM_GLRenderer().setOpen(isShowing);
			}
			else if (mFlagAboveGingerbread
					&& m_MySurfaceList.get(1).m_videoRender != null) {
				m_MySurfaceList.get(index + 1).getM_videoRender()
						.setOpen(isShowing);
			} else if (m_MySurfaceList.get(1).m_VidDecWindow != null) {
				m_MySurfaceList.get(index + 1).getM_VidDecWindow()
						.setOpen(isShowing);
			}
		}
		
		// update the showing state of the source user
		for (UserList.UserInfo userinfo : mUserList.m_usermap.values()) {
			if (userinfo != null && userinfo.userID == srcID) {
				UserList.VideoShowInfo showinfo = userinfo.findByChannel(channel);
				if (showinfo != null) {
					showinfo.setShowing(isShowing);
					userinfo.isShowing = isShowing;
				} else {
					userinfo.isShowing = isShowing;
				}
			}
		}
		if (isDshare(channel)) {
			m_ShowVideoIndex = 0;
			if (srcID == UserStatus.mMyUserID && isShowing == true) {
				m_isStopVideoStream = true;
			} else {
				m_isStopVideoStream = false;
			}
			m_isStopVideoDoubleStream = isShowing;
			if (isShowing) {
				mLayoutState = 1;
				nativeRequestKeyFrame(srcID, channel);
			}
		}

		SetMessageSurfaceIndex();
	}
	public void SetToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}	
	/**
	 * Shape of the media info reply built by SetJson and serialised by SetJSON_GetMediaInfo.
	 */
	public class JsonBody{
		String devname = "";
		int echo_suppression;
		List<Video> arr_video;
	}
	/**
	 * One camera channel with its size, bandwidth and supported sizes.
	 */
	public class Video{
		int channel;
		String name;
		int width;
		int height;
		int bandwidth;
		List<ViewSize> arr_size;
	}
	/**
	 * One supported capture size.
	 */
	public class ViewSize{
		int width;
		int height;
	}
	/**
	 * Dispatches by cmd: 106 applies settings, 104 answers with media info, 110 asks the user to
	 * confirm a sign-in and answers with cmd 111. Parse errors are ignored.
	 */
	public void JsonParser(String jsonresult) {
		try {
			JSONObject jsonbody = new JSONObject(jsonresult);
			String cmd = jsonbody.getString("cmd");
			if (cmd.equals("106")) {
				SetconfigEntity(jsonbody, cmd);
			} else if (cmd.equals("104")) {
				SetJSON_GetMediaInfo();
			} else if (cmd.equals("110")) {
				String msg = getString(R.string.imm_meeting_sign_ack);
				String prompt = getString(R.string.imm_prompt);
				new AlertDialog.Builder(this).setTitle(prompt).setMessage(msg)
						.setPositiveButton(getString(R.string.imm_ok), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int whichButton) {
										SetsigninUser();
									dialog.dismiss();
								}
						}).show();
			}
		} catch (Exception e) {
		}
	}
	/**
	 * Builds a method 110 message with body cmd 2 for userID and sends it; the user ID goes in the
	 * second argument.
	 */
	public void SetJSON_Meeting_sign(JSONObject jsonbody, int userID) {
		try {
			Log.i("ActiveMeeting", "SetconfigEntity start");
			JSONObject jsoncmd = jsonbody.getJSONObject("body");
			int nCommand = jsoncmd.getInt("cmd");
			JSONObject jsondata = new JSONObject();
			jsondata.put("method",110);
			jsondata.put("userid",userID);
			JSONObject signbody = new JSONObject();
			signbody.put("cmd", 2);
			jsondata.put("body",signbody);
			String jsonresult = jsondata.toString();
			nativeCGlobal_SendExpandJsonData(jsonresult.getBytes(),userID, true);
			Log.i("ActiveMeeting", "SetJSON_Meeting_sign jsonresult="+jsonresult);
			} catch (Exception e) {
			
		}
	}
	public void SetsigninUser() {
		Log.i("ActiveMeeting", "JsonParser JSON_Meeting_sign");
		try {
			 JSONObject jsondata = new JSONObject();
			 jsondata.put("cmd",111);
			 String jsonresult = jsondata.toString();
			 nativeSendMtctrlJsonAck(jsonresult.getBytes());
			} catch (Exception e) {

		}
	}
	/**
	 * Applies a remote settings message; each field is optional and skipped by its own try when
	 * missing. devname renames the user and redraws the name, streamid selects a stream, media
	 * sets echo suppression, layout and volume, and channel 0 in arr_video sets preview size and
	 * bandwidth. The config is saved and message 1066 applies it.
	 */
	public void SetconfigEntity(JSONObject jsonbody, String cmd) {
		try {
			Log.i("ActiveMeeting", "SetconfigEntity start");
			JSONObject jsoncmd = jsonbody.getJSONObject("body");
			try {
				String devname = jsoncmd.getString("devname");
				configEntity.m_nickName = devname;
				ConfigService.SaveConfig(this, configEntity);
				SetBitmap();
			} catch (Exception e) {
			}
			try {
				int streamid = jsoncmd.getInt("streamid");
				Stream_Set_Dlg.m_nCurStreamID = streamid;

				mHandler.sendEmptyMessage(2010);

				if (m_Stream_Set_Dlg != null && m_Stream_Set_Dlg.isShowing()) {
					m_Stream_Set_Dlg.SetCurStream(Stream_Set_Dlg.m_nCurStreamID);
				}
			} catch (Exception e) {
			}

			JSONObject mediasetting = jsoncmd.getJSONObject("media");
			try {
				int echo_suppression = mediasetting.getInt("echo_suppression");
				// echo_suppression is the inverse of isAECEnable: 0 becomes 1 and anything else 0.
				configEntity.isAECEnable = echo_suppression == 0 ? 1 : 0;
			} catch (Exception e) { 
			}
			try {
				m_ShowVideoIndex = mediasetting.getInt("showlayout");
			} catch (Exception e) {
			}
			try {
				int play_audio_volume = mediasetting.getInt("play_audio_volume");
				AudioManager audio =(AudioManager)getSystemService(AUDIO_SERVICE);
				int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// Percent to volume steps: 60 of a 15-step stream gives 9.
				max = (play_audio_volume*max/100);
				audio.setStreamVolume(AudioManager.STREAM_MUSIC, max, 0);
			} catch (Exception e) {
			}
			
			try {
				int record_audio_volume = mediasetting.getInt("record_audio_volume");
			} catch (Exception e) {
			}
			
			try {
				String recordaudio_guid = mediasetting.getString("recordaudio_guid");
			} catch (Exception e) {
			}
			
			try {
				String playaudio_guid = mediasetting.getString("playaudio_guid");
			} catch (Exception e) {
			}
			
			JSONArray arr_video;
			try {
				arr_video = jsoncmd.getJSONArray("arr_video");
				for (int i = 0; i < arr_video.length(); i++) {
					JSONObject videosetting = arr_video.getJSONObject(i);
					int channel = videosetting.getInt("channel");
					try {
						int video_width = videosetting.getInt("width");
						int video_height = videosetting.getInt("height");
						String  previewSize = video_width+"*"+video_height;
						if (channel == 0) {
							configEntity.previewSize = previewSize;
						}
					} catch (Exception e) {
					}
					try {
						int bandwidth = videosetting.getInt("bandwidth");
						if (channel == 0) {
							configEntity.flow = bandwidth;
						}
					} catch (Exception e) {
					}
				}
			} catch (Exception e) {
			}
			ConfigService.SaveConfig(this, configEntity);
			Message m = AppMessage.GetMessage(mHandler,1066, configEntity);
			mHandler.sendMessage(m);
			if(m_settingDialog != null && m_settingDialog.isShowing()){
				  m_settingDialog.setData();
			 }
			Log.i("ActiveMeeting", "SetconfigEntity end");
		} catch (Exception e) {
		}
	}
	/**
	 * Answers with cmd 105: name (the login name if none is set), fixed layout 11, playback volume
	 * as a percentage, full recording volume, echo setting, each video with sizes and bandwidth
	 * choices, and the server's stream IDs. Volume 10 of 15 gives 66.
	 */
	public void SetJSON_GetMediaInfo() {
		JSONObject jsondata = new JSONObject();
		try {
				SetJson();
				jsondata.put("cmd",105);
				JSONObject body = new JSONObject();
				if(configEntity.m_nickName.equals("")){
					configEntity.m_nickName = mUserName;
				}
				body.put("devname", configEntity.m_nickName);
				body.put("showlayout",11);
				AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
				int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				body.put("play_audio_volume", (volume * 100 / max));
				body.put("record_audio_volume", 100);
				body.put("echo_suppression", jsonbody.echo_suppression);
				
				String[] listbandwidth = getResources().  
		                getStringArray(R.array.imm_camara_setting_flow_array); 
				
				JSONArray arr_video = new JSONArray();
				for(int i=0; i < (jsonbody.arr_video).size();i++){
					JSONObject vdp = new JSONObject();
					vdp.put("channel",(jsonbody.arr_video).get(i).channel);
					vdp.put("name",(jsonbody.arr_video).get(i).name);
					vdp.put("width",(jsonbody.arr_video).get(i).width);
					vdp.put("height",(jsonbody.arr_video).get(i).height);
					vdp.put("bandwidth",(jsonbody.arr_video).get(i).bandwidth);
				    JSONArray arr_size = new JSONArray();
				    for( int s = 0; s < (jsonbody.arr_video).get(i).arr_size.size(); s++){
				    	JSONObject vsize = new JSONObject();
				    	vsize.put("width",(jsonbody.arr_video).get(i).arr_size.get(s).width);
					    vsize.put("height",(jsonbody.arr_video).get(i).arr_size.get(s).height);
					    arr_size.put(vsize);
				    }
				    vdp.put("arr_size",arr_size);
				    JSONArray arr_bandwidth = new JSONArray();
				    // Each bandwidth label is cut at its first space, so 512 kbps becomes 512.
				    for( int b = 0; b < listbandwidth.length; b++){
				    	listbandwidth[b] = listbandwidth[b].substring(0,listbandwidth[b].indexOf(' '));
				    }
				    for( int b = 0; b < listbandwidth.length; b++){
				    	JSONObject vbandwidth = new JSONObject();
				    	vbandwidth.put("size",listbandwidth[b]);
				    	arr_bandwidth.put(vbandwidth);
				    }
				    vdp.put("arr_bandwidth",arr_bandwidth);
				    arr_video.put(vdp);
				}
				body.put("arr_video", arr_video);
				
				JSONArray arr_stream = new JSONArray();
				for (int i = 0; i < m_StreamIDclsList.size(); i++) {
					 JSONObject js = new JSONObject();
					 js.put("id", m_StreamIDclsList.get(i).m_StreamID);
					 arr_stream.put(js);
				}
				body.put("arr_stream",arr_stream);
				jsondata.put("body", body);
				String jsonresult = jsondata.toString();
				Log.i("ActiveMeeting", "jsonresult="+jsonresult);
				nativeSendMtctrlJsonAck(jsonresult.getBytes());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	// for camera width and height
	private static List<String> sizeListToStringList(List<Camera.Size> sizes) {
		// Formats each size as width*height, matching the size resources.
		List<String> strings = new ArrayList<String>();
		for (Camera.Size size : sizes) {
			String formatString = String.format("%d*%d", size.width, size.height);
			strings.add(formatString);
		}
		return strings;
	}
	// for camera width and height
	public void filterUnsupported(List<String> list) {
		// Keeps only resource sizes the camera lists, in resource order; a null or empty camera
		// list leaves listSize as it is.
		if (list != null && list.size() > 0) {
			List<String> new_array = new ArrayList<String>();
			for (int i = 0, length = listSize.length; i < length; i++) {
				if ((list.indexOf(listSize[i])) >= 0) {
					new_array.add(listSize[i]);
				}
			}
			listSize = new_array.toArray(new String[new_array.size()]);
		}
	}

	private String[] listSize;
	private String[] listrecording_equipment;
	/**
	 * Fills jsonbody with one channel-0 entry from the config: preview size split at '*',
	 * bandwidth, and resource sizes filtered by camera support when the camera parameters exist.
	 */
	public void SetJson()
	{
		listSize = getResources().getStringArray(R.array.imm_camara_setting_size_array);

		listrecording_equipment = new String[] { "100" };
		jsonbody = new JsonBody();
		jsonbody.arr_video = new ArrayList<Video>();
		jsonbody.echo_suppression = configEntity.isAECEnable == 0 ? 1 : 0;
		Video vdp = new Video();
		vdp.channel = 0;
		vdp.name = getString(R.string.imm_usbname);
		String[] sizelist = getNode(configEntity.previewSize, "*");
		vdp.width = Integer.parseInt(sizelist[0]);
		vdp.height = Integer.parseInt(sizelist[1]);
		vdp.bandwidth = configEntity.flow;
		vdp.arr_size = new ArrayList<ViewSize>();
		if (VidEncWindow.mParameters != null) {
			try {
				List<String> listSizeTemp = null;
				List<Camera.Size> sizes = VidEncWindow.mParameters.getSupportedPreviewSizes();
				listSizeTemp = sizeListToStringList(sizes);
				filterUnsupported(listSizeTemp);
			} catch (Exception e) {
			}

		}
		for (int i = 0; i < listSize.length; i++) {
			ViewSize view = new ViewSize();
			String[] size = getNode(listSize[i], "*");
			if (null != size) {
				view.width = Integer.parseInt(size[0]);
				view.height = Integer.parseInt(size[1]);
				vdp.arr_size.add(view);
			}
		}
		(jsonbody.arr_video).add(vdp);
	}
	/**
	 * Splits at each divider found after position 0 and adds the remaining tail: 640*480 gives 640
	 * and 480. Null gives null, an empty string an empty array.
	 */
	public static String[] getNode(String sourceString, String division) {
	       if (sourceString == null)
	           return null;
	       int i, j;
	       j = 0;
	       Vector<String> v = new Vector<String>();
	       int divisionLength = division.length();
	       while (sourceString.indexOf(division, j) > 0) {
	           i = sourceString.indexOf(division, j);
	           v.addElement(sourceString.substring(j, i));
	           j = i + divisionLength;
	       }
	       if (j < sourceString.length()) {
	           v.addElement(sourceString.substring(j));
	       }
	       String[] _str = new String[v.size()];
	       for (i = 0; i < v.size(); i++)
	           _str[i] = v.elementAt(i);
	       return _str;
	}
	/**
	 * Shows sender, file name and size; receive downloads it with the offered name and type,
	 * refuse only closes. The sender stays empty when not in the user list.
	 */
	public void showRcvFileDialog() {
		final Dialog dlg = new Dialog(this, android.R.style.Theme_Dialog);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.imm_sendfile, null);
		TextView tv;
		tv = (TextView) layout.findViewById(R.id.imm_sender);
		String sender = new String();
		for (UserList.UserInfo userinfo : mUserList.m_usermap.values()) {
			if (userinfo.userID == sendFileSrcID) {
				sender = userinfo.nickName;
				break;
			}
		}
		tv.setText(sender);
		tv = (TextView) layout.findViewById(R.id.imm_filename);
		tv.setText(sendFileName);
		tv = (TextView) layout.findViewById(R.id.imm_filesize);
		tv.setText(sendFileSize + " bytes");
		((Button) layout.findViewById(R.id.imm_button_receive))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						nativeDownloadFile(sendFileName.getBytes(), fileType);
						dlg.dismiss();
					}
				});
		((Button) layout.findViewById(R.id.imm_button_refuse))
				.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dlg.dismiss();
					}
				});
		dlg.setContentView(layout);
		dlg.setTitle(R.string.imm_sendfile_title);
		dlg.show();
	}
	/**
	 * Moves the marquee left by m_RollRate + 3 pixels per step and restarts at the right edge once
	 * it is its own width past the left edge. With rate 2 and width 300, starting at 800, it takes
	 * 220 steps to reach -300.
	 */
	public void SetcomputeScroll() {
		if(m_startx <= -m_textLength){
		 m_startx = m_displayWidth;
		}else{
		 m_startx -= m_RollRate + 3;
		}
		updateViewPosition(paomadeng_id, mParamSet.fpm_text_paomadeng(m_startx));
	}
	/**
	 * Starts scrolling at once; message 2004 keeps it going.
	 */
	public void SetVcR() {
		mMainHandler.postDelayed(_vcR, 0);
	}
	/**
	 * Schedules a hide after m_ShowTime seconds only when auto-close is 1; the old timer is
	 * cancelled either way.
	 */
	private void showpaomadeng() {
		if (timerpaomadeng_id != null) {
			timerpaomadeng_id.cancel();
		}
		timerpaomadeng_id = new Timer();
		TimerTask mTimerTask = new TimerTask() {
			@Override
			public void run() {
				Message message = AppMessage.GetMessage(mMainHandler,
						2003);
				mMainHandler.sendMessage(message);
			}
		};
		if (m_AutoClose == 1) {
			timerpaomadeng_id.schedule(mTimerTask, m_ShowTime * 1000);
		}
	}
    NewMeetingDialog m_newMeetingDialog;
    private Notification mNotification;
    /**
     * Exist only between startBackgroundThread and stopBackgroundThread.
     */
    public HandlerThread mBackgroundThread;

    public Handler mBackgroundHandler;

    /**
     * Folder of the last page shown; empty until the first one.
     */
    String m_Downfilename = "";
    /**
     * The first page switches to the whiteboard layout; a page from another folder only updates
     * the stored folder.
     */
    public void setDownNewfilename(String strJpgFilePath) {
        try {
            if(m_Downfilename.equals(""))
            {
                m_Downfilename = strJpgFilePath.substring(0, strJpgFilePath.lastIndexOf("/"));
                if (!m_Downfilename.equals("")) {
                    Log.i("ActiveMeeting", "surfaceEwb AppMessageViewJpgFile \u6709\u65b0\u6587\u4ef6");
                    mLayoutState = 1;
                    SetSurfaceIndex();
                }
            }
            else
            {
                if (!strJpgFilePath.contains(m_Downfilename)) {
                    m_Downfilename  = strJpgFilePath.substring(0, strJpgFilePath.lastIndexOf("/"));
                    Log.i("ActiveMeeting", "surfaceEwb AppMessageViewJpgFile \u6709\u65b0\u6587\u4ef6");
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Outside the whiteboard state the split icon is reset and the change flag cleared.
     */
    public void SetEWb_layout_change() {
            if (mLayoutState != 1) {
                m_imageViewfenping.setImageResource(R.drawable.imm_split_screen_change);
                m_ShowLay_EwbScr_change = false;
            }
    }

    public void SetEWb_layout_Normal() {
        m_ShowLay_EwbScr_change = false;
        m_imageViewfenping.setImageResource(R.drawable.imm_btn_click_menu6);
    }


    /**
     * Largest power of two that keeps both halves at least the requested size. 2000 x 1500 against
     * 480 x 480 halves to 1000 x 750; at 2 the height gives 375, below 480, so 2 is returned.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and
            // keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Mirrors the camera state in the checkbox and, when it exists, the user status.
     */
    public void OnCheckCameraStatus(boolean checked) {
        check_video_bottom.setChecked(checked);
        if(checked == true)
        {
            if(mUserStatus != null)
                mUserStatus.SetHaveCamera(1);
        }
        else
        {
            if(mUserStatus != null)
                mUserStatus.SetHaveCamera(0);
        }
    }

    /**
     * 获取版本名称
     */
    public String getVersionName() {

        // Null when the package info cannot be read.
        PackageManager packageManager = getPackageManager();
        try {
            return packageManager.getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("ActiveMeeting", "\u83b7\u53d6\u7248\u672c\u5f02\u5e38");
        }
        return null;
    }

    /**
     * 获取版本号
     */
    public int getVersionCode() {

        // Integer.MAX_VALUE when the package info cannot be read.
        PackageManager packageManager = getPackageManager();
        try {
            return packageManager.getPackageInfo(this.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i("ActiveMeeting", "\u83b7\u53d6\u7248\u672c\u5f02\u5e38");
        }
        return Integer.MAX_VALUE;
    }



    /**
     * While the session lives and not on the flagged device: shows the ongoing notification, saves
     * the config, and when logged in unregisters the headset receiver and sets m_isonPauseLogin so
     * frames are dropped.
     */
    @Override
    protected void onPause() {
        Log.d("ActiveMeeting", "onPause");
        super.onPause();
        try {
            if (!isHisenseZ1 && m_isExit) {
                showNotification();
                if (headsetPlugReceiver != null && isLogined) // 官方会议室
                {
                    Log.d("ActiveMeeting", "unregisterReceiver onResume");
                    unregisterReceiver(headsetPlugReceiver);
                    headsetPlugReceiver = null;
                    m_isonPauseLogin = true;
                }
                ConfigService.SaveConfig(ActiveMeeting7Activity.this, configEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the notification; when logged in, registers the headset receiver again and relayouts
     * a second later. super runs last.
     */
    @Override
    protected void onResume() {
        Log.e("ActiveMeeting", "ActiveMeeting onResume");
        try {
            dismissNotification();        // 清除通知栏
            if (!isHisenseZ1) {
                m_isonPauseLogin = false;
                if (isLogined) { // 官方会议室

                    Log.d("ActiveMeeting", "registerHeadsetPlugReceiver onResume");
                    registerHeadsetPlugReceiver();
                    mHandler.sendEmptyMessageDelayed(1031, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * exit posts the delayed quit, but the queue is cleared right after, so QuitMeeting runs here
     * directly; its m_isExit guard keeps it to one run. InitData then releases all state.
     */
    @Override
    protected void onDestroy() {
        Log.d("ActiveMeeting", "onDestory");
        try {
            dismissNotification(); // 清除通知栏
           exit();


            // 移除消息队列
            try {
                Login1Activity.myHandler.removeCallbacksAndMessages(null);
                mHandler.removeCallbacksAndMessages(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The delayed quit posted by exit() was removed with the queue above, so it runs here.
            QuitMeeting();
            InitData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Cancels the notification posted under the notification layout ID.
     */
    private void dismissNotification() {
        try {
            Log.d("ActiveMeeting", "dismissNotification");
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(R.layout.imm_notification);
        } catch (Exception e) {

        }
    }

    /** While the room is in the background, a lasting notification names it and brings it back. */
    private void showNotification() {
        // Ongoing, so it cannot be swiped away; tapping reuses the running activity through
        // SINGLE_TOP. The layout ID doubles as notification ID, matching dismissNotification.
        mNotification = new Notification();
        mNotification.icon = R.drawable.ic_launcher;
        mNotification.flags = Notification.FLAG_ONGOING_EVENT;
        mNotification.contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, ActiveMeeting7Activity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE);
        initializeNotificationView(getString(R.string.app_name), mRoomName, R.drawable.ic_launcher);
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(R.layout.imm_notification, mNotification);
    }

    /**
     * The custom view shows the app name over the room name.
     */
    private void initializeNotificationView(String title, String content, int image) {
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.imm_notification);
        contentView.setImageViewResource(R.id.imm_notification_image, image);
        contentView.setTextViewText(R.id.imm_notification_text_tiele, title);
        contentView.setTextViewText(R.id.imm_notification_text_content, content);
        mNotification.contentView = contentView;
    }

    /**
     * A receiver still registered is replaced, so a second call never registers twice.
     */
    private void registerHeadsetPlugReceiver() {
        if (headsetPlugReceiver != null) {
            unregisterReceiver(headsetPlugReceiver);
            headsetPlugReceiver = null;
        }
        headsetPlugReceiver = new HeadsetPlugReceiver();
        headsetPlugReceiver.m_speakphoneon = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.HEADSET_PLUG");
        registerReceiver(headsetPlugReceiver, intentFilter);
    }





    /**
     * Speakerphone state from the receiver, true when no receiver exists.
     */
    public boolean GetPohoneOpen() {
        if (headsetPlugReceiver != null) {
            return headsetPlugReceiver.m_speakphoneon;
        }
        return true;
    }

    /**
     * Source user of the first open shared stream, or -1 when none.
     */
    public int GetChannelUserID() {
        int nUserID = -1;
        for (int i = 1; i < m_MySurfaceList.size(); i++) {
            if (isDshare(m_MySurfaceList.get(i).getnChannel())
                    && m_MySurfaceList.get(i).isOpen()) {
                nUserID = m_MySurfaceList.get(i).getM_nSrcID();
                break;
            }
        }
        return nUserID;
    }

    /**
     * Channels 95, 100 and 110 carry shared content rather than a camera.
     */
    public boolean isDshare(int ncahnnel) {
        return (ncahnnel == 110) || (ncahnnel == 100) || (ncahnnel == 95);
    }

    public void showReturnNormal() {
    }

    /**
     * Keeps the chosen stream when it is listed with width up to 1920 or when the choice is
     * automatic (-1); otherwise switches to the first other listed stream no wider than 1920 and
     * selects it through message 2010.
     */
    public void SetCurStreamItem() {
        try {
            int i = 0;
            if (m_StreamIDclsList == null)
                return;
            for (i = 0; i < m_StreamIDclsList.size(); i++) {
                if (m_StreamIDclsList.get(i).m_StreamID == Stream_Set_Dlg.m_nCurStreamID
                        && m_StreamIDclsList.get(i).m_StreamWidth <= 1920) {
                    return;
                }
            }
            if (Stream_Set_Dlg.m_nCurStreamID == -1)    //如果当前是自动码流  则不处理
                return;
            for (i = 0; i < m_StreamIDclsList.size(); i++) {
                if (Stream_Set_Dlg.m_nCurStreamID != -1
                        && Stream_Set_Dlg.m_nCurStreamID != m_StreamIDclsList.get(i).m_StreamID
                        && m_StreamIDclsList.get(i).m_StreamWidth <= 1920) {
                    Stream_Set_Dlg.m_nCurStreamID = m_StreamIDclsList.get(i).m_StreamID;
                    mHandler.sendEmptyMessage(2010);
                    break;
                }
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Stores the invited meeting and shows a non-cancellable confirmation dialog, replacing one
     * already shown.
     */
    public void InputNewMeeting(String strRoomID, String strSrvIP, String strfrom) {
        ActiveMeeting7Activity.strRoomID = strRoomID;
        ActiveMeeting7Activity.strSrvIP = strSrvIP;
        ActiveMeeting7Activity.strfrom = strfrom;
        if (m_newMeetingDialog != null && m_newMeetingDialog.isShowing()) {
            m_newMeetingDialog.dismiss();
        }
        m_newMeetingDialog = new NewMeetingDialog(this, R.style.imm_FullHeightDialog1);
        m_newMeetingDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams lp = m_newMeetingDialog.getWindow().getAttributes();
        lp.alpha = 0.9f;
        m_newMeetingDialog.setCancelable(false);
        m_newMeetingDialog.getWindow().setAttributes(lp);
        m_newMeetingDialog.show();
    }

    /**
     * Flips all video. Turning off hides the camera, split and stream entries; turning on shows
     * them (stream only with more than one stream and the first at most 1920 wide) and reopens
     * each receive video closed by layoutVideoCliseScreen. The camera is toggled either way.
     */
    private void OpenCloseAllVideo() {
        if (video_open_status) {
            imm_all_menu_video_controll.setImageResource(R.drawable.imm_menu_all_video_open);
            imm_all_menu_video_controll_text.setText(R.string.imm_mueu_video_controll_open_text);
            imm_all_menu_camara_change_layout.setVisibility(View.GONE);
            imm_all_menu_fenping_layout.setVisibility(View.GONE);
            imm_all_menu_video_model_layout.setVisibility(View.GONE);
        } else {
            imm_all_menu_video_controll.setImageResource(R.drawable.imm_menu_all_video_close);
            imm_all_menu_video_controll_text.setText(R.string.imm_mueu_video_controll_close_text);
            imm_all_menu_camara_change_layout.setVisibility(View.VISIBLE);
            imm_all_menu_fenping_layout.setVisibility(View.VISIBLE);
            if(m_StreamIDclsList.size() >1)
            {
                if(m_StreamIDclsList.get(0).m_StreamWidth > 1920)
                    imm_all_menu_video_model_layout.setVisibility(View.GONE);
                else
                    imm_all_menu_video_model_layout.setVisibility(View.VISIBLE);
            }
        }
        video_open_status = !video_open_status;
        vidEncWnd.startOrStopCamera();

        if (video_open_status)      //初始状态 打开以前 是全部关闭的 需要把所有打开
        {
            if (m_roomtype == 0) {  // 会议
                for (int i = 1; i < m_MySurfaceList.size(); i++) {
                    // In room type 0 a video reopens only if its user may still show it: cast in
                    // admin mode, having a camera otherwise.
                    if ((!m_MySurfaceList.get(i).isOpen())
                            && m_MySurfaceList.get(i).getM_nSrcID() != -1
                            && m_MySurfaceList.get(i).getnChannel() != -1) {
                        for (UserList.UserInfo npUserInfo : ActiveMeeting7Activity.mUserList.m_usermap.values()) {

                            if (npUserInfo.userID == m_MySurfaceList.get(i)
                                    .getM_nSrcID()) {
                                if ((UserStatus.bAdminMode
                                        && ((npUserInfo.status & UserStatus.ST_VIDEOCAST) != 0))
                                        || (!UserStatus.bAdminMode && ((npUserInfo.status & UserStatus.ST_HAVE_CAMERA) != 0))) {

                                    if (m_MySurfaceList.get(i).m_allClose) {
                                        m_MySurfaceList.get(i).m_allClose = false;
                                        SetSetnativeOpenCloseVideo(m_MySurfaceList.get(i).getM_nSrcID(), m_MySurfaceList.get(i).getnChannel());
                                    }
                                }
                            }

                        }
                    }
                }

            } else { // 培训教室 和 教学
                for (int i = 1; i < m_MySurfaceList.size(); i++) {
                    if ((!m_MySurfaceList.get(i).isOpen())
                            && m_MySurfaceList.get(i).m_nChannel != 100 && m_MySurfaceList.get(i).m_nChannel != 110) {
                        if (m_MySurfaceList.get(i).m_allClose) {
                            m_MySurfaceList.get(i).m_allClose = false;
                            SetSetnativeOpenCloseVideo(m_MySurfaceList.get(i).m_nSrcID, m_MySurfaceList.get(i).m_nChannel);
                        }
                    }
                }
            }

        }
        SetMessageSurfaceIndex();

    }


    /**
     * 连接服务器
     */
    public native static void nativeConnectServer(byte[] IpAddr,
                                                  int nPort, int nProxyType);
    /**
     * 登录房间
     */
    public native static int nativeLoginRoom(int nRoomID, byte[] nickName,
                                             int roomDomain_id);
    /**
     * 切换码流
     */
    public native static void nativeSelectCombineStream(int StreamID);
    /**
     * 清空某个通道的视频Item
     */
    public native static void nativeClearVideoItem(int nChannel);

    /**
     * 改变用户状态
     */
    public native static void nativeUserStatus(int UserID, int Value,
                                               boolean Operate);

    /**
     * call one's phone
     */
    public native static int nativeCallUserPhone(byte[] phoneno,
                                                 byte[] sitename);

    public native static void nativeChange(int a, int b, int c);

    /**
     * 断开服务器
     */
    public native void nativeDisconnectServer();

    /**
     * 登出服务器
     */
    public native static void nativeLogoutServer();

    /**
     * Callers pass a user ID and channel; the same call both opens and closes a video in this
     * class.
     */
    public native static int nativeOpenCloseVideo(int boolopen, int nchannel);

    public native static void nativeSetVideoSurface(Surface Surf, boolean bClearFlag,
                                                    int nDondt_ClearFlag);

    public static native void nativeChangeStatus(int UserId,
                                                 int UserStatusFlag);

    public native void nativeSetDisplayPos(int channel, int xPos,
                                                  int yPos, int width, int height);

    public native void nativeChangeClassStatus(int channel, boolean bTurnOn);

    public static native void nativeSetCGlobal_SetCanH265(boolean bCanH265);

    public static native void nativeSetCGlobal_InitAssPower();

    public static native boolean nativeSetCGlobal_IsAssHavePower(int nPower, int nInPara);

    public static native void nativeSetCGlobal_SetAssPower(int nPower, int nInPara, boolean bAdd);

    public static native void nativeSetCGlobal_RecallAllPower();

    public static native void nativeSetCGlobal_RecallPower(int nPower);

    public static native void nativeSetCGlobal_RecallSpeaker(int nSpeakerID);

    /**
     * SetJSON_Meeting_sign passes the target user ID as the second argument.
     */
    public static native void nativeCGlobal_SendExpandJsonData(byte[] ExpandJsonInfo, int len, boolean bAdmin);

    public static native void nativeSetSurpportMediaCodecDecoder( int highPriority, int business,int model);

    public native void nativeCastVoice(int nType, int businessflag);

    public native void nativeMaxVideo(int nMaxVideo);

    public static native void nativeAndroidSDKINT(boolean bNewData);

    public static native void nativeInit(int nValue);

    public static native void nativeSetDrawMode(int handle);

    public native void nativeChatText(byte[] data, int len);

    public native static void nativeSetVoiceAgcRatio(float nRato);

    public native static void nativeIsSendVoice(boolean bsendvoice);

    public native void nativeCastUserVoice( int userID, boolean bLocalPlay);
    public native static void nativeAskUserDetails(int nUserId);

    public native void nativeCastUserVideo( int channelID, int userID, boolean bCameraCaptured);

    public native static void nativeFrame( int nCurNum);

    /**
     * Callers pass a source user ID and a channel.
     */
    public static native void nativeRequestKeyFrame(long nCompressPtr,int nKeyFrameErr);

    public native static void nativeNv21ToYv12(final byte[] buffer,
                                               final int nWidth, final int nHeight);


    public native static void nativeNv21ToNv12(final byte[] buffer,
                                               final int nWidth, final int nHeight);

    public native static void nativeNv21ToNv12NG(final byte[] buffer1,
                                                 final byte[] buffer2, final int nWidth, final int nHeight, final int nStrideHor, final int nStrideUV, final int nStrideOut);

    public native static void nativeSetChangeorientation(boolean bLand);

    public native int nativeCompressBuffer(long nCompressPtr1, int nKeyFrameControl, int nCPU, int recoverdelay,boolean bamdin);
    /**
     * 获取压缩句柄
     */
    public static native long nativeCompressBegin(int nWidth,int nHeight,int nSrcID, int nKeySpan,int nCPU,int tmmbr,byte[] strAuthCode,boolean bFullMoudle);
    // 申请压缩内存，nCompressPtr 用于本地视频 0用于分享
    public native void nativeCreateVidBitmap(Bitmap BMPSrc, int nCompressPtr);

    // 释放视频空间  nCompressPtr 用于本地视频 0用于分享
    public native void nativeDestroyVidBitmap(int nCompressPtr);

    // 结束压缩, 释放句柄
    public static native int nativeCompressEnd(long CompressPtr);

    public static native void nativeSetOsdText(String text);

    public static native void nativeSetChangeSurfaceIndex(int nVidIndex, int nStreamID);

    public static native  void nativeChangeProtocol( int nUserID, int nVideoProtocol);

    public native static void nativeSetIPVersion(byte[] strsrvIP, byte[] strSrvPort);

    public static native void nativeCGlobal_UploadFile_GetStatus(int userID);

    public static native void  nativeCGlobal_UploadFile_UploadOneFile(byte[] strFileName,int nType , byte[] strExpand);
    public static native int nativeSendCmpVideo(int nEncIndex,int nParam,byte[] arr_cmpvideo,int nLen,int nCmpReiod);

    public native void nativeRawVoiceCaptured(byte[] encodedbuffer, int size);

    public static native void nativeStopContentStream();
    /**
     * Registers a Java pixel buffer the engine writes frames into; index 10 is the screen cast, 0
     * and up the receive slots.
     */
    public static native void nativeSetVideoBuffer( byte[] byVideoBuffer, int nWidth,int nHeight,int nSrcID);



    public static native void nativeSetAudioAlgorithm(int nAgcAlg);

    /**
     * Callers here pass a file type as the second argument: 0 plain file, 4 document page.
     */
    public static native void nativeDownloadFile(byte[] strFileName, int nRand);

    public static native int nativeSetFileDir(byte[] strRecvDir, byte[] strSendDir);

    public static native int nativeEWBData(byte[] ewbdata, int headLen);

    public static native int nativeEWBRestoreLastData(byte[] ewbdata, int nlen, int nCmpReiod);

    /**
     * Message 1080 passes the target user as the third argument.
     */
    public static native int nativeEWBDataToUser(byte[] ewbdata, int headLen,int nUserID,int nCmpReiod);

    public static native void nativeencodedatacopy(byte[] desData,byte[] sourceData,int devindex);

    public static native void nativeShowBitmap(byte[] buffer, int width, int height);
    /**
     * SetBitmap passes the bitmap width and height in the second and third arguments.
     */
    public static native void nativeSetNickNameBitmap(byte[] buffer, int nUserID, int bamdin);
    public static native void nativeSetStopVideoCast( int channel, int userID);

    public static native void nativeSetSmartNetBWCtrl(boolean bEnable, boolean bMCUBWL);

    public native void nativeEnableAEC(int encoderStreamCount, int decoderStramCount, int layoutEnable);

    public static native void nativeSendMtctrlJsonAck(byte[] nMsgAmount);

    /**
     * Does every UI effect of the native callbacks on the main thread. It holds the activity
     * weakly but reaches it through the static m_ActiveMeeting7Activity, and ignores every message
     * once the activity is gone or the session is ending.
     */
    public static class MainHandler extends Handler
    {

        WeakReference<Activity> mActivityReference;

        public MainHandler(Activity activity) {
            mActivityReference= new WeakReference<Activity>(activity);
        }
        public MainHandler(Looper looper) {
            super(looper);
        }

		@Override
		public void handleMessage(Message msg) {
			try {
				// Stops all work after QuitMeeting and after the activity has been collected.
				if (mActivityReference.get() == null || !m_isExit) {
					return;
				}
				super.handleMessage(msg);
				Bundle bundle = msg.getData();
				switch (msg.what) {
					// Saves the invited meeting for the login screen with a newmeeting flag,
					// closes the login screen and leaves this meeting.
					case 2012: {
						sp = m_ActiveMeeting7Activity.getSharedPreferences("loginInfo", MODE_PRIVATE);
						SharedPreferences.Editor loginEditor = sp.edit();
						if (strRoomID != null && !"".equals(strRoomID)) {
							loginEditor.putString("join_et_roomId1", "" + strRoomID);
						} else {
							loginEditor.putString("join_et_roomId1", "");
						}
						loginEditor.putString("strfrom", "" + strfrom);
						loginEditor.putString("join_et_server1", "" + strSrvIP);
						loginEditor.putString("newmeeting", "1");
						loginEditor.commit();
						try {
							Login1Activity.m_LoginActivity.finish();
						} catch (Exception e) {
						}
						m_ActiveMeeting7Activity.exit();
						break;
					}
					case 2013:
						break;
					case 1001: {
						// Input volume capped at 100.
						int volumeIn = msg.arg1 > 100 ? 100 : msg.arg1;
						m_ActiveMeeting7Activity.mPbVolumeIn.setProgress(volumeIn);
						break;
					}
					case 1002: {
						int nFrameLength = msg.arg1;
						int nChannel = msg.arg2;
						// -1 for both means there is nothing to toggle.
						if (nFrameLength == -1 && nChannel == -1) {
							break;
						}
						nativeOpenCloseVideo(nFrameLength, nChannel);
						break;
					}
					// Output volume capped at 100 and also averaged per second for the secondary
					// bar.
					case 1003: {
						int volumeOut = msg.arg1;
						if (volumeOut > 100) {
							volumeOut = 100;
						}
						m_ActiveMeeting7Activity.mPbVolumeOut.setProgress(volumeOut);
						m_ActiveMeeting7Activity.RecorderTimerVolume(volumeOut);
						break;
					}
					case 1004:
						m_ActiveMeeting7Activity.SetattendeesImage();
						break;
					// Decodes a picked image in RGB_565 at most about 480 per side: bounds first,
					// then a power-of-two sample size, then pixels, and pastes it on the
					// whiteboard.
					case 1005:
						try {											
							ContentResolver cr = m_ActiveMeeting7Activity.getContentResolver();
							Intent inttent = (Intent) msg.obj;
							Uri uri = inttent.getData();

							surfaceEwb.mbDraw = true;
							BitmapFactory.Options opts = new BitmapFactory.Options();
							opts.inJustDecodeBounds = true;
							opts.inPreferredConfig = Bitmap.Config.RGB_565;
							Rect rect = new Rect(-1, -1, -1, -1);
							BitmapFactory.decodeStream(cr.openInputStream(uri), rect, opts);

							float maxW = 480;
							float maxH = 480;
							opts.inSampleSize = calculateInSampleSize(opts, (int) maxW, (int) maxH);
							opts.inJustDecodeBounds = false;
							Bitmap bmp = BitmapFactory.decodeStream(cr.openInputStream(uri), rect, opts);
						
							surfaceEwb.pasteBmp(bmp);											
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					// Broadcasts whiteboard data, arg1 being the header length.
					case 1006:
						try {
							int nflag = msg.arg1;
							nativeEWBData((byte[]) msg.obj, nflag);
						} catch (Exception e3) {
							e3.printStackTrace();
						}
						break;
					case 1007: {
						byte[] buffer2 = (byte[]) msg.obj;
						nativeShowBitmap(buffer2, msg.arg1, msg.arg2);
						break;
					}
					// Width arrives boxed in obj, height and index in the two arguments.
					case 1008: {
						int nWidth = (Integer) msg.obj;
						int nHeight = msg.arg1;
						int nIndex = msg.arg2;
						m_ActiveMeeting7Activity.SetcallbackVideoData(nWidth, nHeight, nIndex);
						break;
					}
					case 1009:
						m_ActiveMeeting7Activity.SetcallbackScrData(msg.arg1, msg.arg2);
						break;
					case 1010: {
						int channelRequestKeyFrame = msg.arg1;
						int nSource = msg.arg2;
						nativeRequestKeyFrame(nSource, channelRequestKeyFrame);
						break;
					}
					case 1011: {
						int nChannel_1 = bundle.getInt("nChannel");
						boolean bStart_1 = bundle.getBoolean("bStart");
						int nSrcID = bundle.getInt("nSrcID");
						int nVidDecodeIndex = bundle.getInt("nVidDecodeIndex");
						m_ActiveMeeting7Activity.SetCNTS_VideoCast2(nChannel_1, bStart_1, nSrcID, nVidDecodeIndex);
						break;
					}
					// Stream list changed: refresh the dialog and check that the chosen stream
					// still fits.
					case 1012:
						if (m_roomtype == 1) {
							m_ActiveMeeting7Activity.imm_all_menu_video_model_layout.setVisibility(View.VISIBLE);
						}
						if (m_Stream_Set_Dlg != null) {
							m_Stream_Set_Dlg.SetData1();
						}
						m_ActiveMeeting7Activity.SetCurStreamItem();
						break;
					// Completes the live URL: the placeholder becomes the saved join server (a
					// fixed default host when none is saved), and everything after oem= is
					// replaced by a fixed client tag before saving.
					case 1013: {
						sp = SpUtil.getSharePerference(m_ActiveMeeting7Activity);
						SharedPreferences.Editor editor = sp.edit();
						String join_server = sp.getString("join_et_server", "server.example");

						m_strCNT_LiveUpdateUrl = m_strCNT_LiveUpdateUrl.replace("CONST_SERVER", join_server);
						int m = m_strCNT_LiveUpdateUrl.indexOf("oem=");
						if (m >= 0) {
							m_strCNT_LiveUpdateUrl = m_strCNT_LiveUpdateUrl.substring(0, m + "oem=".length());
							m_strCNT_LiveUpdateUrl += "IA-ANDROID-PHONE";
						}						
						editor.putString("CNT_LiveUpdateUrl", m_strCNT_LiveUpdateUrl);
						Log.e("ActiveMeeting", "strCNT_LiveUpdateUrl1= " + m_strCNT_LiveUpdateUrl);
						editor.commit();
						break;
					}
					case 1014:
						break;
					case 1015: {
						int CurStreamID = msg.arg1;
						Log.e("ActiveMeeting", "ActiveMeetingStream  CurStreamID=" + CurStreamID);
						Stream_Set_Dlg.m_nCurStreamID = CurStreamID;
						if (m_Stream_Set_Dlg != null) {
							m_Stream_Set_Dlg.SetCurStream(CurStreamID);
						}
						break;
					}
					// Login success: shows the meeting view once, then restarts the audio engine
					// on a new thread and restores camera, compression and speaking state;
					// speaking is toggled off before the restart and toggled again after it.
					case 1016:
						Log.e("ActiveMeeting", "AppMessageLoginSuccess 111111111111111111111");
						if (!isLogined) {
							isLogined = true;
							m_ActiveMeeting7Activity.startWorkView();
						}
						try {
							int speak_flag = 0;
							boolean nIsVideoCompress = vidEncWnd.isCompressing;
							if (is_speak_open) {
								m_ActiveMeeting7Activity.SetVoiceSpeak();
								speak_flag = 1;
							}

							if (audio != null) {
								audio.end();
							}

							try {
								if (m_ActiveMeeting7Activity.audioThread != null) {
									m_ActiveMeeting7Activity.audioThread.stop();
									m_ActiveMeeting7Activity.audioThread = null;
								}
							} catch (Exception e) {
							}

							m_ActiveMeeting7Activity.audioThread = new Thread(new MyThread1());
							m_ActiveMeeting7Activity.audioThread.start();

							if (vidEncWnd.mCamera != null) {
								if (vidEncWnd.mEncoder != null) {
									vidEncWnd.mEncoder.StopVideoCompress();
								}
							}

							if (vidEncWnd.mCamera != null) {
								mUserStatus.SetHaveCamera(1);
							}

							vidEncWnd.isCompressing = nIsVideoCompress;
							if (m_ShowMyVideoCloseBtn && nIsVideoCompress) {
								vidEncWnd.StartPreview();
								m_ShowMyVideoCloseBtn = true;
							}

							if (speak_flag != 0) {
								m_ActiveMeeting7Activity.SetVoiceSpeak();
							}
						} catch (Exception e) {
						}

						// Passes false for bEnable and true for bMCUBWL.
						nativeSetSmartNetBWCtrl(false, true);
						if (!mbServerUtf8) {
							m_ActiveMeeting7Activity.imm_all_menu_document_layout.setVisibility(View.GONE);
						}
						break;
					// Connection lost: marks logged out and tells the user.
					case 1017:
						isLogined = false;
						CommonUtil.showInfoDialog(m_ActiveMeeting7Activity, "网络中断！请检查网络并重新登录", R.string.imm_comm_dialog_title,
								R.string.imm_comm_dialog_positive, null);
						break;
					case 1018: {
						String title = m_ActiveMeeting7Activity.getString(R.string.imm_please_quit);
						String message = m_ActiveMeeting7Activity.getString(R.string.imm_please_quit1);
						m_ActiveMeeting7Activity.Setm_Please_quitDialog(title, message, 5);
						break;
					}
					case 1019:
						m_ActiveMeeting7Activity.exit();
						break;
					case 1020:
						Toast.makeText(m_ActiveMeeting7Activity, "拨号失败", Toast.LENGTH_SHORT).show();							
						break;
					case 1021:
						Toast.makeText(m_ActiveMeeting7Activity, "拨号成功", Toast.LENGTH_SHORT).show();
						break;
					case 1022:
						m_sticCanSpeak = true;
						is_speak_open = true;
						m_ActiveMeeting7Activity.speakStateChanged(false);
						m_ActiveMeeting7Activity.m_imageViewspeak.setImageResource(R.drawable.imm_btn_click_menu9);
						m_ActiveMeeting7Activity.imm_all_menu_voicetospeak_text.setText(R.string.imm_all_menu_voicetospeak_close);
						break;
					// The first five reports add up the real rates (room type 1 also refreshes
					// per-slot traffic text); the sixth shows sum / 5 and one of five labels by
					// the larger sum: 0, under 5, under 15, under 25, 25 or more. Sums 15 and 8
					// show 3% and 1% and the fourth label.
					case 1023:
						// Network statistics: packet loss is averaged over five ticks
						try {
							if (m_GetLOSTPACK < 5) {
								nUpLostRateSum += nUpRealLostRate;
								nDownLostRateSum += nDownRealLostRate;
								m_GetLOSTPACK++;
								if (m_roomtype == 1) {
									for (int i = 1; i < m_RcvVideoMaxCount + 1; i++) {
										if (!m_ActiveMeeting7Activity.isDshare(m_MySurfaceList.get(i).getnChannel())) {
											String downrate = "0";
											int videofram = 0;
											int videowidth = 0;
											int videoheight = 0;
											// Kilobits from the byte count since the last report:
											// 12800 bytes gives 100; a non-zero count under 1
											// shows as 1.
											if (m_MySurfaceList.get(i).m_videoData.nGetDataLength == 0) {
												downrate = "0";
											} else if (m_MySurfaceList.get(i).m_videoData.nGetDataLength * 8 / 1024 < 1) {
												downrate = "1";
											} else {
												downrate = (m_MySurfaceList.get(i).m_videoData.nGetDataLength * 8 / 1024) + "";
											}
											videofram = m_MySurfaceList.get(i).m_videoData.m_frame_rate;
											videowidth = m_MySurfaceList.get(i).m_videoData.nWidth;
											videoheight = m_MySurfaceList.get(i).m_videoData.nHeight;

											String upLoad = "";
											String upLoad_fram = "";
											if (m_MySurfaceList.get(0).m_videoData.nGetDataLength == 0) {
												upLoad = "0";
											} else if (m_MySurfaceList.get(0).m_videoData.nGetDataLength * 8 / 1024 < 1) {
												upLoad = "1";
											} else {
												upLoad = m_MySurfaceList.get(0).m_videoData.nGetDataLength * 8 / 1024 + "";
											}
											upLoad_fram = m_MySurfaceList.get(0).m_videoData.m_frame_rate + "";

											m_MySurfaceList.get(i).m_ShowVideoInfo.setText(m_MySurfaceList.get(i).m_h265 + "接收带宽:" + downrate + "kbps 帧率:" + videofram + "  " + "fps 分辨率:" + videowidth + "*" + videoheight + "\n"
													+ m_MySurfaceList.get(0).m_h265 + "发送带宽:" + upLoad + "kbps 帧率:" + upLoad_fram + "  " + "fps 分辨率:" + m_ActiveMeeting7Activity.configEntity.previewSize);
										}
									}
								}
							} else {
								m_GetLOSTPACK = 0;
								int maxUpDownLostRateSum = 0;
								maxUpDownLostRateSum = nUpLostRateSum;
								m_ActiveMeeting7Activity.m_lost_pack_1.setText("发送丢包:" + nUpLostRateSum / 5 + "%");
								m_ActiveMeeting7Activity.m_lost_pack_2.setText("接收丢包:" + nDownLostRateSum / 5 + "%");
								if (nDownLostRateSum > nUpLostRateSum) {
									maxUpDownLostRateSum = nDownLostRateSum;
								}

								if (maxUpDownLostRateSum == 0) {
									m_ActiveMeeting7Activity.mTvlost_pack.setText("网络状态:很好");
								} else if (maxUpDownLostRateSum < 5) {
									m_ActiveMeeting7Activity.mTvlost_pack.setText("网络状态:较好");
								} else if (maxUpDownLostRateSum < 15) {
									m_ActiveMeeting7Activity.mTvlost_pack.setText("网络状态:一般");
								} else if (maxUpDownLostRateSum < 25) {
									m_ActiveMeeting7Activity.mTvlost_pack.setText("网络状态:较差");
								} else if (maxUpDownLostRateSum >= 25) {
									m_ActiveMeeting7Activity.mTvlost_pack.setText("网络状态:很差");
								}
								nUpLostRateSum = 0;
								nDownLostRateSum = 0;
							}
						} catch (Exception e) {
						}

						// Traffic counters reset on every report.
						try {
							for (int i = 0; i < m_RcvVideoMaxCount + 1; i++) {
								if (i == 0) {
									m_MySurfaceList.get(0).m_videoData.nGetDataLength = 0;
								} else {
									m_MySurfaceList.get(i).m_videoData.nGetDataLength = 0;
									m_MySurfaceList.get(i).m_videoData.m_frame_rate = 0;
								}
							}

						} catch (Exception e2) {
							e2.printStackTrace();
						}
						break;
					case 1024:
						m_ActiveMeeting7Activity.speakStateChanged(true);
						break;
					case 1025:
						is_speak_open = false;
						m_ActiveMeeting7Activity.speakStateChanged(false);
						m_ActiveMeeting7Activity.m_imageViewspeak.setImageResource(R.drawable.imm_btn_click_menu1);
						if (UserStatus.bAdminMode && !UserStatus.isAdminControl() && !UserStatus.bSpeaker) {
							m_sticCanSpeak = false;
							m_ActiveMeeting7Activity.imm_all_menu_voicetospeak_text.setText(R.string.imm_tv_electronic_hands);
						} else {
							m_ActiveMeeting7Activity.imm_all_menu_voicetospeak_text.setText(R.string.imm_all_menu_voicetospeak_open);
						}
						break;
					case 1027:
						break;
					// Cast on (arg1 1) hides the whiteboard and shows the cast surface; otherwise
					// the reverse.
					case 1028:
						if (msg.arg1 == 1) {
							screenDecWnd.setOpen(true);
							m_ActiveMeeting7Activity.screenView.setVisibility(View.VISIBLE);
							surfaceEwb.setVisibility(View.GONE);
							mCurScreenMode = SCR_MODE_SCR;
						} else {
							screenDecWnd.setOpen(false);
							m_ActiveMeeting7Activity.screenView.setVisibility(View.GONE);
							surfaceEwb.setVisibility(View.VISIBLE);
							mCurScreenMode = SCR_MODE_WEB;
						}
						break;
					// With the chat panel closed, the ticker shows the latest line: sender from
					// after the last '>' before </a> to </a>, text from after </a> to </Font>
					// without &nbsp; entities, breaks and colons. The transcript reloads with NUL
					// characters replaced by spaces.
					case 1029:
						if (!mbExpand && rcvText != null) {
							// Sender name sits before "</a>", the message text before "</Font>"
							String sender = new String();
							String content = new String();
							try {
								int nameEnd = rcvText.indexOf("</a>");
								int nameStart = rcvText.substring(0, nameEnd).lastIndexOf(">");
								sender = rcvText.substring(nameStart + 1, nameEnd);
								sender = sender.replace(":", "");
								int fontEnd = rcvText.indexOf("</Font>");
								content = new String();
								if (nameEnd != -1 && fontEnd != -1) {
									content = rcvText.substring(nameEnd + 4, fontEnd);
									content = content.replaceAll("&nbsp;", "");
									content = content.replaceAll("<br>", "");
									content = content.replace(":", "");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
							m_ActiveMeeting7Activity.mTvChat.setText(sender + "说:" + content);
							rcvText = null;
							m_ActiveMeeting7Activity.mBottomLayChat.setVisibility(View.VISIBLE);
						}
						try {
							m_ActiveMeeting7Activity.web_chat.loadDataWithBaseURL(null, mStrRcvText.replaceAll("\0", " "), "text/html", "utf-8", null);
						} catch (Exception e) {
							e.printStackTrace();
						}
						break;
					case 1030:
						if (!isLogined) {
							break;
						}
						m_ActiveMeeting7Activity.refreshUI();
						break;
					// Relayout; a pending whiteboard request becomes layout state 1 first.
					case 1031:
						if (m_ShowLay_EwbScr) {
							m_ActiveMeeting7Activity.mLayoutState = 1;
							m_ShowLay_EwbScr = false;
						}
						m_ActiveMeeting7Activity.SetSurfaceIndex();
						break;
					// Switches the slot matching source arg1 and channel arg2 to software decoding
					// and relayouts; a VidDecWindow switches only once.
					case 1040: {
						// Switch the matching receive window to software decoding
						VidDecWindow decWindow = null;
						for (int i = 1; i < m_RcvVideoMaxCount + 1; i++) {
							int nSrcID = m_MySurfaceList.get(i).getM_nSrcID();
							int nChannel = m_MySurfaceList.get(i).getnChannel();
							if (nSrcID == msg.arg1 && nChannel == msg.arg2) {
								if (mFlagAboveGingerbread2) {
									m_MySurfaceList.get(i).m_GLRenderer.setSoftDecode(nSrcID, nChannel);
								} else {
									decWindow = m_MySurfaceList.get(i).getM_VidDecWindow();
								}
								break;
							}
						}
						if (decWindow != null && decWindow.m_isDecorderVideo) {
							decWindow.m_isDecorderVideo = false;
							decWindow.setSoftDecode();
						}
						for (int i2 = 1; i2 < m_RcvVideoMaxCount + 1; i2++) {
							m_ActiveMeeting7Activity.updateViewPosition(m_MySurfaceList.get(i2).m_mySurface,
									m_ActiveMeeting7Activity.mParamSet.fpm_minEncVideo());
						}
						SetMessageSurfaceIndex();
						break;
					}
					case 1041:
						if (vidEncWnd != null) {
							vidEncWnd.encodeSizeSmall();
						}
						break;
					case 1042:
						if (m_isStopVideoStream) {
							m_isStopVideoStream = false;
							nativeStopContentStream();
						}
						SetMessageSurfaceIndex();
						m_ActiveMeeting7Activity.updateUserList();
						break;
					// Starts compression, starting the preview first when no encoder exists yet.
					case 1043:
						if (vidEncWnd.mEncoder == null) {
							vidEncWnd.StartPreview();
						}
						if (vidEncWnd.mEncoder != null) {
							vidEncWnd.mEncoder.StartVideoCompress();
						}
						break;
					case 1044:
						if (vidEncWnd != null && vidEncWnd.mEncoder != null) {
							vidEncWnd.mEncoder.StopVideoCompress();
						}
						break;
					case 1045:
						surfaceEwb.updateToolView();
						if (m_ActiveMeeting7Activity.m_DocumentServerList_Dlg != null) {
							m_ActiveMeeting7Activity.m_DocumentServerList_Dlg.updateStatus();
						}
						break;
					case 1046:
						surfaceEwb.updateToolView();
						if (m_isStopVideoStream) {
							m_isStopVideoStream = false;
							nativeStopContentStream();
						}
						SetMessageSurfaceIndex();
						if (m_ActiveMeeting7Activity.m_DocumentServerList_Dlg != null) {
							m_ActiveMeeting7Activity.m_DocumentServerList_Dlg.updateStatus();
						}
						break;
					case 1047:
						m_ActiveMeeting7Activity.OpenbAdminMode(false);
						break;
					case 1048:
						m_ActiveMeeting7Activity.CloseAdminMode();
						break;
					case 1049:
						Log.d("ActiveMeeting7", "EnableSpeakFreeMode");
						m_sticCanSpeak = true;
						m_ActiveMeeting7Activity.m_imageViewspeak.setEnabled(true);

						m_ActiveMeeting7Activity.updateUserList();
						break;
					case 1050:														
						if (!UserStatus.isAdminControl() && !UserStatus.bSpeaker) {
							m_sticCanSpeak = false;
							m_ActiveMeeting7Activity.SpeakClose();
						}

						m_ActiveMeeting7Activity.updateUserList();
						break;
					case 1051: {
						Message lo = AppMessage.GetMessage(Login1Activity.myHandler, 1069);
						Login1Activity.myHandler.sendMessage(lo);
						break;
					}
					case 1052:
						m_ActiveMeeting7Activity.mTvMeetingName.setText(mRoomName);
						break;
					case 1053:
						m_ActiveMeeting7Activity.notifyVideoCast(msg.arg1);
						m_ActiveMeeting7Activity.updateUserList();
						break;
					case 1054:
						m_ShowIndex0 = msg.arg1;
						m_ActiveMeeting7Activity.notifyVideoCast(m_ShowIndex0);
						m_ActiveMeeting7Activity.updateUserList();
						break;
					case 1055:
						m_ActiveMeeting7Activity.notifyVideoCast(msg.arg1);
						m_ActiveMeeting7Activity.updateUserList();
						m_ActiveMeeting7Activity.layoutNormal(true);
						break;
					case 1056: {
						int nUserId = (Integer) msg.obj;
						mUserList.onSetStatus(nUserId, msg.arg1, msg.arg2);
						m_ActiveMeeting7Activity.updateUserList();
						break;
					}
					case 1057: {
						UserList.UserOtherStatus otherStatus = (UserList.UserOtherStatus) msg.obj;
						mUserList.setUserOtherStatus(otherStatus);
						m_ActiveMeeting7Activity.SetVideoIsShowing();
						break;
					}
					case 1058:
					case 1059:
					case 1064:
						break;
					case 1060: {
						UserList.UserInfo userInfo = (UserList.UserInfo) msg.obj;
						mUserList.addUser(userInfo);
						m_ActiveMeeting7Activity.updateUserList();
						break;
					}
					case 1061:
						mUserList.removeUserById(msg.arg1);
						m_ActiveMeeting7Activity.updateUserList();
						break;
					case 1062:
						m_ActiveMeeting7Activity.showRcvFileDialog();
						break;
					case 1063:
						Toast.makeText(m_ActiveMeeting7Activity.getApplicationContext(),
								m_ActiveMeeting7Activity.getString(R.string.imm_filesavepath) + mLocalFilePath + sendFileName,
								Toast.LENGTH_LONG).show();
						break;
					case 1065:
						if (audio != null) {
							audio.setParams();
						}
						break;
					// Applies new settings: audio and video parameters, a changed H.265 choice
					// (restarting the preview when the camera supports it), the protocol pair and
					// the overlays.
					case 1066: {
						ConfigEntity config = (ConfigEntity) msg.obj;
						m_ActiveMeeting7Activity.configEntity = config;
						audio.setParams();
						vidEncWnd.setVideoParams();
						if (m_isCanEncodeH265 && m_ActiveMeeting7Activity.m_settingDialog != null) {
							if (m_isUseEncodeH265 != SettingDialog.m_setisUseEncodeH265) {
								m_isUseEncodeH265 = SettingDialog.m_setisUseEncodeH265;
								if (UserStatus.bH265Camera) {
									vidEncWnd.StartPreview();
									if (m_isUseEncodeH265) {
										m_MySurfaceList.get(0).m_h265 = "H.265 ";
									} else {
										m_MySurfaceList.get(0).m_h265 = "H.264 ";
									}
								}
							}
						}
						nativeChangeProtocol(config.protocol, config.protocolsend);
						m_ShowVideoInfo = config.isShowVideoInfo;
						if (m_ShowVideoInfo) {
							for (int i1 = 0; i1 < m_RcvVideoMaxCount + 1; ++i1) {
								m_MySurfaceList.get(i1).m_ShowVideoInfo.setVisibility(View.VISIBLE);
							}
							m_ActiveMeeting7Activity.m_lost_pack_1.setVisibility(View.VISIBLE);
							m_ActiveMeeting7Activity.m_lost_pack_2.setVisibility(View.VISIBLE);
						} else {
							for (int i2 = 0; i2 < m_RcvVideoMaxCount + 1; ++i2) {
								m_MySurfaceList.get(i2).m_ShowVideoInfo.setVisibility(View.GONE);
							}
							m_ActiveMeeting7Activity.m_lost_pack_1.setVisibility(View.GONE);
							m_ActiveMeeting7Activity.m_lost_pack_2.setVisibility(View.GONE);
						}
							
						SetMessageSurfaceIndex();							
						break;
					}
					case 1067:
						m_ActiveMeeting7Activity.SetVideoShow();
						break;
					// Opens a downloaded document page on the whiteboard.
					case 1073: {
						String strUrl = (String) msg.obj;
						surfaceEwb.m_movesuofang = false;
						surfaceEwb.ViewJpgFile(strUrl, true);

						Log.i("ActiveMeeting", "AppMessageViewJpgFile yang1 filename：+" + strUrl);							
						break;
					}
					case 1074: {
						byte[] data = (byte[]) msg.obj;
						int datalen = msg.arg1;
						if (surfaceEwb != null) {
							try {
								surfaceEwb.onRcvRawData(data, datalen);
							} catch (Exception e) {
								e.printStackTrace();
							}

						}
						break;
					}
					case 1075:
						break;
					// Auto-hide of the menu bar posted by showReturnMenuBtn.
					case 1076:
						if (m_ActiveMeeting7Activity.layout_bottom.getVisibility() == View.VISIBLE) {
							m_ActiveMeeting7Activity.layout_bottom.setVisibility(View.GONE);
							m_ActiveMeeting7Activity.SetInfoShow();
							SetMessageSurfaceIndex();
						}
						break;
					// Asks for upload status every second while an upload runs.
					case 1078:
						if (m_UpLoadFile) {
							mMainHandler.sendEmptyMessageDelayed(1078, 1000);
							nativeCGlobal_UploadFile_GetStatus(255);
						} else
							mMainHandler.removeMessages(1078);
						break;
					case 1079: {
						int status = bundle.getInt("status");
						int percentage = bundle.getInt("percentage");
						int ncurpage = bundle.getInt("ncurpage");
					
						m_ActiveMeeting7Activity.updateStatus(status, ncurpage, percentage, docUpoadFilePath);												
						break;
					}
					case 1080: {
						byte[] jsonBuffer = (byte[]) msg.obj;
						int bufferSize = msg.arg1;
						int vpage = msg.arg2;
						nativeEWBDataToUser(jsonBuffer, bufferSize, vpage, 0);

						break;
					}
					case 2000:
						m_ActiveMeeting7Activity.SetEWb_layout_change();
						break;
					case 2001: {
						String json = (String) msg.obj;
						if (json != null && !json.equals("")) {
							m_ActiveMeeting7Activity.JsonParser(json);
						}
						break;
					}
					// Starts the marquee: color with red in bits 16 to 23 (0xFF0000 is red), size,
					// timer and text; roll 0 pins the text at the left, otherwise scrolling starts
					// at once.
					case 2002: {
						m_Show = bundle.getInt("Show");
						if (m_Show == 0) {
							m_ActiveMeeting7Activity.m_startx = 0;
							m_ActiveMeeting7Activity.paomadeng_id.setText("");
							m_ActiveMeeting7Activity.paomadeng_id.setVisibility(View.GONE);
							mMainHandler.removeCallbacks(_vcR);
							m_ActiveMeeting7Activity.SetSurfaceIndex();
							break;
						}
						m_ActiveMeeting7Activity.m_startx = m_ActiveMeeting7Activity.m_displayWidth;
						m_ActiveMeeting7Activity.paomadeng_id.setVisibility(View.VISIBLE);
						int fontColor = bundle.getInt("FontColor");
						int fontSize = bundle.getInt("FontSize");
						m_AutoClose = bundle.getInt("AutoClose");
						m_ShowTime = bundle.getInt("ShowTime");
						int roll = bundle.getInt("Roll");
						m_ActiveMeeting7Activity.m_RollRate = bundle.getInt("RollRate");
						m_strText = bundle.getString("strTextData");
						m_ActiveMeeting7Activity.paomadeng_id.setText(m_strText);
						m_ActiveMeeting7Activity.m_textLength = m_ActiveMeeting7Activity.paomadeng_id.calculateScrollingLen();
						m_ActiveMeeting7Activity.paomadeng_id.setTextColor(Color.rgb((fontColor & 0xff0000) >> 16, (fontColor & 0xff00) >> 8, fontColor & 0xff));
						m_ActiveMeeting7Activity.paomadeng_id.setTextSize(fontSize);
						m_ActiveMeeting7Activity.SetSurfaceIndex();
						m_ActiveMeeting7Activity.paomadeng_id.setRndDuration(0);
						if (roll == 0) {
							m_ActiveMeeting7Activity.m_startx = 0;
							m_ActiveMeeting7Activity.updateViewPosition(m_ActiveMeeting7Activity.paomadeng_id,
									m_ActiveMeeting7Activity.mParamSet.fpm_text_paomadeng(m_ActiveMeeting7Activity.m_startx));
							mMainHandler.removeCallbacks(_vcR);
						} else {
							mMainHandler.removeCallbacks(_vcR);
							mMainHandler.postDelayed(_vcR, 0);
						}
						m_ActiveMeeting7Activity.showpaomadeng();
						break;
					}
					// Hides the marquee and stops its scrolling and timer.
					case 2003:
						m_ActiveMeeting7Activity.paomadeng_id.setText("");
						m_ActiveMeeting7Activity.paomadeng_id.setVisibility(View.GONE);
						mMainHandler.removeCallbacks(_vcR);
						m_ActiveMeeting7Activity.m_startx = 0;
						if (m_ActiveMeeting7Activity.timerpaomadeng_id != null) {
							m_ActiveMeeting7Activity.timerpaomadeng_id.cancel();
							m_ActiveMeeting7Activity.timerpaomadeng_id = null;
						}
						m_ActiveMeeting7Activity.SetSurfaceIndex();
						break;
					case 2004:
						m_ActiveMeeting7Activity.SetcomputeScroll();
						mMainHandler.postDelayed(_vcR, 300);
						break;
					case 2005:
						if (UserStatus.bCanplayerVoice) {
							m_ActiveMeeting7Activity.m_playclose.setVisibility(View.GONE);
						} else {
							m_ActiveMeeting7Activity.m_playclose.setVisibility(View.VISIBLE);
						}
						break;
					case 2006:
						m_ActiveMeeting7Activity.QuitMeeting();
						break;
					case 2007:
						if (m_ActiveMeeting7Activity.m_Meeting_GridView_Dlg != null
								&& m_ActiveMeeting7Activity.m_Meeting_GridView_Dlg.isShowing()) {
							m_ActiveMeeting7Activity.m_Meeting_GridView_Dlg.updateUserList();
						}
						break;
					case 2008:
						m_ActiveMeeting7Activity.SetVoiceSpeak();
						break;
					// Passes the name to the native OSD and relayouts.
					case 2009: {
						String nickName;
						if (m_ActiveMeeting7Activity.configEntity.m_nickName.equals("")) {
							nickName = mUserName;
						} else {
							nickName = m_ActiveMeeting7Activity.configEntity.m_nickName;
						}
						Log.i("ActiveMeeting", "nativeSetOsdText m_nickName=" + nickName);
						nativeSetOsdText(nickName);
						m_ActiveMeeting7Activity.SetSurfaceIndex();
						break;
					}
					// Selects the current stream in the engine.
					case 2010:
						nativeSelectCombineStream(Stream_Set_Dlg.m_nCurStreamID);
						break;
					default:
						break;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

    private void PlayTimerVolume(int value) {
    }

    /**
     * Sums the microphone levels of each second (time3 to time4); when a second is over, its
     * average shows as the output bar's secondary progress.
     */
    public void RecorderTimerVolume(int value) {
        // Values 20, 40 and 60 within one second show 40 on the first call after the second ends;
        // that call's value still counts into the finished second.
        time4 = System.currentTimeMillis();
        if (time3 == 0L) {
            time3 = time4;
        }
        nRecorderSum += value;
        nRecordernvoice++;
        if (time4 - time3 >= 1000) {
            mPbVolumeOut.setSecondaryProgress(nRecorderSum / nRecordernvoice);
            nRecorderSum = 0;
            nRecordernvoice = 0;
            time3 = time4;
        }
    }

    public void SetFixScreens(int Datsize) {
    }
    private void floatNomalButton() {
    }

    /** The view floats as a small window at the bottom right, over the one filling the screen. */
    private void floatingView(View view) {
        // Records the floating rectangle in m_x, m_y, m_w and m_h.
        FrameLayout.LayoutParams lp = mParamSet.fpm_moving_video();
        updateViewPosition(view, lp);
        view.bringToFront();
        m_x = lp.leftMargin;
        m_y = lp.topMargin;
        m_w = lp.width;
        m_h = lp.height;
        bViewFloating = true;
    }

    public void layoutViewFullScreen(View view) {
    }

    public void SetNineScreens() {
    }

    /**
     * Hands a bitmap buffer to the main thread as message 1007, which passes it with both int
     * arguments to nativeShowBitmap.
     */
    public static void SetnativeShowBitmap(byte[] buffer,int bImmedit,int nUserID)
    {
            Message message = AppMessage.GetMessage(mHandler, 1007, bImmedit, nUserID);
            message.obj = buffer;
            mHandler.sendMessage(message);

    }

    /**
     * nData 0 broadcasts through message 1006; any other value is a target user for message 1080.
     */
    public static void SetnativeEWBData(byte[] buffer,int nCmd,int nData)
    {
        if(nData == 0) {
            Message message = AppMessage.GetMessage(mHandler, 1006, nCmd);
            message.obj = buffer;
            mHandler.sendMessage(message);
        }
        else
        {
            Message message = AppMessage.GetMessage(mHandler, 1080, nCmd,nData);
            message.obj = buffer;
            mHandler.sendMessage(message);
        }
    }


    /**
     * 判断第三方耳机是否需要插上
     *
     * @return
     */
    public boolean isWiredHeadsetOn() {
        // A wired headset is required only when the third-party voice flag resource exists;
        // without one a toast asks for it and false is returned.
        if (CommonUtil.getResourceID(this, getString(R.string.imm_voice_open_third_party), "string", 0) > 0) {
            if (!am.isWiredHeadsetOn()) {
                CommonUtil.showToast(this, R.string.imm_please_insert_the_headset, 1);
                return false;
            }

        }
        return true;
    }

    /**
     * Camera thread with its own looper; stopBackgroundThread quits it after pending work and
     * waits for it to end.
     */
    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    private void stopBackgroundThread() {
        if(mBackgroundThread != null) {
            try {
                mBackgroundThread.quitSafely();
                mBackgroundThread.join();
                mBackgroundThread = null;
                mBackgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

	/**
	 * Audio device entry with a GUID and a display name.
	 */
	public class Playaudio {
		String guid;
		String name;
	}

	public class Recordaudio {
		String guid;
		String name;
	}
}
