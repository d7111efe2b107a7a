/*
 * Stores location fixes as three text columns (longitude, dimension, locate time) in a SQLite
 * table that BaseTable's constructor creates. insert adds one row in its own transaction. query
 * reads every row back into DegreePo objects. delete() empties the table, and delete(count)
 * removes the rows with the smallest rowids, so callers can trim what they have already read while
 * keeping newer rows.
 */
package cn.welravia.wisdom.city.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import cn.welravia.wisdom.city.utils.location.DegreePo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 经纬度表/经纬度表的插入、查询和删除
 *
 */
public class DegreeTable extends BaseTable {

    /**
     * 经纬度表名
     */
    private final String TABLE_NAME = "DegreeTable";
    /**
     * 经度对应数据库中列名
     */
    private final String LONGITUDE = "longitude";
    /**
     * 维度对应数据库中列名
     */
    private final String DIMENSION = "dimension";
    /**
     * 时间对应列名
     */
    private final String LOCATETIME = "locateTime";

    public DegreeTable(Context context) {
        super(context);
    }

    @Override
    protected String getTableName() {
        // TABLE_NAME and the column names are final fields with constant initializers, so their
        // values are inlined. That makes them usable here even though BaseTable's constructor
        // calls this before DegreeTable's fields are assigned.
        return TABLE_NAME;
    }

    @Override
    protected Map<String, String> getColumnNameAndType() {
        // The HashMap fixes no column order in the created table; query looks columns up by name,
        // so order does not matter to it.
        Map<String, String> columnNameAndType = new HashMap();
        columnNameAndType.put(LONGITUDE, "text");
        columnNameAndType.put(DIMENSION, "text");
        columnNameAndType.put(LOCATETIME, "text");
        return columnNameAndType;
    }

    /**
     * 经纬度插入
     *
     * @param degreePo
     * @return
     */
    public long insert(DegreePo degreePo) {
        // The transaction is committed only when insert succeeds; otherwise endTransaction rolls
        // it back.
        mdb.beginTransaction();
        ContentValues values = new ContentValues();
        values.put(this.LONGITUDE, degreePo.getLongitude());
        values.put(this.DIMENSION, degreePo.getDimension());
        values.put(this.LOCATETIME, degreePo.getLocateTime());
        // SQLiteDatabase.insert returns the new rowid, or -1 on error, and this method returns
        // that value unchanged.
        long uid = mdb.insert(getTableName(), null,
                values);
        if (uid != -1) {
            mdb.setTransactionSuccessful();
        }
        mdb.endTransaction();
        System.out.println("经纬度插入成功");
        return uid;
    }

    /**
     * 经纬度查询
     *
     * @return
     */
    public List<DegreePo> query() {
        mdb.beginTransaction();
        Cursor cursor = null;
        List<DegreePo> lists = new ArrayList<DegreePo>();
        // Exceptions are caught and printed, so the caller gets the rows read so far, possibly an
        // empty list, instead of an error.
        try {
            cursor = mdb.rawQuery("select * from " + getTableName(),
                    null);
            while (cursor.moveToNext()) {
                int longitudeIndex = cursor.getColumnIndex(this.LONGITUDE);
                int dimensionIndex = cursor.getColumnIndex(this.DIMENSION);
                int locateTimeindex = cursor.getColumnIndex(this.LOCATETIME);
                DegreePo degreePo = new DegreePo();
                degreePo.setLongitude(cursor.getString(longitudeIndex));
                degreePo.setDimension(cursor.getString(dimensionIndex));
                degreePo.setLocateTime(cursor.getString(locateTimeindex));
                lists.add(degreePo);
            }
            System.out.println("经纬度查询全部成功");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
            // This runs even after an exception; since the transaction only reads, marking it
            // successful commits no changes.
            mdb.setTransactionSuccessful();
            mdb.endTransaction();
        }
        return lists;
    }

    /**
     * 经纬度删除
     */
    public void delete() {
        mdb.beginTransaction();
        // A null where clause deletes every row.
        mdb.delete(getTableName(), null, null);
        mdb.setTransactionSuccessful();
        System.out.println("经纬度删除成功");
        mdb.endTransaction();
    }

    /**
     * Deletes the count oldest rows, the ones a query before returned first; rows stored since
     * stay.
     */
    public void delete(int count) {
        mdb.beginTransaction();
        // The subquery picks the count smallest rowids; with rowids 1 to 5 and count 3, rows 1, 2
        // and 3 go and 4 and 5 stay. Count 0 deletes nothing, and SQLite treats a negative LIMIT
        // as no limit, which deletes all rows.
        mdb.delete(getTableName(), "rowid in (select rowid from " + getTableName() + " order by rowid limit ?)",
                new String[] { String.valueOf(count) });
        mdb.setTransactionSuccessful();
        mdb.endTransaction();
    }

}
