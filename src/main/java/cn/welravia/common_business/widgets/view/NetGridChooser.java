/*
 * Shows a picker for grid regions, fetched from the server as JSON records and browsed one level
 * at a time through PostView. The static roots list caches the top-level records. initRootLists
 * fills it on a background thread, and the static getters read fields from it, returning empty
 * values until it is filled. The constructor installs an Adapter whose loader returns the cached
 * roots for step 0 when they exist and otherwise calls the static getAsynNodes. That method makes
 * a blocking HTTP request and turns the response's "data" array into a list. Every row and header
 * shows a record's gridName.
 */
package cn.welravia.common_business.widgets.view;

import android.content.Context;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_business.R;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_config.v6.ServiceUrlConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地域选择控件
 */
public class NetGridChooser extends PostView {

	/**
	 * Evaluated once at class initialization; getAsynNodes sends every step 0 request here, while
	 * it rebuilds the child-level address on each call.
	 */
	public static String topUrl = ServiceUrlConfig.GET_SERVER_URL() + "/api/v4/index/getTopGridDoamin.json?";
	public static String url = ServiceUrlConfig.GET_SERVER_URL() + "/api/v4/index/getGridDoamin.json?";

	/**
	 * Shared by every instance and by the static getters; stays null until initRootLists receives
	 * a non-empty result.
	 */
	public static ArrayList<JSONObject> roots;

