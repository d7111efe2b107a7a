/*
 * Shows a tree one level at a time inside a scroll view, and an Adapter supplies the records,
 * their views and whether each record is a leaf. Each level is a header above a body, and the body
 * holds a row that chooses the level's own node followed by its children. The children load on a
 * background task and are added when it finishes. Clicking a non-leaf child swaps the body for
 * that child's level, which is built once and cached, and clicking a header brings that level's
 * own list back; choices go out through Listener.
 */
package cn.welravia.wisdom.city.tools;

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
import java.util.List;
import java.util.Map;

/**
 * 逐级加载的树形选择视图
 */
public class PostView extends ScrollView {
	private Adapter adapter;
	/**
	 * Maps each clicked node row to the child level built for it, so reopening a node reuses its
	 * loaded level instead of requesting it again.
	 */
	private Map<View, View> viewsMap = new HashMap<View, View>();
	private Listener listener;
	/**
	 * Every header gets this same id; a lookup started at a level's root finds that level's
	 * header, because the header is its first child.
	 */
	private int headid = 1;

	protected Context context;

	public PostView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	/**
	 * Adds the root level with step 0 and no node; ScrollView holds a single direct child, so this
	 * runs once per view.
	 */
	public synchronized void setAdapter(Adapter adapter) {
		this.adapter = adapter;
		this.addView(getView(0, null));
	}

	private View getView(final int step, Object tempItem) {
		final Object object = tempItem;
		final LinearLayout view = new LinearLayout(context);
		view.setOrientation(LinearLayout.VERTICAL);
		view.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		View headView = adapter.getHeadView(step, object);
		headView.setId(headid);
		final LinearLayout body = new LinearLayout(context);
		final List subViews = new ArrayList();
		headView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The tag is true only while a child level fills the body; the saved rows then go
				// back and the tag is cleared. The progress bar and any no-data text are not in
				// subViews, so they don't return.
				if (body.getTag() != null && (Boolean) body.getTag()) {
					body.removeAllViews();
					for (Object temp : subViews) {
						body.addView((View) temp);
					}
					body.setTag(false);
				}
			}
		});
		view.addView(headView);
		body.setOrientation(LinearLayout.VERTICAL);
		body.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT));
		View headLeaf = adapter.getHeadLeafView(step, object);
		headLeaf.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onChooseCurrentNode(object);
				}
			}
		});
		body.addView(headLeaf);
		subViews.add(headLeaf);
		final ProgressBar progressBar = new ProgressBar(getContext());
		body.addView(progressBar);
		new AsyncTask() {

			@Override
			protected Object doInBackground(Object... params) {
				// Runs on a worker thread, so the adapter's loader may block; the rows are built
				// in onPostExecute on the UI thread.
				return adapter.getAsynNodes(step, object);
			}

			@Override
			protected void onPostExecute(Object result) {
				List list = (List) result;
				body.removeView(progressBar);
				if (list == null || list.size() == 0) {
					TextView tv = new TextView(getContext());
					tv.setTextColor(Color.BLACK);
					tv.setText("暂无数据");
					body.addView(tv);
				}
				if (list != null) {
					for (Object subObject : list) {
						View view;
						// Children are tested and drawn with the parent's step, while a level
						// opened below them gets step + 1.
						if (adapter.isLeaf(step, subObject)) {
							view = adapter.getLeafView(step, subObject);
							final Object tmpObj = subObject;
							view.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									if (listener != null) {
										listener.onChooseCurrentNode(tmpObj);
									}

								}
							});
						} else {
							view = adapter.getNodeView(step, subObject);
							final Object subObject2 = subObject;
							view.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									View subView;
									if (viewsMap.get(v) == null) {
										subView = getView(step + 1, subObject2);
										viewsMap.put(v, subView);

									} else {
										// Clicking the cached level's own header brings it back
										// from any deeper child to its own list before it is shown
										// again.
										subView = viewsMap.get(v);
										View headView = subView.findViewById(headid);
										headView.performClick();
									}
									body.removeAllViews();
									body.setTag(true);
									body.addView(subView);
								}
							});
						}
						subViews.add(view);
						body.addView(view);
					}
				}
				super.onPostExecute(result);
			}

		}.execute();
		view.addView(body);
		return view;
	}

	public interface Listener {
		void onChooseCurrentNode(Object obj);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	public abstract static class Adapter {
		protected Context context;

		public Adapter(Context context) {
			this.context = context;
		}

		public abstract View getHeadView(int step, Object obj);

		public abstract View getHeadLeafView(int step, Object obj);

		public abstract View getNodeView(int step, Object obj);

		public abstract View getLeafView(int step, Object obj);

		public abstract boolean isLeaf(int step, Object obj);

		public abstract List getAsynNodes(int step, Object obj);
	}
}
