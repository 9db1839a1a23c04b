package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import app.model2.TagEntity

/** A source's id and name. */
class BookSourceName(val id: Long, val name: String)

/** A live tag of a book. */
class BookTagRow(val bookId: Long, val tag: TagEntity)

class BookNoteCount(val bookId: Long, val noteCount: Int)

class BookReadDoneCount(val bookId: Long, val readDoneCount: Int)

/** A book's total reading seconds. */
class BookReadDuration(val bookId: Long, val totalReadingTime: Long)

/** When a book was finished (a change to read status 3). */
class ReadDoneDate(val readDoneDate: Long)

class BookReadDoneRecord(val bookId: Long, val readRecord: ReadDoneDate)

/** The latest change of a book's rows in one table. */
class BookLastTime(val bookId: Long, val lastTime: Long)

/**
 * The per-book figures of the detailed book list (BookRepository.getAllDetailedBookList): sources, tags, counts,
 * reading time, finish dates and the latest change in each related table. Each list query takes at most 999 ids.
 */
class BookDetailQueries(private val db: RoomDatabase) {

    fun getAllBookSource(): List<BookSourceName> = db.readBlocking(
        "select id, name from source where is_deleted=0 order by source_order asc", emptyList()) { st ->
        val list = ArrayList<BookSourceName>()
        while (st.step()) list += BookSourceName(st.getLong(0), if (st.isNull(1)) "" else st.getText(1))
        list
    }

    fun getTagFlow(bookIds: List<Long>): List<BookTagRow> = db.readBlocking(
        "select tb.book_id, t.id, t.user_id, t.name, t.color, t.tag_order, t.type, t.created_date, t.updated_date, " +
            "t.last_sync_date, t.is_deleted from tag_book tb inner join tag t on t.id = tb.tag_id " +
            "where tb.book_id in (${marks(bookIds)}) and tb.is_deleted=0 and t.is_deleted=0 order by t.tag_order asc", bookIds) { st ->
        val list = ArrayList<BookTagRow>()
        while (st.step()) {
            list += BookTagRow(st.getLong(0), TagEntity().apply {
                id = st.getLong(1); userId = st.getLong(2); name = if (st.isNull(3)) "" else st.getText(3)
                color = st.getInt(4); tagOrder = st.getInt(5); type = st.getInt(6); createdDate = st.getLong(7)
                updatedDate = st.getLong(8); lastSyncDate = st.getLong(9); isDeleted = st.getInt(10)
            })
        }
        list
    }

    fun getNoteNum(bookIds: List<Long>): List<BookNoteCount> =
        pairs("select book_id, count(*) from note where book_id in (%s) and is_deleted=0 group by book_id", bookIds) { b, v ->
            BookNoteCount(b, v.toInt())
        }

    fun getReadDoneCount(bookIds: List<Long>): List<BookReadDoneCount> = pairs(
        "select book_id, count(*) from book_read_status_record where book_id in (%s) and is_deleted=0 and read_status_id=3 " +
            "group by book_id", bookIds) { b, v -> BookReadDoneCount(b, v.toInt()) }

    fun getReadDuration(bookIds: List<Long>): List<BookReadDuration> = pairs(
        "select book_id, sum(elapsed_seconds) from read_time_record where book_id in (%s) and is_deleted=0 group by book_id",
        bookIds) { b, v -> BookReadDuration(b, v) }

    fun getReadDoneRecords(bookIds: List<Long>): List<BookReadDoneRecord> = pairs(
        "select book_id, changed_date from book_read_status_record where book_id in (%s) and is_deleted=0 and read_status_id=3",
        bookIds) { b, v -> BookReadDoneRecord(b, ReadDoneDate(v)) }

    fun getBookReadTimingModified(bookIds: List<Long>) = lastTimes("read_time_record", bookIds)

    fun getBookLastModifiedDate(bookIds: List<Long>): List<BookLastTime> =
        pairs("select id, updated_date from book where id in (%s)", bookIds) { b, v -> BookLastTime(b, v) }

    fun getBookCheckInModifiedDate(bookIds: List<Long>) = lastTimes("check_in_record", bookIds)

    fun getBookReviewModifiedList(bookIds: List<Long>) = lastTimes("review", bookIds)

    fun getCategoryModifiedList(bookIds: List<Long>) = lastTimes("category", bookIds)

    fun getBookUrlModifiedList(bookIds: List<Long>) = lastTimes("category_content", bookIds)

    fun getNoteModifiedList(bookIds: List<Long>) = lastTimes("note", bookIds)

    private fun lastTimes(table: String, bookIds: List<Long>): List<BookLastTime> =
        pairs("select book_id, max(updated_date) from `$table` where book_id in (%s) and is_deleted=0 group by book_id", bookIds) { b, v ->
            BookLastTime(b, v)
        }

    private fun <T> pairs(sql: String, ids: List<Long>, row: (Long, Long) -> T): List<T> =
        db.readBlocking(sql.format(marks(ids)), ids) { st ->
            val list = ArrayList<T>()
            while (st.step()) list += row(st.getLong(0), if (st.isNull(1)) 0L else st.getLong(1))
            list
        }

    private fun marks(ids: List<Long>) = ids.joinToString(",") { "?" }
}
