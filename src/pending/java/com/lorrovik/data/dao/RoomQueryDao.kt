package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import com.lorrovik.data.repository.RxMaybeSource
import io.reactivex.internal.operators.maybe.MaybeCreate
import kotlinx.coroutines.Job
import app.model2.DownloadRequest

class RoomQueryDao(val database: RoomDatabase) {
    val cacheB = ListCache(17)
    val cacheC = DeleteCache(15)

    fun getAll(): List<Any?> {
        val query = DaoQueryDispatcher(3)
        // Runs read-only and outside a transaction; the cast assumes the query yields a list.
        return performBlocking(database, true, false, query) as List<Any?>
    }

    fun getByIdAndName(id: Long, name: String): MaybeCreate<Any> {
        val request = BookDaoFunction(name, id, 12)
        // The query context must not carry a Job; the Maybe's Disposable owns its lifecycle.
        val context = database.getQueryContext().minusKey(Job)
        val block = androidx.room.Kkkkkkkkkkkkkkkkkkkkkk_2(database, true, false, request, null)
        // Throws IllegalArgumentException if a Job is still present, so disposal alone controls
        // cancellation.
        require(context[Job] == null) {
            "Maybe context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had " + context
        }
        return MaybeCreate<Any>(RxMaybeSource(context, block, 1))
    }

    fun getById(id: Long): DownloadRequest? {
        val query = IdQueryFunction(id, 10)
        // The nullable cast lets a missing id come back as null rather than failing.
        return performBlocking(database, true, false, query) as DownloadRequest?
    }

}
