package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import function.ConnectionFunction
import app.model2.ArchiveEntity
import app.model2.GroupEntity2

/**
 * Private query helpers for book groups, group order bounds and COS configuration rows.
 */
class BookQueryDispatcher : ConnectionFunction {

    /**
     * Returns a MutableList<GroupEntity2> typed as Any, so callers must cast it back. The
     * connection must be a SQLiteConnection, or the cast throws ClassCastException.
     */
    private fun queryGroups(connection: Any): Any {
        val `_connection`: SQLiteConnection = connection as SQLiteConnection
        // Soft-deleted groups (is_deleted <> 0) are left out. Rows come back in ascending
        // group_order, which is the display order; equal orders have no defined tie-break.
        val _sql: String = "select * from `group` where is_deleted = 0 order by group_order asc "
        val _stmt = `_connection`.prepare(_sql)
        try {
            // Columns are found by name once before the loop, so reordering the table's columns
            // does not break `select *`. A missing column throws here.
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
            val _columnIndexOfGroupOrder: Int = getColumnIndexOrThrow(_stmt, "group_order")
            val _columnIndexOfPinned: Int = getColumnIndexOrThrow(_stmt, "pinned")
            val _columnIndexOfPinOrder: Int = getColumnIndexOrThrow(_stmt, "pin_order")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<GroupEntity2> = mutableListOf()
            while (_stmt.step()) {
                val _item: GroupEntity2
                _item = GroupEntity2()
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                _item.id = _tmpId
                val _tmpUserId: Long
                _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
                _item.userId = _tmpUserId
                val _tmpName: String?
                if (_stmt.isNull(_columnIndexOfName)) {
                    _tmpName = null
                } else {
                    _tmpName = _stmt.getText(_columnIndexOfName)
                }
                _item.name = _tmpName
                val _tmpGroupOrder: Int
                // toInt keeps only the low 32 bits, so 4294967297 becomes 1.
                _tmpGroupOrder = _stmt.getLong(_columnIndexOfGroupOrder).toInt()
                _item.groupOrder = _tmpGroupOrder
                val _tmpPinned: Int
                _tmpPinned = _stmt.getLong(_columnIndexOfPinned).toInt()
                _item.pinned = _tmpPinned
                val _tmpPinOrder: Int
                _tmpPinOrder = _stmt.getLong(_columnIndexOfPinOrder).toInt()
                _item.pinOrder = _tmpPinOrder
                val _tmpCreatedDate: Long
                _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.createdDate = _tmpCreatedDate
                val _tmpUpdatedDate: Long
                _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.updatedDate = _tmpUpdatedDate
                val _tmpLastSyncDate: Long
                _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                _item.lastSyncDate = _tmpLastSyncDate
                val _tmpIsDeleted: Int
                _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _item.isDeleted = _tmpIsDeleted
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs even when a column lookup or read throws, so the prepared statement is never
            // leaked.
            _stmt.close()
        }
    }

    /**
     * Returns Int? as Any?. The aggregate gives one row even when no groups are left, but its
     * value is NULL then, so the result is null rather than 0.
     */
    private fun queryMaxGroupOrder(connection: Any): Any? {
        val `_connection`: SQLiteConnection = connection as SQLiteConnection
        val _sql: String = "select max(group_order) from `group` where is_deleted=0"
        val _stmt = `_connection`.prepare(_sql)
        try {
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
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

    private fun queryMaxPinOrder(connection: Any): Any? {
        val `_connection`: SQLiteConnection = connection as SQLiteConnection
        // Takes the highest pin_order among live pinned groups; `limit 0,1` is offset 0 and count
        // 1. It returns null when nothing is pinned (no row) or when the top pin_order is NULL.
        val _sql: String = "select pin_order from `group` where is_deleted=0 and pinned=1 order by pin_order desc limit 0,1"
        val _stmt = `_connection`.prepare(_sql)
        try {
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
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

    /**
     * Same contract as queryMaxGroupOrder: null when every group is soft-deleted or the table is
     * empty.
     */
    private fun queryMinGroupOrder(connection: Any): Any? {
        val `_connection`: SQLiteConnection = connection as SQLiteConnection
        val _sql: String = "select min(group_order) from `group` where is_deleted=0"
        val _stmt = `_connection`.prepare(_sql)
        try {
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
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

    /**
     * Returns a MutableList<ArchiveEntity> typed as Any. The SQL has no ORDER BY, so the row order
     * is not defined.
     */
    private fun queryCosConfigs(connection: Any): Any {
        val `_connection`: SQLiteConnection = connection as SQLiteConnection
        val _sql: String = "select * from cos_config where is_deleted=0"
        val _stmt = `_connection`.prepare(_sql)
        try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
            val _columnIndexOfSecretId: Int = getColumnIndexOrThrow(_stmt, "secret_id")
            val _columnIndexOfSecretKey: Int = getColumnIndexOrThrow(_stmt, "secret_key")
            val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
            val _columnIndexOfBucket: Int = getColumnIndexOrThrow(_stmt, "bucket")
            // Each row keeps its own is_using value; this query does not pick or limit the entry
            // in use.
            val _columnIndexOfIsUsing: Int = getColumnIndexOrThrow(_stmt, "is_using")
            val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
            val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
            val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
            val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
            val _result: MutableList<ArchiveEntity> = mutableListOf()
            while (_stmt.step()) {
                val _item: ArchiveEntity
                _item = ArchiveEntity()
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                _item.id = _tmpId
                val _tmpSecretId: String
                _tmpSecretId = _stmt.getText(_columnIndexOfSecretId)
                _item.secretId = _tmpSecretId
                val _tmpSecretKey: String
                _tmpSecretKey = _stmt.getText(_columnIndexOfSecretKey)
                _item.secretKey = _tmpSecretKey
                val _tmpRegion: String
                _tmpRegion = _stmt.getText(_columnIndexOfRegion)
                _item.region = _tmpRegion
                val _tmpBucket: String
                _tmpBucket = _stmt.getText(_columnIndexOfBucket)
                _item.bucket = _tmpBucket
                val _tmpIsUsing: Int
                _tmpIsUsing = _stmt.getLong(_columnIndexOfIsUsing).toInt()
                _item.isUsing = _tmpIsUsing
                val _tmpCreatedDate: Long
                _tmpCreatedDate = _stmt.getLong(_columnIndexOfCreatedDate)
                _item.createdDate = _tmpCreatedDate
                val _tmpUpdatedDate: Long
                _tmpUpdatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
                _item.updatedDate = _tmpUpdatedDate
                val _tmpLastSyncDate: Long
                _tmpLastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
                _item.lastSyncDate = _tmpLastSyncDate
                val _tmpIsDeleted: Int
                _tmpIsDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
                _item.isDeleted = _tmpIsDeleted
                _result.add(_item)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
