/*
 * Computes one row of reading-overview figures: an overall total plus seven per-window values,
 * where window i covers timestamps from timeBound i (inclusive) up to timeBound i+1 (exclusive).
 * An instance is a function from a SQLiteConnection to ReadingOverviewSummaryCounts. invoke
 * chooses one of three SQL statements by queryKind, prepares it, and binds the bounds in
 * placeholder order. It then steps once to read the single aggregate row as eight longs, and
 * closes the statement in a finally block. The total ignores the bounds, so it is not the sum of
 * the seven window values and can be larger.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorrovik.data.repository.ReadingOverviewSummaryCounts

/**
 * All fields are read-only and invoke keeps no state between calls; each call prepares and closes
 * its own statement. Bounds are expected to ascend: if a bound is not greater than the one before
 * it, that window's range matches nothing and its value is 0.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "UNUSED_VARIABLE", "FunctionName", "LocalVariableName", "PrivatePropertyName", "RedundantVisibilityModifier", "FunctionName", "FunctionName", "RedundantVisibilityModifier")
class ReadingOverviewSummaryQuery(
    @JvmField val timeBound0: Long,
    @JvmField val timeBound1: Long,
    @JvmField val timeBound2: Long,
    @JvmField val timeBound3: Long,
    @JvmField val timeBound4: Long,
    @JvmField val timeBound5: Long,
    @JvmField val timeBound6: Long,
    @JvmField val timeBound7: Long,
    // 0: finished books, 1: notes, anything else: read time
    @JvmField val queryKind: Int,
) : Function1<SQLiteConnection, ReadingOverviewSummaryCounts> {
    /**
     * Each branch returns from inside its try block, so the when is only there to pick a branch.
     * If prepare, bind, step or the check for a row fails, the exception propagates to the caller
     * after the statement is closed.
     */
    override fun invoke(_connection: SQLiteConnection): ReadingOverviewSummaryCounts {
        // Only these local copies of the eight bounds are bound below; the fields are not read
        // again during the call.
        val timeBound0 = this.timeBound0
        val timeBound1 = this.timeBound1
        val timeBound2 = this.timeBound2
        val timeBound3 = this.timeBound3
        val timeBound4 = this.timeBound4
        val timeBound5 = this.timeBound5
        val timeBound6 = this.timeBound6
        val timeBound7 = this.timeBound7
        // Only 0 and 1 are matched exactly; every other value, negative ones included, runs the
        // read-time query in the else branch.
        when (this.queryKind) {
            0 -> {
                // Each bucket column is a CASE that gives 1 if the book row has read status 3 with
                // read_status_changed_date in the window, or if a non-deleted status-3 record for
                // the book has changed_date in the window. So a book adds at most 1 per bucket but
                // can appear in several buckets. The outer WHERE keeps non-deleted books with id
                // other than 0 that have a nonzero status-3 date on the row or in any record, and
                // totalCount counts those whatever their dates. coalesce turns the NULL that sum
                // gives over zero rows into 0. In SQLite, an "indexed by" whose index is missing
                // or unusable makes prepare fail.
                val _sql: String = "\n        select count(*) as totalCount,\n               coalesce(sum(case when (\n                   (book.read_status_id = 3 and book.read_status_changed_date >= ? and book.read_status_changed_date < ?)\n                   or exists (\n                       select 1 from book_read_status_record as record indexed by index_book_read_status_record_reading_overview\n                       where record.is_deleted = 0 and record.read_status_id = 3\n                         and record.book_id = book.id\n                         and record.changed_date >= ? and record.changed_date < ?\n                   )\n               ) then 1 else 0 end), 0) as bucket0Count,\n               coalesce(sum(case when (\n                   (book.read_status_id = 3 and book.read_status_changed_date >= ? and book.read_status_changed_date < ?)\n                   or exists (\n                       select 1 from book_read_status_record as record indexed by index_book_read_status_record_reading_overview\n                       where record.is_deleted = 0 and record.read_status_id = 3\n                         and record.book_id = book.id\n                         and record.changed_date >= ? and record.changed_date < ?\n                   )\n               ) then 1 else 0 end), 0) as bucket1Count,\n               coalesce(sum(case when (\n                   (book.read_status_id = 3 and book.read_status_changed_date >= ? and book.read_status_changed_date < ?)\n                   or exists (\n                       select 1 from book_read_status_record as record indexed by index_book_read_status_record_reading_overview\n                       where record.is_deleted = 0 and record.read_status_id = 3\n                         and record.book_id = book.id\n                         and record.changed_date >= ? and record.changed_date < ?\n                   )\n               ) then 1 else 0 end), 0) as bucket2Count,\n               coalesce(sum(case when (\n                   (book.read_status_id = 3 and book.read_status_changed_date >= ? and book.read_status_changed_date < ?)\n                   or exists (\n                       select 1 from book_read_status_record as record indexed by index_book_read_status_record_reading_overview\n                       where record.is_deleted = 0 and record.read_status_id = 3\n                         and record.book_id = book.id\n                         and record.changed_date >= ? and record.changed_date < ?\n                   )\n               ) then 1 else 0 end), 0) as bucket3Count,\n               coalesce(sum(case when (\n                   (book.read_status_id = 3 and book.read_status_changed_date >= ? and book.read_status_changed_date < ?)\n                   or exists (\n                       select 1 from book_read_status_record as record indexed by index_book_read_status_record_reading_overview\n                       where record.is_deleted = 0 and record.read_status_id = 3\n                         and record.book_id = book.id\n                         and record.changed_date >= ? and record.changed_date < ?\n                   )\n               ) then 1 else 0 end), 0) as bucket4Count,\n               coalesce(sum(case when (\n                   (book.read_status_id = 3 and book.read_status_changed_date >= ? and book.read_status_changed_date < ?)\n                   or exists (\n                       select 1 from book_read_status_record as record indexed by index_book_read_status_record_reading_overview\n                       where record.is_deleted = 0 and record.read_status_id = 3\n                         and record.book_id = book.id\n                         and record.changed_date >= ? and record.changed_date < ?\n                   )\n               ) then 1 else 0 end), 0) as bucket5Count,\n               coalesce(sum(case when (\n                   (book.read_status_id = 3 and book.read_status_changed_date >= ? and book.read_status_changed_date < ?)\n                   or exists (\n                       select 1 from book_read_status_record as record indexed by index_book_read_status_record_reading_overview\n                       where record.is_deleted = 0 and record.read_status_id = 3\n                         and record.book_id = book.id\n                         and record.changed_date >= ? and record.changed_date < ?\n                   )\n               ) then 1 else 0 end), 0) as bucket6Count\n        from book indexed by index_book_reading_overview\n        where book.id != 0\n          and book.is_deleted = 0\n          and (\n              (book.read_status_id = 3 and book.read_status_changed_date != 0)\n              or exists (\n                  select 1 from book_read_status_record as record indexed by index_book_read_status_record_reading_overview\n                  where record.is_deleted = 0 and record.read_status_id = 3\n                    and record.book_id = book.id and record.changed_date != 0\n              )\n          )\n        "
                // The statement is closed in the finally block below, so it is released even when
                // binding, stepping or reading throws.
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // There are 28 placeholders, four per bucket in SQL order: book-row lower,
                    // book-row upper, record lower, record upper. For example, bucket 1 uses
                    // parameters 5 to 8, which get timeBound1, timeBound2, timeBound1, timeBound2.
                    // Any edit to the SQL text needs this numbering redone to match.
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, timeBound0)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, timeBound1)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, timeBound0)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, timeBound1)
                    _argIndex = 5
                    _stmt.bindLong(_argIndex, timeBound1)
                    _argIndex = 6
                    _stmt.bindLong(_argIndex, timeBound2)
                    _argIndex = 7
                    _stmt.bindLong(_argIndex, timeBound1)
                    _argIndex = 8
                    _stmt.bindLong(_argIndex, timeBound2)
                    _argIndex = 9
                    _stmt.bindLong(_argIndex, timeBound2)
                    _argIndex = 10
                    _stmt.bindLong(_argIndex, timeBound3)
                    _argIndex = 11
                    _stmt.bindLong(_argIndex, timeBound2)
                    _argIndex = 12
                    _stmt.bindLong(_argIndex, timeBound3)
                    _argIndex = 13
                    _stmt.bindLong(_argIndex, timeBound3)
                    _argIndex = 14
                    _stmt.bindLong(_argIndex, timeBound4)
                    _argIndex = 15
                    _stmt.bindLong(_argIndex, timeBound3)
                    _argIndex = 16
                    _stmt.bindLong(_argIndex, timeBound4)
                    _argIndex = 17
                    _stmt.bindLong(_argIndex, timeBound4)
                    _argIndex = 18
                    _stmt.bindLong(_argIndex, timeBound5)
                    _argIndex = 19
                    _stmt.bindLong(_argIndex, timeBound4)
                    _argIndex = 20
                    _stmt.bindLong(_argIndex, timeBound5)
                    _argIndex = 21
                    _stmt.bindLong(_argIndex, timeBound5)
                    _argIndex = 22
                    _stmt.bindLong(_argIndex, timeBound6)
                    _argIndex = 23
                    _stmt.bindLong(_argIndex, timeBound5)
                    _argIndex = 24
                    _stmt.bindLong(_argIndex, timeBound6)
                    _argIndex = 25
                    _stmt.bindLong(_argIndex, timeBound6)
                    _argIndex = 26
                    _stmt.bindLong(_argIndex, timeBound7)
                    _argIndex = 27
                    _stmt.bindLong(_argIndex, timeBound6)
                    _argIndex = 28
                    _stmt.bindLong(_argIndex, timeBound7)
                    val _result: ReadingOverviewSummaryCounts
                    // An aggregate select without GROUP BY yields exactly one row, even when no
                    // book matches, so step normally returns true here.
                    if (_stmt.step()) {
                        val _tmpTotalCount: Long
                        // Column indices follow the select list: 0 is totalCount, and 1 to 7 are
                        // bucket0Count to bucket6Count.
                        _tmpTotalCount = _stmt.getLong(0)
                        val _tmpAvailableBucket0Count: Long
                        _tmpAvailableBucket0Count = _stmt.getLong(1)
                        val _tmpAvailableBucket1Count: Long
                        _tmpAvailableBucket1Count = _stmt.getLong(2)
                        val _tmpAvailableBucket2Count: Long
                        _tmpAvailableBucket2Count = _stmt.getLong(3)
                        val _tmpAvailableBucket3Count: Long
                        _tmpAvailableBucket3Count = _stmt.getLong(4)
                        val _tmpAvailableBucket4Count: Long
                        _tmpAvailableBucket4Count = _stmt.getLong(5)
                        val _tmpAvailableBucket5Count: Long
                        _tmpAvailableBucket5Count = _stmt.getLong(6)
                        val _tmpAvailableBucket6Count: Long
                        _tmpAvailableBucket6Count = _stmt.getLong(7)
                        // The arguments are positional, total first and then buckets 0 to 6, so
                        // their order must match the constructor of ReadingOverviewSummaryCounts.
                        _result = ReadingOverviewSummaryCounts(_tmpTotalCount,
                                _tmpAvailableBucket0Count,
                                _tmpAvailableBucket1Count,
                                _tmpAvailableBucket2Count,
                                _tmpAvailableBucket3Count,
                                _tmpAvailableBucket4Count,
                                _tmpAvailableBucket5Count,
                                _tmpAvailableBucket6Count)
                    } else {
                        // error throws IllegalStateException. Because the aggregate always
                        // produces one row, this is reached only if step reports no row.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.lorrovik.`data`.repository.ReadingOverviewSummaryCounts>.")
                    }
                    // The finally block still runs before this return completes, so the statement
                    // is closed first.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Note branch: counts notes by created_date with the same seven half-open windows.
            1 -> {
                // The inner join drops notes whose book_id matches no book row, and both the note
                // and its book must be non-deleted. totalCount counts every such note regardless
                // of date. This query gives no index hint.
                val _sql: String = "\n        select count(*) as totalCount,\n               coalesce(sum(case\n                   when note.created_date >= ? and note.created_date < ?\n                   then 1 else 0 end), 0) as bucket0Count,\n               coalesce(sum(case\n                   when note.created_date >= ? and note.created_date < ?\n                   then 1 else 0 end), 0) as bucket1Count,\n               coalesce(sum(case\n                   when note.created_date >= ? and note.created_date < ?\n                   then 1 else 0 end), 0) as bucket2Count,\n               coalesce(sum(case\n                   when note.created_date >= ? and note.created_date < ?\n                   then 1 else 0 end), 0) as bucket3Count,\n               coalesce(sum(case\n                   when note.created_date >= ? and note.created_date < ?\n                   then 1 else 0 end), 0) as bucket4Count,\n               coalesce(sum(case\n                   when note.created_date >= ? and note.created_date < ?\n                   then 1 else 0 end), 0) as bucket5Count,\n               coalesce(sum(case\n                   when note.created_date >= ? and note.created_date < ?\n                   then 1 else 0 end), 0) as bucket6Count\n        from note\n        inner join book on note.book_id = book.id\n        where note.is_deleted = 0\n          and book.is_deleted = 0\n        "
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // There are 14 placeholders, two per bucket: bucket i gets timeBound i then
                    // timeBound i+1. For example, parameters 3 and 4 get timeBound1 and
                    // timeBound2. Because neighbouring windows share an endpoint, a note created
                    // exactly at timeBound1 lands in bucket 1 and not in bucket 0.
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, timeBound0)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, timeBound1)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, timeBound1)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, timeBound2)
                    _argIndex = 5
                    _stmt.bindLong(_argIndex, timeBound2)
                    _argIndex = 6
                    _stmt.bindLong(_argIndex, timeBound3)
                    _argIndex = 7
                    _stmt.bindLong(_argIndex, timeBound3)
                    _argIndex = 8
                    _stmt.bindLong(_argIndex, timeBound4)
                    _argIndex = 9
                    _stmt.bindLong(_argIndex, timeBound4)
                    _argIndex = 10
                    _stmt.bindLong(_argIndex, timeBound5)
                    _argIndex = 11
                    _stmt.bindLong(_argIndex, timeBound5)
                    _argIndex = 12
                    _stmt.bindLong(_argIndex, timeBound6)
                    _argIndex = 13
                    _stmt.bindLong(_argIndex, timeBound6)
                    _argIndex = 14
                    _stmt.bindLong(_argIndex, timeBound7)
                    val _result: ReadingOverviewSummaryCounts
                    // This reads the single aggregate row in the same way as the book branch; zero
                    // matching notes still gives a row, with the total and every bucket at 0.
                    if (_stmt.step()) {
                        val _tmpTotalCount_1: Long
                        _tmpTotalCount_1 = _stmt.getLong(0)
                        val _tmpAvailableBucket0Count_1: Long
                        _tmpAvailableBucket0Count_1 = _stmt.getLong(1)
                        val _tmpAvailableBucket1Count_1: Long
                        _tmpAvailableBucket1Count_1 = _stmt.getLong(2)
                        val _tmpAvailableBucket2Count_1: Long
                        _tmpAvailableBucket2Count_1 = _stmt.getLong(3)
                        val _tmpAvailableBucket3Count_1: Long
                        _tmpAvailableBucket3Count_1 = _stmt.getLong(4)
                        val _tmpAvailableBucket4Count_1: Long
                        _tmpAvailableBucket4Count_1 = _stmt.getLong(5)
                        val _tmpAvailableBucket5Count_1: Long
                        _tmpAvailableBucket5Count_1 = _stmt.getLong(6)
                        val _tmpAvailableBucket6Count_1: Long
                        _tmpAvailableBucket6Count_1 = _stmt.getLong(7)
                        // Positional mapping: index 0 is the total, and indices 1 to 7 are buckets
                        // 0 to 6.
                        _result = ReadingOverviewSummaryCounts(_tmpTotalCount_1,
                                _tmpAvailableBucket0Count_1,
                                _tmpAvailableBucket1Count_1,
                                _tmpAvailableBucket2Count_1,
                                _tmpAvailableBucket3Count_1,
                                _tmpAvailableBucket4Count_1,
                                _tmpAvailableBucket5Count_1,
                                _tmpAvailableBucket6Count_1)
                    } else {
                        // This is reached only if step returns false, which the aggregate form of
                        // the query makes unexpected.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.lorrovik.`data`.repository.ReadingOverviewSummaryCounts>.")
                    }
                    return _result
                } finally {
                    // The statement is released on every exit path from this branch.
                    _stmt.close()
                }
            }
            else -> {
                // This branch sums elapsed_seconds instead of counting rows. A bucket adds only
                // positive elapsed_seconds whose fuzzy_read_date is in its window. totalCount sums
                // elapsed_seconds over all non-deleted records with status 3 and book_id other
                // than 0, zero and negative values included. For example, records of 120, -30 and
                // 60 seconds all inside window 0 give bucket0 = 180 and total = 150. SUM skips
                // NULL elapsed_seconds, and coalesce turns an all-NULL or empty sum into 0.
                val _sql: String = "\n        select coalesce(sum(elapsed_seconds), 0) as totalCount,\n               coalesce(sum(case\n                   when fuzzy_read_date >= ? and fuzzy_read_date < ?\n                        and elapsed_seconds > 0\n                   then elapsed_seconds else 0 end), 0) as bucket0Count,\n               coalesce(sum(case\n                   when fuzzy_read_date >= ? and fuzzy_read_date < ?\n                        and elapsed_seconds > 0\n                   then elapsed_seconds else 0 end), 0) as bucket1Count,\n               coalesce(sum(case\n                   when fuzzy_read_date >= ? and fuzzy_read_date < ?\n                        and elapsed_seconds > 0\n                   then elapsed_seconds else 0 end), 0) as bucket2Count,\n               coalesce(sum(case\n                   when fuzzy_read_date >= ? and fuzzy_read_date < ?\n                        and elapsed_seconds > 0\n                   then elapsed_seconds else 0 end), 0) as bucket3Count,\n               coalesce(sum(case\n                   when fuzzy_read_date >= ? and fuzzy_read_date < ?\n                        and elapsed_seconds > 0\n                   then elapsed_seconds else 0 end), 0) as bucket4Count,\n               coalesce(sum(case\n                   when fuzzy_read_date >= ? and fuzzy_read_date < ?\n                        and elapsed_seconds > 0\n                   then elapsed_seconds else 0 end), 0) as bucket5Count,\n               coalesce(sum(case\n                   when fuzzy_read_date >= ? and fuzzy_read_date < ?\n                        and elapsed_seconds > 0\n                   then elapsed_seconds else 0 end), 0) as bucket6Count\n        from read_time_record indexed by index_read_time_record_reading_overview\n        where status = 3\n          and book_id != 0\n          and is_deleted = 0\n        "
                // As with the other branches, prepare fails if the index named in "indexed by" is
                // missing or cannot be used.
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // The binding layout is the same as in the note branch: 14 placeholders, with
                    // bucket i bound to timeBound i and timeBound i+1.
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, timeBound0)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, timeBound1)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, timeBound1)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, timeBound2)
                    _argIndex = 5
                    _stmt.bindLong(_argIndex, timeBound2)
                    _argIndex = 6
                    _stmt.bindLong(_argIndex, timeBound3)
                    _argIndex = 7
                    _stmt.bindLong(_argIndex, timeBound3)
                    _argIndex = 8
                    _stmt.bindLong(_argIndex, timeBound4)
                    _argIndex = 9
                    _stmt.bindLong(_argIndex, timeBound4)
                    _argIndex = 10
                    _stmt.bindLong(_argIndex, timeBound5)
                    _argIndex = 11
                    _stmt.bindLong(_argIndex, timeBound5)
                    _argIndex = 12
                    _stmt.bindLong(_argIndex, timeBound6)
                    _argIndex = 13
                    _stmt.bindLong(_argIndex, timeBound6)
                    _argIndex = 14
                    _stmt.bindLong(_argIndex, timeBound7)
                    val _result: ReadingOverviewSummaryCounts
                    // The aggregate yields one row even when no read-time record matches.
                    if (_stmt.step()) {
                        val _tmpTotalCount_2: Long
                        // In this branch every column holds a number of seconds, even though the
                        // fields it fills are named as counts.
                        _tmpTotalCount_2 = _stmt.getLong(0)
                        val _tmpAvailableBucket0Count_2: Long
                        _tmpAvailableBucket0Count_2 = _stmt.getLong(1)
                        val _tmpAvailableBucket1Count_2: Long
                        _tmpAvailableBucket1Count_2 = _stmt.getLong(2)
                        val _tmpAvailableBucket2Count_2: Long
                        _tmpAvailableBucket2Count_2 = _stmt.getLong(3)
                        val _tmpAvailableBucket3Count_2: Long
                        _tmpAvailableBucket3Count_2 = _stmt.getLong(4)
                        val _tmpAvailableBucket4Count_2: Long
                        _tmpAvailableBucket4Count_2 = _stmt.getLong(5)
                        val _tmpAvailableBucket5Count_2: Long
                        _tmpAvailableBucket5Count_2 = _stmt.getLong(6)
                        val _tmpAvailableBucket6Count_2: Long
                        _tmpAvailableBucket6Count_2 = _stmt.getLong(7)
                        // The order is the same as in the other branches: total first, then
                        // buckets 0 to 6.
                        _result = ReadingOverviewSummaryCounts(_tmpTotalCount_2,
                                _tmpAvailableBucket0Count_2,
                                _tmpAvailableBucket1Count_2,
                                _tmpAvailableBucket2Count_2,
                                _tmpAvailableBucket3Count_2,
                                _tmpAvailableBucket4Count_2,
                                _tmpAvailableBucket5Count_2,
                                _tmpAvailableBucket6Count_2)
                    } else {
                        // This is reached only if step reports no row for the aggregate query.
                        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.lorrovik.`data`.repository.ReadingOverviewSummaryCounts>.")
                    }
                    // The statement is closed in finally before the seconds totals are returned.
                    return _result
                } finally {
                    // This close runs whether the branch returned or threw.
                    _stmt.close()
                }
            }
        }
    }
}
