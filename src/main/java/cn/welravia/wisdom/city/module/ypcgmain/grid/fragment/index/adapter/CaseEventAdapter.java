/*
 * Binds CaseEvent items into rows inflated from zhcg_view_item_case_event through the
 * SimpleAdapter/SimpleViewHolder pair: onCreateViewHolder inflates a row and wraps it in a
 * CaseEventViewHolder, which looks up its child views once and refills them on each bindData.
 */
package cn.welravia.wisdom.city.module.ypcgmain.grid.fragment.index.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.welravia.common_ui.adapter.SimpleAdapter;
import cn.welravia.common_ui.adapter.SimpleViewHolder;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.data.bean.CaseEvent;

public class CaseEventAdapter extends SimpleAdapter<CaseEvent> {

    private Context mContent;

    public CaseEventAdapter(Context mContent) {
        this.mContent = mContent;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false resolves the row's layout parameters
        // from parent while leaving attachment to the caller.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.zhcg_view_item_case_event, parent, false);
        return new CaseEventAdapter.CaseEventViewHolder(view);
    }


    public static class CaseEventViewHolder extends SimpleViewHolder<CaseEvent> {
        private TextView tvNumber;
        private TextView tvType;
        private TextView tvReportTime;
        private TextView tvOverdue;
        private View vLine;

        public CaseEventViewHolder(View view) {
            super(view);
            tvNumber = (TextView) itemView.findViewById(R.id.tvNumber);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            tvReportTime = (TextView) itemView.findViewById(R.id.tvReportTime);
            tvOverdue = (TextView) itemView.findViewById(R.id.tvOverdue);
            vLine = itemView.findViewById(R.id.vLine);
        }

        @Override
        public void bindData(int position, CaseEvent data) {
            // The divider is hidden only on the first row and shown on every other one; both
            // branches set it because a reused holder keeps the visibility from its previous item.
            if (position == 0) {
                vLine.setVisibility(View.GONE);
            } else {
                vLine.setVisibility(View.VISIBLE);
            }
            // Fields are shown as given, with no prefix or formatting, and caseStatusStr goes into
            // the overdue label.
            tvNumber.setText(data.caseNumCode);
            tvType.setText(data.caseIntro);
            tvReportTime.setText(data.registerStr);
            tvOverdue.setText(data.caseStatusStr);
        }
    }
}
