package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.model2.ReadPlanEntity;
import org.jetbrains.annotations.Nullable;

public final class BookCacheDao {

    public final RoomDatabase database;

    public final DaoInsertAdapter helper;

    public final CalendarTextStyle dao;


    public BookCacheDao(RoomDatabase database) {
        this.database = database;
        helper = new DaoInsertAdapter(8);
        dao = new CalendarTextStyle(3);
    }


    /**
     * Blocks the calling thread and runs read-only without a transaction. The result is cast to
     * ReadPlanEntity and may be null.
     */
    @Nullable
    public final ReadPlanEntity getById(long bookId) {
        BookCacheDao2 query = new BookCacheDao2(bookId, 15);

        return (ReadPlanEntity) DBUtil.performBlocking(this.database, true, false, query);
    }
}
