/*
 * Keeps the meeting's participants in a map keyed by user ID and turns server packets into user
 * records. onGetUserListData, onUserLogin, onUserLogout and onUserOtherStatus read buffers of
 * 4-byte integers decoded by UDPServer.toIntegerLE into UserInfo or UserOtherStatus objects.
 * addUser then files a user under its ID after giving it a collection group, and onSetStatus flips
 * status bits on stored users. Many steps also write static fields of UserStatus and
 * ActiveMeeting7Activity or post messages to the activity's handler, so the list only works inside
 * that activity.
 */
package com.gallelor.android.ActiveMeeting7;

import android.content.Context;
import android.os.Message;

import cn.com.lanrator.utils.AppMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 针对服务器反馈过来的数据进行确认
 */
public class UserList {

	private static final String TAG = "UserList";

	// PC端
	public static final int USER_EX_TYPE_PC = 0;
	/**
	 * Shares the value 0 with USER_EX_TYPE_PC, so a stored value cannot tell the two apart.
	 */
	public static final int USER_EX_TYPE_GK_H323 = USER_EX_TYPE_PC;
	public static final int USER_EX_TYPE_GK_SIP = 6;

	public static final int USER_TYPE_TEACHER = 1;
	public static final int USER_TYPE_STUDENT = 2;
	public static final int USER_TYPE_ASSISTANT = 3;
	public static final int USER_TYPE_CALLPHONE = 9;

	public static final int USER_TYPE_IPHONE = 11;
	public static final int USER_TYPE_IPAD = 12;
	public static final int USER_TYPE_APHONE = 13;
	public static final int USER_TYPE_APAD = 15;
	public static final int USER_TYPE_WPHONE = 14;
	public static final int USER_TYPE_WPAD = 16;

	public static final int USER_TYPE_MCU = 32;

	public static final int USER_EX_TYPE_EX_SDK = 50;
	public static final int USER_EX_TYPE_EX_IPHONE = 51;
	public static final int USER_EX_TYPE_EX_IPAD = 52;
	public static final int USER_EX_TYPE_EX_ANDROID = 53;
	public static final int USER_EX_TYPE_EX_WINPHONE = 54;
	public static final int USER_EX_TYPE_EX_HARDWARE = 55;
	public static final int USER_EX_TYPE_EX_ONLINE = 56;
	public static final int USER_EX_TYPE_EX_TELEPRESENCE = 57;
	public static final int USER_EX_TYPE_EX_MAC = 58;
	public static final int USER_EX_TYPE_EX_TV = 59;

	public static final int USERLIST_SORT_TYPE_NONE = 0;
	public static final int USERLIST_SORT_TYPE_ID = 1;
	public static final int USERLIST_SORT_TYPE_NICKNAME = 2;
	private int mSortType = USERLIST_SORT_TYPE_NICKNAME;

	public ActiveMeeting7Activity mContext;

	/**
	 * Every entry is stored under its own userID by addUser, which removes the old entry for that
	 * key before putting the new one.
	 */
	public HashMap<Integer, UserInfo> m_usermap = null;

	public UserList(Context ctx) {
		// The cast throws ClassCastException for any Context that is not ActiveMeeting7Activity;
		// later parsing calls SetBitmap and getString on this field.
		mContext = (ActiveMeeting7Activity) ctx;
		m_usermap = new HashMap<Integer, UserList.UserInfo>();
	}

	/**
	 * Each user passes through addUser, so its collection group is computed again and the same
	 * handler messages are posted; the UserInfo objects themselves are stored, not copied.
	 */
	public UserList(Context ctx, HashMap<Integer, UserInfo> usermap) {
		mContext = (ActiveMeeting7Activity) ctx;
		m_usermap = new HashMap<Integer, UserList.UserInfo>();
		for (UserInfo ui : usermap.values()) {
			addUser(ui);
		}
	}

