/*
 * Routes results from the JS bridge back to the host screen. handlerActivityResult hands the
 * results of the face-recognition and card-scan screens to the bridge handlers registered under
 * those names. dispatchComplete maps the name of a finished handler to one abstract hook, parsing
 * the JSON result into a typed bean first when the hook takes one. Subclasses supply the hooks for
 * a concrete screen, and both entry points do nothing when the bridge is null.
 */
package cn.welravia.wisdom.city.module.frame.jsbridge;

import android.app.Activity;
import android.content.Intent;

import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.jsbridge.JSBridgeManager;
import cn.welravia.jsbridge.bridgehandler.FaceDiscern;
import cn.welravia.jsbridge.bridgehandler.IBridgeHanlder;
import cn.welravia.jsbridge.bridgehandler.ToScanCard;
import cn.welravia.jsbridge.callback.DispatchCallBack;
import cn.welravia.jsbridge.entity.GoBackResult;
import cn.welravia.jsbridge.entity.HandleActionResult;
import cn.welravia.jsbridge.entity.SetBackResult;
import cn.welravia.web.jsbridge.CallBackFunction;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.module.frame.jsbridge.bean.DockPrintJsResult;
import cn.welravia.wisdom.city.module.frame.jsbridge.bean.SetRefreshEnabledResult;
import cn.welravia.wisdom.city.module.frame.jsbridge.bean.ToQRCodeResult;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.GetRefreshEnabled;
import cn.welravia.wisdom.city.module.frame.jsbridge.bridgehandler.NewFaceDiscern;

import com.blankj.utilcode.util.GsonUtils;

public abstract class DispatchCallBackImpl implements DispatchCallBack {

