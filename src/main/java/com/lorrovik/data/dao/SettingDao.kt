package com.lorrovik.data.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.model2.SettingEntity

/** The setting table's DAO (key/value pairs per user) that NoteDatabase.settingDao() hands out. */
class SettingDao(@JvmField val db: RoomDatabase) {

    private val insertAdapter = object : EntityInsertAdapter<SettingEntity>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `setting` (`value`,`id`,`key`,`user_id`,`created_date`,`updated_date`,`last_sync_date`,`is_deleted`) VALUES (?,nullif(?, 0),?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: SettingEntity) {
            if (entity.value == null) statement.bindNull(1) else statement.bindText(1, entity.value)
            statement.bindLong(2, entity.id)
            if (entity.key == null) statement.bindNull(3) else statement.bindText(3, entity.key)
            statement.bindLong(4, entity.userId)
            statement.bindLong(5, entity.createdDate)
            statement.bindLong(6, entity.updatedDate)
            statement.bindLong(7, entity.lastSyncDate)
            statement.bindLong(8, entity.isDeleted.toLong())
        }
    }

    fun insert(entity: SettingEntity): Long =
        performBlocking(db, false, true) { insertAdapter.insertAndReturnId(it, entity) }

    fun querySettingSync(userId: Long, key: String): SettingEntity? =
        performBlocking(db, true, false) { connection ->
            val _stmt = connection.prepare("select *from setting where `key`=? and is_deleted = 0 and user_id=?")
            try {
                _stmt.bindText(1, key)
                _stmt.bindLong(2, userId)
                val _columnIndexOfValue = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfKey = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "user_id")
                val _columnIndexOfCreatedDate = getColumnIndexOrThrow(_stmt, "created_date")
                val _columnIndexOfUpdatedDate = getColumnIndexOrThrow(_stmt, "updated_date")
                val _columnIndexOfLastSyncDate = getColumnIndexOrThrow(_stmt, "last_sync_date")
                val _columnIndexOfIsDeleted = getColumnIndexOrThrow(_stmt, "is_deleted")
                if (_stmt.step()) {
                    SettingEntity().apply {
                        value = if (_stmt.isNull(_columnIndexOfValue)) null else _stmt.getText(_columnIndexOfValue)
                        id = _stmt.getLong(_columnIndexOfId)
                        this.key = if (_stmt.isNull(_columnIndexOfKey)) null else _stmt.getText(_columnIndexOfKey)
                        this.userId = _stmt.getLong(_columnIndexOfUserId)
                        createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                    }
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }

    /** Writes [value] under the user's live [key] and stamps updated_date. */
    fun update(userId: Long, key: String, value: String) {
        performBlocking(db, false, true) { connection ->
            val _stmt = connection.prepare("update setting set value=?, updated_date=? where `key`=? and user_id=? and is_deleted=0")
            try {
                _stmt.bindText(1, value)
                _stmt.bindLong(2, System.currentTimeMillis())
                _stmt.bindText(3, key)
                _stmt.bindLong(4, userId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
