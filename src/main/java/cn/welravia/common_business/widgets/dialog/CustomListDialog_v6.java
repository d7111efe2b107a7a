/*
 * Modal list picker over WidgetItem entries. The constructors store the list and the listener and
 * build the views at once. Tapping a row reports that item and dismisses, and the close button
 * either just dismisses or, when a choice is forced, reports the first item. When
 * PackageUtils.isJx() holds and BackLogCountUtils.getOrgCodeContainJian accepts the list, each row
 * also shows a pending-count label. A chained request fills those labels by replacing list entries
 * and refreshing their rows as results arrive, and it is cancelled when the dialog leaves the
 * window.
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

import cn.welravia.common_base.data.bean.WidgetItem;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.R;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.widgets.util.BackLogCountUtils;
import cn.welravia.common_config.package_name.PackageUtils;
import cn.welravia.common_ui.adapter.IItemClickListener;
import cn.welravia.common_ui.adapter.SimpleAdapter;
import cn.welravia.common_ui.adapter.SimpleViewHolder;

import com.blankj.utilcode.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomListDialog_v6 extends Dialog {
    private View mView;
    /**
     * Every constructor overwrites this with the caller's list, and backlog results are written
     * back into that same list.
     */
    private List<WidgetItem> listItem = new ArrayList<WidgetItem>();
    private Context mContext;
    private String title = "";
    private TextView titleView;
    private OnListItemSelect onListItemSelect;
    private MyAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Read only inside initViews, so it must be set before that call, as the five-argument
     * constructor does.
     */
    private boolean mustChoose = false;
    private BaseVolleyBo baseVolleyBo;
    /**
     * Computed once in initViews from the list, before any row binds. Both the request and each
     * row's label check it.
     */
    private boolean isOrgCodeContainJian; // 是否需要获取待办数量


    /**
     * Cancels any pending backlog request so results stop arriving after the dialog is gone.
     * Clearing the field lets a later request create a fresh one.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (baseVolleyBo != null) {
            baseVolleyBo.cancel();
            baseVolleyBo = null;
        }
    }

    public CustomListDialog_v6(Context context, String title, List<WidgetItem> listItem, OnListItemSelect onSelect) {
        super(context, R.style.CustomDialogStyle_V6);
        this.mContext = context;
        this.listItem = listItem;
        this.onListItemSelect = onSelect;
        this.title = title;
        this.setCanceledOnTouchOutside(false);
        initViews();
    }

    public CustomListDialog_v6(Context context, String title, List<WidgetItem> listItem, OnListItemSelect onSelect, boolean mustChoose) {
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
    public CustomListDialog_v6(Context context, List<WidgetItem> listItem, OnListItemSelect onSelect) {
        super(context, R.style.CustomDialogStyle_V6);
        this.mContext = context;
        this.listItem = listItem;
        this.onListItemSelect = onSelect;
        this.setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * 进行待办查询
     *
     * @param list
     */
    private void getBackLogCount(List<WidgetItem> list) {
        // 仅在需要获取待办数量时才请求
        if (PackageUtils.isJx() && isOrgCodeContainJian) {
            baseVolleyBo = new BaseVolleyBo(mContext);
            // The chain starts at index 0. Each callback gets an index and an updated item, writes
            // the item back into listItem and refreshes only that row.
            BackLogCountUtils.nextBackLogCountRequest(0, baseVolleyBo, list, (index, item) -> {
                if (adapter != null) {
                    listItem.set(index, item);
                    adapter.notifyItemChanged(index);
                }
            });
        }
    }

    private void initViews() {
        mView = View.inflate(mContext, R.layout.v6_custom_gs_list_dialog, null);
        this.setContentView(mView);
        titleView = (TextView) this.findViewById(R.id.dialog_title);
        titleView.setText(title);
        // Must run before getBackLogCount and before any row binds, since both read the flag.
        isOrgCodeContainJian = BackLogCountUtils.getOrgCodeContainJian(listItem);
        Button closeBtn = (Button) this.findViewById(R.id.dialog_close);
        // With mustChoose and a non-empty list, closing counts as choosing the first item. An
        // empty list falls back to a plain dismiss.
        if (mustChoose && (listItem.size() > 0)) {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onListItemSelect.onSelect(listItem.get(0));
                    CustomListDialog_v6.this.dismiss();
                }
            });
        } else {
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomListDialog_v6.this.dismiss();
                }
            });
        }
        recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        initRecyclerView();

        // Runs last, so the adapter already exists when results start arriving.
        getBackLogCount(listItem);
    }

    private void initRecyclerView() {
        adapter = new MyAdapter(mContext);
        adapter.setOnItemClickLitener(new IItemClickListener<WidgetItem>() {
            @Override
            public void onItemClick(View view, WidgetItem item) {
                onListItemSelect.onSelect(item);
                CustomListDialog_v6.this.dismiss();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);//禁用嵌套滚动
        recyclerView.setAdapter(adapter);
        // With no item animator, the notifyItemChanged calls from backlog results update rows in
        // place without a change animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        recyclerView.setHasFixedSize(true);
        adapter.set(listItem);
        // Above 15 rows, the list height is fixed at two thirds of the app screen height, using
        // integer math; for example 1920 / 3 * 2 = 1280 pixels. Shorter lists keep the layout's
        // height.
        if (listItem != null && listItem.size() > 15) {
            ViewGroup.LayoutParams pa = recyclerView.getLayoutParams();
            pa.height = ScreenUtils.getAppScreenHeight() / 3 * 2;
            recyclerView.setLayoutParams(pa);
        }
    }

    public class MyAdapter extends SimpleAdapter<WidgetItem> {
        private Context mContent;

        public MyAdapter(Context context) {
            mContent = context;
        }

        @Override
        public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.v6_custom_gs_list_dialog_item, parent, false);
            return new MyViewHolder(view);
        }

        class MyViewHolder extends SimpleViewHolder<WidgetItem> {
            private TextView itemText;
            private TextView itemBacklog; // 待办数量
            private LinearLayout llBg;

            @Override
            public void bindData(int pos, WidgetItem item) {
                // The row text comes from the holder's data field, while the backlog state comes
                // from the item argument.
                itemText.setText(data.getText());
                // 判断是否要显示待办数量
                if (PackageUtils.isJx() && isOrgCodeContainJian) {
                    itemBacklog.setVisibility(View.VISIBLE);
                    String backCount;
                    // An empty count means the request has not answered yet, and the literal "未知"
                    // is shown as a failed query. Any other value is shown as the count.
                    if (!StringUtil.isEmpty(item.getBacklogCount())) {
                        if (item.getBacklogCount().equals("未知")) {
                            backCount = "(查询失败)";
                        } else {
                            backCount = String.format("(%s条待办)", item.getBacklogCount());
                        }
                    } else {
                        backCount = "(查询中...)";
                    }
                    itemBacklog.setText(backCount);
                } else {
                    itemBacklog.setVisibility(View.GONE);
                }
                // Checked items get the highlighted background. The else branch resets rows that
                // are recycled.
                if (data.getCheck()) {
                    llBg.setBackgroundResource(R.drawable.v6_grid_bg_h);
                } else {
                    llBg.setBackgroundResource(R.drawable.v6_custom_grid_item);
                }
            }

            public MyViewHolder(View view) {
                super(view);
                itemText = (TextView) itemView.findViewById(R.id.item_Text);
                itemBacklog = (TextView) itemView.findViewById(R.id.item_backlog);
                llBg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
            }
        }
    }

    public interface OnListItemSelect {
        void onSelect(WidgetItem officeListItem);
    }

}
