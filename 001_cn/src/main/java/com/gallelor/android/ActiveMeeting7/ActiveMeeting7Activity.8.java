package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanrator.utils.AppMessage;

import com.gallelor.android.dialog.DocumentSearchDialog;
import com.gallelor.android.dialog.DocumentServerList_Dlg;
import com.gallelor.android.dialog.Stream_Set_Dlg;
import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.ewb.SurfaceEwb;
import com.gallelor.android.util.MySurfaceCLS;
import java.util.ArrayList;

public class ActiveMeeting7Activity extends Activity implements
		View.OnTouchListener, View.OnClickListener
{
	public static ArrayList<MySurfaceCLS> m_MySurfaceList =null;
	public static ActiveMeeting7Activity m_ActiveMeeting7Activity;
	public static Boolean mFlagAboveGingerbread  ;	
	public static Boolean mFlagAboveGingerbread2  ;	
	public static VidEncWindow vidEncWnd;	
	private static Boolean mbExpand    ;
    
	
	private LinearLayout lay_chatText;
	private TextView m_lost_pack_1;
	private TextView m_lost_pack_2;
	public ImageView m_imageViewspeak;
	TextView imm_all_menu_voicetospeak_text;
    public static String mLocalFilePath;	
    
	public static UserStatus mUserStatus;
	public static UserList mUserList;
	public static boolean m_ShowLay_EwbScr = false;
	public LinearLayout imm_all_menu_attendees_layout, imm_all_menu_voicetospeak_layout,
	imm_all_menu_hangup_layout,imm_all_menu_camara_change_layout,
	imm_all_menu_video_controll_layout,imm_all_menu_video_model_layout,
	imm_all_menu_document_layout,imm_all_menu_fenping_layout,imm_all_menu_setting_layout;
	public static boolean m_ShowVideoInfo=false;
	public static  int m_roomtype = 0;
	public static int m_nShowMyVideoImg=0;
	public static int m_RcvVideoMaxCount;
	public static boolean is_speak_open=false;
	public static int m_ShowVideoIndex=0;//视频窗口显示0-2的视频
	public static SurfaceEwb surfaceEwb; //电子白板和桌面共享
	
	public ConfigEntity configEntity;
	
	public static Stream_Set_Dlg m_Stream_Set_Dlg;
	
	public int mLayoutState;
	
	public boolean all_menu_electronic_hands;
	
    public static MainHandler mHandler;
	public void ShareFile(String fileName)
	{
		surfaceEwb.closeWeb(false);
		surfaceEwb.mShareEwbJpg = true;
		// Sharing needs speaker rights: outside admin mode, if nobody is speaker or admin yet,
		// this user claims the speaker status first.
		if ((!UserStatus.bAdminMode) && (!mUserList.HaveSpeakerOrAdmin()))
			nativeUserStatus(UserStatus.mMyUserID,
					UserStatus.ST_SPEAKER, true);
		surfaceEwb.m_movesuofang = false;
		
		Log.i("ActiveMeeting", "ShareFile: file1:" +mLocalFilePath + fileName);
		// A file already present under mLocalFilePath is shown at once; otherwise a download is
		// requested with type 4 and nothing is shown from here.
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
		// State 1 is the whiteboard/share layout, so sharing switches to it before the surface
		// order is updated.
		mLayoutState=1;
		SetSurfaceIndex() ;		
	}
	public void onAllMenuClick(View paramView)
	{
		int i = paramView.getId();
		
	if (i == R.id.imm_all_menu_attendees_layout){
		showToolbar(false);
		showPopUpList();
	
		
	}else if(i == R.id.imm_all_menu_electronic_hands){
		// The hand-up flag is flipped only when mUserStatus exists, so the button and the status
		// cannot drift apart on a null status.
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
		// In layout state 1 the whiteboard is already in front, so the flag is left as it is and
		// only the surface order is refreshed.
		if(mLayoutState!=1)
		m_ShowLay_EwbScr = !m_ShowLay_EwbScr;
		SetMessageSurfaceIndex();
    }else if(i == R.id.imm_all_menu_voicetospeak_layout){
    	showToolbar(true);    
    	SetVoiceSpeak();
	}else if(i == R.id.imm_all_menu_written_communication){
		if(lay_chatText==null)
			return;
		// mbExpand must have been set before this point; unboxing a null Boolean throws here.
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
	
	private void ShowStream_Set_Dlg()
	{
		// Any dialog still showing is dismissed before a new one replaces it, so two stream
		// dialogs are never on screen.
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
		// The dialog covers two thirds of the width and three quarters of the height, e.g.
		// 1920x1080 gives 1280x810.
		lp.width = (getWindowManager().getDefaultDisplay().getWidth() * 2) / 3;
		lp.height = (getWindowManager().getDefaultDisplay().getHeight() * 3) / 4;
		lp.gravity=Gravity.CENTER;
		dlgWindow.setAttributes(lp);
		dlgWindow.setBackgroundDrawable(new BitmapDrawable());
		m_Stream_Set_Dlg.show();

		// SetData1 runs after show(), once the dialog's views exist.
		m_Stream_Set_Dlg.SetData1();

	}
	public boolean SetVoiceSpeak()
	{
		// With the speaker off and no wired headset plugged in, the toggle does nothing and
		// reports false.
		if((!is_speak_open)&&(!isWiredHeadsetOn()))
			return false;
		
		// The speaker may be toggled directly in free-speak mode, under admin control, when
		// already open, or when this user is the speaker; anyone else goes through the hand-up
		// path.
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
				
				// Whatever label the admin-mode branch set above, opening always ends with the
				// close label and the open-speaker image, because these lines run last.
				imm_all_menu_voicetospeak_text.setText(R.string.imm_all_menu_voicetospeak_close);
				is_speak_open = true;
				m_imageViewspeak.setImageResource(R.drawable.imm_btn_click_menu9);
			}
			
			
			// Message 1024 tells the handler to apply the new speaker state after the flag has
			// been flipped.
			Message msg = AppMessage.GetMessage(mHandler, 1024);
			mHandler.sendMessage(msg);
		}
		else
		{		
			// The first press raises the hand and shows a wait notice; a later press while the
			// hand is up lowers it again.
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
	public static int g_fenping=0;
	public void Setall_menu_fenping()
	{		
		// Layout cycling is refused when the receive grid holds 6 or 9 videos; the toast says the
		// layout cannot be switched in the current mode.
		if (m_RcvVideoMaxCount== 6 || m_RcvVideoMaxCount== 9) 
		{
			Toast.makeText(m_ActiveMeeting7Activity , "当前模式，无法切换布局", Toast.LENGTH_SHORT).show();
			return;
		}
		
		boolean bOk=false;
		// Index 0 is skipped, so only the remote surfaces count; bOk is true when at least one
		// open surface carries a channel that is not a desktop share.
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
				
				// With a real remote video the layouts cycle through three states, g_fenping
				// 0→1→2→0, mapping to mLayoutState 0, 5 and 1 in that order.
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
				// Without a remote video the middle state 5 is left out, so the cycle is only
				// 0→1→0, giving mLayoutState 0 and 1.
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
			// For other room types only surfaces 1 and 2 are checked, so the list must hold at
			// least three entries here.
			if((!m_MySurfaceList.get(1).isOpen())||(!m_MySurfaceList.get(2).isOpen()))
			{
				if((m_MySurfaceList.get(1).isOpen())||(m_MySurfaceList.get(2).isOpen()))
				{
					// When exactly one of surfaces 1 and 2 is open, the shown index advances only
					// if m_nShowMyVideoImg is non-zero; otherwise nothing changes.
					if(m_nShowMyVideoImg!=0)
					{
						mLayoutState = 0;
						// m_ShowVideoIndex wraps within 0 to 2, e.g. 2 becomes 0, matching the
						// three video windows it selects between.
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
	
	private void ShowFenpingDialog()
	{
		fenpingdlg = new Dialog(this,android.R.style.Theme_Dialog);
		LinearLayout layout = (LinearLayout)inflater.inflate(R.layout.imm_fenpingdlg,null);
		fenpingdlg.setContentView(layout);
		fenpingdlg.setTitle("分屏选择");
		fenpingdlg.show();
	}
	public DocumentSearchDialog m_DocumentSearchDialog;
	public DocumentServerList_Dlg m_DocumentServerList_Dlg;
	Meeting_GridView_Dlg m_Meeting_GridView_Dlg;
	private void showPopUpList() {
		// The attendee panel is built only once; later calls reuse it and reload the user list
		// instead of creating a new dialog.
		if(m_Meeting_GridView_Dlg==null) {
		    m_Meeting_GridView_Dlg = new Meeting_GridView_Dlg(this,
		            R.style.imm_FullHeightDialogCenter);
		    m_Meeting_GridView_Dlg.setCanceledOnTouchOutside(true);
		    WindowManager.LayoutParams lp = m_Meeting_GridView_Dlg.getWindow().getAttributes();
		    lp.alpha = 1.0f;
		    // The side panels take 45% of the screen width at full height on the right edge, e.g.
		    // 864 pixels on a 1920-wide display.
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
				// The server list is refreshed before a reused dialog is shown again.
				m_DocumentServerList_Dlg.updateList();
				m_DocumentServerList_Dlg.show();
			}
		} catch (Exception preview) {
			// failures while showing the dialog are ignored
		}

	}	
	 public  void updateStatus(int action,int value,int state,String text)
	 {
		 // This assumes the document server dialog has already been opened once; before that the
		 // field is null.
		 m_DocumentServerList_Dlg.updateStatus(action, value, state, text);		 
	 }
 
	Dialog fenpingdlg;
    LayoutInflater inflater = null;
    LinearLayout layout_bottom = null;
    
    
    private void notifyVideoCast(int userindex)
	{			
		// The second flag takes priority and turns off any refresh; otherwise the first flag
		// chooses the renderer over the decoder window.
		if ((mFlagAboveGingerbread2))
		return;
		if(mFlagAboveGingerbread)
		{
			// Surfaces are offset by one from user indices because index 0 holds the local video.
			m_MySurfaceList.get(userindex + 1).m_videoRender.refresh();
		}else{
			m_MySurfaceList.get(userindex + 1).m_VidDecWindow.refresh();			
		}		
	}
    public void SetInfoShow()
    {
    	m_ShowVideoInfo = configEntity.isShowVideoInfo;
    	if(m_ShowVideoInfo)
    	{
    		// The loop covers the local surface plus every receive slot, so the list needs at
    		// least m_RcvVideoMaxCount + 1 entries.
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
	private void refreshUI() {
	
		SetattendeesImage();	
		// A hidden bottom bar only hides the return button; a visible one is hidden, with the
		// video info visibility reapplied around that change.
		if(layout_bottom.getVisibility()==View.GONE){
			showReturnMenuBtn(false);
		}else{
			SetInfoShow();
			layout_bottom.setVisibility(View.GONE);
			SetInfoShow();
		}
				
		// Only layout states 0 and 1 reorder surfaces here; other states such as 5 leave the order
		// alone.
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

	
}
