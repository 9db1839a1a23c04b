/*
 * Runs one of many fixed SQLite statements chosen by caseIndex, using the two Long values captured
 * at construction as its bound parameters. The SQLite statements read, count or soft-delete rows
 * in these tables: note, tag and group links, reading time records, reviews, chapters, collections
 * and finished books. Each database branch follows the same pattern: cast p1 to a
 * SQLiteConnection, prepare the SQL, bind parameters by position, step through the rows, map the
 * columns into model objects or a scalar, and close the statement in a finally block. The value
 * returned depends on the branch: a list, a single entity or null, an Int count, a Boolean from a
 * range check, or Unit for updates that report nothing. The object holds no state beyond its three
 * constructor values, so one instance always runs the same statement with the same arguments.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection
import pelrebex.WebYearlyBookResult
import com.lorrovik.data.repository.ReadingOverviewReadDoneEvent
import com.lorrovik.data.repository.isWithinRange
import app.note.model.NoteImportHashCandidate
import app.model2.BookInfo2
import app.model2.CollectionBookEntity
import app.model2.ReadTimeRecordEntity
import stats.NoteCreatedDate
import app.stats.ReadingStat

/**
 * 按 caseIndex 分派执行的数据库查询函数，两个参数依次绑定到对应 SQL。
 */
