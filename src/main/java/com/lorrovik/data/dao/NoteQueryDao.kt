package com.lorrovik.data.dao

import pelrebex.StatsQueryFunction
import androidx.collection.HashAndStringSteps
import androidx.compose.ui.input.pointer.SharedSnippets
import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement
import io.reactivex.Maybe
import androidx.room.util.performSuspending
import app.model2.NoteEntity
import app.util3.CommonUtils

class NoteQueryDao(@JvmField val database: RoomDatabase) {

    @JvmField
    val noteIdCache = MultiTableInsertAdapter(12)

    @JvmField
    val bookIdCache = EntityUpdateStatement(10)

    fun update(note: NoteEntity): Int {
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

    fun listNotesOfBook(bookId: Long): List<NoteEntity> {
        val call = NoteQueryFunction(bookId, 17)
        return performBlocking(database, true, false, call) as List<NoteEntity>
    }

    /** The live notes of live books made in [startTime, endTime], newest first (the reading calendar's notes). */
    fun getNotes(startTime: Long, endTime: Long): List<NoteEntity> = queryNotes(
        "select note.* from note inner join book on book.id = note.book_id where note.is_deleted=0 and book.is_deleted=0 " +
            "and note.created_date between ? and ? order by note.created_date desc", startTime, endTime)

    /** Every live note of a live book, newest first (the notes chart of all time). */
    fun loadAllNotes(): List<NoteEntity> = queryNotes(
        "select note.* from note inner join book on book.id = note.book_id where note.is_deleted=0 and book.is_deleted=0 " +
            "order by note.created_date desc")

    fun listRangeRecords(rangeStart: Long, rangeEnd: Long): List<Any> {
        val call = RangeQuery(28, rangeStart, rangeEnd)
        return performBlocking(database, true, false, call) as List<Any>
    }

    fun listReadTimes(bookId: Long, timestamp: Long): List<Any> {
        val call = ReadTimeQuery(7, bookId, timestamp)
        return performBlocking(database, true, false, call) as List<Any>
    }

    /** The first note written (the earliest non-zero created date of a live note of a live book), null without one. */
    fun getLatestNoteTime(): Long? = database.readBlocking(
        "select note.created_date from note join book on note.book_id = book.id where book.is_deleted=0 and note.is_deleted=0 " +
            "and note.created_date!=0 order by note.created_date asc limit 1", emptyList()) { it.firstLongOrNull() }

    /** When each live note of a live book was written, oldest first. */
    fun getAllNoteTimes(): List<stats.NoteCreatedDate> = database.readBlocking(
        "select note.created_date from note join book on note.book_id = book.id where book.is_deleted=0 and note.is_deleted=0 " +
            "order by note.created_date asc", emptyList()) { st -> st.longs().map { stats.NoteCreatedDate().apply { createdDate = it } } }

    /** As [getAllNoteTimes], for the notes written in [startTime, endTime]. */
    @Suppress("UNCHECKED_CAST")
    fun getNoteTimesInRange(startTime: Long, endTime: Long): List<stats.NoteCreatedDate> =
        (androidx.room.util.performBlocking(database, true, false, BookQueryFunction(1, startTime, endTime)) as List<stats.NoteCreatedDate?>).filterNotNull()

    fun findNoteById(noteId: Long): NoteEntity? {
        val call = NoteQueryFunction(noteId, 15)
        return performBlocking(database, true, false, call) as NoteEntity?
    }

    fun listNoteIds(updatedTime: Long, ids: List<Long>): List<Any> {
        // The number of placeholders inside IN (...) follows the size of ids.
        val stringBuilder = SharedSnippets.newBuilder(
            "noteIds",
            "\n        " + "SELECT DISTINCT note.id\n        FROM note\n        INNER JOIN book ON note.book_id = book.id\n        WHERE note.id IN (",
            ids
        )
        val initialIndex: Int = CommonUtils.appendAllAndCount(
            ids, stringBuilder, ")",
            "\n",
            "          AND note.is_deleted = 0"
        )
        HashAndStringSteps.appendFour(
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
        val stringBuilder = HashAndStringSteps.newBuilder("SELECT book_id as bookId, MAX(CASE WHEN created_date > updated_date THEN created_date ELSE updated_date END) as latestModifiedDateTime FROM note WHERE book_id IN (")
        val sql: String = CommonUtils.joinPlaceholders(
            ids, stringBuilder,
            ") group by book_id", "toString(...)"
        )
        val query = QueryCallable(sql, ids, 8)
        return performSuspending(database, true, false, query)
    }

    // The note DAO's calls under the names NoteRepository uses, over the note DAO's own SQL.

    /** Inserts through the note insert adapter and returns the new row id. */
    fun insert(note: NoteEntity): Long =
        performBlocking(database, false, true, ConnectionCallable(this, note, 0)) as Long

    /** Exact, case-sensitive match on content among live notes; null when none. */
    fun getNoteByContent(content: String?): NoteEntity? =
        queryNotes("select *from note where note.content=? and is_deleted = 0", content).firstOrNull()

    fun getAllNotesOrderByAsc(bookId: Long): List<NoteEntity> = listNotesOfBook(bookId)

    fun getAllNotesOrderByDesc(bookId: Long): List<NoteEntity> =
        queryNotes("SELECT *FROM note where is_deleted = 0 and book_id=? order by created_date desc", bookId)

    /** Offset first, then row count, as SQLite's "limit ?,?" takes them; runs on each subscription. */
    fun getNotesByPagination(bookId: Long, offset: Int, count: Int): Maybe<List<NoteEntity>> =
        Maybe.fromCallable { queryNotes("select * from note where book_id = ? and is_deleted = 0 limit ?,?", bookId, offset, count) }

    /** Live notes of the user's live books created after createDate, newest first. */
    fun getRecentNotes(userId: Long, createDate: Long): Maybe<List<NoteEntity>> =
        Maybe.fromCallable {
            queryNotes("select note.id,note.book_id, note.content, note.idea, note.position, note.created_date, note.updated_date, note.last_sync_date, note.is_deleted from note INNER JOIN book on note.book_id = book.id where book.is_deleted = 0 and book.user_id = ? and note.is_deleted = 0 and note.created_date > ? ORDER BY note.created_date DESC", userId, createDate)
        }

    /** Live notes of live books linked to the tag, newest first; offset 0 and count -1 take every row. */
    fun getTagRelationNotes(tagId: Long): Maybe<List<NoteEntity>> =
        Maybe.fromCallable {
            queryNotes("select distinct note.* from note INNER JOIN tag_note ON note.id = tag_note.note_id  INNER JOIN book ON note.book_id = book.id WHERE tag_note.tag_id = ? and tag_note.is_deleted=0 and note.is_deleted = 0 and book.is_deleted = 0  ORDER BY note.created_date DESC limit ?, ?", tagId, 0, -1)
        }

    /** Soft delete of every live note of the book. */
    fun deleteAllNoteUnderBook(bookId: Long) {
        execute("update note set is_deleted = 1 where book_id = ? and is_deleted = 0", bookId)
    }

    /** Soft delete of one live note. */
    fun delete(id: Long) {
        execute("update note set is_deleted = 1 where id = ? and is_deleted = 0", id)
    }

    /**
     * The live notes of the user's live books whose content or idea contains [key], newest first, each with its
     * book; emitted once per subscription.
     */
    fun search(userId: Long, key: String): io.reactivex.Flowable<List<com.lorrovik.data.entity.NoteWidthBookEntity>> =
        io.reactivex.Flowable.fromCallable {
            val pattern = "%$key%"
            val notes = queryNotes("select note.* from note inner join book on note.book_id = book.id where book.is_deleted = 0 " +
                "and book.user_id = ? and note.is_deleted = 0 and (note.content like ? or note.idea like ?) " +
                "order by note.created_date desc", userId, pattern, pattern)
            val bookIds = notes.map { it.bookId }.distinct()
            val books = if (bookIds.isEmpty()) emptyMap() else performBlocking(database, true, false) { connection ->
                val stmt = connection.prepare("select * from book where id in (${bookIds.joinToString(",") { "?" }})")
                try {
                    bindAll(stmt, bookIds.toTypedArray())
                    readBookRows(stmt).associateBy { it.id }
                } finally {
                    stmt.close()
                }
            }
            notes.mapNotNull { note ->
                books[note.bookId]?.let { book ->
                    com.lorrovik.data.entity.NoteWidthBookEntity().apply {
                        noteEntity = note
                        bookEntity = book
                    }
                }
            }
        }

    private fun bindAll(stmt: SQLiteStatement, args: Array<out Any?>) {
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> stmt.bindNull(i + 1)
                is String -> stmt.bindText(i + 1, arg)
                else -> stmt.bindLong(i + 1, (arg as Number).toLong())
            }
        }
    }

