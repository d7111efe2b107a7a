/*
 * Parcelable pair of a user id and name, written and read in that order, and used inside the
 * MPushData and UserIdListWrapper lists.
 */
package cn.welravia.common_base.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用于标志消息推送的发起人的属性
 */
public class RoomUser implements Parcelable
{
	public static final Parcelable.Creator<RoomUser> CREATOR = new Parcelable.Creator<RoomUser>()
	{
		@Override
		public RoomUser createFromParcel(Parcel source)
		{
			return new RoomUser(source);
		}

		@Override
		public RoomUser[] newArray(int size)
		{
			return new RoomUser[size];
		}
	};
	public String userId;
	public String userName;

	/**
	 * Reads userId then userName, matching writeToParcel; swapping either side swaps the two
	 * values.
	 */
	protected RoomUser(Parcel in)
	{
		userId = in.readString();
		userName = in.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(userId);
		dest.writeString(userName);
	}

	public RoomUser()
	{
	}

	/**
	 * Refills an existing object in the same order as the Parcel constructor.
	 */
	public void readFromParcel(Parcel source)
	{
		userId = source.readString();
		userName = source.readString();
	}
}
