package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.model2.PressEntity

/** Reads the press table (publishers whose details were saved), as Room's generated DAOs do. */
class PressDao(@JvmField val db: RoomDatabase) {

    /** Every saved press. */
    suspend fun loadPressGroupsSource(): List<PressEntity> = query("SELECT * FROM press WHERE is_deleted = 0", emptyList())

    suspend fun loadPressByNameSource(name: String): List<PressEntity> =
        query("SELECT * FROM press WHERE name = ? AND is_deleted = 0", listOf(name))

    suspend fun loadPressByIdSource(id: Long): PressEntity? =
        query("SELECT * FROM press WHERE id = ? AND is_deleted = 0", listOf(id)).firstOrNull()

    /** Deletes the saved press of [id] (as the author delete does, whatever its is_deleted). */
    suspend fun deletePress(id: Long) {
        performSuspending(db, false, true) { connection: SQLiteConnection ->
            val statement = connection.prepare("delete from press where id = ?")
            try {
                statement.bindLong(1, id)
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    private suspend fun query(sql: String, args: List<Any>): List<PressEntity> =
        performSuspending(db, true, false) { connection: SQLiteConnection ->
            val statement = connection.prepare(sql)
            try {
                args.forEachIndexed { i, arg ->
                    if (arg is String) statement.bindText(i + 1, arg) else statement.bindLong(i + 1, (arg as Number).toLong())
                }
                readRows(statement)
            } finally {
                statement.close()
            }
        }

    private fun readRows(statement: SQLiteStatement): List<PressEntity> {
        fun col(name: String) = statement.getColumnNames().indexOf(name)
        fun text(i: Int) = if (statement.isNull(i)) "" else statement.getText(i)
        val id = col("id"); val logoUrl = col("logo_url"); val name = col("name"); val intro = col("introduction")
        val created = col("created_date"); val updated = col("updated_date"); val synced = col("last_sync_date")
        val deleted = col("is_deleted")
        val rows = ArrayList<PressEntity>()
        while (statement.step()) {
            rows += PressEntity().apply {
                this.id = statement.getLong(id); this.logoUrl = text(logoUrl); this.name = text(name)
                introduction = text(intro); createdDate = statement.getLong(created); updatedDate = statement.getLong(updated)
                lastSyncDate = statement.getLong(synced); isDeleted = statement.getInt(deleted)
            }
        }
        return rows
    }
}
