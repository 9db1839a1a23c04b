package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.NotionPageSyncEntity

class UnitDaoAction(
    @JvmField val repository: NoteImportHashRepository,
    @JvmField val entity: NotionPageSyncEntity?,
    @JvmField val arity: Int,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        // Arity 0 inserts the page row through the page insert adapter and gives its id. Any other
        // value writes it back through the page update adapter and returns Unit, because invoke
        // must return a non-null Any.
        return when (arity) {
            0 -> repository.insertHashesCache.insertAndReturnId(connection, entity!!)
            else -> {
                repository.tagCache.handle(connection, entity!!)
                Unit
            }
        }
    }
}
