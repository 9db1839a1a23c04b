/*
 * Runs one RoomQueryDao adapter call for a DownloadRequest on the connection it is handed. Mode 0
 * passes it to cacheC.delete, and any other mode passes it to cacheB.find.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import app.model2.DownloadRequest

class DaoDeleteWrapper(val owner: RoomQueryDao, val connection: DownloadRequest, val mode: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val db = p1 as SQLiteConnection
        val result = when (mode) {
            0 ->
                owner.cacheC.delete(db, connection)
            else ->
                owner.cacheB.find(db, connection)
        }
        return result
    }
}
