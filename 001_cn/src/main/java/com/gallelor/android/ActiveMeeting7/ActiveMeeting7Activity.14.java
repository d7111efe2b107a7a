package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanrator.utils.AppMessage;
import cn.com.lanrator.utils.CommonUtil;
import cn.com.lanrator.utils.SpUtil;
import com.gallelor.android.dialog.DocumentServerList_Dlg;
import com.gallelor.android.dialog.Stream_Set_Dlg;
import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.ewb.SurfaceEwb;
import com.gallelor.android.util.LayoutParamSet;
import com.gallelor.android.util.MySurfaceCLS;
import com.gallelor.android.util.ScrollTextView;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

// Meeting screen. MainHandler routes incoming messages to the matching UI, network,
// video, document and chat actions, and updates the network statistics shown on screen.
public class ActiveMeeting7Activity extends Activity implements View.OnTouchListener, View.OnClickListener {

	public static ActiveMeeting7Activity m_ActiveMeeting7Activity = null;
	public static ArrayList<MySurfaceCLS> m_MySurfaceList;
	static AudioRecPlay audio;
	public static SurfaceEwb surfaceEwb;
	private SurfaceView screenView;
	private WebView web_chat;
	private TextView m_lost_pack_1;
	private TextView m_lost_pack_2;
		
	private TextView mTvMeetingName;
	private TextView mTvlost_pack;
	private LinearLayout mBottomLayChat;
	private TextView mTvChat;
	private ProgressBar mPbVolumeIn;
	private ProgressBar mPbVolumeOut;
	public ImageView m_imageViewspeak;
	TextView imm_all_menu_voicetospeak_text;
	public ImageView m_playclose;
	Meeting_GridView_Dlg m_Meeting_GridView_Dlg;
	private ScrollTextView paomadeng_id;

	public static SharedPreferences sp;	
	
	public static Boolean mFlagAboveGingerbread2;
	
	public static boolean isLogined;
	public static VidEncWindow vidEncWnd;
	static VidDecWindow1 screenDecWnd;		
	
	public static String mLocalFilePath;

	static int SCR_MODE_WEB;		
	static int SCR_MODE_SCR;
	static int mCurScreenMode;
	
	public static UserStatus mUserStatus = null;
	public static UserList mUserList = null;
	
	public static boolean mbServerUtf8;
	protected static String mUserName;

	public static boolean m_UpLoadFile = false;//是否上传文档
	public static boolean m_ShowLay_EwbScr = false;
	
	public static boolean m_ShowMyVideoCloseBtn;
	public static boolean m_ShowVideoInfo = false;

	public static int m_roomtype;		

	public static int m_ShowIndex0;

	public static int m_RcvVideoMaxCount;

	private static boolean m_isStopVideoStream = false;//记录是否有流推送
	
	public static String m_strCNT_LiveUpdateUrl;
	
	private static String docUpoadFilePath;

	public static boolean m_isCanEncodeH265 = false;//是否可以使用H265
	public static boolean m_isUseEncodeH265 = false;
	
	public static boolean m_isExit = false;

	private static Boolean mbExpand;
	static MainHandler mMainHandler;
	
	public static int m_GetLOSTPACK = 0;
	public static boolean m_sticCanSpeak = false;
	public static boolean is_speak_open = false;

	public static Stream_Set_Dlg m_Stream_Set_Dlg;
	
	private static String mStrRcvText;
	private static String rcvText;
	private static String strRoomID = null;
	private static String strSrvIP = null;
	public static String strfrom = null;		
	
	private static String sendFileName;
	
	public static String mRoomName;//记录房间号码名字

	static Runnable _vcR;
	static int m_Show;
	static int m_AutoClose;
	static int m_ShowTime;
	static String m_strText;

	public ConfigEntity configEntity;
	public LinearLayout imm_all_menu_document_layout;
	public LinearLayout imm_all_menu_video_model_layout;
	public DocumentServerList_Dlg m_DocumentServerList_Dlg;
	int m_RollRate;
	SettingDialog m_settingDialog;
	Timer timerpaomadeng_id = null;
	LinearLayout layout_bottom = null;
	public LayoutParamSet mParamSet = null;
	public int mLayoutState;
	int m_displayWidth;
	Thread audioThread;
	public int m_startx;
	int m_textLength;
	
	public static class MainHandler extends Handler {

		WeakReference<Activity> mActivityReference;

		@Override
		public void handleMessage(Message msg) {
			try {
				if (mActivityReference.get() == null || !m_isExit) {
					return;
				}
				super.handleMessage(msg);
				Bundle bundle = msg.getData();
				switch (msg.what) {
					case 2012: {
						sp = m_ActiveMeeting7Activity.getSharedPreferences("loginInfo", 0);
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
						int volumeIn = msg.arg1 > 100 ? 100 : msg.arg1;
						m_ActiveMeeting7Activity.mPbVolumeIn.setProgress(volumeIn);
						break;
					}
					case 1002: {
						int nFrameLength = msg.arg1;
						int nChannel = msg.arg2;
						if (nFrameLength == -1 && nChannel == -1) {
							break;
						}
						nativeOpenCloseVideo(nFrameLength, nChannel);
						break;
					}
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
					case 1012:
						if (m_roomtype == 1) {
							m_ActiveMeeting7Activity.imm_all_menu_video_model_layout.setVisibility(View.VISIBLE);
						}
						if (m_Stream_Set_Dlg != null) {
							m_Stream_Set_Dlg.SetData1();
						}
						m_ActiveMeeting7Activity.SetCurStreamItem();
						break;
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

						nativeSetSmartNetBWCtrl(false, true);
						if (!mbServerUtf8) {
							m_ActiveMeeting7Activity.imm_all_menu_document_layout.setVisibility(View.GONE);
						}
						break;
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
					case 1031:
						if (m_ShowLay_EwbScr) {
							m_ActiveMeeting7Activity.mLayoutState = 1;
							m_ShowLay_EwbScr = false;
						}
						m_ActiveMeeting7Activity.SetSurfaceIndex();
						break;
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
					case 1076:
						if (m_ActiveMeeting7Activity.layout_bottom.getVisibility() == View.VISIBLE) {
							m_ActiveMeeting7Activity.layout_bottom.setVisibility(View.GONE);
							m_ActiveMeeting7Activity.SetInfoShow();
							SetMessageSurfaceIndex();
						}
						break;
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

	private static class MyThread1 implements Runnable {
		@Override
		public void run() {
			audio = new AudioRecPlay(m_ActiveMeeting7Activity);
		}
	}

	private static int nUpRealLostRate = 0;
	private static int nDownRealLostRate = 0;
	private static int nUpLostRateSum = 0;
	private static int nDownLostRateSum = 0;

	public class PixelVideoCls {
		byte[] PixelVideo;
		ByteBuffer bmpBufferVideo;
	}

	public class Playaudio {
		String guid;
		String name;
	}

	public class Recordaudio {
		String guid;
		String name;
	}

	public static class StreamIDCls {
		public int m_StreamID = 0;
		public int m_StreamWidth = 0;
		public int m_StreamHeight = 0;
		public int m_StreamnBandwidth = 0;
		public String m_h265 = "H.264 ";
		public boolean m_ish265 = false;
	}

	public class Video {
		List<ViewSize> arr_size;
		int bandwidth;
		int channel;
		int height;
		String name;
		int width;
	}

	public class ViewSize {
		int height;
		int width;
	}

	public class videoData {
		public int nIndex = 0;
		public int nWidth = 0;
		public int nHeight = 0;
		public int nGetDataLength = 0;
		public int m_frame_rate = 0; // 视频帧率
	}

}
