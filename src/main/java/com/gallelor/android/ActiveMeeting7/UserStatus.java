/*
 * Keeps the local user's meeting permissions and media state in static flags, and turns incoming
 * room and user status packets into those flags and into messages for the activity's handler. The
 * byte-array overloads read little-endian ints and pass them to the int overloads; status for the
 * local user goes on to OnSetMyStatus. Most update paths end by asking the whiteboard surface to
 * recheck permissions. Outgoing changes go through ChangeMyStatus, which calls the native layer
 * first and then updates the shared user list, posting a refresh message only when the list
 * reports a change.
 */
package com.gallelor.android.ActiveMeeting7;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import cn.com.lanrator.utils.AppMessage;

/**
 * All state fields except mContext are static, so every instance reads and writes the same flags.
 */
public class UserStatus {
	public static boolean bIsAdmin;
	public static boolean bIsAssistant;
	private ActiveMeeting7Activity mContext;
	public static boolean bStartVoice;

	public static boolean bStartVideo;
	public static boolean bSpeaker;
	public static boolean bCanUseWb;
	public static boolean bBanText;
	public static boolean bCanplayerVoice = true;// 是否可以播放声音
	public static boolean bAllowRec;
	public static boolean bAdminMode;
	public static boolean bSpeakFreeMode = true;
	public static boolean bApplaud;
	public static boolean bHandup;
	public static boolean bHaveCamera;
	public static boolean bRun_course;
	public static boolean bH265Camera = false;

	public static int mMyUserID;

	public static UserList.UserInfo mMyuser = null;

	// 状态组
	public static int ST_RCV_STU_2_NORMAL = (1 << 17);
	public static int ST_GET_UHOST = (1 << 16);
	public static int ST_GET_COLLECTION = (1 << 15);
	public static int ST_GET_FRIENDLIST = (1 << 14);
	public static int ST_GET_GROUPLIST = (1 << 13);
	public static int ST_GET_MSG = (1 << 12);

	public static int ST_GET_DEPT_INFO = (1 << 17);
	public static int ST_GET_ALL_DEPT_USER = (1 << 18);

	public static int ST_ASSIS_CONTROL_STU = (1 << 16);
	public static int ST_ASSIS_RUN_COURSE = (1 << 15);
	public static int ST_ASSIS_SCREEN_CAST = (1 << 14);
	public static int ST_ASSIS_AUDIO_CONTROL = (1 << 13);
	public static int ST_ASSIS_VIDEO_CONTROL = (1 << 12);

	public static int ST_ALWREC = (1 << 10);
	public static int ST_LOCK = (1 << 9);
	public static int ST_MOVIECAST = (1 << 8);
	public static int ST_WEBCAST = (1 << 7);
	public static int ST_SCREENCAST = (1 << 6);
	public static int ST_VIDEOCAST = (1 << 3);
	public static int ST_VOICECAST = (1 << 2);
	public static int ST_LOGINCLS = (1 << 1);
	public static int ST_LOGINSRV = (1 << 0);
	public static int ST_EWBCAST = (1 << 4);
	public static int ST_HANDUP = (1 << 5);

	public static int ST_SPEAKER = (1 << 20);
	public static int ST_HAVE_PAN = (1 << 21);
	public static int ST_BANTEXT = (1 << 22);
	public static int ST_HAVE_CAMERA = (1 << 23);
	public static int ST_PHONE = (1 << 24);
	public static int ST_APPLAUD = (1 << 25);
	public static int ST_SMILE = (1 << 26);
	public static int ST_BANSENDFILE = (1 << 27);
	public static int ST_BANP2P = (1 << 28);
	public static int ST_BAN_PLAYVOC = (1 << 29);
	public static int ST_WB = (1 << 11);

	/**
	 * Compared with the mode field of a room status packet, not used as bit masks.
	 */
	public static int TUT_ADMIN_MODE = 20;
	public static int TUT_SPEAKFREE_MODE = 39;

	public static boolean isAdminControl() {
		return bIsAdmin || bIsAssistant;
	}

	private static final String TAG_USERSTATUS = "UserStatus";

	/**
	 * The context must be an ActiveMeeting7Activity or the cast throws. Every static flag except
	 * bCanplayerVoice is reset here, so creating an instance discards any earlier state.
	 */
	public UserStatus(Context context) {
		mContext = (ActiveMeeting7Activity) context;
		bStartVoice = false;
		bCanUseWb = false;
		bHaveCamera = false;
		bSpeaker = false;
		bBanText = false;
		bApplaud = false;
		bHandup = false;
		bAllowRec = false;
		bStartVideo = false;
		bAdminMode = false;
		bSpeakFreeMode = true; // 初始为自由发言
		mMyUserID = 0;
		mMyuser = null;
		bIsAdmin = false;
		bIsAssistant = false;
		bRun_course = false;
		bH265Camera = false;

	}

