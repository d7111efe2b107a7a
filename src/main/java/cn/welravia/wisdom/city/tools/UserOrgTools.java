/*
 * Decides which of the user's organisations held in CommData becomes the current one, and saves
 * its id, code and name as userOrgID, userOrgCode and userOrgName. initUserOrg fails when there
 * are no organisations, takes the only one when there is one, keeps a saved code still in the
 * list, and otherwise asks through a list dialog. Each outcome is reported through
 * OnUserOrgSelect.
 */
package cn.welravia.wisdom.city.tools;

import android.content.Context;

import cn.welravia.common.utils.AppContextUtil;
import cn.welravia.common_base.observer.ObserverManager;
import cn.welravia.wisdom.base.tools.StringUtil;
import cn.welravia.wisdom.city.common.dialog.CustomListDialog;
import cn.welravia.common_ui.widgets.util.TipsToast;
import cn.welravia.common_base.data.bean.WidgetItem;
import cn.welravia.common_base.data.bean.CommData;
import cn.welravia.wisdom.city.po.OrgEntity;

import java.util.ArrayList;
import java.util.List;

public class UserOrgTools extends ObserverManager {
	private static UserOrgTools instance = null;
	private OnUserOrgSelect onUserOrgSelect;

	/**
	 * Created on the first call and shared by all later calls.
	 */
	public static UserOrgTools getInstance() {
		if (instance == null) {
			instance = new UserOrgTools();
		}
		return instance;
	}

	public void initUserOrg(final Context mContext, OnUserOrgSelect Select) {
		onUserOrgSelect = Select;

		if (CommData.getInstance().getOrgs().size() == 0) {
			TipsToast.makeErrorTips(mContext, "用户没有配置组织，请联系管理员！");
			onUserOrgSelect.onFail();
		} else if (CommData.getInstance().getOrgs().size() == 1) {
			AppContextUtil.setValue(mContext, "userOrgID", CommData.getInstance().getOrgs().get(0).getOrgId());
			AppContextUtil.setValue(mContext, "userOrgCode", CommData.getInstance().getOrgs().get(0).getOrgCode());
			AppContextUtil.setValue(mContext, "userOrgName", CommData.getInstance().getOrgs().get(0).getOrgName());

			onUserOrgSelect.onSuccess();
		} else if (IsOrgChange(AppContextUtil.getValue(mContext, "userOrgCode"))) {
			onUserOrgSelect.onSuccess();
		} else {
			// The handler reads the onUserOrgSelect field at the moment an item is picked, so
			// another initUserOrg call made before that replaces the callback it reports to.
			new CustomListDialog(mContext, "请选择组织", getWidgetItemList(),
					new CustomListDialog.OnListItemSelect() {
						@Override
						public void onSelect(WidgetItem item) {
							AppContextUtil.setValue(mContext, "userOrgID", item.getCode());
							AppContextUtil.setValue(mContext, "userOrgCode", item.getValue());
							AppContextUtil.setValue(mContext, "userOrgName", item.getText());

							onUserOrgSelect.onSuccess();
						}
					}).show();
		}
	}

	/**
	 * Each item carries orgId as code, orgCode as value and orgName as text, which the handler
	 * above stores under the matching keys.
	 */
	private List<WidgetItem> getWidgetItemList() {
		List<WidgetItem> mList = new ArrayList<WidgetItem>();

		for (OrgEntity data : CommData.getInstance().getOrgs()) {
			WidgetItem item = new WidgetItem();
			item.setCode(data.getOrgId());
			item.setValue(data.getOrgCode());
			item.setText(data.getOrgName());

			mList.add(item);
		}

		return mList;
	}

	/**
	 * True when the saved code equals the orgCode of any organisation; an empty or null code gives
	 * false.
	 */
	public boolean IsOrgChange(String userCode) {
		boolean flag = false;
		if (!StringUtil.isEmptyOrNull(userCode)) {
			for (OrgEntity data : CommData.getInstance().getOrgs()) {
				if (userCode.equals(data.getOrgCode())) {
					flag = true;
				}
			}
		}
		return flag;
	}

	public interface OnUserOrgSelect {
		public void onFail();

		public void onSuccess();
	}
}
