package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.model2.BookEntity
import pelrebex.RecentReadBookResult

/**
 * The web server's paged queries (NoteDatabase.queryHelper()/queryDao()): the web services run the
 * generated query blocks (DaoQueryFunction, QueryDispatcher) on [db]; the recent-read page is
 * DaoQueryFunction's recent-sources query (9), read-only.
 */
class WebQueryDao(@JvmField val db: RoomDatabase) {

    /** The books in reading with their latest read time, newest first, [limit] from [offset]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun selectRecentReadPageWeb(limit: Int, offset: Int): List<RecentReadBookResult> =
        performSuspending(db, true, false, DaoQueryFunction(limit, offset, 9)) as List<RecentReadBookResult>

    /** How many books the recent-read pages hold: the same query unbounded (SQLite reads LIMIT -1 as no limit). */
    suspend fun selectRecentReadTotalWeb(): Long = selectRecentReadPageWeb(-1, 0).size.toLong()

    /** The book of that id (deleted or not, as its status shows), or null; the batch pin route's lookup. */
    suspend fun findByIdSuspend(bookId: Long): BookEntity? = BookDao(db).getBookById(bookId)
}