	/**
	 * 提前获取roots
	 */
	public static void initRootLists(final Context context) {
		// THREAD_POOL_EXECUTOR lets this fetch run beside other AsyncTasks instead of waiting in
		// the default serial queue; onPostExecute runs on the UI thread, so roots is written
		// there.
		new AsyncTask<Void, Void, Object>() {
			@Override
			protected Object doInBackground(Void... params) {
				// Step 0 with a null node requests the top-level grids; on any failure this
				// returns an empty list, and roots then stays null so it can be fetched again.
				return getAsynNodes(0, null, context);
			}

			@Override
			protected void onPostExecute(Object result) {
				// The cast is safe because getAsynNodes returns a list in every case.
				if (!((List) result).isEmpty()) {
					roots = (ArrayList<JSONObject>) result;
				}
			};
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * Joins the gridId of every root with commas, so roots with ids 11 and 12 give "11,12"; a root
	 * without gridId is skipped, and a null roots gives "".
	 */
	public static String getRids() {
		String rid = "";
		if (roots != null) {
			for (JSONObject jsonObject : roots) {
				try {
					rid += jsonObject.getString("gridId") + ",";
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// Drops the trailing comma, so "11,12," becomes "11,12"; the length check covers an
			// empty roots list.
			if (rid.length() > 0) {
				rid = rid.substring(0, rid.length() - 1);
			}
		}
		return rid;
	}

	/**
	 * Same joining as getRids, using gridName.
	 */
	public static String getGridName() {
		String name = "";
		if (roots != null) {
			for (JSONObject jsonObject : roots) {
				try {
					name += jsonObject.getString("gridName") + ",";
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
			if (name.length() > 0) {
				name = name.substring(0, name.length() - 1);
			}
		}
		return name;
	}

	public static String getGridCode() {
		if (roots != null && roots.size() > 0) {
			try {
				return roots.get(0).getString("gridCode");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	/**
	 * Returns the gridName of the first root that has one; a root that throws is skipped and the
	 * loop moves to the next.
	 */
	public static String getFirstGridName() {
		if (roots != null) {
			for (JSONObject jsonObject : roots) {
				try {
					return jsonObject.getString("gridName");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return "";
	}

	/**
	 * Each pass overwrites code, so the last root that has infoOrgCode decides the result.
	 */
	public static String getInfoOrgCode() {
		String code = "";
		if (roots != null) {
			for (JSONObject jsonObject : roots) {
				try {
					code = jsonObject.getString("infoOrgCode");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		return code;
	}

	/**
	 * 获取顶级网格信息
	 */
	public static Map<String, String> getTopGridInfo() {
		// Reads six fields from the first root; if one is missing, the exception stops the puts,
		// so the map keeps only the keys read before it.
		Map<String, String> map = new HashMap<String, String>();
		if (roots != null && roots.size() > 0) {
			JSONObject jsonObject = roots.get(0);
			try {
				map.put("gridId", jsonObject.getString("gridId"));
				map.put("gridCode", jsonObject.getString("gridCode"));
				map.put("gridName", jsonObject.getString("gridName"));
				map.put("infoOrgId", jsonObject.getString("infoOrgId"));
				map.put("infoOrgCode", jsonObject.getString("infoOrgCode"));
				map.put("gridLevel", jsonObject.getString("gridLevel"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	public NetGridChooser(final Context context, AttributeSet attrs) {
		super(context, attrs);
		// setAdapter at once builds the step 0 level and starts loading it, so roots should be
		// ready before inflation if the cache is to be used.
		super.setAdapter(new Adapter(context) {

			@Override
			public boolean isLeaf(int step, Object node) {
				JSONObject jsonObject = (JSONObject) node;
				// A record without a readable isLeaf counts as a leaf, so it is offered for
				// selection rather than expanded.
				boolean isLeaf = true;
				try {
					isLeaf = jsonObject.getBoolean("isLeaf");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return isLeaf;
			}

			@Override
			public List getAsynNodes(int step, Object node) {
				// Serves the top level from the cache and skips the request; deeper steps always
				// go to the server.
				if (step == 0 && roots != null) {
					return roots;
				} else {
					return NetGridChooser.getAsynNodes(step, node, context);
				}
			}

			@Override
			public View getHeadView(int step, Object node) {
				View v = LayoutInflater.from(context).inflate(R.layout.m1_net_grid_headview, null);
				TextView tv = (TextView) v.findViewById(R.id.textView1);
				// At the top level node is null, so the header is emptied and shows nothing.
				if (node != null) {
					JSONObject jsonobj = (JSONObject) node;
					try {
						String name = jsonobj.getString("gridName");
						tv.setText(name);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					((ViewGroup) v).removeAllViews();
				}
				return v;
			}

			@Override
			public View getHeadLeafView(int step, Object node) {
				View v = LayoutInflater.from(context).inflate(R.layout.m1_net_grid_headleafview, null);
				TextView tv = (TextView) v.findViewById(R.id.textView1);
				if (node != null) {
					JSONObject jsonobj = (JSONObject) node;
					try {
						String name = jsonobj.getString("gridName");
						// Prefixes "全部" to the parent's name; PostView reports this parent node
						// when the row is picked.
						tv.setText("全部" + name);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					((ViewGroup) v).removeAllViews();
				}
				return v;
			}

			@Override
			public View getNodeView(int step, Object node) {
				View v = LayoutInflater.from(context).inflate(R.layout.m1_net_grid_nodeview, null);
				if (node != null) {
					JSONObject jsonobj = (JSONObject) node;
					try {
						String name = jsonobj.getString("gridName");
						((TextView) v.findViewById(R.id.textView1)).setText(name);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return v;
			}

			@Override
			public View getLeafView(int step, Object node) {
				View v = LayoutInflater.from(context).inflate(R.layout.m1_net_grid_leaf, null);
				if (node != null) {
					JSONObject jsonobj = (JSONObject) node;
					try {
						String name = jsonobj.getString("gridName");
						((TextView) v.findViewById(R.id.textView1)).setText(name);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return v;
			}
		});
	}

	/**
	 * Blocks on the network, so it must not run on the main thread; both callers invoke it from
	 * background work.
	 */
	public static List getAsynNodes(int step, Object node, Context context) {
		List list = new ArrayList();
		String nodeUrl = ServiceUrlConfig.GET_SERVER_URL() + "/api/v4/index/getGridDoamin.json?";
		HttpRequest request = null;
		try {
			// Step 0 uses topUrl with no grid parameter; deeper steps ask for the children of the
			// given node's gridId.
			if (step == 0) {
				request = new HttpRequest(topUrl);
			} else {
				request = new HttpRequest(nodeUrl);
				if (node != null) {
					JSONObject jsonObject = (JSONObject) node;
					request.addParam("gridId", jsonObject.getString("gridId"));
				}
			}
			AddPublicParam.addParam(request, context);
			String result = request.execute();
			JSONObject nodes = new JSONObject(result);
			// The response must be an object holding a "data" array; otherwise the exception
			// leaves the list empty, and a failure partway through the array keeps the records
			// already added.
			JSONArray nodesArrays = nodes.getJSONArray("data");
			int size = nodesArrays.length();
			for (int i = 0; i < size; i++) {
				list.add(nodesArrays.getJSONObject(i));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs whether the request succeeded or failed, once a request object exists.
			if (request != null) {
				request.cancle();
			}
		}
		return list;
	}

}
