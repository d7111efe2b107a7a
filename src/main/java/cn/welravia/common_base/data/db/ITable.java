/*
 * Contract for tables that return their create and drop SQL as strings for the caller to execute.
 */
package cn.welravia.common_base.data.db;

/**
 * ITable 表创建删除操作
 */
public interface ITable {

    public String createTable();

    public String deleteTable();

}
