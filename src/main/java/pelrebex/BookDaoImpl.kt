package pelrebex

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteQuery
import app.model2.ChapterEntity
import app.model2.CollectionBookEntity
import app.model2.CollectionEntity
import app.model2.GroupBookEntity
import com.lorrovik.web.repository.BookGroupPreviewRow
import com.lorrovik.web.repository.BookIdTagDb
import com.lorrovik.web.repository.AnnualCollectionRow
import com.lorrovik.web.repository.GroupBookIdRow
import com.lorrovik.web.repository.GroupWithBooks
import model.BookDTO

/**
 * The web layer's book DAO that NoteDatabase.bookDaoImpl() hands out (DaoProviderSecondary builds it
 * with the database); BookCountRepository runs its own blocks on [db].
 *
 * Each member runs one statement the way Room's generated DAOs do: reads read-only outside a transaction, writes
 * inside one; every value is bound as a parameter. A book on the shelf's top level is one in no live group; books
 * and groups share that level's order (book.book_order, group.group_order).
 */
class BookDaoImpl(@JvmField val db: RoomDatabase) {

    // ---- books ----

    suspend fun query(query: SupportSQLiteQuery): List<BookDTO> = raw(query) { BookDTO.readAll(it) }

    suspend fun rawQueryCount(query: SupportSQLiteQuery): Int = raw(query) { if (it.step()) it.getInt(0) else 0 }

    /** The book with the id, deleted or not; null when there is none. */
    suspend fun getBookById(id: Long): BookDTO? = read("SELECT * FROM book WHERE id = ?", listOf(id)) { BookDTO.readAll(it).firstOrNull() }

    /** The books whose ids are in the list, in table order. */
    suspend fun queryBooks(ids: List<Long>): List<BookDTO> =
        read("SELECT * FROM book WHERE id IN (${marks(ids)})", ids) { BookDTO.readAll(it) }

    /** Writes the web form's fields of one book (every field, so a default overwrites the stored value). */
    suspend fun updateBookInfo(
        bookId: Long, name: String, rawName: String, author: String, authorIntro: String, translator: String,
        summary: String, isbn: String, press: String, pubDate: String, pageCount: Int, cover: String, sourceId: Long,
        createTime: Long, readStatus: Int, bookType: Int, wordCount: Long?, currentPositionUnit: Int,
        readPosition: Double, totalPosition: Int, score: Int, updateTime: Long, isDeleted: Int, price: Float,
        sortOrder: Int, catalog: String, positionUnit: Int, lastReadTime: Long, purchaseDate: Long,
    ): Int = write(
        "UPDATE book SET name = ?, raw_name = ?, author = ?, author_intro = ?, translator = ?, summary = ?, isbn = ?, " +
            "press = ?, pub_date = ?, total_pagination = ?, cover = ?, source_id = ?, created_date = ?, read_status_id = ?, " +
            "type = ?, word_count = ?, current_position_unit = ?, read_position = ?, total_position = ?, score = ?, " +
            "updated_date = ?, is_deleted = ?, price = ?, book_order = ?, catalog = ?, position_unit = ?, " +
            "book_mark_modified_time = ?, purchase_date = ? WHERE id = ?",
        listOf(name, rawName, author, authorIntro, translator, summary, isbn, press, pubDate, pageCount, cover, sourceId,
            createTime, readStatus, bookType, wordCount, currentPositionUnit, readPosition, totalPosition, score,
            updateTime, isDeleted, price, sortOrder, catalog, positionUnit, lastReadTime, purchaseDate, bookId),
    )

    suspend fun updatePinState(bookId: Long, pinned: Int, pinOrder: Int, modifiedTime: Long): Int =
        write("UPDATE book SET pinned = ?, pin_order = ?, updated_date = ? WHERE id = ?",
            listOf(pinned, pinOrder, modifiedTime, bookId))

