/*
 * Wraps a Room database in blocking calls: each method builds a query or write block and hands it
 * to DBUtil.performBlocking. The two flags choose either read-only work outside a transaction
 * (true, false) or writable work inside a transaction (false, true). The duplicate counts run
 * read-only and are turned into plain ints.
 */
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
     * Read-only and outside a transaction; the Integer comes back from the block unconverted and
     * is not null-checked here.
     */
    public final Integer countBookGroups(long bookId) {
        BookRelatedDeleteBlock query = new BookRelatedDeleteBlock(bookId, 15);
        return (Integer) DBUtil.performBlocking(database, true, false, query);
    }

    /**
     * Runs in a writable transaction; the block gets this DAO and the progress, and its boxed
     * Number result is widened to long.
     */
    public final long countByBook(BookProgress progress) {
        EntityWriteBlock block = new EntityWriteBlock(this, progress, 0);
        return ((Number) DBUtil.performBlocking(database, false, true, block)).longValue();
    }

    // The duplicate checks of a collection (BookMoveTask): live books of the collection whose six
    // fields all match, leaving out excludedBookId where it is given.

    public final int queryExistSameContentBookByCategoryId(long collectionId, long excludedBookId, String name,
            String author, String translator, String press, String pubDate, String isbn) {
        // A null count from the block is reported as 0, so callers can always compare the result
        // with zero.
        Integer count = (Integer) DBUtil.performBlocking(database, true, false, new DuplicateBookCountQuery(
                collectionId, excludedBookId, name, author, translator, press, pubDate, isbn, 1));
        return count == null ? 0 : count;
    }

    public final int queryExistSameContentBookByCategoryId(long collectionId, String name, String author,
            String translator, String press, String pubDate, String isbn) {
        // Same check without an excluded book id; a null count again becomes 0.
        Integer count = (Integer) DBUtil.performBlocking(database, true, false, new CategoryBookCountCallable(
                collectionId, name, author, translator, press, pubDate, isbn, 1));
        return count == null ? 0 : count;
    }
}
