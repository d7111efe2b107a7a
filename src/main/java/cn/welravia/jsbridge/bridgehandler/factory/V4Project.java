/*
 * Registers "chooseImageUpload" for the V4 build. After notifying the optional dispatch callback,
 * it requests camera and write permission and chooses a selector inside the permission callback.
 * For one app package on two specific pages it uses the multi-image selector, showing a
 * confirmation dialog until the user has once accepted it. Everywhere else it uses the single
 * picture selector.
 */
package cn.welravia.jsbridge.bridgehandler.factory;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_config.sharedpref.AppContextUtil;
import cn.welravia.common_ui.widgets.util.AlertDialogUtils;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.utils.ImageAndFileUploadUtils;
import cn.welravia.web.jsbridge.BridgeHandler;
import cn.welravia.web.jsbridge.BridgeWebView;
import cn.welravia.web.jsbridge.CallBackFunction;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

public class V4Project implements IRegisterHandler {

    @Override
    public void chooseImageUpload(final BridgeWebView view, final Fragment fragment, final DispatchCallBack dispatchCallBack, final JSBridgeManager jsBridgeManager) {
        view.registerHandler("chooseImageUpload", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction function) {
                if (dispatchCallBack != null) {
                    dispatchCallBack.dispatchComplete("chooseImageUpload",
                            function, data, jsBridgeManager);
                }

                // Selector choice runs only when PermissionManagerUtil invokes this lambda, so
                // nothing opens before the permission request is handled.
                PermissionManagerUtil.requestCameraAndWrite(fragment.getActivity(),()->{
                    // The special path needs both the matching package name and a current URL
                    // containing one of the two page paths. For example, a different package on
                    // the same page falls through to pictureSelector.
                    if("cn.welravia.wisdom.zhsq.ccx".equals(AppUtils.getAppPackageName())
                            &&(view.getUrl().contains("wap/zonelogin/multityAccount.")
                            ||view.getUrl().contains("app/confirm/index."))){
                        // The flag is read from persisted app preferences. Once it is true, the
                        // dialog is skipped and the multi-image selector opens directly.
                        boolean isFileUploadHint = AppContextUtil.getBoolean(Utils.getApp(),"isFileUploadHint");
                        if(!isFileUploadHint){
                            AlertDialogUtils.showAlertDialog(fragment.getActivity(), "提示",
                                    "是否确认使用相册/拍照功能？", "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            AlertDialogUtils.dismissAlert(fragment.getActivity());
                                            // Only this listener saves the flag and opens the
                                            // selector, because the other listener argument is
                                            // null. Until the user confirms, the dialog appears on
                                            // each call.
                                            AppContextUtil.setBoolean(Utils.getApp(),"isFileUploadHint",true);
                                            ImageAndFileUploadUtils.multiImageSelector(fragment,function,data,false);
                                        }
                                    }, null);
                            // Returning here keeps the selector from opening before the user
                            // answers the dialog.
                            return;
                        }
                        ImageAndFileUploadUtils.multiImageSelector(fragment,function,data,false);
                    } else {
                        // Pages or packages outside the special case get the single picture
                        // selector with false as the last argument.
                        ImageAndFileUploadUtils.pictureSelector(fragment,function,data,false);
                    }
                });
            }
        });
    }
}