    /** Unpins the book (pinned 0, pin order 0), as a move into or out of a group does first. */
    suspend fun updatePinOrder(bookId: Long, modifiedTime: Long): Int = updatePinState(bookId, 0, 0, modifiedTime)

    /** Takes the book out of every group it is in: its live group_book rows are marked deleted at [modifiedTime]. */
    suspend fun updateBookTime(bookId: Long, modifiedTime: Long): Int =
        write("UPDATE group_book SET is_deleted = 1, updated_date = ? WHERE book_id = ? AND is_deleted = 0",
            listOf(modifiedTime, bookId))

    /** Puts an off-shelf book back on the shelf (BookInfoLoader): its read status, order, created/updated time and status time. */
    suspend fun updateBookType(readStatus: Int, sortOrder: Int, createTime: Long, updateTime: Long, readStatusChangedTime: Long, bookId: Long): Int =
        write("UPDATE book SET read_status_id = ?, book_order = ?, created_date = ?, updated_date = ?, read_status_changed_date = ?, " +
            "is_deleted = 0 WHERE id = ?", listOf(readStatus, sortOrder, createTime, updateTime, readStatusChangedTime, bookId))

    /** Writes the book PATCH fields that [updateBookInfo] leaves out: the Douban id and the time the read status changed. */
    suspend fun updatePatchedFields(bookId: Long, doubanId: Int, readStatusChangedTime: Long): Int =
        write("UPDATE book SET douban_id = ?, read_status_changed_date = ? WHERE id = ?",
            listOf(doubanId, readStatusChangedTime, bookId))

    /** Sets the book's order (on the top level, or in its group). */
    suspend fun updateCount(bookId: Long, order: Int, modifiedTime: Long): Int =
        write("UPDATE book SET book_order = ?, updated_date = ? WHERE id = ?", listOf(order, modifiedTime, bookId))

    suspend fun queryGlobalMaxPinOrder(): Int? =
        nullableInt("SELECT MAX(pin_order) FROM book WHERE pinned = 1 AND is_deleted = 0 AND id != 0", emptyList())

    suspend fun findPinnedBookIds(limit: Int, offset: Int): List<Long> = read(
        "SELECT id FROM book WHERE pinned = 1 AND is_deleted = 0 AND id != 0 ORDER BY pin_order ASC, id ASC LIMIT ? OFFSET ?",
        listOf(limit, offset)) { st -> rows(st) { it.getLong(0) } }

    suspend fun countPinnedBooks(): Long =
        nullableLong("SELECT COUNT(*) FROM book WHERE pinned = 1 AND is_deleted = 0 AND id != 0", emptyList()) ?: 0L

    suspend fun queryStatusCounts(): List<WebBookStatusCountResult> = read(
        "SELECT read_status_id, COUNT(*) FROM book WHERE is_deleted = 0 AND id != 0 GROUP BY read_status_id",
        emptyList()) { st -> rows(st) { WebBookStatusCountResult(it.getInt(0), it.getInt(1)) } }

    /** Books added (created) in [startTime, endTime]. */
    suspend fun getBookCountInRange(startTime: Long, endTime: Long): Int = hasBooksAddedBetween(startTime, endTime)

    suspend fun hasBooksAddedBetween(startTime: Long, endTime: Long): Int = nullableInt(
        "SELECT COUNT(*) FROM book WHERE is_deleted = 0 AND id != 0 AND created_date BETWEEN ? AND ?",
        listOf(startTime, endTime)) ?: 0

    /** The smallest order of the top level's books. */
    suspend fun getBooksMinSortOrder(isDeleted: Boolean): Int? =
        nullableInt("SELECT MIN(book_order) FROM book b WHERE b.is_deleted = ? AND b.id != 0 AND $NOT_GROUPED", listOf(isDeleted))

    suspend fun getBooksMaxSortOrder(isDeleted: Boolean): Int? =
        nullableInt("SELECT MAX(book_order) FROM book b WHERE b.is_deleted = ? AND b.id != 0 AND $NOT_GROUPED", listOf(isDeleted))

