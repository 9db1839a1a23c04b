/*
 * Looks up live tags (is_deleted=0) by exact name and type on a SQLiteConnection, and mode picks
 * how the answer comes back. Mode 0 counts the matches as a nullable Int. Mode 1 maps the first
 * matching row to a TagEntity, or returns null. Any other mode counts the matches as a plain Int
 * that falls back to 0. Every branch binds name to slot 1 and type to slot 2, and closes its
 * statement in finally.
 */
package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.model2.TagEntity

class TagLookupQuery(val name: String, val type: Int, val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any? {
        // Mode 0 and the else branch run the same count and differ only in how a missing result is
        // returned. A count(*) without GROUP BY yields one row, so both normally return the count,
        // for example 2 for two live tags with this name and type.
        when (mode) {
            0 -> {
                val _connection_2 = _connection as SQLiteConnection
                val _stmt = _connection_2.prepare("select count(*) from tag where name=? and type=? and is_deleted=0")
                try {
                    _stmt.bindText(1, name)
                    _stmt.bindLong(2, type.toLong())
                    val _result: Int?
                    if (_stmt.step()) {
                        val _tmp: Int?
                        if (_stmt.isNull(0)) {
                            _tmp = null
                        } else {
                            // The count is read as a Long and narrowed to Int.
                            _tmp = _stmt.getLong(0).toInt()
                        }
                        _result = _tmp
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }

            1 -> {
                val _connection_1 = _connection as SQLiteConnection
                // limit 0,1 means offset 0 and one row. With several matching live tags, only the
                // first row SQLite returns is read, because no ORDER BY fixes which one it is.
                val _stmt = _connection_1.prepare("select * from tag where name=? and type=? and is_deleted=0 limit 0,1")
                try {
                    _stmt.bindText(1, name)
                    _stmt.bindLong(2, type.toLong())
                    // Column positions are found by name once, before stepping, so select * may
                    // return the columns in any order. getColumnIndexOrThrow throws if the tag
                    // table lacks one of these columns.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "color")
                    val _columnIndexOfTagOrder: Int = getColumnIndexOrThrow(_stmt, "tag_order")
                    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                    val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
                    val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
                    val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
                    val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
                    val _result_1: TagEntity?
                    if (_stmt.step()) {
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUserId: Long
                        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                        val _tmpName: String?
                        if (_stmt.isNull(_columnIndexOfName)) {
                            _tmpName = null
                        } else {
                            _tmpName = _stmt.getText(_columnIndexOfName)
                        }
                        val _tmpColor: Int
                        // color, tag_order, type and is_deleted are read as Long and narrowed to
                        // Int.
                        _tmpColor = _stmt.getLong(_columnIndexOfColor).toInt()
                        val _tmpTagOrder: Int
                        _tmpTagOrder = _stmt.getLong(_columnIndexOfTagOrder).toInt()
                        val _tmpType: Int
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                        val _tmpCreatedDate: Long
                        _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                        val _tmpUpdatedDate: Long
                        _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                        val _tmpLastSyncDate: Long
                        _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                        val _tmpIsDeleted: Int
                        _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                        // The entity is built with its no-argument constructor, then filled in
                        // through its properties.
                        val _tmpEntity = TagEntity()
                        _tmpEntity.id = _tmpId
                        _tmpEntity.userId = _tmpUserId
                        _tmpEntity.name = _tmpName
                        _tmpEntity.color = _tmpColor
                        _tmpEntity.tagOrder = _tmpTagOrder
                        _tmpEntity.type = _tmpType
                        _tmpEntity.createdDate = _tmpCreatedDate
                        _tmpEntity.updatedDate = _tmpUpdatedDate
                        _tmpEntity.lastSyncDate = _tmpLastSyncDate
                        _tmpEntity.isDeleted = _tmpIsDeleted
                        _result_1 = _tmpEntity
                    } else {
                        // When no live tag matches, the caller gets null.
                        _result_1 = null
                    }
                    return _result_1
                } finally {
                    _stmt.close()
                }
            }

            else -> {
                val _connection = _connection as SQLiteConnection
                val _stmt = _connection.prepare("SELECT COUNT(*) FROM tag WHERE name = ? AND type = ? AND is_deleted = 0")
                try {
                    _stmt.bindText(1, name)
                    _stmt.bindLong(2, type.toLong())
                    val _result: Int
                    if (_stmt.step()) {
                        _result = _stmt.getLong(0).toInt()
                    } else {
                        // When there is no row, this branch returns 0, so its caller always gets a
                        // non-null Int.
                        _result = 0
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
