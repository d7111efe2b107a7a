/*
 * Push message payload that Android can pass through a Parcel. It carries call details (action,
 * room, sender, ticker and a RoomUser list) plus a notification title, content, icon and URL.
 * writeToParcel, the Parcel constructor and readFromParcel all use the same field order, with
 * userList written as a typed list of RoomUser. Any new field must therefore go at the same
 * position in all three.
 */
package cn.welravia.common_base.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MPushData implements Parcelable
{
    public String action;
    // 会议室id
    public String roomId;
    // 发起人id
    public String fromId;
    // 发起人名称
    public String fromName;
    // 呼叫者的名称
    public String ticker;
    // 已经在会议中人员的名称和id标志
    public ArrayList<RoomUser> userList;
    // 推送的应用消息通知的标题
    public String title;
    // 推送的应用消息通知的内容
    public String content;
    // 推送的应用消息通知左侧的图标路径
    public String icon;
	// 推送的应用消息的链接地址
    public String url;
	
    /**
     * Called through CREATOR. Reading out of order would shift every later string into the wrong
     * field.
     */
    protected MPushData(Parcel in)
    {
        action = in.readString();
        roomId = in.readString();
        fromId = in.readString();
        fromName = in.readString();
        ticker = in.readString();
        // Rebuilds each list element through RoomUser.CREATOR, matching the writeTypedList call in
        // writeToParcel.
        userList = in.createTypedArrayList(RoomUser.CREATOR);
        title = in.readString();
        content = in.readString();
        icon = in.readString();
        url = in.readString();
   
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(action);
        dest.writeString(roomId);
        dest.writeString(fromId);
        dest.writeString(fromName);
        dest.writeString(ticker);
        dest.writeTypedList(userList);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(icon);
        dest.writeString(url);
    }

    public MPushData() {
    }

    /**
     * Fills an existing instance from a Parcel in the same order the constructor reads.
     */
    public void readFromParcel(Parcel source)
    {
        action = source.readString();
        roomId = source.readString();
        fromId = source.readString();
        fromName = source.readString();
        ticker = source.readString();
        userList = source.createTypedArrayList(RoomUser.CREATOR);
        title = source.readString();
        content = source.readString();
        icon = source.readString();
        url = source.readString();
    }

    public static final Creator<MPushData> CREATOR = new Creator<MPushData>() {
        @Override
        public MPushData createFromParcel(Parcel in) {
            return new MPushData(in);
        }

        @Override
        public MPushData[] newArray(int size) {
            return new MPushData[size];
        }
    };
}
