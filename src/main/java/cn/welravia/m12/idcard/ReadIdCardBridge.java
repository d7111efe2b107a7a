/*
 * Serves a JsBridge call that asks for an ID-card scan and answers the JavaScript side through its
 * CallBackFunction. handler first passes the raw request to an optional HandlerCallback. It then
 * reads serverUrl from the JSON request via Gson and opens the scanner once camera and write
 * permissions are granted. The host must route the scan's result Intent to onBridgeData, which
 * parses the OCR JSON and either answers at once or uploads the head image and answers with the
 * server reply. Replies carry "status" "0" for success and "1" for failure; handler must run first
 * so mCallBackFunction and serverUrl are set.
 */
package cn.welravia.m12.idcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.welravia.common_base.data.bean.IdCard;
import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.data.bean.param.ParamIdCardRead;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.android.volley.manager.RequestManager;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.msd.ocr.idcard.LibraryInitOCR;

import java.io.File;
import java.util.Calendar;
import java.util.Map;

import org.json.JSONObject;

/**
 * 利用JsBridge 机制回调js逻辑
 *
 */
public class ReadIdCardBridge implements BridgeHandler {

    private Activity mContext;
    private Fragment mFragment;

    private BaseVolleyBo baseVolleyBo;
    /**
     * Holds the callback from the latest handler call; a scan result is always answered to
     * whichever callback was stored last.
     */
    private CallBackFunction mCallBackFunction;
    private String serverUrl;
    private HandlerCallback handlerCallback;

    /**
     * Lets the host see each raw request and its callback before the scan flow starts.
     */
    public interface HandlerCallback {
        void handler(String data, CallBackFunction callback);
    }


    /**
     * Without a HandlerCallback, handler skips the notification step.
     */
    public ReadIdCardBridge(Activity activity, Fragment fragent) {
        mContext = activity;
        mFragment = fragent;
    }

    public ReadIdCardBridge(Activity activity, Fragment fragent, HandlerCallback callback) {
        mContext = activity;
        mFragment = fragent;
        handlerCallback = callback;
    }

