/*
 * Scrolls through a tree one level at a time, taking data and row views from an Adapter and
 * reporting the picked node to a Listener. getView builds each level as a header above a body. The
 * body first shows an "all" row and a spinner, then an AsyncTask loads the children. Leaf rows
 * report a choice, and branch rows swap the body for the next level's view, which is cached in
 * viewsMap. Clicking a header whose body was swapped brings back that level's rows. setAdapter
 * must be called before anything is shown.
 */
package cn.welravia.common_business.widgets.view;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PostView extends ScrollView {

	/**
	 * Receives a picked leaf, or a level's parent node through its "all" row; at the top level
	 * that parent is null.
	 */
	public static interface Listener {
		public void onChooseCurrentNode(Object node);
	}

	/**
	 * step is the depth, starting at 0. getAsynNodes runs on a background thread and may block,
	 * and the other methods run on the UI thread.
	 */
	public static abstract class Adapter {
		protected Context context;

		public Adapter(Context context) {
			this.context = context;
		}

		public abstract boolean isLeaf(int step, Object node);

		public abstract View getHeadView(int step, Object node);

		public abstract View getHeadLeafView(int step, Object node);

		public abstract View getNodeView(int step, Object node);

		public abstract View getLeafView(int step, Object node);

		public abstract List getAsynNodes(int step, Object node);

	}

	/**
	 * Maps a branch row to the child level built for it, so reopening the branch reuses that level
	 * without loading it again.
	 */
	private Map<View, View> viewsMap = new HashMap<View, View>();
	private Adapter adapter;
	private Listener listener;

	public PostView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public synchronized void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		// ScrollView allows only one direct child, so this can run once per instance.
		addView(getView(0, null));
	}

	/**
	 * Every header gets this same id. A cached level finds its own header because that header is
	 * the level's first child and is reached before any nested header.
	 */
	private int headid = 1;

	protected Context context;

	@SuppressWarnings("deprecation")
	private View getView(final int step, final Object node) {
		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

		View head = adapter.getHeadView(step, node);
		head.setId(headid);
		final LinearLayout body = new LinearLayout(context);
		final List viewList = new ArrayList<View>();
		head.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Body tag states: null means the rows were never replaced, true means a child
				// level is showing, and false means the rows were restored.
				Boolean b = (Boolean) body.getTag();
				if (body.getTag() == null) {
					return;
				} else if (b) {
					body.removeAllViews();

					// Rebuilds the rows in their original order from viewList, the "all" row
					// included.
					Iterator it = viewList.iterator();
					while (it.hasNext()) {
						body.addView((View) it.next());
					}
					body.setTag(Boolean.valueOf(false));
				}

			}
		});

		ll.addView(head);

		body.setOrientation(LinearLayout.VERTICAL);
		body.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		View headleaf = adapter.getHeadLeafView(step, node);
		headleaf.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				if (listener != null) {
					listener.onChooseCurrentNode(node);
				}
			}
		});
		body.addView(headleaf);
		viewList.add(headleaf);
		final ProgressBar pb = new ProgressBar(getContext());
		body.addView(pb);
		// Each getView call starts its own load, so opening a branch for the first time triggers
		// one request.
		AsyncTask task = new AsyncTask<Void, Void, Object>() {

			@Override
			protected Object doInBackground(Void... params) {
				return adapter.getAsynNodes(step, node);
			}

			@Override
			protected void onPostExecute(Object result) {
				List list = (List) result;
				body.removeView(pb);
				// A null or empty result leaves the body with the "暂无数据" text in place of the
				// spinner.
				if (list == null || list.size() == 0) {
					TextView tv = new TextView(getContext());
					tv.setTextColor(Color.BLACK);
					tv.setText("暂无数据");
					body.addView(tv);
				}
				if (list != null) {
					for (final Object node : list) {
						View nodeView;
						if (adapter.isLeaf(step, node)) {
							nodeView = adapter.getLeafView(step, node);
							nodeView.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									if (listener != null) {
										listener.onChooseCurrentNode(node);
									}
								}
							});
						} else {
							nodeView = adapter.getNodeView(step, node);
							nodeView.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View v) {
									View view;
									// The first click builds the step + 1 level and caches it.
									// Later clicks reuse that level and click its header, so it
									// reopens showing its own rows, not a deeper level.
									if (viewsMap.get(v) == null) {
										view = getView(step + 1, node);
										viewsMap.put(v, view);
									} else {
										view = viewsMap.get(v);
										View hid = view.findViewById(headid);
										hid.performClick();
									}

									// The tag is set to true so that a click on this level's
									// header can restore its rows.
									body.removeAllViews();
									body.setTag(Boolean.valueOf(true));
									body.addView(view);
								}
							});
						}
						viewList.add(nodeView);
						body.addView(nodeView);
					}
				}
				super.onPostExecute(result);
			}

		};

		// The plain execute queues the load on AsyncTask's default serial executor.
		task.execute();
		ll.addView(body);

		return ll;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}
}
