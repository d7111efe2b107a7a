/*
 * Stand-in for the meeting engine's Java side (com.gallelor.android.ActiveMeeting7.ClassList), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call; they keep values and return defaults, so the screens
 * compile and open, and nothing is sent or shown from a conference.
 */

package com.gallelor.android.ActiveMeeting7;

public class ClassList {

    public java.util.List<ClassInfo> roomList;

    public ClassList(android.content.Context p0) {
    }

    public void OnGetRoomListData(byte[] p0, int p1) {
    }

    public static class ClassInfo {
        public int roomid;
        public String roomName;
        public String roomPass;
        public int nTOnline;
        public int nOnlineUser;
        public int nTotalUser;
    }

}
