/*
 * Settles which organization the current user works under before a caller goes on. initUserOrg
 * reads the org list from CommData: an empty list reports failure, a single org is stored at once,
 * and with several the saved org code is kept if still listed, otherwise a list dialog lets the
 * user pick. A stored single org, a still-listed saved code or a dialog selection each end in
 * onSuccess on the callback held in the singleton, which keeps only the latest callback.
 */
package cn.welravia.common_business.widgets.util;

import android.content.Context;

import cn.welravia.common_base.data.bean.CommData;
import cn.welravia.wisdom.city.po.OrgEntity;
import cn.welravia.common_base.data.bean.WidgetItem;
import cn.welravia.common_base.observer.ObserverManager;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.common_business.widgets.dialog.CustomListDialog_v6;
import cn.welravia.common_ui.widgets.util.TipsToast;

import java.util.ArrayList;
import java.util.List;

public class UserOrgTools extends ObserverManager {

    private static UserOrgTools instance;

    public static UserOrgTools getInstance() {
        if (instance == null) {
            instance = new UserOrgTools();
        }
        return instance;
    }


    /**
     * Kept in a field because the dialog's selection listener calls it after initUserOrg has
     * returned.
     */
    private OnUserOrgSelect onUserOrgSelect;

    //初始化用户组织
    public void initUserOrg(final Context mContext, OnUserOrgSelect onUserOrgSelect) {
        this.onUserOrgSelect = onUserOrgSelect;

        List<OrgEntity> orgs = CommData.getInstance().getOrgs();
        // A null list matches neither size test and falls to the last branch.
        if (orgs != null && orgs.size() == 0) {
            TipsToast.makeErrorTips(mContext, "用户没有配置组织，请联系管理员！");
            this.onUserOrgSelect.onFail();
        } else if (orgs != null && orgs.size() == 1) {
            // These keys are the ones read back on the next call, where the saved userOrgCode is
            // checked against the list.
            AppContextUtil.setValue(mContext, "userOrgId", orgs.get(0).getOrgId());
            AppContextUtil.setValue(mContext, "userOrgCode", orgs.get(0).getOrgCode());
            AppContextUtil.setValue(mContext, "userOrgName", orgs.get(0).getOrgName());
            this.onUserOrgSelect.onSuccess();
        } else {
            // IsOrgChange returns true when the saved code is still in the list, so the dialog
            // opens only when no listed org matches it.
            if (!IsOrgChange(AppContextUtil.getValue(mContext, "userOrgCode"))) {
                new CustomListDialog_v6(mContext, "请选择组织", getWidgetItemList(), new CustomListDialog_v6.OnListItemSelect() {
                    @Override
                    public void onSelect(WidgetItem selectedItem) {
                        // The item's code, value and text carry the org id, code and name, as
                        // filled in by getWidgetItemList.
                        AppContextUtil.setValue(mContext, "userOrgId", selectedItem.getCode());
                        AppContextUtil.setValue(mContext, "userOrgCode", selectedItem.getValue());
                        AppContextUtil.setValue(mContext, "userOrgName", selectedItem.getText());
                        UserOrgTools.this.onUserOrgSelect.onSuccess();
                    }
                }, true).show();
            } else {
                this.onUserOrgSelect.onSuccess();
            }
        }
    }

    /**
     * Returns an empty list when CommData has no orgs or a null list.
     */
    private List<WidgetItem> getWidgetItemList() {
        List<WidgetItem> itemList = new ArrayList<>();
        if (CommData.getInstance().getOrgs() != null && CommData.getInstance().getOrgs().size() > 0) {
            for (OrgEntity org : CommData.getInstance().getOrgs()) {
                WidgetItem item = new WidgetItem();
                item.setCode(org.getOrgId());
                item.setValue(org.getOrgCode());
                item.setText(org.getOrgName());
                itemList.add(item);
            }
        }
        return itemList;
    }

    /**
     * 检测已保存的组织编码是否仍在当前用户的组织列表中
     *
     * @param userOrgCode
     * @return
     */
    public boolean IsOrgChange(String userOrgCode) {
        // True once any org's code equals the saved one; an empty or null code, or a null list,
        // gives false.
        boolean isChange = false;
        if (!StringUtil.isEmptyOrNull(userOrgCode) && CommData.getInstance().getOrgs() != null) {
            for (OrgEntity org : CommData.getInstance().getOrgs()) {
                if (userOrgCode.equals(org.getOrgCode())) {
                    isChange = true;
                }
            }
        }
        return isChange;
    }


    public interface OnUserOrgSelect {
        void onSuccess();

        void onFail();
    }
}
