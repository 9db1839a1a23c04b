package com.lorrovik.data.repository

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import com.lorrovik.data.dao.AttachImageDao
import com.lorrovik.data.dao.CountDao
import com.lorrovik.data.dao.NoteDao

/**
 * The batch soft deletes of NoteDeleter: [prefix], one "?" per id, [suffix]; the time binds first,
 * then the ids in order, in one write transaction on the DAO's database. Gives the rows changed.
 */
internal object BatchDaoOperations {

    fun executeBatchUpdate(dao: NoteDao, now: Long, prefix: String, suffix: String, ids: List<Long>): Int =
        executeBatchUpdate(dao.db, now, prefix, suffix, ids)

    fun executeBatchUpdate(dao: AttachImageDao, now: Long, prefix: String, suffix: String, ids: List<Long>): Int =
        executeBatchUpdate(dao.db, now, prefix, suffix, ids)

    fun executeBatchUpdate(dao: CountDao, now: Long, prefix: String, suffix: String, ids: List<Long>): Int =
        executeBatchUpdate(dao.database, now, prefix, suffix, ids)

    private fun executeBatchUpdate(db: RoomDatabase, now: Long, prefix: String, suffix: String, ids: List<Long>): Int {
        val sql = StringBuilder(prefix).also { appendPlaceholders(it, ids.size) }.append(suffix).toString()
        return performBlocking(db, false, true) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindLong(1, now)
                ids.forEachIndexed { index, id -> statement.bindLong(index + 2, id) }
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }
    }
}
