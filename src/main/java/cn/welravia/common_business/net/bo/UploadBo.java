/*
 * Builds HttpRequest objects for location-track uploads, login and logout record calls, and a few
 * lookups, and runs each through getAsyncHttpTask(...).execute() with the caller's callback. Each
 * method first picks a URL, from the v4 or the default ServiceUrlConfig, by package name, by an
 * isV4 flag, by a fixed choice, or from a caller-supplied string. It then adds its own parameters
 * and lets AddPublicParam.addParam add the shared ones. Track uploads send every list as repeated
 * array parameters, one entry per element. The lists are sent as given, with no check that their
 * lengths match.
 */
package cn.welravia.common_business.net.bo;

import android.content.Context;

import cn.welravia.common_base.net.bo.BaseBo;
import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_base.util.PhoneInfoUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_business.widgets.util.JPushWhite;
import cn.welravia.common_config.v6.ServiceUrlConfig;
import cn.welravia.common_config.xlog.XLogUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public class UploadBo extends BaseBo {

	public UploadBo(Context context) {
		super(context);
	}

	/**
	 * The URL is chosen by the running app's package name; no isInGrid, mileage or shichang lists
	 * and no registrationId are sent.
	 */
	public void uploadData(HttpTaskCallBack httpCallBack, String imsi,
			String userId, List<String> longitudeList,
			List<String> dimensionList, List<String> locateTime,
			String lastLon, String lastDime, String lastTime, String loginId) {

		HttpRequest request = null;
		// Example: package "cn.welravia.wisdom.zhyp.ld" posts to the v4 URL_GPS_LOCATE_MULTI, and
		// any package other than the three listed posts to the default one.
		if("cn.welravia.wisdom.zhyp.cg".equals(mContext.getPackageName())||"cn.welravia.wisdom.zhyp.ld".equals(mContext.getPackageName())||"cn.welravia.wisdom.zhzn.cg".equals(mContext.getPackageName())){
		request = new HttpRequest(
				cn.welravia.common_config.v4.ServiceUrlConfig.URL_GPS_LOCATE_MULTI);
		}else{
			request = new HttpRequest(
					ServiceUrlConfig.URL_GPS_LOCATE_MULTI);
			}
		request.addParam("imsi", imsi);

		request.addParam("userId", userId);

		// Each element becomes its own "longitude" entry; an empty list adds no entry for that
		// name.
		for (String str : longitudeList) {

			request.addParamArray("longitude", str);
		}
		for (String str : dimensionList) {

			request.addParamArray("dimension", str);
		}
		for (String str : locateTime) {

			request.addParamArray("locateTime", str);
		}
		request.addParam("lastlon", lastLon);

		request.addParam("lastdime", lastDime);

		request.addParam("lastTime", lastTime);

		request.addParam("loginId", loginId);

		// Shared parameters are added only after all method-specific ones, right before execution.
		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();
	}

	/**
	 * Always uses the default URL whatever the package, unlike the shorter overload, and adds the
	 * isInGrid, mileage and shichang lists.
	 */
	public void uploadData(HttpTaskCallBack httpCallBack, String imsi,
						   String userId, List<String> longitudeList,
						   List<String> dimensionList, List<String> locateTime,
						   List<String> isInGridList,List<String> mileageList,List<String> shichangList,
						   String lastLon, String lastDime, String lastTime, String loginId) {

		HttpRequest request = new HttpRequest(
				ServiceUrlConfig.URL_GPS_LOCATE_MULTI);

		request.addParam("imsi", imsi);

		request.addParam("userId", userId);

		for (String str : longitudeList) {

			request.addParamArray("longitude", str);
		}
		for (String str : dimensionList) {

			request.addParamArray("dimension", str);
		}
		for (String str : locateTime) {

			request.addParamArray("locateTime", str);
		}
		for (String str : isInGridList) {

			request.addParamArray("isInGrid", str);
		}
		for (String str : mileageList) {

			request.addParamArray("mileage", str);
		}
		for (String str : shichangList) {

			request.addParamArray("shichang", str);
		}
		request.addParam("lastlon", lastLon);

		request.addParam("lastdime", lastDime);

		request.addParam("lastTime", lastTime);

		request.addParam("loginId", loginId);

		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();
	}

	/**
	 * Only the URL is chosen here, v4 when isV4 is true; all parameter handling is left to
	 * uploadTrack.
	 */
	public void uploadData(boolean isV4,HttpTaskCallBack httpCallBack, String imsi,
						   String userId, List<String> longitudeList,
						   List<String> dimensionList, List<String> locateTime,
						   List<String> isInGridList,List<String> mileageList,List<String> shichangList,
			String lastLon, String lastDime, String lastTime, String loginId) {

		uploadTrack(isV4?new HttpRequest(cn.welravia.common_config.v4.ServiceUrlConfig.URL_GPS_LOCATE_MULTI):new HttpRequest(
				ServiceUrlConfig.URL_GPS_LOCATE_MULTI),httpCallBack,imsi,
userId, longitudeList,
dimensionList, locateTime,
isInGridList,mileageList,shichangList,
lastLon, lastDime, lastTime, loginId);

	}

	/**
	 * Adds one "height" entry per altitudeList element to the request before uploadTrack adds
	 * everything else; altitudeList is not passed on.
	 */
	public void uploadDataAndAltitude(boolean isV4,HttpTaskCallBack httpCallBack, String imsi,
						   String userId, List<String> longitudeList,
						   List<String> dimensionList,List<String> altitudeList, List<String> locateTime,
						   List<String> isInGridList,List<String> mileageList,List<String> shichangList,
						   String lastLon, String lastDime, String lastTime, String loginId) {

		HttpRequest httpRequest = isV4?new HttpRequest(cn.welravia.common_config.v4.ServiceUrlConfig.URL_GPS_LOCATE_MULTI):new HttpRequest(
				ServiceUrlConfig.URL_GPS_LOCATE_MULTI);
		for (String str : altitudeList) {

			httpRequest.addParamArray("height", str);
		}

		uploadTrack(httpRequest,httpCallBack,imsi,
				userId, longitudeList,
				dimensionList, locateTime,
				isInGridList,mileageList,shichangList,
				lastLon, lastDime, lastTime, loginId);
	}

	/**
	 * Shared body for the isV4-based uploads: the caller supplies the request with its URL, and
	 * possibly some entries already added. Unlike the other upload methods it also sends
	 * registrationId.
	 */
	public void uploadTrack(HttpRequest request ,HttpTaskCallBack httpCallBack, String imsi,
								   String userId, List<String> longitudeList,
								   List<String> dimensionList, List<String> locateTime,
								   List<String> isInGridList,List<String> mileageList,List<String> shichangList,
								   String lastLon, String lastDime, String lastTime, String loginId) {


		request.addParam("imsi", imsi);

		request.addParam("userId", userId);

		for (String str : longitudeList) {

			request.addParamArray("longitude", str);
		}
		for (String str : dimensionList) {

			request.addParamArray("dimension", str);
		}
		for (String str : locateTime) {

			request.addParamArray("locateTime", str);
		}
		for (String str : isInGridList) {

			request.addParamArray("isInGrid", str);
		}
		for (String str : mileageList) {

			request.addParamArray("mileage", str);
		}
		for (String str : shichangList) {

			request.addParamArray("shichang", str);
		}
		request.addParam("lastlon", lastLon);

		request.addParam("lastdime", lastDime);

		request.addParam("lastTime", lastTime);

		request.addParam("loginId", loginId);
		String registrationId = JPushWhite.getRegistrationId();
		// The registrationId parameter is omitted whenever StringUtil.isEmpty reports the value as
		// empty.
		if (!StringUtil.isEmpty(registrationId)){
			request.addParam("registrationId", registrationId);
		}

		AddPublicParam.addParam(request, mContext);

		if (request != null) {
			// Only the number of track points is written to the log, not the request content.
			String json = GsonUtils.toJson(request);
			// The log line is written only when the Gson form of the request is non-empty.
			// Example: 12 longitudes log "uploadTrack: points=12".
			if (!StringUtil.isEmpty(json)) {
				XLogUtils.print("XVolleyInterceptorLog", "uploadTrack: points=" + longitudeList.size());
			}
		}

		getAsyncHttpTask(request, httpCallBack).execute();
	}

	/**
	 * Sends only loginId plus the shared parameters, to URL_UPDAT_LOGIN_TIME.
	 */
	public void updateLog(final HttpTaskCallBack httpCallBack, String loginId) {

		HttpRequest request = new HttpRequest(
				ServiceUrlConfig.URL_UPDAT_LOGIN_TIME);

		request.addParam("loginId", loginId);

		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();

	}

	/**
	 * Has no parameters of its own; only the shared ones are sent.
	 */
	public void getDefaultAltitude(final HttpTaskCallBack httpCallBack){
		HttpRequest request = new HttpRequest(ServiceUrlConfig.URL_DEFAULT_ALTITUDE);
		AddPublicParam.addParam(request, mContext);
		getAsyncHttpTask(request, httpCallBack).execute();
	}
	/**
	 * Same as the other updateLog, but the full URL comes from the ip argument.
	 */
	public void updateLog(String ip,String loginId,final HttpTaskCallBack httpCallBack) {

		HttpRequest request = new HttpRequest(ip);

		request.addParam("loginId", loginId);

		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();

	}


	/**
	 * Sends only loginId plus the shared parameters, to URL_LOGIN_OUT.
	 */
	public void loginOut(final HttpTaskCallBack httpCallBack, String loginId) {

		HttpRequest request = new HttpRequest(
				ServiceUrlConfig.URL_LOGIN_OUT);

		request.addParam("loginId", loginId);

		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();

	}

	/**
	 * No parameters of its own; only the shared ones are sent to URL_LOGIN_IN.
	 */
	public void getLogId(final HttpTaskCallBack httpCallBack) {

		HttpRequest request = new HttpRequest(ServiceUrlConfig.URL_LOGIN_IN);

		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();

	}

	/**
	 * Same as getLogId, but the full URL comes from the ip argument.
	 */
	public void getLogId(String ip,final HttpTaskCallBack httpCallBack) {

		HttpRequest request = new HttpRequest(ip);

		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();

	}

	/**
	 * Here phoneBrand and sdkVersion, from PhoneInfoUtil, are added after the shared parameters,
	 * not before them as in most methods.
	 */
	public void getUamLogId(final HttpTaskCallBack httpCallBack,boolean isV4) {

		String url= isV4?(cn.welravia.common_config.v4.ServiceUrlConfig.URL_LOGIN_UAM_LOG):(ServiceUrlConfig.URL_LOGIN_UAM_LOG);
		HttpRequest request = new HttpRequest(url);

		AddPublicParam.addParam(request, mContext);

		request.addParam("phoneBrand", PhoneInfoUtil.getDeviceBrand());
		request.addParam("sdkVersion",PhoneInfoUtil.getSystemVersion());

		getAsyncHttpTask(request, httpCallBack).execute();

	}

	/**
	 * Picks the v4 or default UAM logout URL by isV4 and sends uamLogId.
	 */
	public void loginOutUam(final HttpTaskCallBack httpCallBack,String uamLogId,boolean isV4) {
		String url= isV4?(cn.welravia.common_config.v4.ServiceUrlConfig.URL_LOGIN_OUT_UAM_LOG):(ServiceUrlConfig.URL_LOGIN_OUT_UAM_LOG);
		HttpRequest request = new HttpRequest(url);

		request.addParam("uamLogId", uamLogId);

		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();

	}

	/**
	 * userOrgCode is added after the shared parameters.
	 */
	public void getGridPolygon(final HttpTaskCallBack httpCallBack,String userOrgCode) {

		HttpRequest request = new HttpRequest(ServiceUrlConfig.URL_GET_ORG_ARCGIS);

		AddPublicParam.addParam(request, mContext);

		request.addParam("userOrgCode", userOrgCode);

		getAsyncHttpTask(request, httpCallBack).execute();

	}

	/**
	 * 查询初始化信息
	 */
	public void initCheck(final HttpTaskCallBack httpCallBack) {

		// This always uses the v6_plus config, whatever the app package or v4 flag.
		String url = cn.welravia.common_config.v6_plus.ServiceUrlConfig.URL_INIT_CHECK;

		HttpRequest request = new HttpRequest(url);

		// Only the shared parameters are sent.
		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();
	}

	/**
	 * Carries the same fields as the longer uploadData overload, but always posts to the v4 URL
	 * and sends no registrationId.
	 */
	public void uploadDataJinJiang(HttpTaskCallBack httpCallBack, String imsi,
							   String userId, List<String> longitudeList,
							   List<String> dimensionList, List<String> locateTime,
							   List<String> isInGridList,List<String> mileageList,List<String> shichangList,
							   String lastLon, String lastDime, String lastTime, String loginId) {

		HttpRequest request = new HttpRequest(
				cn.welravia.common_config.v4.ServiceUrlConfig.URL_GPS_LOCATE_MULTI);

		request.addParam("imsi", imsi);

		request.addParam("userId", userId);

		for (String str : longitudeList) {

			request.addParamArray("longitude", str);
		}
		for (String str : dimensionList) {

			request.addParamArray("dimension", str);
		}
		for (String str : locateTime) {

			request.addParamArray("locateTime", str);
		}
		for (String str : isInGridList) {

			request.addParamArray("isInGrid", str);
		}
		for (String str : mileageList) {

			request.addParamArray("mileage", str);
		}
		for (String str : shichangList) {

			request.addParamArray("shichang", str);
		}
		request.addParam("lastlon", lastLon);

		request.addParam("lastdime", lastDime);

		request.addParam("lastTime", lastTime);

		request.addParam("loginId", loginId);

		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();
	}

	/**
	 * Same package-name URL choice and parameter set as the first uploadData overload.
	 */
	public void uploadDataJinJiang(HttpTaskCallBack httpCallBack, String imsi,
								   String userId, List<String> longitudeList,
								   List<String> dimensionList, List<String> locateTime,
								   String lastLon, String lastDime, String lastTime, String loginId) {

		HttpRequest request = null;
		if("cn.welravia.wisdom.zhyp.cg".equals(mContext.getPackageName())||"cn.welravia.wisdom.zhyp.ld".equals(mContext.getPackageName())||"cn.welravia.wisdom.zhzn.cg".equals(mContext.getPackageName())){
		request = new HttpRequest(
				cn.welravia.common_config.v4.ServiceUrlConfig.URL_GPS_LOCATE_MULTI);
		}else{
			request = new HttpRequest(
					ServiceUrlConfig.URL_GPS_LOCATE_MULTI);
			}
		request.addParam("imsi", imsi);

		request.addParam("userId", userId);

		for (String str : longitudeList) {

			request.addParamArray("longitude", str);
		}
		for (String str : dimensionList) {

			request.addParamArray("dimension", str);
		}
		for (String str : locateTime) {

			request.addParamArray("locateTime", str);
		}
		request.addParam("lastlon", lastLon);

		request.addParam("lastdime", lastDime);

		request.addParam("lastTime", lastTime);

		request.addParam("loginId", loginId);

		AddPublicParam.addParam(request, mContext);

		getAsyncHttpTask(request, httpCallBack).execute();
	}

}
