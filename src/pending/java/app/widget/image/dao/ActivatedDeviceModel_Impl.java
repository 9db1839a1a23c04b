/*
 * Reads and writes reading-session rows of the read_time_record table through the Room database
 * held in db. Each read acquires a RoomSQLiteQuery, binds its arguments and checks it is not
 * inside a suspending transaction. It then runs the query through the same static helper, maps the
 * cursor to result objects, and closes the cursor and releases the query in a finally block. The
 * insert goes through an adapter inside an explicit transaction. Every read counts or returns only
 * rows with status 3 and is_deleted 0.
 */
package app.widget.image.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.widget.image.time.ReadTimeRecord;
import app.widget.image.time.ReadTimeStatistics;

import java.util.ArrayList;
import java.util.List;

public final class ActivatedDeviceModel_Impl implements ActivatedDeviceModel {
    /**
     * Database that all reads and the insert run against; its thread and transaction checks are
     * called before each query.
     */
    public final RoomDatabase db;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwww.Kkkkkkkkkkkkkkkkkk statement;

    /*
    获取每天阅读时长统计
     */
    @Override
    public List<ReadTimeStatistics.DailyReadTime> getDailyReadTime(long startTime, long endTime) {
        // Rows are grouped by local calendar day of start_time, which is stored in milliseconds
        // and so is divided by 1000 before 'unixepoch'. Rows with a nonzero fuzzy_read_date are
        // left out. The bare start_time column takes its value from one row of each group, so
        // datetime is a timestamp inside that day, not necessarily its midnight. The argument
        // count 2 must match the two placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select sum(elapsed_seconds) as totalReadTime, start_time as `datetime` from read_time_record where is_deleted=0 and status=3 and fuzzy_read_date=0 and start_time>=? and start_time<=?  group by strftime('%Y-%m-%d', datetime(start_time/1000, 'unixepoch', 'localtime'))",
                2);
        // Both bounds are inclusive, so a session starting exactly at endTime is counted; bind
        // indexes start at 1.
        query.bindLong(1, startTime);
        query.bindLong(2, endTime);
        db.assertNotSuspendingTransaction();
        Cursor cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(db,
                query, false, null);
        ArrayList<ReadTimeStatistics.DailyReadTime> list;
        try {
            // An empty range yields an empty list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                ReadTimeStatistics.DailyReadTime dailyReadTime = new ReadTimeStatistics.DailyReadTime();
                // Column positions follow the select list: 0 is the summed seconds and 1 the day's
                // timestamp. For example, sessions of 600 and 300 seconds on the same day give one
                // entry with totalReadTime 900.
                dailyReadTime.totalReadTime = cursor.getLong(0);
                dailyReadTime.datetime = cursor.getLong(1);
                list.add(dailyReadTime);
            }
        } finally {
            // The cursor is closed before the query is released, since release hands the query
            // object back to Room's pool and it must not be used afterwards.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * 获取阅读总时长
     */
    @Override
    public Long getTotalReadTime() {
        // Unlike the daily query, this one has no time range and also includes rows with a nonzero
        // fuzzy_read_date.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select sum(elapsed_seconds) from read_time_record where status=3 and is_deleted=0",
                0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(db,
                query, false, null);
        try {
            // SUM over no rows returns one row holding NULL, so with no matching records this
            // yields null rather than 0, and callers must check for it.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * 保存阅读记录
     */
    @Override
    public int insertRecord(ReadTimeRecord record) {
        db.assertNotSuspendingTransaction();
        // setTransactionSuccessful must run before endTransaction or the write is rolled back,
        // which is what happens when handle throws.
        db.beginTransaction();
        int total;
        try {
            // The result is exactly what handle returns; adding 0 leaves it unchanged.
            total = readTimeRecordAdapter.handle(record) + 0;
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return total;
    }

    /**
     * 最新一条阅读记录
     */
    @Override
    public ReadTimeRecord getLatestRecord(long bookId) {
        // Ordering by start_time descending with limit 0,1 keeps only the newest matching session
        // for bookId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select *from read_time_record where is_deleted=0 and status=3 and book_id=? and fuzzy_read_date=0 order by start_time desc limit 0,1",
                1);
        query.bindLong(1, bookId);
        db.assertNotSuspendingTransaction();
        Cursor cursor = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.O0000(db,
                query, false, null);
        ReadTimeRecord record;
        try {
            // Because select * fixes no column order, each position is looked up by name once
            // before the row is read.
            int idIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "id");
            int bookIdIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "book_id");
            int startTimeIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "start_time");
            int endTimeIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "end_time");
            int interruptTimeIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "interrupt_time");
            int elapsedSecondsIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "elapsed_seconds");
            int countdownSecondsIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "countdown_seconds");
            int pausedIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "paused");
            int positionIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "position");
            int statusIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "status");
            int fuzzyReadDateIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "fuzzy_read_date");
            int createdDateIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "created_date");
            int updatedDateIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "updated_date");
            int lastSyncDateIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "last_sync_date");
            int isDeletedIndex = Wwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwww_2.Kkkkkkkk(cursor,
                    "is_deleted");
            // Only the first row is mapped; when nothing matches, the method returns null.
            if (cursor.moveToFirst()) {
                record = new ReadTimeRecord();
                record.id = cursor.getLong(idIndex);
                record.bookId = cursor.getLong(bookIdIndex);
                record.startTime = cursor.getLong(startTimeIndex);
                record.endTime = cursor.getLong(endTimeIndex);
                record.interruptTime = cursor.getLong(interruptTimeIndex);
                record.elapsedSeconds = cursor.getLong(elapsedSecondsIndex);
                record.countdownSeconds = cursor.getLong(countdownSecondsIndex);
                // paused, position, status and isDeleted are read as int, and every other column
                // is read as long.
                record.paused = cursor.getInt(pausedIndex);
                record.position = cursor.getInt(positionIndex);
                record.status = cursor.getInt(statusIndex);
                record.fuzzyReadDate = cursor.getLong(fuzzyReadDateIndex);
                record.createdDate = cursor.getLong(createdDateIndex);
                record.updatedDate = cursor.getLong(updatedDateIndex);
                record.lastSyncDate = cursor.getLong(lastSyncDateIndex);
                record.isDeleted = cursor.getInt(isDeletedIndex);
            } else {
                record = null;
            }
        } finally {
            cursor.close();
            query.release();
        }
        return record;
    }
}
