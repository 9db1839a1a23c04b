package com.lorrovik.data.dao

import androidx.room.util.getColumnIndexOrThrow
import callback.ConnectionCallback
import androidx.room.util.getTotalChangedRows
import app.model2.BookProgress
import androidx.sqlite.SQLiteConnection
import com.lorrovik.data.dao.DbStatement

// Statement bodies that bind the two stored ids and run against the connection they are given.
class BookCollectionDao(
    val startTime: Long,
    val endTime: Long
) : ConnectionCallback<Any?, Any?> {


    /**
     * Removes every group_book row of book startTime except the row whose id is endTime. It
     * returns the changed-row count, which is 0 when that row is the only one.
     */
    private fun deleteOtherGroupBooks(o: Any?): Any {
        // A null or non-connection argument fails this cast before any statement is prepared, so
        // nothing needs closing.
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "delete from group_book where book_id = ? and id != ?"
        _stmt = _connection.prepare(_sql)
        val _result: Int
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          _stmt.step()
          // Read only after step() has run, so the count covers this delete.
          val _status = getTotalChangedRows(_connection)
          _result = _status
        } finally {
          // Closing in finally releases the statement even when binding or stepping throws.
          _stmt.close()
        }
        return _result
    }

    /**
     * Here startTime is written into updated_date and endTime picks the row by id. The row is kept
     * but flagged is_deleted=1. An unknown id gives a count of 0.
     */
    private fun softDeleteCosConfig(o: Any?): Any {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "update cos_config set is_deleted=1, updated_date=? where id=?"
        _stmt = _connection.prepare(_sql)
        val _result: Int
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          _stmt.step()
          val _status = getTotalChangedRows(_connection)
          _result = _status
        } finally {
          _stmt.close()
        }
        return _result
    }

    /**
     * startTime binds to book_id and endTime to collection_id. Rows already flagged is_deleted are
     * skipped. No match yields an empty list, never null.
     */
    private fun queryCollectionBooks(o: Any?): Any {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "select * from collection_book where book_id=? and collection_id=? and is_deleted=0"
        _stmt = _connection.prepare(_sql)
        val _result: MutableList<BookProgress>
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          // Indexes are resolved once before stepping, and every row below reuses them.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
          val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
          val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          _result = mutableListOf()
          while (_stmt.step()) {
            val _item: BookProgress
            _item = BookProgress()
            _item.id = _stmt.getLong(_columnIndexOfId)
            _item.collectionId = _stmt.getLong(_columnIndexOfCollectionId)
            _item.bookId = _stmt.getLong(_columnIndexOfBookId)
            val _tmp: Boolean
            _tmp = _stmt.getBoolean(_columnIndexOfRecommend)
            _item.setRecommend(_tmp)
            // order and is_deleted are read as Long and narrowed with toInt(), so values outside
            // Int range wrap.
            _item.order = _stmt.getLong(_columnIndexOfOrder).toInt()
            _item.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _item.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _item.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _item.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _result.add(_item)
          }
        } finally {
          _stmt.close()
        }
        return _result
    }

    /**
     * Same query and binding as queryCollectionBooks, but only the first matching row is mapped.
     * It returns null when no live row matches, and any further matches are left unread.
     */
    private fun queryCollectionBook(o: Any?): Any? {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "select * from collection_book where book_id=? and collection_id=? and is_deleted=0"
        _stmt = _connection.prepare(_sql)
        val _result: BookProgress?
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfCollectionId: Int = getColumnIndexOrThrow(_stmt, "collection_id")
          val _columnIndexOfBookId: Int = getColumnIndexOrThrow(_stmt, "book_id")
          val _columnIndexOfRecommend: Int = getColumnIndexOrThrow(_stmt, "recommend")
          val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
          val _columnIndexOfCreatedDate: Int = getColumnIndexOrThrow(_stmt, "created_date")
          val _columnIndexOfUpdatedDate: Int = getColumnIndexOrThrow(_stmt, "updated_date")
          val _columnIndexOfLastSyncDate: Int = getColumnIndexOrThrow(_stmt, "last_sync_date")
          val _columnIndexOfIsDeleted: Int = getColumnIndexOrThrow(_stmt, "is_deleted")
          // A single step() suffices because at most one row is wanted.
          if (_stmt.step()) {
            val _tmp: BookProgress
            val _tmp_1: BookProgress
            _tmp_1 = BookProgress()
            _tmp_1.id = _stmt.getLong(_columnIndexOfId)
            _tmp_1.collectionId = _stmt.getLong(_columnIndexOfCollectionId)
            _tmp_1.bookId = _stmt.getLong(_columnIndexOfBookId)
            val _tmp_2: Boolean
            _tmp_2 = _stmt.getBoolean(_columnIndexOfRecommend)
            _tmp_1.setRecommend(_tmp_2)
            _tmp_1.order = _stmt.getLong(_columnIndexOfOrder).toInt()
            _tmp_1.createdDate = _stmt.getLong(_columnIndexOfCreatedDate)
            _tmp_1.updatedDate = _stmt.getLong(_columnIndexOfUpdatedDate)
            _tmp_1.lastSyncDate = _stmt.getLong(_columnIndexOfLastSyncDate)
            _tmp_1.isDeleted = _stmt.getLong(_columnIndexOfIsDeleted).toInt()
            _tmp = _tmp_1
            _result = _tmp
          } else {
            _result = null
          }
        } finally {
          _stmt.close()
        }
        return _result
    }

    /**
     * Hard delete with no is_deleted filter, so rows already soft-deleted are removed as well.
     * Returns the changed-row count.
     */
    private fun deleteCollectionBooks(o: Any?): Any {
        val _connection = o as SQLiteConnection
        val _stmt: DbStatement
        val _sql: String = "delete from collection_book where book_id = ? and collection_id = ?"
        _stmt = _connection.prepare(_sql)
        val _result: Int
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, startTime)
          _argIndex = 2
          _stmt.bindLong(_argIndex, endTime)
          _stmt.step()
          val _status = getTotalChangedRows(_connection)
          _result = _status
        } finally {
          _stmt.close()
        }
        return _result
    }
}
