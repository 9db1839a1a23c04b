package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.NotionPageSyncEntity

class UnitDaoAction(
    @JvmField val repository: NoteImportHashRepository,
    @JvmField val entity: NotionPageSyncEntity?,
    @JvmField val arity: Int,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        // Arity 0 looks up the entity. Any other value deletes it and returns Unit, because invoke
        // must return a non-null Any.
        return when (arity) {
            0 -> repository.__queryAdapterOfNotionPageSyncEntity.findByEntity(connection, entity)
            else -> {
                repository.__deleteAdapterOfNotionPageSyncEntity.delete(connection, entity)
                Unit
            }
        }
    }
}
