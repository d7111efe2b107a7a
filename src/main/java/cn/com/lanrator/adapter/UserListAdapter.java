/*
 * Binds the meeting's participant list to rows that show a name, a role or device icon, and audio,
 * video and speaker buttons whose images follow bit flags in each user's status and the global
 * UserStatus mode flags. getView fills or reuses a UserHolder and tags each button with its kind
 * and row position. One shared listener reads those tags to find the user and passes the tap to
 * setAudio, setSpeaker or SetAdminMode. These pick native cast or status calls from the user's
 * type, status bits and the local user's rights. Each action reports through setTipText, whose
 * text a Timer and Handler clear three seconds later.
 */
package cn.com.lanrator.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.lanrator.utils.AppMessage;

import com.gallelor.android.ActiveMeeting7.ActiveMeeting7Activity;
import com.gallelor.android.ActiveMeeting7.Meeting_GridView_Dlg;
import com.gallelor.android.ActiveMeeting7.R;
import com.gallelor.android.ActiveMeeting7.UserList.UserInfo;
import com.gallelor.android.ActiveMeeting7.UserStatus;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// 与会者列表 适配器
public class UserListAdapter extends BaseAdapter {
	private static final String TAG = "userlistAdapter";
	// 与会者列表
	private ActiveMeeting7Activity mContext;
	/**
	 * Shared with the caller; rows, item lookups and click positions all index straight into this
	 * list, which the adapter reads but never modifies.
	 */
	public List<UserInfo> userList;
	// 资源加载
	LayoutInflater mLayoutInflater;
	/**
	 * Button kind markers stored on each icon under the R.string.imm_TAG_Status key; the click
	 * listener compares against them to route a tap.
	 */
	private static final String TAG_AUDIO = "tag_sound";
	private static final String TAG_AUDIO_OUT = "tag_sound_out";
	private static final String TAG_HANDUP = "tag_hand";
	private static final String TAG_SPEAKER = "tag_speaker";
	private static final String TAG_VIDEO = "tag_video";
	private static final String TAG_DESK = "tag_desk";
	private int clickTemp = 0;
	private Meeting_GridView_Dlg meeting_GridView_Dlg;
	/**
	 * Timer for clearing the current tip; setTipText replaces it on each call so a new message
	 * gets a full three seconds.
	 */
	Timer timer = null;
	/**
	 * Shared message area in the dialog that every action writes its feedback into.
	 */
	private TextView tip_message_text;

	public UserListAdapter(Context context, List<UserInfo> userList,
			Meeting_GridView_Dlg meeting_GridView_Dlg) {
		this.meeting_GridView_Dlg = meeting_GridView_Dlg;
		// Looked up on the dialog at construction, so the dialog's content must already hold
		// imm_tip_message_text.
		tip_message_text = (TextView) meeting_GridView_Dlg
				.findViewById(R.id.imm_tip_message_text);
		// The context must be an ActiveMeeting7Activity; any other Context throws
		// ClassCastException here.
		this.mContext = (ActiveMeeting7Activity) context;
		this.userList = userList;
		clickTemp = 0;
		// LayoutInflater.from is static, so calling it through the still unassigned field works.
		this.mLayoutInflater = mLayoutInflater.from(mContext);
	}

	@Override
	public int getCount() {
		return userList.size();
	}

