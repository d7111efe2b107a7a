/*
 * Keeps the SQLiteDatabase a concrete table is given, so subclasses run their SQL on it.
 */
package cn.welravia.common_base.data.db;

import android.database.sqlite.SQLiteDatabase;

/**
 * table抽像类
 * 
 */
public abstract class AbstractTable implements ITable {

    protected SQLiteDatabase mdb;

    public AbstractTable(SQLiteDatabase db) {
        this.mdb = db;
    }

}
