package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.com.lanrator.utils.AppMessage;
import com.gallelor.android.dialog.Stream_Set_Dlg;
import com.gallelor.android.domain.UpdataInfo;
import com.gallelor.android.ewb.SurfaceEwb;
import com.gallelor.android.util.MySurfaceCLS;
import java.util.ArrayList;

public class ActiveMeeting7Activity extends Activity  implements  View.OnTouchListener, View.OnClickListener {


	public static Boolean mFlagAboveGingerbread2=true;


	private static String sendFileName = "";
	private static int sendFileSize = 0;
	private static int sendFileSrcID = 0;
	private static int fileType =255;

	///在线用户列表
	public static UserStatus mUserStatus=null;		//自己
	public static ClassList mClassList=null;
	public static UserList mUserList=null;



	//视频窗口列表，第一个为自己的视频流
	public static  SurfaceEwb surfaceEwb=null;
	public static ArrayList<MySurfaceCLS> m_MySurfaceList = new ArrayList<MySurfaceCLS>();

	public static int m_MaxBandWidth=500;

	public static class StreamIDCls {
		public int m_StreamID = 0;
		public int m_StreamWidth = 0;
		public int m_StreamHeight = 0;
		public int m_StreamnBandwidth = 0;
		public String m_h265 = "H.264 ";
		public boolean m_ish265 = false;

	}

	public static ArrayList<StreamIDCls> m_StreamIDclsList	= new ArrayList<StreamIDCls>();

	public static int m_roomtype = 0;
	
	public static int m_nShowMyVideoImg = 1;
	

	public static int m_ShowVideoIndex = 0;
	private static String mStrRcvText="";


	public static int nMouldWidth= 0;
	public static int nMouldHeight= 0;
	public static int m_cx= 0;
	public static int m_cy= 0;
	public static int m_cw= 0;
	public static int m_ch= 0;


	public static String m_strCNT_LiveUpdateUrl ="";
	
	public static boolean m_isExit = false;


	private static String rcvText = "";
	
	public static String mRoomName="";					//当前房间名称

	private static int nUpLostRate = 0;
	private static int nUpRealLostRate=0;
	private static int nUpRestoreLostRate=0;
	private static int nDownLostRate = 0;
	private static int nDownRealLostRate=0;
	private static int nDownRestoreLostRate=0;
	
	public static LocalHelper localHelper;				//换算中文字符串helper
	public static boolean isInput = false;

	public static boolean m_isonPauseLogin = false;
	
	///////////////////////////////////////////////////////////////////////////////////
	///接收OSD信息定义
	///////////////////////////////////////////////////////////////////////////////////
	public static int m_osd_color = 0xFFFFFF;
	public static int m_osd_size = 0;
	public static int m_osd_pos = 0;
	public static int m_osd_left = 0;
	public static int m_osd_top  = 0;
	
	///////////////////////////////////////////////////////////////////////////////////
	///回调状态定义
	///////////////////////////////////////////////////////////////////////////////////	
	public static int CNTS_LoginFailed = 1;	    	//登录失败
	public static int CNTS_LoginInit = 2;	//登录初始化
	public static int CNTS_UserLogin = 3;	//进入了用户
	public static int CNTS_UserLogout = 4;	//退出了用户
	public static int CNTS_UserStatus = 5;	//用户状态
	public static int CNTS_StartVoice = 6;	//开始语聊
	public static int CNTS_StopVoice = 7;	//停止语聊
	public static int CNTS_EWBPage = 8;	//文档页显示
	public static int CNTS_EWBFileDown = 9;	//文档文件下载完成,
	public static int CNTS_ClassStatus = 10;	//房间状态
	public static int CNTS_HtmlText = 11;	//房间文字
	public static int CNTS_RoomList = 12;	//房间列表
    public static int CNTS_VideoCast = 13;	//视频播放
	public static int CNTS_USERLIST = 14;	//总用户列表
	public static int CNTS_USER_OTHER_STATUS = 15;//其它用户状态更新
	public static int CNTS_RoomName = 16;		//发送的房间名称
    public static int CNTS_ScreenCast = 18;	//屏幕共享

	public static int CNTS_KICKOUT =19;			//踢出房间
	
	public static int CNTS_CALLPHONE =20;			//呼叫手机状态
	///呼叫手机超时
	public static int CNTS_CALLPHONETIMEOUT =21;			//呼叫手机超时
	///呼叫手机下载关键帧服务器失败
	public static int CNTS_CALLPHONEDOWNGKFAILURE =22;			//呼叫手机失败，找不到服务器
	public static int CNTS_CALLPHONEGETGKFAILURE =23;			//呼叫手机失败，与服务器通信错误
	//丢包通知
	public static int CNTS_CALLLOSTPACK =24;			//丢包
	public static int CNTS_CALLMYVIDEOLENGTH =25;			//流量
	//音量计算
	public static int CNTS_CALLCALCVOLUME =26;			//音量
	
	public static int CNTS_CNT_PopWinShow =30;			//PopWinShow 显示	

	public static int CNT_SEND_FILE = 31;	//发送文件,  用户ID(integer), 时间戳(integer)，文件名称长度(integer)，文件名称,文件大小(integer) + 类型(byte)
	
	///视频丢包故障
	public static int CNTS_CALLLOSTPACK_INDEX = 34;	//视频丢包故障
	
	//json 命令接收
	public static int CNTS_JsonCmd = 17;			//json 命令接收

	public static int CNTS_CNT_UploadCallbackstatus = 60;
	public static int CNTS_CNT_RequestEWbDataAll = 61;	//请求全部白板数据


	public static int CNTS_CombineStreamInfo = 81;	//合并流信息数据

	public static int CNTS_BandwidthChanged = 82;	//带宽信息



	UpdataInfo info;


	public static boolean isLogined=false;;
	public static MainHandler mHandler;
	public static void callbackStatus(byte []  abData,int nLen,int nCode)
	{
        if(!m_isExit)
         return;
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

			int nIndex = (int) (abData[29] & 0xFF);

			MySurfaceCLS m_MySurfaceCLS = m_MySurfaceList.get(login_surface + 1);

			if (mFlagAboveGingerbread2 && m_MySurfaceCLS.m_GLRenderer != null) {
				m_MySurfaceCLS.m_GLRenderer.onRcvH264Data(timeStamp, nFrameNO, nIndex, nIp2Address, height, width, abData, 30, allLen - 6);
			} else if (m_MySurfaceCLS.m_VidDecWindow != null) {

				m_MySurfaceCLS.m_VidDecWindow.onRcvH264Data(timeStamp, nFrameNO, nIndex, nIp2Address, height, width, abData, 30, allLen - 6);
			}

		}else if(nCode==CNTS_LoginFailed)
		{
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
}
