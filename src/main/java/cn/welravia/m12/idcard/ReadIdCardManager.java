/*
 * Starts an ID-card OCR scan from an Activity after camera and write permissions are granted, and
 * turns the returned Intent into an IdCard for a ScanIDcardCallback. The host activity must pass
 * the scan's result Intent to onBridgeData. Unlike the bridge classes, it neither uploads nor
 * builds JSON, and it keeps the head image path on the entity.
 */
package cn.welravia.m12.idcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.welravia.common_base.data.bean.IdCard;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;

import com.msd.ocr.idcard.LibraryInitOCR;

import org.json.JSONObject;

public class ReadIdCardManager {

    private Activity mActivity;

    public ReadIdCardManager(Activity activity) {
        mActivity = activity;
    }


    /**
     * 打开摄像头 身份证识别
     */
    public void openScanIDcard() {

        // 动态申请权限
        PermissionManagerUtil.requestCameraAndWrite(mActivity, new LoopPermissionCallback() {
            @Override
            public void onGranted() {
                // Runs only after permission is granted; the scan starts from mActivity with
                // request code 10003 in the extras.
                LibraryInitOCR.initOCR(mActivity);
                Bundle extras = new Bundle();
                extras.putBoolean("saveImage", true);
                extras.putInt("requestCode", 10003);
                extras.putInt("type", 0);
                LibraryInitOCR.startScan(mActivity, extras);
            }
        });

    }

    /**
     * 解析OCR返回的身份证数据，回调给Activity
     *
     * @param data     OCR 识别返回的 Intent
     * @param callback 返回回调
     */
    public void onBridgeData(Intent data, ScanIDcardCallback callback) {

        // A missing Intent and a parse failure report different messages, so the host can tell
        // them apart.
        if (data == null) {
            callback.onScanFail("未获取到身份证信息");
            return;
        }

        String result = data.getStringExtra("OCRResult");

        try {
            JSONObject idCard = new JSONObject(result);

            final IdCard ymIdCard = new IdCard();
            ymIdCard.Name = (String) idCard.opt("name");
            ymIdCard.Sex = (String) idCard.opt("sex");
            ymIdCard.Folk = (String) idCard.opt("folk");
            ymIdCard.Birt = (String) idCard.opt("birt");
            ymIdCard.Addr = (String) idCard.opt("addr");
            ymIdCard.Num = (String) idCard.opt("num");

            // 图片本地路径
            ymIdCard.headPath = (String) idCard.opt("headPath");

            callback.onScanSuccess(ymIdCard);
        } catch (Exception e) {
            callback.onScanFail("扫描身份证失败");
        }

    }

    public interface ScanIDcardCallback {
        /**
         * 扫描成功
         *
         * @param ymIdCard 返回的身份证数据实体
         */
        void onScanSuccess(IdCard ymIdCard);

        /**
         * 扫描失败
         *
         * @param errorMsg 错误信息
         */
        void onScanFail(String errorMsg);
    }

}
