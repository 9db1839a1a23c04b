package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import app.model2.BookProgress;

public final class BookGroupDao {

    public final RoomDatabase database;
    public final MultiTableInsertAdapter bookGroupDao = new MultiTableInsertAdapter(7);
    public final EntityUpdateStatement groupBookDao = new EntityUpdateStatement(7);

    public BookGroupDao(RoomDatabase database) {
        this.database = database;
    }

    /**
     * The result is a boxed Integer rather than an int.
     */
    public final Integer countBookGroups(long bookId) {
        IdLookupBlock query = new IdLookupBlock(bookId, 25);
        return (Integer) DBUtil.performBlocking(database, true, false, query);
    }

    /**
     * Despite the name, this runs in a writable transaction and returns the block's result as a
     * long.
     */
    public final long countByBook(BookProgress progress) {
        EntityWriteBlock block = new EntityWriteBlock(this, progress, 0);
        return ((Number) DBUtil.performBlocking(database, false, true, block)).longValue();
    }

}