	/**
	 * Looks for the entry whose ID is UserStatus.mMyUserID and checks only its type; an empty map
	 * or a missing own entry gives false.
	 */
	public boolean isASSISTANT() {
		if (m_usermap == null || m_usermap.size() <= 0) {
			return false;
		}
		for (UserInfo user : m_usermap.values()) {
			if (user.userID == UserStatus.mMyUserID) {
				if (user.type == USER_TYPE_ASSISTANT) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	public class UserOtherStatus {
		public int userID;

		/**
		 * Filled by onUserOtherStatus with the capture bitmask whose set bits become the entries
		 * of arrVidCap.
		 */
		public int vidCapStatus;
		public int mainVidCap;
		public int captureCount;

		// 从服务器端返回的数据的顺序是 视频采集序号为 -1.0,1,2,3,4
		public List<VideoShowInfo> arrVidCap;

		public UserOtherStatus(int userID) {
			this.userID = userID;
			arrVidCap = new ArrayList<VideoShowInfo>();
		}

		public UserOtherStatus(int userId, int vidCapStatus, int mainVidCap,
				int capCount, List<VideoShowInfo> arrVidCap) {
			this.userID = userId;
			this.vidCapStatus = vidCapStatus;
			this.mainVidCap = mainVidCap;
			this.captureCount = capCount;
			this.arrVidCap = arrVidCap;
		}

		/**
		 * Linear search that returns the first entry with that channel, or null if none matches.
		 */
		public VideoShowInfo findByChannel(int channel) {
			for (VideoShowInfo vsi : arrVidCap) {
				if (vsi.nChannel == channel) {
					return vsi;
				}
			}
			return null;
		}

		/**
		 * True as soon as any channel is flagged as showing; an empty list gives false.
		 */
		public boolean isShowing() {

			for (VideoShowInfo vsi : this.arrVidCap) {
				if (vsi.isShowing() == true) {
					return true;
				}
			}

			return false;
		}

	}

	/**
	 * Does nothing when the user ID is not in the map.
	 */
	public void setUserOtherStatus(UserOtherStatus uos) {
		UserInfo userInfo = getUserById(uos.userID);
		if (userInfo != null) {
			userInfo.setUos(uos);
		}
	}

	/**
	 * One selectable video source: channel -1 is the "all video" entry, 0 and up are capture bits,
	 * and 100 can mark the fifth source (see onUserOtherStatus).
	 */
	public class VideoShowInfo {
		private int nChannel;
		private String videoName;
		private boolean isShowing;

		public VideoShowInfo(int nChannel, String videoName, boolean isShowing) {
			this.nChannel = nChannel;
			this.videoName = videoName;
			this.isShowing = isShowing;
		}

		public void setShowing(boolean isShowing) {
			this.isShowing = isShowing;
		}

		public boolean isShowing() {
			return isShowing;
		}

		public void setChannel(int channel) {
			this.nChannel = channel;
		}

		public int getChannel() {
			return nChannel;
		}

		public String getVideoName() {
			return videoName;
		}
	}

	public class UserInfo {
		public int userID = -1;
		public int status;
		/**
		 * Stays 10 until addUser sets it to a group from 1 to 6.
		 */
		int collection = 10;
		public int type;
		public int nCapCount;
		/**
		 * Set from the last field of the login packet; 0 for the own user makes onUserLogin ask
		 * for details.
		 */
		int bHaveGetDetailsInfo = 0;
		public int vidCapStatus;
		boolean m_GetUserDetail = false;
		public int utpEx = -1;

		public String nickName = "";
		public boolean isShowing = false;
		public UserOtherStatus uos;

		int isSpeaking = 0;

		public boolean isShowing1 = false;

		public UserInfo() {
		}

		/**
		 * Copies only userID, status, type, nickName and uos; every other field keeps its default,
		 * e.g. collection 10 and utpEx -1, and uos is shared by reference.
		 */
		public UserInfo(UserInfo src) {
			this.userID = src.userID;
			this.status = src.status;
			this.type = src.type;
			this.nickName = new String(src.nickName != null ? src.nickName
					: "");
			this.uos = src.uos;
		}

		public void setShowing(boolean isShowing) {
			this.isShowing = isShowing;
		}

		public UserOtherStatus getUos() {
			return uos;
		}

		/**
		 * A null status, or one with no channel showing, replaces the old one outright. Otherwise
		 * this.uos must already be set: if the channel count matches, the old object and its flags
		 * are kept; if not, the new list is taken and each channel copies its showing flag from
		 * the old one. Example: old channels -1,0 with 0 showing, new -1,0,1 gives channel 0
		 * showing in the new list.
		 */
		public void setUos(UserOtherStatus uos) {

			if (uos == null || uos.isShowing() == false) {
				this.uos = uos;
				return;
			}

			if (this.uos.arrVidCap.size() == uos.arrVidCap.size())
				return;
			UserOtherStatus old = this.uos;

			this.uos = uos;
			int size = this.uos.arrVidCap.size();
			for (int i = 0; i < size; ++i) {
				VideoShowInfo vsi = old
						.findByChannel(this.uos.arrVidCap.get(i).nChannel);
				if (vsi != null)
					this.uos.arrVidCap.get(i).setShowing(vsi.isShowing());
			}

		}

		public VideoShowInfo findByChannel(int channel) {
			if (this.uos != null)
				return uos.findByChannel(channel);
			return null;
		}

		/**
		 * With a status present, the cached flag is refreshed from it; without one, the last value
		 * given to setShowing is returned.
		 */
		public boolean isShowing() {
			if (this.uos != null) {
				this.isShowing = uos.isShowing();
			}
			return this.isShowing;
		}

		/**
		 * The count includes the "all video" entry at channel -1, so a user with two capture bits
		 * set reports 3.
		 */
		public int getCapCount() {
			if (this.uos != null) {
				return uos.arrVidCap.size();
			}
			return 0;
		}

		public List<VideoShowInfo> getCapArray() {
			if (this.uos != null) {
				return uos.arrVidCap;
			}
			return null;
		}
	}

	public int getSortType() {
		return mSortType;
	}

	public void setSortType(int st) {
	}

	public void addUserList(HashMap<Integer, UserInfo> userlist) {
		for (UserInfo ui : userlist.values()) {
			addUser(ui);
		}
	}

	/**
	 * Scans the values instead of looking up by key; gives null for a null map or an unknown ID.
	 */
	public UserInfo getUserById(int userId) {
		if (m_usermap == null) {
			return null;
		}

		for (UserInfo ui : m_usermap.values()) {
			if (ui.userID == userId) {
				return ui;
			}
		}
		return null;
	}

	/**
	 * Own user starts at group 1, then teacher overrides it with 2 and assistant with 3. Every
	 * teacher posts message 1004 and sets bIsAdmin to whether that teacher is the own user, so
	 * adding another user's teacher record clears it. An assistant who is not the own user is not
	 * special and falls through to the status groups.
	 */
	public void addUser(UserInfo newUser) {

		if (newUser == null) {
			return;
		}
		boolean isSpecialUser = false;
		if (newUser.userID == UserStatus.mMyUserID) {
			isSpecialUser = true;
			newUser.collection = 1;
		}
		if (newUser.type == USER_TYPE_TEACHER) {
			newUser.collection = 2;
			// 如果是老师的话，发一个消息，告诉窗口更新
			Message msg = AppMessage.GetMessage(
					ActiveMeeting7Activity.mHandler, 1004);
			if (newUser.userID == UserStatus.mMyUserID) {
				UserStatus.bIsAdmin = true;
			} else {
				UserStatus.bIsAdmin = false;
			}
			ActiveMeeting7Activity.mHandler.sendMessage(msg);
			isSpecialUser = true;
		} else if (newUser.type == UserList.USER_TYPE_ASSISTANT) {
			newUser.collection = 3;
			if (newUser.userID == UserStatus.mMyUserID) {
				UserStatus.bIsAssistant = true;
				// 如果自己是助教的话，发一个消息，告诉窗口更新
				Message msg = AppMessage.GetMessage(
						ActiveMeeting7Activity.mHandler,
						1004);
				ActiveMeeting7Activity.mHandler.sendMessage(msg);
				isSpecialUser = true;
			}
		}
		// Voice-cast wins over hand-up: a user with both bits gets 4, with only hand-up 5, with
		// neither 6.
		if (isSpecialUser == false) {
			if ((newUser.status & UserStatus.ST_VOICECAST) != 0) {
				newUser.collection = 4;
			} else if ((newUser.status & UserStatus.ST_HANDUP) != 0) {
				newUser.collection = 5;
			} else {
				newUser.collection = 6;
			}
		}
		m_usermap.remove(newUser.userID);
		m_usermap.put(newUser.userID, newUser);
	}

	public UserInfo removeUserById(int userId) {
		if (m_usermap != null && m_usermap.containsKey(userId)) {
			m_usermap.remove(userId);
		}
		return null;
	}

	/**
	 * Layout is a 4-byte user count, then per user seven 4-byte fields (ID, status, capture
	 * status, capture count, type, utpEx, name length) followed by that many name bytes. Parsing
	 * stops and returns the users read so far when fewer than 28 bytes remain or the name length
	 * is out of range. It returns a new map and never touches m_usermap; null means empty or
	 * shorter than 4 bytes.
	 */
	public HashMap<Integer, UserInfo> onGetUserListData(byte[] buffer,
			int dataLength) {

		if (dataLength == 0) {
			return null;
		}
		HashMap<Integer, UserInfo> hashMap = new HashMap<Integer, UserList.UserInfo>();

		byte[] temp = new byte[4];
		// Reused for every record; only its first nickLen bytes are read, so names longer than 128
		// bytes end the loop.
		byte[] nickBytes = new byte[128];
		int num;
		int offset = 0;
		// Using the smaller of the two lengths keeps reads inside both the declared data and the
		// array.
		int limit = Math.min(dataLength, buffer.length);
		if (limit < temp.length) {
			return null;
		}

		System.arraycopy(buffer, offset, temp, 0, temp.length);
		offset += temp.length;
		num = UDPServer.toIntegerLE(temp);

		for (int i = 0; i < num; ++i) {
			// 7 fields of 4 bytes, 28 bytes, must remain before a record is read.
			if (limit - offset < temp.length * 7) {
				break;
			}
			UserInfo ui = new UserInfo();
			System.arraycopy(buffer, offset, temp, 0, temp.length);
			offset += temp.length;
			ui.userID = UDPServer.toIntegerLE(temp);

			System.arraycopy(buffer, offset, temp, 0, temp.length);
			offset += temp.length;
			ui.status = UDPServer.toIntegerLE(temp);

			System.arraycopy(buffer, offset, temp, 0, temp.length);
			offset += temp.length;
			ui.vidCapStatus = UDPServer.toIntegerLE(temp);

			System.arraycopy(buffer, offset, temp, 0, temp.length);
			offset += temp.length;
			ui.nCapCount = UDPServer.toIntegerLE(temp);

			System.arraycopy(buffer, offset, temp, 0, temp.length);
			offset += temp.length;
			ui.type = UDPServer.toIntegerLE(temp);

			System.arraycopy(buffer, offset, temp, 0, temp.length);
			offset += temp.length;
			ui.utpEx = UDPServer.toIntegerLE(temp);

			System.arraycopy(buffer, offset, temp, 0, temp.length);
			offset += temp.length;
			int nickLen = UDPServer.toIntegerLE(temp);
			if (nickLen < 0 || nickLen > nickBytes.length
					|| nickLen > limit - offset) {
				break;
			}

			System.arraycopy(buffer, offset, nickBytes, 0, nickLen);
			offset += nickLen;

			if (nickLen > 0) {
				try {
					// If decoding throws, nickName keeps its default empty string.
					ui.nickName = ActiveMeeting7Activity.localHelper
							.getStringFromeServerString(nickBytes, 0, nickLen);
				} catch (Exception e) {

					e.printStackTrace();
				}
				// The own name is saved and the avatar refreshed only when the name has at least
				// one byte.
				if (ui.userID == UserStatus.mMyUserID) {
					// 保存自己的昵称 方便头像的更换
					ActiveMeeting7Activity.mUserName = ui.nickName;
					mContext.SetBitmap();
				}
			}

			// Users whose status is 0 are left out of the returned map.
			if (ui.status != 0) {
				hashMap.put(ui.userID, ui);
			}
		}
		return hashMap;
	}

	/**
	 * Reads six 4-byte fields (24 bytes required), then an optional length-prefixed name, then a
	 * final 4-byte details flag. It returns null when any needed part is short, and also for the
	 * own user whose details flag is 0, after asking the native layer for details.
	 */
	public UserInfo onUserLogin(byte[] datas, int dataLen) {
		if (dataLen == 0) {
			return null;
		}

		int offset = 0;
		byte[] temp = new byte[4];
		int nLength;
		int limit = Math.min(dataLen, datas.length);
		if (limit < temp.length * 6) {
			return null;
		}

		UserInfo ui = new UserInfo();

		System.arraycopy(datas, offset, temp, 0, temp.length);
		offset += temp.length;
		ui.userID = UDPServer.toIntegerLE(temp);

		System.arraycopy(datas, offset, temp, 0, temp.length);
		offset += temp.length;
		ui.status = UDPServer.toIntegerLE(temp);

		System.arraycopy(datas, offset, temp, 0, temp.length);
		offset += temp.length;
		ui.vidCapStatus = UDPServer.toIntegerLE(temp);

		System.arraycopy(datas, offset, temp, 0, temp.length);
		offset += temp.length;
		ui.nCapCount = UDPServer.toIntegerLE(temp);

		System.arraycopy(datas, offset, temp, 0, temp.length);
		offset += temp.length;
		ui.type = UDPServer.toIntegerLE(temp);

		System.arraycopy(datas, offset, temp, 0, temp.length);
		offset += temp.length;
		ui.utpEx = UDPServer.toIntegerLE(temp);

		// The name part is read only when the declared length runs past the six fixed fields; the
		// checks inside use limit.
		if (offset < dataLen) {
			if (limit - offset < temp.length) {
				return null;
			}
			System.arraycopy(datas, offset, temp, 0, temp.length);
			nLength = UDPServer.toIntegerLE(temp);
			offset += temp.length;
			if (nLength < 0 || nLength > limit - offset) {
				return null;
			}
			// Sized to the exact name length, with no 128-byte cap as in the list parser.
			byte[] nickBytes = new byte[nLength];
			System.arraycopy(datas, offset, nickBytes, 0, nLength);

			offset += nLength;
			if (nLength > 0) {
				try {
					ui.nickName = ActiveMeeting7Activity.localHelper
							.getStringFromeServerString(nickBytes, 0, nLength);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (ui.userID == UserStatus.mMyUserID) {
				// 保存自己的昵称 方便头像的更换
				ActiveMeeting7Activity.mUserName = ui.nickName;
				// Set before the details flag is read, so it holds this record even when the
				// method then returns null.
				UserStatus.mMyuser = ui;
				mContext.SetBitmap();
			}
		}

		if (limit - offset < temp.length) {
			return null;
		}
		// Last field, so offset is not advanced.
		System.arraycopy(datas, offset, temp, 0, temp.length);

		ui.bHaveGetDetailsInfo = UDPServer.toIntegerLE(temp);

		if (ui.userID == UserStatus.mMyUserID && ui.bHaveGetDetailsInfo == 0) {
			ActiveMeeting7Activity
					.nativeAskUserDetails(UserStatus.mMyUserID);
			return null;
		}
		return ui;
	}

	/**
	 * Returns the first 4-byte integer as the departing user's ID, or -1 for empty or
	 * shorter-than-4-byte input.
	 */
	public int onUserLogout(byte[] buff, int dataLen) {

		if (dataLen <= 0) {
			return -1;
		}

		byte[] temp = new byte[4];
		if (Math.min(dataLen, buff.length) < temp.length) {
			return -1;
		}
		System.arraycopy(buff, 0, temp, 0, temp.length);
		int logoutUserID = UDPServer.toIntegerLE(temp);

		return logoutUserID;
	}

	/**
	 * reset is a bit mask naming the flag to change; only the first bit found in the order
	 * screen-cast, assist-run-course, hand-up, voice-cast, video-cast, have-camera, speaker is
	 * applied. status 1 sets the bit and any other value clears it. Example: a reset holding both
	 * hand-up and voice-cast bits changes only hand-up. False means the user is unknown or no
	 * listed bit was present.
	 */
	public Boolean onSetStatus(int setterUserID, int reset, int status) {
		UserInfo user = null;
		for (UserInfo ui : m_usermap.values()) {
			if (ui.userID == setterUserID) {
				user = ui;
				break;
			}
		}
		if (user == null) {
			return false;
		}

		if ((reset & UserStatus.ST_SCREENCAST) != 0) {
			if (status == 1)
				user.status |= UserStatus.ST_SCREENCAST;
			else
				user.status &= ~UserStatus.ST_SCREENCAST;
			return true;
		}

		if ((reset & UserStatus.ST_ASSIS_RUN_COURSE) != 0) {
			if (status == 1) {
				user.status |= UserStatus.ST_ASSIS_RUN_COURSE;
			} else {
				user.status &= ~UserStatus.ST_ASSIS_RUN_COURSE;
				// Message 1042 is posted only when the own user, as teacher or assistant, has the
				// flag cleared.
				if (user.userID == UserStatus.mMyUserID
						&& (user.type == USER_TYPE_ASSISTANT || user.type == USER_TYPE_TEACHER)) {
					// 如果是老师或者是助教，如果是停止酷课，则地运行状态进行刷新
					Message msg = AppMessage.GetMessage(
							ActiveMeeting7Activity.mHandler,
							1042);
					ActiveMeeting7Activity.mHandler.sendMessage(msg);
				}
			}
			return true;
		}

		if ((reset & UserStatus.ST_HANDUP) != 0) {
			if (status == 1) {
				user.status |= UserStatus.ST_HANDUP;
			} else {
				user.status &= ~UserStatus.ST_HANDUP;
			}

			// Mirrors the own user's hand-up state into UserStatus.bHandup.
			if (setterUserID == UserStatus.mMyUserID) {
				if (status == 1) {
					UserStatus.bHandup = true;
				} else {
					UserStatus.bHandup = false;
				}
			}
			return true;
		}

		if ((reset & UserStatus.ST_VOICECAST) != 0) {
			if (status == 1) {
				user.status |= UserStatus.ST_VOICECAST;
			} else {
				user.status &= ~UserStatus.ST_VOICECAST;
			}
			return true;
		}
		if ((reset & UserStatus.ST_VIDEOCAST) != 0) {
			if (status == 1) {
				user.status |= UserStatus.ST_VIDEOCAST;
			} else {
				user.status &= ~UserStatus.ST_VIDEOCAST;
			}
			// Posted whether the bit was set or cleared.
			Message msg = AppMessage.GetMessage(
					ActiveMeeting7Activity.mHandler,
					1067);
			ActiveMeeting7Activity.mHandler.sendMessage(msg);
			return true;
		}
		if ((reset & UserStatus.ST_HAVE_CAMERA) != 0) {
			if (status == 1) {
				user.status |= UserStatus.ST_HAVE_CAMERA;
			} else {
				user.status &= ~UserStatus.ST_HAVE_CAMERA;
			}

			Message msg = AppMessage.GetMessage(
					ActiveMeeting7Activity.mHandler,
					1067);
			ActiveMeeting7Activity.mHandler.sendMessage(msg);
			return true;
		}

		if ((reset & UserStatus.ST_SPEAKER) != 0) {
			if (status == 1) {
				user.status |= UserStatus.ST_SPEAKER;
			} else {
				user.status &= ~UserStatus.ST_SPEAKER;
			}
			// Removing and re-adding makes addUser compute the group again and repeat its side
			// effects, such as message 1004 for a teacher.
			m_usermap.remove(user.userID);
			addUser(user);
			return true;
		}
		return false;
	}

	/**
	 * Reads four 4-byte fields: user ID, capture bitmask, main capture, and count (offset is not
	 * advanced after the last). The list always starts with the "all video" entry at channel -1,
	 * then adds channel i, named with i+1, for each set bit below count. Example: bitmask 0b101
	 * with count 3 gives channels -1, 0 and 2, labelled 1 and 3.
	 */
	public UserOtherStatus onUserOtherStatus(byte[] buffer, int dataLength) {
		if (dataLength < 16 || buffer.length < 16)
			return null;

		byte[] temp = new byte[4];

		int offset = 0;
		System.arraycopy(buffer, offset, temp, 0, temp.length);
		offset += 4;
		int uid = UDPServer.toIntegerLE(temp);

		System.arraycopy(buffer, offset, temp, 0, temp.length);
		offset += 4;
		int status1 = UDPServer.toIntegerLE(temp);

		System.arraycopy(buffer, offset, temp, 0, temp.length);
		offset += 4;
		int mainvcap = UDPServer.toIntegerLE(temp);

		System.arraycopy(buffer, offset, temp, 0, temp.length);
		int count = UDPServer.toIntegerLE(temp);

		List<VideoShowInfo> vsi = new ArrayList<UserList.VideoShowInfo>();
		vsi.add(new VideoShowInfo(-1,
				mContext.getString(R.string.imm_all_video),
				false));
		// Capped at 32 because Java masks int shift counts to five bits, so 1 << 32 would equal 1;
		// a negative count adds no entries.
		int bitCount = Math.min(count, Integer.SIZE);
		for (int i = 0; i < bitCount; ++i) {
			int k = 1 << i;
			if ((status1 & k) == k) {
				vsi.add(new VideoShowInfo(i,
						mContext.getString(R.string.imm_video)
								+ (i + 1), false));
			}
		}
		// With count 5, bit 4 is the highest bit checked, so when it is set the last entry added
		// is its own and is renumbered to 100.
		if (count == 5) {
			// 第五路视频存在时，最后一项的通道号设为 100
			int k = 1 << (count - 1);
			if ((status1 & k) == k) {
				vsi.get(vsi.size() - 1).setChannel(100);
			}
		}

		UserOtherStatus uos = new UserOtherStatus(uid, status1, mainvcap,
				count, vsi);
		return uos;
	}

	/**
	 * True for any teacher or assistant, or for any other user with the speaker bit; an empty map
	 * gives false.
	 */
	public boolean HaveSpeakerOrAdmin() {

		for (UserInfo ui : m_usermap.values()) {

			if (ui.type == USER_TYPE_TEACHER) {
				return true;
			}

			if (ui.type == USER_TYPE_ASSISTANT) {
				return true;
			}

			if ((ui.status & UserStatus.ST_SPEAKER) == 0
					|| ui.type == USER_TYPE_TEACHER) {
				continue;
			}
			if (ui.type == USER_TYPE_ASSISTANT) {
				continue;
			}

			return true;
		}
		return false;
	}

	/**
	 * Teachers and assistants are skipped, so only other users holding the speaker bit count.
	 */
	public boolean HaveSpeaker() {

		for (UserInfo ui : m_usermap.values()) {

			if ((ui.status & UserStatus.ST_SPEAKER) == 0
					|| ui.type == USER_TYPE_TEACHER) {
				continue;
			}
			if (ui.type == USER_TYPE_ASSISTANT) {
				continue;
			}

			return true;
		}
		return false;
	}

	/**
	 * True if the map holds at least one teacher or assistant.
	 */
	public boolean HaveTeacherORAssistant() {
		for (UserInfo ui : m_usermap.values()) {
			if (ui.type == USER_TYPE_TEACHER) {
				return true;
			}

			if (ui.type == USER_TYPE_ASSISTANT) {
				return true;
			}
		}
		return false;
	}
}
