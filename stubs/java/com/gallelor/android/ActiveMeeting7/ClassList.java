/*
 * Stand-in for the meeting engine's room list (com.gallelor.android.ActiveMeeting7.ClassList),
 * which is not in this project. It reads the room list the engine sends with CNTS_RoomList:
 * a room count, then per room its id, online flag, users online and users in all (4-byte
 * little-endian ints), its name and its password (each a 4-byte length and the server's string;
 * no password has length 0).
 */

package com.gallelor.android.ActiveMeeting7;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ClassList {

    public List<ClassInfo> roomList = new ArrayList<ClassInfo>();

    public ClassList(Context context) {
    }

    public void OnGetRoomListData(byte[] data, int length) {
        roomList.clear();
        int count = UDPServer.toIntegerLE2(data, 0);
        int pos = 4;
        for (int i = 0; i < count && pos + 20 <= length; i++) {
            ClassInfo info = new ClassInfo();
            info.roomid = UDPServer.toIntegerLE2(data, pos);
            info.nTOnline = UDPServer.toIntegerLE2(data, pos + 4);
            info.nOnlineUser = UDPServer.toIntegerLE2(data, pos + 8);
            info.nTotalUser = UDPServer.toIntegerLE2(data, pos + 12);
            int nameLen = UDPServer.toIntegerLE2(data, pos + 16);
            pos += 20;
            info.roomName = ActiveMeeting7Activity.localHelper.getStringFromeServerString(data, pos, nameLen);
            pos += nameLen;
            int passLen = UDPServer.toIntegerLE2(data, pos);
            pos += 4;
            if (passLen > 0) {
                info.roomPass = ActiveMeeting7Activity.localHelper.getStringFromeServerString(data, pos, passLen);
            }
            pos += passLen;
            roomList.add(info);
        }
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
