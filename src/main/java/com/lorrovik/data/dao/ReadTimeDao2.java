/*
 * Handles ReminderEventEntity rows through Room. Reads run read-only without a transaction, and
 * every write, including the timestamp touch, runs blocking in a writable transaction. The
 * instance touchTimestamp forwards to the static one, while update and insertAndReturnId hand the
 * transaction's connection to the adapters made in the constructor.
 */
package com.lorrovik.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import app.model2.ReminderEventEntity;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ReadTimeDao2 {
    public final RoomDatabase database;
    public final DaoInsertAdapter updateDao;
    public final CalendarTextStyle helper;

    public ReadTimeDao2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.updateDao = new DaoInsertAdapter(9);
        this.helper = new CalendarTextStyle(4);
    }


    @NotNull
    public final List<ReminderEventEntity> listRecords(long bookId) {
        SourceQuery query = new SourceQuery(bookId, 3);
        return (List) DBUtil.performBlocking(this.database, true, false, query);
    }


    public static void touchTimestamp(ReadTimeDao2 dao, long bookId) {
        long value = System.currentTimeMillis();
        BookQueryFunction query = new BookQueryFunction(12, value, bookId);

        Number updatedCount = (Number) DBUtil.performBlocking(dao.database, false, true, query);
        // The row count is only unboxed, not used, so a null result would throw
        // NullPointerException here.
        updatedCount.intValue();
    }


    public final int countRecords(ReminderEventEntity stat) {
        ReviewImageFindAllCallable callable = new ReviewImageFindAllCallable(this, stat, 1);
        return ((Number) DBUtil.performBlocking(this.database, false, true, callable)).intValue();
    }

    /** Soft-deletes the events of plan [planId] (touchTimestamp), called on the DAO. */
    public final void touchTimestamp(long planId) {
        touchTimestamp(this, planId);
    }

    /** Updates the reminder event row of the same id; the number of rows changed. */
    public final int update(final ReminderEventEntity event) {
        // The lambda runs on the connection that performBlocking opened, so the update is part of
        // that transaction rather than a separate one.
        final Function1<SQLiteConnection, Integer> block = connection -> helper.handle(connection, event);
        return DBUtil.performBlocking(this.database, false, true, block);
    }

    /** Inserts the reminder event row; the new row id (an event with id 0 gets a generated one). */
    public final long insertAndReturnId(final ReminderEventEntity event) {
        final Function1<SQLiteConnection, Long> block = connection -> updateDao.insertAndReturnId(connection, event);
        // The insert is served by the field named updateDao, the DaoInsertAdapter. Unboxing the
        // returned Long would throw on null.
        return DBUtil.performBlocking(this.database, false, true, block);
    }
}
