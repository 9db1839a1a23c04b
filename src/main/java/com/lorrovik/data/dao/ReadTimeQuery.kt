/*
 * Runs one of sixteen fixed SQLite reads (cases 0 to 15) over a millisecond time window, chosen by
 * caseIndex, and any other caseIndex instead tests whether a ReadTimeRecord's startTime falls
 * inside that window. The queries cover read status changes, category content, check-ins, notes,
 * read time records and reviews. startMillis and endMillis are fixed at construction and bound
 * into each query, so one instance answers one question and can be invoked again. For the query
 * cases, invoke casts its argument to SQLiteConnection, prepares the statement, binds the window,
 * steps the rows into result objects and closes the statement in a finally block. Per-day cases
 * return ValueBox or TimeRange lists grouped by local calendar day, entity cases return fully
 * mapped rows, case 6 returns a single count, and case 14 is served by queryOverlappingReadTimes.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.data.repository.ReadingOverviewAccurateRecord
import com.lorrovik.data.repository.ReadingOverviewReadDoneEvent
import app.model2.NoteEntity
import app.model2.CheckInRecordEntity
import app.model2.ReadTimeRecordEntity
import app.model2.ReadStatusRecord
import app.stats.TimeRange
import app.stats.ValueBox

/**
 * Holds a selector and a window; as a Function1 it can be handed to any code that expects a
 * one-argument function. Its three fields are read-only vals, and each invocation prepares and
 * closes its own statement, so calls share no mutable state beyond the connection they are given.
 */
