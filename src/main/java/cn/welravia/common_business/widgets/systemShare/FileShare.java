/*
 * Shares a remote file by parsing the JSON content into ShareContent and taking the file name from
 * the URL's last path segment. Once write permission is granted, it starts BaseDownloadActivity
 * with the URL and that name. Parse failures and an empty fileUrl are reported through
 * callBack.onFail, and the success path in this class never calls the callback.
 */
package cn.welravia.common_business.widgets.systemShare;

import android.app.Activity;
import android.content.Intent;

import cn.welravia.common_business.ui.download.BaseDownloadActivity;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.systemShare.bean.ShareContent;
import cn.welravia.common_business.widgets.systemShare.callback.SelectAppCallBack;
import cn.welravia.common_business.widgets.systemShare.utils.ShareBottomSheetDialogUtils;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 文件分享
 */
public class FileShare implements IShare {


    @Override
    public void share(Activity context, String content, SystemShare.CallBack callBack) {

        ShareContent shareContent;
        try {
            // Any exception from Gson ends the share with the parse-failure message. A null result
            // falls through to the else branch below.
            shareContent = GsonUtils.fromJson(content, ShareContent.class);
        } catch (Exception e) {
            e.printStackTrace();
            if (callBack != null) {
                callBack.onFail("数据解析异常");
            }
            return;
        }

        if (shareContent != null && !StringUtils.isEmpty(shareContent.getFileUrl())) {

            String fileUrl = shareContent.getFileUrl();
            // Takes everything after the last '/', so "a/b/report.pdf" gives "report.pdf". With no
            // '/', lastIndexOf returns -1 and the whole string is used.
            String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1, fileUrl.length());

            // Only onGranted is handled here, and callBack is not passed in, so a denial ends the
            // flow without reporting to the caller.
            PermissionManagerUtil.requestWrite(context, new LoopPermissionCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(context, BaseDownloadActivity.class);
                    // These extras are what BaseDownloadActivity receives. It gets the full URL as
                    // filePath and the derived name as fileName.
                    intent.putExtra("autoOpen", false);
                    intent.putExtra("shareFile", true);
                    intent.putExtra("filePath", fileUrl);
                    intent.putExtra("fileName", fileName);
                    context.startActivity(intent);
                }
            });


        } else {
            if (callBack != null) {
                callBack.onFail("未获取到文件地址");
            }
        }


    }


    /**
     * Uses the same bottom-sheet picker as the other share types, though share in this class does
     * not call it.
     */
    @Override
    public void showShareTye(Activity activity, SelectAppCallBack callBack) {
        ShareBottomSheetDialogUtils.showDialog(activity, callBack);
    }
}
