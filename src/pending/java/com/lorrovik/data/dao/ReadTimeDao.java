package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

/**
 * DAO for the read-time record.
 */
public final class ReadTimeDao {
    public final RoomDatabase database;
    public final WriterCache readTimeWriter;

    public ReadTimeDao(RoomDatabase database) {
        this.database = database;
        this.readTimeWriter = new WriterCache(1);
    }

    /**
     * The current time is taken at call time and passed along with the caller's timeStamp. The
     * update runs in a writable transaction.
     */
    public static void updateReadTimeStamp(ReadTimeDao dao, long timeStamp) {
        long now = System.currentTimeMillis();
        ReadTimeUpdateQuery query = new ReadTimeUpdateQuery(17, now, timeStamp);
        DBUtil.performBlocking(dao.database, false, true, query);
    }
}
