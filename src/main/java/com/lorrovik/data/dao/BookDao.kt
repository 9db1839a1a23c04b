package com.lorrovik.data.dao

import androidx.compose.foundation.gestures.MultiplexFunction
import androidx.compose.foundation.text.MultiplexLongFunction
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import io.reactivex.Maybe
import kotlinx.coroutines.Job
import kotlinx.coroutines.rx2.rxMaybe
import app.model2.BookEntity as BookAggregate

/**
 * Data-access entry point for book rows. Every method hands a block to Room: writes run read-write
 * inside a transaction, and reads run read-only outside one.
 */
class BookDao(@JvmField val db: RoomDatabase) {

    @JvmField
    val tagQuery = MultiTableInsertAdapter(2)

    @JvmField
    val annualQuery = EntityUpdateStatement(2)

    /**
     * The block's boxed result is narrowed to Int. insertBook reuses the same block type but
     * narrows to Long.
     */
    fun updateBook(book: BookAggregate): Int {
        val block = BookWriteBlock(this, book, 2)
        return (performBlocking(db, false, true, block) as Number).toInt()
    }

    /** The ids of the live books in live group [groupId] (the web server's book reorder check). */
    fun queryBookIdsByGroupId(groupId: Long): List<Long> = GroupBookDao(db).queryBookIdsByGroupIds(listOf(groupId))

    fun deleteBook(id: Long): Int {
        val block = MultiplexLongFunction(id, 5)
        return (performBlocking(db, false, true, block) as Number).toInt()
    }

    suspend fun updateReadProgress(id: Long, status: Int, progress: Int): Any? {
        val block = ProgressUpdateBlock(status, progress, id, 0)
        return performSuspending(db, false, true, block)
    }

    fun updatePressName(updateTime: Long, oldPressName: String, newPressName: String): Int {
        val block = RenameBlock(newPressName, updateTime, oldPressName, 1)
        return (performBlocking(db, false, true, block) as Number).toInt()
    }

    fun updateAuthorName(updateTime: Long, oldAuthorName: String, newAuthorName: String): Int {
        val block = RenameBlock(newAuthorName, updateTime, oldAuthorName, 0)
        return (performBlocking(db, false, true, block) as Number).toInt()
    }

    suspend fun updateLastReadTime(id: Long, currentTime: Long) {
        val block = LongPairBlock(5, currentTime, id)
        performSuspending(db, false, true, block)
    }

    fun updateReadPercent(id: Long, readPercent: Double, currentTime: Long): Int {
        val block = ReadPercentUpdateBlock(readPercent, currentTime, id, 0)
        return (performBlocking(db, false, true, block) as Number).toInt()
    }

    /** The book's reading position (its progress), null when there is no such book. */
    fun getReadPercent(id: Long): Double? = performBlocking(db, true, false) { connection: androidx.sqlite.SQLiteConnection ->
        val stmt = connection.prepare("select read_position from book where id=?")
        try {
            stmt.bindLong(1, id)
            if (stmt.step() && !stmt.isNull(0)) stmt.getDouble(0) else null
        } finally {
            stmt.close()
        }
    }

    /** The book id of the newest live note (the latest excerpt), or null when there is none. */
    fun getLatestExcerptedBookId(): Long? = db.readBlocking(
        "select book_id from note where is_deleted=0 and book_id!=0 order by created_date desc, id desc limit 1", emptyList()) {
        if (it.step()) it.getLong(0) else null
    }

    /** 1 when a live book has this id, else 0 (the book-exists check of the group moves). */
    fun getReadStatusById(id: Long): Int = db.readBlocking(
        "select count(*) from book where id=? and is_deleted=0", listOf(id)) { it.firstLongOrNull()?.toInt() ?: 0 }

