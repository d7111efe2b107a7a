/*
 * Sends the home-page requests and routes each parsed JSON reply to one static listener. Each
 * public loader builds the common parameters, adds its own, and calls commonLoad with a URL and a
 * type tag. On success the tag picks which fill method gets the parsed object. A parse failure
 * shows an alert and then calls error with the tag, while a request failure only calls error. With
 * no listener set, replies are dropped.
 */
package cn.welravia.wisdom.city.module.zhlfmain.util;

import android.content.Context;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.notification.bo.NotificationEntity;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.wisdom.city.common.http.BaseRequestListener;
import cn.welravia.wisdom.base.tools.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadDataUtil {

	/**
	 * One callback per data type, each given the parsed response body, plus error, which receives
	 * the type tag of the failed load.
	 */
	public interface LoadFinishListener{
		public void fillDataMain(JSONObject jsonObj) throws JSONException;

		public void fillMenu(JSONObject jsonObj) throws JSONException;

		public void fillEventCaseCount(JSONObject jsonObj) throws JSONException;

		public void fillEventCount(JSONObject jsonObj) throws JSONException;

		public void error(String dataType);
	}

	/**
	 * 主页面数据
	 */
	public static String DATA_MAIN = "DATA_MAIN";

	/**
	 * 主页面菜单
	 */
	public static String HOME_MENU = "HOME_MENU";

	/**
	 * 事件办理个数
	 */
	public static String EVENTCASE_COUNT = "EVENTCASE_COUNT";

	/**
	 * 事件上报个数
	 */
	public static String EVENT_COUNT = "EVENT_COUNT";

	/**
	 * Read when a response arrives, not when the request is sent, so replacing it in between sends
	 * the reply to the new listener.
	 */
	public static LoadFinishListener loadFinishListener;

	/**
	 * 加载首页数据
	 * @param context
	 * @param year 年份
	 * @param month 月份
	 */
	public static void loadDataMain(BaseVolleyBo bo, Context context, String year, String month){
		// Year and month are passed through as strings, unchecked, on top of the common
		// parameters.
		RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(context);
		params.put("year", year);
		params.put("month", month);
		commonLoad(bo, ServiceUrlConfig.URL_LF_DATA_MAIN, params, context, DATA_MAIN);
	}

	/**
	 * 加载主页面的菜单
	 * @param context
	 */
	public static void getMenu(BaseVolleyBo bo, Context context){
		RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(context);
		commonLoad(bo, ServiceUrlConfig.URL_LF_HOME_MENU, params, context, HOME_MENU);
	}

	/**
	 * 通用加载方法
	 * @param bo
	 * @param url
	 * @param params
	 * @param context
	 * @param dataType
	 */
	private static void commonLoad(BaseVolleyBo bo, String url, RequestParamsMap params, final Context context, final String dataType){
		bo.sendRequest(url, params, new BaseRequestListener(context, false) {

			@Override
			protected void onSuccess(String jsonStr) {
				// With no listener, a successful response is discarded without being parsed.
				if (loadFinishListener != null) {
					try {
						// Tags are compared with equals against the constants above, and a tag
						// matching none of the four is silently ignored.
						if (dataType.equals(DATA_MAIN)) {
							loadFinishListener.fillDataMain(JsonUtil.parseJSON(jsonStr));
						}else if (dataType.equals(HOME_MENU)) {
							loadFinishListener.fillMenu(JsonUtil.parseJSON(jsonStr));
						}else if (dataType.equals(EVENTCASE_COUNT)) {
							loadFinishListener.fillEventCaseCount(JsonUtil.parseJSON(jsonStr));
						}else if (dataType.equals(EVENT_COUNT)) {
							loadFinishListener.fillEventCount(JsonUtil.parseJSON(jsonStr));
						}
					} catch (JSONException e) {
						// The alert is shown before error is called, so the listener runs while
						// the dialog is up.
						AlertDialogUtils.showAlertDialog(context, "数据解析异常！");
						loadFinishListener.error(dataType);
						e.printStackTrace();
					}
				}
			}

			@Override
			protected void onError(String errorMsg) {
				// Unlike a parse failure, a request failure shows no dialog here and leaves any
				// user message to the listener.
				if (loadFinishListener != null) {
					loadFinishListener.error(dataType);
				}
			}
		});
	}

	/**
	 * The last caller wins, since all loaders share this one static listener.
	 */
	public static void setLoadFinishListener(LoadFinishListener listener){
		loadFinishListener = listener;
	}



	private static NotificationEntity eventNotificationEntity;
	private static NotificationEntity eventCaseNotificationEntity;


	/**
	 * 加载主页面的事件办理个数
	 * @param context
	 */
	public static void getEventCaseCount(BaseVolleyBo bo, Context context){
		RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(context);
		commonLoad(bo, ServiceUrlConfig.URL_LF_EVENTCASE_COUNT, params, context, EVENTCASE_COUNT);
	}

	/**
	 * 加载主页面的事件上报个数
	 * @param context
	 */
	public static void getEventCount(BaseVolleyBo bo, Context context){
		RequestParamsMap params = RequestParamsUtil.getRequestParamsWithPubParams(context);
		commonLoad(bo, ServiceUrlConfig.URL_LF_EVENT_COUNT, params, context, EVENT_COUNT);
	}
}