    suspend fun findMinOrder(): Int? = getBooksMinSortOrder(false)

    /** The smallest order of the groups, which share the top level with the ungrouped books. */
    suspend fun getNoteMinSortOrder(isDeleted: Boolean): Int? =
        nullableInt("SELECT MIN(group_order) FROM `group` WHERE is_deleted = ?", listOf(isDeleted))

    suspend fun getNoteMaxSortOrder(isDeleted: Boolean): Int? =
        nullableInt("SELECT MAX(group_order) FROM `group` WHERE is_deleted = ?", listOf(isDeleted))

    /** The smallest order of the books in group [groupId]. */
    suspend fun getSortOrderInTagMinSortOrder(groupId: Long): Int? =
        nullableInt("SELECT MIN(b.book_order) FROM book b $IN_GROUP", listOf(groupId))

    suspend fun getSortOrderInTagMaxSortOrder(groupId: Long): Int? =
        nullableInt("SELECT MAX(b.book_order) FROM book b $IN_GROUP", listOf(groupId))

    suspend fun getGroupSortIndex(groupId: Long): Int? = getSortOrderInTagMaxSortOrder(groupId)

    // ---- sources, tags, groups, collections ----

    suspend fun querySort(): List<WebSourceResult> =
        read("SELECT id, name FROM source WHERE is_deleted = 0 ORDER BY source_order ASC, id ASC", emptyList()) { st ->
            rows(st) { WebSourceResult(it.getLong(0), text(it, 1)) }
        }

    suspend fun countTagsByIds(tagIds: List<Long>): Int =
        nullableInt("SELECT COUNT(*) FROM tag WHERE id IN (${marks(tagIds)}) AND is_deleted = 0", tagIds) ?: 0

    /** Runs [sql] (one placeholder per id) and reads (book id, tag id, tag name, tag colour) rows. */
    suspend fun queryBookIdTags(sql: String, bookIds: List<Long>): List<BookIdTagDb> = read(sql, bookIds) { st ->
        rows(st) { BookIdTagDb(it.getLong(0), it.getLong(1), text(it, 2), it.getInt(3)) }
    }

    suspend fun countGroupBooks(groupId: Long): Int? = nullableInt("SELECT COUNT(*) FROM book b $IN_GROUP", listOf(groupId))

    /** The book's live group links, oldest first. */
    suspend fun listRecordsForGroupBook(bookId: Long): List<GroupBookEntity> = read(
        "SELECT id, group_id, book_id, created_date, updated_date FROM group_book WHERE book_id = ? AND is_deleted = 0 " +
            "ORDER BY created_date ASC, id ASC", listOf(bookId)) { st ->
        rows(st) {
            GroupBookEntity().apply {
                id = it.getLong(0); groupId = it.getLong(1); this.bookId = it.getLong(2); createdDate = it.getLong(3)
                updatedDate = it.getLong(4)
            }
        }
    }

    /** Takes the book out of every group (its live links soft-deleted, stamped with [now]). */
    suspend fun clearRange(bookId: Long, now: Long): Int = write(
        "UPDATE group_book SET is_deleted = 1, updated_date = ? WHERE book_id = ? AND is_deleted = 0", listOf(now, bookId))

    /** Stamps the book's group link [linkId] with [now]. */
    suspend fun refreshEndTimeRange(now: Long, bookId: Long, linkId: Long): Int = write(
        "UPDATE group_book SET updated_date = ? WHERE book_id = ? AND id = ?", listOf(now, bookId, linkId))

    suspend fun insertGroupBook(groupBook: GroupBookEntity): Long = insert(
        "INSERT INTO group_book (group_id, book_id, created_date, updated_date, last_sync_date, is_deleted) VALUES (?, ?, ?, ?, ?, ?)",
        listOf(groupBook.groupId, groupBook.bookId, groupBook.createdDate, groupBook.updatedDate, groupBook.lastSyncDate,
            groupBook.isDeleted))

