package com.zalnodex.manager.db;

/**
 * combine all actions create, update, delete data. More easy to change darabase type
 * @param <T>
 */
public interface BaseDataBasesHandler<T> {
    /**
     * Implementations choose whether the table name selects a model class or is only logged;
     * passing no items does nothing.
     */
    void updateData(String table, T... datas);
    void insertData(String table, T... datas);
    void deleteData(String table, T... datas);
}
