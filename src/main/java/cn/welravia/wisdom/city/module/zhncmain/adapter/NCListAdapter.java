/*
 * Binds each row of a list to a collapsible text block, and resizes the list when a row is opened
 * or closed. The constructor seeds one open/closed flag per data row. getView reads that flag to
 * pick a three-line closed form or the full text. The text widget's callback writes the new state
 * back and passes an adjusted count to ListViewUtil, which resizes the ListView given to the
 * constructor. Every row shows the same fixed text; position only selects the flag.
 */
package cn.welravia.wisdom.city.module.zhncmain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import cn.welravia.common_ui.widgets.view.SpannableTextView;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.utils.ListViewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NCListAdapter extends BaseAdapter {

    Context mContext;
    private List<Map<String, Object>> dataList;
    /**
     * Holds one flag per row as the list stood at construction, and every flag starts true.
     * getView indexes it by position, so it needs at least getCount() entries.
     */
    List<Boolean> listOpen = new ArrayList<Boolean>();

    ListView lv;

    int lv_offset = 0;

    public NCListAdapter(Context context, List<Map<String, Object>> dataList, ListView lv) {
        this.dataList = dataList;
        this.mContext = context;
        for (int i = 0; i < dataList.size(); i++) {
            listOpen.add(true);
        }
        this.lv = lv;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(final int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_nc_main_list,
                    parent, false);
        }
        SpannableTextView stv_content = (SpannableTextView) convertView
                .findViewById(R.id.item_nc_stv_content);

        stv_content.initWidth(120);
        // True shows the closed form capped at three lines; false removes the line cap so the
        // whole text shows.
        if (listOpen.get(position)) {
            stv_content.setMaxLines(3);
            stv_content.setCloseText(
                    "茫茫的长白大山，浩瀚的原始森林，大山脚下，原始森林环抱中散落着几十户人家的一个小山村，茅草房，对面炕，烟筒立在屋后边。在村东头有一个独立的房子，那就是青年点，窗前有一道小溪流过。学子在这里吃饭，由这里出发每天随社员去地里干活。干的活要么上山伐树，抬树，要么砍柳树毛子开荒种地。在山里，可听那吆喝声：“顺山倒了！”放树谨防回头棒！树上的枯枝打到别的树上再蹦回来，这回头棒打人最厉害。");
        } else {
            stv_content.setMaxLines(Integer.MAX_VALUE);
            stv_content.setExpandText(
                    "茫茫的长白大山，浩瀚的原始森林，大山脚下，原始森林环抱中散落着几十户人家的一个小山村，茅草房，对面炕，烟筒立在屋后边。在村东头有一个独立的房子，那就是青年点，窗前有一道小溪流过。学子在这里吃饭，由这里出发每天随社员去地里干活。干的活要么上山伐树，抬树，要么砍柳树毛子开荒种地。在山里，可听那吆喝声：“顺山倒了！”放树谨防回头棒！树上的枯枝打到别的树上再蹦回来，这回头棒打人最厉害。");
        }

        stv_content.setOnOpenTextListener(new SpannableTextView.OnOpenTextListener() {
            @Override
            public void onOpenText(boolean isOpen, int lineCount) {
                // Stores the state the widget reports, so the row is drawn the same way when its
                // view is recycled or rebuilt.
                listOpen.set(position, isOpen);

                lv_offset += lineCount;
                // Before the resize call, positive counts are lowered by 30 and negative counts
                // are raised by 50. For example, 40 is passed on as 10, -60 as -10, and 0
                // unchanged.
                if (lineCount > 0) {
                    lineCount -= 30;
                } else if (lineCount < 0) {
                    lineCount += 50;
                }

                ListViewUtil.setListViewHeightBasedOnChildren(lv, lineCount);
            }
        });

        return convertView;
    }
}
