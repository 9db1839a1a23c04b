package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.PageState

/** Kind 0 replaces the entity and returns the result; any other kind writes it and returns Unit. */
class CollectionReplaceAction(
    private val dao: CheckInDaoImpl,
    private val entity: PageState,
    private val kind: Int
) : Function1<SQLiteConnection, Any?> {
    /**
     * Every kind other than 0, including negative ones, writes and drops the writer's result.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> dao.pageStateAdapter.replace(connection, entity)
        else -> {
            dao.pageStateWriter.write(connection, entity)
            Unit
        }
    }
}
