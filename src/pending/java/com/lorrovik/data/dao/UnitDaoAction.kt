package com.lorrovik.data.dao

import com.lorrovik.data.dao.DbConnection
import app.model2.NotionPageSyncEntity

class UnitDaoAction(
    @JvmField val repository: NoteImportHashRepository,
    @JvmField val entity: NotionPageSyncEntity?,
    @JvmField val arity: Int,
) : Function1<DbConnection, Any> {
    override fun invoke(connection: DbConnection): Any {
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
