/*
 * Shares plain text by parsing the JSON content into ShareContent. When its text is non-empty, it
 * shows the app picker, sends the text to QQ or WeChat through NativeShareTool and reports
 * success. A parse exception is reported through onFail. A null ShareContent or empty text ends
 * the call with no callback at all.
 */
package cn.welravia.common_business.widgets.systemShare;

import android.app.Activity;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.widgets.systemShare.bean.ShareApp;
import cn.welravia.common_business.widgets.systemShare.bean.ShareContent;
import cn.welravia.common_business.widgets.systemShare.callback.SelectAppCallBack;
import cn.welravia.common_business.widgets.systemShare.utils.NativeShareTool;
import cn.welravia.common_business.widgets.systemShare.utils.ShareBottomSheetDialogUtils;

import com.blankj.utilcode.util.GsonUtils;

/**
 * 文字分享
 */

public class TextShare implements IShare {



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

        if (shareContent != null) {
            if (!StringUtil.isEmpty(shareContent.getText())) {
                // This lambda runs later, after the user picks an app. onSuccess is called right
                // after the text is handed to NativeShareTool, not after the target app confirms
                // anything. Any other index calls nothing.
                showShareTye(activity, appIndex -> {

                    if (appIndex == ShareApp.QQ) {
                        new NativeShareTool(activity).shareQQ(shareContent.getText());
                        callBack.onSuccess();
                    } else if (appIndex == ShareApp.WECHAT) {
                        new NativeShareTool(activity).shareWechatFriend(shareContent.getText());
                        callBack.onSuccess();
                    }

                });
            }

        }
    }

    /**
     * The same bottom-sheet picker that ImageShare and FileShare use.
     */
    @Override
    public void showShareTye(Activity activity, SelectAppCallBack callBack) {
        ShareBottomSheetDialogUtils.showDialog(activity, callBack);
    }
}
