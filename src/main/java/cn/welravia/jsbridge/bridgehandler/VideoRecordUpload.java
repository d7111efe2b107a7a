/*
 * Registers a JavaScript bridge handler named "videoRecordUpload" that lets a web page record a
 * video and upload it. The page's JSON supplies serverUrl, an optional recordMaxTime and an
 * optional firstFrameUrl. Once camera, storage and audio permissions are granted, a recording
 * activity starts and the "path" it returns is passed to uploadVideo. uploadVideo posts the file
 * and, when a first-frame URL was given, extracts the first frame to a jpg and sends it through
 * fileUploadFirstFrameExcute. The page callback receives either the video response alone or a JSON
 * object holding both responses.
 */
package cn.welravia.jsbridge.bridgehandler;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.common_base.net.exception.HttpException;
import cn.welravia.common_base.net.request.HttpRequest;
import cn.welravia.common_base.net.task.AsyncUploadHttpTask;
import cn.welravia.common_base.net.task.HttpTaskCallBack;
import cn.welravia.common_base.net.volley.RequestParamsArray;
import cn.welravia.common_base.net.volley.RequestParamsUtil;
import cn.welravia.common_business.net.AddPublicParam;
import cn.welravia.common_business.net.bo.BaseVolleyBo;
import cn.welravia.common_business.net.listener.BaseRequestListener;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.ui.video_record.activity.VedioRecordActivity;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.activitycall.ActivityResultCallback;
import cn.welravia.common_config.activitycall.StartActivityForResultHelper;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.BitmapUtil;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields, so everything one call needs travels through final captured locals and
 * parameters.
 */
public class VideoRecordUpload implements IBridgeHanlder {

    /**
     * The interface's binding hooks and onRecycle have empty bodies here; only registerHandler
     * does any work.
     */
    @Override
    public void bridgeBindView(View view) {

    }

    @Override
    public void bridgeBindViews(View... views) {

    }

    @Override
    public void bridgeBindData(String bId) {

    }

