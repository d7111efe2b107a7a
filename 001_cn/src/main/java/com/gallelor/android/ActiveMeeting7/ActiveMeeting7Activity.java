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

public class ActiveMeeting7Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
    static MainHandler mMainHandler;
    public static Boolean mFlagAboveGingerbread = false;
    public static Boolean mFlagAboveGingerbread2 = false;
    public static Boolean mFlagAboveGingerbread3 = false;

    public static  VidEncWindow vidEncWnd = null;
    public static  VidEncWindow2 vidEncWnd2 = null;
    public static  SurfaceEwb surfaceEwb = null;
    static VidDecWindow1 screenDecWnd = null;

    static int nErrorCode = 0;

    /**
     * The path ends with a slash, so file names can be appended directly.
     */
    public static String mLocalFilePath = Environment.getExternalStorageDirectory() + "/ActiveMeeting7/";
    static String mNotefilePath = "/mnt/sdcard/note.txt";

    static int SCR_MODE_WEB = 0;
    static int SCR_MODE_SCR = 1;
    /**
     * This starts at 0, the same value as SCR_MODE_WEB.
     */
    static int mCurScreenMode = 0;

    public static UserStatus mUserStatus = null;
    public static ClassList mClassList = null;
    public static UserList mUserList = null;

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
    public static int m_MaxBandWidth = 64;
    public static int m_roomtype = 0;
    public static int m_ShowIndex0 = 0;
    public static int m_nShowMyVideoImg = -1;
    public static int m_RcvVideoMaxCount = 3;
    public static String m_StrIP = "";
    public static String strVersion = "";
    public static boolean isCanAvcEncoder = false;
    private static boolean m_isStopVideoDoubleStream =false;
    private static boolean m_isStopVideoStream =false;

    public static int nMouldWidth = 0;
    public static int nMouldHeight = 0;

    public static int m_cx = 0;
    public static int m_cy = 0;
    public static int m_cw = 0;
    public static int m_ch = 0;

    public static String m_strCNT_LiveUpdateUrl = "";


    private static boolean ClearGCFinish = true;

    public static boolean m_isActivemeeting = false;

    public static JSONObject docUploadJson = null;
    private static String docUpoadFilePath = "";

    public static boolean m_isCanEncodeH265 = false;
    public static boolean m_isUseEncodeH265 = false;
    public static boolean m_isExit = true;

    private static Boolean mbExpand = false;

    public static boolean m_speak_btn_down = false;
    public static int m_GetLOSTPACK = 0;
    public static boolean m_sticCanSpeak = true;
    public static ImageView m_imageViewattendees = null;
    public static boolean is_speak_open = false;
    public static int m_ShowVideoIndex = 0;
    public static Stream_Set_Dlg m_Stream_Set_Dlg = null;
    public static int g_fenping = 0;
    private static String rcvText = null;
    public static String mRoomName = null;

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
        @Override
        public void run() {
            // This uses the static handler, so mMainHandler must be set before this runnable is
            // posted or run.
            Message message = AppMessage.GetMessage(mMainHandler, 2004);
            mMainHandler.sendMessage(message);
        }
    };

    static int m_Show = -1;
    static int m_AutoClose = -1;
    static int m_ShowTime = 0;
    static String m_strText = "";

    public static boolean m_isonPauseLogin = false;
    private static String strRoomID = "";

    private static String strSrvIP = "";
    public static String strfrom = "";
    public static int m_osd_color = -1;

    public static int m_osd_size = -1;

    public static int m_osd_pos = -1;


    public static int m_osd_left = -1;


    public static int m_osd_top = -1;


    /**
     * The codes are not in order: 22 is CNT_SEND_FILE and sits outside this list, and later codes
     * jump to 35, 36, 40, 60, 160 and 161. Each value must stay distinct.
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
    public static int CNTS_ScreenCast = 17;
    public static int CNTS_KICKOUT = 18;
    public static int CNTS_CALLPHONE = 19;
    public static int CNTS_CALLPHONETIMEOUT = 20;
    public static int CNTS_CALLPHONEDOWNGKFAILURE = 21;

    public static int CNTS_CALLPHONEGETGKFAILURE = 23;
    public static int CNTS_CALLLOSTPACK = 24;
    public static int CNTS_CALLLOSTPACK_INDEX = 25;
    public static int CNTS_CALLMYVIDEOLENGTH = 26;
    public static int CNTS_CALLCALCVOLUME = 27;
    public static int CNTS_CNT_PopWinShow = 28;
    public static int CNT_SEND_FILE = 22;
    public static int CNTS_JsonCmd = 40;
    public static int CNTS_CNT_UploadCallback = 160;
    public static int CNTS_CNT_UploadCallbackstatus = 161;
    public static int CNTS_CNT_RequestEWbDataAll = 60;
    public static int CNTS_CombineStreamInfo = 36;
    public static int CNTS_BandwidthChanged = 35;

    public FrameLayout mFrameTop = null;
    public final int LS_NORMAL;

    /**
     * Every field is given its start value here rather than where it is declared. LS_NORMAL is
     * final, so it must be assigned before mLayoutState reads it; the same order holds for
     * SCRS_NORMAL and mScreenState.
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
                // The overlay is removed before the button is checked, so both send and cancel, or
                // any other view using this listener, close the snapshot layer.
                mFrameTop.removeView(laySnapshot);
                if (v.getId() == R.id.imm_button_snapshot_send) {
                    int bkgWidth = surfaceEwb.mBkgSizeX;
                    int bkgHeight = surfaceEwb.mBkgSizeY;
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // With this flag set, only the image size is read into outWidth and outHeight
                    // and no pixels are allocated, so the scale is known before the full decode.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(imageFilePath, options);
                    // scale the snapshot so that it fits into the whiteboard background
                    float scaleY = (float) bkgHeight / options.outHeight;
                    float scale = (float) bkgWidth / options.outWidth;
                    if (scaleY < scale) {
                        scale = scaleY;
                    }
                    // The flag has to be cleared again, or the second decode would return no
                    // bitmap.
                    options.inJustDecodeBounds = false;
                    // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and has no
                    // alpha channel, which halves the memory of the full-size decode.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    Bitmap source = BitmapFactory.decodeFile(imageFilePath, options);
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    // The matrix does the scaling while the copy is made, so the bitmap handed to
                    // the whiteboard already has the fitted size.
                    Bitmap scaled = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix,
                            false);
                    surfaceEwb.pasteBmp(scaled);
                } else if (v.getId() == R.id.imm_button_snapshot_cancel) {
                    // cancel only removes the snapshot layer
                }
            }
        };
        stateChangedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                int id = buttonView.getId();
                // Only the hand-raise checkbox is handled. It sends 1 when checked and 0 when
                // unchecked, and the change is dropped if no user status exists yet.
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
        DOUBLE_CLICK_TIME = 500;
        pressViewId = 0;
        expandListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the expanded state, so the chat view alternates between
                // expanded and collapsed.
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
        saveNoteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the load button is matched by id, so every other view using this listener
                // saves the note.
                if (v.getId() == mBtnLoad.getId()) {
                    loadNote();
                } else {
                    saveNote();
                }
            }
        };
        closeNoteListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing always clears the noting flag before the notepad is hidden, so a later
                // toggle starts from the closed state.
                mbNoting = false;
                showNotepad(mbNoting);
            }
        };
        admin_textview = null;
        // Menu ids sit in the 1260s, view ids in 1001 to 1014 and close-video ids in 1020 to 1031;
        // the ranges do not overlap, so one click handler can tell them apart by id.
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
     * This static getter lets code outside the activity read the flag without an instance; the
     * flag starts as true.
     */
    public static boolean GetClearGCFinish() {
        return ClearGCFinish;
    }

    public boolean GetIsCanEncodeH265() {
        // A null result means no encoder for the "video/hevc" MIME type was found, and H.265 is
        // then reported as unavailable.
        if (AvcEncoder.selectCodec("video/hevc") == null) {
            Util.logE("Unable to find an appropriate codec for ");
            return false;
        }
        return true;
    }
}
