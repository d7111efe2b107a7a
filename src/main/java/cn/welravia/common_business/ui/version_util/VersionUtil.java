/*
 * Checks the installed app's version against a server and steers the user through the result.
 * versionCheck reads the version code and name from the PackageManager and stores them with
 * AppContextUtil. It picks the request URL from Constant.IS_APP and sends the request through
 * BaseVolleyBo. The listener's onSuccess then shows a toast, an optional or forced upgrade dialog,
 * or an error dialog. The upgrade paths and every failure can finish the passed Activity, and the
 * parsed VersionCheckResp reaches VersionUpdateActivity as the "entity" extra.
 */
package cn.welravia.common_business.ui.version_util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.welravia.common_base.data.resp.VersionCheckResp;
import cn.welravia.common_base.net.volley.RequestParamsMap;
import cn.welravia.common_base.util.JsonUtil;
import cn.welravia.wisdom.base.tools.TipUtils;
import cn.welravia.common_business.R;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.net.listener.BaseRequestListener;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

/**
 * 版本检测
 */
public class VersionUtil {

  /**
   * Needs a live Activity, because every dialog is shown on it and several branches call its
   * finish(). Any exception thrown while building or sending the request lands in the outer catch,
   * which shows the parse-error dialog and finishes the Activity.
   */
  public static void versionCheck(final Activity mContext) {
    BaseVolleyBo bo = new BaseVolleyBo(mContext);
    RequestParamsMap map = new RequestParamsMap();
    try {
      // getPackageInfo can throw NameNotFoundException; it and every later failure in this block
      // end in the outer catch.
      String versionCode = String.valueOf(mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionCode);
      String versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
      // Keeps the part of versionName before its last underscore, so "abc_1.2" gives "abc". A name
      // with no underscore makes lastIndexOf return -1, and substring(0, -1) then throws, which
      // ends in the error dialog.
      String versionType =versionName.substring(0, versionName.lastIndexOf("_"));
      // 版本号保存起来
      AppContextUtil.setValue(mContext, "version_code", versionCode);
      AppContextUtil.setValue(mContext, "version_name", versionName);
      AppContextUtil.setValue(mContext, "version_type",versionType);
      // The server receives the numeric versionCode and the name prefix, not the full versionName.
      map.put("appVer", versionCode);
      map.put("versionType", versionType);
        String url = ServiceUrlConfig.URL_REQUEST_CHECK_VERSION;
        // For the PARTY build the stored "model" value picks the host. "0" uses the configured
        // server base plus the version path; any other value uses a fixed host chosen by the
        // package name.
        if (Constant.IS_APP==Constant.APP.PARTY){
          if(AppContextUtil.getValue(mContext, "model").equals("0")){
            url=ServiceUrlConfig.GET_SERVER_URL()+"/v4/index/getVersion.json";
          }else{
            if("cn.welravia.wisdom.zhdj.xj".equals(mContext.getPackageName())){
              url="http://203.0.113.10:10018/zhsq/v4/index/getVersion.json";
            }else{
              url="http://portal.example:10000/zhsq/v4/index/getVersion.json";
            }
          }
        }else if (Constant.IS_APP==Constant.APP.CunCunXiang&&!url.startsWith("http://app")){
          url=url.replace(url.substring(0,url.indexOf(".", 0)),"http://app");
        }
        // The request runs asynchronously. The listener receives the raw response string, and
        // "版本检测中..." is the text passed to it.
        bo.sendRequest(url,
          map, new BaseRequestListener(mContext, "版本检测中...") {
          @Override
          protected void onSuccess(String response) {
            try {
              Type jsonType = new TypeToken<VersionCheckResp>() {
              }.getType();
              // The response is parsed twice: Gson builds the VersionCheckResp handed to the
              // update screen, while JSONObject drives the branching below.
              final VersionCheckResp versionCheckResp =  new Gson().fromJson(response, jsonType);//返回json解析后的数据；
              JSONObject jsonObject = new JSONObject(response);
              // A status of "0" means the server answered normally; any other status shows the
              // error dialog and finishes the Activity.
              if ("0".equals(JsonUtil.getValue(jsonObject,"status"))) {
                JSONObject data = jsonObject.getJSONObject("data");
                  String resultCode=JsonUtil.getValue(data,"resultCode");
                  // A resultCode of "1" or "2" means no update is needed. Any other value leads to
                  // one of the upgrade dialogs.
                  if("1".equals(resultCode)||"2".equals(resultCode)){
                      TipUtils.showToast(mContext,"当前的版本是最新版本，无需更新");
                  }else {

                      String alertTitle = mContext.getResources().getString(R.string.upgrade_tips);
                      //根据返回的upgrade的值判断是否需要强制更新
                      JSONObject appInfo =data.getJSONObject("appInfo");
                      // An upgrade value of "0" is the forced case: both buttons finish the
                      // Activity, so the user can only update or leave.
                      if ("0".equals(JsonUtil.getValue(appInfo,"upgrade"))) {
                          String alertMessage = mContext.getResources().getString(R.string.find_new_version_forced_upgrade);
                          AlertDialogUtils.showStyleAlertDialog(mContext, alertTitle,
                                  alertMessage, "确定", "退出", new AlertDialogUtils.AlertDialogListener() {

                                      @Override
                                      public void onClick(DialogInterface dialog, int which) {
                                          dialog.dismiss();
                                          // Opens VersionUpdateActivity with the whole parsed
                                          // response as the serializable "entity" extra, then
                                          // finishes the current screen.
                                          Intent intent = new Intent(mContext, VersionUpdateActivity.class);
                                          Bundle bundle = new Bundle();
                                          bundle.putSerializable("entity", versionCheckResp);
                                          intent.putExtras(bundle);
                                          mContext.startActivity(intent);
                                          mContext.finish();
                                      }
                                  }, new AlertDialogUtils.AlertDialogListener() {

                                      @Override
                                      public void onClick(DialogInterface dialog, int which) {
                                          dialog.dismiss();
                                          mContext.finish();
                                      }
                                  }, 8, false);
                      } else {
                          // Optional upgrade: confirming opens the update screen as in the forced
                          // case, while cancelling only dismisses the dialog and leaves the
                          // Activity running.
                          String alertMessage = mContext.getResources().getString(R.string.find_new_version);
                          if (Constant.IS_APP == Constant.APP.PARTY) {
                              // PARTY builds replace the string resource with a message naming
                              // appInfo's appName. optString yields an empty string when that key
                              // is absent.
                              alertMessage = "当前最新版本为：" + appInfo.optString("appName") + "，是否执行更新？";
                          }
                          AlertDialogUtils.showStyleAlertDialog(mContext, alertTitle,
                                  alertMessage, "确定","取消", new AlertDialogUtils.AlertDialogListener() {
                                      @Override
                                      public void onClick(DialogInterface dialog, int which) {
                                          dialog.dismiss();
                                          Intent intent = new Intent(mContext, VersionUpdateActivity.class);
                                          Bundle bundle = new Bundle();
                                          bundle.putSerializable("entity", versionCheckResp);
                                          intent.putExtras(bundle);
                                          mContext.startActivity(intent);
                                          mContext.finish();
                                      }
                                  }, new AlertDialogUtils.AlertDialogListener() {
                                      @Override
                                      public void onClick(DialogInterface dialog, int which) {
                                          dialog.dismiss();
                                      }
                                  }, 8, false);
                      }
                  }
              } else {
                  AlertDialogUtils.showAlertDialog(mContext,
                          "版本验证数据解析异常",new AlertDialogUtils.AlertDialogListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                          dialog.dismiss();
                          mContext.finish();
                      }
                  });
              }
            }  catch (Exception e)
            {
              // Reached when data or appInfo is missing or the JSON is malformed, since
              // getJSONObject and the parsers throw. The outcome is the same as for a non-zero
              // status.
              e.printStackTrace();
                AlertDialogUtils.showAlertDialog(mContext,
                        "版本验证数据解析异常",new AlertDialogUtils.AlertDialogListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mContext.finish();
                    }
                });
            }
          }
        });
    } catch (Exception e) {
      e.printStackTrace();
        AlertDialogUtils.showAlertDialog(mContext,
                "版本验证数据解析异常",new AlertDialogUtils.AlertDialogListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mContext.finish();
            }
        });
    }
  }

}