    @Override
    public void registerHandler(final BridgeWebView view, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        // Page JavaScript calls this exact name, so renaming it breaks the page side.
        view.registerHandler("videoRecordUpload", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                try {
                    // The optional dispatch listener is notified before data is parsed, so it runs
                    // even when the JSON turns out to be invalid.
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete("videoRecordUpload",
                                function, data, jsBridgeManager);
                    }
                    final JSONObject jsonObject = new JSONObject(data);
                    final String serverUrl = jsonObject.optString("serverUrl");
                    // A missing key yields 11000, and the value is forwarded unchanged as the
                    // recording activity's recordMaxTime extra.
                    final int seconds = jsonObject.optInt("recordMaxTime", 11000);
                    // The whole recording flow lives in onGranted. Here, function is only called
                    // from the upload paths, so nothing in this code answers the page when
                    // permission is not granted.
                    PermissionManagerUtil.requestCameraAndWriteAndAudio(fragment.getActivity(), new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            Intent intent = new Intent(fragment.getActivity(), VedioRecordActivity.class);
                            intent.putExtra("recordMaxTime", seconds);
                            StartActivityForResultHelper.startActivityForResult(fragment, intent, new ActivityResultCallback() {
                                @Override
                                public void onResult(int requestCode, Intent data) {
                                    // A null result intent or an empty "path" extra counts as a
                                    // failed recording: it shows a toast and never calls the page
                                    // back.
                                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("path"))) {
                                        String firstFrameUrl = jsonObject.optString("firstFrameUrl");
                                        String firstFrameUrlNew = "";
                                        // Public parameters are appended only to a non-empty URL.
                                        // An empty URL stays empty, and uploadVideo later treats
                                        // that as "skip the first-frame upload".
                                        if (!TextUtils.isEmpty(firstFrameUrl)) {
                                            firstFrameUrlNew = AddPublicParam.addParamForUrl(firstFrameUrl, Utils.getApp());
                                        } else {
                                            firstFrameUrlNew = firstFrameUrl;
                                        }
                                        uploadVideo(data.getStringExtra("path"), serverUrl, fragment, function, firstFrameUrlNew);
                                    } else {
                                        ToastUtils.showShort("录制失败，请重新录制!");
                                    }
                                }

                                @Override
                                public void onError(String message) {

                                }
                            });

                        }
                    });
                } catch (JSONException e) {
                    // JSONException is caught before the generic Exception, so malformed page data
                    // gets its own message.
                    ToastUtils.showShort("页面参数有误！");
                } catch (Exception e) {
                    ToastUtils.showShort("录制视频异常！");
                }
            }
        });
    }

    @Override
    public void onRecycle() {

    }


    /**
     * Takes the recorded file's path, the video upload URL and an already-prepared first-frame URL
     * (empty means none). If the file is missing, it returns before any dialog or request, and the
     * page gets no callback.
     */
    public void uploadVideo(String path, final String serverUrl, final Fragment fragment, final CallBackFunction function, final String firstFrameUrl) {
        RequestParamsArray params = RequestParamsUtil
                .getArrayRequestParamsWithPubParams(fragment.getActivity());
        final File upload = new File(path);
        if (!upload.exists()) {
            ToastUtils.showShort("文件已被删除!");
            return;
        }
        AlertDialogUtils.showLoadingDialog(fragment.getActivity(),
                "正在上传..");
        // The file goes under the "files" key of a params array that already carries the public
        // parameters.
        params.put("files", upload);
        BaseVolleyBo tmp = new BaseVolleyBo(fragment.getActivity());
        tmp.sendRequest(serverUrl,
                params, new BaseRequestListener(fragment.getActivity(),
                        true, "正在上传，请稍候...") {
                    @Override
                    protected void onSuccess(String response) {
                        AlertDialogUtils.dismissAlert(fragment.getActivity());
                        try {
                            // Parsing and re-serialising checks that the body is JSON. A non-JSON
                            // body jumps to the catch, where only a toast is shown and function is
                            // not called.
                            JSONObject jsonObject = new JSONObject(response);
                            String res = jsonObject.toString();
                            // 页面给了首帧地址时，再上传视频首帧预览图
                            String firstFrame = TextUtils.isEmpty(firstFrameUrl) ? null : saveFirstFrame(upload);
                            // A null here covers both cases, no first-frame URL and a failed frame
                            // extraction, and in either case the page receives only the video
                            // response.
                            if (firstFrame == null) {
                                function.onCallBack(res);
                            } else {
                                fileUploadFirstFrameExcute(firstFrame, firstFrameUrl, fragment, function, res);
                            }
                        } catch (Exception e) {
                            // A response mentioning re-login gets a login-specific toast; any
                            // other failure gets a generic one.
                            if (response.indexOf("重新登录") > 0) {
                                ToastUtils.showShort("您尚未登录或登录超时,请登录后再试!");
                                e.printStackTrace();
                            } else {
                                ToastUtils.showShort("上传文件失败");
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    // 视频首帧存为视频旁的 jpg，取不到时为 null
    private String saveFirstFrame(File video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(video.getPath());
            Bitmap frame = retriever.getFrameAtTime(0);
            retriever.release();
            // The jpg sits next to the video and is named after it: for example, /x/a.mp4 produces
            // /x/a.mp4.jpg.
            String name = video.getName() + ".jpg";
            // The path is returned only when a frame was decoded and bitmap2File reports success;
            // otherwise execution falls through to null.
            if (frame != null && BitmapUtil.bitmap2File(frame, video.getParent(), name)) {
                return new File(video.getParent(), name).getPath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 上传视频首帧预览图，多个文件路径以 ffcs@; 分隔
    private void fileUploadFirstFrameExcute(String filePaths, final String serverUrl,
                                            final Fragment fragment,
                                            final CallBackFunction function,
                                            final String videoResult) {
        // The activity is captured once for the callbacks. If the fragment is detached or
        // finishing, the flow ends here and the page is never called back.
        final Activity activity = fragment.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        List<File> files = new ArrayList<File>();
        // A single path with no separator becomes a one-element list. No piece is checked for
        // existence before being wrapped in a File.
        String[] filePath = filePaths.split("ffcs@;");
        for (String path : filePath) {
            File upload = new File(path);
            files.add(upload);
            System.gc();
        }
        // serverUrl here is the first-frame URL, which already had public parameters appended by
        // the handler. The request is also passed to AddPublicParam.addParam.
        HttpRequest fileHttpRequest = new HttpRequest(serverUrl);
        fileHttpRequest.addFile("files", files);
        AddPublicParam.addParam(fileHttpRequest, Utils.getApp());

        HttpTaskCallBack myCallBack = new HttpTaskCallBack() {

            @Override
            public void onResult(String result) {
                // On success, both raw responses are wrapped as string values, for example
                // {"video":"<video response>","picture":"<picture response>"}.
                try {
                    AlertDialogUtils.dismissAlert(activity);
                    JSONObject param = new JSONObject();
                    param.put("video", videoResult);
                    param.put("picture", result);
                    function.onCallBack(param.toString());
                } catch (Exception e) {
                    try {
                        // In the fallback, a re-login message or the "error" field of a JSON
                        // result is shown as a tip. If that handling itself throws, the page
                        // receives the video response alone. For example, a non-JSON result, a
                        // result without "error", or a null result all end in the inner catch.
                        if (result.indexOf("重新登录") > 0) {
                            TipsToast.makeErrorTips(activity, "您尚未登录或登录超时,请登录后再试!");
                            e.printStackTrace();
                        } else {
                            if(!TextUtils.isEmpty(result)) {
                                JSONObject jsonObject = new JSONObject(result);
                                TipsToast.makeErrorTips(activity, jsonObject.getString("error"));
                            }else{
                                TipsToast.makeErrorTips(activity, "上传文件失败");
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e2) {
                        TipsToast.makeErrorTips(activity, "上传预览图失败");
                        function.onCallBack(videoResult);
                    }
                }
            }

            @Override
            public void onFail(HttpException error) {
                // 上传失败补偿处理逻辑
                function.onCallBack(videoResult);
            }
        };

        // Runs on AsyncTask's shared thread pool rather than the default serial executor, so it
        // does not queue behind other AsyncTasks.
        new AsyncUploadHttpTask(fragment.getActivity(), fileHttpRequest, myCallBack)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