	@Override
	public Object getItem(int position) {
		return userList.get(position);

	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so they are not stable when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh holder is only kept for newly inflated rows; recycled rows swap it for the one
		// stored in the view's tag.
		UserHolder mHolder = new UserHolder();
		if (convertView == null) {
			convertView = mLayoutInflater
					.inflate(R.layout.imm_list_user_item, null);
			mHolder.imgeIcon = (ImageView) convertView
					.findViewById(R.id.imm_userIcon);
			mHolder.tvName = (TextView) convertView
					.findViewById(R.id.imm_userName);
			mHolder.imgeDesk = (ImageView) convertView
					.findViewById(R.id.imm_imageDesk);
			mHolder.imgeHand = (ImageView) convertView
					.findViewById(R.id.imm_imageHand);
			mHolder.imgeAudio = (ImageView) convertView
					.findViewById(R.id.imm_imageAudio);
			mHolder.imgeVideo = (ImageView) convertView
					.findViewById(R.id.imm_imageVideo);
			mHolder.imageSpeaker = (ImageView) convertView
					.findViewById(R.id.imm_imageSpeaker);
			// Kind tags are set only on inflation because a button's role never changes; position
			// tags are rewritten on every bind since recycled views move between rows.
			mHolder.imgeDesk.setTag(R.string.imm_TAG_Status,  UserListAdapter.TAG_DESK);
			mHolder.imgeHand.setTag(R.string.imm_TAG_Status, UserListAdapter.TAG_HANDUP);
			mHolder.imgeAudio.setTag(R.string.imm_TAG_Status, UserListAdapter.TAG_AUDIO);
			mHolder.imgeVideo.setTag(R.string.imm_TAG_Status, UserListAdapter.TAG_VIDEO);
			mHolder.imageSpeaker.setTag(R.string.imm_TAG_Status,  UserListAdapter.TAG_SPEAKER);
			convertView.setTag(mHolder);
		} else {
			mHolder = (UserHolder) convertView.getTag();
		}
		// 资源加载完毕
		if (ActiveMeeting7Activity.m_roomtype == 1) {
			mHolder.imgeVideo.setVisibility(View.GONE);
		}
		UserInfo user;
		try {
			// If the list shrank before the view refreshed, the stale position returns the view
			// unbound; any other lookup failure returns null.
			if (position > getCount() - 1) {
				return convertView;
			}
			user = userList.get(position);
		} catch (Exception ae) {
			ae.printStackTrace();
			return null;
		}
		// 设置名字
		if (user.userID == UserStatus.mMyUserID)

			mHolder.tvName.setText(user.nickName
					+ mContext.getString(R.string.imm_my));
		else
			mHolder.tvName.setText(user.nickName);
		
		// Positions are stored as strings; the listener parses them back with Integer.valueOf.
		mHolder.imgeDesk.setTag(R.string.imm_TAG_Position,
				position + "");
		mHolder.imgeHand.setTag(R.string.imm_TAG_Position,
				position + "");
		mHolder.imgeAudio.setTag(R.string.imm_TAG_Position,
				position + "");
		mHolder.imgeVideo.setTag(R.string.imm_TAG_Position,
				position + "");
		mHolder.imageSpeaker.setTag(R.string.imm_TAG_Position, position
				+ "");

		
		
		// 底部栏 用户图标
		switch (user.type) {
		case 1: // 老师
			mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_teacher);
			break;
		case 3: // 助教
			mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_assistant);
			break;
		default:
			break;
		}

		// Teachers (1) and assistants (3) keep their role icon; everyone else gets an icon from
		// the utpEx device code, and unlisted codes fall to the student icon, e.g. 52 gives the
		// iPad icon and 57 the student one.
		if (user.type != 1
				&& user.type != 3) {
			switch (user.utpEx) {
			case 51:
				mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_iphone);
				break;
			case 52:
				mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_ipad);
				break;
			case 53:
				mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_apad);
				break;
			case 54:
				mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_wphone);
				break;
			case 55:
				mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_zhongduan);
				break;
			case 58:
				mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_mac);
				break;
			case 59:
				mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_tv);
				break;
			case 0:
				mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_wphone);
				break;
			default:
				mHolder.imgeIcon.setBackgroundResource(R.drawable.imm_user_type_student);
				break;
			}
		}
		// Audio image precedence: raised hand without voice cast shows hand-up; any voice cast
		// shows open, so HANDUP plus VOICECAST shows open. Otherwise the own row shows the hand-up
		// prompt when free speaking is off, the user lacks admin control and is not speaker; all
		// else shows closed.
		if ((user.status & UserStatus.ST_HANDUP) == UserStatus.ST_HANDUP
				&& ((user.status & UserStatus.ST_VOICECAST) != UserStatus.ST_VOICECAST)) {
			// 底部栏 用户音频按钮
			mHolder.imgeAudio
					.setImageResource(R.drawable.imm_audio_handup);
		} 
		else if ((user.status & UserStatus.ST_VOICECAST) == UserStatus.ST_VOICECAST) {
			// 底部栏 用户音频按钮
			mHolder.imgeAudio
					.setImageResource(R.drawable.imm_audio_open);
		} else {
			if (UserStatus.bSpeakFreeMode == false
					&& user.userID == UserStatus.mMyUserID && !UserStatus.isAdminControl()
					&& (user.status & UserStatus.ST_SPEAKER) != UserStatus.ST_SPEAKER) {
				mHolder.imgeAudio
						.setImageResource(R.drawable.imm_audio_handup_def);
			} else {
				mHolder.imgeAudio
						.setImageResource(R.drawable.imm_audio_close);
			}
		}
		// 底部栏 主讲按钮
		mHolder.imageSpeaker.setImageResource(R.drawable.imm_speaker_display);

		// The speaker image was reset to the plain one just above because recycled rows may still
		// carry the set image. A speaker teacher or assistant shows it only with
		// ST_ASSIS_RUN_COURSE as well, while other speakers also swap their device icon for the
		// speaker icon.
		if ((user.status & UserStatus.ST_SPEAKER) == UserStatus.ST_SPEAKER) {
			if(user.type == 3 || user.type == 1){
				if ((user.status & UserStatus.ST_ASSIS_RUN_COURSE) == UserStatus.ST_ASSIS_RUN_COURSE) {
					// 底部栏 主讲按钮
					mHolder.imageSpeaker
							.setImageResource(R.drawable.imm_speaker_set);
				}
			}else{
				mHolder.imgeIcon
						.setBackgroundResource(R.drawable.imm_user_type_speaker);
				// 底部栏 主讲按钮
				mHolder.imageSpeaker
						.setImageResource(R.drawable.imm_speaker_set);
			}
		}

		// 底部栏 用户视频按钮
		if (UserStatus.bAdminMode) { // admin mode
			// In admin mode the main image follows ST_VIDEOCAST and isShowing; the capture scan
			// below can still turn it to open.
			if ((user.status & UserStatus.ST_VIDEOCAST) == UserStatus.ST_VIDEOCAST) {
				if (user.isShowing)
					mHolder.imgeVideo
							.setImageResource(R.drawable.imm_video_open);
				else
					mHolder.imgeVideo
							.setImageResource(R.drawable.imm_video_close);
				mHolder.imgeVideo.setOnClickListener(listener);
			} else {
				mHolder.imgeVideo
						.setImageResource(R.drawable.imm_video_close);
				mHolder.imgeVideo.setOnClickListener(listener);
			}
			try {
				if (user.getCapArray() != null
						&& user.getCapArray().size() > 1) {
					// Starts at index 1, so only captures after the first can switch the icon to
					// open; the first showing one is enough.
					for (int i = 1; i < user.getCapArray().size(); i++) {
						if (user.getCapArray().get(i).isShowing() == true) {
							mHolder.imgeVideo
									.setImageResource(R.drawable.imm_video_open);
							break;
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			// Outside admin mode the view-style images are used, and only users with
			// ST_HAVE_CAMERA can show the checked state.
			if ((user.status & UserStatus.ST_HAVE_CAMERA) == UserStatus.ST_HAVE_CAMERA) {
				if (user.isShowing) {
					mHolder.imgeVideo
							.setImageResource(R.drawable.imm_video_view_checked);
				} else {
					mHolder.imgeVideo
							.setImageResource(R.drawable.imm_video_view);
				}
				mHolder.imgeVideo.setOnClickListener(listener);
			} else {
				mHolder.imgeVideo
						.setImageResource(R.drawable.imm_video_view);
				mHolder.imgeVideo.setOnClickListener(listener);
			}
		}
		// The own row ignores the status-based choice above and follows m_ShowMyVideoCloseBtn
		// instead.
		if (user.userID == UserStatus.mMyUserID) {
			// 底部栏 用户视频按钮
			if (UserStatus.bAdminMode) {
				if (ActiveMeeting7Activity.m_ShowMyVideoCloseBtn)
					mHolder.imgeVideo
							.setImageResource(R.drawable.imm_video_open);
				else
					mHolder.imgeVideo
							.setImageResource(R.drawable.imm_video_close);
			} else {
				if (ActiveMeeting7Activity.m_ShowMyVideoCloseBtn)
					mHolder.imgeVideo
							.setImageResource(R.drawable.imm_video_view_checked);
				else
					mHolder.imgeVideo
							.setImageResource(R.drawable.imm_video_view);
			}
		}
		// The same listener instance serves every row; the tags set above tell it which user and
		// button were tapped.
		mHolder.imageSpeaker.setOnClickListener(listener);
		mHolder.imgeAudio.setOnClickListener(listener);
		mHolder.imgeVideo.setOnClickListener(listener);
		return convertView;
	}

	// 按钮响应
	OnClickListener listener = new OnClickListener() {
		// Both tags must be present, since the position is parsed and the kind compared without
		// checks; the position indexes userList as it is at click time.
		public void onClick(View v) {
			int tag = Integer.valueOf((String)v.getTag(R.string.imm_TAG_Position));
			String tagStatus = (String)v.getTag(R.string.imm_TAG_Status);
			UserInfo userItem = userList.get(tag);
			if (tagStatus.equals(UserListAdapter.TAG_VIDEO)) { // 视频按钮
				// Video taps do nothing in room type 1. Type 15 users get a tip that they cannot
				// be controlled, and type 9 users are ignored silently.
				if (ActiveMeeting7Activity.m_roomtype == 1)
					return;
				if (userItem.type == 15) {
					setTipText(mContext
							.getString(R.string.imm_can_not_set_meet_control));
					return;
				}
				if (userItem.type == 9) {
					return;
				}
				// 其他人
				if (userItem.userID != UserStatus.mMyUserID) {
					// For another user's row the video toggle goes to SetAdminMode when the local
					// user controls an admin-mode meeting, when admin mode is on and the user is
					// casting video, or outside admin mode when the user has a camera; otherwise
					// nothing happens.
					if (UserStatus.isAdminControl() && UserStatus.bAdminMode) {//admin
						SetAdminMode(userItem, tag);
					} else if (UserStatus.bAdminMode
							&& ((userItem.status & UserStatus.ST_VIDEOCAST) != 0)) {
						SetAdminMode(userItem, tag);
					}else if(UserStatus.bAdminMode == false
							&& ((userItem.status & UserStatus.ST_HAVE_CAMERA) != 0)){
						SetAdminMode(userItem, tag);
					}
				} else {// 我
					// Only a controller or the speaker may toggle their own video. The tip is
					// chosen from the bottom checkbox before it flips. In admin mode the main
					// capture cast is then set, off if the close button is shown, and message 1064
					// is posted to the activity's handler.
					if (UserStatus.isAdminControl() || UserStatus.bSpeaker) {
						if (mContext.check_video_bottom.isChecked() == false) {
							setTipText(userItem.nickName
									+ mContext
											.getString(R.string.imm_att_video_open));
						} else {
							setTipText(userItem.nickName
									+ mContext
											.getString(R.string.imm_att_video_close));
						}
						mContext.check_video_bottom
								.setChecked(!mContext.check_video_bottom
										.isChecked());
						if (UserStatus.bAdminMode == true) {
							if(ActiveMeeting7Activity.m_ShowMyVideoCloseBtn)
								mContext.nativeCastUserVideo(userItem.userID,
									userItem.getUos().mainVidCap, false);
							else
								mContext.nativeCastUserVideo(userItem.userID,
									userItem.getUos().mainVidCap, true);
							Message message = AppMessage.GetMessage(
									ActiveMeeting7Activity.mHandler,
									1064);
							ActiveMeeting7Activity.mHandler
									.sendMessage(message);
						}
					} else {
						return;
					}
				}

			} else if (tagStatus.equals(UserListAdapter.TAG_AUDIO)) { // 音频按钮
				// Type 9 users ignore audio taps just as they ignore video taps.
				if (userItem.type == 9) {
					return;
				} else {
					setAudio(userItem, tag);
				}

			} else if (tagStatus.equals(UserListAdapter.TAG_SPEAKER)) { // 设为主讲标志
				if (userItem.type == 15) {
					setTipText(mContext
							.getString(R.string.imm_can_not_set_meet_control));
					return;
				}
				// Non-controllers get no feedback here; setSpeaker itself also checks control for
				// ordinary users.
				if (UserStatus.isAdminControl()) {
					setSpeaker(userItem, tag);
				}
			}
		}
	};

	/**
	 * Routes a speaker tap by the target's type; temp is not used. Helper scans look only at the
	 * first five list entries: len is the list size when it is five or fewer, otherwise 5.
	 */
	public void setSpeaker(UserInfo user, int temp) {
		int len = 5;
		if(userList.size() <= 5)
			len = userList.size();
		// A teacher row is only actionable for the local teacher; tapping another teacher shows a
		// tip and stops.
		if (user.type == 1) {
			if (user.userID == UserStatus.mMyUserID) {
				// A teacher who is speaker without run-course rights gives run-course back: the
				// first assistant holding it among the first five entries loses voice (and video
				// in room type 0), then the power is recalled. A speaker with run-course rights
				// changes nothing.
				if ((user.status & UserStatus.ST_SPEAKER) != 0) {
					if((user.status & UserStatus.ST_ASSIS_RUN_COURSE) == 0){
						UserInfo users;
						for(int i =0;i < len;i ++){
							users = userList.get(i);
							if(users.type == 3){
								if((users.status & UserStatus.ST_ASSIS_RUN_COURSE) != 0){
									mContext.nativeCastUserVoice(users.userID, false);
									if (ActiveMeeting7Activity.m_roomtype == 0) {
										mContext.nativeCastUserVideo(users.userID, 0, false);
									}
									break;
								}
							}
						}
						ActiveMeeting7Activity
							.nativeSetCGlobal_RecallPower(UserStatus.ST_ASSIS_RUN_COURSE);
						return;
					}
				} else {
					// A non-speaker teacher takes over: the current non-teacher/assistant speaker
					// loses voice and video, the speaker role is recalled and run-course power
					// withdrawn.
					recycleSpeakerVideoAudio(false);
					ActiveMeeting7Activity
							.nativeSetCGlobal_RecallSpeaker(0);
					ActiveMeeting7Activity
					.nativeSetCGlobal_RecallPower(UserStatus.ST_ASSIS_RUN_COURSE);
				}
			} else {
				setTipText(mContext
						.getString(R.string.imm_noset_speaker_teacher3));
				return;
			}
		} else if (user.type == 3) {
			// An assistant on their own row only reclaims the floor when bRun_course is set and
			// they are not yet speaker.
			if (user.userID == UserStatus.mMyUserID) {
				if (UserStatus.bRun_course
						&& (user.status & UserStatus.ST_SPEAKER) == 0) {
					recycleSpeakerVideoAudio(false);
					ActiveMeeting7Activity
							.nativeSetCGlobal_RecallSpeaker(0);
				}
			} else if ((user.status & UserStatus.ST_SPEAKER) == 0) {
				recycleSpeakerVideoAudio(false);
				ActiveMeeting7Activity
						.nativeSetCGlobal_RecallSpeaker(0);
				ActiveMeeting7Activity.nativeSetCGlobal_SetAssPower(
						user.userID, UserStatus.ST_ASSIS_RUN_COURSE, true);
				mContext.nativeCastUserVoice(user.userID, true);
			} else if((user.status & UserStatus.ST_ASSIS_RUN_COURSE) == 0){
				ActiveMeeting7Activity.nativeSetCGlobal_SetAssPower(
						user.userID, UserStatus.ST_ASSIS_RUN_COURSE, true);
				mContext.nativeCastUserVoice(user.userID, true);
			} else {
				mContext.nativeCastUserVoice(user.userID, false);
				ActiveMeeting7Activity
				.nativeSetCGlobal_RecallPower(UserStatus.ST_ASSIS_RUN_COURSE);
			//取消主讲助教权限
			}

		} else {
			// Ordinary users may be made speaker only by a controller; the null check comes after
			// user.type has already been read.
			if (UserStatus.isAdminControl()) {
				if(user == null)
					return;
				// Setting a speaker first silences any current speaker among the first five,
				// teachers and assistants included, then grants the status and voice, plus video
				// when room type is 0 in admin mode.
				if ((user.status & UserStatus.ST_SPEAKER) == 0) {
					recycleSpeakerVideoAudio(true);
					ActiveMeeting7Activity
							.nativeUserStatus(user.userID,
									UserStatus.ST_SPEAKER, true);
					mContext.nativeCastUserVoice(user.userID, true);
					if (ActiveMeeting7Activity.m_roomtype == 0
							&& UserStatus.bAdminMode == true)
						mContext.nativeCastUserVideo(user.userID, 0,
								true);
					setTipText(mContext
							.getString(R.string.imm_set_speaker_success1)
							+ " "
							+ user.nickName
							+ " "
							+ mContext
									.getString(R.string.imm_set_speaker_success2));
				} else {
					// Removing the speaker recalls the role globally and then cuts their voice,
					// and video on channel 0 in room type 0.
					ActiveMeeting7Activity
							.nativeSetCGlobal_RecallSpeaker(0);
					mContext.nativeCastUserVoice(user.userID, false);
					if (ActiveMeeting7Activity.m_roomtype == 0)
						mContext.nativeCastUserVideo(user.userID, 0,
								false);
					setTipText(mContext
							.getString(R.string.imm_off_set_speaker_success1)
							+ user.nickName
							+ mContext
									.getString(R.string.imm_off_set_speaker_success2));
				}
			} else {
				setTipText(mContext
						.getString(R.string.imm_only_compere_set_speaker));
			}
			return;
		}
	}

	/**
	 * Branches are tried in order and the first match wins, so a status combination is handled by
	 * the earliest test that fits. temp is not used.
	 */
	public void setAudio(UserInfo userItem, int temp) {
		if ((UserStatus.isAdminControl() == false
				&& (userItem.status & UserStatus.ST_SPEAKER) != UserStatus.ST_SPEAKER && UserStatus.bSpeakFreeMode == false)) {// 没有上麦的时候申请上麦,申请上或下麦
			// Without control, free speaking off and the target not speaker, only the own row
			// acts: it toggles the hand-raise request, with all_menu_electronic_hands true when no
			// hand was raised yet. Other rows do nothing.
			if (userItem.userID == UserStatus.mMyUserID) {
				if (((userItem.status & UserStatus.ST_HANDUP) != UserStatus.ST_HANDUP)) {
					setTipText(mContext
							.getString(R.string.imm_tv_wait_admin_agreewith_speak));
					mContext.all_menu_electronic_hands = true;
				} else {
					setTipText(mContext
							.getString(R.string.imm_tv_electronic_hands_cancle_request));
					mContext.all_menu_electronic_hands = false;
				}
				mContext.SetVoiceSpeak();
			}
		}
		else if (userItem.userID == UserStatus.mMyUserID
				&& ((userItem.status & UserStatus.ST_SPEAKER) == UserStatus.ST_SPEAKER)) {
			// An own speaker row toggles its voice; the tip is chosen from the current VOICECAST
			// bit before SetVoiceSpeak runs.
			if ((userItem.status & UserStatus.ST_VOICECAST) != 0) {
				setTipText(userItem.nickName
						+ mContext
								.getString(R.string.imm_att_voice_close));
			} else {
				setTipText(userItem.nickName
						+ mContext
								.getString(R.string.imm_att_voice_open));
			}
			mContext.SetVoiceSpeak();
		} else if (userItem.userID == UserStatus.mMyUserID
				&& (userItem.status & UserStatus.ST_VOICECAST) != 0) {
			setTipText(userItem.nickName
					+ mContext.getString(R.string.imm_att_voice_close));
			mContext.SetVoiceSpeak();
		} else if (userItem.userID == UserStatus.mMyUserID
				&& (userItem.status & UserStatus.ST_VOICECAST) == 0
				&& UserStatus.isAdminControl() == true) {
			setTipText(userItem.nickName
					+ mContext.getString(R.string.imm_att_voice_open));
			mContext.SetVoiceSpeak();
		}  else if (userItem.userID == UserStatus.mMyUserID
				&& (userItem.status & UserStatus.ST_VOICECAST) == 0
				&& UserStatus.isAdminControl() == false
				&& UserStatus.bSpeakFreeMode == false) {
			if((userItem.status & UserStatus.ST_SPEAKER) != 0 || (userItem.status & UserStatus.ST_HANDUP) != 0) {
				if((userItem.status & UserStatus.ST_HANDUP) != 0) {
					setTipText(mContext
							.getString(R.string.imm_tv_wait_admin_agreewith_speak));
				}else {
					setTipText(userItem.nickName
							+ mContext
									.getString(R.string.imm_att_voice_open));
					mContext.SetVoiceSpeak();
				}
			}else {
				setTipText(userItem.nickName
						+ mContext
								.getString(R.string.imm_please_at_main_checked_btn_speaker));
				mContext.all_menu_electronic_hands = false;
				mContext.SetVoiceSpeak();
			}
		} else if (userItem.userID == UserStatus.mMyUserID
				&& (userItem.status & UserStatus.ST_VOICECAST) == 0
				&& UserStatus.isAdminControl() == false
				&& UserStatus.bAdminMode == true
				&& UserStatus.bSpeakFreeMode == true) {
			if ((userItem.status & UserStatus.ST_VOICECAST) == 0) {
				setTipText(userItem.nickName
						+ mContext
								.getString(R.string.imm_att_voice_open));
				mContext.SetVoiceSpeak();
			} else {
				setTipText(userItem.nickName
						+ mContext
								.getString(R.string.imm_att_voice_open));
				mContext.SetVoiceSpeak();
			}
		} else if (userItem.userID == UserStatus.mMyUserID
				&& UserStatus.isAdminControl() == false
				&& UserStatus.bSpeakFreeMode == true) {
			if ((userItem.status & UserStatus.ST_VOICECAST) == 0) {
				setTipText(userItem.nickName
						+ mContext
								.getString(R.string.imm_att_voice_open));
				mContext.SetVoiceSpeak();
			} else {
				setTipText(userItem.nickName
						+ mContext
								.getString(R.string.imm_att_voice_close));
				mContext.SetVoiceSpeak();
			}
		} else if (UserStatus.isAdminControl()) {
			if ((userItem.status & UserStatus.ST_VOICECAST) != 0) {
				setTipText(userItem.nickName
						+ mContext
								.getString(R.string.imm_att_voice_close));
				mContext.nativeCastUserVoice(userItem.userID, false);
			}  else {
				if((userItem.status & UserStatus.ST_HANDUP) != 0) {
					ActiveMeeting7Activity
					.nativeUserStatus(userItem.userID, UserStatus.ST_HANDUP,
							false);
				}
				setTipText(userItem.nickName
						+ mContext
								.getString(R.string.imm_att_voice_open));
				mContext.nativeCastUserVoice(userItem.userID, true);
			}
		}else {
			setTipText(mContext
					.getString(R.string.imm_only_compere_open_or_close_voice));
		}
	}

	/**
	 * Chooses video channels by capture count. With more than two captures on row 0, each capture
	 * from index 1 is toggled. On other rows, or with exactly two, only the main capture is
	 * toggled; fewer uses channel 0. SetCastUserVideo takes over when it returns true; otherwise
	 * the capture is opened or closed locally. temp is the tapped row position.
	 */
	public void SetAdminMode(UserInfo user, int temp) {
		if (user.getCapCount() > 2) {
			if (temp == 0) {
				for (int i = 1; i < user.getCapCount(); i++) {
					if (SetCastUserVideo(user, user.userID,
							user.getCapArray().get(i).getChannel(),
							true))
						continue;
					ActiveMeeting7Activity.nativeOpenCloseVideo(
							user.userID, user.getCapArray().get(i)
									.getChannel());
					if (user.isShowing) {
						setTipText(user.nickName
								+ mContext
										.getString(R.string.imm_att_video_close));
					} else {
						setTipText(user.nickName
								+ mContext
										.getString(R.string.imm_att_video_open));
					}
				}
			} else {
				if(SetCastUserVideo(user, user.userID, user.getUos().mainVidCap, true))
					return;
				// Main capture channel from the user's options, used when the broadcast path did
				// not take over.
				int cannel = user.getUos().mainVidCap;
				ActiveMeeting7Activity.nativeOpenCloseVideo(user.userID, cannel);
				if (user.isShowing) {
					setTipText(user.nickName
							+ mContext
									.getString(R.string.imm_att_video_close));
				} else {
					setTipText(user.nickName
							+ mContext
									.getString(R.string.imm_att_video_open));
				}
				Log.i("meetinggridview", "user.userID=" + user.userID
						+ "   cannel=" + cannel);
			}
		} else if (user.getCapCount() == 2) {
			int cannel = user.getUos().mainVidCap;
			if(SetCastUserVideo(user, user.userID, cannel, true))
				return;
			ActiveMeeting7Activity.nativeOpenCloseVideo(user.userID, cannel);
			if (user.isShowing) {
				setTipText(user.nickName
						+ mContext.getString(R.string.imm_att_video_close));
			} else {
				setTipText(user.nickName
						+ mContext.getString(R.string.imm_att_video_open));
			}
		} else {
			// With fewer than two captures, broadcast toggling follows ST_VIDEOCAST instead of a
			// capture's isShowing.
			if(SetCastUserVideo(user, user.userID, 0, false))
				return;
			ActiveMeeting7Activity.nativeOpenCloseVideo(user.userID, 0);
			if (user.isShowing) {
				setTipText(user.nickName
						+ mContext.getString(R.string.imm_att_video_close));
			} else {
				setTipText(user.nickName
						+ mContext.getString(R.string.imm_att_video_open));
			}
		}
	}

	/**
	 * Only in room type 0, admin mode, with admin control, does the tap toggle the meeting-wide
	 * video cast; it then returns true so the caller skips local open/close. Otherwise it does
	 * nothing and returns false.
	 */
	public boolean SetCastUserVideo(UserInfo user, int userID, int Channel,
			boolean Broadcast) {
		if (ActiveMeeting7Activity.m_roomtype == 0
				&& UserStatus.bAdminMode == true
				&& UserStatus.isAdminControl()) {
			if (Broadcast == true) {// 广播这个人
				// Every capture whose channel equals Channel is flipped: a showing one is stopped,
				// a hidden one cast.
				for (int i = 0; i < user.getCapArray().size(); i++) {
					if (user.getCapArray().get(i).getChannel() == Channel) {
						// Showing state is read from user.uos.arrVidCap at the same index i found
						// in getCapArray.
						if (user.uos.arrVidCap.get(i).isShowing())
							mContext.nativeCastUserVideo(userID,
									Channel, false);
						else
							mContext.nativeCastUserVideo(userID,
									Channel, true);
					}
				}
			} else {
				if ((user.status & UserStatus.ST_VIDEOCAST) != 0)
					mContext.nativeCastUserVideo(userID, Channel, false);
				else
					mContext.nativeCastUserVideo(userID, Channel, true);
			}
			return true;
		}
		return false;
	}

	// 内部类声明
	public static final class UserHolder {
		/**
		 * Row views found once at inflation and reused through convertView's tag.
		 */
		ImageView imgeIcon;
		TextView tvName;
		ImageView imgeDesk, imgeHand, imgeAudio;
		ImageView imgeVideo;
		ImageView imageSpeaker;
	}

	@Override
	public void notifyDataSetChanged() {
		// Exceptions thrown while observers refresh are printed and swallowed, so the caller
		// continues.
		try {
			super.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Shows s and restarts the three-second clear, cancelling any earlier timer. The Timer fires
	 * on its own thread, so it only posts what=1 to timerHandler, which clears the text on the
	 * handler's thread.
	 */
	public void setTipText(String s) {
		tip_message_text.setText(s);
		if(timer != null){
			timer.cancel();
		}
		timer = new Timer();
		TimerTask task = new TimerTask() {
			@Override
			public void run() {
				Message m = new Message();
				m.what = 1;
				timerHandler.sendMessage(m);
			}
		};
		timer.schedule(task, 3000);
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that builds the adapter, so the
	 * clear runs on that thread.
	 */
	Handler timerHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Empties the tip, then drops the finished timer so the next setTipText starts
				// from null.
				tip_message_text.setText("");
				if(timer != null){
					timer.cancel();
					timer = null;
				}
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
	/**
	 * Silences the first speaker among the first five entries: voice off, and video channel 0 off
	 * in room type 0. With false, teacher and assistant speakers are skipped. At most one user is
	 * affected, since the loop stops at the first match.
	 */
	public void recycleSpeakerVideoAudio(boolean bRecycleTeacherAss){
		int len = 5;
		if(userList.size() <= 5)
			len = userList.size();
		UserInfo user;
		for(int i =0;i < len;i ++){
			user = userList.get(i);
			if((user.status & UserStatus.ST_SPEAKER) != 0){
				if(bRecycleTeacherAss == false){
					if(user.type == 1 || user.type == 3)
						continue;
				}
				mContext.nativeCastUserVoice(user.userID, false);
				if (ActiveMeeting7Activity.m_roomtype == 0)
					mContext.nativeCastUserVideo(user.userID, 0, false);
				break;
			}
		}
	}
}