class BookQueryFunction(val caseIndex: Int, val firstArg: Long, val secondArg: Long) :
    Function1<Any, Any?> {
    /**
     * The when expression is the whole method body, so the value of the chosen branch is the
     * return value, typed only as Any?. The branches are not in numeric order, and any caseIndex
     * that no branch names runs the else branch. The cast of p1 in each branch throws
     * ClassCastException if the caller passes the wrong kind of object. In every branch the bind
     * order must match the placeholders in the SQL exactly: adding a placeholder shifts every
     * later index.
     */
    override fun invoke(p1: Any) = when (caseIndex) {
        // Returns the distinct ids of live notes in live books owned by the user in firstArg.
        // secondArg chooses which filter applies: 0, -1, -2 and -3 each select a fixed branch of
        // the OR, and any positive value is treated as a tag id.
        0 -> {
            // 0. 查询当前用户下符合标签筛选条件的笔记 ID
            val result = p1 as SQLiteConnection
            // Each "? = ?" pair compares secondArg with a literal bound next to it, so at most one
            // branch can be true for a given secondArg. With 0 every note passes. With -1 only
            // notes with no live tag_note row pass. With -2 only notes whose idea is non-blank
            // after trim pass, because coalesce turns a NULL idea into an empty string. With -3
            // only notes with a live attach_image row pass. With a positive value only notes
            // carrying a live link to that tag id pass.
            val sql = "\n        SELECT DISTINCT note.id\n        FROM note\n        INNER JOIN book ON note.book_id = book.id\n        WHERE note.is_deleted = 0\n          AND book.is_deleted = 0\n          AND book.user_id = ?\n          AND (\n            ? = ?\n            OR (? = ? AND NOT EXISTS (\n                SELECT 1 FROM tag_note\n                WHERE tag_note.note_id = note.id AND tag_note.is_deleted = 0\n            ))\n            OR (? = ? AND trim(coalesce(note.idea, '')) != '')\n            OR (? = ? AND EXISTS (\n                SELECT 1 FROM attach_image\n                WHERE attach_image.note_id = note.id AND attach_image.is_deleted = 0\n            ))\n            OR (? > 0 AND EXISTS (\n                SELECT 1 FROM tag_note\n                WHERE tag_note.note_id = note.id\n                  AND tag_note.tag_id = ?\n                  AND tag_note.is_deleted = 0\n            ))\n          )\n        "
            val _stmt = result.prepare(sql)
            try {
                var _argIndex = 1
                // Placeholder 1 is book.user_id. Every note is reached through its book, so notes
                // whose book is soft-deleted are dropped even when the note itself is live.
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                // Placeholders 2 to 9 come in pairs: secondArg, then the literal that pair tests
                // against. The literals 0, -1, -2 and -3 must stay in the same order as the OR
                // branches in the SQL.
                _stmt.bindLong(_argIndex, secondArg)
                _argIndex = 3
                _stmt.bindLong(_argIndex, 0L)
                _argIndex = 4
                _stmt.bindLong(_argIndex, secondArg)
                _argIndex = 5
                _stmt.bindLong(_argIndex, -1L)
                _argIndex = 6
                _stmt.bindLong(_argIndex, secondArg)
                _argIndex = 7
                _stmt.bindLong(_argIndex, -2L)
                _argIndex = 8
                _stmt.bindLong(_argIndex, secondArg)
                _argIndex = 9
                _stmt.bindLong(_argIndex, -3L)
                _argIndex = 10
                _stmt.bindLong(_argIndex, secondArg)
                _argIndex = 11
                // Placeholder 10 feeds the "? > 0" guard and placeholder 11 feeds the tag_id
                // match, so both carry secondArg. For example, secondArg 7 fails all four literal
                // pairs, passes the guard, and keeps only notes with a live tag_note row for tag
                // 7. A negative value other than the four literals matches no branch, so the list
                // comes back empty.
                _stmt.bindLong(_argIndex, secondArg)
                // Ids are collected in whatever order SQLite returns them, since the SQL has no
                // ORDER BY. No match gives an empty list, never null.
                val _result = java.util.ArrayList<Long>()
                while (_stmt.step()) {
                    val item: Long
                    item = _stmt.getLong(0)
                    _result.add(item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        1 -> {
            // 1. 查询时间范围内笔记的创建时间
            val _conn = p1 as SQLiteConnection
            // Both bounds are inclusive. A live note is still excluded when its book is
            // soft-deleted. Only created_date is read into each NoteCreatedDate.
            val _sql = "select note.created_date from note join book on note.book_id = book.id where book.is_deleted=0 and note.is_deleted=0 and note.created_date >=? and note.created_date <=?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                // firstArg is the lower bound and secondArg the upper bound. If firstArg is
                // greater than secondArg, no row can satisfy both comparisons and the list is
                // empty.
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                // The list is declared with nullable elements, but each element added here is a
                // freshly built NoteCreatedDate.
                val _result = java.util.ArrayList<NoteCreatedDate?>()
                while (_stmt.step()) {
                    val _item: NoteCreatedDate
                    _item = NoteCreatedDate()
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = _stmt.getLong(0)
                    _item.createdDate = _tmpCreatedDate
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Fetches one batch of up to 500 live notes of the book in firstArg that have no
        // note_import_hash row yet for the same note and book. Notes come in ascending id order,
        // starting after the id in secondArg.
        2 -> {
            val connection = p1 as SQLiteConnection
            // trim of a NULL column yields NULL, and a NULL comparison does not pass the filter. A
            // note with NULL content therefore still qualifies if its idea is non-blank, and the
            // reverse also holds. The NOT EXISTS clause matches on both note_id and book_id, so a
            // hash row stored under another book id does not exclude the note.
            val sql = """
        SELECT
            n.id AS noteId,
            n.book_id AS bookId,
            n.content AS content,
            n.idea AS idea
        FROM note n
        WHERE n.book_id = ?
          AND n.is_deleted = 0
          AND n.id > ?
          AND (trim(n.content) != '' OR trim(n.idea) != '')
          AND NOT EXISTS (
              SELECT 1
              FROM note_import_hash h
              WHERE h.note_id = n.id AND h.book_id = n.book_id
          )
        ORDER BY n.id ASC
        LIMIT ?
        
            """.trimIndent()

            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, firstArg)
                statement.bindLong(2, secondArg)
                // The batch size is fixed at 500 and bound as the LIMIT. Rows are ordered by n.id
                // and filtered with n.id > secondArg, so passing the largest noteId of one batch
                // as secondArg yields the next batch. Passing 0 starts from the first note, as
                // long as ids are positive.
                statement.bindLong(3, 500L)
                // Columns are read by position: 0 is noteId, 1 is bookId, 2 is content and 3 is
                // idea, matching the SELECT list. Content and idea become null when the column is
                // NULL.
                val result = mutableListOf<NoteImportHashCandidate>()
                while (statement.step()) {
                    result.add(
                        NoteImportHashCandidate(
                            content = if (statement.isNull(2)) null else statement.getText(2),
                            idea = if (statement.isNull(3)) null else statement.getText(3),
                            noteId = statement.getLong(0),
                            bookId = statement.getLong(1),
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }

        // Returns every live reading time record of the book in firstArg whose weread_read_date
        // equals secondArg exactly. No match gives an empty list.
        3 -> {
            // 3. 按书籍 ID 与微信读书阅读日期查询阅读记录
            val _conn = p1 as SQLiteConnection
            val _sql = "select * from read_time_record where is_deleted=0 and book_id=? and weread_read_date=?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                // The SQL uses select *, so column positions are looked up by name once, before
                // the loop. getColumnIndexOrThrow throws if a name is absent from the result, so
                // the table must keep every column listed here.
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "start_time")
                val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "end_time")
                val _columnIndexOfInterruptTime = getColumnIndexOrThrow(_stmt, "interrupt_time")
                val _columnIndexOfElapsedSeconds = getColumnIndexOrThrow(_stmt, "elapsed_seconds")
                val _columnIndexOfCountdownSeconds = getColumnIndexOrThrow(_stmt, "countdown_seconds")
                val _columnIndexOfPausedDurationMillis =
                    getColumnIndexOrThrow(_stmt, "paused_duration_millis")
                val _columnIndexOfPaused = getColumnIndexOrThrow(_stmt, "paused")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfRecordedPositionUnit =
                    getColumnIndexOrThrow(_stmt, "recorded_position_unit")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfFuzzyReadDate = getColumnIndexOrThrow(_stmt, "fuzzy_read_date")
                val _columnIndexOfWereadReadDate = getColumnIndexOrThrow(_stmt, "weread_read_date")
                val _columnIndexOfInsight = getColumnIndexOrThrow(_stmt, "insight")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                // One ReadTimeRecordEntity is built per row by assigning each column to its
                // property. This mapping block is repeated in the other read_time_record branches,
                // so a new column has to be added to every copy.
                val _result = java.util.ArrayList<ReadTimeRecordEntity>()
                while (_stmt.step()) {
                    val _item: ReadTimeRecordEntity
                    _item = ReadTimeRecordEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _item.bookId = _tmpBookId
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    _item.startTime = _tmpStartTime
                    val _tmpEndTime: Long
                    _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                    _item.endTime = _tmpEndTime
                    val _tmpInterruptTime: Long
                    _tmpInterruptTime = _stmt.getLong(_columnIndexOfInterruptTime)
                    _item.interruptTime = _tmpInterruptTime
                    val _tmpElapsedSeconds: Long
                    _tmpElapsedSeconds = _stmt.getLong(_columnIndexOfElapsedSeconds)
                    _item.elapsedSeconds = _tmpElapsedSeconds
                    val _tmpCountdownSeconds: Long
                    _tmpCountdownSeconds = _stmt.getLong(_columnIndexOfCountdownSeconds)
                    _item.countdownSeconds = _tmpCountdownSeconds
                    val _tmpPausedDurationMillis: Long
                    _tmpPausedDurationMillis = _stmt.getLong(_columnIndexOfPausedDurationMillis)
                    _item.pausedDurationMillis = _tmpPausedDurationMillis
                    val _tmpPaused: Int
                    // paused, status and is_deleted are read as 64-bit integers and narrowed with
                    // toInt. A stored value outside the Int range would wrap instead of failing.
                    _tmpPaused = _stmt.getLong(_columnIndexOfPaused).toInt()
                    _item.paused = _tmpPaused
                    val _tmpPosition: Double
                    // position is the only column read as a floating-point value.
                    _tmpPosition = _stmt.getDouble(_columnIndexOfPosition)
                    _item.position = _tmpPosition
                    // recorded_position_unit is the only column in this mapping that is checked
                    // for NULL first, so the property can hold null. Every other column is read
                    // directly.
                    val _tmpRecordedPositionUnit: Int?
                    if (_stmt.isNull(_columnIndexOfRecordedPositionUnit)) {
                        _tmpRecordedPositionUnit = null
                    } else {
                        _tmpRecordedPositionUnit = _stmt.getLong(_columnIndexOfRecordedPositionUnit).toInt()
                    }
                    _item.recordedPositionUnit = _tmpRecordedPositionUnit
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    val _tmpFuzzyReadDate: Long
                    _tmpFuzzyReadDate = _stmt.getLong(_columnIndexOfFuzzyReadDate)
                    _item.fuzzyReadDate = _tmpFuzzyReadDate
                    val _tmpWereadReadDate: Long
                    _tmpWereadReadDate = _stmt.getLong(_columnIndexOfWereadReadDate)
                    _item.wereadReadDate = _tmpWereadReadDate
                    val _tmpInsight: String
                    _tmpInsight = _stmt.getText(_columnIndexOfInsight)
                    // insight is assigned through its setter rather than through property syntax.
                    _item.setInsight(_tmpInsight)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    _item.createdDate = _tmpCreatedDate
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _item.updatedDate = _tmpUpdatedDate
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _item.lastSyncDate = _tmpLastSyncDate
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item.isDeleted = _tmpIsDeleted
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Returns completed records, status 3, of any non-zero book that touch a time window. Here
        // firstArg acts as the upper bound of the window and secondArg as the lower bound.
        4 -> {
            // 4. 查询重叠的阅读时间
            val _conn = p1 as SQLiteConnection
            // Records without a fuzzy date (fuzzy_read_date 0) match when their span overlaps the
            // window: start_time is at or before the upper bound and end_time is at or after the
            // lower bound. Records with a fuzzy date match when that date lies inside the window.
            // The book table is not joined, so records whose book is soft-deleted are still
            // returned.
            val _sql =
                "select *from read_time_record where book_id!=0 and is_deleted=0 and status=3 and ((fuzzy_read_date=0 and start_time<=? and end_time>=?) or (fuzzy_read_date!=0 and fuzzy_read_date>=? and fuzzy_read_date<=?))"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                _argIndex = 3
                _stmt.bindLong(_argIndex, secondArg)
                _argIndex = 4
                // Placeholders 1 and 4 take firstArg, the upper bound, and 2 and 3 take secondArg,
                // the lower bound. Example with firstArg 200 and secondArg 100: an exact record
                // spanning 50 to 120 matches because 50 is at most 200 and 120 is at least 100.
                // One spanning 250 to 300 does not match. A fuzzy record dated 150 matches, but
                // one dated 90 does not.
                _stmt.bindLong(_argIndex, firstArg)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "start_time")
                val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "end_time")
                val _columnIndexOfInterruptTime = getColumnIndexOrThrow(_stmt, "interrupt_time")
                val _columnIndexOfElapsedSeconds = getColumnIndexOrThrow(_stmt, "elapsed_seconds")
                val _columnIndexOfCountdownSeconds = getColumnIndexOrThrow(_stmt, "countdown_seconds")
                val _columnIndexOfPausedDurationMillis =
                    getColumnIndexOrThrow(_stmt, "paused_duration_millis")
                val _columnIndexOfPaused = getColumnIndexOrThrow(_stmt, "paused")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfRecordedPositionUnit =
                    getColumnIndexOrThrow(_stmt, "recorded_position_unit")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfFuzzyReadDate = getColumnIndexOrThrow(_stmt, "fuzzy_read_date")
                val _columnIndexOfWereadReadDate = getColumnIndexOrThrow(_stmt, "weread_read_date")
                val _columnIndexOfInsight = getColumnIndexOrThrow(_stmt, "insight")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                // The rows are mapped column by column in the same way as the branch above. The
                // SQL has no ORDER BY, so the order of the list is not fixed.
                val _result = java.util.ArrayList<ReadTimeRecordEntity>()
                while (_stmt.step()) {
                    val _item: ReadTimeRecordEntity
                    _item = ReadTimeRecordEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _item.bookId = _tmpBookId
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    _item.startTime = _tmpStartTime
                    val _tmpEndTime: Long
                    _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                    _item.endTime = _tmpEndTime
                    val _tmpInterruptTime: Long
                    _tmpInterruptTime = _stmt.getLong(_columnIndexOfInterruptTime)
                    _item.interruptTime = _tmpInterruptTime
                    val _tmpElapsedSeconds: Long
                    _tmpElapsedSeconds = _stmt.getLong(_columnIndexOfElapsedSeconds)
                    _item.elapsedSeconds = _tmpElapsedSeconds
                    val _tmpCountdownSeconds: Long
                    _tmpCountdownSeconds = _stmt.getLong(_columnIndexOfCountdownSeconds)
                    _item.countdownSeconds = _tmpCountdownSeconds
                    val _tmpPausedDurationMillis: Long
                    _tmpPausedDurationMillis = _stmt.getLong(_columnIndexOfPausedDurationMillis)
                    _item.pausedDurationMillis = _tmpPausedDurationMillis
                    val _tmpPaused: Int
                    _tmpPaused = _stmt.getLong(_columnIndexOfPaused).toInt()
                    _item.paused = _tmpPaused
                    val _tmpPosition: Double
                    _tmpPosition = _stmt.getDouble(_columnIndexOfPosition)
                    _item.position = _tmpPosition
                    val _tmpRecordedPositionUnit: Int?
                    if (_stmt.isNull(_columnIndexOfRecordedPositionUnit)) {
                        _tmpRecordedPositionUnit = null
                    } else {
                        _tmpRecordedPositionUnit = _stmt.getLong(_columnIndexOfRecordedPositionUnit).toInt()
                    }
                    _item.recordedPositionUnit = _tmpRecordedPositionUnit
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    val _tmpFuzzyReadDate: Long
                    _tmpFuzzyReadDate = _stmt.getLong(_columnIndexOfFuzzyReadDate)
                    _item.fuzzyReadDate = _tmpFuzzyReadDate
                    val _tmpWereadReadDate: Long
                    _tmpWereadReadDate = _stmt.getLong(_columnIndexOfWereadReadDate)
                    _item.wereadReadDate = _tmpWereadReadDate
                    val _tmpInsight: String
                    _tmpInsight = _stmt.getText(_columnIndexOfInsight)
                    _item.setInsight(_tmpInsight)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    _item.createdDate = _tmpCreatedDate
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _item.updatedDate = _tmpUpdatedDate
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _item.lastSyncDate = _tmpLastSyncDate
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item.isDeleted = _tmpIsDeleted
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Returns completed records, status 3, that carry a fuzzy read date, meaning
        // fuzzy_read_date is not 0, within an inclusive window and whose book is live. The list is
        // sorted by that date, oldest first.
        5 -> {
            // 5. 查询模糊阅读日期在指定范围内的阅读记录
            val _conn = p1 as SQLiteConnection
            // Only read_time_record columns are selected, so the result carries unprefixed names
            // such as id and book_id. That is what lets the name lookups below find them even
            // though book is joined.
            val _sql =
                "select read_time_record.* from read_time_record inner join book on read_time_record.book_id=book.id where read_time_record.book_id!=0 and read_time_record.is_deleted=0 and read_time_record.status=3 and read_time_record.fuzzy_read_date!=0 and read_time_record.fuzzy_read_date>=? and read_time_record.fuzzy_read_date<=? and book.is_deleted=0 order by read_time_record.fuzzy_read_date asc"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                // firstArg is the lower bound and secondArg the upper bound. Records with
                // fuzzy_read_date 0 are always excluded, whatever the window.
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "start_time")
                val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "end_time")
                val _columnIndexOfInterruptTime = getColumnIndexOrThrow(_stmt, "interrupt_time")
                val _columnIndexOfElapsedSeconds = getColumnIndexOrThrow(_stmt, "elapsed_seconds")
                val _columnIndexOfCountdownSeconds = getColumnIndexOrThrow(_stmt, "countdown_seconds")
                val _columnIndexOfPausedDurationMillis =
                    getColumnIndexOrThrow(_stmt, "paused_duration_millis")
                val _columnIndexOfPaused = getColumnIndexOrThrow(_stmt, "paused")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfRecordedPositionUnit =
                    getColumnIndexOrThrow(_stmt, "recorded_position_unit")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfFuzzyReadDate = getColumnIndexOrThrow(_stmt, "fuzzy_read_date")
                val _columnIndexOfWereadReadDate = getColumnIndexOrThrow(_stmt, "weread_read_date")
                val _columnIndexOfInsight = getColumnIndexOrThrow(_stmt, "insight")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result = java.util.ArrayList<ReadTimeRecordEntity>()
                while (_stmt.step()) {
                    val _item: ReadTimeRecordEntity
                    _item = ReadTimeRecordEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _item.bookId = _tmpBookId
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    _item.startTime = _tmpStartTime
                    val _tmpEndTime: Long
                    _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                    _item.endTime = _tmpEndTime
                    val _tmpInterruptTime: Long
                    _tmpInterruptTime = _stmt.getLong(_columnIndexOfInterruptTime)
                    _item.interruptTime = _tmpInterruptTime
                    val _tmpElapsedSeconds: Long
                    _tmpElapsedSeconds = _stmt.getLong(_columnIndexOfElapsedSeconds)
                    _item.elapsedSeconds = _tmpElapsedSeconds
                    val _tmpCountdownSeconds: Long
                    _tmpCountdownSeconds = _stmt.getLong(_columnIndexOfCountdownSeconds)
                    _item.countdownSeconds = _tmpCountdownSeconds
                    val _tmpPausedDurationMillis: Long
                    _tmpPausedDurationMillis = _stmt.getLong(_columnIndexOfPausedDurationMillis)
                    _item.pausedDurationMillis = _tmpPausedDurationMillis
                    val _tmpPaused: Int
                    _tmpPaused = _stmt.getLong(_columnIndexOfPaused).toInt()
                    _item.paused = _tmpPaused
                    val _tmpPosition: Double
                    _tmpPosition = _stmt.getDouble(_columnIndexOfPosition)
                    _item.position = _tmpPosition
                    val _tmpRecordedPositionUnit: Int?
                    if (_stmt.isNull(_columnIndexOfRecordedPositionUnit)) {
                        _tmpRecordedPositionUnit = null
                    } else {
                        _tmpRecordedPositionUnit = _stmt.getLong(_columnIndexOfRecordedPositionUnit).toInt()
                    }
                    _item.recordedPositionUnit = _tmpRecordedPositionUnit
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    val _tmpFuzzyReadDate: Long
                    _tmpFuzzyReadDate = _stmt.getLong(_columnIndexOfFuzzyReadDate)
                    _item.fuzzyReadDate = _tmpFuzzyReadDate
                    val _tmpWereadReadDate: Long
                    _tmpWereadReadDate = _stmt.getLong(_columnIndexOfWereadReadDate)
                    _item.wereadReadDate = _tmpWereadReadDate
                    val _tmpInsight: String
                    _tmpInsight = _stmt.getText(_columnIndexOfInsight)
                    _item.setInsight(_tmpInsight)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    _item.createdDate = _tmpCreatedDate
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _item.updatedDate = _tmpUpdatedDate
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _item.lastSyncDate = _tmpLastSyncDate
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item.isDeleted = _tmpIsDeleted
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Returns one reading time record by its id, here firstArg, but only when its book belongs
        // to the user in secondArg and that book is live. Otherwise the result is null.
        6 -> {
            // 6. 按记录 ID 与用户 ID 查询单条阅读记录
            val _conn = p1 as SQLiteConnection
            // The join ties the record to a user through its book, so a record id belonging to
            // another user's book yields no row. The filter does not test
            // read_time_record.is_deleted, so the record is returned whatever value that flag
            // holds. LIMIT 1 stops after the first row.
            val _sql = """
        select read_time_record.*
        from read_time_record
        inner join book on book.id=read_time_record.book_id
        where read_time_record.id=?
          and book.user_id=?
          and book.is_deleted=0
        limit 1
        
            """.trimIndent()
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "start_time")
                val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "end_time")
                val _columnIndexOfInterruptTime = getColumnIndexOrThrow(_stmt, "interrupt_time")
                val _columnIndexOfElapsedSeconds = getColumnIndexOrThrow(_stmt, "elapsed_seconds")
                val _columnIndexOfCountdownSeconds = getColumnIndexOrThrow(_stmt, "countdown_seconds")
                val _columnIndexOfPausedDurationMillis =
                    getColumnIndexOrThrow(_stmt, "paused_duration_millis")
                val _columnIndexOfPaused = getColumnIndexOrThrow(_stmt, "paused")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfRecordedPositionUnit =
                    getColumnIndexOrThrow(_stmt, "recorded_position_unit")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfFuzzyReadDate = getColumnIndexOrThrow(_stmt, "fuzzy_read_date")
                val _columnIndexOfWereadReadDate = getColumnIndexOrThrow(_stmt, "weread_read_date")
                val _columnIndexOfInsight = getColumnIndexOrThrow(_stmt, "insight")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                // step is called once. If it returns a row, the entity is filled from it; if not,
                // the branch returns null.
                val _result: ReadTimeRecordEntity?
                if (_stmt.step()) {
                    _result = ReadTimeRecordEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    _result.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _result.bookId = _tmpBookId
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    _result.startTime = _tmpStartTime
                    val _tmpEndTime: Long
                    _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                    _result.endTime = _tmpEndTime
                    val _tmpInterruptTime: Long
                    _tmpInterruptTime = _stmt.getLong(_columnIndexOfInterruptTime)
                    _result.interruptTime = _tmpInterruptTime
                    val _tmpElapsedSeconds: Long
                    _tmpElapsedSeconds = _stmt.getLong(_columnIndexOfElapsedSeconds)
                    _result.elapsedSeconds = _tmpElapsedSeconds
                    val _tmpCountdownSeconds: Long
                    _tmpCountdownSeconds = _stmt.getLong(_columnIndexOfCountdownSeconds)
                    _result.countdownSeconds = _tmpCountdownSeconds
                    val _tmpPausedDurationMillis: Long
                    _tmpPausedDurationMillis = _stmt.getLong(_columnIndexOfPausedDurationMillis)
                    _result.pausedDurationMillis = _tmpPausedDurationMillis
                    val _tmpPaused: Int
                    _tmpPaused = _stmt.getLong(_columnIndexOfPaused).toInt()
                    _result.paused = _tmpPaused
                    val _tmpPosition: Double
                    _tmpPosition = _stmt.getDouble(_columnIndexOfPosition)
                    _result.position = _tmpPosition
                    val _tmpRecordedPositionUnit: Int?
                    if (_stmt.isNull(_columnIndexOfRecordedPositionUnit)) {
                        _tmpRecordedPositionUnit = null
                    } else {
                        _tmpRecordedPositionUnit = _stmt.getLong(_columnIndexOfRecordedPositionUnit).toInt()
                    }
                    _result.recordedPositionUnit = _tmpRecordedPositionUnit
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _result.status = _tmpStatus
                    val _tmpFuzzyReadDate: Long
                    _tmpFuzzyReadDate = _stmt.getLong(_columnIndexOfFuzzyReadDate)
                    _result.fuzzyReadDate = _tmpFuzzyReadDate
                    val _tmpWereadReadDate: Long
                    _tmpWereadReadDate = _stmt.getLong(_columnIndexOfWereadReadDate)
                    _result.wereadReadDate = _tmpWereadReadDate
                    val _tmpInsight: String
                    _tmpInsight = _stmt.getText(_columnIndexOfInsight)
                    _result.setInsight(_tmpInsight)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    _result.createdDate = _tmpCreatedDate
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _result.updatedDate = _tmpUpdatedDate
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _result.lastSyncDate = _tmpLastSyncDate
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _result.isDeleted = _tmpIsDeleted
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Soft-deletes the live records of the user's live books whose status is 0, 1 or 2, and
        // sets their status to 4 in the same statement. The value returned is the number of rows
        // changed.
        7 -> {
            // 7. 将当前用户下状态为 0/1/2 的阅读记录状态置为 4 并逻辑删除，返回受影响行数
            val _conn = p1 as SQLiteConnection
            val _sql = """
        update read_time_record
        set status=?,
            updated_date=?,
            is_deleted=1
        where is_deleted=0
          and book_id!=0
          and status in (0,1,2)
          and book_id in (
              select id from book where user_id=? and is_deleted=0
          )
        
            """.trimIndent()
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                // Placeholder 1 is the literal status 4 written into each row. Placeholder 2,
                // firstArg, becomes updated_date, and placeholder 3, secondArg, is the user id
                // tested in the subquery.
                _stmt.bindLong(_argIndex, 4L)
                _argIndex = 2
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 3
                _stmt.bindLong(_argIndex, secondArg)
                // An UPDATE returns no rows, so a single step runs it to completion.
                _stmt.step()
                // Reads how many rows the update just changed on this connection, and that count
                // becomes the branch value. For example, if the user has three live records in
                // status 1 and one in status 3, the result is 3.
                getTotalChangedRows(_conn)
            } finally {
                _stmt.close()
            }
        }

        // Soft-deletes the single record whose id is secondArg and stamps updated_date with
        // firstArg. Nothing is returned.
        8 -> {
            // 8. 软删除阅读记录
            val _conn = p1 as SQLiteConnection
            // Only the id is tested, so calling this on an already deleted record still rewrites
            // its updated_date. Calling it with an unknown id changes nothing and reports nothing.
            val _sql = "update read_time_record set updated_date=?, is_deleted=1 where id=? "
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Returns completed records, status 3, of non-zero books that start inside an inclusive
        // window. Here firstArg is the lower bound and secondArg the upper bound. The bound order
        // is the reverse of the overlap branch above.
        9 -> {
            // 9. 查询时间范围内 status=3 的阅读记录（按开始时间或模糊阅读日期）
            val _conn = p1 as SQLiteConnection
            // Exact records are tested on start_time only, so one that starts before the window
            // and runs into it is left out. Fuzzy records are tested on their fuzzy date. As in
            // the overlap branch, book is not joined, so records of soft-deleted books still
            // match.
            val _sql =
                "select *from read_time_record where status=3 and book_id!=0 and is_deleted=0 and ((fuzzy_read_date=0 and start_time >=? and start_time<=?) or (fuzzy_read_date!=0 and fuzzy_read_date >=? and fuzzy_read_date<=?))"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                _argIndex = 3
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 4
                // Example with firstArg 100 and secondArg 200: an exact record spanning 50 to 150
                // is excluded because it starts at 50, while one starting at 180 is included. A
                // fuzzy record dated 200 is included because both bounds are inclusive.
                _stmt.bindLong(_argIndex, secondArg)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "start_time")
                val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "end_time")
                val _columnIndexOfInterruptTime = getColumnIndexOrThrow(_stmt, "interrupt_time")
                val _columnIndexOfElapsedSeconds = getColumnIndexOrThrow(_stmt, "elapsed_seconds")
                val _columnIndexOfCountdownSeconds = getColumnIndexOrThrow(_stmt, "countdown_seconds")
                val _columnIndexOfPausedDurationMillis =
                    getColumnIndexOrThrow(_stmt, "paused_duration_millis")
                val _columnIndexOfPaused = getColumnIndexOrThrow(_stmt, "paused")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfRecordedPositionUnit =
                    getColumnIndexOrThrow(_stmt, "recorded_position_unit")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfFuzzyReadDate = getColumnIndexOrThrow(_stmt, "fuzzy_read_date")
                val _columnIndexOfWereadReadDate = getColumnIndexOrThrow(_stmt, "weread_read_date")
                val _columnIndexOfInsight = getColumnIndexOrThrow(_stmt, "insight")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result = java.util.ArrayList<ReadTimeRecordEntity>()
                while (_stmt.step()) {
                    val _item: ReadTimeRecordEntity
                    _item = ReadTimeRecordEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _item.bookId = _tmpBookId
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    _item.startTime = _tmpStartTime
                    val _tmpEndTime: Long
                    _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                    _item.endTime = _tmpEndTime
                    val _tmpInterruptTime: Long
                    _tmpInterruptTime = _stmt.getLong(_columnIndexOfInterruptTime)
                    _item.interruptTime = _tmpInterruptTime
                    val _tmpElapsedSeconds: Long
                    _tmpElapsedSeconds = _stmt.getLong(_columnIndexOfElapsedSeconds)
                    _item.elapsedSeconds = _tmpElapsedSeconds
                    val _tmpCountdownSeconds: Long
                    _tmpCountdownSeconds = _stmt.getLong(_columnIndexOfCountdownSeconds)
                    _item.countdownSeconds = _tmpCountdownSeconds
                    val _tmpPausedDurationMillis: Long
                    _tmpPausedDurationMillis = _stmt.getLong(_columnIndexOfPausedDurationMillis)
                    _item.pausedDurationMillis = _tmpPausedDurationMillis
                    val _tmpPaused: Int
                    _tmpPaused = _stmt.getLong(_columnIndexOfPaused).toInt()
                    _item.paused = _tmpPaused
                    val _tmpPosition: Double
                    _tmpPosition = _stmt.getDouble(_columnIndexOfPosition)
                    _item.position = _tmpPosition
                    val _tmpRecordedPositionUnit: Int?
                    if (_stmt.isNull(_columnIndexOfRecordedPositionUnit)) {
                        _tmpRecordedPositionUnit = null
                    } else {
                        _tmpRecordedPositionUnit = _stmt.getLong(_columnIndexOfRecordedPositionUnit).toInt()
                    }
                    _item.recordedPositionUnit = _tmpRecordedPositionUnit
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    val _tmpFuzzyReadDate: Long
                    _tmpFuzzyReadDate = _stmt.getLong(_columnIndexOfFuzzyReadDate)
                    _item.fuzzyReadDate = _tmpFuzzyReadDate
                    val _tmpWereadReadDate: Long
                    _tmpWereadReadDate = _stmt.getLong(_columnIndexOfWereadReadDate)
                    _item.wereadReadDate = _tmpWereadReadDate
                    val _tmpInsight: String
                    _tmpInsight = _stmt.getText(_columnIndexOfInsight)
                    _item.setInsight(_tmpInsight)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    _item.createdDate = _tmpCreatedDate
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _item.updatedDate = _tmpUpdatedDate
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _item.lastSyncDate = _tmpLastSyncDate
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item.isDeleted = _tmpIsDeleted
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        28 -> {
            // 28. 查询收藏书籍
            val _conn = p1 as SQLiteConnection
            // Rows come from collection_book and are mapped into CollectionBookEntity. Only the first row
            // is read, so if several live rows share book_id and collection_id, which one is
            // returned is not fixed. No match gives null.
            val _sql = "SELECT * FROM collection_book WHERE book_id = ? AND collection_id = ? AND is_deleted = 0"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCollectionId = getColumnIndexOrThrow(_stmt, "collection_id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfRecommend = getColumnIndexOrThrow(_stmt, "recommend")
                // The column is fetched under the plain name order, as it appears in the result
                // set, even though ORDER is a reserved word in SQL.
                val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result: CollectionBookEntity?
                if (_stmt.step()) {
                    _result = CollectionBookEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    _result.id = _tmpId
                    val _tmpCollectionId: Long
                    _tmpCollectionId = _stmt.getLong(_columnIndexOfCollectionId)
                    _result.collectionId = _tmpCollectionId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _result.bookId = _tmpBookId
                    val _tmpRecommend: String
                    // recommend is read as non-null text, with no NULL check, unlike the nullable
                    // columns in other branches.
                    _tmpRecommend = _stmt.getText(_columnIndexOfRecommend)
                    _result.recommend = _tmpRecommend
                    val _tmpOrder: Int
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    _result.order = _tmpOrder
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    _result.createdDate = _tmpCreatedDate
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _result.updatedDate = _tmpUpdatedDate
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _result.lastSyncDate = _tmpLastSyncDate
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _result.isDeleted = _tmpIsDeleted
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Runs the same soft delete as branch 8: updated_date is set to firstArg for the record
        // whose id is secondArg. This branch returns the changed-row count instead of Unit.
        10 -> {
            // 10. 软删除阅读记录
            val _conn = p1 as SQLiteConnection
            val _sql = "update read_time_record set updated_date=?, is_deleted=1 where id=? "
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                _stmt.step()
                // The filter is on id, so the count is 1 when the record exists and 0 when it does
                // not, whether or not it was already deleted.
                getTotalChangedRows(_conn)
            } finally {
                _stmt.close()
            }
        }

        // Returns the largest chapter_order among the live child chapters of parent secondArg in
        // book firstArg. When there are no children the result is null; the else branch returns 0
        // for the same case.
        27 -> {
            // 27. 获取父章节下的子章节序号最大值
            val result = p1 as SQLiteConnection
            val sql = "SELECT MAX(chapter_order) FROM chapter WHERE book_id = ? AND parent_id = ? AND is_deleted = 0"
            val _stmt = result.prepare(sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _result: Int?
                if (_stmt.step() && !(_stmt.isNull(0))) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Soft-deletes every reminder_event row of the read plan in secondArg, stamps updated_date
        // with firstArg, and returns how many rows changed.
        12 -> {
            // 12. 按阅读计划 ID 软删除提醒事件，返回受影响行数
            val result = p1 as SQLiteConnection
            // There is no is_deleted test, so rows that were already deleted are stamped again and
            // included in the count.
            val sql = "update reminder_event set is_deleted=1, updated_date=? where read_plan_id=?"
            val statement = result.prepare(sql)
            try {
                var i = 1
                statement.bindLong(i, firstArg)
                i = 2
                statement.bindLong(i, secondArg)
                statement.step()
                getTotalChangedRows(result)
            } finally {
                statement.close()
            }
        }

        // Soft-deletes every live link between the book in secondArg and its groups, with firstArg
        // as the new updated_date. Links that were already deleted keep their old timestamp
        // because of the is_deleted = 0 filter.
        26 -> {
            // 26. 软删除书籍与分组的关联关系
            val _conn = p1 as SQLiteConnection
            val _sql = "UPDATE group_book SET is_deleted = 1, updated_date = ? WHERE book_id = ? AND is_deleted = 0"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Works like the group branch, but on tag_book: every live tag link of book secondArg is
        // soft-deleted and stamped with firstArg.
        25 -> {
            // 25. 软删除书籍与标签的关联关系
            val _conn = p1 as SQLiteConnection
            val _sql = "UPDATE tag_book SET is_deleted = 1, updated_date = ? WHERE book_id = ? AND is_deleted = 0"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Counts live tag_book rows linking book firstArg to tag secondArg. A result above 0 means
        // a live link exists, and duplicate links each add 1.
        24 -> {
            // 24. 统计书籍与标签的关联数
            val _conn = p1 as SQLiteConnection
            val _sql = "\n" +
                "        SELECT COUNT(*) FROM tag_book\n" +
                "        WHERE book_id = ? AND tag_id = ? AND is_deleted = 0\n" +
                "    "
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _result: Int
                // COUNT(*) without GROUP BY always returns exactly one row, so the first step
                // yields the count. A book with no live link to the tag gives 0.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Returns each live, non-zero book that reached status 3 within the inclusive window from
        // firstArg to secondArg. Results are ordered newest first by the time the book was
        // finished.
        23 -> {
            // 23. 查询指定时间范围内被标记为“读完”(status=3)的书籍记录
            val result = p1 as SQLiteConnection
            // The inner UNION ALL gathers candidate finish times from two sources: history rows in
            // book_read_status_record, and the book's own read_status_changed_date when its
            // current status is 3. GROUP BY b.id folds them into one row per book, and MAX keeps
            // the latest time. That time fills both readStatusChangedTime and readDoneTime, so
            // readStatusChangedTime in the result is not the book's stored column. Times of 0 or
            // less are dropped. Ties on time are broken by the higher book id.
            val sql = """
            SELECT
                b.id AS id,
                b.name AS name,
                b.raw_name AS rawName,
                b.cover AS cover,
                b.author AS author,
                b.translator AS translator,
                b.isbn AS isbn,
                b.pub_date AS pubDate,
                b.press AS press,
                b.douban_id AS doubanId,
                b.read_status_id AS readStatus,
                MAX(done.doneTime) AS readStatusChangedTime,
                b.score AS score,
                b.read_position AS readPosition,
                b.total_position AS totalPosition,
                b.total_pagination AS totalPagination,
                b.current_position_unit AS currentPositionUnit,
                b.position_unit AS positionUnit,
                b.type AS type,
                b.source_id AS sourceId,
                b.purchase_date AS purchaseDate,
                b.price AS price,
                b.pinned AS pinned,
                b.pin_order AS pinOrder,
                b.book_order AS bookOrder,
                b.word_count AS wordCount,
                b.created_date AS createdTime,
                b.updated_date AS updatedTime,
                b.book_mark_modified_time AS bookmarkModifiedTime,
                b.is_deleted AS isDeleted,
                MAX(done.doneTime) AS readDoneTime
            FROM (
                SELECT book_id AS bookId, changed_date AS doneTime
                FROM book_read_status_record
                WHERE is_deleted = 0
                  AND read_status_id = 3
                  AND changed_date >= ?
                  AND changed_date <= ?

                UNION ALL

                SELECT id AS bookId, read_status_changed_date AS doneTime
                FROM book
                WHERE is_deleted = 0
                  AND id != 0
                  AND read_status_id = 3
                  AND read_status_changed_date >= ?
                  AND read_status_changed_date <= ?
            ) done
            INNER JOIN book b ON b.id = done.bookId
            WHERE b.is_deleted = 0
              AND b.id != 0
              AND done.doneTime > 0
            GROUP BY b.id
            ORDER BY readDoneTime DESC, b.id DESC
        """.trimIndent()
            val statement = result.prepare(sql)
            try {
                var index = 1
                // The window is bound twice, once per UNION arm: placeholders 1 and 3 take
                // firstArg, and 2 and 4 take secondArg. Example: a book with history finishes at
                // 10 and 50, and a book row changed at 50, inside the window 0 to 100, yields one
                // row with readDoneTime 50.
                statement.bindLong(index++, firstArg)
                statement.bindLong(index++, secondArg)
                statement.bindLong(index++, firstArg)
                statement.bindLong(index++, secondArg)
                val output = mutableListOf<WebYearlyBookResult>()
                while (statement.step()) {
                    // Columns are read by position, 0 to 30, in the order of the SELECT list, so
                    // reordering or inserting a selected column shifts every later index. Only the
                    // text columns and wordCount are checked for NULL.
                    output.add(
                        WebYearlyBookResult(
                            id = statement.getLong(0),
                            name = if (statement.isNull(1)) null else statement.getText(1),
                            rawName = if (statement.isNull(2)) null else statement.getText(2),
                            cover = if (statement.isNull(3)) null else statement.getText(3),
                            author = if (statement.isNull(4)) null else statement.getText(4),
                            translator = if (statement.isNull(5)) null else statement.getText(5),
                            isbn = if (statement.isNull(6)) null else statement.getText(6),
                            pubDate = if (statement.isNull(7)) null else statement.getText(7),
                            press = if (statement.isNull(8)) null else statement.getText(8),
                            doubanId = statement.getLong(9).toInt(),
                            readStatus = statement.getLong(10).toInt(),
                            readStatusChangedTime = statement.getLong(11),
                            score = statement.getLong(12).toInt(),
                            readPosition = statement.getDouble(13),
                            totalPosition = statement.getLong(14).toInt(),
                            totalPagination = statement.getLong(15).toInt(),
                            currentPositionUnit = statement.getLong(16).toInt(),
                            positionUnit = statement.getLong(17).toInt(),
                            type = statement.getLong(18).toInt(),
                            sourceId = statement.getLong(19),
                            purchaseDate = statement.getLong(20),
                            price = statement.getDouble(21).toFloat(),
                            pinned = statement.getLong(22).toInt(),
                            pinOrder = statement.getLong(23).toInt(),
                            bookOrder = statement.getLong(24).toInt(),
                            wordCount = if (statement.isNull(25)) null else statement.getLong(25),
                            createdTime = statement.getLong(26),
                            updatedTime = statement.getLong(27),
                            bookmarkModifiedTime = statement.getLong(28),
                            isDeleted = statement.getLong(29).toInt(),
                            readDoneTime = statement.getLong(30),
                        )
                    )
                }
                output
            } finally {
                statement.close()
            }
        }

        // Counts live group_book rows linking book firstArg to group secondArg. Like the tag
        // count, this always yields one row, so the 0 fallback applies only if step returns no row
        // at all.
        22 -> {
            // 22. 统计书籍与分组的关联数
            val _conn = p1 as SQLiteConnection
            val _sql = "\n" +
                "        SELECT COUNT(*) FROM group_book\n" +
                "        WHERE book_id = ? AND group_id = ? AND is_deleted = 0\n" +
                "    "
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _result: Int
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        21 -> {
            // Here p1 is a ReadingOverviewReadDoneEvent rather than a connection, and no SQL runs.
            // The result is whatever isWithinRange (YearReadStatsLambda.kt) returns for the two bounds.
            val record = p1 as ReadingOverviewReadDoneEvent
            record.isWithinRange(firstArg, secondArg)
        }

        // Soft-deletes the single tag_note link whose id is secondArg, with firstArg as
        // updated_date. The filter ignores is_deleted, and nothing is returned.
        20 -> {
            val _conn = p1 as SQLiteConnection
            val _sql = "update tag_note set updated_date=?, is_deleted=1 where id=?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Soft-deletes every tag_note link of the note in secondArg, whatever its current
        // is_deleted value, and stamps each one with firstArg.
        19 -> {
            val _conn = p1 as SQLiteConnection
            val _sql = "update tag_note set updated_date=?, is_deleted=1 where note_id =?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Counts live tag_note links for tag secondArg on live notes of book firstArg. Each
        // matching link row counts once, so a note linked twice to the same tag adds 2. The book's
        // own is_deleted flag is not tested.
        18 -> {
            val _conn = p1 as SQLiteConnection
            val _sql = "select count(*) from book join note on book.id = note.book_id join tag_note on note.id = tag_note.note_id where book.id =? and tag_note.tag_id =? and note.is_deleted=0 and tag_note.is_deleted=0"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _result: Int?
                if (_stmt.step() && !(_stmt.isNull(0))) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Soft-deletes every review_image row of the review in secondArg and stamps it with
        // firstArg. No is_deleted filter applies, and nothing is returned.
        17 -> {
            val _conn = p1 as SQLiteConnection
            val _sql = "update review_image set updated_date=?, is_deleted=1 where review_id=?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Returns live reviews created within the inclusive window from firstArg to secondArg,
        // each mapped into a BookInfo2. The book table is not joined, so reviews of deleted books
        // and reviews with book_id 0 are included. There is no ORDER BY, so the order of the list
        // is not fixed.
        16 -> {
            val _conn = p1 as SQLiteConnection
            val _sql = "select * from review where is_deleted=0 and created_date>=? and created_date<=?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result = java.util.ArrayList<BookInfo2>()
                while (_stmt.step()) {
                    val _item: BookInfo2
                    _item = BookInfo2()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _item.bookId = _tmpBookId
                    // title and content are the nullable columns here; each becomes null when the
                    // column is NULL.
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    _item.title = _tmpTitle
                    val _tmpContent: String?
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                    }
                    _item.content = _tmpContent
                    // created_date and updated_date go into createTime and updateTime, which are
                    // the entity's names for them.
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreatedDate)
                    _item.createTime = _tmpCreateTime
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _item.updateTime = _tmpUpdateTime
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _item.lastSyncDate = _tmpLastSyncDate
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item.isDeleted = _tmpIsDeleted
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Returns one ReadingStat per live review of a live, non-zero book created within the
        // inclusive window, oldest first. The SQL yields three columns: book id, creation time and
        // a constant 0.
        15 -> {
            val _conn = p1 as SQLiteConnection
            val _sql = "select review.book_id as bookId, review.created_date as eventTime, 0 as amount from review inner join book on review.book_id=book.id where review.book_id!=0 and review.created_date>=? and review.created_date<=? and review.is_deleted=0 and book.is_deleted=0 order by review.created_date asc"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _result = java.util.ArrayList<ReadingStat?>()
                while (_stmt.step()) {
                    val _item: ReadingStat
                    _item = ReadingStat()
                    // Column 0, the book id, is stored in minTime. Column 1, the review's
                    // created_date, is stored in maxTime. Column 2, always 0, is stored in count.
                    // For example, a review of book 12 created at 500 becomes minTime 12, maxTime
                    // 500 and count 0.
                    val _tmpMinTime: Long
                    _tmpMinTime = _stmt.getLong(0)
                    _item.minTime = _tmpMinTime
                    val _tmpMaxTime: Long
                    _tmpMaxTime = _stmt.getLong(1)
                    _item.maxTime = _tmpMaxTime
                    val _tmpAmount: Int
                    _tmpAmount = _stmt.getLong(2).toInt()
                    _item.count = _tmpAmount
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Soft-deletes the review whose id is secondArg and stamps updated_date with firstArg. Its
        // review_image rows are not touched here; the review_image branch handles them by
        // review_id.
        14 -> {
            val _conn = p1 as SQLiteConnection
            val _sql = "update review set updated_date=?, is_deleted=1 where id=?"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                _stmt.step()
            } finally {
                _stmt.close()
            }
            Unit
        }

        // Uses the same mapping as the review range branch above, but here the review must belong
        // to a live, non-zero book, and the list is sorted by created_date, oldest first.
        13 -> {
            val _conn = p1 as SQLiteConnection
            // Only review columns are selected, so the unprefixed names looked up below resolve to
            // the review table even though book is joined.
            val _sql =
                "select review.* from review inner join book on review.book_id=book.id where review.book_id!=0 and review.created_date>=? and review.created_date<=? and review.is_deleted=0 and book.is_deleted=0 order by review.created_date asc"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfContent = getColumnIndexOrThrow(_stmt, "content")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result = java.util.ArrayList<BookInfo2>()
                while (_stmt.step()) {
                    val _item: BookInfo2
                    _item = BookInfo2()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _item.bookId = _tmpBookId
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    _item.title = _tmpTitle
                    val _tmpContent: String?
                    if (_stmt.isNull(_columnIndexOfContent)) {
                        _tmpContent = null
                    } else {
                        _tmpContent = _stmt.getText(_columnIndexOfContent)
                    }
                    _item.content = _tmpContent
                    val _tmpCreateTime: Long
                    _tmpCreateTime = _stmt.getLong(_columnIndexOfCreatedDate)
                    _item.createTime = _tmpCreateTime
                    val _tmpUpdateTime: Long
                    _tmpUpdateTime = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _item.updateTime = _tmpUpdateTime
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _item.lastSyncDate = _tmpLastSyncDate
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item.isDeleted = _tmpIsDeleted
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        // Returns completed records, status 3, with no fuzzy date that overlap a window and belong
        // to live books, sorted by start_time. As in the other overlap branch, firstArg is the
        // upper bound and secondArg the lower bound.
        11 -> {
            // 11. 查询重叠的阅读时间
            val _conn = p1 as SQLiteConnection
            // Overlap means start_time is at or before firstArg and end_time is at or after
            // secondArg. For example, with firstArg 200 and secondArg 100, a record spanning 90 to
            // 110 matches and one spanning 210 to 260 does not. Records with a non-zero
            // fuzzy_read_date are always left out.
            val _sql = "select read_time_record.* from read_time_record inner join book on read_time_record.book_id=book.id where read_time_record.book_id!=0 and read_time_record.is_deleted=0 and read_time_record.status=3 and read_time_record.fuzzy_read_date=0 and read_time_record.start_time<=? and read_time_record.end_time>=? and book.is_deleted=0 order by read_time_record.start_time asc"
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfStartTime = getColumnIndexOrThrow(_stmt, "start_time")
                val _columnIndexOfEndTime = getColumnIndexOrThrow(_stmt, "end_time")
                val _columnIndexOfInterruptTime = getColumnIndexOrThrow(_stmt, "interrupt_time")
                val _columnIndexOfElapsedSeconds = getColumnIndexOrThrow(_stmt, "elapsed_seconds")
                val _columnIndexOfCountdownSeconds = getColumnIndexOrThrow(_stmt, "countdown_seconds")
                val _columnIndexOfPausedDurationMillis =
                    getColumnIndexOrThrow(_stmt, "paused_duration_millis")
                val _columnIndexOfPaused = getColumnIndexOrThrow(_stmt, "paused")
                val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                val _columnIndexOfRecordedPositionUnit =
                    getColumnIndexOrThrow(_stmt, "recorded_position_unit")
                val _columnIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                val _columnIndexOfFuzzyReadDate = getColumnIndexOrThrow(_stmt, "fuzzy_read_date")
                val _columnIndexOfWereadReadDate = getColumnIndexOrThrow(_stmt, "weread_read_date")
                val _columnIndexOfInsight = getColumnIndexOrThrow(_stmt, "insight")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result = java.util.ArrayList<ReadTimeRecordEntity>()
                while (_stmt.step()) {
                    val _item: ReadTimeRecordEntity
                    _item = ReadTimeRecordEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_cursorIndexOfId)
                    _item.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _item.bookId = _tmpBookId
                    val _tmpStartTime: Long
                    _tmpStartTime = _stmt.getLong(_columnIndexOfStartTime)
                    _item.startTime = _tmpStartTime
                    val _tmpEndTime: Long
                    _tmpEndTime = _stmt.getLong(_columnIndexOfEndTime)
                    _item.endTime = _tmpEndTime
                    val _tmpInterruptTime: Long
                    _tmpInterruptTime = _stmt.getLong(_columnIndexOfInterruptTime)
                    _item.interruptTime = _tmpInterruptTime
                    val _tmpElapsedSeconds: Long
                    _tmpElapsedSeconds = _stmt.getLong(_columnIndexOfElapsedSeconds)
                    _item.elapsedSeconds = _tmpElapsedSeconds
                    val _tmpCountdownSeconds: Long
                    _tmpCountdownSeconds = _stmt.getLong(_columnIndexOfCountdownSeconds)
                    _item.countdownSeconds = _tmpCountdownSeconds
                    val _tmpPausedDurationMillis: Long
                    _tmpPausedDurationMillis = _stmt.getLong(_columnIndexOfPausedDurationMillis)
                    _item.pausedDurationMillis = _tmpPausedDurationMillis
                    val _tmpPaused: Int
                    _tmpPaused = _stmt.getLong(_columnIndexOfPaused).toInt()
                    _item.paused = _tmpPaused
                    val _tmpPosition: Double
                    _tmpPosition = _stmt.getDouble(_columnIndexOfPosition)
                    _item.position = _tmpPosition
                    val _tmpRecordedPositionUnit: Int?
                    if (_stmt.isNull(_columnIndexOfRecordedPositionUnit)) {
                        _tmpRecordedPositionUnit = null
                    } else {
                        _tmpRecordedPositionUnit = _stmt.getLong(_columnIndexOfRecordedPositionUnit).toInt()
                    }
                    _item.recordedPositionUnit = _tmpRecordedPositionUnit
                    val _tmpStatus: Int
                    _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
                    _item.status = _tmpStatus
                    val _tmpFuzzyReadDate: Long
                    _tmpFuzzyReadDate = _stmt.getLong(_columnIndexOfFuzzyReadDate)
                    _item.fuzzyReadDate = _tmpFuzzyReadDate
                    val _tmpWereadReadDate: Long
                    _tmpWereadReadDate = _stmt.getLong(_columnIndexOfWereadReadDate)
                    _item.wereadReadDate = _tmpWereadReadDate
                    val _tmpInsight: String
                    _tmpInsight = _stmt.getText(_columnIndexOfInsight)
                    _item.setInsight(_tmpInsight)
                    val _tmpCreatedDate: Long
                    _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                    _item.createdDate = _tmpCreatedDate
                    val _tmpUpdatedDate: Long
                    _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                    _item.updatedDate = _tmpUpdatedDate
                    val _tmpLastSyncDate: Long
                    _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                    _item.lastSyncDate = _tmpLastSyncDate
                    val _tmpIsDeleted: Int
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item.isDeleted = _tmpIsDeleted
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }

        else -> {
            // 获取父章节下的子章节序号最大值，无记录时为 0
            val _conn = p1 as SQLiteConnection
            // Any caseIndex not named above, for example 29 or -1, lands here. IFNULL turns the
            // NULL that MAX gives for an empty set into 0. So with no live child chapters under
            // parent secondArg in book firstArg the result is 0, and with orders 3 and 8 it is 8.
            val _sql = "\n" +
                "        SELECT IFNULL(MAX(chapter_order), 0) FROM chapter\n" +
                "        WHERE book_id = ? AND parent_id = ? AND is_deleted = 0\n" +
                "    "
            val _stmt = _conn.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                _argIndex = 2
                _stmt.bindLong(_argIndex, secondArg)
                val _result: Int
                // The SELECT has an aggregate and no GROUP BY, so it returns one row, and step
                // succeeds whenever the statement runs. The 0 fallback only covers a step that
                // yields no row.
                if (_stmt.step()) {
                    val _tmp: Int
                    _tmp = _stmt.getLong(0).toInt()
                    _result = _tmp
                } else {
                    _result = 0
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }
}
