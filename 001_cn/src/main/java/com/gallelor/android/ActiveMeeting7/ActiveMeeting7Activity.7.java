package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.com.lanrator.utils.AppMessage;
import com.gallelor.android.domain.UpdataInfo;
import com.gallelor.android.util.LayoutParamSet;
import com.gallelor.android.util.MySurfaceCLS;
import com.gallelor.android.util.ScrollTextView;
import java.util.ArrayList;
import java.util.Iterator;

public class ActiveMeeting7Activity extends Activity implements
		View.OnTouchListener, View.OnClickListener {
	public static ArrayList<MySurfaceCLS> m_MySurfaceList=null;
	public static boolean m_UpLoadFile=false;
	public static boolean m_NeedShare=false;
	public static boolean m_ShowMyVideoCloseBtn=false;
	public static int m_roomtype;
	public static int m_nShowMyVideoImg=0;
	public static int m_RcvVideoMaxCount=0;
	private static boolean m_isStopVideoDoubleStream=false;
	public static int m_cx=0;
	public static int m_cy=0;
	public static int m_cw=0;
	public static int m_ch=0;
	static MainHandler mMainHandler;
	private static String docUpoadFilePath;
	public static boolean m_isExit=false;
	public static int m_ShowVideoIndex=0; 
	public ImageView m_imageView1;
	public ImageView m_imageView2;
	public ImageView m_imageView3;
	public static MainHandler mHandler;
	public static UserList mUserList;
	LinearLayout layout_bottom = null;
	public static ActiveMeeting7Activity m_ActiveMeeting7Activity = null;
	public LayoutParamSet mParamSet = null;
	private LinearLayout lay_EwbScr;
	private LinearLayout lay_DefaultScr; 
	public int mLayoutState;
	public boolean m_isFirstLogin;
	public int m_startx;
	public LinearLayout m_imageViewwb_layout;
	public boolean video_open_status;

	private ScrollTextView paomadeng_id;
	Meeting_GridView_Dlg m_Meeting_GridView_Dlg;  
	long m_vtime;
	UpdataInfo info;
	/**
	 * Counts the users other than the local user that have isShowing set. Returns 0 when the user
	 * map is null.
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
	 * Posts message 1002 with the user id and control value to mHandler. Does nothing unless
	 * m_isExit is true.
	 */
	private static void SetSetnativeOpenCloseVideo(int userid, int ctl) {
		if(!m_isExit) return;
		Message res = AppMessage.GetMessage(mHandler,
			1002, userid, ctl);
		mHandler.sendMessage(res);
	}
	/**
	 * Rebuilds the whole video layout from scratch: every surface is first parked at the minimal
	 * position with rect -1, then only the ones that should be seen are placed again. Does nothing
	 * unless m_isExit is true.
	 */
	private synchronized void SetSurfaceIndex(){
		if(!m_isExit) return;
		updateViewPosition(lay_EwbScr,mParamSet.fpm_minEncVideo());
		Display display = getWindowManager().getDefaultDisplay();
		int cw = display.getWidth();
		int ch = display.getHeight();
		int VideoCount = getVideoCount();
		FrameLayout.LayoutParams [] mVideoPos;
		// When video is closed the screen layout is handed to layoutVideoCliseScreen and none of
		// the surface placement below runs.
		if(false==video_open_status){
			layoutVideoCliseScreen();
			return;
		}
		updateViewPosition(lay_DefaultScr,mParamSet.fpm_minEncVideo());	
		updateViewPosition(paomadeng_id,mParamSet.fpm_text_paomadeng(m_startx));
		
		// mParamSet is rebuilt from the current display size only after the first
		// updateViewPosition calls, so those earlier calls use the parameters from the previous
		// pass and need mParamSet to already be non-null.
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
		// Layout state 1 shows only the share or whiteboard screen, chosen by
		// m_isStopVideoDoubleStream.
		if(mLayoutState==1){
			if(m_isStopVideoDoubleStream){
				Setlay_DShare();
				
			}else{
				Setlay_EwbScr();
			}
			return;
		}
		// Layout state 5, or a receive limit of 6 or 9 videos, always uses the split-screen
		// layout, whatever mLayoutState holds.
		if(mLayoutState==5||m_RcvVideoMaxCount==6||m_RcvVideoMaxCount==9){
			layoutFenpingScreens();
			return ;
		}
		// Only layout state 0 reaches the per-count placement below; any other state is left with
		// every surface parked.
		if(mLayoutState!=0){
			return;
		}
		layoutNormal(false);
		mVideoPos=mParamSet.fpm_GetLayoutLeft();
		if(m_roomtype!=0){	
			m_imageViewwb_layout.setVisibility(View.GONE);
			// Reads entries 1 and 2 directly, so when m_roomtype is not 0 the list must hold at
			// least three surfaces.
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
				// Entry 0 is the local video, so the search for remote streams starts at 1. The
				// first open stream that isDshare accepts is taken as the big one.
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
			if(VideoCount==0){
				if(m_ShowMyVideoCloseBtn){
					updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mVideoPos[0]);
					m_MySurfaceList.get(0).setM_mySurfaceRect(0);
					updateViewPosition(m_MySurfaceList.get(0).m_ShowVideoInfo,mParamSet.fpm_VideoText1());
					if(m_isFirstLogin){
						m_isFirstLogin=false;
						// Message 1031 is sent one second later, and only on the first pass after
						// login, because m_isFirstLogin is cleared first.
						mHandler.sendEmptyMessageDelayed(1031, 1000);
					}
					
				}else{
					updateViewPosition(lay_EwbScr, mVideoPos[0]);
				}
				return;
			}else{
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
					int index=0;
					boolean isdouble=false;
					boolean HaveBig=false;
					if(m_ShowMyVideoCloseBtn){
						m_imageView1.setVisibility(View.VISIBLE);
						m_imageView2.setVisibility(View.VISIBLE);
						SetMyVideoRightBottom();
						// The first open stream gets slot 0. The second one uses slot 2 and
						// returns, which skips the remaining entries. Once any share is seen,
						// HaveBig stays true, so every later stream in this loop is placed through
						// the share path.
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
										// Without the local close button the second stream uses
										// position 1 but caption rect 2.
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
						// Slots are handed out in order: the first stream gets 0 and sets isup,
						// the second gets 2 and sets isdouble, and the third gets 3 and leaves the
						// loop. The local video then goes to the bottom corner.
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
						// Same order as above without the local video: slots 0, 1 and then 2. The
						// third stream returns straight away.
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
	 * Only moves the local surface when m_nShowMyVideoImg is 0. Otherwise the surface keeps its
	 * parked position.
	 */
	public void SetMyVideoLayout(int width,int height,int cx,int cy){
		if(m_nShowMyVideoImg==0){
			updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mParamSet.GetRelative_position2(
					m_cx, m_cy, m_cw, m_ch, width, height, cx, cy));
			m_MySurfaceList.get(0).m_mySurface.bringToFront();	
		}
	}
	public void SetMyVideoRightBottom(){
		m_imageView1.setVisibility(View.VISIBLE);
		updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mParamSet.fpm_left_botton_left_video());
		m_MySurfaceList.get(0).setM_mySurfaceRect(1);
	
		updateViewPosition(m_MySurfaceList.get(0).m_ShowVideoInfo,mParamSet.fpm_VideoText2());

	}
	/**
	 * Places a remote surface at mVideoPos[paramSet] and its caption by rectIndex from 0 to 3. Any
	 * other rectIndex leaves the caption where it is. Exceptions such as a bad index are
	 * swallowed, so a failed placement simply leaves the surface parked.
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
	public void SetOtherVideoFpmShare(int index,int paramSet,int rectIndex,FrameLayout.LayoutParams [] mVideoPos){
		// Returns without any layout change when index is 3 or more, so with four or more list
		// entries a share found at index 3 or later is never placed.
		if(index>=3){
			return;
		}
		// The shared stream is shown on the surface after the given index
		updateViewPosition(m_MySurfaceList.get(index+1).m_mySurface, mVideoPos[paramSet]);
		// The rect index and caption go to the surface at index, not to index+1 where the video
		// was placed, so the caption follows the entry that was found open rather than the one
		// that moved.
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
	 * Only runs under admin control. The local user is given the assistant run-course status only
	 * when no other user has type 1 or 3 and the local user's own type is 1 or 3.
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
 
	private void updateUserList(){
		 // Throttles dialog refreshes to one per second. A call within one second of the last
		 // refresh replaces any pending message 2007 with a new one, so a burst of calls ends in a
		 // single trailing refresh.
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
	public void SetYunDuanZhuanHuan(String filepath,String filename){
		// Message 1078 is always scheduled, even when filepath is null or empty and no upload
		// starts. filename must be non-null whenever filepath is non-empty.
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
	 
}
