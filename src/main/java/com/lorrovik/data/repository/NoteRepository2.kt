package com.lorrovik.data.repository

import android.app.Application
import app.book.BookCard
import androidx.compose.foundation.gestures.MultiplexFunction
import app.book.storage.dao.DatabaseHolder
import androidx.room.util.performSuspending
import com.lorrovik.data.dao.NoteQueryFunction
import com.lorrovik.data.db.NoteDatabase

class NoteRepository2(application: Application) : DatabaseHolder(application) {
    /**
     * The cast throws if the value isn't a NoteDatabase.
     */
    val dao = (database as NoteDatabase).quickTaskMaskSeries()

    /**
     * Read-only query outside a transaction; suspends until the result is ready.
     */
    suspend fun loadEntries(id: Long) =
        performSuspending(dao.db, true, false, NoteQueryFunction(id, 2)) as app.model2.CoverMosaicEntity?

    /**
     * Same read-only, non-transactional path, with each returned element converted in order.
     */
    suspend fun loadConvertedList() =
        (performSuspending(dao.db, true, false, MultiplexFunction(17)) as List<*>).map {
            BookCard.fromMosaic(it)
        }

    /** Deletes the cover mosaic [id]. */
    suspend fun deleteNoteById(id: Long) =
        performSuspending(dao.db, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            connection.prepare("DELETE FROM cover_mosaic WHERE id = ?").use { it.bindLong(1, id); it.step() }
        }

    /** Stores the cover mosaic [entity] (a new one when its id is 0, else in its row's place) and hands back its id. */
    suspend fun insertOrUpdate(entity: app.model2.CoverMosaicEntity): Long =
        performSuspending(dao.db, false, true) { connection: androidx.sqlite.SQLiteConnection ->
            com.lorrovik.data.dao.DaoInsertAdapter(3).insertAndReturnId(connection, entity)
        }

    /** Writes the stored cover mosaic [entity] back to its row. */
    suspend fun update(entity: app.model2.CoverMosaicEntity) {
        insertOrUpdate(entity)
    }

}
