/*
 * Single text-column table of strings, supporting insert, a distinct listing and an exact-match
 * existence check. It uses the database passed in and expects the table to exist already, which
 * TableFactory.getTable ensures by executing createTable first.
 */
package cn.welravia.common_base.data.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WZGSTable extends AbstractTable {
    public WZGSTable(SQLiteDatabase db) {
        super(db);
    }

    public final static String TABLE_NAME = "WzgsTable";

    private final String ITEM_WZGS = "item_wzgs";

    @Override
    public String createTable() {
        Map<String, String> map = new HashMap<String, String>();
        map.put(ITEM_WZGS, "text");
        return SqlHelper.formCreateTableSqlString(TABLE_NAME, map);
    }

    @Override
    public String deleteTable() {
        return null;
    }


    public long insert(String item_wzgs) {
        ContentValues value = new ContentValues();
        value.put(ITEM_WZGS, item_wzgs);
        // The insert runs in its own transaction and commits only when a row id comes back; -1
        // means failure, and endTransaction then rolls back.
        mdb.beginTransaction();
        long id = mdb.insert(WZGSTable.TABLE_NAME, null, value);
        if (id != -1) {
            mdb.setTransactionSuccessful();
        }
        mdb.endTransaction();
        return id;
    }

    public List<String> queryAll() {
        List<String> queryList = new ArrayList<String>();
        // distinct folds repeated values, so inserting "a" twice still lists it once; an empty
        // table yields an empty list.
        String sql = "select distinct " + ITEM_WZGS + " from " + TABLE_NAME;
        Cursor cursor = mdb.rawQuery(sql, null);
        try {
            if (cursor.moveToFirst()) {
                do {
                    String word = cursor.getString(cursor.getColumnIndex(ITEM_WZGS));
                    queryList.add(word);
                } while (cursor.moveToNext());
            }
        } finally {
            // Closing in finally releases the cursor even if reading throws.
            cursor.close();
        }
        return queryList;
    }

    /**
     * 判断是否已经存在
     * @param word
     * @return
     */
    public boolean isExist(String word) {
        boolean value = false;
        StringBuilder builder = new StringBuilder();
        builder.append("select * from ").append(WZGSTable.TABLE_NAME)
                .append(" where ").append(ITEM_WZGS).append(" = ?");
        String sql = builder.toString();
        Cursor cursor = null;
        try {
            // The word is bound as a parameter instead of pasted into the SQL; one matching row is
            // enough for true, while no rows leave the result false.
            cursor = mdb.rawQuery(sql, new String[]{word});
            if (null == cursor) {
                return value;
            }
            if (cursor.moveToFirst()) {
                value = true;
            }
        } finally {
            if(cursor != null)
                cursor.close();
        }
        return value;
    }

}
