/*
 * Reads reading-duration data through Room. Each method builds one query object and hands it to
 * DBUtil, either blocking or suspending. The read methods ask for read-only access without a
 * transaction, while getDurationSuspend opens a writable transaction.
 */
package com.lorrovik.data.dao;

import androidx.collection.HashAndStringSteps;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.Continuation;
import app.model2.PlaybackMetrics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.CommonUtils;

import java.util.List;

public final class ReadDurationDao {
    public final RoomDatabase database;
    public final MultiTableInsertAdapter firstDao;
    public final EntityUpdateStatement secondDao;

    public ReadDurationDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.firstDao = new MultiTableInsertAdapter(15);
        this.secondDao = new EntityUpdateStatement(13);
    }

    @Nullable
    public static Object getDurationSuspend(ReadDurationDao dao, final long bookId, @NotNull Continuation $completion) {
        // The clock is read once, before the block runs, and the query gets that single value.
        long value = System.currentTimeMillis();
        BookQueryFunction query = new BookQueryFunction(10, value, bookId);
        // Returns either the result or the coroutine suspended marker, which the caller must pass
        // on unchanged.
        return DBUtil.performSuspending(dao.database, false, true, query, $completion);
    }

    @Nullable
    public final PlaybackMetrics getDurationSum(final long startTime, long endTime) {
        BookQueryFunction query = new BookQueryFunction(6, startTime, endTime);
        return (PlaybackMetrics) DBUtil.performBlocking(this.database, true, false, query);
    }


    @NotNull
    public final List listAll() {
        RoomQueryFunction query = new RoomQueryFunction(10);
        return (List) DBUtil.performBlocking(database, true, false, query);
    }

    @Nullable
    public final Object getDurationsByBookIds(@NotNull List bookIds, @NotNull Continuation<? super List<app.bookref.BookIdWithReadDuration>> $completion) {
        // The SQL sums elapsed_seconds per book over rows with is_deleted=0 and status=3, so a
        // book with no such rows has no entry in the result. The same id list feeds both the
        // placeholders here and the bindings in QueryCallable below.
        String sql = CommonUtils.buildQueryWithPlaceholders(bookIds,
                HashAndStringSteps.newBuilder("select book_id as bookId, sum(elapsed_seconds) as readDuration from read_time_record where is_deleted=0 and status=3 and book_id in ("),
                ") group by book_id", "toString(...)");
        QueryCallable query = new QueryCallable(sql, bookIds, 10);
        return DBUtil.performSuspending(this.database, true, false, query, (Continuation) $completion);

    }


}
