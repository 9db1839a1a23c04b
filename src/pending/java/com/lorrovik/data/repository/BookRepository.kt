package com.lorrovik.data.repository

import android.app.Application
import com.lorrovik.App
import app.book.storage.dao.DatabaseHolder
import androidx.room.util.performSuspending
import com.lorrovik.data.dao.DaoQueryDispatcher
import com.lorrovik.data.dao.SourceQuery
import com.lorrovik.data.db.NoteDatabase
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwww_2
import io.reactivex.android.schedulers.AndroidSchedulers
import app.mapper.ItemVoMapper
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class BookRepository(app: Application = App.instance) : DatabaseHolder(app) {
    val dao = (database as NoteDatabase).tagBookDao()

    /**
     * Rows are mapped to view objects with ItemVoMapper before they are returned, so callers
     * receive the mapped list rather than raw query rows.
     */
    suspend fun queryBooks(tagId: Long): Serializable {
        val mapper = ItemVoMapper()
        val list = performSuspending(dao.database, true, false, SourceQuery(tagId, 15))
        return mapper.toVoList(list)
    }

    fun observeBooks(tagId: Long): Wwwwwwwwwwwwwwwwwww_2<*> {
        // The query is scheduled on Schedulers.io() and its result is handed to
        // AndroidSchedulers.mainThread(), which keeps database work off the main thread.
        return Wwwwwwwwwwwwwwwwwww_2(dao.getBookTagsMaybe(tagId), MapFunction(10, DaoQueryDispatcher(25)), 2)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Schedulers.io())
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(AndroidSchedulers.mainThread())
    }
}