    suspend fun queryGroupSummaries(groupIds: List<Long>): List<GroupWithBooks> = read(
        "SELECT g.id, g.name, g.pinned, g.pin_order, g.group_order, (SELECT COUNT(*) FROM group_book gb " +
            "INNER JOIN book b ON b.id = gb.book_id WHERE gb.group_id = g.id AND gb.is_deleted = 0 AND b.is_deleted = 0), " +
            "g.created_date FROM `group` g WHERE g.id IN (${marks(groupIds)}) AND g.is_deleted = 0", groupIds) { st ->
        rows(st) { GroupWithBooks(it.getLong(0), text(it, 1), it.getInt(2), it.getInt(3), it.getInt(4), it.getInt(5), it.getLong(6)) }
    }

    suspend fun queryGroupsByBookIds(bookIds: List<Long>): List<BookGroupPreviewRow> = read(
        "SELECT gb.book_id, g.id, g.name FROM group_book gb INNER JOIN `group` g ON g.id = gb.group_id " +
            "WHERE gb.book_id IN (${marks(bookIds)}) AND gb.is_deleted = 0 AND g.is_deleted = 0 " +
            "ORDER BY gb.created_date ASC, gb.id ASC", bookIds) { st ->
        rows(st) { BookGroupPreviewRow(it.getLong(0), it.getLong(1), text(it, 2)) }
    }

    /** The books of the groups, in book order; a book in several groups counts only in the one it joined first. */
    suspend fun queryBookIdsByGroupIds(groupIds: List<Long>): List<GroupBookIdRow> = read(
        "SELECT gb.group_id, gb.book_id FROM group_book gb INNER JOIN book b ON b.id = gb.book_id " +
            "WHERE gb.group_id IN (${marks(groupIds)}) AND gb.is_deleted = 0 AND b.is_deleted = 0 AND gb.id = " +
            "(SELECT first.id FROM group_book first WHERE first.book_id = gb.book_id AND first.is_deleted = 0 " +
            "ORDER BY first.created_date ASC, first.id ASC LIMIT 1) ORDER BY b.book_order ASC, b.id ASC", groupIds) { st ->
        rows(st) { GroupBookIdRow(it.getLong(0), it.getLong(1)) }
    }

    /** The annual reading list of [year]. */
    suspend fun findCollectionByType2AndYear(year: Int): CollectionEntity? = read(
        "SELECT id, title, `desc`, `order`, is_annual, year, created_date, updated_date, last_sync_date, is_deleted " +
            "FROM collection WHERE is_annual = 1 AND year = ? AND is_deleted = 0 ORDER BY id ASC LIMIT 1", listOf(year)) { st ->
        if (!st.step()) null else CollectionEntity().apply {
            id = st.getLong(0); title = text(st, 1); desc = text(st, 2); order = st.getInt(3); isAnnual = st.getInt(4)
            this.year = st.getInt(5); createdDate = st.getLong(6); updatedDate = st.getLong(7)
            lastSyncDate = st.getLong(8); isDeleted = st.getInt(9)
        }
    }

    suspend fun insertCollectionId(collection: CollectionEntity): Long = insert(
        "INSERT INTO collection (title, `desc`, `order`, is_annual, year, created_date, updated_date, last_sync_date, is_deleted) " +
            "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
        listOf(collection.title, collection.desc, collection.order, collection.isAnnual, collection.year,
            collection.createdDate, collection.updatedDate, collection.lastSyncDate, collection.isDeleted))

    suspend fun findBookProgressByBookIdAndCollectionId(bookId: Long, collectionId: Long): CollectionBookEntity? = read(
        "SELECT id, collection_id, book_id, recommend, `order`, created_date, updated_date, last_sync_date, is_deleted " +
            "FROM collection_book WHERE book_id = ? AND collection_id = ? AND is_deleted = 0 LIMIT 1",
        listOf(bookId, collectionId)) { st ->
        if (!st.step()) null else CollectionBookEntity().apply {
            id = st.getLong(0); this.collectionId = st.getLong(1); this.bookId = st.getLong(2); recommend = text(st, 3)
            order = st.getInt(4); createdDate = st.getLong(5); updatedDate = st.getLong(6); lastSyncDate = st.getLong(7)
            isDeleted = st.getInt(8)
        }
    }

