/*
 * Runs one prepared SQL statement on an SQLiteConnection and turns the rows into the list, single
 * value or count that the chosen label calls for. A caller builds an instance with the SQL text,
 * its arguments and a label, then invokes it with the connection as its one argument. invoke picks
 * one private reader by label. Every reader follows the same order: prepare the statement, bind
 * each argument as a long from index 1, step through the rows mapping each one into an object, and
 * close the statement in a finally block. No state is shared between calls beyond the three
 * fields, which are fixed at construction.
 */
package app.book.edit2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import app.bookref.BookIdWithReadStatusCount
import pelrebex.WebBookCountResult
import pelrebex.WebGroupBookRefResult
import app.stats.ChapterNoteCount
import app.stats.NoteIdWithTag
import app.stats.TagNoteUsageCount
import app.model2.BookEntity
import app.model2.ChapterEntity
import app.model2.AttachImageEntity
import app.model2.NoteEntity
import app.model2.TagEntity
import androidx.sqlite.SQLiteConnection
import kotlin.jvm.functions.Function1

/**
 * Implements Function1 so an instance can go wherever a one-argument function from a connection to
 * a result is expected. The declared result is Any?, so the caller must cast it to the list, Long?
 * or Int that its label produces.
 */
class BookQueryFunction : Function1<Any?, Any?> {
    /**
     * Read on every invoke to select the reader, so one instance always runs the same reader with
     * the same columns.
     */
    @JvmField val label: Int
    /**
     * Prepared again on each invoke. The i-th placeholder receives the i-th element of args, and
     * every column a reader looks up by name must appear in its result set.
     */
    @JvmField val sql: String
    /**
     * Every element must be a Number, because each reader casts it before binding. A String or a
     * null element makes the cast throw before any row is read.
     */
    @JvmField val args: List<*>
    /**
     * Both constructors set the same three fields and differ only in parameter order, so either
     * one yields an identical object.
     */
    constructor(sql: String, args: List<*>, label: Int) {
        this.sql = sql
        this.args = args
        this.label = label
    }
    constructor(args: List<*>, sql: String, label: Int) {
        this.args = args
        this.label = label
        this.sql = sql
    }
    /**
     * Several labels share a reader: 5, 8, 11, 12, 15, 16 and 18 all return column 0 as a list of
     * Long. Labels not listed here, such as 4, 7, 23 or 27, fall to the else branch and read
     * (long, long) pairs exactly as 24 and 25 do. In every branch p1 must be an SQLiteConnection,
     * or the reader's cast throws.
     */
    override fun invoke(p1: Any?): Any? {
        return when (label) {
            // Label 1 yields a list of AttachImageEntity.
            1 -> queryNoteRecords(p1)
            2 -> queryBooks(p1)
            3 -> queryBookIdList(p1)
            5 -> queryBookLongs(p1)
            6 -> queryBookDetails(p1)
            8 -> queryBookLongs(p1)
            9 -> queryChapters(p1)
            10 -> queryTagNoteCounts(p1)
            11 -> queryBookLongs(p1)
            12 -> queryBookLongs(p1)
            // Labels 13 and 14 return a single nullable Long rather than a list.
            13 -> queryFirstBookId(p1)
            14 -> queryFirstBookId(p1)
            15 -> queryBookLongs(p1)
            16 -> queryBookLongs(p1)
            17 -> queryChapterNotes(p1)
            18 -> queryBookLongs(p1)
            19 -> queryChapterNotes(p1)
            // Label 20 returns an Int count of changed rows instead of mapped rows.
            20 -> queryNoteCount(p1)
            21 -> queryNoteIdsWithTag(p1)
            22 -> queryChapterNoteCounts(p1)
            24 -> queryBookIdLinks(p1)
            25 -> queryBookIdLinks(p1)
            26 -> queryBooks(p1)
            28 -> queryLinkedBookIds(p1)
            else -> queryBookIdLinks(p1)
        }
    }
    /**
     * Reads the first two columns by position, not by name, so the SQL must select the book id
     * first and the group id second. Each row becomes one WebGroupBookRefResult, and an empty
     * result set gives an empty list.
     */
    private fun queryBookIdLinks(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        // prepare runs before try, so a failing prepare leaves nothing to close. From here on,
        // finally closes the statement even if binding or stepping throws.
        val stmt = conn.prepare(sql)
        return try {
            // Bind indices start at 1: args [7, 3] bind 7 to the first placeholder and 3 to the
            // second. toLong drops fractions, so a Double 2.9 binds as 2.
            var argIndex = 1
            for (item in args) {
                // bindLong is used for every argument, so each placeholder receives an integer.
                // Text or real parameters cannot be passed through this class.
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val result = ArrayList<Any>()
            // step returns false once the rows run out, which ends the loop. Each true step
            // exposes one row to the getters.
            while (stmt.step()) {
                val bookId = stmt.getLong(0)
                val groupId = stmt.getLong(1)
                result.add(WebGroupBookRefResult(bookId, groupId))
            }
            // The list is returned from inside try. finally still runs before the caller gets it,
            // so the statement is already closed by then.
            result
        } finally {
            stmt.close()
        }
    }
    /**
     * Uses the same positional layout as queryBookIdLinks but wraps each pair in
     * WebBookCountResult. The second column is kept as a full Long, with no narrowing.
     */
    private fun queryLinkedBookIds(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val result = ArrayList<Any>()
            while (stmt.step()) {
                val bookId = stmt.getLong(0)
                val count = stmt.getLong(1)
                result.add(WebBookCountResult(bookId, count))
            }
            result
        } finally {
            stmt.close()
        }
    }
    /**
     * Maps each row to a fully populated BookEntity. Columns are looked up by name once, before
     * the loop, so their order in the SQL does not matter. Every name listed must be present, or
     * getColumnIndexOrThrow throws before any row is read.
     */
    private fun queryBooks(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _columnIndexOfUserId = getColumnIndexOrThrow(stmt, "user_id")
            val _columnIndexOfDoubanId = getColumnIndexOrThrow(stmt, "douban_id")
            val _columnIndexOfWereadBookId = getColumnIndexOrThrow(stmt, "weread_book_id")
            val _columnIndexOfName = getColumnIndexOrThrow(stmt, "name")
            val _columnIndexOfRawName = getColumnIndexOrThrow(stmt, "raw_name")
            val _columnIndexOfCover = getColumnIndexOrThrow(stmt, "cover")
            val _columnIndexOfAuthor = getColumnIndexOrThrow(stmt, "author")
            val _columnIndexOfAuthorIntro = getColumnIndexOrThrow(stmt, "author_intro")
            val _columnIndexOfTranslator = getColumnIndexOrThrow(stmt, "translator")
            val _columnIndexOfIsbn = getColumnIndexOrThrow(stmt, "isbn")
            val _columnIndexOfPubDate = getColumnIndexOrThrow(stmt, "pub_date")
            val _columnIndexOfPress = getColumnIndexOrThrow(stmt, "press")
            val _columnIndexOfSummary = getColumnIndexOrThrow(stmt, "summary")
            val _columnIndexOfReadPosition = getColumnIndexOrThrow(stmt, "read_position")
            val _columnIndexOfTotalPosition = getColumnIndexOrThrow(stmt, "total_position")
            val _columnIndexOfTotalPagination = getColumnIndexOrThrow(stmt, "total_pagination")
            val _columnIndexOfType = getColumnIndexOrThrow(stmt, "type")
            val _columnIndexOfCurrentPositionUnit = getColumnIndexOrThrow(stmt, "current_position_unit")
            val _columnIndexOfPositionUnit = getColumnIndexOrThrow(stmt, "position_unit")
            val _columnIndexOfSourceId = getColumnIndexOrThrow(stmt, "source_id")
            val _columnIndexOfPurchaseDate = getColumnIndexOrThrow(stmt, "purchase_date")
            val _columnIndexOfPrice = getColumnIndexOrThrow(stmt, "price")
            val _columnIndexOfBookOrder = getColumnIndexOrThrow(stmt, "book_order")
            val _columnIndexOfPinned = getColumnIndexOrThrow(stmt, "pinned")
            val _columnIndexOfPinOrder = getColumnIndexOrThrow(stmt, "pin_order")
            val _columnIndexOfReadStatusId = getColumnIndexOrThrow(stmt, "read_status_id")
            val _columnIndexOfReadStatusChangedDate = getColumnIndexOrThrow(stmt, "read_status_changed_date")
            val _columnIndexOfScore = getColumnIndexOrThrow(stmt, "score")
            val _columnIndexOfCatalog = getColumnIndexOrThrow(stmt, "catalog")
            val _columnIndexOfBookMarkModifiedTime = getColumnIndexOrThrow(stmt, "book_mark_modified_time")
            val _columnIndexOfWordCount = getColumnIndexOrThrow(stmt, "word_count")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
            val _result = ArrayList<Any>()
            // Each pass creates a new BookEntity, so no object is shared between rows.
            while (stmt.step()) {
                val _item: BookEntity
                _item = BookEntity()
                _item.id = (stmt.getLong(_columnIndexOfId))
                _item.userId = (stmt.getLong(_columnIndexOfUserId))
                // Integer columns come back from SQLite as 64-bit values and are narrowed with
                // toInt, which keeps only the low 32 bits: 4294967297 becomes 1.
                _item.doubanId = (stmt.getLong(_columnIndexOfDoubanId)).toInt()
                _item.wereadBookId = stmt.getText(_columnIndexOfWereadBookId)
                // Text columns that may be NULL are tested with isNull first and stored as null.
                // The other getText and getLong reads take the value without that test.
                _item.name = if (stmt.isNull(_columnIndexOfName)) null else stmt.getText(_columnIndexOfName)
                _item.rawName = if (stmt.isNull(_columnIndexOfRawName)) null else stmt.getText(_columnIndexOfRawName)
                _item.cover = if (stmt.isNull(_columnIndexOfCover)) null else stmt.getText(_columnIndexOfCover)
                _item.author = if (stmt.isNull(_columnIndexOfAuthor)) null else stmt.getText(_columnIndexOfAuthor)
                _item.authorIntro = if (stmt.isNull(_columnIndexOfAuthorIntro)) null else stmt.getText(_columnIndexOfAuthorIntro)
                _item.translator = if (stmt.isNull(_columnIndexOfTranslator)) null else stmt.getText(_columnIndexOfTranslator)
                _item.isbn = if (stmt.isNull(_columnIndexOfIsbn)) null else stmt.getText(_columnIndexOfIsbn)
                _item.pubDate = if (stmt.isNull(_columnIndexOfPubDate)) null else stmt.getText(_columnIndexOfPubDate)
                _item.press = if (stmt.isNull(_columnIndexOfPress)) null else stmt.getText(_columnIndexOfPress)
                _item.summary = if (stmt.isNull(_columnIndexOfSummary)) null else stmt.getText(_columnIndexOfSummary)
                // read_position is read as a double and kept as Double, while price below is read
                // as a double and narrowed to Float.
                _item.readPosition = (stmt.getDouble(_columnIndexOfReadPosition))
                _item.totalPosition = (stmt.getLong(_columnIndexOfTotalPosition)).toInt()
                _item.totalPagination = (stmt.getLong(_columnIndexOfTotalPagination)).toInt()
                _item.type = (stmt.getLong(_columnIndexOfType)).toInt()
                _item.currentPositionUnit = (stmt.getLong(_columnIndexOfCurrentPositionUnit)).toInt()
                _item.positionUnit = (stmt.getLong(_columnIndexOfPositionUnit)).toInt()
                _item.sourceId = (stmt.getLong(_columnIndexOfSourceId))
                _item.purchaseDate = (stmt.getLong(_columnIndexOfPurchaseDate))
                _item.price = (stmt.getDouble(_columnIndexOfPrice)).toFloat()
                _item.bookOrder = (stmt.getLong(_columnIndexOfBookOrder)).toInt()
                _item.pinned = (stmt.getLong(_columnIndexOfPinned)).toInt()
                _item.pinOrder = (stmt.getLong(_columnIndexOfPinOrder)).toInt()
                _item.readStatusId = (stmt.getLong(_columnIndexOfReadStatusId)).toInt()
                _item.readStatusChangedDate = (stmt.getLong(_columnIndexOfReadStatusChangedDate))
                _item.score = (stmt.getLong(_columnIndexOfScore)).toInt()
                _item.catalog = if (stmt.isNull(_columnIndexOfCatalog)) null else stmt.getText(_columnIndexOfCatalog)
                _item.bookMarkModifiedTime = (stmt.getLong(_columnIndexOfBookMarkModifiedTime))
                // word_count is the only numeric column in this mapping that becomes null on NULL.
                // Every other numeric column goes straight through getLong.
                _item.wordCount = if (stmt.isNull(_columnIndexOfWordCount)) null else stmt.getLong(_columnIndexOfWordCount)
                _item.createdDate = (stmt.getLong(_columnIndexOfCreatedDate))
                _item.updatedDate = (stmt.getLong(_columnIndexOfUpdatedDate))
                _item.lastSyncDate = (stmt.getLong(_columnIndexOfLastSyncDate))
                _item.isDeleted = (stmt.getLong(_columnIndexOfIsDeleted)).toInt()
                // Rows are appended in the order the statement yields them; nothing here sorts
                // them.
                _result.add(_item)
            }
            _result
        } finally {
            stmt.close()
        }
    }
    /**
     * Reads (long, long) pairs by position and wraps each in BookIdWithReadStatusCount, narrowing
     * the second column to Int. The SQL must return the id first and the count second.
     */
    private fun queryBookDetails(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val result = ArrayList<Any>()
            while (stmt.step()) {
                val bookId = stmt.getLong(0)
                val readStatusCount = stmt.getLong(1)
                result.add(BookIdWithReadStatusCount(bookId, readStatusCount.toInt()))
            }
            result
        } finally {
            stmt.close()
        }
    }
    /**
     * Builds one AttachImageEntity per row from seven named columns. A missing column name throws
     * before the first step.
     */
    private fun queryNoteRecords(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _columnIndexOfNoteId = getColumnIndexOrThrow(stmt, "note_id")
            val _columnIndexOfImageUrl = getColumnIndexOrThrow(stmt, "image_url")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
            val _result = ArrayList<Any>()
            while (stmt.step()) {
                val _item: AttachImageEntity
                _item = AttachImageEntity()
                _item.id = (stmt.getLong(_columnIndexOfId))
                _item.noteId = (stmt.getLong(_columnIndexOfNoteId))
                _item.imageUrl = stmt.getText(_columnIndexOfImageUrl)
                _item.createdDate = (stmt.getLong(_columnIndexOfCreatedDate))
                _item.updatedDate = (stmt.getLong(_columnIndexOfUpdatedDate))
                _item.lastSyncDate = (stmt.getLong(_columnIndexOfLastSyncDate))
                _item.isDeleted = (stmt.getLong(_columnIndexOfIsDeleted)).toInt()
                _result.add(_item)
            }
            _result
        } finally {
            stmt.close()
        }
    }
    /**
     * Runs a statement whose rows are not read and reports, as an Int, how many rows it changed.
     * The single step executes it, and its Boolean result is ignored.
     */
    private fun queryNoteCount(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val _result: Int
            // Stepping first is what executes the change. Reading the count before this would
            // describe whatever the connection ran earlier.
            stmt.step()
            // Number of rows the statement changed on this connection
            _result = getTotalChangedRows(conn)
            _result
        } finally {
            stmt.close()
        }
    }
    /**
     * Shared by labels 17 and 19. Builds one NoteEntity per row from thirteen named columns looked
     * up before stepping.
     */
    private fun queryChapterNotes(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _columnIndexOfBookId = getColumnIndexOrThrow(stmt, "book_id")
            val _columnIndexOfChapterId = getColumnIndexOrThrow(stmt, "chapter_id")
            val _columnIndexOfContent = getColumnIndexOrThrow(stmt, "content")
            val _columnIndexOfIdea = getColumnIndexOrThrow(stmt, "idea")
            val _columnIndexOfPosition = getColumnIndexOrThrow(stmt, "position")
            val _columnIndexOfPositionUnit = getColumnIndexOrThrow(stmt, "position_unit")
            val _columnIndexOfWereadRange = getColumnIndexOrThrow(stmt, "weread_range")
            val _columnIndexOfIncludeTime = getColumnIndexOrThrow(stmt, "include_time")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
            val _result = ArrayList<Any>()
            while (stmt.step()) {
                val _item: NoteEntity
                _item = NoteEntity()
                _item.id = (stmt.getLong(_columnIndexOfId))
                _item.bookId = (stmt.getLong(_columnIndexOfBookId))
                _item.chapterId = (stmt.getLong(_columnIndexOfChapterId))
                _item.content = if (stmt.isNull(_columnIndexOfContent)) null else stmt.getText(_columnIndexOfContent)
                _item.idea = if (stmt.isNull(_columnIndexOfIdea)) null else stmt.getText(_columnIndexOfIdea)
                // position is kept as nullable text, not as a number.
                _item.position = if (stmt.isNull(_columnIndexOfPosition)) null else stmt.getText(_columnIndexOfPosition)
                _item.positionUnit = (stmt.getLong(_columnIndexOfPositionUnit)).toInt()
                _item.wereadRange = if (stmt.isNull(_columnIndexOfWereadRange)) null else stmt.getText(_columnIndexOfWereadRange)
                // include_time is narrowed to Int as stored; it is not turned into a Boolean the
                // way is_starred is in queryChapters.
                _item.includeTime = (stmt.getLong(_columnIndexOfIncludeTime)).toInt()
                _item.createdDate = (stmt.getLong(_columnIndexOfCreatedDate))
                _item.updatedDate = (stmt.getLong(_columnIndexOfUpdatedDate))
                _item.lastSyncDate = (stmt.getLong(_columnIndexOfLastSyncDate))
                _item.isDeleted = (stmt.getLong(_columnIndexOfIsDeleted)).toInt()
                _result.add(_item)
            }
            _result
        } finally {
            stmt.close()
        }
    }
    /**
     * Returns column 0 of every row as a list of Long. It binds and reads the same way as
     * queryBookLongs, so label 3 gives the same shape of result as label 5.
     */
    private fun queryBookIdList(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            // These arguments are bound as their full Long values
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val _result = ArrayList<Any>()
            while (stmt.step()) {
                val _item: Long
                // Column 0 is read without a null test, so a NULL here is not mapped to null.
                _item = (stmt.getLong(0))
                _result.add(_item)
            }
            _result
        } finally {
            stmt.close()
        }
    }
    /**
     * Returns at most one value. Only the first row is stepped, and any later rows are dropped
     * when the statement closes.
     */
    private fun queryFirstBookId(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val _result: Long?
            if (stmt.step()) {
                if (stmt.isNull(0)) {
                    _result = null
                } else {
                    _result = stmt.getLong(0)
                }
            } else {
                _result = null
            }
            _result
        } finally {
            stmt.close()
        }
    }
    /**
     * Pairs each row's note_id with a TagEntity built from the same row, so a note joined to three
     * tags yields three NoteIdWithTag entries with the same note id. The id column fills the tag's
     * id.
     */
    private fun queryNoteIdsWithTag(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val _columnIndexOfNoteId = getColumnIndexOrThrow(stmt, "note_id")
            val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _columnIndexOfUserId = getColumnIndexOrThrow(stmt, "user_id")
            val _columnIndexOfName = getColumnIndexOrThrow(stmt, "name")
            val _columnIndexOfColor = getColumnIndexOrThrow(stmt, "color")
            val _columnIndexOfTagOrder = getColumnIndexOrThrow(stmt, "tag_order")
            val _columnIndexOfType = getColumnIndexOrThrow(stmt, "type")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
            val _result = ArrayList<Any>()
            while (stmt.step()) {
                // note_id is read by name like the tag columns, so its position in the SELECT list
                // does not matter.
                val noteId = stmt.getLong(_columnIndexOfNoteId)
                val _tag: TagEntity
                _tag = TagEntity()
                _tag.id = (stmt.getLong(_columnIndexOfId))
                _tag.userId = (stmt.getLong(_columnIndexOfUserId))
                _tag.name = if (stmt.isNull(_columnIndexOfName)) null else stmt.getText(_columnIndexOfName)
                _tag.color = (stmt.getLong(_columnIndexOfColor)).toInt()
                _tag.tagOrder = (stmt.getLong(_columnIndexOfTagOrder)).toInt()
                _tag.type = (stmt.getLong(_columnIndexOfType)).toInt()
                _tag.createdDate = (stmt.getLong(_columnIndexOfCreatedDate))
                _tag.updatedDate = (stmt.getLong(_columnIndexOfUpdatedDate))
                _tag.lastSyncDate = (stmt.getLong(_columnIndexOfLastSyncDate))
                _tag.isDeleted = (stmt.getLong(_columnIndexOfIsDeleted)).toInt()
                _result.add(NoteIdWithTag(noteId, _tag))
            }
            _result
        } finally {
            stmt.close()
        }
    }
    /**
     * Reads (chapter id, count) pairs by position. The count is narrowed with toInt, which keeps
     * its low 32 bits.
     */
    private fun queryChapterNoteCounts(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val result = ArrayList<Any>()
            while (stmt.step()) {
                val chapterId = stmt.getLong(0)
                val noteCount = stmt.getLong(1)
                result.add(ChapterNoteCount(chapterId, noteCount.toInt()))
            }
            result
        } finally {
            stmt.close()
        }
    }
    /**
     * Uses the same positional layout as queryChapterNoteCounts, but the first column fills
     * TagNoteUsageCount's tag id.
     */
    private fun queryTagNoteCounts(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val result = ArrayList<Any>()
            while (stmt.step()) {
                val tagId = stmt.getLong(0)
                val noteCount = stmt.getLong(1)
                result.add(TagNoteUsageCount(tagId, noteCount.toInt()))
            }
            result
        } finally {
            stmt.close()
        }
    }
    /**
     * Reader for labels 5, 8, 11, 12, 15, 16 and 18. Returns column 0 of each row as a Long in row
     * order, and an empty result gives an empty list rather than null.
     */
    private fun queryBookLongs(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val _result = ArrayList<Any>()
            while (stmt.step()) {
                val _item: Long
                _item = (stmt.getLong(0))
                _result.add(_item)
            }
            _result
        } finally {
            stmt.close()
        }
    }
    /**
     * Builds one ChapterEntity per row from eighteen named columns, looked up once before
     * stepping.
     */
    private fun queryChapters(p1: Any?): Any? {
        val conn = p1 as SQLiteConnection
        val stmt = conn.prepare(sql)
        return try {
            var argIndex = 1
            for (item in args) {
                stmt.bindLong(argIndex, (item as Number).toLong())
                argIndex++
            }
            val _columnIndexOfId = getColumnIndexOrThrow(stmt, "id")
            val _columnIndexOfBookId = getColumnIndexOrThrow(stmt, "book_id")
            val _columnIndexOfParentId = getColumnIndexOrThrow(stmt, "parent_id")
            val _columnIndexOfTitle = getColumnIndexOrThrow(stmt, "title")
            val _columnIndexOfRemark = getColumnIndexOrThrow(stmt, "remark")
            val _columnIndexOfChapterOrder = getColumnIndexOrThrow(stmt, "chapter_order")
            val _columnIndexOfIsImport = getColumnIndexOrThrow(stmt, "is_import")
            val _columnIndexOfChapterLevel = getColumnIndexOrThrow(stmt, "chapter_level")
            val _columnIndexOfSourceType = getColumnIndexOrThrow(stmt, "source_type")
            val _columnIndexOfSourceUid = getColumnIndexOrThrow(stmt, "source_uid")
            val _columnIndexOfSourceAnchor = getColumnIndexOrThrow(stmt, "source_anchor")
            val _columnIndexOfSourceOrder = getColumnIndexOrThrow(stmt, "source_order")
            val _columnIndexOfSourcePath = getColumnIndexOrThrow(stmt, "source_path")
            val _columnIndexOfIsStarred = getColumnIndexOrThrow(stmt, "is_starred")
            val _columnIndexOfCreatedDate = getColumnIndexOrThrow(stmt, "created_date")
            val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(stmt, "updated_date")
            val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(stmt, "last_sync_date")
            val _columnIndexOfIsDeleted = getColumnIndexOrThrow(stmt, "is_deleted")
            val _result = ArrayList<Any>()
            while (stmt.step()) {
                val _item: ChapterEntity
                _item = ChapterEntity()
                _item.id = (stmt.getLong(_columnIndexOfId))
                _item.bookId = (stmt.getLong(_columnIndexOfBookId))
                _item.parentId = (stmt.getLong(_columnIndexOfParentId))
                _item.title = if (stmt.isNull(_columnIndexOfTitle)) null else stmt.getText(_columnIndexOfTitle)
                _item.remark = if (stmt.isNull(_columnIndexOfRemark)) null else stmt.getText(_columnIndexOfRemark)
                _item.chapterOrder = (stmt.getLong(_columnIndexOfChapterOrder))
                // is_import and chapter_order stay Long, unlike chapter_level and source_type,
                // which are narrowed to Int.
                _item.isImport = (stmt.getLong(_columnIndexOfIsImport))
                _item.chapterLevel = (stmt.getLong(_columnIndexOfChapterLevel)).toInt()
                _item.sourceType = (stmt.getLong(_columnIndexOfSourceType)).toInt()
                _item.sourceUid = if (stmt.isNull(_columnIndexOfSourceUid)) null else stmt.getText(_columnIndexOfSourceUid)
                _item.sourceAnchor = if (stmt.isNull(_columnIndexOfSourceAnchor)) null else stmt.getText(_columnIndexOfSourceAnchor)
                _item.sourceOrder = (stmt.getLong(_columnIndexOfSourceOrder))
                _item.sourcePath = if (stmt.isNull(_columnIndexOfSourcePath)) null else stmt.getText(_columnIndexOfSourcePath)
                // is_starred becomes a Boolean: any nonzero value after toInt is true, so 1 or 2
                // give true and 0 gives false.
                _item.isStarred = (stmt.getLong(_columnIndexOfIsStarred)).toInt() != 0
                _item.createdDate = (stmt.getLong(_columnIndexOfCreatedDate))
                _item.updatedDate = (stmt.getLong(_columnIndexOfUpdatedDate))
                _item.lastSyncDate = (stmt.getLong(_columnIndexOfLastSyncDate))
                _item.isDeleted = (stmt.getLong(_columnIndexOfIsDeleted)).toInt()
                _result.add(_item)
            }
            _result
        } finally {
            // Closed in finally, so the statement is released after a normal return and also when
            // a getter or getColumnIndexOrThrow throws.
            stmt.close()
        }
    }
}
