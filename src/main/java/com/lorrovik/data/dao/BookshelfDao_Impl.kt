package com.lorrovik.data.dao

import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.model2.GroupEntity
import com.lorrovik.web.repository.GroupWithBooks
import pelrebex.WebBookshelfBookEntry

/** BookshelfDao over the app's Room database, in the shape Room generates for its @Query members. */
class BookshelfDao_Impl(private val __db: RoomDatabase) : BookshelfDao {

    override suspend fun queryGroupSummaries(): List<GroupWithBooks> {
        val _sql = "SELECT g.id, g.name, g.pinned, g.pin_order, g.group_order, (SELECT COUNT(*) FROM group_book gb " +
            "INNER JOIN book b ON b.id = gb.book_id WHERE gb.group_id = g.id AND gb.is_deleted = 0 AND b.is_deleted = 0) " +
            "AS book_count, g.created_date FROM `group` g WHERE g.is_deleted = 0"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result = ArrayList<GroupWithBooks>()
                while (_stmt.step()) {
                    _result.add(
                        GroupWithBooks(
                            _stmt.getLong(0),
                            if (_stmt.isNull(1)) "" else _stmt.getText(1),
                            _stmt.getLong(2).toInt(),
                            _stmt.getLong(3).toInt(),
                            _stmt.getLong(4).toInt(),
                            _stmt.getLong(5).toInt(),
                            _stmt.getLong(6),
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun queryGroups(): List<GroupEntity> {
        val _sql = "SELECT id, name, group_order FROM `group` WHERE is_deleted = 0 ORDER BY group_order ASC, id ASC"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result = ArrayList<GroupEntity>()
                while (_stmt.step()) {
                    val _item = GroupEntity()
                    _item.id = _stmt.getLong(0)
                    _item.name = if (_stmt.isNull(1)) null else _stmt.getText(1)
                    _item.order = _stmt.getLong(2).toInt()
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun queryEntryRows(): List<WebBookshelfBookEntry> {
        val _sql = "SELECT b.id, b.book_order, b.pinned, b.pin_order FROM book b WHERE b.is_deleted = 0 AND b.id != 0 AND " +
            "NOT EXISTS (SELECT 1 FROM group_book gb INNER JOIN `group` g ON g.id = gb.group_id " +
            "WHERE gb.book_id = b.id AND gb.is_deleted = 0 AND g.is_deleted = 0)"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result = ArrayList<WebBookshelfBookEntry>()
                while (_stmt.step()) {
                    _result.add(
                        WebBookshelfBookEntry(
                            _stmt.getLong(0),
                            _stmt.getLong(1).toInt(),
                            _stmt.getLong(2).toInt(),
                            _stmt.getLong(3).toInt(),
                        )
                    )
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun updateBookOrder(id: Long, order: Int, updatedAt: Long): Int =
        update("UPDATE book SET book_order = ?, updated_date = ? WHERE id = ?", order, updatedAt, id)

    override suspend fun updateGroupOrder(id: Long, order: Int, updatedAt: Long): Int =
        update("UPDATE `group` SET group_order = ?, updated_date = ? WHERE id = ?", order, updatedAt, id)

    private suspend fun update(_sql: String, order: Int, updatedAt: Long, id: Long): Int =
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, order.toLong())
                _argIndex = 2
                _stmt.bindLong(_argIndex, updatedAt)
                _argIndex = 3
                _stmt.bindLong(_argIndex, id)
                _stmt.step()
                getTotalChangedRows(_connection)
            } finally {
                _stmt.close()
            }
        }
}
