/*
 * Receives the share target the user picked from the share sheet.
 */
package cn.welravia.common_business.widgets.systemShare.callback;

import cn.welravia.common_business.widgets.systemShare.bean.ShareApp;

public interface SelectAppCallBack {
    void onComplete(ShareApp shareApp);
}
