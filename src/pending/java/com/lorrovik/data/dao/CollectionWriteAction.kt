package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.CollectionEntity

/** Kind 0 inserts the entity and returns the result; any other kind writes it and returns Unit. */
class CollectionWriteAction(
    private val dao: ShelfDaoImpl,
    private val entity: CollectionEntity,
    private val kind: Int
) : Function1<SQLiteConnection, Any?> {
    /**
     * Every kind other than 0, including negative ones, takes the write branch.
     */
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        0 -> dao.groupDao.insert(connection, entity)
        else -> {
            dao.collectionWriter.write(connection, entity)
            Unit
        }
    }
}
