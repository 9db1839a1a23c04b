package com.lorrovik.data.dao

import com.lorrovik.data.dao.DbConnection
import app.model2.DownloadState

class RoomDispatchFunction(
    @JvmField val dao: CollectionDao2_Impl,
    @JvmField val state: DownloadState?,
    @JvmField val arity: Int,
) : Function1<DbConnection, Any> {
    override fun invoke(connection: DbConnection): Any {
        // Arity 0 and anything above 2 delete state, while 1 and 2 both look it up. A null state
        // is passed through unchanged.
        return when (arity) {
            0 -> dao.__deletionAdapterOfCollectionEntity.delete(connection, state)
            1 -> dao.__queryAdapterOfCollectionEntity.findByEntity(connection, state)
            2 -> dao.__queryAdapterOfCollectionEntity.findByEntity(connection, state)
            else -> dao.__deletionAdapterOfCollectionEntity.delete(connection, state)
        }
    }
}
