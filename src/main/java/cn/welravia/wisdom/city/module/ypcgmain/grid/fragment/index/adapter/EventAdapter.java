/*
 * Feeds PendingEvent items to a BaseAdapter. setAll replaces the backing list and triggers a
 * redraw, and getCount and getItem read that list. getView inflates or reuses a
 * zhcg_view_item_event row, caching its views in a ViewHolder stored as the view tag. Each bind
 * fills the text fields, then three helpers decide badge and label visibility by comparing event
 * codes with the public fields urgentHot, notGuoqu, willExpire and expired.
 */
package cn.welravia.wisdom.city.module.ypcgmain.grid.fragment.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.welravia.common_config.v4.Constant;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.data.bean.PendingEvent;
import cn.welravia.wisdom.city.module.zhsxmain.zhcg.home.adapter.MenuAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lijiankun24.shadowlayout.ShadowLayout;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends BaseAdapter {
    private List<PendingEvent> data = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater; // 视图容器
    private RequestOptions options = RequestOptions.placeholderOf(R.drawable.icon_nav_2).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
    /**
     * These code values are compared with equals: urgencyDegree "01" shows the urgent badge, and
     * handleDateFlag "1", "2" and "3" select the three overdue labels; an exact string match is
     * needed, so "1" as an urgency does not count as "01".
     */
    public String urgentHot = "01";
    public String notGuoqu = "1";
    public String willExpire = "2";
    public String expired = "3";
    private MenuAdapter.OnOptionListener onOptionListener;

    public EventAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final ViewHolder holder;
        View view = convertView;
        // A null convertView means there is no recycled row, so one is inflated and its child
        // views are cached in a ViewHolder tag so later reuses skip findViewById; otherwise the
        // tag set here is read back.
        if (null == convertView) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.zhcg_view_item_event, null);
            holder.tvNumber = view.findViewById(R.id.tvNumber);
            holder.tvType = view.findViewById(R.id.tvType);
            holder.tvDetail = view.findViewById(R.id.tvDetail);
            holder.tvPosition = view.findViewById(R.id.tvPosition);
            holder.tvReportTime = view.findViewById(R.id.tvReportTime);
            holder.slUrgent = view.findViewById(R.id.slUrgent);
            holder.slSupervise = view.findViewById(R.id.slSupervise);
            holder.tvOverdue = view.findViewById(R.id.tvOverdue);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvNumber.setText("事件编号:" + data.get(position).code);
        holder.tvType.setText(data.get(position).eventClass);
        holder.tvReportTime.setText(data.get(position).happenTimeStr);
        holder.tvDetail.setText(data.get(position).content);
        holder.tvPosition.setText(data.get(position).occurred);
        // The helpers set visibility on both branches because a recycled row still carries the
        // badges of the item it showed before.
        setUrgent(holder, position);
        setSupervise(holder, position);
        setOverdue(holder, position);
        return view;
    }

    /**
     * Clearing comes first, so passing null leaves the list empty rather than keeping old rows;
     * elements go into the existing list, and notifyDataSetChanged makes the view call getCount
     * and getView again.
     */
    public void setAll(ArrayList<PendingEvent> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(MenuAdapter.OnOptionListener onOptionListener) {
        this.onOptionListener = onOptionListener;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so an id does not stay with an item when setAll
        // reorders or replaces the data.
        return position;
    }

    class ViewHolder {
        private TextView tvNumber;
        private TextView tvType;
        private TextView tvReportTime;
        private TextView tvDetail;
        private TextView tvPosition;
        private TextView tvOverdue;
        private ShadowLayout slUrgent;
        private ShadowLayout slSupervise;
    }

    private void setUrgent(ViewHolder holder, int position) {
        // Example: urgencyDegree "01" shows slUrgent, while null, empty or any other code hides
        // it; the app check below runs last and hides it for YanPingCG whatever the data says.
        if (StringUtil.isEmptyOrNull(data.get(position).urgencyDegree)) {
            holder.slUrgent.setVisibility(View.GONE);
        } else {
            if (data.get(position).urgencyDegree.equals(urgentHot)) {
                holder.slUrgent.setVisibility(View.VISIBLE);
            } else {
                holder.slUrgent.setVisibility(View.GONE);
            }
        }
        if (Constant.IS_APP == Constant.APP.YanPingCG) {
            holder.slUrgent.setVisibility(View.GONE);
        }
    }

    private void setSupervise(ViewHolder holder, int position) {
        // Any non-empty remindStatus shows the supervise badge; the value itself is not inspected.
        if (StringUtil.isEmptyOrNull(data.get(position).remindStatus)) {
            holder.slSupervise.setVisibility(View.GONE);
        } else {
            holder.slSupervise.setVisibility(View.VISIBLE);
        }
    }

    private void setOverdue(ViewHolder holder, int position) {
        // Example: handleDateFlag "2" makes the label visible with 即将超期; "4" is first made
        // visible, matches none of the three codes and ends hidden; null or empty hides it at
        // once.
        if (StringUtil.isEmptyOrNull(data.get(position).handleDateFlag)) {
            holder.tvOverdue.setVisibility(View.GONE);
        } else {
            holder.tvOverdue.setVisibility(View.VISIBLE);
            if (data.get(position).handleDateFlag.equals(notGuoqu)) {
                holder.tvOverdue.setText("未超期");
            } else {
                if (data.get(position).handleDateFlag.equals(willExpire)) {
                    holder.tvOverdue.setText("即将超期");
                } else {
                    if (data.get(position).handleDateFlag.equals(expired)) {
                        holder.tvOverdue.setText("已超期");
                    } else {
                        holder.tvOverdue.setVisibility(View.GONE);
                    }
                }
            }

        }
    }
}
