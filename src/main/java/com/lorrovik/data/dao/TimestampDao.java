/*
 * Stamps a row through the Room database. The static updateTimestamp reads the clock once and runs
 * the query blocking in a writable transaction, ignoring its result.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

public final class TimestampDao {

    public final RoomDatabase database;

    public final DaoInsertAdapter updateDao;


    public TimestampDao(RoomDatabase database) {
        this.database = database;
        updateDao = new DaoInsertAdapter(10);
    }


    public static void updateTimestamp(TimestampDao dao, long id) {
        long updatedAt = System.currentTimeMillis();
        BookQueryFunction query = new BookQueryFunction(17, updatedAt, id);

        DBUtil.performBlocking(dao.database, false, true, query);
    }
}
