/*
 * Shares an image by parsing the JSON content for imageUrl and downloading it through Glide on an
 * io thread. The image is copied to a timestamped .jpg in a shareTemp folder under external
 * storage. Then, on the main thread, the user picks QQ or WeChat from a bottom sheet. A loading
 * dialog covers the download and is dismissed on both the success and error paths. Errors from the
 * download pipeline become user-facing text through parasException and go to onFail. Parse
 * failures and a missing imageUrl are reported before any download starts.
 */
package cn.welravia.common_business.widgets.systemShare;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Environment;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.widgets.systemShare.bean.ShareApp;
import cn.welravia.common_business.widgets.systemShare.bean.ShareContent;
import cn.welravia.common_business.widgets.systemShare.callback.SelectAppCallBack;
import cn.welravia.common_business.widgets.systemShare.utils.NativeShareTool;
import cn.welravia.common_business.widgets.systemShare.utils.ShareBottomSheetDialogUtils;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

/**
 * 图片分享
 */
public class ImageShare implements IShare {

    @Override
    public void share(Activity activity, String content, SystemShare.CallBack callBack) {
        ShareContent shareContent;
        try {
            shareContent = GsonUtils.fromJson(content, ShareContent.class);
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onFail("数据解析异常");
            }
            return;
        }

        if (shareContent != null && !StringUtils.isEmpty(shareContent.getImageUrl())) {
            //下载文件到本地
            downLoadImage(activity, shareContent.getImageUrl(), callBack);
        } else {
            if (callBack != null) {
                callBack.onFail("未配置图片链接");
            }
        }

    }

    @Override
    public void showShareTye(Activity activity, SelectAppCallBack callBack) {
        ShareBottomSheetDialogUtils.showDialog(activity, callBack);
    }

    @SuppressLint("CheckResult")
    private void downLoadImage(Activity activity, String imageUrl, SystemShare.CallBack back) {

        AlertDialogUtils.showLoadingDialog(activity, "加载图片中...");

        // The returned Disposable is not stored. The isFinishing check in the success consumer is
        // what stops the picker from opening on a closing activity.
        Observable.create((io.reactivex.ObservableOnSubscribe<File>) e -> {

            // With SIZE_ORIGINAL, downloadOnly fetches the unscaled source into Glide's disk
            // cache. get() then blocks this io thread until the File is ready or throws, and a
            // throw goes to the error consumer.
            File file = Glide.with(activity)
                    .load(imageUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();

            File sdCard = Environment.getExternalStorageDirectory();

            File dir = new File(sdCard, "shareTemp");

            //判断目标文件所在的目录是否存在
            if (!dir.exists()) {
                //如果目标文件所在的目录不存在，则创建父目录
                dir.mkdirs();
            }

            // Each share gets a new name, so earlier copies are left in place. The extension is
            // .jpg whatever format was downloaded.
            String file_name = System.currentTimeMillis() + ".jpg";

            File shareFile = new File(dir, file_name);

            // Copies the image out of Glide's cache into the share folder. copy prints I/O errors
            // instead of throwing them, so shareFile is still emitted after a failed copy.
            copy(file, shareFile);


            e.onNext(shareFile);
            e.onComplete();

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    // The dialog is dismissed before the finishing check, so it closes even when
                    // no picker is shown.
                    AlertDialogUtils.dismissAlert(activity);
                    if (activity.isFinishing()) {
                        return;
                    }
                    // Only QQ and WECHAT are acted on. Any other index calls neither onSuccess nor
                    // onFail.
                    showShareTye(activity, appIndex -> {
                        if (appIndex == ShareApp.QQ) {
                            new NativeShareTool(activity).shareImageToQQ(file);
                            back.onSuccess();
                        } else if (appIndex == ShareApp.WECHAT) {
                            new NativeShareTool(activity).shareWechatFriend(file, true);
                            back.onSuccess();
                        }

                    });
                }, throwable -> {
                    AlertDialogUtils.dismissAlert(activity);
                    throwable.printStackTrace();

                    // back is null checked here, as in the parse failure path in share.
                    if (back != null) {
                        back.onFail(parasException(throwable));
                    }
                });

    }


    /**
     * The checks run top to bottom and the first match wins, so a subclass gets the text of the
     * earliest branch whose type it extends. A throwable with an empty message gets the
     * unknown-error text before any type check.
     */
    public static String parasException(Throwable throwable) {
        String errMsg = null;
        String err = throwable.getLocalizedMessage();
        if (throwable == null || StringUtil.isEmpty(err)) {
            errMsg = ("未知错误");
        } else if (throwable instanceof GlideException) {
            errMsg = ("图片下载失败");
        } else if (throwable instanceof IOException) {
            errMsg = ("服务器读取异常");
        } else if (throwable instanceof IllegalArgumentException) {
            errMsg = ("非法参数异常");
        } else if (throwable instanceof ConnectTimeoutException) {
            errMsg = ("网络连接超时");
        } else if (throwable instanceof SocketTimeoutException) {
            errMsg = ("连接超时");
        } else if (throwable instanceof UnsupportedEncodingException) {
            errMsg = ("不支持的编码");
        } else if (throwable instanceof UnknownHostException) {
            errMsg = ("无法解析域名，请检查网络连接是否正常");
        } else {
            // For other types the message text decides. A message containing "Server Response
            // Error (404)" is tested first, because it would also match the general "Server
            // Response Error" check.
            if (err.contains("Server Response Error (404)")) {
                errMsg = ("服务器对应接口未找到");
            } else if (err.contains("Server Response Error")) {
                errMsg = ("服务器返回异常");
            } else {
                errMsg = ("未知错误");
            }
        }
        return errMsg;
    }

    /**
     * Streams from into to in 1024-byte chunks and overwrites to. Exceptions are printed and not
     * rethrown, so the caller cannot tell a partial copy from a complete one.
     */
    public void copy(File from, File to) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(from);
            out = new FileOutputStream(to);

            byte[] buffer = new byte[1024];

            int len;
            // Writes only the len bytes actually read, so the last short chunk is not padded with
            // stale buffer bytes.
            while ((len = in.read(buffer)) > 0) {
                out.write(buffer, 0, len);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            try {
                in.close();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }
}
