/*
 * Acts as the entry screen for scanning and locating. On creation it sets up the layout, the
 * service config and the permission check, then asks the location helper for a fix at once; the
 * "test_location" view repeats that request. A successful fix is shown on screen and saved through
 * AppContextUtil under the keys "address", "latitude" and "longitude", which ScannerResultActivity
 * reads back to decide whether a scanned link may go ahead. The scan view starts
 * TwoDimensionActivity for a result, and a returned "result" string is forwarded to
 * ScannerResultActivity.
 */
package cn.welravia.wisdom.city.common.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.welravia.common_base.util.Log;
import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.wisdom.city.R;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_ui.widgets.view.CommonTitleView;
import cn.welravia.common_business.widgets.util.PermissionsUtil;
import cn.welravia.wisdom.city.utils.location.BdLocationUtils;

import com.baidu.location.BDLocation;

import java.util.ArrayList;
import java.util.List;

/**
 * 二维码扫描
 */
public class ScannerMainActivity extends AppCompatActivity{
    /**
     * Request code handed to PermissionsUtil together with the whole permission list in
     * initPermissions.
     */
    private static final int REQUEST_CODE_QRCODE_PERMISSIONS = 1;
    /**
     * Links the scanner launch to the check in onActivityResult; both places must use this same
     * constant.
     */
    private static final int REQUEST_CODE_SCAN = 2;

    TextView test_scan_qrcode;
    TextView test_location;

    TextView test_tv_location_info;

    CommonTitleView titleView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because Android rejects window features requested after
        // the content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //无标题

        setContentView(R.layout.activity_scanner_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //初始化配置参数
        ServiceUrlConfig.initModel(this);
        BGAQRCodeUtil.setDebug(true);

        test_scan_qrcode = (TextView) findViewById(R.id.test_scan_qrcode);
        test_location = (TextView) findViewById(R.id.test_location);

        test_tv_location_info = (TextView)findViewById(R.id.test_tv_location_info);

        titleView = (CommonTitleView)findViewById(R.id.titleBar);
        titleView.setTitleText("E防控");
        // The title bar still gets its text but is hidden; the Toolbar passed to
        // setSupportActionBar above is the visible bar.
        titleView.setVisibility(View.GONE);

        test_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLocation();
            }
        });

        test_scan_qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(ScannerMainActivity.this, TwoDimensionActivity.class), REQUEST_CODE_SCAN);
            }
        });

        initPermissions();
        getLocation();
    }

    /**
     * Runs the permission check first and then asks the BdLocationUtils singleton for a point;
     * each successful callback writes the three stored keys again, so repeated calls replace the
     * text shown with the latest address.
     */
    public void getLocation(){
        //权限检测
        initPermissions();


        BdLocationUtils bdLocationUtils = BdLocationUtils.getInstance();
        bdLocationUtils.getBDlocationPoint(ScannerMainActivity.this, new BdLocationUtils.OnBDlocationListener() {
            @Override
            public void onSuccess(BDLocation location) {
                Log.d(location.getAddrStr()+location.getLatitude()+"----"+location.getLongitude());
                //只取地址
                test_tv_location_info.setText(location.getAddrStr());
                TipsToast.makeSuccessTips(ScannerMainActivity.this,"定位成功");
                // The store takes strings, so the coordinates are converted first, e.g. a latitude
                // of 31.2 is saved as "31.2"; ScannerResultActivity reads the same keys back with
                // getValue.
                AppContextUtil.setValue(ScannerMainActivity.this,"address",location.getAddrStr());
                AppContextUtil.setValue(ScannerMainActivity.this,"latitude",String.valueOf(location.getLatitude()));
                AppContextUtil.setValue(ScannerMainActivity.this,"longitude",String.valueOf(location.getLongitude()));

            }

            @Override
            public void onFail() {
                // The failure path only changes the on-screen text and writes nothing to
                // AppContextUtil, so values saved by an earlier success are left as they were.
                test_tv_location_info.setText("当前没有获取到定位，请重新获取");
            }
        });
    }

    /**
     * Android6.0 权限检测
     */
    public void initPermissions(){
        // Fine and coarse location, external storage write and camera are checked together in one
        // call rather than one by one.
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionList.add(Manifest.permission.CAMERA);
        PermissionsUtil.checkPermissionsNoDialog(ScannerMainActivity.this, permissionList, REQUEST_CODE_QRCODE_PERMISSIONS);
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    /** 扫到的文字交给结果页核验 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a scan started with REQUEST_CODE_SCAN that came back with RESULT_OK is forwarded; a
        // cancelled scan returns another result code and nothing happens here.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            startActivity(new Intent(this, ScannerResultActivity.class).putExtra("result", data.getStringExtra("result")));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

}
