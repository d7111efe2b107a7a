/*
 * Modal picker over plain strings, with the same layout and flow as the WidgetItem list dialog but
 * without pending counts. The constructors store the list and the listener and build the views at
 * once. Tapping a row reports that string and dismisses. The close button either just dismisses
 * or, when a choice is forced, reports the first string.
 */
package cn.welravia.common_business.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_business.R;
import cn.welravia.common_ui.adapter.IItemClickListener;
import cn.welravia.common_ui.adapter.SimpleAdapter;
import cn.welravia.common_ui.adapter.SimpleViewHolder;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class MultiRoleDialog extends Dialog {
    private View mView;
    /**
     * Each constructor overwrites this with the caller's list.
     */
    private List<String> listItem = new ArrayList<String>();
    private Context mContext;
    private String title = "";
    private TextView titleView;
    private MultiRoleDialog.OnListItemSelect onListItemSelect;
    private MyAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Read only inside initViews, so it must be set before that call, as the five-argument
     * constructor does.
     */
    private boolean mustChoose = false;

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public MultiRoleDialog(Context context, String title, List<String> listItem, MultiRoleDialog.OnListItemSelect onSelect) {
        super(context, R.style.CustomDialogStyle_V6);
        this.mContext = context;
        this.listItem = listItem;
        this.onListItemSelect = onSelect;
        this.title = title;
        this.setCanceledOnTouchOutside(false);
        initViews();
    }

    public MultiRoleDialog(Context context, String title, List<String> listItem, MultiRoleDialog.OnListItemSelect onSelect, boolean mustChoose) {
        super(context, R.style.CustomDialogStyle_V6);
        this.mContext = context;
        this.listItem = listItem;
        this.onListItemSelect = onSelect;
        this.title = title;
        this.mustChoose = mustChoose;
        this.setCanceledOnTouchOutside(false);
        initViews();
    }


    /**
     * The title stays empty with this constructor.
     */
    public MultiRoleDialog(Context context, List<String> listItem, MultiRoleDialog.OnListItemSelect onSelect) {
        super(context, R.style.CustomDialogStyle_V6);
        this.mContext = context;
        this.listItem = listItem;
        this.onListItemSelect = onSelect;
        this.setCanceledOnTouchOutside(false);
        initViews();
    }


    private void initViews() {
        mView = View.inflate(mContext, R.layout.v6_custom_gs_list_dialog, null);
        this.setContentView(mView);
        titleView = (TextView) this.findViewById(R.id.dialog_title);
        titleView.setText(title);
        Button closeBtn = (Button) this.findViewById(R.id.dialog_close);
        // A forced choice with a non-empty list makes closing report the first string. An empty
        // list falls back to a plain dismiss.
        if (mustChoose && (listItem.size() > 0)) {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemSelect.onSelect(listItem.get(0));
                    MultiRoleDialog.this.dismiss();
                }
            });
        } else {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MultiRoleDialog.this.dismiss();
                }
            });
        }
        recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new MultiRoleDialog.MyAdapter(mContext);
        // The listener is called before dismiss, so it runs while the dialog is still showing.
        adapter.setOnItemClickLitener(new IItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String s) {
                onListItemSelect.onSelect(s);
                MultiRoleDialog.this.dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);//禁用嵌套滚动
        recyclerView.setAdapter(adapter);
        // Same list settings as the WidgetItem dialog: no item animations, a fixed-size view and
        // nested scrolling turned off.
        recyclerView.setItemAnimator(null);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(true);
        adapter.set(listItem);
        // Above 15 entries, the list height becomes two thirds of the app screen height, computed
        // with integer division; for example 2340 / 3 * 2 = 1560 pixels.
        if (listItem != null && listItem.size() > 15) {
            ViewGroup.LayoutParams pa = recyclerView.getLayoutParams();
            pa.height = ScreenUtils.getAppScreenHeight() / 3 * 2;
            recyclerView.setLayoutParams(pa);
        }
    }


    public class MyAdapter extends SimpleAdapter<String> {
        private Context mContent;

        public MyAdapter(Context context) {
            mContent = context;
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v6_custom_gs_list_dialog_item, parent, false);
            return new MultiRoleDialog.MyAdapter.MyViewHolder(view);
        }

        /**
         * Only the text is bound. The backlog label and background view are looked up but keep
         * what the item layout defines.
         */
        class MyViewHolder extends SimpleViewHolder<String> {
            private TextView itemText;
            private TextView itemBacklog;
            private LinearLayout llBg;

            @Override
            public void bindData(int pos, String data) {
                itemText.setText(data);
            }

            public MyViewHolder(View view) {
                super(view);
                itemText = (TextView) itemView.findViewById(R.id.item_Text);
                itemBacklog = (TextView) itemView.findViewById(R.id.item_backlog);
                llBg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
            }
        }
    }

    /**
     * Receives the chosen string itself, not its position.
     */
    public interface OnListItemSelect {
        void onSelect(String officeListItem);
    }
}
