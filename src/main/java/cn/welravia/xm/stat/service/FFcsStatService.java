/*
 * Reads and writes the screen-time table. Each method opens the database through one shared
 * helper, does a single insert, query, update or delete, and closes it before returning. Rows are
 * inserted one per paused screen, read oldest first a page at a time, and removed by id ceiling
 * once a batch has been uploaded.
 */
package cn.welravia.xm.stat.service;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class FFcsStatService {

    private FFcsStatDBHelper helper = null;

    public FFcsStatService(Context context){
        this.helper = new FFcsStatDBHelper(context);
    }

    /**
     * 数据新增
     * @param stat
     */
    public long addFFcsStat(FFcsStatPo stat){

        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();

        try {
            ContentValues values = new ContentValues();
            values.put("ACTIVITY_NAME", stat.getActivityName());
            values.put("START_TIME", stat.getStartTime());
            values.put("END_TIME", stat.getEndTime());
            // Returns the new STAT_ID, or -1 if the insert fails.
            long statId = db.insert(FFcsStatConstant.TABLE_APP_STAT, null, values);
            db.setTransactionSuccessful();
            return statId;
        } finally {
            // endTransaction commits only when setTransactionSuccessful ran; an exception before
            // it rolls the insert back.
            db.endTransaction();
            db.close();
        }
    }

    /**
     * 更新数据
     * @param stat
     */
    @Deprecated
    public long updateFFcsStat(FFcsStatPo stat){

        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("END_TIME", stat.getEndTime());
        // Only END_TIME changes; the result is the number of rows matched, 0 for an unknown id.
        int result =  db.update(FFcsStatConstant.TABLE_APP_STAT, values, "STAT_ID = ?", new String[] {stat.getStatId()});
        db.close();

        return result;
    }

    /**
     * 查询所有数据
     * @return
     */
    public List<FFcsStatPo> queryFFcsStats(){
        SQLiteDatabase db = helper.getReadableDatabase();
        FFcsStatPo stat = null;
        List<FFcsStatPo> appStats = new ArrayList<FFcsStatPo>();

        // Ascending id order makes the last element the batch's highest id, which BehaviorUpload
        // takes as the ceiling to delete.
        Cursor cursor = db.rawQuery("SELECT * FROM " + FFcsStatConstant.TABLE_APP_STAT +
                " ORDER BY STAT_ID LIMIT ? OFFSET 0", new String[] {String.valueOf(FFcsStatConstant.PAGE_SIZE)});

        while(cursor.moveToNext()){
            stat = new FFcsStatPo();
            // The id is kept as text; BehaviorUpload parses it back with Integer.valueOf.
            stat.setStatId(cursor.getString(cursor.getColumnIndex("STAT_ID")));
            stat.setActivityName(cursor.getString(cursor.getColumnIndex("ACTIVITY_NAME")));
            stat.setStartTime(cursor.getLong(cursor.getColumnIndex("START_TIME")));
            stat.setEndTime(cursor.getLong(cursor.getColumnIndex("END_TIME")));
            appStats.add(stat);
        }

        cursor.close();
        db.close();
        return appStats;
    }

    /**
     * 查询记录数
     * @param statId 数据ID
     * @return
     */
    @Deprecated
    public long queryFFcsStatsCount(int statId){
        SQLiteDatabase db = helper.getReadableDatabase();
        long totalCount = 0;
        // Counts rows with STAT_ID up to and including statId.
        Cursor cursor = db.rawQuery("SELECT COUNT(1) FROM "
                + FFcsStatConstant.TABLE_APP_STAT + " where STAT_ID <= ? ", new String[]{statId + ""});
        if(cursor.moveToFirst()){
            totalCount = cursor.getLong(0);
        }
        cursor.close();
        db.close();

        return totalCount;
    }

    /**
     * 查询STAT_ID最大值
     * @return
     */
    @Deprecated
    public int queryMaxStatId(){
        SQLiteDatabase db = helper.getReadableDatabase();
        int maxStatId = 0;
        // An aggregate always yields one row, so moveToFirst succeeds even on an empty table.
        Cursor cursor = db.rawQuery("SELECT MAX(STAT_ID) FROM " + FFcsStatConstant.TABLE_APP_STAT, null);
        if(cursor.moveToFirst()){
            maxStatId = cursor.getInt(0);
        }
        cursor.close();
        db.close();

        return maxStatId;
    }

    /**
     * 删除数据
     * @param statId
     */
    public void deleteFFcsStat(int statId){

        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();

        try {
            // Removes every row with id up to statId in one statement: statId 100 clears ids 1 to
            // 100 and keeps 101 onward, including rows inserted while the upload was in flight.
            db.execSQL("DELETE FROM " + FFcsStatConstant.TABLE_APP_STAT + "  where STAT_ID <= ?  ", new Object[]{statId});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            db.close();
        }
    }
}
