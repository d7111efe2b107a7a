package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import cn.com.lanrator.utils.AppMessage;
import cn.com.lanrator.utils.SpUtil;
import com.gallelor.android.dialog.DocumentServerList_Dlg;
import com.gallelor.android.util.MySurfaceCLS;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * ActiveMeeting接口
 */
public class ActiveMeeting7Activity extends Activity implements  View.OnTouchListener, View.OnClickListener{
	
	public static MainHandler mHandler;						//主页面消息处理
	public static ArrayList<PixelVideoCls> mPixelVideoList;	//视频图片数据
	public static ArrayList<MySurfaceCLS> m_MySurfaceList;	//视频窗口
	public static String m_roomid = "";						//房间号
	private static String sendFileName;						//要发送的课件文件名称
	public static SharedPreferences sp;				
	public static Boolean mFlagAboveGingerbread;
	public static Boolean mFlagAboveGingerbread2;
	public static boolean m_UpLoadFile;		//判断是否是上传文件
	public static boolean m_NeedShare;
	public static int    m_RcvVideoMaxCount;
	public static String m_strCNT_LiveUpdateUrl;//课件上传的地址
	public static JSONObject docUploadJson;
	private static String docUpoadFilePath;
	public static boolean m_isExit;
	
	/* 每种通讯内容的类型  */
	public static int CNTS_EWBPage;
	public static int CNTS_EWBFileDown;
	public static int CNTS_CNT_UploadCallback;
	/** 视频回调 */
	public void SetcallbackVideoData(int dwReserved1, int dwReserved2, int dwReserved3) {//dwReserved1=宽 dwReserved2=高 dwReserved3=视频序号
		// The surface list has one more entry in front of the video entries, so video n uses
		// surface n+1 while the pixel list uses index n directly.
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
				// The 2-bytes-per-pixel buffer is rebuilt when missing, when the frame size
				// changed (320x240 needs 153600 bytes), or when the window reports a resized
				// bitmap, and the new array is handed to native code.
				if (this.mPixelVideoList.get(dwReserved3).bmpBufferVideo == null || (this.mPixelVideoList.get(dwReserved3).PixelVideo.length != dwReserved1 * dwReserved2 * 2) || (SetBitmapSize == 1)) {
					this.mPixelVideoList.get(dwReserved3).PixelVideo = new byte[dwReserved1 * dwReserved2 * 2];
					this.mPixelVideoList.get(dwReserved3).bmpBufferVideo = ByteBuffer.wrap(this.mPixelVideoList.get(dwReserved3).PixelVideo);
					nativeSetVideoBuffer(this.mPixelVideoList.get(dwReserved3).PixelVideo, dwReserved1, dwReserved2, dwReserved3);
				} else {
					// Locks the bitmap while copying so drawing cannot read a half-copied frame.
					synchronized (this.m_MySurfaceList.get(dwReserved3 + 1).m_VidDecWindow.VideoBit) {
						((Buffer) this.mPixelVideoList.get(dwReserved3).bmpBufferVideo).position(0);
						this.m_MySurfaceList.get(dwReserved3 + 1).m_VidDecWindow.VideoBit.copyPixelsFromBuffer(this.mPixelVideoList.get(dwReserved3).bmpBufferVideo);
					}
				}
			}
		}
	}
	public static void callbackVideoData(int dwReserved1, int dwReserved2, int dwReserved3) {
		
		// Callbacks from native code are dropped unless m_isExit is true; the work is posted to
		// mHandler so view changes run on the handler's thread.
		if(!m_isExit) return;
		Message msg2 = AppMessage.GetMessage(mHandler, 1008, Integer.valueOf(dwReserved1),dwReserved2,dwReserved3);
		mHandler.sendMessage(msg2);
	}
	/** 电子白板回调 */
	public static void callbackEWBData(byte[] data,int len,int nType){
		if(!m_isExit) return;
		if(nType == CNTS_EWBPage){
			Message msg = AppMessage.GetMessage(mHandler,1074,len);
			msg.obj = data;
			mHandler.sendMessage(msg);
		}else if(nType == CNTS_EWBFileDown){
			// The payload is a 4-byte little-endian name length, the name bytes, then one status
			// byte, so at least 5 bytes are needed before any field is read.
			if(data == null || data.length < 5) return;
			byte[] lenByte = new byte[4];
			System.arraycopy(data,0,lenByte,0,4);
			int fileLen = UDPServer.toIntegerLE(lenByte);
			// Bounds the name length so the status byte at 4+fileLen still lies inside data; a
			// negative or oversized length drops the packet.
			if(fileLen < 0 || fileLen > data.length - 5) return;
			byte[] fileNameByte =new byte[fileLen];
			System.arraycopy(data,4,fileNameByte,0,fileLen);
			String fileName = new String(fileNameByte);
			// Status byte 0 stores the name for the send path and posts 1063, status 4 posts 1073
			// with the name, and any other value is ignored.
			if(data[4+fileLen]==(byte)0){
				sendFileName = fileName;
				Message msg = AppMessage.GetMessage(mHandler, 1063);
				mHandler.sendMessage(msg);
			}else if(data[4+fileLen]==(byte)4){
				Message msg = AppMessage.GetMessage(mHandler, 1073,fileName);
				mHandler.sendMessage(msg);
			}
		}else if(nType == CNTS_CNT_UploadCallback){
			// The record reads in order: name length and name, upload-name length and name, run
			// type, flag, then a length-prefixed size string; every length is little-endian.
			int dwPos = 0;
			try{
				byte[] szFileName_len = new byte[4];
				System.arraycopy(data,dwPos,szFileName_len,0,4);
				dwPos += 4;
				int szFileName_len_int = UDPServer.toIntegerLE(szFileName_len);
				// Rejects a negative length or one that runs past the end of data, so a bad record
				// ends in the catch below instead of a huge allocation.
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
				// Backslashes become forward slashes so the stored upload name reads the same as a
				// path whatever separator the sender used.
				szUploadName=szUploadName.replace("\\", "/");
				
				Log.i("ActiveMeeting","callbackEWBData 160 szFileName="+szFileName+" szUploadName="+szUploadName+" nRunType="+dwRunType+" dwFileLen="+dwFileLen);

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
				// Cleared on both success and failure, but not when parsing throws, so a malformed
				// record leaves the upload flag set.
				m_UpLoadFile = false;
			}catch(Exception e){
				Log.i("ActiveMeeting","callbackEWBData 160 Exception");
			}
		}
	}
	
	/**
	 * Throws when len is negative or more than the bytes left after pos; for a 10-byte array at
	 * pos 4, len 6 passes and len 7 throws.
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
	
	public static void Callbackopengl(int nVNo){
		if(!m_isExit) return;
		// Indexes outside the received-video range are ignored; a valid one maps to surface
		// nVNo+1.
		if(nVNo>=0 && nVNo<m_RcvVideoMaxCount){
			m_MySurfaceList.get(nVNo+1).getM_GLRenderer().setOpen(false);
			((DrawGLSurfaceView) m_MySurfaceList.get(nVNo+1).m_mySurface).requestRender();
		}
	}
}
