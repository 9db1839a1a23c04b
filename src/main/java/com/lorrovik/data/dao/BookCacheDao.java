package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import app.model2.ReadPlanEntity;
import kotlin.jvm.functions.Function1;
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

    /** Inserts the plan row; the new row id (a plan with id 0 gets a generated one). */
    public final long insertAndReturnId(final ReadPlanEntity plan) {
        final Function1<SQLiteConnection, Long> block = connection -> helper.insertAndReturnId(connection, plan);
        return DBUtil.performBlocking(this.database, false, true, block);
    }

    /** Updates the plan row of the same id; the number of rows changed. */
    public final int update(final ReadPlanEntity plan) {
        final Function1<SQLiteConnection, Integer> block = connection -> dao.handle(connection, plan);
        return DBUtil.performBlocking(this.database, false, true, block);
    }
}
