/*
 * Declares the operations on per-book sort rows: insert, reorder, lookup, count and soft deletion.
 */
package app.book.db.dao;

import app.book.entity.NoteEntity;

public interface StatisticsErrorConsumer {

    long insert(NoteEntity sort);

    int updateOrder(long bookId, int type, int order, long updatedDate);

    NoteEntity findSort(long bookId, int type);

    int countSorts(long bookId, int type);

    void markDeleted(long bookId, long updatedDate);
}
