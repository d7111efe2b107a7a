/*
 * Stand-in for the meeting engine's attendee panel
 * (com.gallelor.android.ActiveMeeting7.Meeting_GridView_Dlg), which is not in this project: the
 * room's users (ActiveMeeting7Activity.mUserList) in a list drawn by the app's UserListAdapter,
 * ordered by their rank in the room, then by name. Members are the ones the meeting screens call.
 */

package com.gallelor.android.ActiveMeeting7;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.com.lanrator.adapter.UserListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Meeting_GridView_Dlg extends Dialog {

    private final Context context;
    private ListView listView;
    private UserListAdapter adapter;

    public Meeting_GridView_Dlg(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /** A call to a phone has been answered or has failed: its waiting dialog, if any, closes. */
    public static void closeProgressDialog() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imm_meeting_userlist);
        init();
        updateUserList();
    }

    /** Starts the list afresh. */
    public void init() {
        listView = (ListView) findViewById(R.id.imm_lv_userlist);
        adapter = null;
    }

    public void updateUserList() {
        List<UserList.UserInfo> users = new ArrayList<UserList.UserInfo>(ActiveMeeting7Activity.mUserList.m_usermap.values());
        Collections.sort(users, new Comparator<UserList.UserInfo>() {
            @Override
            public int compare(UserList.UserInfo a, UserList.UserInfo b) {
                return a.collection != b.collection ? a.collection - b.collection : a.nickName.compareTo(b.nickName);
            }
        });
        if (adapter == null) {
            adapter = new UserListAdapter(context, users, this);
            listView.setAdapter(adapter);
        } else {
            adapter.userList = users;
            adapter.notifyDataSetChanged();
        }
    }

}
