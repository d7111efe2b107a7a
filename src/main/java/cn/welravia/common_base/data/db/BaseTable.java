/*
 * Base for tables described by a name and a column-to-type map; each constructor runs the
 * create-table SQL built from those two methods, while createTable and deleteTable only return SQL
 * strings.
 */
package cn.welravia.common_base.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

/**
 * 表操作源码
 */
public abstract class BaseTable extends AbstractTable {

	protected String tableName;

	public BaseTable(Context context) {
		// Both abstract methods run inside this constructor, before subclass fields are assigned,
		// so their results must not rely on subclass instance fields.
		super(TableFactory.getInstance(context).initDb(context));
		tableName = getClass().getName();
		// 执行建表语句
		mdb.execSQL(SqlHelper.formCreateTableSqlString(getTableName(),
				getColumnNameAndType()));
	}

	@Deprecated
	public BaseTable(SQLiteDatabase db) {
		super(db);
		tableName = getClass().getName();
		// 执行建表语句
		mdb.execSQL(SqlHelper.formCreateTableSqlString(getTableName(),
				getColumnNameAndType()));
	}

    @Override
    public String createTable() {
        return SqlHelper.formCreateTableSqlString(getTableName(), getColumnNameAndType());
    }

    @Override
    public String deleteTable() {
        return SqlHelper.formDeleteTableSqlString(getTableName());
    }

	protected abstract String getTableName();

	protected abstract Map<String, String> getColumnNameAndType();

}
