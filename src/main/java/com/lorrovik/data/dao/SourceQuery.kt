/*
 * Runs one of thirty fixed SQL statements against a SQLite connection and turns the outcome into
 * entities, lists, counts or a changed-row total, chosen by an integer selector held in the
 * object. Each instance holds two values set at construction: a selector that picks the branch and
 * a long that every branch binds as a statement parameter. A caller creates the object, then
 * invokes it with the connection as its single argument, and receives the result typed as Any?, so
 * it must cast to the shape the chosen branch produces. Each branch prepares its statement, binds
 * parameters, reads or steps rows, and closes the statement in a finally block before returning.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.BookInfo2
import app.model2.SourceEntity
import app.model2.WidgetConfigEntity
import app.model2.ReadTimeRecordEntity
import app.model2.ReminderEventEntity
import app.model2.SettingEntity
import app.model2.TagEntity
import app.model2.TagNoteEntity

/**
 * Function object whose invoke runs a single query chosen at construction. The two constructor
 * values never change, so one instance always runs the same statement with the same bound id.
 * Calling invoke twice prepares and closes a fresh statement each time and shares no state between
 * calls.
 */
class SourceQuery(
    @JvmField val firstArg: Long,
    @JvmField val arity: Int
) : Function1<Any?, Any?> {
    /**
     * Casts its argument to a SQLiteConnection, then runs the chosen branch and returns that
     * branch's value boxed as Any?. Single-row lookups return an entity or null, list queries
     * return a MutableList that is empty when nothing matches, counts return an Int, the delete
     * branches return a changed-row count, and branch 2 returns Unit. Any exception from
     * preparing, binding, column lookup or stepping propagates to the caller.
     */
    override fun invoke(p1: Any?): Any? {
        // arity picks the query; firstArg is bound to its first id parameter
        when (arity) {
            // Finds the most recent read_time_record for the bound book id, limited to rows that
            // are not deleted, have status 3 and have fuzzy_read_date equal to 0. Returns a
            // ReadTimeRecordEntity, or null when no row passes every filter.
            0 -> {
                // The cast happens before anything is prepared, so a null or non-connection
                // argument throws here and leaves no statement open. The same pattern opens every
                // branch.
                val _connection = p1 as SQLiteConnection
                // Ordering by start_time descending and then taking limit 0,1 (offset 0, one row)
                // keeps only the row with the largest start_time. For example, rows starting at
                // 1000, 3000 and 2000 give the 3000 row. Ties on start_time have no defined order,
                // so which tied row comes back is up to SQLite.
                val _sql: String = "select *from read_time_record where is_deleted=0 and status=3 and book_id=? and fuzzy_read_date=0 order by start_time desc limit 0,1"
                // Prepare sits outside the try, so if it throws there is no statement to close.
                // Once it succeeds, the finally block below releases the statement on every exit
                // path, including a return from inside the try.
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    // SQLite bind positions are 1-based, so the first placeholder is index 1.
                    // Column reads use 0-based indexes, so the two numbering schemes must not be
                    // mixed when editing.
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    // Column positions are resolved by name once, before stepping, and then reused
                    // for each read. getColumnIndexOrThrow throws if a named column is missing
                    // from the result set. Because of this, a schema change that renames one of
                    // these columns fails here rather than silently reading the wrong data.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfStartTime: Int = getColumnIndexOrThrow(_stmt, "start_time")
                    val _columnIndexOfEndTime: Int = getColumnIndexOrThrow(_stmt, "end_time")
                    val _columnIndexOfInterruptTime: Int = getColumnIndexOrThrow(_stmt, "interrupt_time")
                    val _columnIndexOfElapsedSeconds: Int = getColumnIndexOrThrow(_stmt, "elapsed_seconds")
                    val _columnIndexOfCountdownSeconds: Int = getColumnIndexOrThrow(_stmt, "countdown_seconds")
                    val _columnIndexOfPausedDurationMillis: Int = getColumnIndexOrThrow(_stmt, "paused_duration_millis")
                    val _columnIndexOfPaused: Int = getColumnIndexOrThrow(_stmt, "paused")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfRecordedPositionUnit: Int = getColumnIndexOrThrow(_stmt, "recorded_position_unit")
                    val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
                    val _columnIndexOfFuzzyReadDate: Int = getColumnIndexOrThrow(_stmt, "fuzzy_read_date")
                    val _columnIndexOfWereadReadDate: Int = getColumnIndexOrThrow(_stmt, "weread_read_date")
                    val _columnIndexOfInsight: Int = getColumnIndexOrThrow(_stmt, "insight")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Declared nullable because the query may match no row. Only the first row is
                    // ever read, which fits the limit of one in the SQL.
                    val _result: ReadTimeRecordEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpStartTime: Long
                        _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                        val _tmpEndTime: Long
                        _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                        val _tmpInterruptTime: Long
                        _tmpInterruptTime = _stmt.getLong(_columnIndexOfInterruptTime)
                        val _tmpElapsedSeconds: Long
                        _tmpElapsedSeconds = _stmt.getLong(_columnIndexOfElapsedSeconds)
                        val _tmpCountdownSeconds: Long
                        _tmpCountdownSeconds = _stmt.getLong(_columnIndexOfCountdownSeconds)
                        val _tmpPausedDurationMillis: Long
                        _tmpPausedDurationMillis = _stmt.getLong(_columnIndexOfPausedDurationMillis)
                        val _tmpPaused: Int
                        // Integer-affinity columns are read as Long and narrowed with toInt, which
                        // keeps only the low 32 bits. For example, a stored 1 stays 1, but a
                        // stored 4294967297 would become 1. The same narrowing applies to status,
                        // is_deleted and every other Int field in this class.
                        _tmpPaused = _stmt.getLong(_columnIndexOfPaused).toInt()
                        val _tmpPosition: Double
                        // position is read as a Double, so fractional positions survive the read.
                        // A value stored as an integer, such as 42, is returned as 42.0 under
                        // SQLite's numeric conversion.
                        _tmpPosition = _stmt.getDouble(_columnIndexOfPosition)
                        val _tmpRecordedPositionUnit: Int?
                        if (_stmt.isNull(_columnIndexOfRecordedPositionUnit)) {
                            _tmpRecordedPositionUnit = null
                        } else {
                            _tmpRecordedPositionUnit = _stmt.getLong(_columnIndexOfRecordedPositionUnit).toInt()
                        }
                        val _tmpStatus: Int
                        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                        val _tmpFuzzyReadDate: Long
                        _tmpFuzzyReadDate = _stmt.getLong(_columnIndexOfFuzzyReadDate)
                        val _tmpWereadReadDate: Long
                        _tmpWereadReadDate = _stmt.getLong(_columnIndexOfWereadReadDate)
                        val _tmpInsight: String
                        // insight is read without an isNull check and stored in a non-null String
                        // variable. Every other column here is numeric, so this is the one text
                        // read in this branch.
                        _tmpInsight = _stmt.getText(_columnIndexOfInsight)
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // The entity is built with its no-argument constructor and then every
                        // property is overwritten from the row. Fields added to the entity but not
                        // listed here keep the values the constructor gave them.
                        _result = ReadTimeRecordEntity().apply {
                            id = _tmpId
                            bookId = _tmpBookId
                            startTime = _tmpStartTime
                            endTime = _tmpEndTime
                            interruptTime = _tmpInterruptTime
                            elapsedSeconds = _tmpElapsedSeconds
                            countdownSeconds = _tmpCountdownSeconds
                            pausedDurationMillis = _tmpPausedDurationMillis
                            paused = _tmpPaused
                            position = _tmpPosition
                            recordedPositionUnit = _tmpRecordedPositionUnit
                            status = _tmpStatus
                            fuzzyReadDate = _tmpFuzzyReadDate
                            wereadReadDate = _tmpWereadReadDate
                            insight = _tmpInsight
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                    } else {
                        _result = null
                    }
                    // Returning from inside the try still runs the finally block, so the statement
                    // is closed before the value reaches the caller.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts live read_time_record rows for the bound book whose weread_read_date is 0.
            // Unlike branch 0, this count ignores status and fuzzy_read_date.
            1 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select count(*) from read_time_record where is_deleted =0 and weread_read_date=0 and book_id=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _result: Int
                    // count(*) without GROUP BY produces one row, so step normally succeeds. The
                    // else branch's 0 covers a step that yields no row.
                    if (_stmt.step()) {
                        val _tmp: Int
                        // The count is read from result column 0 and narrowed to Int. Counts above
                        // 2147483647 would wrap, though a row count of that size is far beyond
                        // typical table sizes.
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Physically deletes every read_time_record row for the bound book, whether or not it
            // is flagged deleted, rather than setting is_deleted. Unlike the other delete
            // branches, it does not report how many rows were removed.
            2 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "delete from read_time_record where book_id=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    // A delete produces no result rows, so a single step runs the statement to
                    // completion. Its boolean return is ignored.
                    _stmt.step()
                    // Returns Unit explicitly, since the function's declared type is Any? and this
                    // branch has no data to hand back.
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            // Lists the reminder_event rows attached to the bound read plan id, skipping rows
            // flagged deleted, and returns them as a list of ReminderEventEntity.
            3 -> {
                val _connection = p1 as SQLiteConnection
                // Ascending reminder_date_time puts the earliest reminder first in the list. For
                // example, reminders at 500, 100 and 300 come back as 100, 300, 500.
                val _sql: String = "select * from reminder_event where read_plan_id=? and is_deleted=0 order by reminder_date_time asc"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "event_id")
                    val _columnIndexOfReadPlanId: Int = getColumnIndexOrThrow(_stmt, "read_plan_id")
                    val _columnIndexOfDayReadNumber: Int = getColumnIndexOrThrow(_stmt, "day_read_number")
                    val _columnIndexOfReminderDateTime: Int = getColumnIndexOrThrow(_stmt, "reminder_date_time")
                    val _columnIndexOfIsDone: Int = getColumnIndexOrThrow(_stmt, "is_done")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Starts empty, so a plan with no live reminders yields an empty list rather
                    // than null.
                    val _result: MutableList<ReminderEventEntity> = mutableListOf()
                    // Each successful step advances to the next row. The loop ends when step
                    // returns false after the last row, and a new entity is built for every row.
                    while (_stmt.step()) {
                        val _item: ReminderEventEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpEventId: Long
                        _tmpEventId = _stmt.getLong(_columnIndexOfEventId)
                        val _tmpReadPlanId: Long
                        _tmpReadPlanId = _stmt.getLong(_columnIndexOfReadPlanId)
                        val _tmpDayReadNumber: Double
                        // day_read_number is the only floating-point column in this entity and is
                        // read with getDouble.
                        _tmpDayReadNumber = _stmt.getDouble(_columnIndexOfDayReadNumber)
                        val _tmpReminderDateTime: Long
                        _tmpReminderDateTime = _stmt.getLong(_columnIndexOfReminderDateTime)
                        val _tmpIsDone: Int
                        _tmpIsDone = _stmt.getLong(_columnIndexOfIsDone).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = ReminderEventEntity().apply {
                            id = _tmpId
                            eventId = _tmpEventId
                            readPlanId = _tmpReadPlanId
                            dayReadNumber = _tmpDayReadNumber
                            reminderDateTime = _tmpReminderDateTime
                            isDone = _tmpIsDone
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists review rows for the bound book that are not flagged deleted, with each row
            // mapped into a BookInfo2 item. The list is empty when the book has no live reviews.
            4 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select * from review where book_id=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Rows are appended in whatever order SQLite returns them, because this SQL
                    // has no ORDER BY.
                    val _result: MutableList<BookInfo2> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: BookInfo2
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpAuthor: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpAuthor = null
                        } else {
                            _tmpAuthor = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpCreateTime: Long
                        _tmpCreateTime = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdateTime: Long
                        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = BookInfo2(0).apply {
                            id = _tmpId
                            bookId = _tmpBookId
                            title = _tmpTitle
                            author = _tmpAuthor
                            createTime = _tmpCreateTime
                            updateTime = _tmpUpdateTime
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts the rows selected by the same filter as branch 4. Read at the same moment,
            // the count equals the size of the list that branch returns for the same book id.
            5 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select count(*) from review where book_id=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Runs the identical statement and mapping as branch 4, so both selectors return equal
            // lists for the same book id and database state.
            6 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select * from review where book_id=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<BookInfo2> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: BookInfo2
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpBookId: Long
                        _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                        val _tmpTitle: String?
                        if (_stmt.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null
                        } else {
                            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        }
                        val _tmpAuthor: String?
                        if (_stmt.isNull(_columnIndexOfContent)) {
                            _tmpAuthor = null
                        } else {
                            _tmpAuthor = _stmt.getText(_columnIndexOfContent)
                        }
                        val _tmpCreateTime: Long
                        _tmpCreateTime = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdateTime: Long
                        _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = BookInfo2(0).apply {
                            id = _tmpId
                            bookId = _tmpBookId
                            title = _tmpTitle
                            author = _tmpAuthor
                            createTime = _tmpCreateTime
                            updateTime = _tmpUpdateTime
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Looks up the setting row keyed by the fixed text "note" for the user whose id is
            // firstArg, ignoring rows flagged deleted. Returns a SettingEntity, or null when no
            // such row exists.
            7 -> {
                val _connection = p1 as SQLiteConnection
                // key is wrapped in backticks so the column name is taken as an identifier. There
                // are two placeholders: the key first, then user_id.
                val _sql: String = "select *from setting where `key`=? and is_deleted = 0 and user_id=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // The key value is a fixed literal bound at position 1, so this branch can
                    // only ever return the "note" setting.
                    _stmt.bindText(_argIndex, "note")
                    _argIndex = 2
                    // firstArg goes into position 2, which fills the user_id placeholder in this
                    // branch instead of an entity id.
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
                    val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Only the first returned row is read. If several rows share the same key and
                    // user, which one comes first is not defined, because there is no ORDER BY.
                    val _result: SettingEntity?
                    if (_stmt.step()) {
                        val _item: SettingEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpKey: String?
                        if (_stmt.isNull(_columnIndexOfKey)) {
                            _tmpKey = null
                        } else {
                            _tmpKey = _stmt.getText(_columnIndexOfKey)
                        }
                        val _tmpValue: String?
                        if (_stmt.isNull(_columnIndexOfValue)) {
                            _tmpValue = null
                        } else {
                            _tmpValue = _stmt.getText(_columnIndexOfValue)
                        }
                        val _tmpUserId: Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = SettingEntity().apply {
                            id = _tmpId
                            key = _tmpKey
                            value = _tmpValue
                            userId = _tmpUserId
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result = _item
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Hard-deletes the source row whose id is firstArg, except the source with id 1. It
            // returns the number of rows the delete removed.
            8 -> {
                val _connection = p1 as SQLiteConnection
                // The second placeholder is bound to the constant 1 below, so the id!=1 condition
                // protects that row. For example, firstArg 7 deletes source 7 and returns 1.
                // firstArg 1 matches id=1 but fails id!=1, so nothing is deleted and 0 is
                // returned.
                val _sql: String = "delete from source where id=? and id!=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    _argIndex = 2
                    // The constant 1 fills the id!= placeholder. bindLong takes a Long, and the
                    // Int literal is widened to one.
                    _stmt.bindLong(_argIndex, 1)
                    _stmt.step()
                    val _result: Int
                    // getTotalChangedRows reads the connection's changed-row total for the most
                    // recent statement. It must run right after this step, because any other write
                    // on the same connection in between would change the figure.
                    _result = getTotalChangedRows(_connection)
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts books attached to the source given by firstArg that are not flagged deleted.
            // For example, it can show how many live books still reference a source before branch
            // 8 removes it.
            9 -> {
                val _connection = p1 as SQLiteConnection
                // The is_deleted column is written as book.is_deleted. With a single table in the
                // FROM clause this does the same as the plain column name.
                val _sql: String = "select count(*) from book where source_id=? and book.is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Fetches one live source row by id and maps it to a SourceEntity. Returns null when
            // the id is missing or the row is flagged deleted.
            10 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select * from source where id=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfSourceOrder: Int = getColumnIndexOrThrow(_stmt, "source_order")
                    val _columnIndexOfBookshelfOrder: Int = getColumnIndexOrThrow(_stmt, "bookshelf_order")
                    val _columnIndexOfIsHide: Int = getColumnIndexOrThrow(_stmt, "is_hide")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: SourceEntity?
                    if (_stmt.step()) {
                        val _item: SourceEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpName: String
                        // name is read without an isNull check into a non-null String variable.
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpSourceOrder: Int
                        _tmpSourceOrder = _stmt.getLong(_columnIndexOfSourceOrder).toInt()
                        val _tmpBookshelfOrder: Int
                        _tmpBookshelfOrder = _stmt.getLong(_columnIndexOfBookshelfOrder).toInt()
                        val _tmpIsHide: Long
                        // is_hide stays a Long and is not narrowed, unlike the Int flags in this
                        // class, matching the type of the isHide property it is assigned to.
                        _tmpIsHide = _stmt.getLong(_columnIndexOfIsHide)
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = SourceEntity().apply {
                            id = _tmpId
                            name = _tmpName
                            sourceOrder = _tmpSourceOrder
                            bookshelfOrder = _tmpBookshelfOrder
                            isHide = _tmpIsHide
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result = _item
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists the live tags attached to the bound book through the tag_book link table. A
            // link counts only when both the link row and the tag row have is_deleted 0.
            11 -> {
                val _connection = p1 as SQLiteConnection
                // The inner join drops any tag_book row whose tag_id has no matching tag.
                // Selecting tag.* returns only the tag table's columns, so the id and is_deleted
                // lookups below refer to the tag and not to the link row.
                val _sql: String =
                    "select tag.* from tag_book inner join tag on tag_book.tag_id = tag.id where `tag_book`.book_id=? and `tag_book`.is_deleted=0 and `tag`.is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _columnIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // A book linked to the same tag through two live tag_book rows would list that
                    // tag twice, since this SQL has no DISTINCT.
                    val _result: MutableList<TagEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: TagEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpColor: Int
                        // color, tag_order and type are narrowed to Int with toInt, which keeps
                        // only the low 32 bits of the stored value.
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpTagOrder: Int
                        _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = TagEntity().apply {
                            id = _tmpId
                            userId = _tmpUserId
                            name = _tmpName
                            color = _tmpColor
                            tagOrder = _tmpTagOrder
                            type = _tmpType
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Returns the ids of tags linked to the bound book through live tag_book rows, sorted
            // ascending. For example, links to tags 9, 2 and 5 return [2, 5, 9]. The tag table
            // itself is not consulted, so ids of deleted tags can appear.
            12 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select tag_id from tag_book where book_id=? and is_deleted=0 order by tag_id"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _result: MutableList<Long> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: Long
                        // The query selects a single column, so the id is read from position 0
                        // with no name lookup.
                        _item = _stmt.getLong(0)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Hard-deletes every tag_book link for the bound book, including rows already flagged
            // deleted. Returns the number of rows removed, so a book with three links, one of them
            // soft-deleted, returns 3.
            13 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "delete from tag_book where book_id=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    _stmt.step()
                    val _result: Int
                    // The changed-row count is read before the finally block closes the statement
                    // and before any other statement can run on this connection.
                    _result = getTotalChangedRows(_connection)
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Hard-deletes every tag_book link that points at the bound tag id, whatever its
            // is_deleted flag. Returns the number of removed rows, which is 0 when the tag was
            // linked to no book.
            14 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "delete from tag_book where tag_id=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    _stmt.step()
                    val _result: Int
                    _result = getTotalChangedRows(_connection)
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Runs the identical join and mapping as branch 11, so both selectors give equal tag
            // lists for the same book id.
            15 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String =
                    "select tag.* from tag_book inner join tag on tag_book.tag_id = tag.id where `tag_book`.book_id=? and `tag_book`.is_deleted=0 and `tag`.is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _columnIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<TagEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: TagEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpColor: Int
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpTagOrder: Int
                        _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = TagEntity().apply {
                            id = _tmpId
                            userId = _tmpUserId
                            name = _tmpName
                            color = _tmpColor
                            tagOrder = _tmpTagOrder
                            type = _tmpType
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts live tag_book links for the bound tag id, which is the number of book links
            // the tag has. Deleted links are excluded, so it can be lower than the number branch
            // 14 would remove.
            16 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select count(*) from tag_book where tag_id=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Runs the identical statement and mapping as branches 11 and 15.
            17 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String =
                    "select tag.* from tag_book inner join tag on tag_book.tag_id = tag.id where `tag_book`.book_id=? and `tag_book`.is_deleted=0 and `tag`.is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _columnIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<TagEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: TagEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpColor: Int
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpTagOrder: Int
                        _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = TagEntity().apply {
                            id = _tmpId
                            userId = _tmpUserId
                            name = _tmpName
                            color = _tmpColor
                            tagOrder = _tmpTagOrder
                            type = _tmpType
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Fetches one live tag by id and maps it to a TagEntity. Returns null when the id is
            // absent or flagged deleted.
            18 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select * from tag where id=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _columnIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // Nullable because the id may match no live row. Only the first row is read.
                    val _result: TagEntity?
                    if (_stmt.step()) {
                        val _item: TagEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpColor: Int
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpTagOrder: Int
                        _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = TagEntity().apply {
                            id = _tmpId
                            userId = _tmpUserId
                            name = _tmpName
                            color = _tmpColor
                            tagOrder = _tmpTagOrder
                            type = _tmpType
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result = _item
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Hard-deletes the tag with the bound id, but only when that id is greater than 0. For
            // example, firstArg 12 removes tag 12 and returns 1, while firstArg 0 or -3 fails id>0
            // and returns 0. Link rows in tag_book and tag_note are left untouched. Branches 14
            // and 25 remove those separately.
            19 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "delete from tag where id=? and id>0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    _stmt.step()
                    val _result: Int
                    // Returns the changed-row total from the delete just stepped, which is either
                    // 0 or 1 when id is unique.
                    _result = getTotalChangedRows(_connection)
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists the live tags attached to the bound note id through tag_note, requiring both
            // the tag and the link to have is_deleted 0.
            20 -> {
                val _connection = p1 as SQLiteConnection
                // Selecting tag.* keeps the result columns to the tag table's, so the column names
                // resolved below are unambiguous even though tag_note also has id and is_deleted
                // columns.
                val _sql: String =
                    "select tag.* from tag join tag_note on tag.id = tag_note.tag_id where tag_note.note_id=? and tag.is_deleted=0 and tag_note.is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _columnIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<TagEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: TagEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpColor: Int
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpTagOrder: Int
                        _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = TagEntity().apply {
                            id = _tmpId
                            userId = _tmpUserId
                            name = _tmpName
                            color = _tmpColor
                            tagOrder = _tmpTagOrder
                            type = _tmpType
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Runs the identical single-tag lookup as branch 18.
            21 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select * from tag where id=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _columnIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: TagEntity?
                    if (_stmt.step()) {
                        val _item: TagEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpColor: Int
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpTagOrder: Int
                        _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = TagEntity().apply {
                            id = _tmpId
                            userId = _tmpUserId
                            name = _tmpName
                            color = _tmpColor
                            tagOrder = _tmpTagOrder
                            type = _tmpType
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result = _item
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts live tag_note links for the bound tag id, using the same SQL as branch 26.
            // The difference is that this branch returns a nullable Int.
            22 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select count(*) from tag_note where tag_id=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    // Declared Int?, so the caller receives either a boxed Int or null. This
                    // differs from branch 26, which falls back to 0.
                    val _result: Int?
                    if (_stmt.step()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(0).toInt()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists the distinct tags used on notes of the bound book, walking book to note to
            // tag_note to tag. It filters on the deletion flags of the note, the tag_note link and
            // the book.
            23 -> {
                val _connection = p1 as SQLiteConnection
                // DISTINCT over tag.* collapses repeats. For example, a tag attached to five notes
                // of the same book appears once instead of five times, because every joined row
                // carries identical tag columns.
                val _sql: String =
                    "select DISTINCT `tag`.*  from book join note on book.id = note.book_id join tag_note on note.id = tag_note.note_id join tag on tag_note.tag_id = tag.id where book.id =? and note.is_deleted=0 and tag_note.is_deleted=0 and book.is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _columnIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // With the book flagged deleted, or with no tagged live notes, the joins yield
                    // nothing and the list stays empty.
                    val _result: MutableList<TagEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: TagEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpColor: Int
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpTagOrder: Int
                        _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = TagEntity().apply {
                            id = _tmpId
                            userId = _tmpUserId
                            name = _tmpName
                            color = _tmpColor
                            tagOrder = _tmpTagOrder
                            type = _tmpType
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Returns the distinct ids of live notes carrying the bound tag, restricted to notes
            // whose book is also live.
            24 -> {
                val _connection = p1 as SQLiteConnection
                // ORDER BY random() shuffles the ids, so two calls with the same tag can return
                // the same set in different orders. Code that compares results across calls should
                // compare them as sets. DISTINCT keeps a note linked to the tag twice from
                // appearing twice.
                val _sql: String =
                    "select distinct note.id from note INNER JOIN tag_note ON note.id = tag_note.note_id  INNER JOIN book ON note.book_id = book.id WHERE tag_note.tag_id = ? and tag_note.is_deleted=0 and note.is_deleted = 0 and book.is_deleted = 0  ORDER BY random()"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _result: MutableList<Long> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: Long
                        // The single selected column is read from position 0 as the note id.
                        _item = _stmt.getLong(0)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Hard-deletes every tag_note link for the bound tag, including soft-deleted ones, and
            // returns how many rows were removed.
            25 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "delete from tag_note where tag_id=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    _stmt.step()
                    val _result: Int
                    _result = getTotalChangedRows(_connection)
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Counts live tag_note links for the bound tag, returning 0 in the no-row case, unlike
            // branch 22's null.
            26 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select count(*) from tag_note where tag_id=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists the live tags of the bound note. It applies the same filters as branch 20 with
            // its conditions written in a different order, which does not change the rows
            // returned.
            27 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String =
                    "select tag.* from tag join tag_note on tag.id = tag_note.tag_id where tag_note.note_id =? and tag_note.is_deleted=0 and tag.is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _columnIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<TagEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: TagEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpColor: Int
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpTagOrder: Int
                        _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _item = TagEntity().apply {
                            id = _tmpId
                            userId = _tmpUserId
                            name = _tmpName
                            color = _tmpColor
                            tagOrder = _tmpTagOrder
                            type = _tmpType
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            // Lists the live tag_note link rows for the bound note id as TagNoteEntity items. It
            // reads the links themselves and not the tags they point to.
            28 -> {
                val _connection = p1 as SQLiteConnection
                val _sql: String = "select * from tag_note where note_id=? and is_deleted=0"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTagId: Int = getColumnIndexOrThrow(_stmt, "tag_id")
                    val _columnIndexOfNoteId: Int = getColumnIndexOrThrow(_stmt, "note_id")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // A note with no live links yields an empty list.
                    val _result: MutableList<TagNoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: TagNoteEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpTagId: Long
                        _tmpTagId = _stmt.getLong(_columnIndexOfTagId)
                        val _tmpNoteId: Long
                        _tmpNoteId = _stmt.getLong(_columnIndexOfNoteId)
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // Every field of the link comes straight from its column. None of the
                        // tag_note columns is read with a null check.
                        _item = TagNoteEntity().apply {
                            id = _tmpId
                            tagId = _tmpTagId
                            noteId = _tmpNoteId
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Reached for any selector outside 0 to 28, so a mistyped selector silently runs
                // this lookup instead of failing. It fetches one widget_config row by id and
                // returns a WidgetConfigEntity or null.
                val _connection = p1 as SQLiteConnection
                // Matches on id alone, so the row is returned whatever its is_deleted value. The
                // flag is still copied into the entity for the caller to inspect.
                val _sql: String = "select * from widget_config where id=?"
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstArg)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfWidgetId: Int = getColumnIndexOrThrow(_stmt, "widget_id")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfThemeId: Int = getColumnIndexOrThrow(_stmt, "theme_id")
                    val _columnIndexOfPatternId: Int = getColumnIndexOrThrow(_stmt, "pattern_id")
                    val _columnIndexOfBookIds: Int = getColumnIndexOrThrow(_stmt, "book_ids")
                    val _columnIndexOfTagIds: Int = getColumnIndexOrThrow(_stmt, "tag_ids")
                    val _columnIndexOfRefreshInterval: Int = getColumnIndexOrThrow(_stmt, "refresh_interval")
                    val _columnIndexOfFontSize: Int = getColumnIndexOrThrow(_stmt, "font_size")
                    val _columnIndexOfSortType: Int = getColumnIndexOrThrow(_stmt, "sort_type")
                    val _columnIndexOfIsProtected: Int = getColumnIndexOrThrow(_stmt, "is_protected")
                    val _columnIndexOfStatisticsDataType: Int = getColumnIndexOrThrow(_stmt, "statistics_data_type")
                    val _columnIndexOfDisplayElements: Int = getColumnIndexOrThrow(_stmt, "display_elements")
                    val _columnIndexOfTransparent: Int = getColumnIndexOrThrow(_stmt, "transparent")
                    val _columnIndexOfFilterRuleIsOr: Int = getColumnIndexOrThrow(_stmt, "filter_rule_is_or")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: WidgetConfigEntity?
                    if (_stmt.step()) {
                        val _item: WidgetConfigEntity
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpWidgetId: Int
                        // widget_id and the other configuration integers are narrowed to Int with
                        // toInt, keeping only the low 32 bits of each stored value.
                        _tmpWidgetId = _stmt.getLong(_columnIndexOfWidgetId).toInt()
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpThemeId: Int
                        _tmpThemeId = _stmt.getLong(_columnIndexOfThemeId).toInt()
                        val _tmpPatternId: Int
                        _tmpPatternId = _stmt.getLong(_columnIndexOfPatternId).toInt()
                        val _tmpBookIds: String
                        // book_ids and tag_ids are read as whole text values without null checks.
                        // Their format is left to whoever writes and parses them, and this class
                        // does not split them.
                        _tmpBookIds = _stmt.getText(_columnIndexOfBookIds)
                        val _tmpTagIds: String
                        _tmpTagIds = _stmt.getText(_columnIndexOfTagIds)
                        val _tmpRefreshInterval: Int
                        _tmpRefreshInterval = _stmt.getLong(_columnIndexOfRefreshInterval).toInt()
                        val _tmpFontSize: Int
                        _tmpFontSize = _stmt.getLong(_columnIndexOfFontSize).toInt()
                        val _tmpSortType: Int
                        _tmpSortType = _stmt.getLong(_columnIndexOfSortType).toInt()
                        val _tmpIsProtected: Int
                        _tmpIsProtected = _stmt.getLong(_columnIndexOfIsProtected).toInt()
                        val _tmpStatisticsDataType: Int
                        _tmpStatisticsDataType = _stmt.getLong(_columnIndexOfStatisticsDataType).toInt()
                        val _tmpDisplayElements: Int
                        _tmpDisplayElements = _stmt.getLong(_columnIndexOfDisplayElements).toInt()
                        val _tmpTransparent: Int
                        _tmpTransparent = _stmt.getLong(_columnIndexOfTransparent).toInt()
                        val _tmpFilterRuleIsOr: Int
                        _tmpFilterRuleIsOr = _stmt.getLong(_columnIndexOfFilterRuleIsOr).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // Every column read above is copied onto a freshly constructed entity. A
                        // column added to the table needs both a lookup and an assignment here to
                        // reach callers.
                        _item = WidgetConfigEntity().apply {
                            id = _tmpId
                            widgetId = _tmpWidgetId
                            type = _tmpType
                            themeId = _tmpThemeId
                            patternId = _tmpPatternId
                            bookIds = _tmpBookIds
                            tagIds = _tmpTagIds
                            refreshInterval = _tmpRefreshInterval
                            fontSize = _tmpFontSize
                            sortType = _tmpSortType
                            isProtected = _tmpIsProtected
                            statisticsDataType = _tmpStatisticsDataType
                            displayElements = _tmpDisplayElements
                            transparent = _tmpTransparent
                            filterRuleIsOr = _tmpFilterRuleIsOr
                            createdDate = _tmpCreatedDate
                            updatedDate = _tmpUpdatedDate
                            lastSyncDate = _tmpLastSyncDate
                            isDeleted = _tmpIsDeleted
                        }
                        _result = _item
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    // Closing in finally releases the prepared statement whether the branch
                    // returned a row, returned null or threw during column lookup or reading.
                    _stmt.close()
                }
            }
        }
    }
}
