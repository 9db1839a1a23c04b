package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import java.util.List;

/**
 * DAO for collections.
 */
public final class CollectionDao2 {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter collectionWriter;
    public final EntityUpdateStatement collectionCache;

    public CollectionDao2(RoomDatabase database) {
        this.database = database;
        this.collectionWriter = new MultiTableInsertAdapter(21);
        this.collectionCache = new EntityUpdateStatement(17);
    }

    public final List getCollectionList() {
        androidx.compose.foundation.gestures.Uuuu_2 query = new androidx.compose.foundation.gestures.Uuuu_2(19);
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return (List)result;
    }

    /**
     * Runs as a writable transaction even though it only returns a count.
     */
    public final int countCollectionsByBook(long bookId) {
        BookRelatedDeleteBlock query = new BookRelatedDeleteBlock(bookId, 15);
        Object result = DBUtil.performBlocking(this.database, false, true, query);
        return ((Number)result).intValue();
    }
}
