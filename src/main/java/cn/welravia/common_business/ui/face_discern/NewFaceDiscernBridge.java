/*
 * Serves a web page's face-verification call through a JS bridge, with the name and ID number
 * typed into FaceDiscernActivity instead of passed by the page. handler keeps the page's callback,
 * asks for camera and write permission and starts FaceDiscernActivity from the fragment with
 * request code 10002. The host must forward the result Intent to onRequest, which reads the name,
 * number and photo path from its extras, compresses the photo and uploads all three. The server's
 * response or error text is sent to the stored callback and also shown as a toast.
 */
package cn.welravia.common_business.ui.face_discern;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.v4.app.Fragment;

import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.wisdom.base.tools.TipUtils;
import cn.welravia.common_business.data.bean.param.ParamFaceDiscern;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v6.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.android.volley.manager.RequestManager;

import java.io.File;
import java.util.Calendar;
import java.util.Map;

public class NewFaceDiscernBridge implements BridgeHandler {
    private Activity mContext;
    private Fragment fragment;
    private BaseVolleyBo baseVolleyBo;
    private ParamFaceDiscern param;
    private CallBackFunction callBackFunction;
    private HandlerCallback handlerCallback;

    /**
     * Lets the host see every call; it runs before, not instead of, this bridge's own handling.
     */
    public interface HandlerCallback {
        void handler(String data, CallBackFunction function);
    }
    public NewFaceDiscernBridge(Activity mContext, Fragment fragment){
        this.mContext = mContext;
        this.fragment = fragment;
    }
    public NewFaceDiscernBridge(Activity mContext, Fragment fragment, HandlerCallback handlerCallback){
        this.mContext = mContext;
        this.fragment = fragment;
        this.handlerCallback = handlerCallback;
    }

    /**
     * The call's data is not parsed here; it only reaches handlerCallback, since the name and
     * number come back from the activity.
     */
    @Override
    public void handler(String data, CallBackFunction function) {
        if (handlerCallback != null){
            handlerCallback.handler(data,function);
        }
        this.callBackFunction = function;

        //申请相机权限回调
        PermissionManagerUtil.requestCameraAndWrite(mContext, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                // FaceDiscernActivity itself checks that name and number are filled in and returns
                // them with the photo path only after a successful capture.
                Intent intent = new Intent(mContext, FaceDiscernActivity.class);
                fragment.startActivityForResult(intent,10002);
            }
        });
    }
    /**
     * Results are dropped when no page callback has been stored.
     */
    private void onCallBack(String data){
        if (callBackFunction == null){
            return;
        }
        callBackFunction.onCallBack(data);
    }

    /**
     * The photo is decoded through BitmapUtil with a size argument of 1000, re-encoded as JPEG at
     * quality 50 and written under <external storage>/<package name>/ with a
     * millisecond-and-random-number name before upload.
     */
    private File compressBitmap(String photoPath){
        Bitmap bm = BitmapUtil.decodeFileInSampleSize(photoPath, 1000);
        byte[] bytes = BitmapUtil.compressWithJPEG(bm, 50);
        //保存
        String appPackName = "/" + mContext.getPackageName() + "/";
        File file = BitmapUtil.writeFile(bytes, Environment.getExternalStorageDirectory().getAbsolutePath() + appPackName,
                Calendar.getInstance().getTimeInMillis() + "_" + (int)(Math.random() * 1000) + ".png");
        return file;
    }
    /**
     * A null Intent, as from a cancelled capture, ends the flow without calling the page back.
     */
    public void onRequest(Intent data) {
        if(data==null){
            return;
        }
        // These keys must match the ones FaceDiscernActivity.onActivityResult writes.
        String photoPath = data.getStringExtra("EXTRA_PHOTO_PATH");
        String sName = data.getStringExtra("EXTRA_ID_NAME");
        String sNo= data.getStringExtra("EXTRA_ID_NO");
        File file = compressBitmap(photoPath);

        // Created on first use and reused for later uploads.
        if(baseVolleyBo==null){
            baseVolleyBo = new BaseVolleyBo(this.mContext);
        }
        RequestParamsArray params = new RequestParamsArray();
        params.putArray("name",sName);
        params.putArray("idNo",sNo);
        params.put("livePhoto",file);
        String url;
        String appName = mContext.getPackageName();
        if("cn.welravia.wisdom.zhzy".equals(appName)||"cn.welravia.wisdom.zhjc.gz".equals(appName)){
            url = ServiceUrlConfig.GET_SERVER_URL();
        } else {
            url = ServiceUrlConfig.GET_SERVER_URL();
        }
        // The endpoint path has no ctbase/ prefix, unlike the one FaceDiscernBridge uses.
        baseVolleyBo.sendRequestForDefault(url+"ctid/v1/certification.jhtml", params,
                new RequestManager.RequestListener() {
                    @Override
                    public void onSuccess(String result, Map<String, String> header, String resultCode, int count) {
                        // The page gets the raw response first, then the same text is shown to the
                        // user as a toast.
                        onCallBack(result);
                        TipUtils.showToast(mContext,result);
                    }

                    @Override
                    public void onError(String errorMsg, String resultCode, int count) {
                        // Errors follow the same route as successes, so the page tells them apart
                        // only by their text.
                        onCallBack(errorMsg);
                        TipUtils.showToast(mContext,errorMsg);
                    }

                    @Override
                    public void onRequest() {

                    }
                });
    }
}
