/*
 * Drives an ID-card OCR scan from a single button and shows what comes back. onCreate inflates the
 * layout and wires the button. Only when PackageUtils.getRequestAllPermissions() is true does it
 * ask for READ_PHONE_STATE, and it then starts XLogUtils. A click initialises LibraryInitOCR and
 * starts a scan with a Bundle of options. onActivityResult then switches on the request code,
 * formats the returned "OCRResult" JSON into mSuccessText and, for ID cards, loads the head photo
 * into ivPhoto.
 */
package cn.welravia.m12.idcard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.widgets.util.LoopPermissionUtil;
import cn.welravia.common_config.package_name.PackageUtils;
import cn.welravia.common_config.xlog.XLogUtils;
import cn.welravia.common_ui.widgets.util.BitmapUtil;

import com.msd.ocr.idcard.LibraryInitOCR;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity implements View.OnClickListener {

    Button mScanIdCard;
    TextView mSuccessText;
    private ImageView ivPhoto;
    /**
     * Request codes matched in onActivityResult; the click handler passes the literal 1 as its
     * "requestCode" extra, the same value as SCAN_IDCARD_REQUEST.
     */
    public final static int SCAN_IDCARD_REQUEST = 1;
    public final static int SCAN_DRIVERCARD_REQUEST = 2;
    public final static int SCAN_BANKCARD_REQUEST = 3;
    public final static int SCAN_CAR_REQUEST = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.m12_activity_main);

        this.mScanIdCard = (Button) findViewById(R.id.mScanIdCard);
        mSuccessText = (TextView) findViewById(R.id.mSuccessText);
        ivPhoto = (ImageView) findViewById(R.id.ivPhoto);
        // The activity itself is the listener, so onClick has to filter by view id.
        this.mScanIdCard.setOnClickListener(this);

        // 请求开始动态申请权限
        if (PackageUtils.getRequestAllPermissions()) {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.READ_PHONE_STATE);
            // 循环申请权限，避免有个别权限用户点不同意
            LoopPermissionUtil.requestPermissions(this, permissions);
        }

        XLogUtils.init();
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.mScanIdCard) {//身份证

            // The OCR library is initialised on every click, right before startScan, so no earlier
            // setup step is needed.
            LibraryInitOCR.initOCR(this);
            Bundle extras = new Bundle();
            // saveImage is enabled; the ID-card branch of onActivityResult later reads a
            // "headPath" entry from the result to show the photo.
            extras.putBoolean("saveImage", true);
            extras.putInt("requestCode", 1);
            extras.putInt("type", 0);
            LibraryInitOCR.startScan(this, extras);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled or failed scan leaves the text and image views as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SCAN_IDCARD_REQUEST:
                    String result = data.getStringExtra("OCRResult");
                    try {
                        // opt returns null for a missing key and String.format prints it as
                        // "null", so a result without "folk" yields the line "民族 = null" rather
                        // than an error.
                        JSONObject idCard = new JSONObject(result);
                        StringBuffer successful = new StringBuffer();
                        successful.append(String.format("正面 = %s\n", idCard.opt("type")))
                                .append(String.format("姓名 = %s\n", idCard.opt("name")))
                                .append(String.format("性别 = %s\n", idCard.opt("sex")))
                                .append(String.format("民族 = %s\n", idCard.opt("folk")))
                                .append(String.format("日期 = %s\n", idCard.opt("birt")))
                                .append(String.format("号码 = %s\n", idCard.opt("num")))
                                .append(String.format("住址 = %s\n", idCard.opt("addr")))
                                .append(String.format("签发机关 = %s\n", idCard.opt("issue")))
                                .append(String.format("有效期限 = %s\n", idCard.opt("valid")));

                        // 图片本地路径
                        Object headPath = idCard.opt("headPath");
                        // The image is loaded only when headPath is a non-empty string; otherwise
                        // ivPhoto keeps its previous content.
                        if (!StringUtil.isEmptyOrNull((String) headPath)) {
                            String bigPath = (String) headPath;
                            Bitmap bg = BitmapUtil.imagepathToBitmap(bigPath);
                            ivPhoto.setImageBitmap(bg);
                        }
                        mSuccessText.setText(successful.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case SCAN_DRIVERCARD_REQUEST:
                    String result2 = data.getStringExtra("OCRResult");
                    try {
                        JSONObject driverCard = new JSONObject(result2);
                        StringBuffer successful2 = new StringBuffer();
                        // The driving-licence branch shows only text; its "imgPath" is printed as
                        // a path, not loaded into ivPhoto.
                        successful2
                                .append(String.format("整体照片 = %s\n", driverCard.opt("imgPath")))
                                .append(String.format("国家 = %s\n", driverCard.opt("nation")))
                                .append(String.format("初始领证 = %s\n", driverCard.opt("startTime")))
                                .append(String.format("准驾车型 = %s\n", driverCard.opt("drivingType")))
                                .append(String.format("有效期限 = %s\n", driverCard.opt("registerDate")));
                        mSuccessText.setText(successful2.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case SCAN_BANKCARD_REQUEST:
                    // Bank-card and vehicle results are shown as the raw OCRResult string without
                    // any parsing.
                    String result3 = data.getStringExtra("OCRResult");
                    mSuccessText.setText(result3);
                    break;
                case SCAN_CAR_REQUEST:
                    String result4 = data.getStringExtra("OCRResult");
                    mSuccessText.setText(result4);
                    break;
            }
        }
    }
}
