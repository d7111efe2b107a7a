/*
 * Stand-in for the meeting engine's Java side (cn.com.lanrator.adapter.ImmJoinRoomAdapter), which is not in this project: a whole
 * video-conference engine with native video, audio and whiteboard code is not rebuilt. Members
 * are the ones the meeting screens call.
 */
package cn.com.lanrator.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.lanrator.vo.Room;

import java.util.List;

/** The rooms one can join, one name a row. */
public class ImmJoinRoomAdapter extends BaseAdapter {

    private final Context context;
    private final List<?> rooms;

    public ImmJoinRoomAdapter(Context context, List<?> rooms) {
        this.context = context;
        this.rooms = rooms;
    }

    @Override
    public int getCount() {
        return rooms == null ? 0 : rooms.size();
    }

    @Override
    public Object getItem(int position) {
        return rooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setText(((Room) rooms.get(position)).roomName);
        return view;
    }
}
