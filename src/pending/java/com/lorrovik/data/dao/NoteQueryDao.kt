package com.lorrovik.data.dao

import androidx.collection.HashAccumulator
import androidx.compose.ui.input.pointer.Wwwwww_2
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import app.model2.NoteEntity
import app.util3.CommonUtils

class NoteQueryDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val noteIdCache = MultiTableInsertAdapter(12)

    @JvmField
    val bookIdCache = EntityUpdateStatement(10)

    fun countNotes(note: NoteEntity): Int {
        val query = ConnectionCallable(this, note, 1)
        // The false and true flags run this in a writable transaction, unlike the other calls
        // here, which are read-only and run without one.
        return (performBlocking(database, false, true, query) as Number).toInt()
    }

    fun findMaxId(): Long? {
        val connectionFunction = RoomQueryFunction(1)
        return performBlocking(database, true, false, connectionFunction) as Long?
    }

    fun findMinId(): Long? {
        val function = RoomQueryFunction(3)
        return performBlocking(database, true, false, function) as Long?
    }

    fun listNotesOfBook(bookId: Long): List<Any> {
        val call = NoteQueryFunction(bookId, 17)
        return performBlocking(database, true, false, call) as List<Any>
    }

    fun listRangeRecords(rangeStart: Long, rangeEnd: Long): List<Any> {
        val call = RangeQuery(28, rangeStart, rangeEnd)
        return performBlocking(database, true, false, call) as List<Any>
    }

    fun listReadTimes(bookId: Long, timestamp: Long): List<Any> {
        val call = ReadTimeQuery(7, bookId, timestamp)
        return performBlocking(database, true, false, call) as List<Any>
    }

    fun findNoteById(noteId: Long): NoteEntity? {
        val call = NoteQueryFunction(noteId, 15)
        return performBlocking(database, true, false, call) as NoteEntity?
    }

    fun listNoteIds(updatedTime: Long, ids: List<Long>): List<Any> {
        // The number of placeholders inside IN (...) follows the size of ids.
        val stringBuilder = Wwwwww_2.Wwwwwwwwwwwwwwwwwwww(
            "noteIds",
            "\n        " + "SELECT DISTINCT note.id\n        FROM note\n        INNER JOIN book ON note.book_id = book.id\n        WHERE note.id IN (",
            ids
        )
        val initialIndex: Int = CommonUtils.appendAllAndCount(
            ids, stringBuilder, ")",
            "\n",
            "          AND note.is_deleted = 0"
        )
        HashAccumulator.appendFilter(
            stringBuilder, "\n",
            "          AND book.is_deleted = 0",
            "\n",
            "          AND book.user_id = "
        )
        // This trailing placeholder comes after every id placeholder. initialIndex tells the query
        // task where the id bindings end, so the last value lands here.
        stringBuilder.append("?").append("\n").append("        ")
        val query = QueryReadRangesTask(stringBuilder.toString(), ids, initialIndex, updatedTime, 1)
        return performBlocking(database, true, false, query) as List<Any>
    }

    suspend fun queryLatestModified(ids: List<Long>): Any? {
        // Each book gets the latest of created_date or updated_date across its notes. For example,
        // a note created at 100 and updated at 90 counts as 100. Books without notes return no
        // row.
        val stringBuilder = HashAccumulator.start("SELECT book_id as bookId, MAX(CASE WHEN created_date > updated_date THEN created_date ELSE updated_date END) as latestModifiedDateTime FROM note WHERE book_id IN (")
        val sql: String = CommonUtils.joinPlaceholders(
            ids, stringBuilder,
            ") group by book_id", "toString(...)"
        )
        val query = QueryCallable(sql, ids, 8)
        return performSuspending(database, true, false, query)
    }
}
