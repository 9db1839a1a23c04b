package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.RxRoom
import io.reactivex.Maybe
import kotlinx.coroutines.Job
import app.model2.SourceEntity

class RoomQueryDao(val database: RoomDatabase) {
    val cacheB = MultiTableInsertAdapter(17)
    val cacheC = EntityUpdateStatement(15)

    suspend fun getAllSources(): List<SourceEntity> {
        val query = DaoQueryDispatcher(3)
        // Runs read-only and outside a transaction; the cast assumes the query yields a list.
        return performSuspending(database, true, false, query) as List<SourceEntity>
    }

    fun getByIdAndName(id: Long, name: String): Maybe<Any> {
        val request = BookDaoFunction(name, id, 12)
        // The query context must not carry a Job; the Maybe's Disposable owns its lifecycle.
        val context = database.getQueryContext().minusKey(Job)
        val block = request
        // Throws IllegalArgumentException if a Job is still present, so disposal alone controls
        // cancellation.
        require(context[Job] == null) {
            "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had " + context
        }
        return RxRoom.createMaybe(database, true, false, block) as Maybe<Any>
    }

    fun getById(id: Long): SourceEntity? {
        val query = SourceQuery(id, 10)
        // The nullable cast lets a missing id come back as null rather than failing.
        return performBlocking(database, true, false, query) as SourceEntity?
    }

    // The source DAO's other calls (SourceDao is this class), over the source queries above and the
    // source table's insert (17) and update (15) adapters. The list and count queries suspend (every caller is a
    // suspend function, as the repository's getSourceList), so they leave the caller's thread as Room's do.

    val db: RoomDatabase get() = database

    suspend fun getVisibleSources(): List<SourceEntity> =
        performSuspending(database, true, false, DaoQueryDispatcher(5)) as List<SourceEntity>

    /** Live sources other than [id] that already carry [name]. */
    fun hasSameName(name: String, id: Long): Int =
        performBlocking(database, true, false, BookDaoFunction(name, id, 14)) as Int

    fun updateName(name: String, id: Long) {
        performBlocking(database, false, true, BookDaoFunction(name, id, 15))
    }

    suspend fun getBookCountBySourceId(id: Long): Int =
        performSuspending(database, true, false, SourceQuery(id, 9)) as Int

    /** The largest source_order of the live sources; null when there is none. */
    fun queryLastOrder(): Long? = performBlocking(database, true, false) { connection ->
        val stmt = connection.prepare("select max(source_order) from source where is_deleted = 0")
        try {
            if (stmt.step() && !stmt.isNull(0)) stmt.getLong(0) else null
        } finally {
            stmt.close()
        }
    }

    /** Hides source [id] (is_hide 1) at [updatedDate], as the web source delete does; the rows changed. */
    fun hideById(id: Long, updatedDate: Long): Int = performBlocking(database, false, true) { connection ->
        val stmt = connection.prepare("update source set is_hide = 1, updated_date = ? where id = ?")
        try {
            stmt.bindLong(1, updatedDate)
            stmt.bindLong(2, id)
            stmt.step()
        } finally {
            stmt.close()
        }
        androidx.room.util.getTotalChangedRows(connection)
    }

    /**
     * Takes source [id] off the bookshelf at [updatedDate], as the web source delete does: the source row's only
     * shelf mark is its bookshelf_order, and a source that is not on the shelf has -1 there (as the migrations add
     * new sources and Bookshelf starts); the rows changed.
     */
    fun unStarById(id: Long, updatedDate: Long): Int = performBlocking(database, false, true) { connection ->
        val stmt = connection.prepare("update source set bookshelf_order = -1, updated_date = ? where id = ?")
        try {
            stmt.bindLong(1, updatedDate)
            stmt.bindLong(2, id)
            stmt.step()
        } finally {
            stmt.close()
        }
        androidx.room.util.getTotalChangedRows(connection)
    }

    fun insert(source: SourceEntity): Maybe<Long> =
        RxRoom.createMaybe(database, false, true) { cacheB.insertAndReturnId(it, source) }

    fun update(source: SourceEntity): Maybe<Int> =
        RxRoom.createMaybe(database, false, true) { cacheC.handle(it, source) }
}
