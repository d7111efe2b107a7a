package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.app.Notification;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import cn.com.lanrator.utils.AppMessage;
import cn.com.lanrator.utils.CommonUtil;
import com.gallelor.android.dialog.NewMeetingDialog;
import com.gallelor.android.dialog.Stream_Set_Dlg;
import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.domain.ConfigService;
import com.gallelor.android.domain.UpdataInfo;
import com.gallelor.android.util.MySurfaceCLS;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActiveMeeting7Activity extends Activity implements View.OnTouchListener, View.OnClickListener {
    private static String strRoomID = "", strSrvIP = "";
    public static String strfrom = "";
    NewMeetingDialog m_newMeetingDialog;
    private Notification mNotification;
    public HandlerThread mBackgroundThread;

    public Handler mBackgroundHandler;

    public static VidEncWindow vidEncWnd = null;
    public static UserStatus mUserStatus = null;
    public static UserList mUserList = null;
    public static ArrayList<MySurfaceCLS> m_MySurfaceList = null;
    public boolean video_open_status = true;         //全局video open状态
    private AudioManager am;
    public int mLayoutState = 0;                       //0:单视频或无视频状态 1：文档状态
    public LinearLayout imm_all_menu_camara_change_layout;
    public LinearLayout imm_all_menu_fenping_layout;
    public ConfigEntity configEntity;
    UpdataInfo info;

    public static MainHandler mHandler = null;
    public static boolean m_ShowLay_EwbScr_change = false; //文档界面的 全屏和正常切换 标志位
    public static boolean m_isExit = true;
    private HeadsetPlugReceiver headsetPlugReceiver;
    public static boolean m_isonPauseLogin = true;
    public static int m_roomtype = 0;            //是否交互培训课堂 会议  0:交互会议   1： 交互培训课堂   2:  交互教学
    public static boolean isLogined = false;      //标示是否登录官方会议室
    public static boolean isHisenseZ1 = false;    //海信Z1的不处理监听拔耳机

    public LinearLayout imm_all_menu_video_model_layout;
    public ImageView imm_all_menu_video_controll;
    TextView imm_all_menu_video_controll_text;
    public CheckBox check_video_bottom;
    public ImageView m_imageViewfenping;
    public static ArrayList<StreamIDCls> m_StreamIDclsList = null;

    String m_Downfilename = "";
    /**
     * Remembers the directory of the first downloaded image file and switches the layout to
     * document mode (1) only on that first file. Later files only update the remembered directory
     * when they come from a different one, and they never re-trigger the layout change.
     */
    public void setDownNewfilename(String strJpgFilePath) {
        try {
            if(m_Downfilename.equals(""))
            {
                // If the path has no '/', lastIndexOf returns -1, substring throws, and the catch
                // swallows it, leaving the name empty. A path whose only '/' is the first
                // character also gives an empty directory, so the layout is not switched.
                m_Downfilename = strJpgFilePath.substring(0, strJpgFilePath.lastIndexOf("/"));
                if (!m_Downfilename.equals("")) {
                    Log.i("ActiveMeeting", "surfaceEwb AppMessageViewJpgFile \u6709\u65b0\u6587\u4ef6");
                    mLayoutState = 1;
                    SetSurfaceIndex();
                }
            }
            else
            {
                // Matching is by substring, so a file in a subdirectory of the remembered
                // directory counts as the same source.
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
     * Resets the split-screen icon and the full-screen flag only when not in document layout (1).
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
     * Picks a power-of-two decode divisor so the decoded bitmap stays at least the requested size.
     * Example: 4000x3000 with a 1000x750 request gives halves of 2000x1500, the loop doubles to 2
     * and then 4, and at 4 (500 < 1000) it stops, returning 4 for a 1000x750 decode. If the source
     * is not larger than the request in either dimension, the result stays 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Only shrinks when the source is bigger in at least one dimension. A source smaller in
        // both dimensions is decoded at full size.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and
            // keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                // Doubling stops at the first value where either half-dimension would fall below
                // the request, so neither decoded side ends up smaller than requested.
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Keeps the checkbox and the user's have-camera status (1 or 0) in step. The status update is
     * skipped when mUserStatus is null.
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
     * Notification, receiver unregistration and config saving happen only when m_isExit is set and
     * the device is not flagged isHisenseZ1. The receiver is unregistered only for logged-in
     * rooms, matching onResume, which registers it only in that case.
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
                    // This records that the pause happened while in a logged-in room. onResume
                    // clears it before registering again.
                    m_isonPauseLogin = true;
                }
                ConfigService.SaveConfig(ActiveMeeting7Activity.this, configEntity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Work runs before super.onResume(). Exceptions are logged and swallowed so resuming continues
     * anyway.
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
                    // Posts message 1031 one second after resuming. It assumes mHandler has
                    // already been created.
                    mHandler.sendEmptyMessageDelayed(1031, 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onResume();
    }

    /**
     * exit() runs before the handler queues are cleared, so that messages still pending cannot
     * reach the activity after InitData resets it. Failures in clearing the queues are caught
     * separately, so InitData still runs.
     */
    @Override
    protected void onDestroy() {
        Log.d("ActiveMeeting", "onDestory");
        try {
            dismissNotification(); // 清除通知栏
           exit();


            // 移除消息队列
            try {
                // Passing null removes every pending callback and message from the queue.
                Login1Activity.myHandler.removeCallbacksAndMessages(null);
                mHandler.removeCallbacksAndMessages(null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            InitData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    private void dismissNotification() {
        try {
            Log.d("ActiveMeeting", "dismissNotification");
        } catch (Exception e) {

        }
    }

    private void showNotification() {
    }

    private void initializeNotificationView(String title, String content, int image) {
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.imm_notification);
        contentView.setImageViewResource(R.id.imm_notification_image, image);
        contentView.setTextViewText(R.id.imm_notification_text_tiele, title);
        contentView.setTextViewText(R.id.imm_notification_text_content, content);
        mNotification.contentView = contentView;
    }

    /**
     * Any previous receiver is unregistered first, so repeated resumes never leave two receivers
     * registered. A new receiver starts with speakerphone on.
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
     * Reports speakerphone as on whenever no receiver is registered.
     */
    public boolean GetPohoneOpen() {
        if (headsetPlugReceiver != null) {
            return headsetPlugReceiver.m_speakphoneon;
        }
        return true;
    }

    /**
     * Returns the source user ID of the first open surface on a sharing channel (110, 100 or 95),
     * or -1 if there is none. Index 0 is skipped, which matches the other surface loops in this
     * class that also start at 1.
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
     * Channels 110, 100 and 95 are treated as sharing channels. The classroom branch in
     * OpenCloseAllVideo excludes only 100 and 110 from reopening.
     */
    public boolean isDshare(int ncahnnel) {
        return (ncahnnel == 110) || (ncahnnel == 100) || (ncahnnel == 95);
    }

    public void showReturnNormal() {
    }

    /**
     * Keeps the selected combined stream valid. If the current stream ID is still listed with a
     * width of at most 1920, nothing changes. Otherwise the first other listed stream within 1920
     * width is chosen, and message 2010 is posted so the handler can act on it. Automatic
     * selection (-1) is left alone.
     */
    public void SetCurStreamItem() {
        try {
            int i = 0;
            if (m_StreamIDclsList == null)
                return;
            for (i = 0; i < m_StreamIDclsList.size(); i++) {
                // Widths above 1920 are never accepted or chosen here. When every listed stream is
                // wider, the current ID is kept as it is.
                if (m_StreamIDclsList.get(i).m_StreamID == Stream_Set_Dlg.m_nCurStreamID
                        && m_StreamIDclsList.get(i).m_StreamWidth <= 1920) {
                    return;
                }
            }
            // The first loop cannot match -1 against a real stream, so this check must come after
            // it and before any reassignment.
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
     * Stores the room, server and origin in static fields, replaces any dialog already showing,
     * and shows a new one at 0.9 alpha. The dialog cannot be cancelled with back, although
     * touching outside it is allowed.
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
     * Toggles all video. The menu is updated from the state before the flip, then the flag is
     * flipped and the camera toggled. When the new state is open, remote surfaces that were closed
     * by a previous close-all are reopened.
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
            // The video model entry is only touched when more than one stream is listed, and it is
            // hidden if the first stream is wider than 1920. This dereferences m_StreamIDclsList
            // without a null check.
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

        // This tests the value after the flip, so reopening runs only on the transition from
        // closed to open.
        if (video_open_status)      //初始状态 打开以前 是全部关闭的 需要把所有打开
        {
            if (m_roomtype == 0) {  // 会议
                for (int i = 1; i < m_MySurfaceList.size(); i++) {
                    if ((!m_MySurfaceList.get(i).isOpen())
                            && m_MySurfaceList.get(i).getM_nSrcID() != -1
                            && m_MySurfaceList.get(i).getnChannel() != -1) {
                        for (UserList.UserInfo npUserInfo : ActiveMeeting7Activity.mUserList.m_usermap.values()) {

                            if (npUserInfo.userID == m_MySurfaceList.get(i)
                                    .getM_nSrcID()) {
                                // In admin mode a user counts as having video when the
                                // ST_VIDEOCAST bit is set. Otherwise the ST_HAVE_CAMERA bit is
                                // what counts.
                                if ((UserStatus.bAdminMode
                                        && ((npUserInfo.status & UserStatus.ST_VIDEOCAST) != 0))
                                        || (!UserStatus.bAdminMode && ((npUserInfo.status & UserStatus.ST_HAVE_CAMERA) != 0))) {

                                    // Only surfaces marked by a close-all are reopened, and the
                                    // flag is cleared first so each one is reopened once. Surfaces
                                    // the user closed individually stay closed.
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
        // Refreshes the surface layout after any change in open/close state.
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
    public static native void nativeSetVideoBuffer( byte[] byVideoBuffer, int nWidth,int nHeight,int nSrcID);



    public static native void nativeSetAudioAlgorithm(int nAgcAlg);

    public static native void nativeDownloadFile(byte[] strFileName, int nRand);

    public static native int nativeSetFileDir(byte[] strRecvDir, byte[] strSendDir);

    public static native int nativeEWBData(byte[] ewbdata, int headLen);

    public static native int nativeEWBRestoreLastData(byte[] ewbdata, int nlen, int nCmpReiod);

    public static native int nativeEWBDataToUser(byte[] ewbdata, int headLen,int nUserID,int nCmpReiod);

    public static native void nativeencodedatacopy(byte[] desData,byte[] sourceData,int devindex);

    public static native void nativeShowBitmap(byte[] buffer, int width, int height);
    public static native void nativeSetNickNameBitmap(byte[] buffer, int nUserID, int bamdin);
    public static native void nativeSetStopVideoCast( int channel, int userID);

    public static native void nativeSetSmartNetBWCtrl(boolean bEnable, boolean bMCUBWL);

    public native void nativeEnableAEC(int encoderStreamCount, int decoderStramCount, int layoutEnable);

    public static native void nativeSendMtctrlJsonAck(byte[] nMsgAmount);


    public class JsonBody
    {
        List<Video> arr_video = null;
        String devname = "";
        int echo_suppression = 0;
    }
    public class Video
    {
        int width;
        int height;
        int bandwidth;
        int channel;
        String name;
        List<ViewSize> arr_size;
    }

    /**
     * Only the Activity constructor keeps a weak reference, so a queued message does not keep the
     * activity alive. The Looper constructor leaves the reference null.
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
    }

    private void PlayTimerVolume(int value) {
    }

    public void RecorderTimerVolume(int value) {
    }

    public void SetFixScreens(int Datsize) {
    }
    private void floatNomalButton() {
    }

    private void floatingView(View view) {
    }

    public void layoutViewFullScreen(View view) {
    }

    public void SetNineScreens() {
    }

    /**
     * Called from outside the UI thread: the buffer is forwarded as message 1007 with the two ints
     * as arguments. This requires mHandler to be non-null.
     */
    public static void SetnativeShowBitmap(byte[] buffer,int bImmedit,int nUserID)
    {
            Message message = AppMessage.GetMessage(mHandler, 1007, bImmedit, nUserID);
            message.obj = buffer;
            mHandler.sendMessage(message);

    }

    /**
     * When nData is 0, the buffer is posted as message 1006 carrying only the command. Otherwise
     * it is posted as 1080 carrying both the command and nData.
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
        if (CommonUtil.getResourceID(this, getString(R.string.imm_voice_open_third_party), "string", 0) > 0) {
            if (!am.isWiredHeadsetOn()) {
                CommonUtil.showToast(this, R.string.imm_please_insert_the_headset, 1);
                return false;
            }

        }
        return true;
    }

    /**
     * Creates a dedicated looper thread, and its handler, for camera work.
     */
    private void startBackgroundThread() {
        mBackgroundThread = new HandlerThread("CameraBackground");
        mBackgroundThread.start();
        mBackgroundHandler = new Handler(mBackgroundThread.getLooper());
    }

    /**
     * quitSafely lets already-due messages finish, and join waits for the thread to end. If the
     * join is interrupted, the fields keep their values.
     */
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
}
