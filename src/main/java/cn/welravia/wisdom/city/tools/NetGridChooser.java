/*
 * Fetches grid-domain records from the server as JSON objects and shows them in a tree picker that
 * opens one level at a time. initRootLists loads the top level on a background thread into the
 * shared static roots list. The static getters read grid ids, names and codes from that list, and
 * return empty strings or an empty map until it is filled. The constructor gives PostView an
 * adapter that labels each record by gridName, decides leaves by the isLeaf flag, and reuses roots
 * for the first level while getAsynNodes supplies every deeper level.
 */
package cn.welravia.wisdom.city.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网格域列表加载
 */
public class NetGridChooser extends PostView {

	/**
	 * Stays null until initRootLists finishes; a failed request leaves an empty list here, not
	 * null.
	 */
	public static ArrayList<JSONObject> roots;

	/**
	 * Requested only for step 0, and sent without a gridId parameter.
	 */
	public static String topUrl = ServiceUrlConfig.GET_SERVER_URL() + "/api/v4/index/getTopGridDoamin.json?";
	public static String url = ServiceUrlConfig.GET_SERVER_URL() + "/api/v4/index/getGridDoamin.json?";

	public static void initRootLists(final Context context) {
		// Runs off the calling thread because getAsynNodes blocks on the HTTP call; the cast holds
		// because getAsynNodes always builds an ArrayList.
		new Thread(new Runnable() {
			@Override
			public void run() {
				NetGridChooser.roots = (ArrayList<JSONObject>) getAsynNodes(0, null, context);
			}
		}).start();
	}