    /** The years (as text) in which the book's finished reading records fall, by the record's own date. */
    suspend fun getRecordYearsAsync(bookId: Long): List<String> = read(
        "SELECT DISTINCT strftime('%Y', (CASE WHEN fuzzy_read_date != 0 THEN fuzzy_read_date " +
            "WHEN weread_read_date != 0 THEN weread_read_date WHEN end_time != 0 THEN end_time " +
            "WHEN start_time != 0 THEN start_time ELSE created_date END) / 1000, 'unixepoch', 'localtime') " +
            "FROM read_time_record WHERE book_id = ? AND is_deleted = 0 AND status = 3", listOf(bookId)) { st ->
        rows(st) { text(it, 0) }
    }

    /** The live annual reading lists that hold the book: each list's year and id. */
    suspend fun getCollectionList(bookId: Long): List<AnnualCollectionRow> = read(
        "SELECT c.year, c.id FROM collection c INNER JOIN collection_book cb ON cb.collection_id = c.id " +
            "WHERE cb.book_id = ? AND cb.is_deleted = 0 AND c.is_deleted = 0 AND c.is_annual = 1", listOf(bookId)) { st ->
        rows(st) { AnnualCollectionRow(it.getInt(0), it.getLong(1)) }
    }

    /** Takes the book out of the annual list (its link soft-deleted, stamped with [now]). */
    suspend fun updateUpdateTimeInReadingCollection(now: Long, bookId: Long, collectionId: Long): Int = write(
        "UPDATE collection_book SET is_deleted = 1, updated_date = ? WHERE book_id = ? AND collection_id = ? AND is_deleted = 0",
        listOf(now, bookId, collectionId))

    suspend fun insertBookProgress(entry: CollectionBookEntity): Long = insert(
        "INSERT INTO collection_book (collection_id, book_id, recommend, `order`, created_date, updated_date, last_sync_date, " +
            "is_deleted) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
        listOf(entry.collectionId, entry.bookId, entry.recommend, entry.order, entry.createdDate, entry.updatedDate,
            entry.lastSyncDate, entry.isDeleted))

    // ---- chapters (the blocks parseChapterTree hands to Room) ----

    /** Finds the live chapter of the book with this parent and title. */
    fun findChapterIdBlock(bookId: Long, parentId: Long, title: String): (SQLiteConnection) -> Long? = { connection ->
        run(connection, "SELECT id FROM chapter WHERE book_id = ? AND parent_id = ? AND title = ? AND is_deleted = 0 " +
            "ORDER BY id ASC LIMIT 1", listOf(bookId, parentId, title)) { if (it.step()) it.getLong(0) else null }
    }

    /** The largest order among the parent's live chapters. */
    fun maxChapterOrderBlock(bookId: Long, parentId: Long): (SQLiteConnection) -> Int? = { connection ->
        run(connection, "SELECT MAX(chapter_order) FROM chapter WHERE book_id = ? AND parent_id = ? AND is_deleted = 0",
            listOf(bookId, parentId)) { if (it.step() && !it.isNull(0)) it.getInt(0) else null }
    }

