/*
 * Switches the device's preferred APN through the telephony content provider to an entry matched
 * by user and password, and can later restore the preferred APN seen when the single instance was
 * first built. getInstance records that original id once and sets the reset flag again on every
 * call. setAPN looks up a matching row with findExistedAPNId, or inserts one with createNewApn,
 * and then makes it preferred through setDefaultAPN. cancleAction restores the original APN unless
 * setNeedResetAPN(false) was called after the last getInstance.
 */
package cn.welravia.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import cn.welravia.common.base.Constants;
import cn.welravia.common.base.ICancelable;

/**
 * 设置APN工具类<br/>
 * <br/>
 */

public class APNTool implements ICancelable {
	private Context conext;
	private static APNTool apnTool = null;
	/**
	 * Read once, at first getInstance; stays -1 when no preferred APN could be read, and then
	 * resetAPN does nothing.
	 */
	private int oldPrefAPNId = -1;
	/**
	 * Cleared only by setNeedResetAPN; each getInstance sets it back to true.
	 */
	private boolean isNeedResetAPN=true;

	private APNTool(Context context) {
		this.conext = context;
	}

	/**
	 * Only the Context given on the first call is kept; contexts passed later are ignored.
	 */
	public static APNTool getInstance(Context context) {
		if (apnTool == null) {
			apnTool = new APNTool(context);
			apnTool.oldPrefAPNId = apnTool.getCurrentAPNID();
		}
		// Because this runs on every call, a caller that wants to keep the switched APN must call
		// setNeedResetAPN(false) after obtaining the instance.
		apnTool.isNeedResetAPN=true;
		return apnTool;
	}

	public boolean isUseSpecialAPN(String user, String password) {

		// Compares against the id captured at creation, not a fresh read of the provider, so a
		// switch made by setAPN since then does not change the result.
		int currentPre = oldPrefAPNId;
		int findExisted = findExistedAPNId(user, password);

		LogEx.Msg("APNTOOL:currentPre:", currentPre);
		LogEx.Msg("APNTOOLFIND:", findExisted);

		return currentPre == findExisted;
	}

	public void setAPN(String user, String password) {

		int idFind = findExistedAPNId(user, password);
		// 存在对应ID
		if (idFind != -1) {
			// 当前连接  还不是专网连接 就要连接上专网
			if (oldPrefAPNId != idFind) {
				setDefaultAPN(idFind);
			}
		} else {
			// No matching row exists, so one is inserted and made preferred in the same step.
			createNewApn(user, password);
		}
	}

	public void resetAPN() {
		if (oldPrefAPNId != -1) {
			setDefaultAPN(oldPrefAPNId);
		}
	}

	public String findPreferAPNUser() {

		// Returns null when the query gives no cursor or reading the first row throws, for example
		// on an empty cursor.
		Cursor cr = conext.getContentResolver().query(Constants.PREFERRED_APN_URI,
				new String[] { "user" }, null, null, null);
		String userFind = null;
		if (cr != null) {
			try {
				int colUser = cr.getColumnIndex("user");
				cr.moveToFirst();
				userFind = cr.getString(colUser);
				LogEx.Msg("currentUserD", userFind);
				cr.close();
			} catch (Exception e) {
				LogEx.Msg("getCurrentAPNID:85", e.getMessage());
			}

		}
		return userFind;
	}

	public int findExistedAPNId(String user, String password) {

		// 在数据库中存在此用户密码相符的专网连接
		Cursor cr = null;
		int findid = -1;
		try {
			// Yields the _id of the first row whose user and password both match; stays -1 when
			// the cursor is null, empty, or the query throws.
			cr = conext.getContentResolver().query(Constants.APN_TALBE_URL,
					new String[] { "_id" }, "user=? and password=?", new String[] { user, password }, null);

			if (cr == null || cr.getCount() == 0) {
				return findid;
			}
			cr.moveToFirst();
			int colUser = cr.getColumnIndex("_id");
			findid = cr.getInt(colUser);
			cr.close();
		} catch (Exception e) {
			LogEx.Msg("findExistedAPNId:83", e.getMessage());
		}
		return findid;
	}

	private void createNewApn(String user, String password) {
		ContentResolver resolver = conext.getContentResolver();
		// The inserted row uses the fixed name "temp_apn" and fixed apn, mcc, mnc and numeric
		// values; only user and password come from the caller.
		int numeric = 46003;
		ContentValues values = new ContentValues();
		values.put("name", "temp_apn");
		values.put("apn", "#777");
		values.put("user", user);
		values.put("password", password);
		values.put("proxy", "");
		values.put("port", "");
		values.put("server", "");
		values.put("type", "");
		values.put("mmsc", "");
		values.put("mcc", "460");
		values.put("mnc", "03");

		values.put("numeric", "" + numeric);
		// The provider returns a URI for the new row, and its _id is read back by querying that
		// URI before the row is made preferred.
		Uri InsertId = resolver.insert(Constants.APN_TALBE_URL, values);
		int curretId = getAPNId(InsertId);
		setDefaultAPN(curretId);
	}

	/**
	 * 查询指定uri对应的APN记录<br/>
	 * 返回 _id
	 */
	private int getAPNId(Uri uri) {

		// Stays -1 when the query returns no cursor or a cursor with no columns.
		int id = -1;
		Cursor cr = conext.getContentResolver().query(uri, null, null, null, null);
		if (cr != null && cr.getColumnCount() != 0) {
			int colUser = cr.getColumnIndex("_id");
			cr.moveToFirst();
			id = cr.getShort(colUser);
		}

		return id;
	}

	/**
	 * 返回当前apn {@link Constants#PREFERRED_APN_URI}的 _id
	 */
	private int getCurrentAPNID() {

		int currentAPNID = -1;
		Cursor cr = conext.getContentResolver().query(Constants.PREFERRED_APN_URI,
				new String[] { "_id" }, null, null, null);

		if (cr != null) {
			try {
				int colUser = cr.getColumnIndex("_id");
				// On an empty cursor moveToFirst returns false, so the result stays -1.
				if (cr.moveToFirst()) {
					currentAPNID = cr.getInt(colUser);
				}
				LogEx.Msg("currentAPNID", currentAPNID);
			} catch (SQLException e) {
				LogEx.Msg("getCurrentAPNID:85", e.getMessage());
			}

		}
		return currentAPNID;
	}

	/**
	 * 设置默认APN
	 */
	private boolean setDefaultAPN(int id) {
		ContentResolver resolver = conext.getContentResolver();
		ContentValues values = new ContentValues();
		values.put("apn_id", id);
		Cursor c;
		try {
			// Writing apn_id to the preferred-APN URI with no selection is what selects the APN;
			// the query after it only checks that a cursor comes back.
			resolver.update(Constants.PREFERRED_APN_URI, values, null, null);
			c = resolver.query(Constants.PREFERRED_APN_URI, new String[] { "name",
					"apn" }, "_id=" + id, null, null);
		} catch (SQLException e) {
			LogEx.Msg("setDefaultAPN:", "fail:" + e.getMessage());
			return false;
		}
		// Returns false only on SQLException or a null cursor; callers in this class ignore the
		// result.
		if (c == null) {
			return false;
		}
		try {
			c.close();
		} catch (SQLException e) {
			LogEx.Msg("setDefaultAPN:", "fail:" + e.getMessage());
		}
		return true;

	}

	public void setNeedResetAPN(boolean needReset) {
		this.isNeedResetAPN=needReset;
	}

	@Override
	public void cancleAction() {
		if(isNeedResetAPN){
			resetAPN();
		}
		
	}

}