    /**
     * Joins the gridId of every root with commas, skipping roots whose gridId can't be read; ids
     * "11" and "12" give "11,12," in the loop and "11,12" after the trim below.
     */
    public static String getRids() {
        String rids = "";
        if (null != roots) {
            Iterator<JSONObject> i = roots.iterator();
            while (i.hasNext()) {
                try {
                    JSONObject obj = i.next();
                    rids += obj.getString("gridId") + ",";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Keeps an empty result, from no roots or no readable ids, as "" instead of calling
            // substring(0, -1).
            if (rids.length() > 0) {
                rids = rids.substring(0, rids.length() - 1);// 去掉最后一个逗号
            }
        }
        return rids;
    }

    public static String getGridName() {
        String gridName = "";
        if (null != roots) {
            Iterator<JSONObject> i = roots.iterator();
            while (i.hasNext()) {
                try {
                    JSONObject obj = i.next();
                    gridName += obj.getString("gridName") + ",";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (gridName.length() > 0) {
                gridName = gridName.substring(0, gridName.length() - 1);// 去掉最后一个逗号
            }
        }
        return gridName;
    }

    /**
     * Reads gridCode from the first root only, and gives "" when roots is unset or empty or that
     * root lacks the key.
     */
    public static String getGridCode() {
        String gridCode = "";
        if (null != roots && roots.size() > 0) {
            try {
                JSONObject obj = roots.get(0);
                gridCode = obj.getString("gridCode");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return gridCode;
    }
    
    /**
     * The break sits inside the try, so a root without a readable gridName is skipped and the
     * first root that has one wins.
     */
    public static String getFirstGridName() {
        String gridName = "";
        if (null != roots) {
            Iterator<JSONObject> i = roots.iterator();
            while (i.hasNext()) {
                try {
                    JSONObject obj = i.next();
                    gridName = obj.getString("gridName");
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return gridName;
    }

    /**
     * Each readable infoOrgCode overwrites the one before, so the result comes from the last root
     * that has one, or "" if none does.
     */
    public static String getInfoOrgCode() {
        String infoOrgCode = "";
        if (null != roots) {
            Iterator<JSONObject> i = roots.iterator();
            while (i.hasNext()) {
                try {
                    JSONObject obj = i.next();
                    infoOrgCode = obj.getString("infoOrgCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return infoOrgCode;
    }
    
    /**
     * 获取顶级网格数据信息，必须在请求完网格数据才能获取到
     */
    public static Map<String, String> getTopGridInfo() {
        // Keys go in one by one and the first failed read ends the block, so a record missing
        // infoOrgId yields a map with only gridId, gridCode and gridName.
        Map<String, String> map = new HashMap<String, String>();
        if (null != roots && roots.size() > 0) {
            try {
                JSONObject obj = roots.get(0);
                map.put("gridId", obj.getString("gridId"));
                map.put("gridCode", obj.getString("gridCode"));
                map.put("gridName", obj.getString("gridName"));
                map.put("infoOrgId", obj.getString("infoOrgId"));
                map.put("infoOrgCode", obj.getString("infoOrgCode"));
                map.put("gridLevel", obj.getString("gridLevel"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return map;
    }

    public NetGridChooser(final Context context, AttributeSet attrs) {
		super(context, attrs);
		super.setAdapter(new PostView.Adapter(context) {

			@Override
			public List getAsynNodes(int step, Object node) {
				// Step 0 reuses the preloaded roots when they exist and are not empty. Otherwise it
				// falls through to a live request, as do all deeper steps.
				if (step == 0 && roots != null && !roots.isEmpty()) {
					return roots;
				} else {
					return NetGridChooser.getAsynNodes(step, node, context);
				}
			}

			@Override
			public boolean isLeaf(int step, Object node) {
				JSONObject obj = (JSONObject) node;
				try {
					// A record without a readable boolean isLeaf falls through to true, so it is
					// shown as a leaf that can be chosen but never opened.
					return obj.getBoolean("isLeaf");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				return true;
			}

			@Override
			public View getHeadView(int step, Object node) {
				View view = LayoutInflater.from(context).inflate(R.layout.net_grid_headview, null);
				TextView textView = (TextView) view.findViewById(R.id.textView1);
				// The root level has no node, so its header is emptied of children and shows blank
				// above the top list; the cast expects the inflated layout root to be a ViewGroup.
				if (node != null) {
					JSONObject obj = (JSONObject) node;
					try {
						textView.setText(obj.getString("gridName"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					((ViewGroup) view).removeAllViews();
				}
				return view;
			}

			@Override
			public View getHeadLeafView(int step, Object node) {
				View view = LayoutInflater.from(context).inflate(R.layout.net_grid_headleafview, null);
				TextView textView = (TextView) view.findViewById(R.id.textView1);
				if (node != null) {
					JSONObject obj = (JSONObject) node;
					try {
						// This row chooses the node whose level is open, so its label is that
						// node's name with the prefix "全部" (all).
						textView.setText("全部" + obj.getString("gridName"));
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					((ViewGroup) view).removeAllViews();
				}
				return view;
			}

			@Override
			public View getNodeView(int step, Object node) {
				View view = LayoutInflater.from(context).inflate(R.layout.net_grid_nodeview, null);
				if (node != null) {
					JSONObject obj = (JSONObject) node;
					try {
						String name = obj.getString("gridName");
						TextView textView = (TextView) view.findViewById(R.id.textView1);
						textView.setText(name);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return view;
			}

			@Override
			public View getLeafView(int step, Object node) {
				View view = LayoutInflater.from(context).inflate(R.layout.net_grid_leaf, null);
				if (node != null) {
					JSONObject obj = (JSONObject) node;
					try {
						String name = obj.getString("gridName");
						TextView textView = (TextView) view.findViewById(R.id.textView1);
						textView.setText(name);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				return view;
			}
		});
	}

	public static List getAsynNodes(int step, Object node, Context context) {
		List list = new ArrayList();
    	// Deeper steps are requested from this locally built address, not from the static field of
    	// the same name.
    	String url = ServiceUrlConfig.GET_SERVER_URL() + "/api/v4/index/getGridDoamin.json?";
		HttpRequest hr = null;
		try {
			if (step == 0) {
				hr = new HttpRequest(topUrl);
			} else {
				hr = new HttpRequest(url);
				if (node != null) {
					JSONObject obj = (JSONObject) node;
					hr.addParam("gridId", obj.getString("gridId"));
				}
			}
			// Every request carries the userName, userOrgCode and tokenKey stored for the context.
			hr.addParam("userName", AppContextUtil.getValue(context, "userName"));
			hr.addParam("userOrgCode", AppContextUtil.getValue(context, "userOrgCode"));
			hr.addParam("tokenKey", AppContextUtil.getValue(context, "tokenKey"));

			// The response must be a JSON object holding a data array; any failure from here on is
			// printed and the records parsed so far are returned, so callers get an empty or
			// partial list instead of an exception.
			String rstr = hr.execute();
			JSONArray array = new JSONObject(rstr).getJSONArray("data");
			int length = array.length();
			for (int i = 0; i < length; i++) {
				JSONObject obj = array.getJSONObject(i);
				list.add(obj);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// hr is still null if the HttpRequest constructor threw, so the check comes before
			// calling cancle.
			if (hr != null) {
				hr.cancle();
			}
		}
		return list;
	}
}
