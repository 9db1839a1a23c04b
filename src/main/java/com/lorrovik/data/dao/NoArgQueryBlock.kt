package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection

/** Lists every live book (id 0 is not a book). */
class NoArgQueryBlock(@JvmField val mode: Int) : Function1<SQLiteConnection, Any> {
    override fun invoke(connection: SQLiteConnection): Any {
        val stmt = connection.prepare("select * from book where is_deleted=0 and id!=0")
        try {
            return readBookRows(stmt)
        } finally {
            stmt.close()
        }
    }
}
