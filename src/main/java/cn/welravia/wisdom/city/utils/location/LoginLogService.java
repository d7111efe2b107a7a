/*
 * Service that reports the current login to the server while it runs, and shows the session length
 * when it is destroyed. onCreate reads logId from app storage and starts a handler loop. The loop
 * posts loginId with the common request parameters to URL_UPDAT_LOGIN_TIME 2 seconds after
 * creation and then every 3 minutes; responses are only logged. onDestroy stops the loop and
 * toasts the whole minutes elapsed since onCreate.
 */
package cn.welravia.wisdom.city.utils.location;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.base.tools.Log;
import cn.welravia.wisdom.city.common.bo.BaseVolleyBo;
import cn.welravia.common_ui.widgets.util.TipsToast;

import com.android.volley.manager.RequestManager;

import java.util.Map;

public class LoginLogService extends Service {

	private String logId;

	private Handler handler = new Handler();

	private Runnable runnable;

	BaseVolleyBo baseVolleyBo;
	int loginTime = 0;
	long startTime = 0;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		Log.e("LoginLogService onCreate");

		logId = AppContextUtil.getValue(this, "logId");
		baseVolleyBo = new BaseVolleyBo(this);
		startTime = System.currentTimeMillis();
		runnable = new Runnable() {
			@Override
			public void run() {
				System.out.println("开始上传在线时间");
				uploadLatLng();
				// 60 * 3 * 1000 ms is 180000 ms, three minutes between uploads after the first.
				handler.postDelayed(this, 60 * 3 * 1000);
			}
		};
		// The first upload runs 2000 ms after creation; later uploads are scheduled by the task
		// itself.
		handler.postDelayed(runnable, 2000);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		System.out.println("结束上传在线时间");
		super.onStart(intent, startId);
		Log.e("LoginLogService onStart");
	}

	private void uploadLatLng() {
		RequestParamsMap params = RequestParamsUtil
				.getRequestParamsWithPubParams(this);
		params.put("loginId", logId);

		baseVolleyBo.sendRequest1(ServiceUrlConfig.URL_UPDAT_LOGIN_TIME,
				params, new RequestManager.RequestListener() {
					@Override
					public void onSuccess(String result,
							Map<String, String> header, String msg, int requestId) {
						System.out.println(startTime);
						System.out.println("更新时间" + logId);
					}

					@Override
					public void onRequest() {

					}

					@Override
					public void onError(String errorMsg, String code,
							int requestId) {

					}
				});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing the callbacks stops further uploads; a request already sent is not cancelled.
		if (handler != null && runnable != null) {
			handler.removeCallbacks(runnable);
		}
		long currenttime = System.currentTimeMillis();
		// Integer division drops partial minutes: 359999 ms gives 5, and anything under 60000 ms
		// gives 0.
		loginTime = (int) ((currenttime - startTime) / (60 * 1000));
		System.out.println(currenttime + "-------" + loginTime);

		// Posted to the main looper, so the toast shows after onDestroy returns, using the
		// application context rather than the destroyed service.
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				TipsToast.makeTips(
						LoginLogService.this.getApplicationContext(), "您使用客户端，在线时长："
								+ loginTime + "分钟");

			}
		});

		System.out.println("更新在线时间 上传服务销毁");
	}

}
