package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.os.Build;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.lanrator.utils.AppMessage;
import cn.com.lanrator.utils.HttpUtil;
import com.gallelor.android.ewb.SurfaceEwb;
import com.gallelor.android.util.LayoutParamSet;
import com.gallelor.android.util.MySurfaceCLS;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ActiveMeeting7Activity extends Activity implements View.OnTouchListener, View.OnClickListener
{	
	
	public int mLayoutState;
	
	private TextView m_lost_pack_1;
	private TextView m_lost_pack_2;
	public ImageView m_imageView1;
	public ImageView m_imageView2;
	public ImageView m_imageView3;
	public ImageView m_imageViewwb;
	public ImageView m_imageViewspeak;
	
	FrameLayout mLayoutMain = null;
	
	FrameLayout mLayoutTop = null;

	
	LinearLayout layout_bottom =null;
	
	
	
	public FrameLayout mFrameTop  = null;
	
	public LayoutParamSet mParamSet = null;

	private LinearLayout lay_Notepad;
	private LinearLayout mBottomLayChat;
	private LinearLayout lay_chatText;

	public static int m_roomtype;
	
	private LinearLayout lay_DefaultScr;
	
	private LinearLayout lay_EwbScr;
	private TextView mTvlost_pack;
	
	/**
	 * Minimizes all surfaces, the whiteboard and the info labels, and clears each surface's rect
	 * to -1, before placing the menu and chat bars; the loop covers indexes 0 to
	 * m_RcvVideoMaxCount, so the list must hold at least that many plus one.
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
		
		// These two results are not used.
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
	 * Shows the menu bar and hides the video info and packet-loss labels; message 1076 is queued
	 * again after 8000 ms, and removing it first keeps only one pending.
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
		
		// Surface indexes are not reset in layout states 5 and 1.
		if(mLayoutState != 5 && mLayoutState != 1)
		{
			SetMessageSurfaceIndex();	
		}
			
		
		
		mHandler.sendEmptyMessageDelayed(1076, 8000);
		
	}
	
	/**
	 * If the bar is already showing and flag is false, 1076 is sent after 100 ms instead of 8000,
	 * and nothing else is changed.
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
	 * When no network is found the label is set and message 1017 is sent to the handler.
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
	
	public boolean isShowEwbScr;
	/**
	 * Switches the whiteboard state and its button image, then resets the surface indexes.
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
	 * Counts open entries from index 1 on, leaving out index 0, and does not count those whose
	 * channel isDshare reports as a share.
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
	 * Minimizes every surface and the whiteboard first, then places only the ones the count calls
	 * for, so nothing left over keeps an old position; sets mLayoutState to 5.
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
		// Room type 1 places only remote videos; with three or more, or none, the whiteboard area
		// takes the main position.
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
							// The first open non-share video takes the top-right pane and the
							// second takes the bottom; the loop stops after the second.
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
				// With three videos the own video at index 0 is placed first unless its channel is
				// a share, and then the next slot starts at 1; each later step skips at most one
				// share entry.
				int index = 0;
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
				// Index 4 means the slots ran past the last one to check, so the remaining
				// positions are left at the minimized size set by layoutFenpingScreens.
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
			updateViewPosition(m_MySurfaceList.get(0).m_mySurface, mParamSet.fpm_minEncVideo());
			if(current==1)
			{
				// With one remote video, the whiteboard takes the right half only when it is shown
				// and either there is whiteboard permission or the screen mode is SCR_MODE_SCR;
				// otherwise the video fills the area.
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
								// Without the own video, three remotes fill left top, then left
								// bottom, then right, in list order.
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
				// With no remote videos and the own video hidden, the whiteboard area takes the
				// main video position.
				updateViewPosition(lay_EwbScr, mParamSet.fpm_myvideo());
			}
		}

	}
	
	public void layoutInScreen(View v, View EwbScr)
	{	
		updateViewPosition(EwbScr, mParamSet.fpm_match_parent());
		floatingView(v);
	}

	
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
					
					// Closes every open remote video except channels 100 and 110 and marks each as
					// closed by this call through m_allClose.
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
	
	private static String versionName;
	/**
	 * versionName is empty until it is assigned, and the result then ends with "null".
	 */
	public static String getVersionInfo()
	{
		return Build.MODEL + " " + versionName;		
	}
	
	
	/**
	 * Plays received audio only while m_isExit is true, only for a positive length, and only once
	 * audio has been set.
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
	static int SCR_MODE_SCR;
	static int mCurScreenMode;
	public void SetcallbackScrData(int wid, int high)
	{
		
    	int width, height;
    	int nret;
    		    		
    	width = wid;
    	height = high;
		
		nret = screenDecWnd.SetBitmapSize(width, height);
		
		// Rebuilds the screen buffer when none exists, when its length no longer matches
		// width*height*2 (two bytes per pixel, e.g. 1280x720 needs 1843200 bytes), or when
		// SetBitmapSize returns 1; otherwise the pixels already in the buffer are copied into the
		// bitmap.
		if(bmpBufferScreen == null || mPixelScreen.length != width*height*2 || nret == 1)
		{
			Log.d("ActiveMeeting","screen size Changed");
			mPixelScreen = new byte[width*height*2];			
			bmpBufferScreen = ByteBuffer.wrap(mPixelScreen);

			// After a rebuild the new array is handed to native code and nothing is copied this
			// time, so the first frame after a size change is not drawn.
			nativeSetVideoBuffer(mPixelScreen, width, height, 10);
		}
		else
		{
	        try
	    	{
	    		// Holds the bitmap's lock while copying so other code synchronizing on VideoBit
	    		// does not use it mid-copy.
	    		synchronized (screenDecWnd.VideoBit ) 
	    		{	    			
	    			// Rewinds the wrapped buffer because copyPixelsFromBuffer reads from the
	    			// current position and advances it.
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
	 * Called with a frame size; it does no drawing itself and posts message 1009 with the size so
	 * SetcallbackScrData runs on the handler's thread.
	 */
	public static void callbackScrData(int wid, int hit)
	{
		// Frames are dropped while m_isExit is false; callbackVocData uses the same gate.
		if(m_isExit == false)return;
		
		// Sizes above 1920x1080 are ignored, which caps the buffer allocated in SetcallbackScrData
		// at 1920*1080*2 bytes.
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

	public static MainHandler mHandler;
	public   static ActiveMeeting7Activity m_ActiveMeeting7Activity;
	
	public static SurfaceEwb surfaceEwb;
	
	public static ArrayList<MySurfaceCLS> m_MySurfaceList;
	
	public static boolean m_ShowLay_EwbScr;
	public static boolean m_ShowVideoInfo;
	public static boolean m_ShowMyVideoCloseBtn;
	
	public static int m_RcvVideoMaxCount; 
	
	public static boolean m_isExit; 
	
	static AudioRecPlay audio;
	
	static VidDecWindow1 screenDecWnd;  		
	
	static byte[] mPixelScreen;
	static ByteBuffer bmpBufferScreen;

}
