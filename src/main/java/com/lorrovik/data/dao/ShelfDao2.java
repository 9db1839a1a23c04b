/*
 * Shelf access on a Room database. Besides its two adapter fields, it offers one query method that
 * runs a MultiplexFunction block synchronously.
 */
package com.lorrovik.data.dao;

import androidx.compose.foundation.gestures.MultiplexFunction;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

public final class ShelfDao2 {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter shelfCache;
    public final EntityUpdateStatement shelfWriter;

    public ShelfDao2(RoomDatabase database) {
        this.database = database;
        this.shelfCache = new MultiTableInsertAdapter(5);
        this.shelfWriter = new EntityUpdateStatement(5);
    }

    public final List getAllBooks() {
        MultiplexFunction query = new MultiplexFunction(23);
        // Runs read-only with no transaction on the calling thread, then casts the result to a raw
        // List.
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return (List)result;
    }
}
