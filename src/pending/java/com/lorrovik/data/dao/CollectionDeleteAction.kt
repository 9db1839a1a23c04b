package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.BookProgress

/** Kind 0 deletes the entity; any other kind writes it. Both return the adapter's result. */
class CollectionDeleteAction(
    private val dao: BookGroupDaoImpl,
    private val entity: BookProgress,
    private val kind: Int
) : Function1<SQLiteConnection, Any?> {
    /**
     * Both branches return the adapter's result unchanged. Every kind other than 0 goes to the
     * writer.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> dao.progressAdapter.delete(connection, entity)
        else -> dao.progressWriter.write(connection, entity)
    }
}
