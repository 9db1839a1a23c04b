package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.CollectionEntity

/**
 * A DAO read by one id on a connection; [kind] picks the query. 29: the live book list
 * (collection row) of that id, or null (ShelfDao.findShelfById).
 */
class IdLookupBlock(
    private val id: Long,
    private val kind: Int,
) : Function1<SQLiteConnection, Any?> {
    override fun invoke(connection: SQLiteConnection): Any? = when (kind) {
        29 -> {
            val st = connection.prepare("select * from collection where id=? and is_deleted=0")
            try {
                st.bindLong(1, id)
                readCollections(st).firstOrNull<CollectionEntity>()
            } finally {
                st.close()
            }
        }
        else -> throw IllegalArgumentException("IdLookupBlock kind $kind")
    }
}
