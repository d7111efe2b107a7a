/*
 * Keeps user records keyed by login name in the SQXXH_USER_NEW table, holding organisation,
 * position and region codes plus a new-event flag, all as text. insert creates a record with only
 * the name set, and update fills in the rest by matching on userName. getUser, queryAll and
 * isExist read back by that same key. Writes run inside a transaction on the inherited mdb handle,
 * while reads query it directly and close their cursors before returning.
 */
package cn.welravia.common_business.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.welravia.common_base.data.db.BaseTable;
import cn.welravia.common_business.data.bean.UserBo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewUserTable extends BaseTable {

	private final String TABLE_NAME = "SQXXH_USER_NEW";

	// 登录名字
	private final String USER_NAME = "userName";

	// 用户所在地orgCode
	private final String ORG_CODE = "orgCode";

	// 用户所在地orgName
	private final String ORG_NAME = "orgName";

	// 用户所在地orgId
	private final String ORG_ID = "orgId";

	// 用户岗位id
	private final String POSITION_ID = "positionId";

	// 用户岗位名称
	private final String POSITION_NAME = "positionName";

	// 区域码
	private final String RS_ORG_CODE = "rsOrgCode";

	// 区域Id
	private final String RS_ORG_ID = "rsOrgId";

	// 区域名称
	private final String RS_ORG_NAME = "rsOrgName";

	// 是否有新事件
	private final String IS_NEW_EVENT = "isNewEvent";

	public NewUserTable(Context context) {
		super(context);
	}

	@Override
	protected Map<String, String> getColumnNameAndType() {
		Map<String, String> map = new HashMap<String, String>();
		map.put(USER_NAME, "text");
		map.put(ORG_CODE, "text");
		map.put(ORG_NAME, "text");
		map.put(ORG_ID, "text");
		map.put(POSITION_ID, "text");
		map.put(POSITION_NAME, "text");
		map.put(RS_ORG_CODE, "text");
		map.put(RS_ORG_ID, "text");
		map.put(RS_ORG_NAME, "text");
		map.put(IS_NEW_EVENT, "text");
		return map;
	}

	@Override
	protected String getTableName() {
		return TABLE_NAME;
	}

	@Override
	public String deleteTable() {
		return null;
	}

	/**
	 * Deletes every row with this userName and always returns null.
	 */
	public String deleteItemByName(String name) {
		mdb.beginTransaction();
		mdb.delete(TABLE_NAME, USER_NAME + "=?",
				new String[] { name });
		mdb.setTransactionSuccessful();
		mdb.endTransaction();
		return null;
	}

	/**
	 * Only userName is written; the other columns stay null until update is called for the same
	 * name. Nothing here checks for an existing row, so calling this twice for one name stores two
	 * rows; isExist reports whether one is already present.
	 */
	public long insert(String name) {
		ContentValues values = new ContentValues();
		values.put(USER_NAME, name);

		mdb.beginTransaction();
		long k = mdb.insert(TABLE_NAME, null, values);
		if (k != -1)
			mdb.setTransactionSuccessful();
		mdb.endTransaction();
		return k;
	}

	/**
	 * Overwrites the nine non-name columns of every row whose userName equals user.getUserName(),
	 * and stores null wherever a getter returns null. The name itself is not changed. The commit
	 * is skipped only when the update result is -1.
	 */
	public long update(UserBo user) {
		ContentValues values = new ContentValues();
		values.put(ORG_CODE, user.getOrgCode());
		values.put(ORG_NAME, user.getOrgName());
		values.put(ORG_ID, user.getOrgId());
		values.put(POSITION_ID, user.getPositionId());
		values.put(POSITION_NAME, user.getPositionName());
		values.put(RS_ORG_CODE, user.getRsOrgCode());
		values.put(RS_ORG_ID, user.getRsOrgId());
		values.put(RS_ORG_NAME, user.getRsOrgName());
		values.put(IS_NEW_EVENT, user.getIsNewEvent());

		mdb.beginTransaction();
		long k = mdb.update(TABLE_NAME, values, USER_NAME + "=?",
				new String[] { user.getUserName() });
		if (k != -1)
			mdb.setTransactionSuccessful();
		mdb.endTransaction();
		return k;
	}

	/**
	 * Returns an empty UserBo, never null, when no row matches; only the first matching row is
	 * read. The cursor is closed before returning.
	 */
	public UserBo getUser(String name) {
		String sql = "select * from " + TABLE_NAME + " where " + USER_NAME
				+ "=?";
		Cursor c = mdb.rawQuery(sql, new String[] { name });
		UserBo user = new UserBo();
		if (c.moveToFirst()) {
			user.setUserName(c.getString(c.getColumnIndex(USER_NAME)));
			user.setOrgCode(c.getString(c.getColumnIndex(ORG_CODE)));
			user.setOrgName(c.getString(c.getColumnIndex(ORG_NAME)));
			user.setOrgId(c.getString(c.getColumnIndex(ORG_ID)));
			user.setPositionId(c.getString(c.getColumnIndex(POSITION_ID)));
			user.setPositionName(c.getString(c.getColumnIndex(POSITION_NAME)));
			user.setRsOrgCode(c.getString(c.getColumnIndex(RS_ORG_CODE)));
			user.setRsOrgId(c.getString(c.getColumnIndex(RS_ORG_ID)));
			user.setRsOrgName(c.getString(c.getColumnIndex(RS_ORG_NAME)));
			user.setIsNewEvent(c.getString(c.getColumnIndex(IS_NEW_EVENT)));
		}
		c.close();
		return user;
	}

	/**
	 * 查询所有名字
	 */
	public List<String> queryAll() {
		// distinct makes each name appear once even when insert stored it more than once; the list
		// is empty when the table has no rows.
		String sql = "select distinct " + USER_NAME + " from " + TABLE_NAME;
		Cursor c = mdb.rawQuery(sql, null);
		List<String> nameList = new ArrayList<String>();
		// moveToFirst guards the do-while so that an empty cursor adds nothing.
		if (c.moveToFirst()) {
			do {
				nameList.add(c.getString(c.getColumnIndex(USER_NAME)));
			} while (c.moveToNext());
		}
		c.close();
		return nameList;
	}

	/**
	 * Returns true only when at least one row has this userName. The finally block closes the
	 * cursor on the early false returns as well as on the true path.
	 */
	public boolean isExist(String name) {
		String sql = "select * from " + TABLE_NAME + " where " + USER_NAME
				+ " = ?";
		Cursor c = null;
		try {
			c = mdb.rawQuery(sql, new String[] { name });
			if (c == null)
				return false;
			if (!c.moveToFirst())
				return false;
		} finally {
			if (c != null)
				c.close();
		}
		return true;

	}
}
