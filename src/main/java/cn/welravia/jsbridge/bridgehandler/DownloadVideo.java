package cn.welravia.jsbridge.bridgehandler;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;

import cn.welravia.common.actions.FileDownload;
import cn.welravia.common.base.ICallBack;
import cn.welravia.common.base.ICancelable;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载视频
 */
public class DownloadVideo implements IBridgeHanlder {

    public DownloadVideo() {
    }

    @Override
    public void registerHandler(final BridgeWebView webView, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        webView.registerHandler("downloadVideo", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                try {
                    if (dispatchCallBack != null) {
                        dispatchCallBack.dispatchComplete("downloadVideo", function, data, jsBridgeManager);
                    }
                    JSONObject params = new JSONObject(data);
                    final String serverUrl = params.getString("serverUrl");
                    final String fileName = params.getString("fileName");
                    PermissionManagerUtil.requestWrite(fragment.getActivity(), new LoopPermissionCallback() {
                        @Override
                        public void onGranted() {
                            toDownloadFile(serverUrl,fileName,fragment);
                        }
                    });
                } catch (JSONException e) {
                    ToastUtils.showShort("页面参数有误！");
                } catch (Exception e) {
                    ToastUtils.showShort("采集语音异常！");
                }
            }
        });
    }

    /**
     * Takes the URL, a bare file name and the fragment whose activity hosts the dialog, the toasts
     * and the viewer.
     */
    public void toDownloadFile(String url,String fileName,final Fragment fragment){
        final String path = Constant.videoDir + "/" + fileName;
        // Rejects names that escape the directory. "clip.mp4" resolves inside and passes;
        // "../clip.mp4" resolves to the parent and fails; an empty name resolves to the directory
        // itself, which also fails.
        if (!isInsideDir(Constant.videoDir, path)) {
            TipsToast.makeErrorTips(fragment.getActivity(),"加载失败，请重试");
            return;
        }
        AlertDialogUtils.showLoadingDialog(fragment.getActivity(),"正在加载视频..");
        FileDownload fileDownload = new FileDownload(new ICallBack() {
            @Override
            public void call(String s, Object... objects) {
                // Status callbacks are ignored once the fragment is null or has lost its activity.
                if (!(fragment != null && fragment.getActivity() != null)) {
                    return;
                }
                // Progress events change nothing, so the loading dialog stays until success or any
                // other status string, which is treated as failure.
                if ("FileDownload_progress".equals(s)) {

                } else if ("FileDownload_success".equals(s)) {
                    AlertDialogUtils.dismissAlert(fragment.getActivity());
                    TipsToast.makeSuccessTips(fragment.getActivity(),"加载成功");
                    if(!TextUtils.isEmpty(path)){
                        File videoFile = new File(path);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri photoUri = FileProvider.getUriForFile(fragment.getActivity(),fragment.getActivity().getPackageName() + ".fileprovider", videoFile);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // addFlags must follow setFlags, because setFlags replaces every flag
                            // and would drop the read grant.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(photoUri,"video/*");
                            fragment.getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setType("application/vnd.android.package-archive");
                            intent.setData(Uri.fromFile(videoFile));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // setDataAndType sets the final file URI and video MIME type for older
                            // releases.
                            intent.setDataAndType(Uri.fromFile(videoFile), "video/*");
                            fragment.getActivity().startActivity(intent);
                        }
                    }
                } else {
                    AlertDialogUtils.dismissAlert(fragment.getActivity());
                    TipsToast.makeErrorTips(fragment.getActivity(),"加载失败，请重试");
                }
            }

            @Override
            public void addCancelable(ICancelable iCancelable) {

            }
        });
        File file = new File(Constant.videoDir);
        // The directory is created only after the path check and before startDownload, so the
        // download has its parent folder.
        if (!file.exists()) {
            file.mkdirs();
        }
        fileDownload.startDownload(url, path);
    }

    /**
     * Compares canonical paths, so "..", "." and symbolic links are resolved first. The trailing
     * separator stops a sibling such as videoDir2 from matching videoDir, and an IOException while
     * resolving either path counts as outside.
     */
    private static boolean isInsideDir(String dir, String path) {
        try {
            String base = new File(dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void bridgeBindData(String data) {

    }

    @Override
    public void bridgeBindView(View v) {

    }

    @Override
    public void bridgeBindViews(View... v) {

    }

    @Override
    public void onRecycle() {

    }
}
