/*
 * Read-status records for books on a Room database. The synchronous methods run their query
 * objects through DBUtil.performBlocking: reads are read-only with no transaction, and writes run
 * in a writable transaction. saveStatus chooses between the insert task and the update task by the
 * record's id. The two batch methods build an IN clause from the book id list and run through
 * DBUtil.performSuspending, so they follow the coroutine calling convention.
 */
package com.lorrovik.data.dao;

import androidx.collection.HashAndStringSteps;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import app.model2.ReadStatusRecord;
import app.util3.CommonUtils;

import java.util.List;

public final class ReadStatusDao {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter readStatusCache;
    public final EntityUpdateStatement readStatusWriter;

    public ReadStatusDao(RoomDatabase database) {
        this.database = database;
        this.readStatusCache = new MultiTableInsertAdapter(3);
        this.readStatusWriter = new EntityUpdateStatement(3);
    }

    public final List getReadStatusList(long bookId) {
        ReadStatusQuery query = new ReadStatusQuery(bookId, 20);
        // Read-only with no transaction. The raw result is cast to List without a check.
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return (List)result;
    }

    public final int countReadStatus(long bookId) {
        androidx.compose.runtime.ReadStatusQueryBlock query = new androidx.compose.runtime.ReadStatusQueryBlock(bookId, 2);
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return ((Number)result).intValue();
    }

    public final ReadStatusRecord getBookReadStatus(long bookId) {
        androidx.compose.runtime.ReadStatusQueryBlock query = new androidx.compose.runtime.ReadStatusQueryBlock(bookId, 3);
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return (ReadStatusRecord)result;
    }

    public final List getLatestReadStatusTime(long bookId) {
        ReadStatusQuery query = new ReadStatusQuery(bookId, 19);
        Object result = DBUtil.performBlocking(this.database, true, false, query);
        return (List)result;
    }

    public final long insertReadStatusRecord(ReadStatusRecord status) {
        ReadStatusRecordQueryTask task = new ReadStatusRecordQueryTask(this, status, 0);
        // Runs in a writable transaction and returns the Number the task yields as a long.
        Object result = DBUtil.performBlocking(this.database, false, true, task);
        return ((Number)result).longValue();
    }

    /**
     * Saves a status record: a new one (id 0) is inserted, a stored one is updated in place (the
     * update statement binds the record's values as parameters), each in a writable transaction.
     */
    public final void saveStatus(ReadStatusRecord status) {
        if (status.id == 0L) {
            insertReadStatusRecord(status);
        } else {
            DBUtil.performBlocking(this.database, false, true, new ReadStatusRecordQueryTask(this, status, 1));
        }
    }

    /**
     * In the coroutine convention, the returned Object is either the finished list or the
     * suspension marker, with the list arriving later through the continuation. The SQL keeps only
     * live records with read_status_id 3 for the given books, excluding book_id 0.
     */
    public final Object getBookReadStatusRecords(List bookIds, Continuation<? super List<app.bookref.BookIdWithReadStatusRecord>> continuation) {
        StringBuilder sqlBuilder = HashAndStringSteps.newBuilder(
                "select book_id as bookId, book_read_status_record.* from book_read_status_record where is_deleted=0 and book_id != 0 and book_id IN (");
        // CommonUtils completes the IN clause from the id list. The ids themselves go into
        // QueryCallable alongside the SQL.
        String sql = CommonUtils.joinPlaceholders(bookIds, sqlBuilder, ") and read_status_id = 3", "toString(...)");
        QueryCallable query = new QueryCallable(sql, bookIds, 5);
        Object result = DBUtil.performSuspending(this.database, true, false, query, (Continuation) continuation);
        return result;
    }

    public final Object getBookReadStatusCounts(List bookIds, Continuation<? super List<app.bookref.BookIdWithReadStatusCount>> continuation) {
        // The count is taken per book_id under the same filters as getBookReadStatusRecords. A
        // book with no matching record produces no row, rather than a row with a count of 0.
        StringBuilder sqlBuilder = HashAndStringSteps.newBuilder(
                "select book_id as bookId, count(*) as readStatusCount from book_read_status_record where is_deleted=0 and book_id != 0 and read_status_id=3 and book_id IN (");
        String sql = CommonUtils.joinPlaceholders(bookIds, sqlBuilder, ") group by book_id", "toString(...)");
        QueryCallable query = new QueryCallable(sql, bookIds, 4);
        Object result = DBUtil.performSuspending(this.database, true, false, query, (Continuation) continuation);
        return result;
    }
}
