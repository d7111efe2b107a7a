/*
 * Shows the installed version next to the new version described by a VersionCheckResp passed in
 * the Intent. When the download button is tapped, it asks for write permission and then hands the
 * download to AppUtil, with a target APK file in internal storage.
 */
package cn.welravia.common_business.ui.version_util;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.welravia.common_base.base.BaseActivity;
import cn.welravia.common_base.data.entity.LifeAppEntity;
import cn.welravia.common_base.data.resp.VersionCheckResp;
import cn.welravia.common_base.util.AppHelper;
import cn.welravia.common_base.util.FileUtil;
import cn.welravia.common_base.util.MD5;
import cn.welravia.common_business.R;
import cn.welravia.common_business.ui.permission.LoopPermissionCallback;
import cn.welravia.common_business.widgets.util.PermissionManagerUtil;
import cn.welravia.common_ui.widgets.view.CommonTitleView;

import java.io.File;

public class VersionUpdateActivity extends BaseActivity implements View.OnClickListener {

    private TextView content;
    private TextView tvVersionInfo;
    private TextView tvNewVersionInfo;
    private Button updateBtn;
    private ProgressBar progressBar;
    private CommonTitleView mMyTitleView;

    private VersionCheckResp obj;

    @Override
    protected int getMainContentViewId() {
        return R.layout.v0_version_check;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initComponents() {
        // Requires Intent extras holding a serializable VersionCheckResp under "entity"; without
        // them this line throws.
        obj = (VersionCheckResp) getIntent().getExtras().getSerializable("entity");
        content = (TextView) findViewById(R.id.content);
        content.setText(obj.getData().getAppInfo().getDescription());
        tvVersionInfo = (TextView) findViewById(R.id.tvVersionInfo);
        tvVersionInfo.setText("当前版本：" + AppHelper.getVersionName(mContext));
        tvNewVersionInfo = (TextView) findViewById(R.id.tvNewVersionInfo);
        // The "new version" label shows the app name field of the response.
        tvNewVersionInfo.setText("新版本：" + obj.getData().getAppInfo().getAppName());
        updateBtn = (Button) findViewById(R.id.download_Button01);
        updateBtn.setOnClickListener(this);
        mMyTitleView = (CommonTitleView) findViewById(R.id.my_title_view);
        mMyTitleView.setTitleText("版本升级");
        // Both title buttons are hidden, so the title bar offers no way to go back.
        mMyTitleView.setLeftButtonVisibility(View.INVISIBLE);
        mMyTitleView.setRightButtonVisibility(View.INVISIBLE);
        progressBar = (ProgressBar) findViewById(R.id.download_ProgressBar01);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.download_Button01) {
            PermissionManagerUtil.requestWrite(this, new LoopPermissionCallback() {
                @Override
                public void onGranted() {

                    // The APK's file name is the MD5 of the app name, so the same app name always
                    // maps to the same path in getFilesDir().
                    String fileNameKey = new MD5().getMD5ofStr(obj.getData().getAppInfo().getAppName());
                    File fileApk = new File(getFilesDir() + File.separator + fileNameKey
                            + ".apk");
                    LifeAppEntity entity = new LifeAppEntity();
                    // The download address comes from the publish URL, converted by
                    // FileUtil.getFilePath with false as its second argument.
                    entity.setAppdown(FileUtil.getFilePath(obj.getData().getAppInfo().getPublishUrl(), false));
                    entity.setQuantity(obj.getData().getAppInfo().getFileSize());
                    entity.setMenu_name(obj.getData().getAppInfo().getAppName());
                    // Passes the progress bar, the download details and the target file; the
                    // download itself happens inside AppUtil.
                    AppUtil.getInstance().getExternalApp(VersionUpdateActivity.this, progressBar, entity, fileApk);

                }
            });
        }

    }

}