    public void handlerActivityResult(int requestCode, int resultCode, Intent data, JSBridgeManager jsBridge) {
        // 10002 is the face recognition request; only RESULT_OK results are passed on: to the new
        // face handler (newFaceDiscern) when the screen returns the name and ID number it took
        // (FaceDiscernActivity), else to FaceDiscern, whose screen returns only the photo.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {//新的人脸识别
            if (jsBridge != null) {
                // The registered name is chosen by the "EXTRA_ID_NAME" extra; null data falls back
                // to "faceDiscern".
                IBridgeHanlder iBridgeHanlder = jsBridge.getIBridgeEvent(data != null && data.hasExtra("EXTRA_ID_NAME")
                        ? JSHandler.newFaceDiscern : "faceDiscern");
                // Dispatch goes by the actual type of the handler returned, not by the name looked
                // up; a missing handler or one of any other type is ignored.
                if (iBridgeHanlder instanceof FaceDiscern) {
                    FaceDiscern faceDiscern = (FaceDiscern) iBridgeHanlder;
                    if (faceDiscern != null) {
                        faceDiscern.onRequest(data);
                        XLogUtils.print("XWebViewLog", "FaceDiscern.onRequest(data)");
                    }
                } else if (iBridgeHanlder instanceof NewFaceDiscern) {
                    NewFaceDiscern faceDiscern = (NewFaceDiscern) iBridgeHanlder;
                    if (faceDiscern != null) {
                        faceDiscern.onRequest(data);
                        XLogUtils.print("XWebViewLog", "NewFaceDiscern.onRequest(data)");
                    }
                }
            }
        } else if (requestCode == 10003) {
            if (jsBridge != null) {
                IBridgeHanlder iBridgeHanlder = jsBridge.getIBridgeEvent("toScanCard");
                if (iBridgeHanlder instanceof ToScanCard) {
                    ToScanCard scanCard = (ToScanCard) iBridgeHanlder;
                    if (scanCard != null) {
                        scanCard.onBridgeData(data);
                        XLogUtils.print("XWebViewLog", "toScanCard.onBridgeData(data)");
                    }
                }
            }
        }
    }

    @Override
    public void dispatchComplete(String jsMethodNames, CallBackFunction function, String result, JSBridgeManager jsBridge) {
        // The handler name is always logged; the result is logged only when non-empty.
        XLogUtils.print("XWebViewLog", "handlerName: " + jsMethodNames);
        if (!StringUtil.isEmpty(result)) {
            XLogUtils.print("XWebViewLog", "result data :" + result);
        }

        // Names are matched exactly and case-sensitively; an empty name returns before dispatch,
        // and an unknown name falls through every branch and does nothing.
        if (StringUtil.isEmpty(jsMethodNames)) {
            return;
        }
        //goBack
        if (jsMethodNames.equals(JSHandler.goBack)) {
            GoBackResult goBack = GsonUtils.fromJson(result, GoBackResult.class);
            goBack(goBack);
            //setRefreshEnabled
        } else if (jsMethodNames.equals(JSHandler.setRefreshEnabled)) {
            if (jsBridge != null) {
                // setRefreshEnabled has no handler of its own: the parsed flag is applied to the
                // handler registered as getRefreshEnabled, and if none is registered the result is
                // dropped.
                GetRefreshEnabled getRefreshEnabled = (GetRefreshEnabled) jsBridge.getIBridgeEvent(JSHandler.getRefreshEnabled);
                if (getRefreshEnabled != null) {
                    SetRefreshEnabledResult enabledResult = GsonUtils.fromJson(result, SetRefreshEnabledResult.class);
                    getRefreshEnabled.setSwipeEnabled(enabledResult.isSwipeEnabled());
                }
            }
            //handleAction
        } else if (jsMethodNames.equals("handleAction")) {
            HandleActionResult handleActionResult = GsonUtils.fromJson(result, HandleActionResult.class);
            handleAction(handleActionResult);
            //quit
        } else if (jsMethodNames.equals("quit")) {
            quit();
            //setBackButton
        } else if (jsMethodNames.equals("setBackButton")) {
            SetBackResult setBackResult = GsonUtils.fromJson(result, SetBackResult.class);
            // The page's callback is passed along so the subclass can reply to setBackButton.
            setBackButton(setBackResult, function);
            //ToQRCode
        } else if (jsMethodNames.equals(JSHandler.ToQRCode)) {
            ToQRCodeResult qrCodeResult = GsonUtils.fromJson(result, ToQRCodeResult.class);
            // Only the inner result string of the parsed bean reaches the hook.
            toQRCode(qrCodeResult.getResult());
            //backMain
        } else if (jsMethodNames.equals(JSHandler.backMain)) {
            // backMain, QRCodeSignIn, goChargeDetail and cleanCookie carry no payload, so result
            // is not parsed for them.
            backMain();
            //QRCodeSignIn
        } else if (jsMethodNames.equals(JSHandler.QRCodeSignIn)) {
            qrCodeSignIn();
            //goChargeDetail
        } else if (jsMethodNames.equals(JSHandler.goChargeDetail)) {
            goChargeDetail();
            //cleanCookie
        } else if (jsMethodNames.equals(JSHandler.cleanCookie)) {
            cleanCookie();
            //dockPrint
        } else if (jsMethodNames.equals(JSHandler.dockPrint)) {
            DockPrintJsResult printJsResult = GsonUtils.fromJson(result, DockPrintJsResult.class);
            // Like setBackButton, dockPrint gets the callback so the subclass can answer the page.
            dockPrint(printJsResult.getResult(), function);
        }
    }

    //goBack
    public abstract void goBack(GoBackResult result);

    //quit
    public abstract void quit();

    //setBackButton
    public abstract void setBackButton(SetBackResult result, CallBackFunction function);

    //ToQRCode
    public abstract void toQRCode(String result);

    //handleAction
    public abstract void handleAction(HandleActionResult result);

    //backMain
    public abstract void backMain();

    //QRCodeSignIn
    public abstract void qrCodeSignIn();

    //goChargeDetail
    public abstract void goChargeDetail();

    //cleanCookie
    public abstract void cleanCookie();

    /**
     * Receives the nested result string of the dockPrint payload and the page's callback.
     */
    public abstract void dockPrint(String result, CallBackFunction function);
}