	/**
	 * Layout is mode in bytes 0 to 3 and value in bytes 4 to 7, both little-endian; packets
	 * shorter than 8 bytes are dropped. For example, bytes 14 00 00 00 01 00 00 00 give mode 20
	 * and value 1, which turns admin mode on.
	 */
	void OnSetRoomStatus(byte[] buffer, int length) {
		int mode, value;
		if (length < 4)
			return;
		byte[] b = new byte[4];
		System.arraycopy(buffer, 0, b, 0, 4);
		mode = UDPServer.toIntegerLE(b);
		if (length < 8)
			return;
		System.arraycopy(buffer, 0 + 4, b, 0, 4);
		value = UDPServer.toIntegerLE(b);

		if (length >= 12)
			System.arraycopy(buffer, 0 + 8, b, 0, 4);

		OnSetRoomStatus(mode, value);
	}

	void OnSetRoomStatus(int mode, int value) {
		if (mode == TUT_ADMIN_MODE) {
			// Admin mode only accepts 0 or 1; any other value leaves the mode unchanged.
			if (value == 0 || value == 1) {
				boolean bNewMode = (value == 0) ? false : true;
				// Messages are posted only when the mode actually flips, so repeated packets with
				// the same value are silent.
				if (bAdminMode != bNewMode) {
					bAdminMode = bNewMode;

					if (bAdminMode) {
						ActiveMeeting7Activity.m_firstIsAdmin = true;
						// Entering admin mode also revokes whiteboard use.
						bCanUseWb = false;
						Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
								1047);
						ActiveMeeting7Activity.mHandler.sendMessage(msg);
					} else {
						Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
								1048);
						ActiveMeeting7Activity.mHandler.sendMessage(msg);
					}
				}
			}
		}
		if (mode == TUT_SPEAKFREE_MODE) {
			// Any value other than 1 counts as leaving speak-free mode.
			boolean bNewSpeakFree = (value == 1) ? true : false;

			if (bSpeakFreeMode == bNewSpeakFree) {
				// 无变化
			} else {
				bSpeakFreeMode = (value == 1) ? true : false;
				if (bSpeakFreeMode) {
					Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
							1049);
					ActiveMeeting7Activity.mHandler.sendMessage(msg);
				} else {
					Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
							1050);
					ActiveMeeting7Activity.mHandler.sendMessage(msg);
				}
			}
		}
		// Runs for every mode, including unrecognised ones and unchanged values.
		ActiveMeeting7Activity.surfaceEwb.notifyPermissionChange();
	}

	/**
	 * Layout is user id in bytes 0 to 3, status mask in bytes 4 to 7, and a one-byte value at byte
	 * 8. When the video bit is set, bytes 9 to 12 hold a device id and bytes 13 to 16 hold width
	 * and height as two shorts.
	 */
	void OnSetUserStatus(byte[] buffer, int length) {
		int userid, status;
		if (length < 8)
			return;
		byte[] b = new byte[4];
		System.arraycopy(buffer, 0, b, 0, 4);
		userid = UDPServer.toIntegerLE(b);
		System.arraycopy(buffer, 0 + 4, b, 0, 4);
		status = UDPServer.toIntegerLE(b);

		// At least 9 bytes are needed so that buffer[8] is in range.
		if (8 >= length)
			return;
		// The byte is signed, so 0xFF becomes -1 and reads as neither 0 nor 1 below.
		int value = buffer[8];
		if (userid == mMyUserID) {
			try {
				if ((status & ST_VIDEOCAST) != 0 && length >= 13) {
					System.arraycopy(buffer, 9, b, 0, 4);
					int deviceID = UDPServer.toIntegerLE(b);
					if (length >= 17) {
						System.arraycopy(buffer, 13, b, 0, 2);
						short width = UDPServer.toShort(b);
						System.arraycopy(buffer, 15, b, 0, 2);
						short height = UDPServer.toShort(b);

						if (ActiveMeeting7Activity.vidEncWnd2 != null
								&& ActiveMeeting7Activity.vidEncWnd2
										.ChangeEncode(width)) {
							ActiveMeeting7Activity.vidEncWnd2.AgainCompress();
						}
					}
				}
			} catch (Exception e) {
			}
			// The encoder is adjusted before the local flags change.
			OnSetMyStatus(status, value);
		}

		// Sent for any user whose mask has the speaker bit, whatever the value is.
		if ((status & ST_SPEAKER) != 0) {

			Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
					1045);
			ActiveMeeting7Activity.mHandler.sendMessage(msg);
		}

		// Every packet that gets this far ends with a message carrying the user id, the mask and
		// the value.
		Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
				1056, Integer.valueOf(userid), status, value);
		ActiveMeeting7Activity.mHandler.sendMessage(msg);
	}

	/**
	 * Each set bit is handled on its own with the same value, so one call can change several
	 * flags. For example, status ST_WB | ST_ALWREC with value 1 sets both bCanUseWb and bAllowRec
	 * to true. Value 1 means on, except for ST_BAN_PLAYVOC, where value 0 allows playback.
	 */
	void OnSetMyStatus(int status, int value) {

		if ((status & ST_VOICECAST) != 0) {

			if (value == 1) {
				Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
						1022);
				ActiveMeeting7Activity.mHandler.sendMessage(msg);
			} else {
				Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
						1025);
				ActiveMeeting7Activity.mHandler.sendMessage(msg);
			}
		}
		if ((status & ST_BAN_PLAYVOC) != 0) {
			bCanplayerVoice = (value == 0) ? true : false;
			Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
					2005);
			ActiveMeeting7Activity.mHandler.sendMessage(msg);
		}
		if ((status & ST_WB) != 0) {
			bCanUseWb = (value == 1) ? true : false;
		}
		if ((status & ST_ALWREC) != 0) {
			bAllowRec = (value == 1) ? true : false;
		}
		if ((status & ST_BANTEXT) != 0) {
			bBanText = (value == 1) ? true : false;
			Log.d(TAG_USERSTATUS, "On Set My Status bBanText = " + bBanText);

		}
		if ((status & ST_VIDEOCAST) != 0) {
			bStartVideo = (value == 1) ? true : false;
			Log.d(TAG_USERSTATUS, "On Set My Status bStartVideo = "
					+ bStartVideo);

			if (bStartVideo) {

				Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
						1043);
				ActiveMeeting7Activity.mHandler.sendMessage(msg);
			} else {

				Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
						1044);
				ActiveMeeting7Activity.mHandler.sendMessage(msg);
			}
		}
		if ((status & ST_SPEAKER) != 0) {
			bSpeaker = (value == 1) ? true : false;

			if (bSpeaker == true) {
				Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
						1045);
				ActiveMeeting7Activity.mHandler.sendMessage(msg);
			} else {
				Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
						1046);
				ActiveMeeting7Activity.mHandler.sendMessage(msg);
			}

		}
		if ((status & ST_ASSIS_RUN_COURSE) != 0) {
			bRun_course = (value == 1) ? true : false;
		}
		ActiveMeeting7Activity.surfaceEwb.notifyPermissionChange();
	}

	/**
	 * The native layer is told first. The refresh message depends on whether the user list reports
	 * the change as new.
	 */
	void ChangeMyStatus(int flag, int value) {
		ActiveMeeting7Activity.nativeChangeStatus(flag, value);
		if (ActiveMeeting7Activity.mUserList.onSetStatus(mMyUserID, flag, value)) {
			Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
					1059);
			ActiveMeeting7Activity.mHandler.sendMessage(msg);
		}
	}

	void SetStartVoice(int flag, boolean changeMyStatus) {
		// Returns early when the requested state already holds, so nothing is sent twice. Only
		// flag 1 means on.
		if (bStartVoice == (flag == 1 ? true : false))
			return;
		bStartVoice = (flag == 1) ? true : false;
		if (changeMyStatus)
			ChangeMyStatus(ST_VOICECAST, flag);
		else {
			mContext.nativeCastVoice(ST_VOICECAST, flag);
			if (ActiveMeeting7Activity.mUserList.onSetStatus(mMyUserID,
					ST_VOICECAST, flag)) {
				Message msg = AppMessage.GetMessage(ActiveMeeting7Activity.mHandler,
						1059);
				ActiveMeeting7Activity.mHandler.sendMessage(msg);
			}
		}

	}

	/**
	 * The local flag is set before the change is sent, whatever the native call does.
	 */
	void SetHaveCamera(int flag) {
		bHaveCamera = (flag == 1) ? true : false;
		ChangeMyStatus(ST_HAVE_CAMERA, flag);
	}

	void SetHandup(int flag) {
		bHandup = (flag == 1) ? true : false;
		ChangeMyStatus(ST_HANDUP, flag);
	}

	void setApplaud(int flag) {
		bApplaud = (flag == 1) ? true : false;
		ChangeMyStatus(ST_APPLAUD, flag);
	}

}
