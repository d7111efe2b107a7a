/*
 * Hosts a browser screen whose back handling depends on the app build flag in Constant.IS_APP. For
 * the YanPingGZ and YanPingGL builds, an EXTRA_IS_AGREEMENT extra shows a privacy-policy bar, and
 * back is blocked until the user allows it. Allowing saves "is_allow_terms" and closes the screen.
 * Other builds fall through to the back handler helper, then either go straight back or ask for
 * confirmation before exiting.
 */
package cn.welravia.wisdom.city.module.frame.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.welravia.common_business.widgets.util.AppContextUtil;
import cn.welravia.common_config.v4.Constant;
import cn.welravia.common_config.v4.ServiceUrlConfig;
import cn.welravia.common_ui.widgets.handler.BackHandlerHelper;
import cn.welravia.wisdom.base.activity.BaseFragmentActivity;
import cn.welravia.wisdom.city.R;
import cn.welravia.wisdom.city.common.dialog.AlertDialogUtils;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.xm.stat.utils.FFcsStat;

import com.alibaba.android.arouter.facade.annotation.Route;

@Route(path = "/V4BrowserActivity/cn.welravia.wisdom.city.module.frame.activity.BrowserActivity")
public class BrowserActivity extends BaseFragmentActivity implements View.OnClickListener {
    public static String EXTRA_IS_AGREEMENT = "EXTRA_IS_AGREEMENT";
    private boolean isAgreement;
    private LinearLayout llAgreement;
    private TextView tvRefuse;
    private TextView tvAllow;
    private boolean isAllow = false;

    @Override
    protected int getMainContentViewId() {
        return R.layout.activity_browser;
    }

    @Override
    protected void initComponents() {
        initYPGZ();
    }

    /**
     * The agreement views are bound only for the two YanPing builds. In every other build
     * llAgreement, tvRefuse and tvAllow stay null and must not be touched.
     */
    private void initYPGZ() {

        if (Constant.IS_APP == Constant.APP.YanPingGZ
                || Constant.IS_APP == Constant.APP.YanPingGL) {
            llAgreement = (LinearLayout) findViewById(R.id.llAgreement);
            tvRefuse = (TextView) findViewById(R.id.tvRefuse);
            tvAllow = (TextView) findViewById(R.id.tvAllow);
            tvRefuse.setOnClickListener(this);
            tvAllow.setOnClickListener(this);
            if (getIntent() != null) {
                isAgreement = getIntent().getBooleanExtra(EXTRA_IS_AGREEMENT, false);
                if (isAgreement) {
                    llAgreement.setVisibility(View.VISIBLE);

                } else {
                    llAgreement.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns true when the back press must be swallowed: agreement mode in a YanPing build before
     * the user has allowed. When allowed, it saves the flag, goes back itself and returns false.
     */
    private boolean checkAllow() {
        isAgreement = getIntent().getBooleanExtra(EXTRA_IS_AGREEMENT, false);

        if (isAgreement) {
            if (Constant.IS_APP == Constant.APP.YanPingGZ || Constant.IS_APP == Constant.APP.YanPingGL) {
                if (!isAllow) {
                    TipsToast.makeErrorTips(mContext, "请允许隐私政策");
                    return true;
                } else {
                    AppContextUtil.setBoolean(mContext, "is_allow_terms", true);
                    super.onBackPressed();
                }
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {

        if (checkAllow()) {
            return;
        }

        // Continues only if handleBackPress returns false. NanChang builds go straight back. MaWei
        // builds, or any build opened on URL_PUBLIC_MAIN, ask for confirmation first.
        if (!BackHandlerHelper.handleBackPress(this)) {

            String url = getIntent().getStringExtra("url");

            if (Constant.IS_APP == Constant.APP.NanChang) {
                super.onBackPressed();
                return;
            }

            if (Constant.IS_APP == Constant.APP.MaWei || (url != null && ServiceUrlConfig.URL_PUBLIC_MAIN.equals(url))) {
                AlertDialogUtils.showAlertDialog(mContext, "提示", "您确定要退出吗？",
                        "确定", "取消", new AlertDialogUtils.AlertDialogListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                onPause();
                                FFcsStat.uploadUserTime(BrowserActivity.this);
                                BrowserActivity.this.finish();
                            }
                        }, null);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Refuse keeps isAllow false and only shows a tip, leaving the screen open. Allow saves
        // is_allow_terms and finishes directly, without going through checkAllow.
        switch (v.getId()) {
            case R.id.tvRefuse:
                isAllow = false;
                TipsToast.makeErrorTips(mContext, "请允许隐私政策");
                break;
            case R.id.tvAllow:
                isAllow = true;
                AppContextUtil.setBoolean(mContext, "is_allow_terms", true);
                finish();
                break;
            default:
                break;
        }
    }
}
