/*
 * Binds the same PendingEvent rows as EventAdapter, using zhcg_view_item_event, but through
 * SimpleAdapter/SimpleViewHolder. onCreateViewHolder builds an EventViewHolder that looks up its
 * views once. bindData fills the texts, hides the divider on the first row and runs three badge
 * helpers that compare against the outer adapter's public code fields.
 */
package cn.welravia.wisdom.city.module.ypcgmain.grid.fragment.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_ui.adapter.SimpleAdapter;
import cn.welravia.common_ui.adapter.SimpleViewHolder;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.data.bean.PendingEvent;

import com.lijiankun24.shadowlayout.ShadowLayout;

public class NewEventAdapter extends SimpleAdapter<PendingEvent> {

    private Context mContent;
    public String urgentHot = "01";
    public String notGuoqu = "1";
    public String willExpire = "2";
    public String expired = "3";

    public NewEventAdapter(Context mContent) {
        this.mContent = mContent;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhcg_view_item_event, parent, false);
        return new NewEventAdapter.EventViewHolder(view);
    }


    /**
     * As an inner class it reads the enclosing adapter's urgentHot, notGuoqu, willExpire and
     * expired fields directly, so changing one on the adapter changes what every holder matches.
     */
    class EventViewHolder extends SimpleViewHolder<PendingEvent> {
        private TextView tvNumber;
        private TextView tvType;
        private TextView tvReportTime;
        private TextView tvDetail;
        private TextView tvPosition;
        private TextView tvOverdue;
        private ShadowLayout slUrgent;
        private ShadowLayout slSupervise;
        private View vLine;

        EventViewHolder(View view) {
            super(view);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvType = itemView.findViewById(R.id.tvType);
            tvDetail = itemView.findViewById(R.id.tvDetail);
            tvPosition = itemView.findViewById(R.id.tvPosition);
            tvReportTime = itemView.findViewById(R.id.tvReportTime);
            slUrgent = itemView.findViewById(R.id.slUrgent);
            slSupervise = itemView.findViewById(R.id.slSupervise);
            tvOverdue = itemView.findViewById(R.id.tvOverdue);
            vLine = itemView.findViewById(R.id.vLine);
        }

        @Override
        public void bindData(int position, PendingEvent data) {
            // The first row has its divider hidden and later rows show it; both cases are set
            // explicitly because holders are reused across positions.
            if (position == 0) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
            // The event code gets a fixed label prefix; the other fields are shown unchanged.
            tvNumber.setText("事件编号:" + data.code);
            tvType.setText(data.eventClass);
            tvReportTime.setText(data.happenTimeStr);
            tvDetail.setText(data.content);
            tvPosition.setText(data.occurred);
            // The three helpers run after the texts and each touches only its own view, so their
            // order among themselves does not matter.
            setUrgent();
            setSupervise();
            setOverdue();
        }

        /**
         * Takes no argument and reads data.urgencyDegree: "01" shows slUrgent, anything else or
         * empty hides it, and the YanPingCG check runs last and forces it hidden.
         */
        private void setUrgent() {
            if (StringUtil.isEmptyOrNull(data.urgencyDegree)) {
                slUrgent.setVisibility(View.GONE);
            } else {
                if (data.urgencyDegree.equals(urgentHot)) {
                    slUrgent.setVisibility(View.VISIBLE);
                } else {
                    slUrgent.setVisibility(View.GONE);
                }
            }
            if (Constant.IS_APP == Constant.APP.YanPingCG) {
                slUrgent.setVisibility(View.GONE);
            }
        }

        private void setSupervise() {
            // Only whether remindStatus is empty matters; any text at all shows the badge.
            if (StringUtil.isEmptyOrNull(data.remindStatus)) {
                slSupervise.setVisibility(View.GONE);
            } else {
                slSupervise.setVisibility(View.VISIBLE);
            }
        }

        private void setOverdue() {
            // The label is made visible before the code is matched, then hidden again if the flag
            // is none of "1", "2" or "3"; for example "3" shows 已超期.
            if (StringUtil.isEmptyOrNull(data.handleDateFlag)) {
                tvOverdue.setVisibility(View.GONE);
            } else {
                tvOverdue.setVisibility(View.VISIBLE);
                if (data.handleDateFlag.equals(notGuoqu)) {
                    tvOverdue.setText("未超期");
                } else {
                    if (data.handleDateFlag.equals(willExpire)) {
                        tvOverdue.setText("即将超期");
                    } else {
                        if (data.handleDateFlag.equals(expired)) {
                            tvOverdue.setText("已超期");
                        } else {
                            tvOverdue.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }
}