    private fun queryNotes(sql: String, vararg args: Any?): List<NoteEntity> =
        performBlocking(database, true, false) { connection ->
            val stmt = connection.prepare(sql)
            try {
                bindAll(stmt, args)
                val rows = ArrayList<NoteEntity>()
                while (stmt.step()) rows.add(readNote(stmt))
                rows
            } finally {
                stmt.close()
            }
        }

    private fun execute(sql: String, vararg args: Any?) {
        performBlocking(database, false, true) { connection ->
            val stmt = connection.prepare(sql)
            try {
                bindAll(stmt, args)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }

    // Reads the note columns present in the row by name; a column the query leaves out keeps the entity's default.
    private fun readNote(stmt: SQLiteStatement): NoteEntity {
        val note = NoteEntity()
        fun long(name: String, set: (Long) -> Unit) = getColumnIndex(stmt, name).let { if (it >= 0) set(stmt.getLong(it)) }
        fun text(name: String, set: (String) -> Unit) = getColumnIndex(stmt, name).let { if (it >= 0 && !stmt.isNull(it)) set(stmt.getText(it)) }
        long("id") { note.id = it }
        long("book_id") { note.bookId = it }
        long("chapter_id") { note.chapterId = it }
        text("content") { note.content = it }
        text("idea") { note.idea = it }
        text("position") { note.position = it }
        long("position_unit") { note.positionUnit = it.toInt() }
        text("weread_range") { note.wereadRange = it }
        long("include_time") { note.includeTime = it.toInt() }
        long("created_date") { note.createdDate = it }
        long("updated_date") { note.updatedDate = it }
        long("last_sync_date") { note.lastSyncDate = it }
        long("is_deleted") { note.isDeleted = it.toInt() }
        return note
    }

    // The note counts of the built-in tags (TagRepository): live notes of live books, all of them,
    // those with images, those with an idea, and those with no live tag (StatsQueryFunction's counts).

    fun countAll(): Long? = (performBlocking(database, true, false, StatsQueryFunction(5)) as Number?)?.toLong()

    fun countImages(): Long? = (performBlocking(database, true, false, StatsQueryFunction(3)) as Number?)?.toLong()

    fun countIdeas(): Long? = (performBlocking(database, true, false, StatsQueryFunction(0)) as Number?)?.toLong()

    fun countUntagged(): Long? = (performBlocking(database, true, false, StatsQueryFunction(2)) as Number?)?.toLong()

    /** The number of notes made in [startTime, endTime] (a calendar day's records). */
    suspend fun countRecordsBetweenSuspend(startTime: Long, endTime: Long): Int =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { getNotes(startTime, endTime).size }
}
