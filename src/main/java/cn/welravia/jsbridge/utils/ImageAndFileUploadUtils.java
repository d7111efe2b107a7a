/*
 * Lets a web page pick images or documents, upload them, and get the server's answer back through
 * a CallBackFunction. Each public entry point first asks for runtime permissions and only carries
 * on in onGranted. The page's JSON string supplies the server URL, a maximum count and options.
 * The image pickers (the PictureSelector gallery or MultiImageSelectorActivity) collect local
 * paths and wrap each one as an ImageEntity. startFileUploadActivity then hands them to an upload
 * screen and passes that screen's "result" string back to the page. Document selection goes
 * through FileSelectActivity instead and uploads straight away in fileUploadExcute with a Volley
 * request.
 */
package cn.welravia.jsbridge.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_base.util.ExceptionUtil;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.data.bean.ImageEntity;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.ui.file_select.FileSelectActivity;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.jsbridge.activity.FileUploadActivity;
import cn.welravia.jsbridge.activity.PictureUploadActivity;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.android.volley.manager.RequestManager;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageAndFileUploadUtils {


    /**
     * Entry point for gallery selection. Only onGranted is overridden here, so pictureSelectorImpl
     * runs only after the camera and write permissions are granted.
     */
    public static void pictureSelector(Fragment fragment, CallBackFunction callBackFunction, String data, boolean watermark) {

        //先设置权限
        PermissionManagerUtil.requestCameraAndWrite(fragment.getActivity(), new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                pictureSelectorImpl(fragment, callBackFunction, data, watermark);
            }
        });
    }


    /**
     * Parses data such as {"serverUrl":"u","count":3,"watermark":true}. serverUrl is required:
     * getString throws JSONException, which shows the parameter-error toast. count defaults to 9,
     * and a watermark flag in the JSON overrides the watermark argument.
     */
    private static void pictureSelectorImpl(Fragment fragment, CallBackFunction callBackFunction, String data, boolean watermark) {

        try {
            JSONObject json = new JSONObject(data);
            String serverUrl = json.getString("serverUrl");
            // optString returns "" for a missing key, so an absent count gives 9. A present value
            // such as 3 or "3" goes through getInt, which yields 3; a non-numeric value throws
            // JSONException.
            Integer count = StringUtil.isEmptyOrNull(json.optString("count")) ? 9 : json.getInt("count");
            boolean mWatermark = json.optBoolean("watermark", watermark);
            // Builds an image-only, multi-select gallery with a camera entry, capped at count
            // images.
            PictureSelectionModelImpl modelImpl = (PictureSelectionModelImpl) PictureSelectorUtils.create()
                    .openGallery(fragment, PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .maxSelectNum(count)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .isCamera(true);
            //jinjiang app 添加的相机路径
            if (Constant.IS_APP == Constant.APP.JinJiang) {
                // Only for one app configuration, the camera output path becomes "/" plus the
                // standard Pictures directory name, for example "/Pictures".
                modelImpl.setOutputCameraPath("/" + Environment.DIRECTORY_PICTURES);
            }
            // The gallery result arrives here. Nothing is sent to the page if the result code is
            // not OK or no paths come back.
            modelImpl.forResultCallBack(new ActivityResultCallback() {
                @Override
                public void onResult(int resultCode, Intent data) {
                    if (resultCode == Activity.RESULT_OK) {
                        // Only the path of each LocalMedia is kept, and each path becomes one
                        // ImageEntity for the upload screen.
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<String> filePaths = new ArrayList<String>();
                        for (LocalMedia localMedia : selectList) {
                            filePaths.add(localMedia.getPath());
                        }
                        if (filePaths.size() > 0) {
                            List<ImageEntity> imas = new ArrayList<ImageEntity>();
                            for (String filePath : filePaths) {
                                ImageEntity ima = new ImageEntity();
                                ima.setFilePath(filePath);
                                imas.add(ima);
                            }

                            //默认fileUploadActivity
                            Intent fileUploadIntet = new Intent(fragment.getActivity(), FileUploadActivity.class);
                            // When the running app's package name equals this fixed value, the
                            // upload screen becomes PictureUploadActivity; every other app uses
                            // FileUploadActivity.
                            if("cn.welravia.wisdom.zhzn.cg".equals(AppUtils.getAppPackageName())){
                                fileUploadIntet = new Intent(fragment.getActivity(), PictureUploadActivity.class);
                            }
                            // The upload screen receives the count limit, the selected images, the
                            // server URL and the resolved watermark flag under these extra keys.
                            fileUploadIntet.putExtra("count", count);
                            fileUploadIntet.putExtra("imas", (Serializable) imas);
                            fileUploadIntet.putExtra("url", serverUrl);
                            fileUploadIntet.putExtra("watermark", mWatermark);

                            // The page's callback is handed on, so the page is answered only when
                            // the upload screen returns.
                            startFileUploadActivity(fragment, fileUploadIntet, callBackFunction);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // An empty error message is ignored, so no blank toast appears.
                    if (!StringUtil.isEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                }
            });

        } catch (JSONException e) {
            // JSONException covers a malformed data string, a missing serverUrl or a non-numeric
            // count.
            ToastUtils.showShort("页面参数有误！");
        } catch (Exception e) {
            ToastUtils.showShort("图片选择异常！");
        }
    }

    /**
     * Same flow as pictureSelector, but using MultiImageSelectorActivity. Selection starts only
     * after the permissions are granted.
     */
    public static void multiImageSelector(Fragment fragment, CallBackFunction callBackFunction, String data, boolean watermark) {
        //先设置权限
        PermissionManagerUtil.requestCameraAndWrite(fragment.getActivity(), new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                multiImageSelectorImpl(fragment, callBackFunction, data, watermark);
            }
        });
    }


    /**
     * Parses data exactly as pictureSelectorImpl does. The selector is then told to show a camera
     * entry, allow up to count images and run in multi-select mode.
     */
    public static void multiImageSelectorImpl(Fragment fragment, CallBackFunction callBackFunction, String data, boolean watermark) {
        try {
            JSONObject json = new JSONObject(data);
            String serverUrl = json.getString("serverUrl");

            Integer count = StringUtil.isEmptyOrNull(json.optString("count")) ? 9 : json.getInt("count");
            boolean mWatermark = json.optBoolean("watermark", watermark);

            Intent intent = new Intent(fragment.getActivity(), MultiImageSelectorActivity.class);
            // 是否显示拍摄图片
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
            // 最大可选择图片数量
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
            // 选择模式
            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
            //获取返回值
            StartActivityForResultHelper.startActivityForResult(fragment, intent, new ActivityResultCallback() {
                @Override
                public void onResult(int resultCode, Intent data) {
                    if (resultCode == Activity.RESULT_OK) {
                        List<String> filePaths = new ArrayList<String>();
                        // The result extra may be absent, hence the null check below. A missing or
                        // empty list sends nothing to the page.
                        filePaths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                        if (filePaths != null && filePaths.size() > 0) {
                            List<ImageEntity> imas = new ArrayList<ImageEntity>();
                            for (String filePath : filePaths) {
                                ImageEntity ima = new ImageEntity();
                                ima.setFilePath(filePath);
                                imas.add(ima);
                            }

                            //默认fileUploadActivity
                            Intent fileUploadIntet = new Intent(fragment.getActivity(), FileUploadActivity.class);
                            // Uses the same package-name switch and extra keys as
                            // pictureSelectorImpl.
                            if("cn.welravia.wisdom.zhzn.cg".equals(AppUtils.getAppPackageName())){
                                fileUploadIntet = new Intent(fragment.getActivity(), PictureUploadActivity.class);
                            }
                            fileUploadIntet.putExtra("count", count);
                            fileUploadIntet.putExtra("imas", (Serializable) imas);
                            fileUploadIntet.putExtra("url", serverUrl);
                            fileUploadIntet.putExtra("watermark", mWatermark);

                            startFileUploadActivity(fragment, fileUploadIntet, callBackFunction);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    if (!StringUtil.isEmpty(message)) {
                        ToastUtils.showShort(message);
                    }
                }
            });

        } catch (JSONException e) {
            ToastUtils.showShort("页面参数有误！");
        } catch (Exception e) {
            ToastUtils.showShort("图片选择异常！");
        }
    }


    /**
     * Checks the camera and write permissions again, then launches the prepared upload screen. The
     * screen's "result" string is forwarded to the page unchanged.
     */
    public static void startFileUploadActivity(Fragment fragment, Intent fileUploadIntet, final CallBackFunction
            callBackFunction) {
        //先设置权限
        PermissionManagerUtil.requestCameraAndWrite(fragment.getActivity(), new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                StartActivityForResultHelper.startActivityForResult(fragment, fileUploadIntet, new ActivityResultCallback() {
                    @Override
                    public void onResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            String files = data.getStringExtra("result");
                            // A null or empty result, or any non-OK result code, leaves the page
                            // without a callback.
                            if (!StringUtil.isEmptyOrNull(files)) {
                                callBackFunction.onCallBack(files);
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (!StringUtil.isEmpty(message)) {
                            ToastUtils.showShort(message);
                        }
                    }
                });
            }
        });
    }

    /**
     * Document selection needs only the write permission. The JSON is parsed inside onGranted, so
     * parameter errors show up only after the permission is granted.
     */
    public static void fileSelect(Fragment fragment, CallBackFunction callBackFunction, String data) {
        PermissionManagerUtil.requestWrite(fragment.getActivity(), new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                try {

                    JSONObject json = new JSONObject(data);
                    // count defaults to 9 when it is absent or empty. serverUrl is optional here
                    // (optString gives "" if it is missing), unlike in the image entry points.
                    Integer count = 9;
                    if (!StringUtil.isEmptyOrNull(json.optString("count"))) {
                        count = json.getInt("count");
                    }
                    String serverUrl = json.optString("serverUrl");
                    // Defaults apply when keys are missing: the fileSize string shown here and a
                    // comma-separated list of office and PDF extensions. Both go to
                    // FileSelectActivity as strings.
                    String fileSize = json.optString("fileSize", "1048576");
                    String fileType = json.optString("fileType", ".doc,.docx,.xls,.xlsx,.ppt,.pptx,.pdf");

                    Intent intent = new Intent(fragment.getActivity(), FileSelectActivity.class);
                    intent.putExtra("fileType", fileType);
                    intent.putExtra("fileSize", fileSize);
                    intent.putExtra("count", count);

                    StartActivityForResultHelper.startActivityForResult(fragment, intent, new ActivityResultCallback() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            // The selection screen must return OK with a "files" extra. That
                            // string is uploaded as it is, to the serverUrl parsed above.
                            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("files")) {
                                String files = data.getStringExtra("files");
                                fileUploadExcute(fragment, callBackFunction, files, serverUrl);

                            }
                        }

                        @Override
                        public void onError(String message) {
                            if (!StringUtil.isEmpty(message)) {
                                ToastUtils.showShort(message);
                            }
                        }
                    });
                } catch (JSONException e) {
                    ToastUtils.showShort("页面参数有误！");
                } catch (Exception e) {
                    ToastUtils.showShort("文件选择异常！");
                }
            }

        });
    }

    /**
     * Uploads the files whose paths are joined in filePathStr and passes the raw server response
     * to the page. A loading dialog appears at once, its text changes when the request starts, and
     * it is dismissed on both success and error.
     */
    public static void fileUploadExcute(final Fragment fragment, final CallBackFunction callBackFunction, String filePathStr, String url) {
        AlertDialogUtils.showLoadingDialog(fragment.getActivity(), "正在上传");
        List<File> filePaths = new ArrayList<File>();
        // Paths are separated by the literal "ffcs@;". For example, "a.pdf" + "ffcs@;" + "b.doc"
        // gives two File objects.
        for (String filePath : filePathStr.split("ffcs@;")) {
            filePaths.add(new File(filePath));
            System.gc();
        }
        // The public parameters come first. Each file is then added under the same "files" key, so
        // several files share one parameter name.
        RequestParamsArray requestParams = RequestParamsUtil.getArrayRequestParamsWithPubParams(fragment.getActivity());
        for (File filePath : filePaths) {
            requestParams.put("files", filePath);
        }
        new BaseVolleyBo(fragment.getActivity()).sendRequest(url, requestParams, new RequestManager.RequestListener() {

            @Override
            public void onSuccess(String response, Map<String, String> map, String redict, int headCode) {
                try {
                    // If dismissing the dialog or the page callback throws, the catch below tries
                    // to turn the response into a toast instead.
                    AlertDialogUtils.dismissAlert(fragment.getActivity());
                    //上传成功！
                    callBackFunction.onCallBack(response);
                } catch (Exception e) {
                    try {
                        // If the response contains "重新登录" anywhere after its first character, a
                        // login-expired toast is shown. Otherwise a non-empty response is parsed
                        // as JSON and its "error" field is shown, and an empty one gives a generic
                        // failure toast.
                        if (response.indexOf("重新登录") > 0) {
                            ToastUtils.showShort("您尚未登录或登录超时,请登录后再试!");
                            e.printStackTrace();
                        } else if (!TextUtils.isEmpty(response)) {
                            JSONObject json = new JSONObject(response);
                            String msg = json.getString("error");
                            ToastUtils.showShort(msg);
                        } else {
                            ToastUtils.showShort("上传文件失败");
                            e.printStackTrace();
                        }
                    } catch (Exception e1) {
                        // Any failure while building the message, such as non-JSON text or a
                        // missing "error" field, falls back to the generic toast.
                        ToastUtils.showShort("上传文件失败");
                    }
                }
            }

            @Override
            public void onRequest() {
                // Replaces the first dialog's text once the request actually starts.
                AlertDialogUtils.showLoadingDialog(fragment.getActivity(), "文件正在上传，请稍候...");
            }

            @Override
            public void onError(String errorNo, String strMsg, int headCode) {
                // The error number is mapped to a user message by ExceptionUtil. The loading
                // dialog is closed first, then the message is shown in an alert dialog.
                String errMsg = ExceptionUtil.parasException(errorNo);
                AlertDialogUtils.dismissAlert(fragment.getActivity());
                AlertDialogUtils.showAlertDialog(fragment.getActivity(), errMsg);
            }

        });
    }
}
