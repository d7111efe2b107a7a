/*
 * Stores location fixes in the DegreeTable database table, one text column per field, and reads
 * them back as column-wise lists. The constructor lets BaseTable set up the table, then runs
 * statements that SqlHelper builds for the isInGrid, mileage and shichang columns. insert, query
 * and both delete methods each wrap their work in a transaction on the inherited mdb handle. Rows
 * written by insert line up with the parallel lists that query returns and with the locateTime
 * values that delete(List) matches.
 */
package cn.welravia.common_business.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.welravia.common_base.data.db.BaseTable;
import cn.welravia.common_base.data.db.SqlHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DegreeTable extends BaseTable {

	private final String TABLE_NAME = "DegreeTable";

	private final String LONGITUDE = "longitude";

	private final String DIMENSION = "dimension";

	private final String ALTITUDE = "altitude";

	private final String LOCATETIME = "locateTime";

	private final String IS_IN_GRID = "isInGrid";

	private final String MILEAGE = "mileage";

	private final String SHICHANG = "shichang";

	public DegreeTable(Context context) {
		super(context);
		// Each map holds a single column, so SqlHelper receives one entry per column to build
		// statements from.
		List<Map<String, String>> upgradeList = new ArrayList<Map<String, String>>();
		Map<String, String> map1 = new HashMap<String, String>();
		map1.put(IS_IN_GRID, "text");
		upgradeList.add(map1);
		Map<String, String> map2 = new HashMap<String, String>();
		map2.put(MILEAGE, "text");
		upgradeList.add(map2);
		Map<String, String> map3 = new HashMap<String, String>();
		map3.put(SHICHANG, "text");
		upgradeList.add(map3);
		List<String> upgradeSql = SqlHelper.uploadTableSQL(getTableName(),
				upgradeList);
		for (int i = 0; i < upgradeSql.size(); i++) {
			// Each statement runs on its own and any exception is swallowed, so one failing
			// statement neither stops the rest nor makes the constructor throw.
			try {
				mdb.execSQL(upgradeSql.get(i));
			} catch (Exception e) {

			}
		}
	}

	@Override
	protected Map<String, String> getColumnNameAndType() {
		Map<String, String> map = new HashMap<String, String>();
		map.put(LONGITUDE, "text");
		map.put(DIMENSION, "text");
		map.put(ALTITUDE, "text");
		map.put(LOCATETIME, "text");
		map.put(IS_IN_GRID, "text");
		map.put(MILEAGE, "text");
		map.put(SHICHANG, "text");
		return map;
	}

	@Override
	protected String getTableName() {
		return TABLE_NAME;
	}

	/**
	 * The map keys must match the column names exactly; a key that is absent leaves that column
	 * null in the new row. Returns the value of the insert call, which is -1 on failure.
	 */
	public long insert(Map<String, String> map) {
		mdb.beginTransaction();
		ContentValues values = new ContentValues();
		values.put(LONGITUDE, map.get("longitude"));
		values.put(DIMENSION, map.get("dimension"));
		values.put(LOCATETIME, map.get("locateTime"));
		// The three grid fields depend on the isInGrid key alone: a map with isInGrid but no
		// mileage still writes a null mileage, and a map with mileage but no isInGrid writes none
		// of the three.
		if (map.containsKey("isInGrid")) {
			values.put(IS_IN_GRID, map.get("isInGrid"));
			values.put(MILEAGE, map.get("mileage"));
			values.put(SHICHANG, map.get("shichang"));
		}
		if (map.containsKey("altitude"))
			values.put(ALTITUDE, map.get("altitude"));
		System.out.println(map);
		long k = mdb.insert(TABLE_NAME, null, values);
		// The transaction is marked successful only when the insert did not return -1; otherwise
		// endTransaction discards it.
		if (k != -1)
			mdb.setTransactionSuccessful();
		mdb.endTransaction();
		System.out.println("经纬度插入成功");
		return k;
	}

	/**
	 * 
	 * @param isQueryAltitude
	 *            是否查询海拔
	 */
	public List<List<String>> query(boolean isQueryGrid, boolean isQueryAltitude) {
		mdb.beginTransaction();
		Cursor c = null;
		List<List<String>> maplist = new ArrayList<List<String>>();
		List<String> listLongitude = new ArrayList<String>();
		List<String> listDimension = new ArrayList<String>();
		List<String> listlocate = new ArrayList<String>();
		List<String> listIsInGrid = new ArrayList<String>();
		List<String> listMilege = new ArrayList<String>();
		List<String> listShichang = new ArrayList<String>();
		List<String> listAltitude = new ArrayList<String>();
		try {
			c = mdb.rawQuery("select * from " + TABLE_NAME, null);
			while (c.moveToNext()) {
				int longitude = c.getColumnIndex(LONGITUDE);
				int dimension = c.getColumnIndex(DIMENSION);
				int locate = c.getColumnIndex(LOCATETIME);
				// The altitude index is looked up on every row but used only when isQueryAltitude
				// is true.
				int altitude = c.getColumnIndex(ALTITUDE);
				listLongitude.add(c.getString(longitude));
				listDimension.add(c.getString(dimension));
				listlocate.add(c.getString(locate));
				if (isQueryGrid) {
					int isInGrid = c.getColumnIndex(IS_IN_GRID);
					int mileage = c.getColumnIndex(MILEAGE);
					int shichang = c.getColumnIndex(SHICHANG);
					listIsInGrid.add(c.getString(isInGrid));
					listMilege.add(c.getString(mileage));
					listShichang.add(c.getString(shichang));
				}
				if (isQueryAltitude) {
					listAltitude.add(c.getString(altitude));
				}
			}
			// The lists are added only after the loop, so an exception while querying or reading
			// rows leaves maplist empty rather than partly filled.
			maplist.add(listLongitude);
			maplist.add(listDimension);
			maplist.add(listlocate);
			if (isQueryGrid) {
				maplist.add(listIsInGrid);
				maplist.add(listMilege);
				maplist.add(listShichang);
			}
			if (isQueryAltitude) {
				maplist.add(listAltitude);
			}
			System.out.println("经纬度查询全部成功");
		} catch (Exception exp) {
			exp.printStackTrace();
		} finally {
			// The cursor is closed and the transaction is marked successful here whether or not
			// reading succeeded.
			if (c != null)
				c.close();
			mdb.setTransactionSuccessful();
			mdb.endTransaction();
		}
		return maplist;
	}

	/**
	 * Removes every row in the table in one transaction.
	 */
	public void delete() {
		mdb.beginTransaction();
		mdb.delete(TABLE_NAME, null, null);
		mdb.setTransactionSuccessful();
		System.out.println("经纬度删除成功");
		mdb.endTransaction();
	}

	/**
	 * 删除locateTime在指定列表中的数据
	 */
	public void delete(List<String> localtimelist) {
		// Each value deletes every row whose locateTime equals it, all within one transaction. An
		// empty list deletes nothing, and a repeated value simply matches no further rows.
		mdb.beginTransaction();
		for (int i = 0; i < localtimelist.size(); i++) {
			mdb.delete(TABLE_NAME, LOCATETIME + " = ?",
					new String[] { localtimelist.get(i) });
		}
		mdb.setTransactionSuccessful();
		System.out.println("经纬度删除成功");
		mdb.endTransaction();
	}
}