    /** Inserts the chapter and gives its new id. */
    fun insertChapterBlock(chapter: ChapterEntity): (SQLiteConnection) -> Long = { connection ->
        run(connection, "INSERT INTO chapter (book_id, parent_id, title, remark, chapter_order, is_import, chapter_level, " +
            "source_type, source_uid, source_anchor, source_order, source_path, is_starred, created_date, updated_date, " +
            "last_sync_date, is_deleted) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            listOf(chapter.bookId, chapter.parentId, chapter.title, chapter.remark, chapter.chapterOrder, chapter.isImport,
                chapter.chapterLevel, chapter.sourceType, chapter.sourceUid, chapter.sourceAnchor, chapter.sourceOrder,
                chapter.sourcePath, chapter.isStarred, chapter.createdDate, chapter.updatedDate, chapter.lastSyncDate,
                chapter.isDeleted)) { it.step() }
        run(connection, "SELECT last_insert_rowid()", emptyList()) { if (it.step()) it.getLong(0) else -1L }
    }

    // ---- per-book figures (one row per book that has any) ----

    suspend fun queryReviewCountsDirect(bookIds: List<Long>): List<WebBookCountResult> =
        counts("SELECT book_id, COUNT(*) FROM review WHERE book_id IN (%s) AND is_deleted = 0 GROUP BY book_id", bookIds)

    suspend fun queryRelatedCountsDirect(bookIds: List<Long>): List<WebBookCountResult> =
        counts("SELECT book_id, COUNT(*) FROM category_content WHERE book_id IN (%s) AND is_deleted = 0 GROUP BY book_id", bookIds)

    suspend fun queryReadDoneCountsDirect(bookIds: List<Long>): List<WebBookCountResult> = counts(
        "SELECT book_id, COUNT(*) FROM book_read_status_record WHERE book_id IN (%s) AND read_status_id = 3 " +
            "AND is_deleted = 0 GROUP BY book_id", bookIds)

    suspend fun queryTagCountsDirect(bookIds: List<Long>): List<WebBookCountResult> = counts(
        "SELECT tb.book_id, COUNT(*) FROM tag_book tb INNER JOIN tag t ON t.id = tb.tag_id WHERE tb.book_id IN (%s) " +
            "AND tb.is_deleted = 0 AND t.is_deleted = 0 GROUP BY tb.book_id", bookIds)

    /** Total reading seconds of each book. */
    suspend fun queryReadTimeByBookIds(bookIds: List<Long>): List<WebBookCountResult> = counts(
        "SELECT book_id, SUM(elapsed_seconds) FROM read_time_record WHERE book_id IN (%s) AND is_deleted = 0 GROUP BY book_id",
        bookIds)

    /** When each book was last finished (its latest change to read status 3). */
    suspend fun queryLastReadTimeByBookIds(bookIds: List<Long>): List<WebBookTimeResult> = times(
        "SELECT book_id, MAX(changed_date) FROM book_read_status_record WHERE book_id IN (%s) AND is_deleted = 0 " +
            "AND read_status_id = 3 GROUP BY book_id", bookIds)

    suspend fun queryNoteLatestTimes(bookIds: List<Long>): List<WebBookTimeResult> =
        times("SELECT book_id, MAX(updated_date) FROM note WHERE book_id IN (%s) AND is_deleted = 0 GROUP BY book_id", bookIds)

    suspend fun queryCategoryLatestTimes(bookIds: List<Long>): List<WebBookTimeResult> = times(
        "SELECT book_id, MAX(updated_date) FROM category_content WHERE book_id IN (%s) AND is_deleted = 0 GROUP BY book_id",
        bookIds)

    suspend fun queryReviewLatestTimes(bookIds: List<Long>): List<WebBookTimeResult> =
        times("SELECT book_id, MAX(updated_date) FROM review WHERE book_id IN (%s) AND is_deleted = 0 GROUP BY book_id", bookIds)

    suspend fun queryReadTimeLatestTimes(bookIds: List<Long>): List<WebBookTimeResult> = times(
        "SELECT book_id, MAX(updated_date) FROM read_time_record WHERE book_id IN (%s) AND is_deleted = 0 GROUP BY book_id",
        bookIds)

    suspend fun queryCheckInLatestTimes(bookIds: List<Long>): List<WebBookTimeResult> = times(
        "SELECT book_id, MAX(updated_date) FROM check_in_record WHERE book_id IN (%s) AND is_deleted = 0 GROUP BY book_id",
        bookIds)

    suspend fun queryBookMarkTimes(bookIds: List<Long>): List<WebBookTimeResult> =
        times("SELECT id, book_mark_modified_time FROM book WHERE id IN (%s)", bookIds)

    suspend fun queryBookCreatedTimes(bookIds: List<Long>): List<WebBookTimeResult> =
        times("SELECT id, created_date FROM book WHERE id IN (%s)", bookIds)

    // ---- statement helpers ----

    private suspend fun counts(sql: String, ids: List<Long>) =
        read(sql.format(marks(ids)), ids) { st -> rows(st) { WebBookCountResult(it.getLong(0), it.getLong(1)) } }

    private suspend fun times(sql: String, ids: List<Long>) =
        read(sql.format(marks(ids)), ids) { st -> rows(st) { WebBookTimeResult(it.getLong(0), it.getLong(1)) } }

    private suspend fun <R> raw(query: SupportSQLiteQuery, block: (SQLiteStatement) -> R): R {
        val rawQuery = RoomSQLiteQuery.copyFrom(query).toRoomRawQuery()
        return performSuspending(db, true, false) { connection: SQLiteConnection ->
            val statement = connection.prepare(rawQuery.sql)
            try {
                rawQuery.getBindingFunction().invoke(statement)
                block(statement)
            } finally {
                statement.close()
            }
        }
    }

    private suspend fun <R> read(sql: String, args: List<Any?>, block: (SQLiteStatement) -> R): R =
        performSuspending(db, true, false) { connection: SQLiteConnection -> run(connection, sql, args, block) }

    private suspend fun write(sql: String, args: List<Any?>): Int =
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            run(connection, sql, args) { it.step() }
            getTotalChangedRows(connection)
        }

    private suspend fun insert(sql: String, args: List<Any?>): Long =
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            run(connection, sql, args) { it.step() }
            run(connection, "SELECT last_insert_rowid()", emptyList()) { if (it.step()) it.getLong(0) else -1L }
        }

    private suspend fun nullableInt(sql: String, args: List<Any?>): Int? =
        read(sql, args) { if (it.step() && !it.isNull(0)) it.getInt(0) else null }

    private suspend fun nullableLong(sql: String, args: List<Any?>): Long? =
        read(sql, args) { if (it.step() && !it.isNull(0)) it.getLong(0) else null }

    private companion object {
        /** The book is in no live group. */
        const val NOT_GROUPED = "NOT EXISTS (SELECT 1 FROM group_book gb INNER JOIN `group` g ON g.id = gb.group_id " +
            "WHERE gb.book_id = b.id AND gb.is_deleted = 0 AND g.is_deleted = 0)"

        /** Live books in the group bound to the one placeholder. */
        const val IN_GROUP = "INNER JOIN group_book gb ON gb.book_id = b.id WHERE gb.group_id = ? AND gb.is_deleted = 0 " +
            "AND b.is_deleted = 0"

        fun marks(ids: List<*>) = ids.joinToString(",") { "?" }

        fun text(st: SQLiteStatement, index: Int): String = if (st.isNull(index)) "" else st.getText(index)

        fun <T> rows(st: SQLiteStatement, row: (SQLiteStatement) -> T): List<T> {
            val list = ArrayList<T>()
            while (st.step()) list += row(st)
            return list
        }

        fun <R> run(connection: SQLiteConnection, sql: String, args: List<Any?>, block: (SQLiteStatement) -> R): R {
            val statement = connection.prepare(sql)
            try {
                args.forEachIndexed { i, value ->
                    when (value) {
                        null -> statement.bindNull(i + 1)
                        is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
                        is Number -> if (value is Double || value is Float) statement.bindDouble(i + 1, value.toDouble())
                            else statement.bindLong(i + 1, value.toLong())
                        else -> statement.bindText(i + 1, value.toString())
                    }
                }
                return block(statement)
            } finally {
                statement.close()
            }
        }
    }
}
