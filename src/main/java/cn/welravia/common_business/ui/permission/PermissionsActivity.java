package cn.welravia.common_business.ui.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * 无界面的申请页：向系统申请 Permissions.check 交来的权限，把结果交给它的 PermissionHandler
 */
public class PermissionsActivity extends Activity {

    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_RATIONALE = "rationale";
    private static final int REQUEST_CODE = 6937;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        requestPermissions(permissions.toArray(new String[permissions.size()]), REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        final PermissionHandler handler = Permissions.pendingHandler;
        Permissions.Options options = Permissions.pendingOptions;
        Permissions.pendingHandler = null;
        ArrayList<String> denied = new ArrayList<>();
        boolean neverAskAgain = false;
        if (permissions.length == 0) {
            // 申请被系统打断时两个数组都是空的：所申请的权限都未授予
            denied.addAll(getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS));
        }
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                neverAskAgain |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        if (handler == null) {
            finish();
        } else if (denied.isEmpty()) {
            finish();
            handler.onGranted();
        } else if (!neverAskAgain) {
            String rationale = getIntent().getStringExtra(EXTRA_RATIONALE);
            if (rationale != null) {
                Toast.makeText(this, rationale, Toast.LENGTH_LONG).show();
            }
            finish();
            handler.onDenied(this, denied);
        } else {
            // 已勾选"不再询问"：只能去系统设置里开
            new AlertDialog.Builder(this)
                    .setTitle(options.settingsDialogTitle)
                    .setMessage(options.settingsDialogMessage)
                    .setCancelable(false)
                    .setPositiveButton(options.settingsText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", getPackageName(), null)));
                            finish();
                        }
                    })
                    .setNegativeButton(options.cancelText, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                            handler.onCancel();
                        }
                    })
                    .show();
            handler.onDenied(this, denied);
        }
    }
}