class ReadTimeQuery(
    @JvmField val caseIndex: Int,
    @JvmField val startMillis: Long,
    @JvmField val endMillis: Long,
) : Function1<Any, Any?> {
    /**
     * The declared types are Any in and Any? out, so the caller must know the case. Cases 0 to 15
     * need a SQLiteConnection and return a MutableList, except case 6, which returns a Long or
     * null. The fallback branch needs a ReadTimeRecord and returns a Boolean. Passing the wrong
     * argument type fails with ClassCastException at the cast.
     */
    override fun invoke(p1: Any): Any? {
        when (caseIndex) {
            0 -> {
                // 按天统计指定时间段内的阅读状态变更次数
                val _connection = p1 as SQLiteConnection
                // The day key divides changed_date by 1000 to turn milliseconds into unix seconds,
                // then formats them in the device's local time zone. Rows at 08:00 and 21:00 on
                // the same local day share one group, and a row at 00:30 the next day starts a new
                // one. Rows with book_id 0 are left out, while the window bounds themselves are
                // raw milliseconds with no time zone.
                val _stmtpendingQua: SQLiteStatement =
                    _connection.prepare("select count(*) as count, changed_date as `datetime` from book_read_status_record where is_deleted = 0 and book_id != 0 and changed_date >= ? and changed_date<=? group by strftime('%Y-%m-%d', datetime(changed_date/1000, 'unixepoch', 'localtime'))")
                // The finally block closes the prepared statement whether binding or stepping
                // returns normally or throws, so an error never leaves the statement open on the
                // connection.
                return try {
                    var _argIndex: Int = 1
                    // Placeholders are numbered from 1 in the order they appear in the SQL.
                    // startMillis goes to the >= bound and endMillis to the <= bound, so a row
                    // stamped exactly at either end is included.
                    _stmtpendingQua.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmtpendingQua.bindLong(_argIndex, endMillis)
                    val _result: MutableList<ValueBox> = mutableListOf()
                    // step returns false once the rows run out. A window with no matching rows
                    // therefore gives an empty list, not null.
                    while (_stmtpendingQua.step()) {
                        val _item: ValueBox =
                            ValueBox()
                        _stmtpendingQua.getLong(0)
                        // value holds one changed_date from the day's group. It tells which local
                        // day the entry stands for, not when that day begins.
                        _item.value = _stmtpendingQua.getLong(1)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmtpendingQua.close()
                }
            }

            // Returns every live read status record in the window, mapped column by column. Unlike
            // case 0, it applies no book_id filter, so rows with book_id 0 are included.
            1 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String =
                    "select * from book_read_status_record where is_deleted = 0 and changed_date >= ? and changed_date<=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                return try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, endMillis)
                    // Column positions are looked up by name once, before the loop, because select
                    // * gives no fixed column order. The lookup throws if the table lacks one of
                    // these columns, which happens before any row is read.
                    val _cursorIndexOfId: Int =
                        getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfBookId: Int =
                        getColumnIndexOrThrow(_stmt, "book_id")
                    val _cursorIndexOfReadStatusId: Int =
                        getColumnIndexOrThrow(
                            _stmt,
                            "read_status_id"
                        )
                    val _cursorIndexOfChangedDate: Int =
                        getColumnIndexOrThrow(_stmt, "changed_date")
                    val _cursorIndexOfCreatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate: Int =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted: Int =
                        getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<ReadStatusRecord> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: ReadStatusRecord =
                            ReadStatusRecord()
                        _item.id = _stmt.getLong(_cursorIndexOfId)
                        _item.bookId =
                            _stmt.getLong(_cursorIndexOfBookId)
                        // read_status_id and is_deleted are stored as integers but narrowed to Int
                        // with toInt, so a value outside the Int range would wrap.
                        _item.readStatusId =
                            _stmt.getLong(_cursorIndexOfReadStatusId).toInt()
                        _item.changedDate =
                            _stmt.getLong(_cursorIndexOfChangedDate)
                        _item.createdDate =
                            _stmt.getLong(_cursorIndexOfCreatedDate)
                        _item.updatedDate =
                            _stmt.getLong(_cursorIndexOfUpdatedDate)
                        _item.lastSyncDate =
                            _stmt.getLong(_cursorIndexOfLastSyncDate)
                        _item.isDeleted =
                            _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

            // Merges two sources of books that reached read status 3 inside the window. The first
            // source is status history rows whose book still exists and is not deleted, joined
            // through the inner join. The second is the book table's own current status and change
            // date. UNION drops whole-row duplicates: a history row (7, 1200) and a book row (7,
            // 1200) give one event, while a book date of 1300 would give two. The final order by
            // sorts the combined rows by time.
            2 -> {
                val _connection = p1 as SQLiteConnection
                val sql =
                    """
        select record.book_id as bookId,
               record.changed_date as changedDateMillis
        from book_read_status_record as record
        inner join book on record.book_id = book.id
        where record.is_deleted = 0
          and record.book_id != 0
          and record.read_status_id = 3
          and record.changed_date >= ?
          and record.changed_date <= ?
          and book.is_deleted = 0
        union
        select book.id as bookId,
               book.read_status_changed_date as changedDateMillis
        from book
        where book.id != 0
          and book.is_deleted = 0
          and book.read_status_id = 3
          and book.read_status_changed_date >= ?
          and book.read_status_changed_date <= ?
        order by changedDateMillis asc
        """
                // The four placeholders are two copies of the same window, one for each half of
                // the union. That is why startMillis and endMillis are each bound twice, in
                // positions 1/3 and 2/4.
                val statement = _connection.prepare(sql)
                return try {
                    statement.bindLong(1, startMillis)
                    statement.bindLong(2, endMillis)
                    statement.bindLong(3, startMillis)
                    statement.bindLong(4, endMillis)
                    val result: MutableList<ReadingOverviewReadDoneEvent> = mutableListOf()
                    while (statement.step()) {
                        // Columns are read by position in the select list: 0 is bookId and 1 is
                        // changedDateMillis. The constructor arguments must stay in that order if
                        // the SQL changes.
                        result.add(
                            ReadingOverviewReadDoneEvent(
                                statement.getLong(0),
                                statement.getLong(1),
                            )
                        )
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            // Groups live category_content rows by the local day of created_date. There is no book
            // join or book_id filter here, so content counts regardless of any book's state.
            3 -> {
                // 按天统计指定时间段内新增的分类内容数量
                val _connection = p1 as SQLiteConnection
                val _stmtpendingQua: SQLiteStatement =
                    _connection.prepare("select count(*) as count, created_date as `datetime` from category_content where is_deleted = 0 and created_date>=? and created_date<=? group by strftime('%Y-%m-%d', datetime(created_date/1000, 'unixepoch', 'localtime'))")
                return try {
                    var _argIndex: Int = 1
                    _stmtpendingQua.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmtpendingQua.bindLong(_argIndex, endMillis)
                    val _result: MutableList<ValueBox> = mutableListOf()
                    while (_stmtpendingQua.step()) {
                        val _item: ValueBox =
                            ValueBox()
                        _stmtpendingQua.getLong(0)
                        _item.value = _stmtpendingQua.getLong(1)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmtpendingQua.close()
                }
            }

            // Check-in rows come back in whatever order SQLite yields, because the SQL has no
            // order by. Callers that need chronological order must sort by checkinDate themselves.
            4 -> {
                // 查询指定时间段内的打卡记录
                val _connection = p1 as SQLiteConnection
                val _sql: String =
                    "select * from check_in_record where checkin_date>=? and checkin_date<=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                return try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, endMillis)
                    val _cursorIndexOfId: Int =
                        getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfBookId: Int =
                        getColumnIndexOrThrow(_stmt, "book_id")
                    val _cursorIndexOfAmount: Int =
                        getColumnIndexOrThrow(_stmt, "amount")
                    val _cursorIndexOfPosition: Int =
                        getColumnIndexOrThrow(_stmt, "position")
                    val _cursorIndexOfPositionUnit: Int =
                        getColumnIndexOrThrow(_stmt, "position_unit")
                    val _cursorIndexOfRemark: Int =
                        getColumnIndexOrThrow(_stmt, "remark")
                    val _cursorIndexOfCheckinDate: Int =
                        getColumnIndexOrThrow(_stmt, "checkin_date")
                    val _cursorIndexOfCreatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate: Int =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted: Int =
                        getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<CheckInRecordEntity> = mutableListOf()
                    while (_stmt.step()) {
                        // Each row gets a fresh entity whose fields are filled one by one from the
                        // looked-up column positions. amount and positionUnit are narrowed from
                        // Long with toInt.
                        val _item: CheckInRecordEntity = CheckInRecordEntity()
                        _item.id = _stmt.getLong(_cursorIndexOfId)
                        _item.bookId = _stmt.getLong(_cursorIndexOfBookId)
                        _item.amount = _stmt.getLong(_cursorIndexOfAmount).toInt()
                        _item.position = _stmt.getText(_cursorIndexOfPosition)
                        _item.positionUnit = _stmt.getLong(_cursorIndexOfPositionUnit).toInt()
                        _item.remark = _stmt.getText(_cursorIndexOfRemark)
                        _item.checkinDate = _stmt.getLong(_cursorIndexOfCheckinDate)
                        _item.createdDate =
                            _stmt.getLong(_cursorIndexOfCreatedDate)
                        _item.updatedDate =
                            _stmt.getLong(_cursorIndexOfUpdatedDate)
                        _item.lastSyncDate =
                            _stmt.getLong(_cursorIndexOfLastSyncDate)
                        _item.isDeleted =
                            _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

            // Gives per-day check-in counts over the same rows that case 4 returns as entities for
            // the same window. The day key uses checkin_date's local day.
            5 -> {
                // 按天统计指定时间段内的打卡次数
                val _connection = p1 as SQLiteConnection
                val _stmtpendingQua: SQLiteStatement =
                    _connection.prepare("select count(*) as count, checkin_date as `datetime` from check_in_record where is_deleted = 0 and checkin_date>=? and checkin_date<=? group by strftime('%Y-%m-%d', datetime(checkin_date/1000, 'unixepoch', 'localtime'))")
                return try {
                    var _argIndex: Int = 1
                    _stmtpendingQua.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmtpendingQua.bindLong(_argIndex, endMillis)
                    val _result: MutableList<ValueBox> = mutableListOf()
                    while (_stmtpendingQua.step()) {
                        val _item: ValueBox =
                            ValueBox()
                        _stmtpendingQua.getLong(0)
                        _item.value = _stmtpendingQua.getLong(1)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmtpendingQua.close()
                }
            }

            // The join keeps only notes whose book row exists and is not deleted, so notes under a
            // deleted book are not counted even if the note itself is live.
            6 -> {
                // 查询指定时间段内笔记数量（仅统计有效书籍下的有效笔记）
                val _connection = p1 as SQLiteConnection
                val sql = "select count(*) from note join book on note.book_id=book.id where book.is_deleted=0 and note.is_deleted=0 and note.created_date>=? and note.created_date<=?"
                val statement = _connection.prepare(sql)
                return try {
                    statement.bindLong(1, startMillis)
                    statement.bindLong(2, endMillis)
                    // Reads one row. If step finds no row, or column 0 holds SQL NULL, the result
                    // is null rather than 0; otherwise it is the count as a Long.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                } finally {
                    statement.close()
                }
            }

            // Uses the same join and filters as case 6, so for one window the list size matches
            // that case's count.
            7 -> {
                // 查询指定时间段内全量笔记实体（仅统计有效书籍下的有效笔记）
                val _connection = p1 as SQLiteConnection
                val sql = "select note.* from note join book on note.book_id=book.id where book.is_deleted=0 and note.is_deleted=0 and note.created_date>=? and note.created_date<=?"
                val statement = _connection.prepare(sql)
                return try {
                    statement.bindLong(1, startMillis)
                    statement.bindLong(2, endMillis)
                    // Because the select list is note.* only, names such as id, created_date and
                    // is_deleted resolve to the note's columns and never to the joined book's.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val bookIdIndex = getColumnIndexOrThrow(statement, "book_id")
                    val chapterIdIndex = getColumnIndexOrThrow(statement, "chapter_id")
                    val contentIndex = getColumnIndexOrThrow(statement, "content")
                    val ideaIndex = getColumnIndexOrThrow(statement, "idea")
                    val positionIndex = getColumnIndexOrThrow(statement, "position")
                    val positionUnitIndex = getColumnIndexOrThrow(statement, "position_unit")
                    val wereadRangeIndex = getColumnIndexOrThrow(statement, "weread_range")
                    val includeTimeIndex = getColumnIndexOrThrow(statement, "include_time")
                    val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
                    val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
                    val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
                    val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
                    val result: MutableList<NoteEntity> = mutableListOf()
                    while (statement.step()) {
                        result.add(
                            NoteEntity().apply {
                                id = statement.getLong(idIndex)
                                bookId = statement.getLong(bookIdIndex)
                                chapterId = statement.getLong(chapterIdIndex)
                                // The four text columns content, idea, position and weread_range
                                // are checked with isNull first, so SQL NULL becomes Kotlin null.
                                // The remaining columns are read as numbers directly.
                                content = if (statement.isNull(contentIndex)) null else statement.getText(contentIndex)
                                idea = if (statement.isNull(ideaIndex)) null else statement.getText(ideaIndex)
                                position = if (statement.isNull(positionIndex)) null else statement.getText(positionIndex)
                                positionUnit = statement.getLong(positionUnitIndex).toInt()
                                wereadRange = if (statement.isNull(wereadRangeIndex)) null else statement.getText(wereadRangeIndex)
                                includeTime = statement.getLong(includeTimeIndex).toInt()
                                createdDate = statement.getLong(createdDateIndex)
                                updatedDate = statement.getLong(updatedDateIndex)
                                lastSyncDate = statement.getLong(lastSyncDateIndex)
                                isDeleted = statement.getLong(isDeletedIndex).toInt()
                            }
                        )
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            // Same join and filters as cases 6 and 7, grouped by the note's local creation day.
            // For one window, the per-day counts therefore sum to case 6's total.
            8 -> {
                // 查询指定时间段内每天笔记数量统计
                val _connection = p1 as SQLiteConnection
                val _stmtpendingQua: SQLiteStatement =
                    _connection.prepare("select count(*) as count, note.created_date as `datetime` from note join book on note.book_id=book.id where book.is_deleted=0 and note.is_deleted=0 and note.created_date>=? and note.created_date<=? group by strftime('%Y-%m-%d', datetime(note.created_date/1000, 'unixepoch', 'localtime'))")
                return try {
                    var _argIndex: Int = 1
                    _stmtpendingQua.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmtpendingQua.bindLong(_argIndex, endMillis)
                    val _result: MutableList<ValueBox> = mutableListOf()
                    while (_stmtpendingQua.step()) {
                        val _item: ValueBox =
                            ValueBox()
                        _stmtpendingQua.getLong(0)
                        _item.value = _stmtpendingQua.getLong(1)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmtpendingQua.close()
                }
            }

            // Sums elapsed_seconds per local day for records that carry a fuzzy_read_date. Only
            // records with status 3 and a non-zero book_id count, and the day key and window both
            // use fuzzy_read_date rather than start_time.
            9 -> {
                // 按模糊日期统计每天的阅读时长
                val _connection = p1 as SQLiteConnection
                val _stmtpendingQua: SQLiteStatement =
                    _connection.prepare("select sum(elapsed_seconds) as totalReadTime, fuzzy_read_date as `datetime` from read_time_record where book_id!=0 and is_deleted=0 and status=3 and fuzzy_read_date!=0 and fuzzy_read_date>=? and fuzzy_read_date<=?  group by strftime('%Y-%m-%d', datetime(fuzzy_read_date/1000, 'unixepoch', 'localtime'))")
                return try {
                    var _argIndex: Int = 1
                    _stmtpendingQua.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmtpendingQua.bindLong(_argIndex, endMillis)
                    val _result: MutableList<TimeRange> = mutableListOf()
                    while (_stmtpendingQua.step()) {
                        val _item: TimeRange =
                            TimeRange()
                        // The TimeRange fields are filled by position: startTime gets the day's
                        // summed elapsed_seconds, and endTime gets a fuzzy_read_date from that
                        // day. Readers of this list must take the fields in that sense. For
                        // example, two records of 600 and 900 seconds on one day give startTime
                        // 1500.
                        _item.startTime =
                            _stmtpendingQua.getLong(0)
                        _item.endTime = _stmtpendingQua.getLong(1)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmtpendingQua.close()
                }
            }

            // Counts status 3 records with fuzzy_read_date equal to 0, grouped by the local day of
            // start_time. Case 11 counts the complementary records, those with a non-zero
            // fuzzy_read_date, so each qualifying record falls in exactly one of the two.
            10 -> {
                // 按开始时间统计每天的阅读记录数量（不含模糊日期记录）
                val _connection = p1 as SQLiteConnection
                val _stmtpendingQua: SQLiteStatement =
                    _connection.prepare("select count(*) as count, start_time as `datetime` from read_time_record where book_id!=0 and is_deleted=0 and status=3 and fuzzy_read_date=0 and start_time>=? and start_time<=? group by strftime('%Y-%m-%d', datetime(start_time/1000, 'unixepoch', 'localtime'))")
                return try {
                    var _argIndex: Int = 1
                    _stmtpendingQua.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmtpendingQua.bindLong(_argIndex, endMillis)
                    val _result: MutableList<ValueBox> = mutableListOf()
                    while (_stmtpendingQua.step()) {
                        val _item: ValueBox =
                            ValueBox()
                        _stmtpendingQua.getLong(0)
                        _item.value = _stmtpendingQua.getLong(1)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmtpendingQua.close()
                }
            }

            // Counts per local day by fuzzy_read_date over the same rows whose elapsed_seconds
            // case 9 sums, so the two lists share the same day groups for one window.
            11 -> {
                // 按模糊日期统计每天的阅读记录数量
                val _connection = p1 as SQLiteConnection
                val _stmtpendingQua: SQLiteStatement =
                    _connection.prepare("select count(*) as count, fuzzy_read_date as `datetime` from read_time_record where book_id!=0 and is_deleted=0 and status=3 and fuzzy_read_date!=0 and fuzzy_read_date>=? and fuzzy_read_date<=? group by strftime('%Y-%m-%d', datetime(fuzzy_read_date/1000, 'unixepoch', 'localtime'))")
                return try {
                    var _argIndex: Int = 1
                    _stmtpendingQua.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmtpendingQua.bindLong(_argIndex, endMillis)
                    val _result: MutableList<ValueBox> = mutableListOf()
                    while (_stmtpendingQua.step()) {
                        val _item: ValueBox =
                            ValueBox()
                        _stmtpendingQua.getLong(0)
                        _item.value = _stmtpendingQua.getLong(1)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmtpendingQua.close()
                }
            }

            // Selects only status 3 records without a fuzzy date, returning three numeric columns
            // instead of full entities.
            12 -> {
                val _connection = p1 as SQLiteConnection
                val sql =
                    """
        select start_time as startTimeMillis,
               end_time as endTimeMillis,
               elapsed_seconds as elapsedSeconds
        from read_time_record
        where book_id != 0
          and is_deleted = 0
          and status = 3
          and fuzzy_read_date = 0
          and start_time < ?
          and end_time >= ?
        """
                val statement = _connection.prepare(sql)
                return try {
                    // The first placeholder (start_time < ?) takes startMillis and the second
                    // (end_time >= ?) takes endMillis. With a window of 1000 to 5000, a record
                    // from 500 to 6000 is returned. A record from 1000 to 6000 is not, because its
                    // start is not strictly before 1000, and a record from 500 to 4000 is not,
                    // because it ends before 5000.
                    statement.bindLong(1, startMillis)
                    statement.bindLong(2, endMillis)
                    val result: MutableList<ReadingOverviewAccurateRecord> = mutableListOf()
                    while (statement.step()) {
                        result.add(
                            ReadingOverviewAccurateRecord(
                                statement.getLong(0),
                                statement.getLong(1),
                                statement.getLong(2),
                            )
                        )
                    }
                    result
                } finally {
                    statement.close()
                }
            }

            // Returns full entities for the fuzzy-dated records that cases 9 and 11 aggregate,
            // sorted by fuzzy_read_date ascending so they come out in day order.
            13 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String =
                    "select * from read_time_record where book_id!=0 and is_deleted=0 and status=3 and fuzzy_read_date!=0 and fuzzy_read_date>=? and fuzzy_read_date<=? order by fuzzy_read_date asc"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                return try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, endMillis)
                    val _result: MutableList<ReadTimeRecordEntity> =
                        mutableListOf()
                    val _cursorIndexOfId: Int =
                        getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfBookId: Int =
                        getColumnIndexOrThrow(_stmt, "book_id")
                    val _cursorIndexOfStartTime: Int =
                        getColumnIndexOrThrow(_stmt, "start_time")
                    val _cursorIndexOfEndTime: Int =
                        getColumnIndexOrThrow(_stmt, "end_time")
                    val _cursorIndexOfInterruptTime: Int =
                        getColumnIndexOrThrow(_stmt, "interrupt_time")
                    val _cursorIndexOfElapsedSeconds: Int =
                        getColumnIndexOrThrow(_stmt, "elapsed_seconds")
                    val _cursorIndexOfCountdownSeconds: Int =
                        getColumnIndexOrThrow(_stmt, "countdown_seconds")
                    val _cursorIndexOfPausedDurationMillis: Int =
                        getColumnIndexOrThrow(
                            _stmt,
                            "paused_duration_millis"
                        )
                    val _cursorIndexOfPaused: Int =
                        getColumnIndexOrThrow(_stmt, "paused")
                    val _cursorIndexOfPosition: Int =
                        getColumnIndexOrThrow(_stmt, "position")
                    val _cursorIndexOfRecordedPositionUnit: Int =
                        getColumnIndexOrThrow(
                            _stmt,
                            "recorded_position_unit"
                        )
                    val _cursorIndexOfStatus: Int =
                        getColumnIndexOrThrow(_stmt, "status")
                    val _cursorIndexOfFuzzyReadDate: Int =
                        getColumnIndexOrThrow(_stmt, "fuzzy_read_date")
                    val _cursorIndexOfWereadReadDate: Int =
                        getColumnIndexOrThrow(
                            _stmt,
                            "weread_read_date"
                        )
                    val _cursorIndexOfInsight: Int =
                        getColumnIndexOrThrow(_stmt, "insight")
                    val _cursorIndexOfCreatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "created_date")
                    val _cursorIndexOfUpdatedDate: Int =
                        getColumnIndexOrThrow(_stmt, "updated_date")
                    val _cursorIndexOfLastSyncDate: Int =
                        getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _cursorIndexOfIsDeleted: Int =
                        getColumnIndexOrThrow(_stmt, "is_deleted")
                    while (_stmt.step()) {
                        val _item: ReadTimeRecordEntity =
                            ReadTimeRecordEntity()
                        _item.id = _stmt.getLong(_cursorIndexOfId)
                        _item.bookId = _stmt.getLong(_cursorIndexOfBookId)
                        _item.startTime =
                            _stmt.getLong(_cursorIndexOfStartTime)
                        _item.endTime =
                            _stmt.getLong(_cursorIndexOfEndTime)
                        _item.interruptTime =
                            _stmt.getLong(_cursorIndexOfInterruptTime)
                        _item.elapsedSeconds =
                            _stmt.getLong(_cursorIndexOfElapsedSeconds)
                        _item.countdownSeconds =
                            _stmt.getLong(_cursorIndexOfCountdownSeconds)
                        _item.pausedDurationMillis =
                            _stmt.getLong(_cursorIndexOfPausedDurationMillis)
                        _item.paused =
                            _stmt.getLong(_cursorIndexOfPaused).toInt()
                        // position is read as a Double. recordedPositionUnit is the only numeric
                        // column here that is checked for SQL NULL first, so it can stay null on
                        // the entity.
                        _item.position =
                            _stmt.getDouble(_cursorIndexOfPosition)
                        _item.recordedPositionUnit =
                            if (_stmt.isNull(_cursorIndexOfRecordedPositionUnit)) {
                                null
                            } else {
                                _stmt.getLong(
                                    _cursorIndexOfRecordedPositionUnit
                                ).toInt()
                            }
                        _item.status =
                            _stmt.getLong(_cursorIndexOfStatus).toInt()
                        _item.fuzzyReadDate =
                            _stmt.getLong(_cursorIndexOfFuzzyReadDate)
                        _item.wereadReadDate =
                            _stmt.getLong(_cursorIndexOfWereadReadDate)
                        _item.insight =
                            _stmt.getText(_cursorIndexOfInsight)
                        _item.createdDate =
                            _stmt.getLong(_cursorIndexOfCreatedDate)
                        _item.updatedDate =
                            _stmt.getLong(_cursorIndexOfUpdatedDate)
                        _item.lastSyncDate =
                            _stmt.getLong(_cursorIndexOfLastSyncDate)
                        _item.isDeleted =
                            _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }

            // The query for this case lives in queryOverlappingReadTimes, which binds the same
            // window fields.
            14 -> {
                return queryOverlappingReadTimes(p1)
            }

            // Groups live review rows by the local day of created_date, in the same shape as cases
            // 3 and 15. There is no book filter, so reviews count regardless of any book's state.
            15 -> {
                // 按天统计指定时间段内新增的书评数量
                val _connection = p1 as SQLiteConnection
                val _stmtpendingQua: SQLiteStatement =
                    _connection.prepare("select count(*) as count, created_date as `datetime` from review where is_deleted = 0 and created_date>=? and created_date<=? group by strftime('%Y-%m-%d', datetime(created_date/1000, 'unixepoch', 'localtime'))")
                return try {
                    var _argIndex: Int = 1
                    _stmtpendingQua.bindLong(_argIndex, startMillis)
                    _argIndex = 2
                    _stmtpendingQua.bindLong(_argIndex, endMillis)
                    val _result: MutableList<ValueBox> = mutableListOf()
                    while (_stmtpendingQua.step()) {
                        val _item: ValueBox =
                            ValueBox()
                        _stmtpendingQua.getLong(0)
                        _item.value = _stmtpendingQua.getLong(1)
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmtpendingQua.close()
                }
            }

            else -> {
                // Any caseIndex outside 0 to 15 lands here. The range check is closed on both
                // ends: with a window of 1000 to 2000, a startTime of 2000 gives true and 2001
                // gives false. No connection is involved in this branch.
                return run {
                    (p1 as ReadTimeRecord).startTime in startMillis..endMillis
                }
            }
        }
    }

    /**
     * Returns full read time entities for status 3 records without a fuzzy date whose span covers
     * the window. It is used only by case 14.
     */
    private fun queryOverlappingReadTimes(p1: Any): MutableList<ReadTimeRecordEntity> {
        val _connection = p1 as SQLiteConnection
        // start_time <= startMillis and end_time >= endMillis select records running from at or
        // before the window start to at or after its end. With a window of 1000 to 5000, a record
        // from 1000 to 5000 qualifies, unlike in case 12, where the start bound is strict. The
        // list is sorted by start_time ascending.
        val _sql: String =
            "select * from read_time_record where book_id!=0 and is_deleted=0 and status=3 and fuzzy_read_date=0 and start_time<=? and end_time>=? order by start_time asc"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        return try {
            var _argIndex: Int = 1
            _stmt.bindLong(_argIndex, startMillis)
            _argIndex = 2
            _stmt.bindLong(_argIndex, endMillis)
            val _result: MutableList<ReadTimeRecordEntity> =
                mutableListOf()
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _cursorIndexOfBookId: Int =
                getColumnIndexOrThrow(_stmt, "book_id")
            val _cursorIndexOfStartTime: Int =
                getColumnIndexOrThrow(_stmt, "start_time")
            val _cursorIndexOfEndTime: Int =
                getColumnIndexOrThrow(_stmt, "end_time")
            val _cursorIndexOfInterruptTime: Int =
                getColumnIndexOrThrow(_stmt, "interrupt_time")
            val _cursorIndexOfElapsedSeconds: Int =
                getColumnIndexOrThrow(_stmt, "elapsed_seconds")
            val _cursorIndexOfCountdownSeconds: Int =
                getColumnIndexOrThrow(_stmt, "countdown_seconds")
            val _cursorIndexOfPausedDurationMillis: Int =
                getColumnIndexOrThrow(_stmt, "paused_duration_millis")
            val _cursorIndexOfPaused: Int =
                getColumnIndexOrThrow(_stmt, "paused")
            val _cursorIndexOfPosition: Int =
                getColumnIndexOrThrow(_stmt, "position")
            val _cursorIndexOfRecordedPositionUnit: Int =
                getColumnIndexOrThrow(_stmt, "recorded_position_unit")
            val _cursorIndexOfStatus: Int =
                getColumnIndexOrThrow(_stmt, "status")
            val _cursorIndexOfFuzzyReadDate: Int =
                getColumnIndexOrThrow(_stmt, "fuzzy_read_date")
            val _cursorIndexOfWereadReadDate: Int =
                getColumnIndexOrThrow(_stmt, "weread_read_date")
            val _cursorIndexOfInsight: Int =
                getColumnIndexOrThrow(_stmt, "insight")
            val _cursorIndexOfCreatedDate: Int =
                getColumnIndexOrThrow(_stmt, "created_date")
            val _cursorIndexOfUpdatedDate: Int =
                getColumnIndexOrThrow(_stmt, "updated_date")
            val _cursorIndexOfLastSyncDate: Int =
                getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _cursorIndexOfIsDeleted: Int =
                getColumnIndexOrThrow(_stmt, "is_deleted")
            // Each row becomes a new ReadTimeRecordEntity filled from the positions looked up
            // above. The mapping matches case 13 field for field, so a change to one should be
            // mirrored in the other.
            while (_stmt.step()) {
                val _item: ReadTimeRecordEntity = ReadTimeRecordEntity()
                _item.id = _stmt.getLong(_cursorIndexOfId)
                _item.bookId = _stmt.getLong(_cursorIndexOfBookId)
                _item.startTime =
                    _stmt.getLong(_cursorIndexOfStartTime)
                _item.endTime = _stmt.getLong(_cursorIndexOfEndTime)
                _item.interruptTime =
                    _stmt.getLong(_cursorIndexOfInterruptTime)
                _item.elapsedSeconds =
                    _stmt.getLong(_cursorIndexOfElapsedSeconds)
                _item.countdownSeconds =
                    _stmt.getLong(_cursorIndexOfCountdownSeconds)
                _item.pausedDurationMillis =
                    _stmt.getLong(_cursorIndexOfPausedDurationMillis)
                _item.paused =
                    _stmt.getLong(_cursorIndexOfPaused).toInt()
                _item.position =
                    _stmt.getDouble(_cursorIndexOfPosition)
                _item.recordedPositionUnit =
                    if (_stmt.isNull(_cursorIndexOfRecordedPositionUnit)) {
                        null
                    } else {
                        _stmt.getLong(
                            _cursorIndexOfRecordedPositionUnit
                        ).toInt()
                    }
                _item.status =
                    _stmt.getLong(_cursorIndexOfStatus).toInt()
                _item.fuzzyReadDate =
                    _stmt.getLong(_cursorIndexOfFuzzyReadDate)
                _item.wereadReadDate =
                    _stmt.getLong(_cursorIndexOfWereadReadDate)
                _item.insight =
                    _stmt.getText(_cursorIndexOfInsight)
                _item.createdDate =
                    _stmt.getLong(_cursorIndexOfCreatedDate)
                _item.updatedDate =
                    _stmt.getLong(_cursorIndexOfUpdatedDate)
                _item.lastSyncDate =
                    _stmt.getLong(_cursorIndexOfLastSyncDate)
                _item.isDeleted =
                    _stmt.getLong(_cursorIndexOfIsDeleted).toInt()
                _result.add(_item)
            }
            _result
        } finally {
            _stmt.close()
        }
    }
}
