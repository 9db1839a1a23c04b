/*
 * Reads check-in records through Room with two calls. One is a blocking lookup. The other is a
 * suspending grouped query that finds, for each book, the most recent time a record was created or
 * updated.
 */
package com.lorrovik.data.dao;

import androidx.collection.HashAndStringSteps;
import androidx.compose.foundation.gestures.MultiplexFunction;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import util.StringOutlines;

import java.util.List;

public final class CheckInDao {

    public final RoomDatabase database;
    public final MultiTableInsertAdapter checkInDao = new MultiTableInsertAdapter(6);
    public final EntityUpdateStatement checkInRecordDao = new EntityUpdateStatement(6);

    public CheckInDao(RoomDatabase database) {
        this.database = database;
    }

    public final Long getLatestId() {
        MultiplexFunction query = new MultiplexFunction(25);
        return (Long) DBUtil.performBlocking(database, true, false, query);
    }

    /**
     * Continuation-style call: the returned Object is either the result or the coroutine
     * suspension marker, with the result then delivered through continuation.
     */
    public final Object getLatestReadTimes(List bookIds,
                                           Continuation continuation) {
        // For each record the later of created_date and updated_date counts, and MAX keeps the
        // latest per book; e.g. records (created 10, updated 12) and (created 15, updated 11) give
        // 12 and 15, so 15. Books with no records get no row.
        String sql = StringOutlines.appendPlaceholders(bookIds,
                HashAndStringSteps.newBuilder("SELECT book_id as bookId, MAX(CASE WHEN created_date > updated_date THEN created_date ELSE updated_date END) as  latestReadTimeRecordDateTime FROM check_in_record WHERE book_id IN ("),
                ") group by book_id", "toString(...)");
        // The ids travel with the SQL to the callable, which is run read-only outside a
        // transaction.
        QueryCallable block = new QueryCallable(sql, bookIds, 2);
        return DBUtil.performSuspending(database, true, false, block, continuation);
    }

}
