package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import app.model2.PlaybackSession;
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
     * PlaybackSession and may be null.
     */
    @Nullable
    public final PlaybackSession getById(long bookId) {
        BookCacheDao2 query = new BookCacheDao2(bookId, 15);

        return (PlaybackSession) DBUtil.performBlocking(this.database, true, false, query);
    }
}
