/*
 * Runs one of many single-argument operations chosen by arity, each bound to the Long firstArg:
 * SQLite statements that delete, update or read book, chapter, group-link, collection and
 * read-status rows, predicates over chapters and map entries, a reading-plan row to DTO mapping,
 * time-gap checks and an offset unpacked from packed float bits. invoke casts p0 to the type its
 * branch needs, so an argument that does not match the arity throws on the cast. Each database
 * branch prepares one statement on the given connection, binds firstArg to its only parameter,
 * steps it and closes it in finally. Instances keep just their two constructor values.
 */
package com.lorrovik.data.dao

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.util.fastRoundToInt
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows
import app.model2.ChapterEntity
import app.model2.CollectionEntity
import app.model2.GroupBookEntity
import app.model2.ReadStatusRecord
import app.model2.BookEntity
import com.lorrovik.web.model.agent.AgentReadingPlanDto
import com.lorrovik.web.service.AgentExportRecord
import com.lorrovik.web.service.AgentGatewayService
import com.lorrovik.web.service.AgentMediaHandle
import pelrebex.WebChapterWithParentResult
import pelrebex.PelreBexReadingPlanRow

/** Single-argument operation bound to [firstArg]; [arity] selects which one runs. */
class RoomQueryFunction2(
    val firstArg: Long,
    val arity: Int
) : (Any) -> Any? {
    /**
     * Each call runs exactly one branch. Any arity without a branch of its own reaches else, which
     * treats p0 as a connection and runs the latest-note chapter query, so a wrong arity shows up
     * as a ClassCastException or an unexpected query rather than an error about the arity. The
     * return type is Any? because branches yield Booleans, Longs, Ints, entities, lists, a DTO, an
     * IntOffset, an exception object, Unit or null.
     */
    override fun invoke(p0: Any): Any? = when (arity) {
        // Arities 8, 9, 10 and 12, which no caller builds, wait in RoomQueryFunction2Unused.
        0 -> run {
            // Casting first means a mismatched argument fails before any statement is prepared.
            // The branch's value is the try block's value, here the changed-row count; finally
            // closes the statement on the normal path and when step throws, and its own result is
            // discarded.
            p0 as SQLiteConnection
            // This deletes every widget_config row with this widget id and returns getTotalChangedRows
            // for the connection. The changes count must be read on this same connection right
            // after step, before any other write on it.
            val _stmt = p0.prepare("delete from widget_config where widget_id =?")
            try {
                var _argIndex = 1
                // Statement parameters are numbered from 1, so the single ? takes index 1; the
                // same binding pattern is used by every database branch below.
                _stmt.bindLong(_argIndex, firstArg)
                _stmt.step()
                getTotalChangedRows(p0)
            } finally {
                _stmt.close()
            }
        }

        // Predicate that is true when the chapter's id equals firstArg. Example: firstArg 42
        // matches only a chapter whose id is 42; a p0 that is not a ChapterEntity throws on the
        // cast instead of returning false.
        1 -> (p0 as ChapterEntity).id == firstArg
        2 -> run {
            // Only MutableEntry itself is checked at runtime because the generic types are erased,
            // so a value of another type fails later, on the first read of generation or file. The
            // entry is only read here, never written through.
            val entry = p0 as MutableMap.MutableEntry<String, AgentExportRecord>
            // Anything not newer than firstArg or without a file is dropped, along with its folder
            val expired = !(entry.value.generation > firstArg && entry.value.file.isFile)
            // Example: with firstArg 7, an entry of generation 7 is expired because the test is
            // strictly greater, and generation 8 with a missing file is expired too. The parent
            // folder is removed as a side effect of this predicate, before true is returned; a
            // file with no parent skips the deletion but still counts as expired.
            if (expired) {
                entry.value.file.parentFile?.deleteRecursively()
            }
            expired
        }
        // Predicate that is true when the handle's expiry is at or before firstArg, so an equal
        // value counts as expired. Example: expiresAt 5000 gives true with firstArg 5000 and false
        // with firstArg 4999. Nothing on disk is touched here, unlike arity 2.
        3 -> (p0 as MutableMap.MutableEntry<String, AgentMediaHandle>).value.let {
            it.expiresAt <= firstArg
        }
        // Turns one reading-plan row into an AgentReadingPlanDto, using firstArg as the reference
        // time for the status. The end date and next reminder are read once into locals and reused
        // for both the status rules and the formatted fields.
        4 -> run {
            val row = p0 as PelreBexReadingPlanRow
            val endDate = row.endDate
            val nextReminderAt = row.nextReminderAt
            // The first rule that matches wins, so the order is the priority: completed, then
            // upcoming, then expired, then active. Example with firstArg 1000 and 150 of 200 pages
            // read: nextReminderAt 1500 gives upcoming; nextReminderAt 800 with endDate 900 gives
            // expired; nextReminderAt 800 with endDate 0 gives active.
            val status = when {
                // A total of 0 or less can never be completed, whatever was read; reading past the
                // total, such as 210 of 200, still counts as completed, and this rule beats every
                // date rule.
                row.totalPageNumber > 0 && row.readPageNumber >= row.totalPageNumber -> "completed"
                // There is no positive check here, so a nextReminderAt of 0 is upcoming only when
                // firstArg is negative.
                nextReminderAt > firstArg -> "upcoming"
                // An endDate of 0 is treated as having no end and never yields expired; an endDate
                // equal to firstArg is not yet expired because the test is strict.
                endDate > 0L && endDate < firstArg -> "expired"
                else -> "active"
            }
            // Arguments are positional, so their order must match the DTO constructor. Ids become
            // strings; start, end and next-reminder dates go through formatDate only when positive
            // and become null otherwise. positionType 0 gives progress, 1 gives position and any
            // other value pagination; readInterval 2 gives working_days, 3 gives weekends and any
            // other value every_day, so an unknown code falls back silently instead of failing.
            AgentReadingPlanDto(
                row.id.toString(),
                row.bookId.toString(),
                row.bookTitle,
                when (row.positionType) {
                    0 -> "progress"
                    1 -> "position"
                    else -> "pagination"
                },
                row.readPageNumber,
                row.totalPageNumber,
                row.dayReadNumber,
                if (row.readInterval == 2) "working_days" else if (row.readInterval == 3) "weekends" else "every_day",
                if (row.readStartDate > 0L) AgentGatewayService.formatDate(row.readStartDate) else null,
                if (endDate > 0L) AgentGatewayService.formatDate(endDate) else null,
                if (row.reminderTime > 0L) {
                    // reminderTime is read as epoch milliseconds. Only the time of day in the
                    // system zone is kept, so the date part is dropped and the result looks like
                    // "07:30".
                    java.time.Instant.ofEpochMilli(row.reminderTime)
                        .atZone(AgentGatewayService.systemZone())
                        .toLocalTime()
                        .format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"))
                } else {
                    // A reminderTime of 0 or less yields null instead of a time of day.
                    null
                },
                row.description,
                row.scheduledDays,
                row.completedDays,
                if (nextReminderAt > 0L) AgentGatewayService.formatDate(nextReminderAt) else null,
                status
            )
        }
        // True when p0 lies more than 600000 below firstArg, compared as Longs. Example: firstArg
        // 1000000 with p0 300000 gives a gap of 700000, so true; p0 400000 gives exactly 600000,
        // so false. A p0 later than firstArg gives a negative gap and false.
        5 -> (firstArg - (p0 as Long)) > 600000L
        // Same strict comparison and threshold as arity 5, so p0 equal to firstArg, or any gap of
        // 600000 or less, gives false.
        6 -> (firstArg - (p0 as Long)) > 600000L
        // Returns, and does not throw, an IllegalArgumentException whose message ends with
        // firstArg. p0 is never read, so any argument works, and throwing the result is left to
        // the caller.
        7 -> IllegalArgumentException("笔记不存在: $firstArg")
        11 -> run {
            // The Density is only cast and never read, so the result depends on firstArg alone.
            // shr fills the top with sign bits, but toInt keeps only the low 32 bits, so each half
            // comes back intact and is reinterpreted as a float, not converted. Example: x 3.7f
            // and y -1.2f packed this way give IntOffset(4, -1).
            p0 as Density
            // firstArg packs two float bits (x high, y low); each is rounded to an int
            IntOffset(
                Float.fromBits((firstArg shr 32).toInt()).fastRoundToInt(),
                Float.fromBits((firstArg and 0xffffffffL).toInt()).fastRoundToInt()
            )
        }
        // Returns how far p0 is past firstArg, negative when p0 is earlier. Example: p0 1500 with
        // firstArg 1000 gives 500. The Long subtraction wraps on overflow instead of throwing.
        13 -> ((p0 as Long) - firstArg)
        14 -> run {
            // Builds the same IntOffset as arity 11 from firstArg's two packed halves; the Density
            // is again only cast, so a non-Density p0 throws even though its value is unused.
            p0 as Density
            IntOffset(
                Float.fromBits((firstArg shr 32).toInt()).fastRoundToInt(),
                Float.fromBits((firstArg and 0xffffffffL).toInt()).fastRoundToInt()
            )
        }
        15 -> run {
            p0 as SQLiteConnection
            // Overwrites only the catalog column of the book whose id is firstArg. There is no
            // is_deleted condition, so a soft-deleted book is updated as well.
            val _stmt = p0.prepare("UPDATE book SET catalog = '' WHERE id = ?")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                // step's Boolean is ignored because an UPDATE produces no rows; the write has
                // happened once step returns.
                _stmt.step()
            } finally {
                _stmt.close()
            }
            // Without this line the branch would yield step's Boolean. Returning Unit means a
            // firstArg that matches no book completes with no signal, unlike arity 0, which
            // reports a row count.
            Unit
        }
        // Returns the highest book_order among live books in group firstArg, excluding book id 0,
        // and counts a book only through its earliest live group_book link, ordered by
        // created_date and then id. Example: a book linked to group 2 at time 5 and to group 1 at
        // time 10 counts only for group 2, so a query on group 1 ignores it. The group row itself
        // is not checked for deletion here.
        16 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare(
                """
        SELECT MAX(book.book_order) FROM group_book
        JOIN book ON group_book.book_id = book.id
        WHERE group_book.group_id = ?
        AND group_book.is_deleted = 0 AND book.is_deleted = 0 AND book.id != 0
        AND group_book.id = (
            SELECT gb2.id FROM group_book gb2
            WHERE gb2.book_id = book.id AND gb2.is_deleted = 0
            ORDER BY gb2.created_date ASC, gb2.id ASC
            LIMIT 1
        )
    """
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                // MAX without GROUP BY always yields one row, holding NULL when nothing matched,
                // so an empty group reaches the isNull test and returns null; the outer step check
                // is only a fallback. toInt keeps the low 32 bits of the stored Long.
                if (_stmt.step()) (if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()) else null
            } finally {
                _stmt.close()
            }
        }
        // Lists every live group_book link of book firstArg, earliest first by created_date and
        // then id, so the first element is the same link the subqueries in arities 16, 18, 19, 20
        // and 22 pick for this book. A book with no live link gives an empty list, never null.
        17 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare("""
        SELECT * FROM group_book
        WHERE book_id = ? AND is_deleted = 0
        ORDER BY created_date ASC, id ASC
    """)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                // Columns are looked up by name once, before any step, and getColumnIndexOrThrow
                // throws when one is absent, so a table missing any of these columns fails before
                // a single row is read.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfGroupId = getColumnIndexOrThrow(_stmt, "group_id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result = ArrayList<GroupBookEntity>()
                while (_stmt.step()) {
                    val _item: GroupBookEntity
                    _item = GroupBookEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    val _tmpGroupId: Long
                    _tmpGroupId = _stmt.getLong(_columnIndexOfGroupId)
                    _item.groupId = _tmpGroupId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _item.bookId = _tmpBookId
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
                    // is_deleted stays a number: it is read as a Long and narrowed to Int, not
                    // turned into a Boolean.
                    _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    _item.isDeleted = _tmpIsDeleted
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Returns the ids of live books in group firstArg in ascending book_order, keeping each
        // book only in the group of its earliest live link, as arity 16 does. Unlike arities 16,
        // 20 and 22, this query also requires the group row to be live, so a soft-deleted group
        // yields an empty list.
        18 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare(
                """
        SELECT b.id FROM book b
        INNER JOIN group_book gb ON b.id = gb.book_id
        INNER JOIN `group` g ON g.id = gb.group_id
        WHERE b.is_deleted = 0 AND gb.is_deleted = 0 AND gb.group_id = ?
          AND g.is_deleted = 0
          AND gb.id = (
              SELECT gb2.id FROM group_book gb2
              WHERE gb2.book_id = b.id AND gb2.is_deleted = 0
              ORDER BY gb2.created_date ASC, gb2.id ASC
              LIMIT 1
          )
        ORDER BY b.book_order ASC
    """
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                val _result = ArrayList<Long>()
                while (_stmt.step()) {
                    val _item: Long
                    // Only one column is selected, so it is read by position 0; books with equal
                    // book_order come back in an order SQLite does not fix.
                    _item = _stmt.getLong(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Highest pin_order among live books with pinned exactly 1 in live group firstArg,
        // excluding book id 0, under the same earliest-link rule. Example: if the group's only
        // pinned books have pin_order 2 and 5, the result is 5; with no pinned book MAX yields
        // NULL and the branch returns null.
        19 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare(
                """
        SELECT MAX(book.pin_order) FROM group_book
        JOIN book ON group_book.book_id = book.id
        JOIN `group` ON group_book.group_id = `group`.id
        WHERE group_book.group_id = ?
        AND group_book.is_deleted = 0 AND `group`.is_deleted = 0
        AND book.is_deleted = 0 AND book.id != 0 AND book.pinned = 1
        AND group_book.id = (
            SELECT gb2.id FROM group_book gb2
            WHERE gb2.book_id = book.id AND gb2.is_deleted = 0
            ORDER BY gb2.created_date ASC, gb2.id ASC
            LIMIT 1
        )
    """
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                if (_stmt.step()) (if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()) else null
            } finally {
                _stmt.close()
            }
        }
        // Counts live books whose earliest live link points at group firstArg. No group table is
        // joined, so a soft-deleted group still reports its books, and book id 0 is not excluded
        // here.
        20 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare(
                """
        SELECT COUNT(*) FROM book b
        INNER JOIN group_book gb ON b.id = gb.book_id
        WHERE b.is_deleted = 0 AND gb.is_deleted = 0 AND gb.group_id = ?
          AND gb.id = (
              SELECT gb2.id FROM group_book gb2
              WHERE gb2.book_id = b.id AND gb2.is_deleted = 0
              ORDER BY gb2.created_date ASC, gb2.id ASC
              LIMIT 1
          )
    """
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                // COUNT always returns one row, so an empty group gives 0 through getLong; the
                // else 0 is reached only if step finds no row at all. The count is narrowed to
                // Int.
                if (_stmt.step()) _stmt.getLong(0).toInt() else 0
            } finally {
                _stmt.close()
            }
        }
        // Fetches the newest live read-status record of book firstArg, where newest means highest
        // id; changed_date only decides between rows with the same id. Returns null when the book
        // has no live record.
        21 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare(
                """
        SELECT * FROM book_read_status_record
        WHERE book_id = ? AND is_deleted = 0
        ORDER BY id DESC, changed_date DESC
        LIMIT 1
    """
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfReadStatusId = getColumnIndexOrThrow(_stmt, "read_status_id")
                val _columnIndexOfChangedDate = getColumnIndexOrThrow(_stmt, "changed_date")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result: ReadStatusRecord?
                if (_stmt.step()) {
                    // An entity is created only when step found a row and the else assigns null,
                    // so the caller gets either a record with every field copied from that row or
                    // null. read_status_id and is_deleted are narrowed from Long to Int.
                    _result = ReadStatusRecord()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _result.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _result.bookId = _tmpBookId
                    val _tmpReadStatusId: Int
                    _tmpReadStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    _result.readStatusId = _tmpReadStatusId
                    val _tmpChangedDate: Long
                    _tmpChangedDate = _stmt.getLong(_columnIndexOfChangedDate)
                    _result.changedDate = _tmpChangedDate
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
        // Lowest book_order among live books in group firstArg, excluding id 0, under the
        // earliest-link rule shared with arity 16; together the two bound the group's book_order
        // values. Example: books at orders 3, 7 and 9 give 3 here and 9 from arity 16. An empty
        // group gives NULL from MIN and so null.
        22 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare(
                """
        SELECT MIN(book.book_order) FROM group_book
        JOIN book ON group_book.book_id = book.id
        WHERE group_book.group_id = ?
        AND group_book.is_deleted = 0 AND book.is_deleted = 0 AND book.id != 0
        AND group_book.id = (
            SELECT gb2.id FROM group_book gb2
            WHERE gb2.book_id = book.id AND gb2.is_deleted = 0
            ORDER BY gb2.created_date ASC, gb2.id ASC
            LIMIT 1
        )
    """
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                if (_stmt.step()) (if (_stmt.isNull(0)) null else _stmt.getLong(0).toInt()) else null
            } finally {
                _stmt.close()
            }
        }
        // Loads the book with id firstArg into a BookEntity, or null when no row has that id. No
        // is_deleted filter is applied, so a soft-deleted book is returned with isDeleted copied
        // from its row, and id 0 is accepted, unlike arity 26.
        23 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare("SELECT * FROM book WHERE id = ? LIMIT 1")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                // Every column index is resolved by name before the row is read; if any listed
                // column is missing getColumnIndexOrThrow throws, so adding a field to this
                // mapping needs the matching column in the book table.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfDoubanId = getColumnIndexOrThrow(_stmt, "douban_id")
                val _columnIndexOfWereadBookId = getColumnIndexOrThrow(_stmt, "weread_book_id")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfRawName = getColumnIndexOrThrow(_stmt, "raw_name")
                val _columnIndexOfCover = getColumnIndexOrThrow(_stmt, "cover")
                val _columnIndexOfAuthor = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(_stmt, "author_intro")
                val _columnIndexOfTranslator = getColumnIndexOrThrow(_stmt, "translator")
                val _columnIndexOfIsbn = getColumnIndexOrThrow(_stmt, "isbn")
                val _columnIndexOfPubDate = getColumnIndexOrThrow(_stmt, "pub_date")
                val _columnIndexOfPress = getColumnIndexOrThrow(_stmt, "press")
                val _columnIndexOfSummary = getColumnIndexOrThrow(_stmt, "summary")
                val _columnIndexOfReadPosition = getColumnIndexOrThrow(_stmt, "read_position")
                val _columnIndexOfTotalPosition = getColumnIndexOrThrow(_stmt, "total_position")
                val _columnIndexOfTotalPagination = getColumnIndexOrThrow(_stmt, "total_pagination")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCurrentPositionUnit =
                    getColumnIndexOrThrow(_stmt, "current_position_unit")
                val _columnIndexOfPositionUnit = getColumnIndexOrThrow(_stmt, "position_unit")
                val _columnIndexOfSourceId = getColumnIndexOrThrow(_stmt, "source_id")
                val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(_stmt, "purchase_date")
                val _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfBookOrder = getColumnIndexOrThrow(_stmt, "book_order")
                val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
                val _columnIndexOfPinOrder = getColumnIndexOrThrow(_stmt, "pin_order")
                val _columnIndexOfReadStatusId = getColumnIndexOrThrow(_stmt, "read_status_id")
                val _columnIndexOfReadStatusChangedDate =
                    getColumnIndexOrThrow(_stmt, "read_status_changed_date")
                val _columnIndexOfScore = getColumnIndexOrThrow(_stmt, "score")
                val _columnIndexOfCatalog = getColumnIndexOrThrow(_stmt, "catalog")
                val _columnIndexOfBookMarkModifiedTime =
                    getColumnIndexOrThrow(_stmt, "book_mark_modified_time")
                val _columnIndexOfWordCount = getColumnIndexOrThrow(_stmt, "word_count")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result: BookEntity?
                if (_stmt.step()) {
                    _result = BookEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _result.id = _tmpId
                    val _tmpUserId: Long
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                    _result.userId = _tmpUserId
                    val _tmpDoubanId: Int
                    // douban_id and the other Int fields are read as Long and narrowed with toInt,
                    // which keeps only the low 32 bits if a stored value lies outside the Int
                    // range.
                    _tmpDoubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                    _result.doubanId = _tmpDoubanId
                    val _tmpWereadBookId: String
                    _tmpWereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
                    _result.wereadBookId = _tmpWereadBookId
                    // Nullable text columns are tested with isNull first and stored as null, so a
                    // NULL name stays distinct from any text value; the same pattern repeats for
                    // each String? field below.
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _result.name = _tmpName
                    val _tmpRawName: String?
                    if (_stmt.isNull(_columnIndexOfRawName)) {
                        _tmpRawName = null
                    } else {
                        _tmpRawName = _stmt.getText(_columnIndexOfRawName)
                    }
                    _result.rawName = _tmpRawName
                    val _tmpCover: String?
                    if (_stmt.isNull(_columnIndexOfCover)) {
                        _tmpCover = null
                    } else {
                        _tmpCover = _stmt.getText(_columnIndexOfCover)
                    }
                    _result.cover = _tmpCover
                    val _tmpAuthor: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    }
                    _result.author = _tmpAuthor
                    val _tmpAuthorIntro: String?
                    if (_stmt.isNull(_columnIndexOfAuthorIntro)) {
                        _tmpAuthorIntro = null
                    } else {
                        _tmpAuthorIntro = _stmt.getText(_columnIndexOfAuthorIntro)
                    }
                    _result.authorIntro = _tmpAuthorIntro
                    val _tmpTranslator: String?
                    if (_stmt.isNull(_columnIndexOfTranslator)) {
                        _tmpTranslator = null
                    } else {
                        _tmpTranslator = _stmt.getText(_columnIndexOfTranslator)
                    }
                    _result.translator = _tmpTranslator
                    val _tmpIsbn: String?
                    if (_stmt.isNull(_columnIndexOfIsbn)) {
                        _tmpIsbn = null
                    } else {
                        _tmpIsbn = _stmt.getText(_columnIndexOfIsbn)
                    }
                    _result.isbn = _tmpIsbn
                    val _tmpPubDate: String?
                    if (_stmt.isNull(_columnIndexOfPubDate)) {
                        _tmpPubDate = null
                    } else {
                        _tmpPubDate = _stmt.getText(_columnIndexOfPubDate)
                    }
                    _result.pubDate = _tmpPubDate
                    val _tmpPress: String?
                    if (_stmt.isNull(_columnIndexOfPress)) {
                        _tmpPress = null
                    } else {
                        _tmpPress = _stmt.getText(_columnIndexOfPress)
                    }
                    _result.press = _tmpPress
                    val _tmpSummary: String?
                    if (_stmt.isNull(_columnIndexOfSummary)) {
                        _tmpSummary = null
                    } else {
                        _tmpSummary = _stmt.getText(_columnIndexOfSummary)
                    }
                    _result.summary = _tmpSummary
                    val _tmpReadPosition: Double
                    // read_position keeps full Double precision, while price further down is read
                    // as a Double and narrowed to Float.
                    _tmpReadPosition = _stmt.getDouble(_columnIndexOfReadPosition)
                    _result.readPosition = _tmpReadPosition
                    val _tmpTotalPosition: Int
                    _tmpTotalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
                    _result.totalPosition = _tmpTotalPosition
                    val _tmpTotalPagination: Int
                    _tmpTotalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
                    _result.totalPagination = _tmpTotalPagination
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    _result.type = _tmpType
                    val _tmpCurrentPositionUnit: Int
                    _tmpCurrentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                    _result.currentPositionUnit = _tmpCurrentPositionUnit
                    val _tmpPositionUnit: Int
                    _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                    _result.positionUnit = _tmpPositionUnit
                    val _tmpSourceId: Long
                    _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId)
                    _result.sourceId = _tmpSourceId
                    val _tmpPurchaseDate: Long
                    _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                    _result.purchaseDate = _tmpPurchaseDate
                    val _tmpPrice: Float
                    _tmpPrice = _stmt.getDouble(_columnIndexOfPrice).toFloat()
                    _result.price = _tmpPrice
                    val _tmpBookOrder: Int
                    _tmpBookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
                    _result.bookOrder = _tmpBookOrder
                    val _tmpPinned: Int
                    _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                    _result.pinned = _tmpPinned
                    val _tmpPinOrder: Int
                    _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                    _result.pinOrder = _tmpPinOrder
                    val _tmpReadStatusId: Int
                    _tmpReadStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    _result.readStatusId = _tmpReadStatusId
                    val _tmpReadStatusChangedDate: Long
                    _tmpReadStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
                    _result.readStatusChangedDate = _tmpReadStatusChangedDate
                    val _tmpScore: Int
                    _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
                    _result.score = _tmpScore
                    val _tmpCatalog: String?
                    if (_stmt.isNull(_columnIndexOfCatalog)) {
                        _tmpCatalog = null
                    } else {
                        _tmpCatalog = _stmt.getText(_columnIndexOfCatalog)
                    }
                    _result.catalog = _tmpCatalog
                    val _tmpBookMarkModifiedTime: Long
                    _tmpBookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
                    _result.bookMarkModifiedTime = _tmpBookMarkModifiedTime
                    // word_count is the only numeric column in this mapping that turns NULL into
                    // null; every other numeric field takes getLong or getDouble directly.
                    val _tmpWordCount: Long?
                    if (_stmt.isNull(_columnIndexOfWordCount)) {
                        _tmpWordCount = null
                    } else {
                        _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount)
                    }
                    _result.wordCount = _tmpWordCount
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
        // Lists annual collections, those with is_annual exactly 1, that contain book firstArg,
        // requiring both the link and the collection to be live. GROUP BY collection.id collapses
        // repeated links to one row per collection; with no ORDER BY the order is left to SQLite.
        // A book in no annual collection gives an empty list.
        24 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare(
                """
        SELECT collection.* FROM collection_book
        INNER JOIN collection ON collection_book.collection_id = collection.id
        WHERE collection_book.book_id = ?
          AND collection_book.is_deleted = 0
          AND collection.is_deleted = 0
          AND collection.is_annual = 1
        GROUP BY collection.id
    """
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfDesc = getColumnIndexOrThrow(_stmt, "desc")
                // desc and order are SQL keywords, but here they are only matched against the
                // result's column names, so they need no quoting.
                val _columnIndexOfOrder = getColumnIndexOrThrow(_stmt, "order")
                val _columnIndexOfIsAnnual = getColumnIndexOrThrow(_stmt, "is_annual")
                val _columnIndexOfYear = getColumnIndexOrThrow(_stmt, "year")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result = ArrayList<CollectionEntity>()
                while (_stmt.step()) {
                    val _item: CollectionEntity
                    _item = CollectionEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    val _tmpTitle: String
                    _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    _item.title = _tmpTitle
                    val _tmpDesc: String
                    _tmpDesc = _stmt.getText(_columnIndexOfDesc)
                    _item.desc = _tmpDesc
                    val _tmpOrder: Int
                    _tmpOrder = _stmt.getLong(_columnIndexOfOrder).toInt()
                    _item.order = _tmpOrder
                    val _tmpIsAnnual: Int
                    _tmpIsAnnual = _stmt.getLong(_columnIndexOfIsAnnual).toInt()
                    _item.isAnnual = _tmpIsAnnual
                    val _tmpYear: Int
                    _tmpYear = _stmt.getLong(_columnIndexOfYear).toInt()
                    _item.year = _tmpYear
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
        // Returns changed_date from every live record of book firstArg with read_status_id 3 and a
        // nonzero changed_date, lowest id first. Records with changed_date 0 are left out, so the
        // list can be shorter than the matching records; a book with none gives an empty list.
        25 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare(
                """
        SELECT changed_date FROM book_read_status_record
        WHERE book_id = ?
          AND read_status_id = 3
          AND is_deleted = 0
          AND changed_date != 0
        ORDER BY id ASC, changed_date ASC
    """
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                val _result = ArrayList<Long>()
                while (_stmt.step()) {
                    val _item: Long
                    _item = _stmt.getLong(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
        // Same mapping as arity 23, but the query adds id != 0, so firstArg 0 always returns null;
        // soft-deleted books are still returned.
        26 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare("SELECT * FROM book WHERE id = ? AND id != 0")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfDoubanId = getColumnIndexOrThrow(_stmt, "douban_id")
                val _columnIndexOfWereadBookId = getColumnIndexOrThrow(_stmt, "weread_book_id")
                val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfRawName = getColumnIndexOrThrow(_stmt, "raw_name")
                val _columnIndexOfCover = getColumnIndexOrThrow(_stmt, "cover")
                val _columnIndexOfAuthor = getColumnIndexOrThrow(_stmt, "author")
                val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(_stmt, "author_intro")
                val _columnIndexOfTranslator = getColumnIndexOrThrow(_stmt, "translator")
                val _columnIndexOfIsbn = getColumnIndexOrThrow(_stmt, "isbn")
                val _columnIndexOfPubDate = getColumnIndexOrThrow(_stmt, "pub_date")
                val _columnIndexOfPress = getColumnIndexOrThrow(_stmt, "press")
                val _columnIndexOfSummary = getColumnIndexOrThrow(_stmt, "summary")
                val _columnIndexOfReadPosition = getColumnIndexOrThrow(_stmt, "read_position")
                val _columnIndexOfTotalPosition = getColumnIndexOrThrow(_stmt, "total_position")
                val _columnIndexOfTotalPagination = getColumnIndexOrThrow(_stmt, "total_pagination")
                val _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfCurrentPositionUnit =
                    getColumnIndexOrThrow(_stmt, "current_position_unit")
                val _columnIndexOfPositionUnit = getColumnIndexOrThrow(_stmt, "position_unit")
                val _columnIndexOfSourceId = getColumnIndexOrThrow(_stmt, "source_id")
                val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(_stmt, "purchase_date")
                val _columnIndexOfPrice = getColumnIndexOrThrow(_stmt, "price")
                val _columnIndexOfBookOrder = getColumnIndexOrThrow(_stmt, "book_order")
                val _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned")
                val _columnIndexOfPinOrder = getColumnIndexOrThrow(_stmt, "pin_order")
                val _columnIndexOfReadStatusId = getColumnIndexOrThrow(_stmt, "read_status_id")
                val _columnIndexOfReadStatusChangedDate =
                    getColumnIndexOrThrow(_stmt, "read_status_changed_date")
                val _columnIndexOfScore = getColumnIndexOrThrow(_stmt, "score")
                val _columnIndexOfCatalog = getColumnIndexOrThrow(_stmt, "catalog")
                val _columnIndexOfBookMarkModifiedTime =
                    getColumnIndexOrThrow(_stmt, "book_mark_modified_time")
                val _columnIndexOfWordCount = getColumnIndexOrThrow(_stmt, "word_count")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result: BookEntity?
                if (_stmt.step()) {
                    _result = BookEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _result.id = _tmpId
                    val _tmpUserId: Long
                    _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                    _result.userId = _tmpUserId
                    val _tmpDoubanId: Int
                    _tmpDoubanId = _stmt.getLong(_columnIndexOfDoubanId).toInt()
                    _result.doubanId = _tmpDoubanId
                    val _tmpWereadBookId: String
                    _tmpWereadBookId = _stmt.getText(_columnIndexOfWereadBookId)
                    _result.wereadBookId = _tmpWereadBookId
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _result.name = _tmpName
                    val _tmpRawName: String?
                    if (_stmt.isNull(_columnIndexOfRawName)) {
                        _tmpRawName = null
                    } else {
                        _tmpRawName = _stmt.getText(_columnIndexOfRawName)
                    }
                    _result.rawName = _tmpRawName
                    val _tmpCover: String?
                    if (_stmt.isNull(_columnIndexOfCover)) {
                        _tmpCover = null
                    } else {
                        _tmpCover = _stmt.getText(_columnIndexOfCover)
                    }
                    _result.cover = _tmpCover
                    val _tmpAuthor: String?
                    if (_stmt.isNull(_columnIndexOfAuthor)) {
                        _tmpAuthor = null
                    } else {
                        _tmpAuthor = _stmt.getText(_columnIndexOfAuthor)
                    }
                    _result.author = _tmpAuthor
                    val _tmpAuthorIntro: String?
                    if (_stmt.isNull(_columnIndexOfAuthorIntro)) {
                        _tmpAuthorIntro = null
                    } else {
                        _tmpAuthorIntro = _stmt.getText(_columnIndexOfAuthorIntro)
                    }
                    _result.authorIntro = _tmpAuthorIntro
                    val _tmpTranslator: String?
                    if (_stmt.isNull(_columnIndexOfTranslator)) {
                        _tmpTranslator = null
                    } else {
                        _tmpTranslator = _stmt.getText(_columnIndexOfTranslator)
                    }
                    _result.translator = _tmpTranslator
                    val _tmpIsbn: String?
                    if (_stmt.isNull(_columnIndexOfIsbn)) {
                        _tmpIsbn = null
                    } else {
                        _tmpIsbn = _stmt.getText(_columnIndexOfIsbn)
                    }
                    _result.isbn = _tmpIsbn
                    val _tmpPubDate: String?
                    if (_stmt.isNull(_columnIndexOfPubDate)) {
                        _tmpPubDate = null
                    } else {
                        _tmpPubDate = _stmt.getText(_columnIndexOfPubDate)
                    }
                    _result.pubDate = _tmpPubDate
                    val _tmpPress: String?
                    if (_stmt.isNull(_columnIndexOfPress)) {
                        _tmpPress = null
                    } else {
                        _tmpPress = _stmt.getText(_columnIndexOfPress)
                    }
                    _result.press = _tmpPress
                    val _tmpSummary: String?
                    if (_stmt.isNull(_columnIndexOfSummary)) {
                        _tmpSummary = null
                    } else {
                        _tmpSummary = _stmt.getText(_columnIndexOfSummary)
                    }
                    _result.summary = _tmpSummary
                    val _tmpReadPosition: Double
                    _tmpReadPosition = _stmt.getDouble(_columnIndexOfReadPosition)
                    _result.readPosition = _tmpReadPosition
                    val _tmpTotalPosition: Int
                    _tmpTotalPosition = _stmt.getLong(_columnIndexOfTotalPosition).toInt()
                    _result.totalPosition = _tmpTotalPosition
                    val _tmpTotalPagination: Int
                    _tmpTotalPagination = _stmt.getLong(_columnIndexOfTotalPagination).toInt()
                    _result.totalPagination = _tmpTotalPagination
                    val _tmpType: Int
                    _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    _result.type = _tmpType
                    val _tmpCurrentPositionUnit: Int
                    _tmpCurrentPositionUnit = _stmt.getLong(_columnIndexOfCurrentPositionUnit).toInt()
                    _result.currentPositionUnit = _tmpCurrentPositionUnit
                    val _tmpPositionUnit: Int
                    _tmpPositionUnit = _stmt.getLong(_columnIndexOfPositionUnit).toInt()
                    _result.positionUnit = _tmpPositionUnit
                    val _tmpSourceId: Long
                    _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId)
                    _result.sourceId = _tmpSourceId
                    val _tmpPurchaseDate: Long
                    _tmpPurchaseDate = _stmt.getLong(_columnIndexOfPurchaseDate)
                    _result.purchaseDate = _tmpPurchaseDate
                    val _tmpPrice: Float
                    _tmpPrice = _stmt.getDouble(_columnIndexOfPrice).toFloat()
                    _result.price = _tmpPrice
                    val _tmpBookOrder: Int
                    _tmpBookOrder = _stmt.getLong(_columnIndexOfBookOrder).toInt()
                    _result.bookOrder = _tmpBookOrder
                    val _tmpPinned: Int
                    _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                    _result.pinned = _tmpPinned
                    val _tmpPinOrder: Int
                    _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                    _result.pinOrder = _tmpPinOrder
                    val _tmpReadStatusId: Int
                    _tmpReadStatusId = _stmt.getLong(_columnIndexOfReadStatusId).toInt()
                    _result.readStatusId = _tmpReadStatusId
                    val _tmpReadStatusChangedDate: Long
                    _tmpReadStatusChangedDate = _stmt.getLong(_columnIndexOfReadStatusChangedDate)
                    _result.readStatusChangedDate = _tmpReadStatusChangedDate
                    val _tmpScore: Int
                    _tmpScore = _stmt.getLong(_columnIndexOfScore).toInt()
                    _result.score = _tmpScore
                    val _tmpCatalog: String?
                    if (_stmt.isNull(_columnIndexOfCatalog)) {
                        _tmpCatalog = null
                    } else {
                        _tmpCatalog = _stmt.getText(_columnIndexOfCatalog)
                    }
                    _result.catalog = _tmpCatalog
                    val _tmpBookMarkModifiedTime: Long
                    _tmpBookMarkModifiedTime = _stmt.getLong(_columnIndexOfBookMarkModifiedTime)
                    _result.bookMarkModifiedTime = _tmpBookMarkModifiedTime
                    val _tmpWordCount: Long?
                    if (_stmt.isNull(_columnIndexOfWordCount)) {
                        _tmpWordCount = null
                    } else {
                        _tmpWordCount = _stmt.getLong(_columnIndexOfWordCount)
                    }
                    _result.wordCount = _tmpWordCount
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
        // Lists every live chapter of book firstArg except id 0, sorted by parent_id and then
        // chapter_order, so children of one parent sit together in chapter order. The list is
        // flat; any tree has to be built from parentId. Example: rows (parent 0, order 2), (parent
        // 5, order 1), (parent 0, order 1) come back as (0,1), (0,2), (5,1).
        27 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare(
                """
        SELECT * FROM chapter
        WHERE id != 0 AND book_id = ? AND is_deleted = 0
        ORDER BY parent_id ASC, chapter_order ASC
    """
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfParentId = getColumnIndexOrThrow(_stmt, "parent_id")
                val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfRemark = getColumnIndexOrThrow(_stmt, "remark")
                val _columnIndexOfChapterOrder = getColumnIndexOrThrow(_stmt, "chapter_order")
                val _columnIndexOfIsImport = getColumnIndexOrThrow(_stmt, "is_import")
                val _columnIndexOfChapterLevel = getColumnIndexOrThrow(_stmt, "chapter_level")
                val _columnIndexOfSourceType = getColumnIndexOrThrow(_stmt, "source_type")
                val _columnIndexOfSourceUid = getColumnIndexOrThrow(_stmt, "source_uid")
                val _columnIndexOfSourceAnchor = getColumnIndexOrThrow(_stmt, "source_anchor")
                val _columnIndexOfSourceOrder = getColumnIndexOrThrow(_stmt, "source_order")
                val _columnIndexOfSourcePath = getColumnIndexOrThrow(_stmt, "source_path")
                val _columnIndexOfIsStarred = getColumnIndexOrThrow(_stmt, "is_starred")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result = ArrayList<ChapterEntity>()
                while (_stmt.step()) {
                    val _item: ChapterEntity
                    _item = ChapterEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _item.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _item.bookId = _tmpBookId
                    val _tmpParentId: Long
                    _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
                    _item.parentId = _tmpParentId
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    _item.title = _tmpTitle
                    val _tmpRemark: String?
                    if (_stmt.isNull(_columnIndexOfRemark)) {
                        _tmpRemark = null
                    } else {
                        _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                    }
                    _item.remark = _tmpRemark
                    val _tmpChapterOrder: Long
                    _tmpChapterOrder = _stmt.getLong(_columnIndexOfChapterOrder)
                    _item.chapterOrder = _tmpChapterOrder
                    val _tmpIsImport: Long
                    _tmpIsImport = _stmt.getLong(_columnIndexOfIsImport)
                    _item.isImport = _tmpIsImport
                    val _tmpChapterLevel: Int
                    _tmpChapterLevel = _stmt.getLong(_columnIndexOfChapterLevel).toInt()
                    _item.chapterLevel = _tmpChapterLevel
                    val _tmpSourceType: Int
                    _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
                    _item.sourceType = _tmpSourceType
                    val _tmpSourceUid: String?
                    if (_stmt.isNull(_columnIndexOfSourceUid)) {
                        _tmpSourceUid = null
                    } else {
                        _tmpSourceUid = _stmt.getText(_columnIndexOfSourceUid)
                    }
                    _item.sourceUid = _tmpSourceUid
                    val _tmpSourceAnchor: String?
                    if (_stmt.isNull(_columnIndexOfSourceAnchor)) {
                        _tmpSourceAnchor = null
                    } else {
                        _tmpSourceAnchor = _stmt.getText(_columnIndexOfSourceAnchor)
                    }
                    _item.sourceAnchor = _tmpSourceAnchor
                    val _tmpSourceOrder: Long
                    _tmpSourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
                    _item.sourceOrder = _tmpSourceOrder
                    val _tmpSourcePath: String?
                    if (_stmt.isNull(_columnIndexOfSourcePath)) {
                        _tmpSourcePath = null
                    } else {
                        _tmpSourcePath = _stmt.getText(_columnIndexOfSourcePath)
                    }
                    _item.sourcePath = _tmpSourcePath
                    // is_starred is stored as an integer and any nonzero value becomes true, so 2
                    // and -1 both read as starred and only 0 reads as not starred.
                    val _tmpIsStarred: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
                    _tmpIsStarred = _tmp != 0
                    _item.isStarred = _tmpIsStarred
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
        // Loads one live chapter by id, or null when it is missing or soft-deleted. Unlike arity
        // 27 there is no id != 0 test, so firstArg 0 returns a chapter whenever a live row with id
        // 0 exists.
        28 -> run {
            p0 as SQLiteConnection
            val _stmt = p0.prepare("SELECT * FROM chapter WHERE id = ? AND is_deleted = 0")
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfBookId = getColumnIndexOrThrow(_stmt, "book_id")
                val _columnIndexOfParentId = getColumnIndexOrThrow(_stmt, "parent_id")
                val _columnIndexOfTitle = getColumnIndexOrThrow(_stmt, "title")
                val _columnIndexOfRemark = getColumnIndexOrThrow(_stmt, "remark")
                val _columnIndexOfChapterOrder = getColumnIndexOrThrow(_stmt, "chapter_order")
                val _columnIndexOfIsImport = getColumnIndexOrThrow(_stmt, "is_import")
                val _columnIndexOfChapterLevel = getColumnIndexOrThrow(_stmt, "chapter_level")
                val _columnIndexOfSourceType = getColumnIndexOrThrow(_stmt, "source_type")
                val _columnIndexOfSourceUid = getColumnIndexOrThrow(_stmt, "source_uid")
                val _columnIndexOfSourceAnchor = getColumnIndexOrThrow(_stmt, "source_anchor")
                val _columnIndexOfSourceOrder = getColumnIndexOrThrow(_stmt, "source_order")
                val _columnIndexOfSourcePath = getColumnIndexOrThrow(_stmt, "source_path")
                val _columnIndexOfIsStarred = getColumnIndexOrThrow(_stmt, "is_starred")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                val _result: ChapterEntity?
                if (_stmt.step()) {
                    _result = ChapterEntity()
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    _result.id = _tmpId
                    val _tmpBookId: Long
                    _tmpBookId = _stmt.getLong(_columnIndexOfBookId)
                    _result.bookId = _tmpBookId
                    val _tmpParentId: Long
                    _tmpParentId = _stmt.getLong(_columnIndexOfParentId)
                    _result.parentId = _tmpParentId
                    val _tmpTitle: String?
                    if (_stmt.isNull(_columnIndexOfTitle)) {
                        _tmpTitle = null
                    } else {
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                    }
                    _result.title = _tmpTitle
                    val _tmpRemark: String?
                    if (_stmt.isNull(_columnIndexOfRemark)) {
                        _tmpRemark = null
                    } else {
                        _tmpRemark = _stmt.getText(_columnIndexOfRemark)
                    }
                    _result.remark = _tmpRemark
                    val _tmpChapterOrder: Long
                    _tmpChapterOrder = _stmt.getLong(_columnIndexOfChapterOrder)
                    _result.chapterOrder = _tmpChapterOrder
                    val _tmpIsImport: Long
                    _tmpIsImport = _stmt.getLong(_columnIndexOfIsImport)
                    _result.isImport = _tmpIsImport
                    val _tmpChapterLevel: Int
                    _tmpChapterLevel = _stmt.getLong(_columnIndexOfChapterLevel).toInt()
                    _result.chapterLevel = _tmpChapterLevel
                    val _tmpSourceType: Int
                    _tmpSourceType = _stmt.getLong(_columnIndexOfSourceType).toInt()
                    _result.sourceType = _tmpSourceType
                    val _tmpSourceUid: String?
                    if (_stmt.isNull(_columnIndexOfSourceUid)) {
                        _tmpSourceUid = null
                    } else {
                        _tmpSourceUid = _stmt.getText(_columnIndexOfSourceUid)
                    }
                    _result.sourceUid = _tmpSourceUid
                    val _tmpSourceAnchor: String?
                    if (_stmt.isNull(_columnIndexOfSourceAnchor)) {
                        _tmpSourceAnchor = null
                    } else {
                        _tmpSourceAnchor = _stmt.getText(_columnIndexOfSourceAnchor)
                    }
                    _result.sourceAnchor = _tmpSourceAnchor
                    val _tmpSourceOrder: Long
                    _tmpSourceOrder = _stmt.getLong(_columnIndexOfSourceOrder)
                    _result.sourceOrder = _tmpSourceOrder
                    val _tmpSourcePath: String?
                    if (_stmt.isNull(_columnIndexOfSourcePath)) {
                        _tmpSourcePath = null
                    } else {
                        _tmpSourcePath = _stmt.getText(_columnIndexOfSourcePath)
                    }
                    _result.sourcePath = _tmpSourcePath
                    val _tmpIsStarred: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsStarred).toInt()
                    _tmpIsStarred = _tmp != 0
                    _result.isStarred = _tmpIsStarred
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
        else -> run {
            // Every arity without a branch of its own lands here, so p0 must be a connection
            // whatever the arity; any other type throws on this cast.
            p0 as SQLiteConnection
            // Finds the chapter of the most recently created live note in book firstArg, or null
            // when there is none. Notes on chapter 0 or on deleted chapters are dropped before
            // ordering, so the result is the newest note whose chapter is still live, not simply
            // the newest note.
            val _stmt = p0.prepare(
                """
        SELECT c.id, c.title, c.parent_id as parentId, c.chapter_level as level, p.title as parentTitle, c.is_starred as isStarred
        FROM note n
        INNER JOIN chapter c ON n.chapter_id = c.id
        LEFT JOIN chapter p ON c.parent_id = p.id AND p.is_deleted = 0
        WHERE c.id != 0
          AND c.book_id = ?
          AND c.is_deleted = 0
          AND n.chapter_id != 0
          AND n.is_deleted = 0
        ORDER BY n.created_date DESC
        LIMIT 1
    """
            )
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, firstArg)
                // Columns are read by position, 0 to 5 in select-list order, so reordering the
                // SELECT list changes which value lands in which field. The LEFT JOIN leaves
                // parentTitle NULL when the parent is missing or deleted, and isNull turns that
                // into null; isStarred uses the same nonzero rule as the chapter mappings.
                if (_stmt.step()) WebChapterWithParentResult(
                    id = _stmt.getLong(0),
                    title = _stmt.getText(1),
                    parentId = _stmt.getLong(2),
                    level = _stmt.getLong(3).toInt(),
                    parentTitle = if (_stmt.isNull(4)) null else _stmt.getText(4),
                    isStarred = _stmt.getLong(5).toInt() != 0
                ) else null
            } finally {
                _stmt.close()
            }
        }
    }
}
