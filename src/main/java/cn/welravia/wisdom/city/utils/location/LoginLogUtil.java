/*
 * Fetches a login log id from the login-in endpoint, stores it in the app context under "logId",
 * and then starts LoginLogService to upload online time. Any failure in that response leads to
 * errorLoginOut, which stops the service, posts a logout record using the stored id, deletes the
 * user's row, clears all stored values and restarts the app at StartActivity in a fresh task. The
 * static bo is replaced by each request method, so it always holds the most recently created
 * request object.
 */
package cn.welravia.wisdom.city.utils.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.AppContextUtil;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_business.data.db.NewUserTable;
import cn.welravia.wisdom.city.module.start.activity.StartActivity;

import com.android.volley.manager.RequestManager;

import java.util.Map;

import org.json.JSONObject;

/**
 * 登录登出的日志代码
 */
public class LoginLogUtil {

	/**
	 * Shared by getLogId and updateLoginOut; each call overwrites it.
	 */
	static BaseVolleyBo bo;
	
	/**
	 * 开始上传日志
	 * 
	 * @param context
	 */
	public static void startLoginLog(Context context) {
		System.out.println("开始上传在线时间");
		// The service is addressed by class, so stopLoginLog's matching intent stops this same
		// service.
		Intent service = new Intent(context, LoginLogService.class);
		context.startService(service);
	}
	
	/**
	 * 结束上传日志
	 * 
	 * @param context
	 */
	public static void stopLoginLog(Context context) {
		System.out.println("结束上传在线时间");
		Intent service = new Intent(context, LoginLogService.class);
		context.stopService(service);
	}
	
	/**
	 * 获取logId
	 * 
	 * @param context
	 */
	public static void getLogId(final Context context) {
		bo = new BaseVolleyBo(context);
		RequestParamsMap requestMap = RequestParamsUtil
				.getRequestParamsWithPubParams(context);
		
		// Only onSuccess acts; network errors reach onError, which does nothing, so no logout
		// follows them.
		bo.sendRequest1(ServiceUrlConfig.URL_LOGIN_IN, requestMap,
				new RequestManager.RequestListener() {
					
					@Override
					public void onSuccess(String result,
							Map<String, String> headers, String url, int query) {
						try {
							JSONObject json = new JSONObject(result);
							// Success needs both the outer "status" and the inner "resultCode" to
							// be "0"; each failing level has its own error branch.
							if("0".equals(json.optString("status"))){
								JSONObject data = json.optJSONObject("data");
								// If "data" is absent, optJSONObject returns null and this call
								// throws a NullPointerException, which the catch below turns into
								// the same error toast and logout.
								if("0".equals(data.optString("resultCode"))){
									AppContextUtil.setValue(context, "logId", data.optString("logId"));
									System.out.println("logId："+data.optString("logId"));
									// The service starts only after logId is saved, so it can read
									// the id.
									startLoginLog(context);
								}else{
									// Shows the server's "desc" text rather than the fixed message
									// used by the other two failure paths.
									TipsToast
									.makeErrorTips(
											context,
											json.optString("desc"));
									errorLoginOut(context);
								}
							}else{
								TipsToast
								.makeErrorTips(
										context,
										"获取logId失败,请重新登录");
								errorLoginOut(context);
							}
						} catch (Exception e) {
							e.printStackTrace();
							TipsToast
							.makeErrorTips(
									context,
									"获取logId失败,请重新登录");
							errorLoginOut(context);
						}
						
					}
					
					@Override
					public void onRequest() {
					}
					
					@Override
					public void onError(String error, String url, int query) {
					}
				});
	}
	
	/**
	 * Context must be an Activity, because the method casts it to finish the current screen.
	 */
	public static void errorLoginOut(Context context) {
		LoginLogUtil.stopLoginLog(context);
		// Runs before AppContextUtil.clear so that updateLoginOut can still read "logId" and
		// "userName" is still available for the delete below.
		LoginLogUtil.updateLoginOut(context);
		new NewUserTable(context)
				.deleteItemByName(AppContextUtil.getValue(context,
						"userName"));
		// 清除当前用户信息
		AppContextUtil.clear(context);
		
		Intent intent = new Intent(context, StartActivity.class);
		// NEW_TASK with CLEAR_TASK discards the existing back stack, so the user cannot navigate
		// back into the logged-out screens.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TASK);
		context.startActivity(intent);
		((Activity) context).finish();
	}
	
	/**
	 * 更新退出时间
	 * 
	 * @param context
	 */
	public static void updateLoginOut(Context context) {
		bo = new BaseVolleyBo(context);
		RequestParamsMap requestMap = RequestParamsUtil
				.getRequestParamsWithPubParams(context);
		
		System.out.println("结束了上传更新在线时间");
		// The stored "logId" value is sent under the request key "loginId"; if nothing is stored,
		// the value comes from whatever AppContextUtil.getValue returns for a missing key.
		requestMap.put("loginId", AppContextUtil.getValue(context, "logId"));
		// Fire-and-forget: all three callbacks are empty, so the result of the logout call is
		// never checked.
		bo.sendRequest1(ServiceUrlConfig.URL_LOGIN_OUT, requestMap,
				new RequestManager.RequestListener() {
					
					@Override
					public void onSuccess(String result,
							Map<String, String> headers, String url, int query) {
					}
					
					@Override
					public void onRequest() {
					}
					
					@Override
					public void onError(String error, String url, int query) {
					}
				});
	}
}
