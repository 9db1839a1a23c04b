/*
 * Runs one SQLite statement chosen by an integer opcode against the connection passed to invoke,
 * filling its positional parameters from three fixed Long fields. Opcodes 0 through 19 each have
 * their own statement, and any other value falls to the final branch that updates the source
 * table. Each call prepares a fresh statement, binds it, steps it, reads any rows into entities or
 * a count, and closes it in a finally block, so no statement outlives the call. The fields are
 * read-only, so one instance gives the same statement and bindings each time it is invoked. The
 * return type depends on the branch: changed-row count, row count, entity list, single nullable
 * entity, or Unit, so the caller must know which one to cast to.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getTotalChangedRows
import app.model2.NoteEntity
import app.model2.CheckInRecordEntity
import app.model2.ReadTimeRecordEntity

// Runs one of several DAO statements, chosen by opcode, with the three values bound as arguments.
class ChapterBookDaoTask(
    val firstValue: Long,
    val secondValue: Long,
    val thirdValue: Long,
    val opcode: Int,
) : Function1<Any, Any?> {
    /**
     * p1 must be a SQLiteConnection; every branch casts it without checking, so any other object
     * ends in a ClassCastException before any SQL is prepared. The meaning of firstValue,
     * secondValue and thirdValue changes with the opcode, so the caller must order them to match
     * the chosen statement's parameters.
     */
    override fun invoke(p1: Any): Any? {
        // Opcodes 0 to 19 are matched exactly; negative or larger values all go to the else
        // branch, which writes to the source table rather than failing.
        when (opcode) {
            0 -> {
                // The cast is repeated in every branch because each branch is self-contained and
                // declares its own connection and statement.
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Binds source_id = firstValue, updated_date = secondValue, id = thirdValue. The
                // is_deleted=0 and id!=0 guards mean a soft-deleted book, or a thirdValue of 0,
                // matches nothing and yields a count of 0.
                val _sql: String = "update book set source_id=?, updated_date=? where id=? and is_deleted=0 and id!=0"
                // prepare compiles the SQL on this connection; the matching close in finally
                // releases it whether binding, stepping or reading succeeds or throws.
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    // SQLite parameter indices start at 1, so the first placeholder in the SQL is
                    // index 1, not 0.
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    // For an UPDATE, step runs the whole statement at once; its Boolean result is
                    // ignored because no rows come back.
                    _stmt.step()
                    // getTotalChangedRows asks the same connection how many rows the last
                    // statement changed, so it must run here, after step and on this connection.
                    // For example, if thirdValue names one live book, this returns 1, and
                    // otherwise 0.
                    return getTotalChangedRows(_conn)
                } finally {
                    // Closing inside finally runs after the return value above has been computed,
                    // so the count is already read when the statement is released.
                    _stmt.close()
                }
            }
            1 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Counts category_content rows whose created_date lies in the closed range
                // firstValue..secondValue for book thirdValue. Both ends are inclusive, so a row
                // dated exactly secondValue is counted; a range with firstValue greater than
                // secondValue counts 0.
                val _sql: String = "select count(*) from category_content where created_date>=? and created_date<=? and is_deleted=0 and book_id=?"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    val _result: Int
                    // A count(*) query yields one row even when nothing matches, so this branch
                    // normally reads that row; the else guards the case where step finds no row.
                    if (_stmt.step()) {
                        val _tmp: Int
                        // The Long count is narrowed with toInt, which keeps only the low 32 bits,
                        // so a count above Int.MAX_VALUE would wrap around.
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
            2 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Sets category updated_date = firstValue and the quoted `order` column =
                // secondValue for id = thirdValue. The backticks are needed because order is an
                // SQL keyword. There is no is_deleted filter here, so soft-deleted categories are
                // updated too.
                val _sql: String = "update category set updated_date=?, `order`=? where id=?"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    // The number of changed rows is not read, so the caller cannot tell from the
                    // result whether id matched any row.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // Unit is returned after the finally block, so this line is reached only when
                // prepare, bind and step all completed without throwing.
                return Unit
            }
            3 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Moves a chapter: updated_date = firstValue, parent_id = secondValue, where id =
                // thirdValue. Nothing checks that the new parent exists.
                val _sql: String = "update chapter set updated_date=?, parent_id=? where id=?"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            4 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Here updated_date is bound first and chapter_order second; opcode 19 writes the
                // same two columns in the reverse order, so swapping the two opcodes would write a
                // timestamp into chapter_order.
                val _sql: String = "update chapter set updated_date=?, chapter_order=? where id =?"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            5 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Unlike opcodes 1, 7 and 15, the book id comes first here: book_id = firstValue,
                // and checkin_date must lie in the closed range secondValue..thirdValue.
                val _sql: String = "select * from check_in_record where book_id=? and checkin_date>=? and checkin_date<=? and is_deleted=0"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    // Column positions are looked up by name once, before the loop, and reused for
                    // every row; getColumnIndexOrThrow throws if the result set lacks a named
                    // column, so a schema without one of these columns fails here before any row
                    // is read.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
                    val _columnIndexOfCheckinDate: Int = getColumnIndexOrThrow(_stmt, "checkin_date")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // An empty list, not null, is returned when no check-in record matches.
                    val _result: MutableList<CheckInRecordEntity> = mutableListOf()
                    // Each step advances one result row and returns false after the last, so the
                    // loop builds one entity per matching row in the order SQLite returns them; no
                    // ORDER BY fixes that order.
                    while (_stmt.step()) {
                        val _item: CheckInRecordEntity
                        _item = CheckInRecordEntity()
                        _item.id = _stmt.getLong(_columnIndexOfId)
                        _item.bookId = _stmt.getLong(_columnIndexOfBookId)
                        // amount, position_unit and is_deleted are stored as integers and narrowed
                        // from Long to Int, keeping the low 32 bits.
                        _item.amount = _stmt.getLong(_columnIndexOfAmount).toInt()
                        // position and remark are read with getText without a null check, unlike
                        // the nullable text columns in opcode 8.
                        _item.position = _stmt.getText(_columnIndexOfPosition)
                        _item.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        _item.remark = _stmt.getText(_columnIndexOfRemark)
                        _item.checkinDate = _stmt.getLong(_columnIndexOfCheckinDate)
                        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            6 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Same filter and parameter order as opcode 5, but only the number of matching
                // rows is returned, so the two branches stay consistent when given the same three
                // values.
                val _sql: String = "select count(*) from check_in_record where book_id=? and checkin_date>=? and checkin_date<=? and is_deleted=0"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    val _result: Int
                    if (_stmt.step()) {
                        val _tmp: Int
                        _tmp = _stmt.getLong(0).toInt()
                        _result = _tmp
                    } else {
                        _result = 0
                    }
                    // Returns 0 when step finds no row, the same fallback as the other count
                    // branches.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            7 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Counts notes for one book; parameter order matches opcode 1: created_date range
                // firstValue..secondValue, then book_id = thirdValue.
                val _sql: String = "select count(*) from note where created_date>=? and created_date<=? and is_deleted=0 and book_id=?"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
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
            8 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // The join requires the owning book to exist and not be soft-deleted, so notes of
                // a deleted book are left out even if the note itself is live. Parameters: book id
                // = firstValue, then created_date in secondValue..thirdValue inclusive.
                val _sql: String = "select note.* from note join book on note.book_id=book.id where book.id=? and book.is_deleted=0 and note.is_deleted=0 and note.created_date>=? and note.created_date<=?"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    // Because the query selects note.* only, the names id, book_id and
                    // created_date resolve to note columns and not to the joined book's columns of
                    // the same name.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
                    val _columnIndexOfChapterId: Int = getColumnIndexOrThrow(_stmt, "chapter_id")
                    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
                    val _columnIndexOfIdea: Int = getColumnIndexOrThrow(_stmt, "idea")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfPositionUnit: Int = getColumnIndexOrThrow(_stmt, "position_unit")
                    val _columnIndexOfWeReadRange: Int = getColumnIndexOrThrow(_stmt, "weread_range")
                    val _columnIndexOfIncludeTime: Int = getColumnIndexOrThrow(_stmt, "include_time")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result: MutableList<NoteEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: NoteEntity
                        _item = NoteEntity()
                        _item.id = _stmt.getLong(_columnIndexOfId)
                        _item.bookId = _stmt.getLong(_columnIndexOfBookId)
                        _item.chapterId = _stmt.getLong(_columnIndexOfChapterId)
                        // content, idea, position and the range text column are checked with
                        // isNull first, so a SQL NULL becomes a Kotlin null rather than being read
                        // with getText.
                        _item.content = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
                        _item.idea = if (_stmt.isNull(_columnIndexOfIdea)) null else _stmt.getText(_columnIndexOfIdea)
                        _item.position = if (_stmt.isNull(_columnIndexOfPosition)) null else _stmt.getText(_columnIndexOfPosition)
                        _item.positionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                        _item.wereadRange = if (_stmt.isNull(_columnIndexOfWeReadRange)) null else _stmt.getText(_columnIndexOfWeReadRange)
                        _item.includeTime = _stmt.getLong(_columnIndexOfIncludeTime).toInt()
                        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            9 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Looks for a record with exactly this start_time (firstValue) and end_time
                // (secondValue) for book thirdValue. order by created_date desc with limit 0,1
                // keeps only the newest match when several rows share the same times.
                val _sql: String = "select * from read_time_record where start_time =? and end_time=? and is_deleted=0 and book_id=? order by created_date desc limit 0,1"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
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
                    val _columnIndexOfWeReadReadDate: Int = getColumnIndexOrThrow(_stmt, "weread_read_date")
                    val _columnIndexOfInsight: Int = getColumnIndexOrThrow(_stmt, "insight")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // The result is a single nullable entity rather than a list; at most one row
                    // can come back because of the limit.
                    val _result: ReadTimeRecordEntity?
                    if (_stmt.step()) {
                        _result = ReadTimeRecordEntity()
                        _result.id = _stmt.getLong(_columnIndexOfId)
                        _result.bookId = _stmt.getLong(_columnIndexOfBookId)
                        _result.startTime = _stmt.getLong(_columnIndexOfStartTime)
                        _result.endTime = _stmt.getLong(_columnIndexOfEndTime)
                        _result.interruptTime = _stmt.getLong(_columnIndexOfInterruptTime)
                        _result.elapsedSeconds = _stmt.getLong(_columnIndexOfElapsedSeconds)
                        _result.countdownSeconds = _stmt.getLong(_columnIndexOfCountdownSeconds)
                        _result.pausedDurationMillis = _stmt.getLong(_columnIndexOfPausedDurationMillis)
                        _result.paused = _stmt.getLong(_columnIndexOfPaused).toInt()
                        // position is read as a double here, while check-in records and notes read
                        // position as text.
                        _result.position = _stmt.getDouble(_columnIndexOfPosition)
                        // recorded_position_unit is the one nullable integer column in this
                        // entity; NULL maps to a null Int instead of 0.
                        if (_stmt.isNull(_columnIndexOfRecordedPositionUnit)) {
                            _result.recordedPositionUnit = null
                        } else {
                            _result.recordedPositionUnit = _stmt.getLong(_columnIndexOfRecordedPositionUnit).toInt()
                        }
                        _result.status = _stmt.getLong(_columnIndexOfStatus).toInt()
                        _result.fuzzyReadDate = _stmt.getLong(_columnIndexOfFuzzyReadDate)
                        _result.wereadReadDate = _stmt.getLong(_columnIndexOfWeReadReadDate)
                        _result.insight = _stmt.getText(_columnIndexOfInsight)
                        _result.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _result.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _result.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _result.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    } else {
                        // null means no live record of this book has exactly these start and end
                        // times.
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            10 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Soft-deletes every other live record with status 0, 1 or 2 belonging to the
                // user's live books and sets its status to 4. Books with id 0 are excluded. The
                // record whose id equals secondValue is left alone.
                val _sql: String = """
        update read_time_record
        set status=?,
            updated_date=?,
            is_deleted=1
        where id!=?
          and is_deleted=0
          and book_id!=0
          and status in (0,1,2)
          and book_id in (
              select id from book where user_id=? and is_deleted=0
          )
        """
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // The first parameter is the fixed status 4, not a field, so the three fields
                    // shift to indices 2 to 4: updated_date = firstValue, excluded id =
                    // secondValue, user_id = thirdValue.
                    _stmt.bindLong(_argIndex, 4L)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, thirdValue)
                    _stmt.step()
                    // Returns how many records were closed off. For example, with two other
                    // records in status 1 and one in status 3, it returns 2; the status 3 record
                    // falls outside the filter.
                    return getTotalChangedRows(_conn)
                } finally {
                    _stmt.close()
                }
            }
            11 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Clears insight to an empty string, not NULL, for record id = secondValue with
                // updated_date = firstValue. The subquery limits this to records of live books
                // owned by user thirdValue, so a mismatched user yields 0 changed rows.
                val _sql: String = """
        update read_time_record
        set insight='', updated_date=?
        where id=?
          and is_deleted=0
          and book_id in (
              select id from book where user_id=? and is_deleted=0
          )
        """
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Index 1 is updated_date because it is the first placeholder in the SET
                    // clause, ahead of the two in the WHERE clause.
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    _stmt.step()
                    return getTotalChangedRows(_conn)
                } finally {
                    _stmt.close()
                }
            }
            12 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Soft-deletes one record of the user's live books. Its status becomes 4 only if
                // it was 0, 1 or 2; any other status is kept. is_deleted becomes 1 in every case.
                // For example, a record in status 3 keeps status 3 but is still deleted.
                val _sql: String = """
        update read_time_record
        set status=case when status in (0,1,2) then ? else status end,
            updated_date=?,
            is_deleted=1
        where id=?
          and is_deleted=0
          and book_id in (
              select id from book where user_id=? and is_deleted=0
          )
        """
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // The fixed status 4 again takes index 1; updated_date = firstValue, record id
                    // = secondValue, user_id = thirdValue.
                    _stmt.bindLong(_argIndex, 4L)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, thirdValue)
                    _stmt.step()
                    return getTotalChangedRows(_conn)
                } finally {
                    _stmt.close()
                }
            }
            13 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Pauses one running record (status 2) whose countdown has not run out.
                // countdown_seconds=0 is treated as no countdown, so such records always qualify.
                // SQLite evaluates every SET expression against the row as it was before the
                // update. The nested CASE therefore sees the old end_time and interrupt_time, even
                // though end_time and interrupt_time are overwritten in the same statement.
                val _sql: String = """
        update read_time_record
        set status=0,
            end_time=0,
            interrupt_time=?,
            paused_duration_millis=paused_duration_millis +
                case
                    when ? > case
                        when end_time>0 then end_time
                        when interrupt_time>0 then interrupt_time
                        else ?
                    end
                    then ? - case
                        when end_time>0 then end_time
                        when interrupt_time>0 then interrupt_time
                        else ?
                    end
                    else 0
                end,
            paused=1,
            updated_date=?
        where id=?
          and is_deleted=0
          and book_id!=0
          and status=2
          and (countdown_seconds=0 or elapsed_seconds<countdown_seconds)
          and book_id in (
              select id from book where user_id=? and is_deleted=0
          )
        """
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // firstValue fills six placeholders: the new interrupt_time, the current time
                    // in the comparison, the fallback inside both inner CASEs, the minuend of the
                    // subtraction, and updated_date. The reference time is the old end_time if
                    // positive, else the old interrupt_time if positive, else firstValue itself.
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 5
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 6
                    // Worked example: old end_time 0, old interrupt_time 1000, firstValue 1500.
                    // The reference is 1000, and 1500 > 1000, so paused_duration_millis grows by
                    // 500. If both old times were 0, the reference equals firstValue, the
                    // comparison is false, and nothing is added.
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 7
                    // secondValue is the record id and thirdValue the owning user; a record of
                    // another user's book, or one not in status 2, is left unchanged and the
                    // result is 0.
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 8
                    _stmt.bindLong(_argIndex, thirdValue)
                    _stmt.step()
                    // The returned count is 1 when the record was paused and 0 when any WHERE
                    // condition failed.
                    return getTotalChangedRows(_conn)
                } finally {
                    _stmt.close()
                }
            }
            14 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Lists status 3 records of book firstValue within a date range. When
                // fuzzy_read_date is 0 the range applies to start_time; otherwise it applies to
                // fuzzy_read_date and start_time is ignored. Example with range 0..100: a record
                // with fuzzy_read_date 0 and start_time 50 is included, while one with
                // fuzzy_read_date 200 and start_time 50 is not.
                val _sql: String = "select *from read_time_record where book_id=? and status=3  and is_deleted=0 and ((fuzzy_read_date=0 and start_time >=? and start_time<=?) or (fuzzy_read_date!=0 and fuzzy_read_date >=? and fuzzy_read_date<=?))"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    // Five placeholders but three values: secondValue and thirdValue are each
                    // bound twice, once for the start_time range and once for the fuzzy_read_date
                    // range, so both ranges are always the same.
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    _argIndex = 4
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 5
                    _stmt.bindLong(_argIndex, thirdValue)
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
                    val _columnIndexOfWeReadReadDate: Int = getColumnIndexOrThrow(_stmt, "weread_read_date")
                    val _columnIndexOfInsight: Int = getColumnIndexOrThrow(_stmt, "insight")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    // An empty list is returned when no record matches; rows are mapped exactly as
                    // in opcode 9 but without a limit.
                    val _result: MutableList<ReadTimeRecordEntity> = mutableListOf()
                    while (_stmt.step()) {
                        val _item: ReadTimeRecordEntity
                        _item = ReadTimeRecordEntity()
                        _item.id = _stmt.getLong(_columnIndexOfId)
                        _item.bookId = _stmt.getLong(_columnIndexOfBookId)
                        _item.startTime = _stmt.getLong(_columnIndexOfStartTime)
                        _item.endTime = _stmt.getLong(_columnIndexOfEndTime)
                        _item.interruptTime = _stmt.getLong(_columnIndexOfInterruptTime)
                        _item.elapsedSeconds = _stmt.getLong(_columnIndexOfElapsedSeconds)
                        _item.countdownSeconds = _stmt.getLong(_columnIndexOfCountdownSeconds)
                        _item.pausedDurationMillis = _stmt.getLong(_columnIndexOfPausedDurationMillis)
                        _item.paused = _stmt.getLong(_columnIndexOfPaused).toInt()
                        _item.position = _stmt.getDouble(_columnIndexOfPosition)
                        if (_stmt.isNull(_columnIndexOfRecordedPositionUnit)) {
                            _item.recordedPositionUnit = null
                        } else {
                            _item.recordedPositionUnit = _stmt.getLong(_columnIndexOfRecordedPositionUnit).toInt()
                        }
                        _item.status = _stmt.getLong(_columnIndexOfStatus).toInt()
                        _item.fuzzyReadDate = _stmt.getLong(_columnIndexOfFuzzyReadDate)
                        _item.wereadReadDate = _stmt.getLong(_columnIndexOfWeReadReadDate)
                        _item.insight = _stmt.getText(_columnIndexOfInsight)
                        _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            15 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Counts live reviews of book thirdValue created in firstValue..secondValue
                // inclusive, in the same parameter order as opcodes 1 and 7.
                val _sql: String = "select count(*) from review where created_date>=? and created_date<=? and is_deleted=0 and book_id=?"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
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
            16 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Counts live notes carrying tag firstValue, created in secondValue..thirdValue.
                // Both the tag link and the note must be undeleted; the book is not checked.
                val _sql: String = "select count(*) from tag_note join note on tag_note.note_id = note.id where tag_note.tag_id=? and tag_note.is_deleted=0 and note.is_deleted=0 and note.created_date>=? and note.created_date<=?"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    // Unlike the other count branches, this one returns a nullable Int and yields
                    // null instead of 0 when step finds no row.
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
            17 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Soft-deletes every live group_book row for book secondValue except the one whose
                // id is thirdValue, stamping updated_date with firstValue. A thirdValue that
                // matches no row leaves none excluded, so all of the book's live links are
                // deleted.
                val _sql: String = "UPDATE group_book SET is_deleted = 1, updated_date = ? WHERE book_id = ? AND id != ? AND is_deleted = 0"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            18 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Soft-deletes the live link between book secondValue and collection thirdValue
                // with updated_date = firstValue. If several live links exist for the same pair,
                // all of them are deleted.
                val _sql: String = """
        UPDATE collection_book
        SET is_deleted = 1, updated_date = ?
        WHERE book_id = ? AND collection_id = ? AND is_deleted = 0
    """
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    _stmt.step()
                    // Returns the number of links deleted, so 0 tells the caller the book was not
                    // live in that collection.
                    return getTotalChangedRows(_conn)
                } finally {
                    _stmt.close()
                }
            }
            19 -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Parameter order here is chapter_order = firstValue, updated_date = secondValue,
                // id = thirdValue, the reverse of opcode 4 for the same two columns.
                val _sql: String = "UPDATE chapter SET chapter_order = ?, updated_date = ? WHERE id = ?"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
            else -> {
                val _conn: SQLiteConnection = p1 as SQLiteConnection
                // Reached for every opcode outside 0 to 19. It sets is_hide = firstValue and
                // updated_date = secondValue on source id = thirdValue, has no is_deleted filter,
                // and returns Unit without a row count.
                val _sql: String = "UPDATE source SET is_hide = ?, updated_date = ? WHERE id = ?"
                val _stmt: SQLiteStatement = _conn.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, firstValue)
                    _argIndex = 2
                    _stmt.bindLong(_argIndex, secondValue)
                    _argIndex = 3
                    _stmt.bindLong(_argIndex, thirdValue)
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                return Unit
            }
        }
    }
}