    /** Sets the book's order on the shelf; the number of rows changed. */
    fun updateSortOrder(order: Int, id: Long): Int = performBlocking(db, false, true) { connection: androidx.sqlite.SQLiteConnection ->
        val stmt = connection.prepare("update book set book_order=?, updated_date=? where id=? and is_deleted=0")
        try {
            stmt.bindLong(1, order.toLong()); stmt.bindLong(2, System.currentTimeMillis()); stmt.bindLong(3, id)
            stmt.step()
            androidx.room.util.getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }

    /** Puts tag [tagBook].tagId on book [tagBook].bookId as a tag_book row (the web batch update) through [TagBookDao.insert]; its id. */
    fun insertBookTag(tagBook: app.model2.TagBookEntity): Long = TagBookDao(db).insert(tagBook)

    /**
     * A tag link of a new book as the web book create builds it (a ReadProgressEntity whose startTime holds the
     * book id and endTime the tag id), added as the tag_book row [insertBookTag] writes; its new id.
     */
    fun insertReadProgressAsync(link: app.model2.ReadProgressEntity): Long = insertBookTag(app.model2.TagBookEntity().apply {
        bookId = link.startTime
        tagId = link.endTime
        createdDate = link.createdDate
        updatedDate = link.updatedDate
        lastSyncDate = link.lastSyncDate
        isDeleted = link.isDeleted
    })

    /**
     * Clears the stored catalog text of book [bookId] once its chapters were written from it (the web book create:
     * the book read back after the commit shows the cleared catalog); the number of rows changed.
     */
    fun parseCatalogAsync(bookId: Long): Int = performBlocking(db, false, true) { connection: androidx.sqlite.SQLiteConnection ->
        val stmt = connection.prepare("update book set catalog='' where id=?")
        try {
            stmt.bindLong(1, bookId)
            stmt.step()
            androidx.room.util.getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }

    /** Sets the book's source; the number of rows changed (the source change of the book lists). */
    fun updateBookSource(id: Long, sourceId: Long, updateTime: Long): Int = performBlocking(db, false, true) { connection: androidx.sqlite.SQLiteConnection ->
        val stmt = connection.prepare("update book set source_id=?, updated_date=? where id=? and is_deleted=0")
        try {
            stmt.bindLong(1, sourceId); stmt.bindLong(2, updateTime); stmt.bindLong(3, id)
            stmt.step()
            androidx.room.util.getTotalChangedRows(connection)
        } finally {
            stmt.close()
        }
    }

    fun updateStatus(readStatus: Int, id: Long): Int {
        val block = StatusUpdateBlock(readStatus, id, 2)
        return (performBlocking(db, false, true, block) as Number).toInt()
    }

    /**
     * With ids [3, 7, 9] the statement becomes "select * from book where id in (?,?,?) and
     * is_deleted = 0". There is one bound placeholder per id, so the values never enter the SQL
     * text.
     */
    fun getBooksByIds(ids: List<Long>): List<BookAggregate> {
        val builder = StringBuilder("select * from book where id in (")
        appendPlaceholders(builder, ids.size)
        builder.append(") and is_deleted = 0")
        val sql = builder.toString()
        val block = InQueryBlock(sql, ids, 2)
        @Suppress("UNCHECKED_CAST")
        return performBlocking(db, true, false, block) as List<BookAggregate>
    }

    fun getBookById(id: Long): BookAggregate? {
        val block = MultiplexLongFunction(id, 16)
        return performBlocking(db, true, false, block) as BookAggregate?
    }

    /** The live books named [name], other than book [id]. */
    fun queryBooks(id: Long, name: String): List<BookAggregate> {
        @Suppress("UNCHECKED_CAST")
        return performBlocking(db, true, false, BookDaoFunction(id, name, 7)) as List<BookAggregate>
    }

    /** The live books among [bookIds] counted per source: one row per source id (the pie chart's slices). */
    fun countBookWithSourceGroupByBookIds(bookIds: List<Long>): List<BookSourceCount> = db.readBlocking(
        "select source_id, count(*) from book where is_deleted=0 and id!=0 and id in (${bookIds.joinToString(",") { "?" }}) group by source_id",
        bookIds) { stmt ->
        val list = ArrayList<BookSourceCount>()
        while (stmt.step()) list += BookSourceCount(stmt.getLong(0), stmt.getLong(1).toInt())
        list
    }

    /** The live books in one of [statusIds] that have no status-change record. */
    fun getBookIdsWithoutStatusRecord(statusIds: List<Int>): List<Long> = db.readBlocking(
        "select id from book b where is_deleted=0 and id!=0 and read_status_id in (${statusIds.joinToString(",") { "?" }}) " +
            "and not exists (select 1 from book_read_status_record r where r.book_id=b.id and r.is_deleted=0)",
        statusIds.map { it.toLong() }) { it.longs() }

    /** As [getBookIdsWithoutStatusRecord], for the books whose status changed in [startTime, endTime]. */
    fun getBookIdsWithoutStatusRecordInRange(startTime: Long, endTime: Long, statusIds: List<Int>): List<Long> = db.readBlocking(
        "select id from book b where is_deleted=0 and id!=0 and read_status_id in (${statusIds.joinToString(",") { "?" }}) " +
            "and read_status_changed_date between ? and ? " +
            "and not exists (select 1 from book_read_status_record r where r.book_id=b.id and r.is_deleted=0)",
        statusIds.map { it.toLong() } + listOf(startTime, endTime)) { it.longs() }

    /** The first status change kept on a book (the earliest non-zero one), null without one. */
    fun getLatestReadStatusTime(): Long? = db.readBlocking(
        "select read_status_changed_date from book where is_deleted=0 and id!=0 and read_status_changed_date!=0 " +
            "order by read_status_changed_date asc limit 1", emptyList()) { it.firstLongOrNull() }

    /** The first time a reading position was set (the earliest non-zero one), null without one. */
    fun getLatestMarkTime(): Long? = db.readBlocking(
        "select book_mark_modified_time from book where is_deleted=0 and id!=0 and book_mark_modified_time!=0 " +
            "order by book_mark_modified_time asc limit 1", emptyList()) { it.firstLongOrNull() }

    fun getBooksByTimeRange(startTime: Long, endTime: Long): List<*> {
        val block = LongPairBlock(4, startTime, endTime)
        return performBlocking(db, true, false, block) as List<*>
    }

    fun getLatestBookTime(): Long? {
        val block = MultiplexFunction(14)
        return performBlocking(db, true, false, block) as Long?
    }

    suspend fun getBookWithTags(id: Long): Any? {
        val block = MultiplexLongFunction(id, 15)
        return performSuspending(db, true, false, block)
    }

    /**
     * A null query result completes the Maybe without emitting a value.
     */
    fun observeBookById(id: Long): Maybe<Any> {
        val block = MultiplexLongFunction(id, 20)
        // The Maybe's lifetime is driven by its Disposable, so the context must not carry a Job
        val context = db.getQueryContext().minusKey(Job)
        return rxMaybe(context) { performSuspending(db, true, false, block) }
    }

    suspend fun getBookTime(bookId: Long): Any? {
        val block = MultiplexLongFunction(bookId, 9)
        return performSuspending(db, true, false, block)
    }

    suspend fun getReadStatus(id: Long): Any? {
        val block = MultiplexLongFunction(id, 13)
        return performSuspending(db, true, false, block)
    }

    suspend fun getBooksByStatus(status: Int): Any? {
        val block = IntArgQueryBlock(status, 0)
        return performSuspending(db, true, false, block)
    }

    suspend fun loadBook(id: Long): Any? {
        val block = MultiplexLongFunction(id, 6)
        return performSuspending(db, true, false, block)
    }

    suspend fun loadBookRecords(id: Long): Any? {
        val block = MultiplexLongFunction(id, 7)
        return performSuspending(db, true, false, block)
    }

    /**
     * Suspending twin of getBooksByIds, built with the same placeholder SQL.
     */
    suspend fun getBooksByIdsAsync(ids: List<Long>): Any? {
        val builder = StringBuilder("select * from book where id in (")
        appendPlaceholders(builder, ids.size)
        builder.append(") and is_deleted = 0")
        val sql = builder.toString()
        val block = IdListQueryBlock(sql, ids, 1)
        return performSuspending(db, true, false, block)
    }

    fun findBookById(id: Long): BookAggregate? {
        val block = MultiplexLongFunction(id, 11)
        return performBlocking(db, true, false, block) as BookAggregate?
    }

    /** All books as a Maybe, read when subscribed (the splash's start-up query). */
    fun findAllBooks(): Maybe<List<*>> {
        val block = NoArgQueryBlock(1)
        val context = db.getQueryContext().minusKey(Job)
        return rxMaybe(context) { performSuspending(db, true, false, block) as List<*> }
    }

    /** Every live book (the placeholder book 0 left out). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBookListSuspend(): List<BookAggregate> = performSuspending(db, true, false, NoArgQueryBlock(1)) as List<BookAggregate>

    /** The ids of every live book (the placeholder book 0 left out), read when the Single is subscribed to. */
    fun getAllBookIds(): io.reactivex.Single<List<Long>> = io.reactivex.Single.fromCallable {
        db.readBlocking("select id from book where is_deleted=0 and id!=0 order by id asc", emptyList()) { it.longs() }
    }

    fun getAllBooks(): List<BookAggregate> {
        val block = NoArgQueryBlock(1)
        return performBlocking(db, true, false, block) as List<BookAggregate>
    }

    fun getBookList(): List<*> {
        val block = MultiplexFunction(17)
        return performBlocking(db, true, false, block) as List<*>
    }

    /**
     * Rows with id 0 are excluded as well as deleted ones, so the result can be shorter than
     * bookIds.
     */
    fun getBookIdsIn(bookIds: List<Long>): List<*> {
        val builder = StringBuilder("select id from book where id in (")
        appendPlaceholders(builder, bookIds.size)
        builder.append(") and id!=0 and is_deleted=0")
        val sql = builder.toString()
        val block = InQueryBlock(sql, bookIds, 5)
        return performBlocking(db, true, false, block) as List<*>
    }

    fun insertBook(book: BookAggregate): Long {
        val block = BookWriteBlock(this, book, 0)
        return (performBlocking(db, false, true, block) as Number).toLong()
    }

    /**
     * This counts over the note table, so a book with no live notes yields no row at all rather
     * than a zero count.
     */
    suspend fun getNoteCounts(bookIds: List<Long>): Any? {
        val builder = StringBuilder("select note.book_id as bookId, count(*) as noteCount from note where book_id IN (")
        appendPlaceholders(builder, bookIds.size)
        builder.append(") and is_deleted=0 group by note.book_id")
        val sql = builder.toString()
        val block = IdListQueryBlock(sql, bookIds, 3)
        return performSuspending(db, true, false, block)
    }

    /**
     * Unlike the book-list queries, this does not filter on is_deleted. Grouping by id gives one
     * row per matching book.
     */
    suspend fun getLatestReadTimes(bookIds: List<Long>): Any? {
        val builder = StringBuilder("SELECT id as bookId, book_mark_modified_time as latestReadTimeRecordDateTime FROM book WHERE id IN (")
        appendPlaceholders(builder, bookIds.size)
        builder.append(") group by id")
        val sql = builder.toString()
        val block = IdListQueryBlock(sql, bookIds, 2)
        return performSuspending(db, true, false, block)
    }

    /**
     * Same shape as getLatestReadTimes: one row per id, with deleted books included.
     */
    suspend fun getCreateDateTimes(bookIds: List<Long>): Any? {
        val builder = StringBuilder("SELECT id as bookId, created_date as createDateTime FROM book WHERE id IN (")
        appendPlaceholders(builder, bookIds.size)
        builder.append(") group by id")
        val sql = builder.toString()
        val block = IdListQueryBlock(sql, bookIds, 0)
        return performSuspending(db, true, false, block)
    }

    companion object {
        @JvmStatic
        fun updateReadState(dao: BookDao, bookId: Long, readPosition: Long, readStatus: Int, lastReadTime: Long) {
            // The clock is read once here and passed to the write alongside the caller's
            // lastReadTime. The numeric result of the write is discarded.
            val currentTimeMillis = System.currentTimeMillis()
            (performBlocking(
                dao.db,
                false,
                true,
                ReadStateUpdateBlock(readStatus, currentTimeMillis, lastReadTime, readPosition, bookId)
            ) as Number).toInt()
        }
    }
}
