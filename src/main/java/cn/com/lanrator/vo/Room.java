/*
 * Room holds one room's settings and counters as public fields and can be passed between Android
 * components as a Parcelable. writeToParcel writes thirteen fields in a fixed order, and CREATOR
 * reads them back in that same order straight into the thirteen-argument constructor, so the write
 * list, the read list and the constructor's parameter list must change together. Fields outside
 * that list (hostStatus, hostName, hostPass, isDefaultRoom, roomType, retunrCode, position) come
 * back with their initial values after unparceling.
 */
package cn.com.lanrator.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class Room implements Parcelable {

	public int roomId = 0;

	public String roomName = "";

	public String roomPass = "";

	public String startTime = "";

	public String endTime = "";

	public String roomSubject = "";

	public int courseId = 0;

	public int isPermRoom = 0;

	public int isPermanent = 0;

	public int userRole = 2;

	/**
	 * Starts at -1, not 0, until a constructor or caller sets it.
	 */
	public int onlineUser = -1;

	public int hostStatus = -1;

	public String hostName = "";

	public String hostPass = "";

	public int isDefaultRoom = 0;

	public int roomType = 0;
	
	public int retunrCode = 200;
	
	/**
	 * Only touched through getPosition and setPosition, and not carried through the parcel.
	 */
	public int position = -1;

	public int nTotalUser;

	public int nTOnline;

	public Room() {

	}

	/**
	 * The other fields keep their initializers, such as userRole 2 and onlineUser -1, while
	 * nTotalUser and nTOnline stay at Java's default 0.
	 */
	public Room(int roomId, String roomName, String roomPass, String startTime) {

		this.roomId = roomId;
		this.roomName = roomName;
		this.roomPass = roomPass;
		this.startTime = startTime;
	}

	/**
	 * createFromParcel relies on this exact parameter order, with nTotalUser and nTOnline last,
	 * after onlineUser.
	 */
	public Room(int roomId, String roomName, String roomPass, String startTime,
			String endTime, String roomSubject, int courseId, int isPermRoom,
			int isPermanent, int userRole, int onlineUser, int nTotalUser,
			int nTOnline) {
		this.roomId = roomId;
		this.roomName = roomName;
		this.roomPass = roomPass;
		this.startTime = startTime;
		this.endTime = endTime;
		this.roomSubject = roomSubject;
		this.courseId = courseId;
		this.isPermRoom = isPermRoom;
		this.isPermanent = isPermanent;
		this.userRole = userRole;
		this.onlineUser = onlineUser;
		this.nTotalUser = nTotalUser;
		this.nTOnline = nTOnline;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(roomId);
		dest.writeString(roomName);
		dest.writeString(roomPass);
		dest.writeString(startTime);
		dest.writeString(endTime);
		dest.writeString(roomSubject);
		dest.writeInt(courseId);
		dest.writeInt(isPermRoom);
		dest.writeInt(isPermanent);
		dest.writeInt(userRole);
		dest.writeInt(onlineUser);
		dest.writeInt(nTotalUser);
		dest.writeInt(nTOnline);
	}

	public static final Parcelable.Creator<Room> CREATOR = new Creator<Room>() {

		@Override
		public Room[] newArray(int size) {
			return new Room[size];
		}

		@Override
		public Room createFromParcel(Parcel source) {
			// Java evaluates these arguments left to right, so the reads follow writeToParcel
			// exactly: one int, five strings, then seven ints.
			return new Room(source.readInt(), source.readString(),
					source.readString(), source.readString(),
					source.readString(), source.readString(), source.readInt(),
					source.readInt(), source.readInt(), source.readInt(),
					source.readInt(), source.readInt(), source.readInt());
		}
	};
}
