package com.gallelor.android.ActiveMeeting7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanrator.utils.AppMessage;
import com.gallelor.android.dialog.Stream_Set_Dlg;
import com.gallelor.android.domain.ConfigEntity;
import com.gallelor.android.domain.ConfigService;
import com.gallelor.android.domain.UpdataInfo;
import com.gallelor.android.util.LayoutParamSet;
import com.gallelor.android.util.MySurfaceCLS;
import com.gallelor.android.util.ScrollTextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActiveMeeting7Activity extends Activity  implements View.OnTouchListener, View.OnClickListener {

	public static MainHandler mHandler;
    public static Boolean mFlagAboveGingerbread;
    public static Boolean mFlagAboveGingerbread2;

	public static ArrayList<MySurfaceCLS> m_MySurfaceList;

	static MainHandler mMainHandler;
	Timer timerpaomadeng_id = null;
	private ScrollTextView paomadeng_id;
	LayoutInflater inflater = null;
	public LayoutParamSet mParamSet = null;
	public int mLayoutState;
	int m_displayWidth;
	int m_RollRate;
	public int m_startx;
	int m_textLength;
	
	public static Stream_Set_Dlg m_Stream_Set_Dlg;
	public static UserList mUserList;

	public static ArrayList<StreamIDCls> m_StreamIDclsList;

	UpdataInfo info;
    protected static String mUserName;
    private static String sendFileName;
    private static int sendFileSize;
    private static int sendFileSrcID;
    private static int fileType;
    public static int m_RcvVideoMaxCount;
    private static boolean m_isStopVideoDoubleStream;
    private static boolean m_isStopVideoStream;
    public static int m_ShowVideoIndex;
    public ConfigEntity configEntity;
    JsonBody jsonbody;
    SettingDialog m_settingDialog;

	public void SetCNTS_VideoCast(int videoID, boolean isOpen, int aimID,
			int type) {
		if (!isOpen) {
			nativeClearVideoItem(type);
		}
		// update the surface of this video slot
		if (type < m_RcvVideoMaxCount && type >= 0) {
			// Surface entries are addressed at slot + 1, so entry 0 is never touched here; slot 0
			// maps to entry 1.
			m_MySurfaceList.get(type + 1).setnIndex(type);
			m_MySurfaceList.get(type + 1).setOpen(isOpen);
			m_MySurfaceList.get(type + 1).setM_nSrcID(aimID);
			m_MySurfaceList.get(type + 1).setnChannel(videoID);
			// Only one renderer is told about the open state, tried in order: GL renderer, then
			// video renderer, then the decode window. The flags decide which kind is in use.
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
		// This is posted through the handler so the surface layout is refreshed on the handler's
		// thread. The caller's thread does not touch the views.
		SetMessageSurfaceIndex();
	}

	/**
	 * This relies on mHandler being assigned before any video event arrives. A null handler here
	 * throws.
	 */
	public static void SetMessageSurfaceIndex() {
		Message m = AppMessage.GetMessage(mHandler,
				1031);
		mHandler.sendMessage(m);
	}

	public void SetCNTS_VideoCast2(int channel, boolean isShowing, int srcID, int index) {
		// The speaker search below runs only when a shared stream is closed. mLayoutState is reset
		// to 0 first, so the layout falls back even if no user qualifies.
		if ((!isShowing) && isDshare(channel)) {
			mLayoutState = 0;
			boolean flag = false;
			// flag is set if any user has type 3, 1 or 15. Only when none does is the speaker
			// status of srcID revoked.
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
		// The stop-stream flag is true only while this device's own share is showing. Any other
		// source, or a close, clears it.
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
				// After a share opens, a key frame is requested so decoding can start without
				// waiting for the next one.
				nativeRequestKeyFrame(srcID, channel);
			}
		}

		SetMessageSurfaceIndex();
	}
	public void SetToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}	
	public class JsonBody{
		String devname = "";
		int echo_suppression;
		List<Video> arr_video;
	}
	public class Video{
		int channel;
		String name;
		int width;
		int height;
		int bandwidth;
		List<ViewSize> arr_size;
	}
	public class ViewSize{
		int width;
		int height;
	}
	/**
	 * cmd is compared as a string, so a numeric cmd in the JSON is turned into text by getString.
	 * Any parse error is dropped and no reply is sent.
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
	public void SetJSON_Meeting_sign(JSONObject jsonbody, int userID) {
		try {
			Log.i("ActiveMeeting", "SetconfigEntity start");
			// A message without "body" throws here, so nothing is sent for it.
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
	 * Each optional field has its own try, so a missing or bad field skips only that field. A
	 * missing "media" object does abort the rest, including the final save and the 1066 message.
	 */
	public void SetconfigEntity(JSONObject jsonbody, String cmd) {
		try {
			Log.i("ActiveMeeting", "SetconfigEntity start");
			JSONObject jsoncmd = jsonbody.getJSONObject("body");
			try {
				String devname = jsoncmd.getString("devname");
				configEntity.m_nickName = devname;
				// The name is saved right away, so it persists even if later parsing fails.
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
				// The incoming flag is the inverse of the stored one: echo_suppression 0 stores
				// isAECEnable 1, and any other value stores 0.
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
				// The percentage is scaled to the stream's own range with integer math. For
				// example, 50% of a maximum of 15 gives 50*15/100 = 7.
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
				// Only channel 0 is applied to the config. Entries for other channels are read and
				// ignored.
				for (int i = 0; i < arr_video.length(); i++) {
					JSONObject videosetting = arr_video.getJSONObject(i);
					int channel = videosetting.getInt("channel");
					try {
						int video_width = videosetting.getInt("width");
						int video_height = videosetting.getInt("height");
						// This is stored as "W*H", the same form getNode splits in SetJson. For
						// example, 640 and 480 give "640*480".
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
	 * SetJson must run first, because it rebuilds jsonbody and listSize from the current config.
	 */
	public void SetJSON_GetMediaInfo() {
		JSONObject jsondata = new JSONObject();
		try {
				SetJson();
				jsondata.put("cmd",105);
				JSONObject body = new JSONObject();
				// An empty nickname is replaced by the login user name, and that name is also kept
				// in configEntity.
				if(configEntity.m_nickName.equals("")){
					configEntity.m_nickName = mUserName;
				}
				body.put("devname", configEntity.m_nickName);
				body.put("showlayout",11);
				AudioManager audio = (AudioManager) getSystemService(AUDIO_SERVICE);
				int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
				// The current volume is reported as a percentage of the maximum, in integer math.
				// For example, 7 of 15 gives 46.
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
				    for( int b = 0; b < listbandwidth.length; b++){
				    	// Each bandwidth label is cut at its first space, for example "512 kbps"
				    	// becomes "512". Every resource entry must contain a space.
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
		List<String> strings = new ArrayList<String>();
		for (Camera.Size size : sizes) {
			String formatString = String.format("%d*%d", size.width, size.height);
			strings.add(formatString);
		}
		return strings;
	}
	// for camera width and height
	public void filterUnsupported(List<String> list) {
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
	public void SetJson()
	{
		// listSize is reloaded from resources on every call, so earlier filtering does not carry
		// over.
		listSize = getResources().getStringArray(R.array.imm_camara_setting_size_array);

		listrecording_equipment = new String[] { "100" };
		jsonbody = new JsonBody();
		jsonbody.arr_video = new ArrayList<Video>();
		jsonbody.echo_suppression = configEntity.isAECEnable == 0 ? 1 : 0;
		Video vdp = new Video();
		vdp.channel = 0;
		vdp.name = getString(R.string.imm_usbname);
		// previewSize must be "W*H" with both parts numeric. Otherwise parsing throws here.
		String[] sizelist = getNode(configEntity.previewSize, "*");
		vdp.width = Integer.parseInt(sizelist[0]);
		vdp.height = Integer.parseInt(sizelist[1]);
		vdp.bandwidth = configEntity.flow;
		vdp.arr_size = new ArrayList<ViewSize>();
		// Without camera parameters, every resource size is offered unfiltered.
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
			// Entries that getNode returns as null are skipped. A string without "*" still yields
			// one element, and then size[1] throws.
			if (null != size) {
				view.width = Integer.parseInt(size[0]);
				view.height = Integer.parseInt(size[1]);
				vdp.arr_size.add(view);
			}
		}
		(jsonbody.arr_video).add(vdp);
	}
	/**
	 * This splits on division. "640*480" gives {"640","480"}. A delimiter at index 0 stops
	 * splitting, because the test is > 0. A trailing delimiter adds no empty element. Null input
	 * returns null.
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
	public void showRcvFileDialog() {
		final Dialog dlg = new Dialog(this, android.R.style.Theme_Dialog);
		LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.imm_sendfile, null);
		TextView tv;
		tv = (TextView) layout.findViewById(R.id.imm_sender);
		String sender = new String();
		// If no user matches sendFileSrcID, the sender shows as empty text.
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
	 * Each tick moves the text left by m_RollRate + 3 pixels. Once it is fully past the left edge
	 * (m_startx <= -m_textLength), it wraps back to the right at m_displayWidth.
	 */
	public void SetcomputeScroll() {
		if(m_startx <= -m_textLength){
		 m_startx = m_displayWidth;
		}else{
		 m_startx -= m_RollRate + 3;
		}
		updateViewPosition(paomadeng_id, mParamSet.fpm_text_paomadeng(m_startx));
	}
	public void SetVcR() {
		mMainHandler.postDelayed(_vcR, 0);
	}
	static Runnable _vcR;
	static int m_AutoClose;
	static int m_ShowTime;
	private void showpaomadeng() {
		// Any earlier timer is cancelled first, so at most one pending close is active.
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
		// The close message 2003 is scheduled only when auto close is 1, after m_ShowTime seconds.
		// Otherwise the new timer stays idle.
		if (m_AutoClose == 1) {
			timerpaomadeng_id.schedule(mTimerTask, m_ShowTime * 1000);
		}
	}
}
