/*
 * Forwards the connection and state to one of the collection DAO's two adapters, chosen by arity.
 * Arities 1 and 2 call findByEntity, while 0 and every other value call delete. The adapter's
 * result is returned unchanged.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.DownloadState

class RoomDispatchFunction(
    @JvmField val dao: CollectionDao2_Impl,
    @JvmField val state: DownloadState?,
    @JvmField val arity: Int,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        return when (arity) {
            0 -> dao.__deletionAdapterOfCollectionEntity.delete(connection, state)
            1 -> dao.__queryAdapterOfCollectionEntity.findByEntity(connection, state)
            2 -> dao.__queryAdapterOfCollectionEntity.findByEntity(connection, state)
            else -> dao.__deletionAdapterOfCollectionEntity.delete(connection, state)
        }
    }
}
