package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

/** Lists the live books in one read status, newest first. */
class IntArgQueryBlock(
    @JvmField val readStatusId: Int,
    @JvmField val mode: Int,
) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        val stmt = connection.prepare("select * from book where is_deleted=0 and read_status_id=? and id!=0 order by id desc")
        try {
            stmt.bindLong(1, readStatusId.toLong())
            return readBookRows(stmt)
        } finally {
            stmt.close()
        }
    }
}