    @Override
    public void handler(String data, CallBackFunction callBackFunction) {

        // 先通知外部设置的 handle 回调，再继续识别流程
        if (handlerCallback != null) {
            // The hook runs before parsing, so it has already seen the request even if the rest of
            // handler then throws.
            handlerCallback.handler(data, callBackFunction);
        }

        ParamIdCardRead paramIdCardRead = new Gson().fromJson(data, ParamIdCardRead.class);
        mCallBackFunction = callBackFunction;

        // Null and empty serverUrl both become "", which onBridgeData treats as "answer without
        // uploading".
        if (StringUtil.isEmptyOrNull(paramIdCardRead.serverUrl)) {
            this.serverUrl = "";
        } else {
            this.serverUrl = paramIdCardRead.serverUrl;
        }

        PermissionManagerUtil.requestCameraAndWrite(mContext,new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                // 开启身份识别
                openScanIDcard();
            }
        });
    }

    private void openScanIDcard() {
        LibraryInitOCR.initOCR(mContext);
        Bundle extras = new Bundle();
        extras.putBoolean("saveImage", true);
        extras.putInt("requestCode", 10003);
        extras.putInt("type", 0);
        // Started from mFragment with request code 10003 in the extras; the Intent that comes back
        // must reach onBridgeData.
        LibraryInitOCR.startScan(mFragment, extras);
    }

    /**
     * 身份证识别回调处理
     * @param data
     */
    public void onBridgeData(Intent data) {
        // A null Intent is answered as failure right away.
        if (data == null) {
            setFailInfo();
            return;
        }
        String result = data.getStringExtra("OCRResult");
        try {
            // Invalid JSON, a non-string value in a cast, or a failure while preparing the upload
            // all fall into the catch and answer with status "1".
            JSONObject idCard = new JSONObject(result);
            final IdCard ymIdCard = new IdCard();
            ymIdCard.Name = (String) idCard.opt("name");
            ymIdCard.Sex = (String) idCard.opt("sex");
            ymIdCard.Folk = (String) idCard.opt("folk");
            ymIdCard.Birt = (String) idCard.opt("birt");
            ymIdCard.Addr = (String) idCard.opt("addr");
            ymIdCard.Num = (String) idCard.opt("num");

            // 图片本地路径
            String imagePath = (String) idCard.opt("headPath");

            if (StringUtil.isEmptyOrNull(serverUrl)) {
                // The local answer carries an empty "result".
                String jsonResult = setSuccessInfo(ymIdCard, "").toString();
                mCallBackFunction.onCallBack(jsonResult);
            } else {
                // 上传到服务器
                onUploadPhoto(ymIdCard, imagePath, serverUrl);
            }
        } catch (Exception e) {
            setFailInfo();
        }
    }

    private void onUploadPhoto(final IdCard ymIdCard, String imagePath, String url) {

        if (baseVolleyBo == null) {
            baseVolleyBo = new BaseVolleyBo(mContext);
        }

        String fileSrc = mContext.getCacheDir()
                .getAbsolutePath() + "/";// 存放文件目录

        // Temporary name: milliseconds, "_", a random integer 0 to 999 and ".png", e.g.
        // "<millis>_58.png".
        String fileName = Calendar.getInstance().getTimeInMillis() + "_"
                + (int) (Math.random() * 1000) + ".png";// 生成文件名

        Bitmap bitmap=BitmapUtil.imagepathToBitmap(imagePath);
        byte[] bytes = BitmapUtil.compressWithJPEG(bitmap);  //压缩
        final File file = BitmapUtil.writeFile(bytes, fileSrc, fileName); //重命名，并存储到指定的位置

        RequestParamsArray params = RequestParamsUtil.getArrayRequestParamsWithPubParams(mContext);
        // Upload body is the common request parameters plus the compressed image under "files".
        params.put("files", file);

        baseVolleyBo.sendRequestForDefault(url, params, new RequestManager.RequestListener() {

            @Override
            public void onError(String errorMsg, String requestUrl, int actionId) {
                // Deleted in both callbacks, so the cache copy lives only for the duration of the
                // request.
                if (file != null) {
                    file.delete();
                }
                setFailInfo();
            }

            @Override
            public void onRequest() {

            }

            @Override
            public void onSuccess(String strResult,
                                  Map<String, String> headers, String respCode, int resultCodeInt) {
                if (file != null) {
                    file.delete();
                }

                // The server's response text goes into "result" as a plain string.
                String jsonResult = setSuccessInfo(ymIdCard, strResult).toString();
                mCallBackFunction.onCallBack(jsonResult);

            }
        });

    }

    /**
     * Renames IdCard fields for the JavaScript side, e.g. Folk to "nation" and Num to
     * "identityCard", and fixes "status" at "0".
     */
    private JsonObject setSuccessInfo(IdCard ymIdCard, String result) {

        JsonObject successInfo = new JsonObject();
        successInfo.addProperty("status", "0");

        successInfo.addProperty("name", ymIdCard.Name);
        successInfo.addProperty("gender", ymIdCard.Sex);

        successInfo.addProperty("nation", ymIdCard.Folk);
        successInfo.addProperty("birthday", ymIdCard.Birt);
        successInfo.addProperty("residence", ymIdCard.Addr);
        successInfo.addProperty("identityCard", ymIdCard.Num);

        // 上传到服务器的结果
        successInfo.addProperty("result", result);

        return successInfo;

    }

    /**
     * Sends only "status": "1", so JavaScript gets no reason for the failure.
     */
    private void setFailInfo() {

        JsonObject failInfo = new JsonObject();
        failInfo.addProperty("status", "1");
        mCallBackFunction.onCallBack(failInfo.toString());
    }

}
